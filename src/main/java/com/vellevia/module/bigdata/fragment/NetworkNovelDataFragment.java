/*
 * Hosts the network-novel data screen. In doAction the presenter receives the activity and
 * binding, and the fragment wires two buttons of its own. The follow button opens the
 * followed-books screen, and the code button fetches a code from a separate service. Both act only
 * when LoginContext.isLogin returns true. A successful fetch shows the code, its description and a
 * link built from the code in a popup; a failed one shows the error message in a toast.
 */
package com.vellevia.module.bigdata.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentNetworkNovelBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.module.bigdata.activity.MyGuanBookActivity;
import com.vellevia.module.bigdata.model.QiDianCodeBean;
import com.vellevia.module.bigdata.persenter.NetworkNovelPersenter;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.widget.HomePop;

import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网络小说大数据
 */
public class NetworkNovelDataFragment extends BaseFragment {
    private FragmentNetworkNovelBinding mBinding;
    private NetworkNovelPersenter mPersenter;

    @Override
    protected BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new NetworkNovelPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_network_novel;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup parent) {
        if (mBinding == null) {
            // Inflates against parent without attaching, so the parent's layout params apply while
            // attaching is left to the caller.
            mBinding = FragmentNetworkNovelBinding.inflate(inflater,parent,false);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // mPersenter is assigned only in getPresenter, so getPresenter must have run before this
        // call.
        mPersenter.init(getActivity(),mBinding);
        mBinding.llGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginContext.isLogin(getActivity())) {
                    IntentUtil.gotoActivity(getActivity(), MyGuanBookActivity.class);
                }
            }
        });
        mBinding.imCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(getActivity())) {
                    getQidianCode();
                }
            }
        });
    }
    //获取二维码
    public void getQidianCode(){
        Map<String, String> map = new HashMap<>();
        HttpRequestMazi.getHttpRequest()
                .getApiService(MaZiApiService.class, "http://qd.app.example/")
                .getQidianCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<QiDianCodeBean>>(){
                    // Both error paths show the error message in a toast.
                    @Override
                    protected void onError(ApiException ex) {
                        // Skips the toast once the fragment is detached, since getActivity then
                        // returns null.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), ex.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), ex.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(ApiResponse<QiDianCodeBean> response) {
                        // Only status "200" shows the popup; any other status is ignored with no
                        // message. The code is turned into a string and appended as the code query
                        // parameter, so code 123 gives a link ending in "?code=123".
                        if (response.getStatus().equals("200")){
                            HomePop homePop = new HomePop(getActivity());
                            homePop.getShuqiCode(response.getResult().getCode()+"",response.getResult().getDesc(),"http://www.data.example/?code="+response.getResult().getCode());
                        }
                    }
                });
    }
}
