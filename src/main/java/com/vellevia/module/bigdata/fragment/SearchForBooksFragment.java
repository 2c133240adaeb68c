/*
 * Builds a search-entry screen whose title bar and fake status bar appear only when the "type"
 * argument is 1, hands the binding to SearchForBooksPersenter, and wires taps to the category,
 * search and web screens. A panel under mBinding.rl offers copying its code text, fetching a share
 * link over the network, and saving a screenshot on long press after asking for storage
 * permission. type is read in getExtras and consulted only in doAction, and doAction calls
 * mPersenter directly, so getPresenter must already have created it.
 */
package com.vellevia.module.bigdata.fragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentSearchForBooksBinding;
import com.vellevia.module.bigdata.activity.BookCategoryActivity;
import com.vellevia.module.bigdata.model.ShareBean;
import com.vellevia.module.bigdata.persenter.SearchForBooksPersenter;
import com.vellevia.module.find.ui.activity.SearchSubsumeActivity;
import com.vellevia.module.login.ui.activity.ShootsShareActivity;
import com.vellevia.module.webview.activity.WebViewActivity;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBackSha;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ShootUtils;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class SearchForBooksFragment extends BaseFragment {

    private SearchForBooksPersenter mPersenter;
    private FragmentSearchForBooksBinding mBinding;
    int type;// 1：首页跳转，需要展示toolbar

    /**
     * Created in doAction from the host activity and reused by the long-press handler to ask for
     * storage permission.
     */
    RxPermissions rxPermissions;
    @Override
    protected BasePresenter getPresenter() {
        // Created once; later calls return the same instance, which doAction then uses through
        // mPersenter.
        if (mPersenter == null) {
            mPersenter = new SearchForBooksPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_search_for_books;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated on the first call only, so the same binding is returned after that.
        if (mBinding == null) {
            mBinding = FragmentSearchForBooksBinding.inflate(inflater, container, false);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        rxPermissions = new RxPermissions(getActivity());

        // Any value other than 1, including the default 0 from getExtras, hides both bars.
        if (type == 1) {
            // The placeholder view is given the status bar's height and the parent's full width.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
            mBinding.fakeStatusBar.setLayoutParams(layoutParams);
            mBinding.llTitle.setVisibility(View.VISIBLE);
            mBinding.fakeStatusBar.setVisibility(View.VISIBLE);

        } else {
            mBinding.llTitle.setVisibility(View.GONE);
            mBinding.fakeStatusBar.setVisibility(View.GONE);
        }

        mPersenter.init(mBinding, getActivity());

        mBinding.imDr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.gotoActivity(getActivity(), BookCategoryActivity.class);
            }
        });
        mBinding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.gotoActivity(mActivity, SearchSubsumeActivity.class);

            }
        });
        // Shows or hides imTwentyth from a stored flag.
        initTwenty();


        mBinding.rl.cencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the panel root is hidden; tvCode keeps its text for the next time the panel
                // is shown.
                mBinding.rl.rlRoot.setVisibility(View.GONE);

            }
        });

        mBinding.rl.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies tvCode's current text as plain text labelled "text", replacing whatever
                // the clipboard held.
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器：
                ClipData mClipData = ClipData.newPlainText("text", mBinding.rl.tvCode.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtil.showToast(getActivity(), "已成功复制到剪切板");

            }
        });
        mBinding.rl.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On success the whole ShareBean is passed on as a Serializable under "bean". On
                // failure the message is shown in a toast.
                NetMapUtlis.getShareLink(context, new NetUtilsCallBackSha.QiNiuCallBackShare() {
                    @Override
                    public void Success(ShareBean result) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", result);
                        IntentUtil.gotoActivity(context, ShootsShareActivity.class, bundle);
                    }

                    @Override
                    public void Failure(String msg) {
                        // A null or empty message falls back to a fixed failure text, so the toast
                        // is never blank.
                        ToastUtil.showToast(context, msg == null || msg.isEmpty() ? "获取分享链接失败" : msg);
                    }
                });

            }
        });
        mBinding.rl.rlRoot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The request is asynchronous: the consumer gets true only if the permission is
                // granted, and only then is the screen captured.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            ShootUtils.captureScreen(getActivity());
                            ToastUtil.showToast(getActivity(), "保存截图成功");

                        } else {
                            ToastUtil.showToast(getActivity(), "保存截图需要获取存储权限");
                        }
                    }
                });

                // Returning false leaves the long press unconsumed, so Android may still deliver a
                // click to the root when the finger lifts.
                return false;
            }
        });
    }

    private void initTwenty() {
        // The flag defaults to false, so the image stays hidden until "twenty" has been saved as
        // true.
        boolean IsTwenty = SpUtil.getBoolean(getActivity(), "twenty", false);
        if (IsTwenty) {
            // The listener is attached only in the visible case; when hidden, imTwentyth gets no
            // listener here.
            mBinding.imTwentyth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("outer_chain_url", "http://www.bookdata.example/twenty_years/#/");
                    // The web screen receives type "1" as a String, alongside the page address
                    // under outer_chain_url.
                    bundle.putString("type", "1");
                    IntentUtil.gotoActivity(context, WebViewActivity.class, bundle);

                }
            });

            mBinding.imTwentyth.setVisibility(View.VISIBLE);
        } else {
            mBinding.imTwentyth.setVisibility(View.GONE);
        }

    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        // Reads int "type", defaulting to 0 when the argument is absent.
        type = bundle.getInt("type", 0);
    }
}
