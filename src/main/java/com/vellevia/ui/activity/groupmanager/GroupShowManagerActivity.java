/*
 * Hosts the community show manager screen: a pager holding one GroupShowManagerView page for the
 * community id from the intent extras, plus an "添加" title button that opens AddNewShow for that
 * community. Pages load lazily. The first page is loaded explicitly at the end of initView, and
 * onPageSelected loads any page not yet loaded and pauses the one being left. initUnderline places
 * the underline image under the first of three equal tab slots.
 */
package com.vellevia.ui.activity.groupmanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.fragment.BaseView;
import com.vellevia.ui.activity.AddNewShow;
import com.vellevia.util.BaseUtils;
import com.vellevia.util.IntentUtil;
import com.widget.NoScrollViewPager;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class GroupShowManagerActivity extends BaseActivity {

    private int mCommunityid;

    @ViewInject(R.id.iv_line)
    private ImageView iv_line;
    @ViewInject(R.id.viewPager)
    private NoScrollViewPager viewPager;

    private  List<BaseView> pages;

    private int lastIndex = 0;
    private int oldPosition;//上一个页面的位置
    private int currentPosition;//当前页面的位置

    @Override
    protected int setContentViewResId() {
        return R.layout.activity_group_show_manager;
    }

    @Override
    protected void initView() {
        addLeftReturnMenu();

        mCommunityid = getIntent().getExtras().getInt("communityid");
        initUnderline();
        titleView.addRightText(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("communityid", mCommunityid);

                bundle.putInt("type" , 0);

                bundle.putString("topicid", "");
                bundle.putInt("mtype", 1);      //社团秀添加
                IntentUtil.gotoActivity(context, AddNewShow.class, bundle);
            }
        }, "添加");

        viewPager.setNoScroll(true);

        pages = new ArrayList<>();

        pages.add(new GroupShowManagerView(this, 1,mCommunityid));

        viewPager.setAdapter(new MyPagerAdapter(context, pages));

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Positions are recorded before the load so that the page just left can be paused
                // afterwards; pages whose isLoadSuccess is false are loaded when selected.
                oldPosition = currentPosition;
                currentPosition = position;
                BaseView page = pages.get(position);
                if (!page.isLoadSuccess) {
                    page.initData();
                }
                pages.get(oldPosition).onPause();

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        viewPager.setCurrentItem(0);
        // Page 0 is loaded here directly rather than waiting for a selection event.
        pages.get(0).initData();
    }

    /**
     * 初始化下划线
     */
    private void initUnderline() {
        Bitmap b = BitmapFactory.decodeResource(getResources(),
                R.drawable.id_category_selector);
        // Centers the indicator in one third of the screen width: with a 1080-pixel screen and a
        // 120-pixel bitmap, the slot is 360, the spare width 240 and the offset 120 pixels.
        int displayCutDrawableWidth = BaseUtils.getScreenWidth(context) / 3;
        int widthLength = displayCutDrawableWidth - b.getWidth();
        int offset = widthLength / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        iv_line.setImageMatrix(matrix);
    }

    @Override
    protected void initData() {

    }

    /**
     * Serves the pages' content views to the pager, adding a page's view when it is instantiated
     * and removing it when it is destroyed.
     */
    public class MyPagerAdapter extends PagerAdapter {

        private List<BaseView> pages;
        private Context context;

        public MyPagerAdapter(Context ct, List<BaseView> viewPageList) {

            pages = viewPageList;
            context = ct;
        }
        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            // The bounds check skips positions beyond the page list.
            if (arg1 < pages.size())
                ((ViewPager) arg0).removeView(pages.get(arg1).getContentView());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }

        @Override
        public Object instantiateItem(View arg0, int arg1) {
            ((ViewPager) arg0).addView(pages.get(arg1).getContentView(), 0);

            // The content view itself is the key object, which is why isViewFromObject compares by
            // identity.
            return pages.get(arg1).getContentView();
        }

        @Override
        public int getCount() {
            // The count is fixed at 1 whatever the list size, so only the first page is ever
            // shown.
            return 1;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {

            return arg1 == arg0;
        }

    }
}
