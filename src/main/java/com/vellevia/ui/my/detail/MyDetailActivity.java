/*
 * Shows the user's wealth screen as four swipeable pages in a ViewPager under a title bar whose
 * left button closes the activity. doAction builds the pager once the layout is set: page 0 is a
 * WealthFragment built from the activity's intent extras, and pages 1–3 are plain coin, grade and
 * rank fragments. The pager then opens on the page named by the "page" extra.
 */
package com.vellevia.ui.my.detail;

import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.fragment.mydetail.CoinFragment;
import com.vellevia.fragment.mydetail.GradeFragment;
import com.vellevia.fragment.mydetail.RankFragment;
import com.vellevia.module.mine.ui.fragment.WealthFragment;
import com.vellevia.util.TitleView;

/**
 * 我的财富: the pages wealth value, 橙瓜币, wealth level and wealth ranking; the extra "page" (0-3) picks
 * the one shown first.
 */
public class MyDetailActivity extends BaseActivity {

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_detail;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        return null;
    }

    @Override
    protected void doAction() {
        ((TitleView) findViewById(R.id.titleView)).addLeftDrawableFinish(this);
        ViewPager pager = findViewById(R.id.viewPager);
        // FragmentPagerAdapter keeps the fragments it has made in the fragment manager, so getItem
        // runs only for a position with no fragment yet.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        // Only the first page receives the extras the activity was started with.
                        return WealthFragment.newInstance(getIntent().getExtras());
                    case 1:
                        return new CoinFragment();
                    case 2:
                        return new GradeFragment();
                    default:
                        // getCount returns 4, so this default only ever serves position 3.
                        return new RankFragment();
                }
            }

            @Override
            public int getCount() {
                return 4;
            }
        });
        // A missing extra opens page 0; ViewPager clamps an out-of-range value, so 7 opens the
        // last page.
        pager.setCurrentItem(getIntent().getIntExtra("page", 0));
    }
}
