/*
 * Builds a two-page tabbed pager. init creates the two fragments and their tab labels in matching
 * order, gives them to a FragmentTitleAdapter on the binding's pager, and then links the tab
 * layout to that pager. The resume, pause and stop hooks do nothing.
 */
package com.vellevia.module.bigdata.persenter;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMyBookListBinding;
import com.vellevia.module.bigdata.activity.MyBookListActvity;
import com.vellevia.module.bigdata.fragment.MyAttentionBookListFragment;
import com.vellevia.module.bigdata.fragment.MyCreateBookListFragment;
import com.vellevia.module.bigdata.view.MyBookListView;
import com.vellevia.module.home.adapter.FragmentTitleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * My book lists: two tabs, the lists I created and the lists I collected.
 */
public class MyBookListPersenter extends BasePresenter<MyBookListView> {

    public MyBookListPersenter(MyBookListView view) {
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

    /**
     * Call this after the binding is inflated. Each call creates fresh fragment instances and a
     * new adapter.
     */
    public void init(MyBookListActvity activity, ActivityMyBookListBinding mBinding, FragmentManager fragmentManager) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyCreateBookListFragment());
        fragments.add(new MyAttentionBookListFragment());
        // Titles pair with fragments by index: index 0 labels the first fragment and index 1 the
        // second. Both lists must keep the same length and order.
        List<String> titleList = new ArrayList<>();
        titleList.add("我创建的");
        titleList.add("我收藏的");
        mBinding.viewpager.setAdapter(new FragmentTitleAdapter(fragmentManager, fragments, titleList));
        // setupWithViewPager builds its tabs from the pager's adapter, so the adapter has to be
        // set first, as it is on the line above.
        mBinding.tab.setupWithViewPager(mBinding.viewpager);
        // Fixed mode spreads the two tabs across the full width instead of letting them scroll.
        mBinding.tab.setTabMode(TabLayout.MODE_FIXED);
    }
}
