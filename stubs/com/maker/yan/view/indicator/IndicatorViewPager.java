// Stand-in for the Indicator library's com.maker.yan.view.indicator.IndicatorViewPager (a renamed copy): only
// its adapter type is used, which supplies one fragment and one tab view per page.
package com.maker.yan.view.indicator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

public class IndicatorViewPager {
    public abstract static class IndicatorFragmentPagerAdapter {
        protected final FragmentManager fragmentManager;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);
    }
}
