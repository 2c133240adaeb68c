/*
 * Lets the user pick installed apps from a list and saves the picks to preferences. init sets up
 * the recycler view and adapter, then initAppList scans installed apps on a background thread. It
 * posts back through mHandler to move previously saved picks to the top, checked, before giving
 * the list to the adapter. Each tap goes through onCheckedChanged, which caps the number of
 * checked apps by the stored login's vip value. The toolbar's right button writes the checked apps
 * as JSON under "selectapplists" and closes the activity.
 */
package com.vellevia.mazi.persenter;

import android.app.Dialog;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityUnlockBinding;
import com.vellevia.mazi.activity.UnLockActivity;
import com.vellevia.mazi.adapter.AppListAdapter;
import com.vellevia.mazi.model.MyAppInfoBean;
import com.vellevia.mazi.model.MyAppInfosBean;
import com.vellevia.mazi.view.UnLockView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.SpUtil;
import com.vellevia.util.applist.ApkTool;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.widget.ProjectToolbar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UnLockPersenter extends BasePresenter<UnLockView> implements AppListAdapter.CheckListener {
    private AppListAdapter adapter;
    private UnLockActivity activity;
    /**
     * Created when the presenter is constructed, so posts from the scan thread run on that
     * constructing thread's looper.
     */
    public Handler mHandler=new Handler();
    /**
     * Assigned by the scan in initAppList and then handed to the adapter through setDatas.
     */
    List<MyAppInfoBean> mdatas;
    /**
     * Rebuilt from the adapter's checked rows on each toolbar right click.
     */
    List<MyAppInfosBean> list;
    /**
     * Read once in init; onCheckedChanged reads its vip value, so init must run before any tap.
     */
    LoginResponse mLoginResponse;
    public UnLockPersenter(UnLockView view){
        super(view);
    }
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }
    public void init(UnLockActivity unLockActivity, ActivityUnlockBinding mBinding){
        activity=unLockActivity;
        mLoginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        mBinding.recyclerList.setLayoutManager(linearLayoutManager);
        adapter = new AppListAdapter(activity, mdatas);
        // The adapter reports each row tap to onCheckedChanged, which decides whether the check
        // toggles.
        adapter.setCheckListener(this::onCheckedChanged);
        mBinding.recyclerList.setAdapter(adapter);
        initAppList();
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                list=new ArrayList<>();

                // Collects the checks after a 10 ms delay on the main thread, then saves and
                // finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (int i=0;i<adapter.getDatas().size();i++){
                            if (adapter.getDatas().get(i).getCheck()==1){
                                MyAppInfosBean myAppInfosBean=new MyAppInfosBean();
                                // Stores the row's position in the check field. initAppList
                                // matches saved entries only by package name.
                                myAppInfosBean.setCheck(i);
                                myAppInfosBean.setAppName(adapter.getDatas().get(i).getAppName());
                                myAppInfosBean.setPackageName(adapter.getDatas().get(i).getPackageName());
                                list.add(myAppInfosBean);
                            }
                        }
                        // With nothing checked an empty string is saved, which initAppList reads
                        // as no saved selection.
                        if (list.size()!=0){
                            SpUtil.putString(activity, "selectapplists", new Gson().toJson(list));
                        }else SpUtil.putString(activity, "selectapplists", "");
                        activity.finish();
                    }
                },10);
            }
        });

    }

    private void initAppList() {

        new Thread() {
            @Override
            public void run() {
                super.run();
                // Package scan runs off the main thread; the merge and adapter update are posted
                // back below.
                mdatas = ApkTool.scanLocalInstallAppList(activity.getPackageManager());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String selectapplists = SpUtil.getString(activity, "selectapplists", "");
                        List<MyAppInfosBean> lsit=new ArrayList<>();
                        if (!TextUtils.isEmpty(selectapplists)){
                            Type type = new TypeToken<List<MyAppInfosBean>>() {
                            }.getType();
                            lsit = new Gson().fromJson(selectapplists, type);
                            if (lsit!=null && lsit.size()!=0){
                                // For each installed app, the first saved entry with the same
                                // package moves it to the top, checked. With saved package B and
                                // list [A, B, C]: at i=1 a checked copy B' is inserted at 0,
                                // giving [B', A, B, C]. remove(2) drops the old B, giving [B', A,
                                // C], and the loop continues at i=2 with C.
                                for (int i=0;i<mdatas.size();i++){
                                    for (int j=0;j<lsit.size();j++){
                                        if (TextUtils.equals(mdatas.get(i).getPackageName(),lsit.get(j).getPackageName())){
                                            // move the previously selected app to the top, checked
                                            MyAppInfoBean myAppInfoBean=new MyAppInfoBean();
                                            myAppInfoBean.setCheck(1);
                                            myAppInfoBean.setImage(mdatas.get(i).getImage());
                                            myAppInfoBean.setAppName(mdatas.get(i).getAppName());
                                            myAppInfoBean.setPackageName(mdatas.get(i).getPackageName());
                                            mdatas.add(0,myAppInfoBean);
                                            mdatas.remove(i + 1);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        adapter.setDatas(mdatas);
                    }
                });
            }
        }.start();
    }
    @Override
    public void onCheckedChanged(int position) {
        // Counts the rows that are checked before this tap is applied.
        int a=0;
        for (int i=0;i<adapter.getDatas().size();i++){
            if (adapter.getDatas().get(i).getCheck()==1){
                a++;
            }
        }
        // A vip value of "0" allows 3 checked apps and any other value allows 10. The dialog
        // appears only when checking a new row at the cap. With vip "0" and 3 checked, tapping an
        // unchecked row shows the dialog, while tapping a checked row still unchecks it.
        if (TextUtils.equals("0", mLoginResponse.getVip()) && a>=3 && adapter.getDatas().get(position).getCheck()==0){
            showDialog();
        }else if (!TextUtils.equals("0", mLoginResponse.getVip()) && a>=10 && adapter.getDatas().get(position).getCheck()==0){
            showDialog();
        }else{
            if (adapter.getDatas().get(position).getCheck()==1){
                adapter.getDatas().get(position).setCheck(0);
            }else adapter.getDatas().get(position).setCheck(1);
            adapter.notifyDataSetChanged();
        }
    }

    private void showDialog(){
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_unlock_app);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons only dismiss the dialog; no check state changes.
                switch (v.getId()){
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }
}
