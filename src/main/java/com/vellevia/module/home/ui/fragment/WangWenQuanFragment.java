/*
 * Shows a list screen whose loading is handed to WangWenQuanPersenter, which getPresenter creates
 * once and doAction then gives this fragment, the binding, the type string and the activity. The
 * type comes from the "type" bundle entry passed to newInstance, and the value "my" hides imAdd.
 * Tapping imAdd captures the recycler list as a bitmap, saves it and opens ShootsActivity with the
 * saved path. showLoad and ScrollTop both ask the presenter for getIndex(1), and showSaveDialog
 * offers two rows that open HomeAddTopicActivity.
 */
package com.vellevia.module.home.ui.fragment;

import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentWangWenQuanBinding;
import com.vellevia.module.home.mvp.presenter.WangWenQuanPersenter;
import com.vellevia.module.home.ui.activity.HomeAddTopicActivity;
import com.vellevia.module.login.ui.activity.ShootsActivity;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ShootUtils;
import com.widget.LongImageView;

import java.util.ArrayList;
import java.util.List;

public class WangWenQuanFragment extends BaseFragment {

    private WangWenQuanPersenter mPersenter;

    private FragmentWangWenQuanBinding mBinding;

    /**
     * Read from the "type" bundle entry in newInstance; stays null when no bundle is given.
     */
    private String type;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Returns a new fragment, never this one; the bundle becomes its arguments and its "type"
     * entry is also copied straight into the type field. A null bundle leaves both unset.
     */
    public WangWenQuanFragment newInstance(Bundle bundle) {
        WangWenQuanFragment vipCardFragment = new WangWenQuanFragment();
        if(bundle != null){
            vipCardFragment.setArguments(bundle);
            vipCardFragment.type = bundle.getString("type");
        }

        return vipCardFragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Created once and then reused; mPersenter is assigned nowhere else, so doAction, showLoad
        // and ScrollTop rely on this having run first.
        if (mPersenter == null) {
            mPersenter = new WangWenQuanPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_wang_wen_quan;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates only on the first call, without attaching to container, and returns the same
        // binding afterward.
        if(mBinding == null){
            mBinding= FragmentWangWenQuanBinding.inflate(inflater,container,false);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {

        mPersenter.init(this,mBinding,type,getActivity());

        mBinding.imAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the capture yields null, the tap does nothing beyond setHandler.
                Bitmap bitmap = ShootUtils.shotRecyclerView(mBinding.recyclerList);
                ShootUtils.setHandler(handler);

                if (bitmap != null) {
                    List<String> filePaths = new ArrayList<>();
                    Bundle bundle = new Bundle();

                    // The current time in milliseconds goes in with the bitmap, and whatever
                    // string comes back is stored under "path" for ShootsActivity.
                    bundle.putString("path", ShootUtils.saveBitmapToFile(bitmap ,System.currentTimeMillis()));
                    IntentUtil.gotoActivity(getActivity(), ShootsActivity.class, bundle);

                }

            }
        });
        // TextUtils.equals accepts null, so a missing type keeps imAdd visible; only the exact
        // string "my" hides it.
        if(TextUtils.equals(type, "my")){
            mBinding.imAdd.setVisibility(View.GONE);
        }

    }
    private void showPhoto(Bitmap bitmap) {
        View view = View.inflate(getActivity(), R.layout.pop_photo, null);
        LongImageView pv = (LongImageView) view.findViewById(R.id.pv);
        pv.setBitmap(bitmap);

        PopupWindow mPopupWindow = new PopupWindow(getActivity());
        mPopupWindow.setContentView(view);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }

    /**
     * The host must be a HomeActivity, or the cast throws ClassCastException.
     */
    public  void gotoRoom(){
        ((HomeActivity) getActivity()).startRoom(false);
    }


    @Override
    public void showLoad() {
        super.showLoad();
        // After the base showLoad, asks the presenter for getIndex(1) and then calls
        // dismissLoadFail.
        mPersenter.getIndex(1);
        dismissLoadFail();
    }
    public  void ScrollTop(){
        // Does nothing until getPresenter has created the presenter; otherwise it reloads with
        // getIndex(1) and smooth-scrolls the list to position 0.
        if(mPersenter != null){
            mPersenter.getIndex(1);
            mBinding.recyclerList.smoothScrollToPosition(0);
        }
    }


    public void  showSaveDialog(){
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        // The window gets the alert_release_feed layout after show, and the findViewById calls
        // below only find the rows once that layout is set.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_release_feed);

        View.OnClickListener listerner = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Both rows send the same ideaType and differ only in type: "1" for ll_feed and
                // "0" for ll_anonymous.
                switch (v.getId()) {
                    case R.id.ll_feed:
                        bundle.putString("type", "1");
                        bundle.putString("ideaType", "发动态");
                        IntentUtil.gotoActivity(mActivity, HomeAddTopicActivity.class, bundle);

                        dialog.dismiss();
                        break;
                    case R.id.ll_anonymous:
                        bundle.putString("type", "0");
                        bundle.putString("ideaType", "发动态");
                        IntentUtil.gotoActivity(mActivity, HomeAddTopicActivity.class, bundle);
                        dialog.dismiss();
                        break;
                }
            }
        };

        window.findViewById(R.id.ll_feed).setOnClickListener(listerner);
        window.findViewById(R.id.ll_anonymous).setOnClickListener(listerner);
    }
}
