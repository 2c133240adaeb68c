/*
 * Supplies the bottom tabs of the main screen. For each position it inflates a data-bound tab view
 * holding a name, an icon and a message count, and it creates the fragment shown for that page.
 * Names and icons are parallel arrays indexed by position, and getCount follows the name array, so
 * both arrays and the fragment switch must keep the same length.
 */
package com.vellevia.adapter;

import android.content.Context;
import android.databinding.ObservableArrayMap;
import android.databinding.ObservableInt;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.databinding.LayoutMainTabItemBinding;
import com.vellevia.module.find.ui.fragment.FindNewFragemnt;
import com.vellevia.module.home.ui.fragment.NewHomeFragment;
import com.vellevia.module.mine.ui.fragment.MyFragment;
import com.maker.yan.view.indicator.IndicatorViewPager;

public class MainBottomTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    protected final Context mContext;

    protected final LayoutInflater mInflater;

    /**
     * Replaced by the map passed to the constructor; getViewForTab reads only key 0, so every tab
     * binds the same ObservableInt.
     */
    protected ObservableArrayMap<Integer, ObservableInt> tabMsgCount = new ObservableArrayMap<>();

    public static String[] tabNames = {"首页", "发现", "我的"};

    private int[] tabIcons = {
            R.drawable.selectno_home,
            R.drawable.selectno_club,
            R.drawable.selectno_chat
    };

    public MainBottomTabAdapter(Context context, FragmentManager fragmentManager, ObservableArrayMap<Integer, ObservableInt> tabMsgCount) {
        super(fragmentManager);
        mContext = context;
        this.tabMsgCount = tabMsgCount;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return tabNames.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        LayoutMainTabItemBinding binding = LayoutMainTabItemBinding.inflate(mInflater, container, false);
        // data binding variable ids: tab name, tab icon, new message count
        binding.setVariable(246, tabNames[position]);
        binding.setVariable(152, tabIcons[position]);
        binding.setVariable(241, tabMsgCount.get(0));

        // A recycled convertView is returned unchanged; only a null convertView is replaced by the
        // newly bound root.
        if (convertView == null)
            convertView = binding.getRoot();
        binding.executePendingBindings();
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Positions outside 0..2 leave this null.
        Fragment fragment = null;
        if (position == 0) {
            fragment = NewHomeFragment.newInstance();
        } else if (position == 1) {
            fragment = new FindNewFragemnt();
        } else if (position == 2) {
            fragment = new MyFragment();
        }
        return fragment;
    }

}
