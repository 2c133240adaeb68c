/*
 * Home screen fragment. It sizes a fake status bar, hands the content to NewHomeFragmentPersonter,
 * and gates the add button behind login. getPresenter creates the presenter once, and
 * initDataBinding caches the binding. doAction passes this fragment, the activity, the binding and
 * the child fragment manager to the presenter's init. The public popWindow receives a HomePopBean,
 * stores today's date in time, and wires imTwentyth to open a web page when webking is enabled.
 * Both branches of popWindow then run NetMapUtlis.VerifyToken.
 */
package com.vellevia.module.home.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentHomeNewBinding;
import com.vellevia.module.bigdata.activity.CreateBookListActivity;
import com.vellevia.module.bigdata.model.HomePopBean;
import com.vellevia.module.home.model.QianDaoBean;
import com.vellevia.module.home.mvp.presenter.NewHomeFragmentPersonter;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.webview.activity.WebViewActivity;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilVerifyTokensCallBack;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <pre>
 *     desc   : 新首页
 * </pre>
 */
public class NewHomeFragment extends BaseFragment {

    private FragmentHomeNewBinding mBinding;
    protected NewHomeFragmentPersonter mPresenter;
    /**
     * Formats as year-month-day using the default locale; popWindow uses it to fill time.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected BasePresenter getPresenter() {
        if(mPresenter == null){
            mPresenter = new NewHomeFragmentPersonter(this);
        }
        return mPresenter;
    }

    public static NewHomeFragment newInstance() {
        // Same as passing no arguments: the fragment is created without calling setArguments.
        return newInstance(null);
    }

    public static NewHomeFragment newInstance(Bundle bundle) {
        NewHomeFragment fragment = new NewHomeFragment();
        if (bundle != null)
            fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_home_new;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentHomeNewBinding binding;
        // The binding is inflated once; later calls hand back the cached instance and its root
        // view.
        if(mBinding == null){
            binding = FragmentHomeNewBinding.inflate(inflater,container,false);
            mBinding = binding;
        }else{
            binding =  mBinding;
        }

        return binding;

    }



    /**
     * Holds the day of the most recent popWindow call, formatted by simpleDateFormat.
     */
    String time;
    @Override
    protected void doAction() {

        // Gives the placeholder view the status bar's height so the content below starts under the
        // system status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, getStatusBarHeight());
        mBinding.fakeStatusBar.setLayoutParams(layoutParams);

        // mPresenter is assigned only in getPresenter, so that must run before doAction.
        mPresenter.init(this, mActivity, mBinding,getChildFragmentManager());

        //新增
        mBinding.imAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // CreateBookListActivity opens only when LoginContext.isLogin returns true.
                    // Otherwise this listener does nothing further.
                    if (LoginContext.isLogin(getActivity())) {
                        IntentUtil.gotoActivity(getActivity(), CreateBookListActivity.class);
                    }
            }
        });

    }

    public void popWindow(final HomePopBean mHomePopBean){
        /***********************获取登录信息***********************/
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        time = simpleDateFormat.format(new Date());
        //弹窗设置
        if(mHomePopBean.getWebking().isWebking_enable()){
            mBinding.imTwentyth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // WebViewActivity receives type "1" and the address in outer_chain_url.
                    bundle.putString("type", "1");
                    bundle.putString("outer_chain_url","http://www.app.example/twenty_years/#/"); //转到webview
                    IntentUtil.gotoActivity(context, WebViewActivity.class, bundle);
                }
            });
            //校验token
            NetMapUtlis.VerifyToken(getActivity(), new NetUtilVerifyTokensCallBack() {
                @Override
                public void Success(QianDaoBean qianDaoBean) {

                }

                @Override
                public void Failure() {

                }
            });
        }else{
            //校验token
            NetMapUtlis.VerifyToken(getActivity(), new NetUtilVerifyTokensCallBack() {
                @Override
                public void Success(QianDaoBean qianDaoBean) {

                }

                @Override
                public void Failure() {

                }
            });
        }
    }

}
