/*
 * Hosts two wallet tabs in a ViewPager and has no presenter. initDatabinding creates the binding
 * once, and doAction builds the pages and links the TabLayout. Refresh then reaches into the kept
 * top-up fragment to reload its menu.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMyWalletBinding;
import com.vellevia.module.home.adapter.FragmentAdapter;
import com.vellevia.module.mine.ui.fragment.MyWalletPayFragment;
import com.vellevia.module.mine.ui.fragment.MyWalletPayVipFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet: top-up (Alipay) and VIP exchange, one tab each.
 */
public class MyWalletActivity extends BaseActivity {
    private ActivityMyWalletBinding mBinding;
    /**
     * Kept after doAction so Refresh can reach the top-up tab; it is null until doAction runs.
     */
    private MyWalletPayFragment payFragment;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            // Sets the content view only once; later calls reuse the same binding instead of
            // inflating the layout again.
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        payFragment = new MyWalletPayFragment();
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fragments.add(payFragment);
        titles.add("充值");
        fragments.add(new MyWalletPayVipFragment());
        titles.add("会员");
        mBinding.viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // No offscreen limit is set here; with only two pages, the ViewPager default of one keeps
        // both pages alive.
        mBinding.tab.setupWithViewPager(mBinding.viewpager);
    }

    public void showLoading() {
        showLoadingDialog("");
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * After an exchange the stone and coin balances changed: reload them.
     */
    public void Refresh() {
        // isAdded guards against calling the fragment before it is attached or after it has been
        // removed.
        if (payFragment != null && payFragment.isAdded()) {
            payFragment.postTopupMenu();
        }
    }
}
