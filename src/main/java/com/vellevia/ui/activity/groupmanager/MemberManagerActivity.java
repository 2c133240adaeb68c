/*
 * Shows a community's member management screen: a radio-group tab bar over a NoScrollViewPager
 * that holds a single GroupMemberView page, plus a dot that signals pending position applications.
 * Each onResume re-reads the extras, runs initView (which rebuilds the page list, adapter and
 * listeners) and starts a Handler loop that calls requestPositonApply every 2 seconds until
 * onPause removes it. The poll's status decides the dot: 200 shows it, 201 hides it. The title's
 * right text opens MemberManagerActivitys with the same community id and name.
 */
package com.vellevia.ui.activity.groupmanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.fragment.BaseView;
import com.vellevia.response.ResponseGroupManagerPosition;
import com.vellevia.util.BaseUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.contsont;
import com.widget.NoScrollViewPager;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class MemberManagerActivity extends BaseActivity {
    /**
     * Bound to the third tab (rb_rutuan, index 2).
     */
    @ViewInject(R.id.rb_rutuan)
    private RadioButton rb_gonxgxian;
    @ViewInject(R.id.rb_new_position)
    private RadioButton rb_new_member;// 新成员
    @ViewInject(R.id.rb_manager_member)
    private RadioButton rb_manager_member;// 管理成员
    /**
     * Visibility is set only by the poll: 200 shows it, 201 hides it, and any other status leaves
     * it as it was.
     */
    @ViewInject(R.id.tagleable)
    private ImageView tagleable;// 新职位申请的提示点

    /**
     * Previous and current page indexes, updated in onPageSelected.
     */
    private int oldPosition;
    private int currentPosition;
    boolean flag;
    private String communityname;
    @ViewInject(R.id.rg_btn)
    private RadioGroup mRadioGroup;
    @ViewInject(R.id.viewPager)
    private NoScrollViewPager viewPager;
    private List<BaseView> pages;
    private String mSearchContext = "";
    private int mCommunityid;
    ResponseGroupManagerPosition response;
    /**
     * Sent as "ordertype"; nothing here changes it from "0".
     */
    private String mordertype = "0";

    @Override
    protected int setContentViewResId() {
        return R.layout.activity_group_member_manager;
    }

    /**
     * GET with token, ordertype, community id and, if set, search text. A null result is ignored.
     */
    public void requestPositonApply() {
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("token", MyApplication.getApplication().get_token());
        param.addQueryStringParameter("ordertype", mordertype);
        param.addQueryStringParameter("communityid", mCommunityid + "");
        if (!TextUtils.isEmpty(mSearchContext)) {
            param.addQueryStringParameter("searchcontent", mSearchContext);
        }
        MyHttpUtils.get(context, "http://app-server.example/api.php?r=communitymanage/positionapplication", param, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                if (result != null) {
                    // This local response shadows the field of the same name; the field is not
                    // updated here.
                    final ResponseGroupManagerPosition response = gson.fromJson(result, ResponseGroupManagerPosition.class);
                    if (response.status == 200) {
                        tagleable.setVisibility(View.VISIBLE);
                    } else if (response.status == 201) {
                        tagleable.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read before initView on each resume; getExtras must be non-null here.
        flag = getIntent().getExtras().getBoolean("flag");
        // initView is re-run on every resume, so the pages, adapter and listeners are rebuilt each
        // time the screen returns.
        initView();
        initEvent();
    }
    private Handler handler = new Handler();
    /**
     * Each run polls once and reposts itself 2000 ms later, so the loop continues until
     * removeCallbacks drops the pending post.
     */
    private Runnable newMessageRunnable = new Runnable() {
        @Override
        public void run() {
            // 在此执行更新操作
            requestPositonApply();
            // 再次执行
            handler.postDelayed(this, 2000);
        }
    };

    private void initEvent() {
        // The first poll runs after 100 ms, in addition to the immediate request made inside
        // initView.
        handler.postDelayed(newMessageRunnable, 100);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Removing the pending post ends the loop; onResume then starts a single new one, so only
        // one chain runs at a time.
        handler.removeCallbacks(newMessageRunnable);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        mCommunityid = getIntent().getExtras().getInt("communityid");
        communityname = getIntent().getExtras().getString("communityname", "");
        // The return menu is added only while the shared static contsont.KEYWORK equals "show"; it
        // is then overwritten, so later initView calls (every resume) do not add it again.
        if (contsont.KEYWORK.equals("show")) {
            this.addLeftReturnMenu();
            contsont.KEYWORK = "dsdsd";
        }
        response = new ResponseGroupManagerPosition();
        requestPositonApply();
        initUnderline();
        titleView.addRightText(this, new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putInt("communityid", mCommunityid);
                b.putString("communityname", getIntent().getExtras().getString("communityname", ""));
                IntentUtil.gotoActivity(MemberManagerActivity.this.context, MemberManagerActivitys.class, b);
            }
        }, "申请通知");
        // Swiping is disabled, so pages change only through setCurrentItem.
        viewPager.setNoScroll(true);
        pages = new ArrayList<BaseView>();
        // Only one page is created, so pages has size 1.
        pages.add(new GroupMemberView(this, "", mCommunityid, communityname));
        viewPager.setAdapter(new MyPagerAdapter(context, pages));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                oldPosition = currentPosition;
                currentPosition = arg0;
                BaseView view = pages.get(arg0);
                // A page is loaded only once, the first time it is selected before isLoadSuccess
                // is set.
                if (!view.isLoadSuccess) {
                    view.initData();
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        viewPager.setCurrentItem(0);
        // The first page is loaded directly, because setting the initial item does not reliably
        // fire onPageSelected.
        pages.get(0).initData();
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every tab is dimmed, then the checked one is drawn light gray.
                for (int i = 0; i < group.getChildCount(); i++) {
                    ((RadioButton) group.getChildAt(i)).setTextColor(Color.parseColor("#66CCCCCC"));
                }

                ((RadioButton) group.findViewById(checkedId)).setTextColor(Color.LTGRAY);
                switch (checkedId) {
                    case R.id.rb_manager_member:
                        // Tab i's indicator x offset is i * screenWidth / 3, e.g. on a 1080 px
                        // screen going from tab 2 to tab 0 gives 720 to 0.
                        if (lastIndex != 0) {
                            TranslateAnimation animation = new TranslateAnimation(lastIndex * BaseUtils.getScreenWidth(context) / 3, BaseUtils.getScreenWidth(context) * 0 / 3, 0, 0);
                            animation.setDuration(300);
                            animation.setFillAfter(true);
                        }
                        lastIndex = 0;
                        break;
                    case R.id.rb_new_position:
                        if (lastIndex != 1) {
                            TranslateAnimation animation = new TranslateAnimation(lastIndex * BaseUtils.getScreenWidth(context) / 3, BaseUtils.getScreenWidth(context) * 1 / 3, 0, 0);
                            animation.setDuration(300);
                            animation.setFillAfter(true);
                        }
                        lastIndex = 1;
                        break;
                    case R.id.rb_rutuan:
                        if (lastIndex != 2) {
                            TranslateAnimation animation = new TranslateAnimation(lastIndex * BaseUtils.getScreenWidth(context) / 3, BaseUtils.getScreenWidth(context) * 2 / 3, 0, 0);
                            animation.setDuration(300);
                            animation.setFillAfter(true);
                        }
                        lastIndex = 2;
                        break;
                    default:
                        break;
                }
                // ViewPager clamps an index past the adapter's count to its last page, and the
                // size checks keep pages.get within the single-element list.
                if (checkedId == R.id.rb_manager_member) {
                    viewPager.setCurrentItem(0);
                    pages.get(0).onPause();
                } else if (checkedId == R.id.rb_new_position) {
                    viewPager.setCurrentItem(1);
                    if (pages.size() > 1) pages.get(1).onPause();
                } else if (checkedId == R.id.rb_rutuan) {
                    viewPager.setCurrentItem(2);
                    if (pages.size() > 2) pages.get(2).onPause();
                }
            }
        });
    }

    /**
     * Index (0 to 2) of the last checked tab, used as the start of the indicator offset.
     */
    private int lastIndex = 0;

    /**
     * 初始化指示器
     */
    private void initUnderline() {
        Bitmap mUnderLine = BitmapFactory.decodeResource(getResources(), R.drawable.id_category_selector);
        int screenWidth = BaseUtils.getScreenWidth(context);
        // Centres the indicator bitmap within one third of the screen, e.g. width 1080 and bitmap
        // 100 give (360 - 100) / 2 = 130.
        int offset = ((screenWidth / 3) - mUnderLine.getWidth()) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
    }

    @Override
    protected void initData() {
    }

    /**
     * Pages the BaseView content views. The count is fixed at 1 whatever the list holds.
     */
    public class MyPagerAdapter extends PagerAdapter {
        private List<BaseView> pages;
        private Context context;

        public MyPagerAdapter(Context ct, List<BaseView> pages) {
            this.pages = pages;
            context = ct;
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the content view itself, so identity is the match test.
            return arg1 == arg0;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            // Guards against a position outside the page list before removing its view.
            if (position < pages.size())
                ((ViewPager) container).removeView(pages.get(position).getContentView());
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(pages.get(position).getContentView(), 0);
            return pages.get(position).getContentView();

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }

}
