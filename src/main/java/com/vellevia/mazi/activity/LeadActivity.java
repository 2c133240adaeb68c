/*
 * Shows a three-page swipeable guide of stretched images; tapping the last image opens
 * MyWriteActivity with the Book_uuid, Chapter_uuid, teamId and type strings this activity
 * received, then closes the guide. getExtras stores those four extras in fields, and the click
 * listener reads them at tap time, so missing keys are passed on as null.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityLeadBinding;
import com.vellevia.module.login.ui.adapter.SpashPageAdapter;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class LeadActivity extends BaseActivity {
  private ActivityLeadBinding mBinding;
        /**
         * Holds the three page views in order; the adapter takes this list as its pages.
         */
        private List<ImageView> mDatas = new ArrayList<>();
        String type;
        private String Book_uuid;
        private String Chapter_uuid;
        private String teamId;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_lead;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding  = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Builds pages 0 to 2; only page 2 gets a click listener, so the first two pages can only
        // be swiped past.
        for (int i = 0; i < 3; i++) {
            ImageView iv = new ImageView(getActivity());
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            // Assumes the two drawables after scroll1 have the next consecutive resource ids,
            // giving scroll1, scroll1+1 and scroll1+2.
            iv.setImageResource(R.drawable.scroll1+i);
            if (i==2){
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
        Bundle bundle =new Bundle();
        bundle.putString("Book_uuid",Book_uuid);
        bundle.putString("Chapter_uuid",Chapter_uuid);
        bundle.putString("teamId",teamId);
        bundle.putString("type",type);
        // Resets the saved fillChapterBeanPut preference to an empty string before the writing
        // screen opens.
        SpUtil.putString(getActivity(),"fillChapterBeanPut","");
        IntentUtil.gotoActivity(getActivity(),MyWriteActivity.class,bundle);
        // Finishing removes the guide from the back stack, so pressing back in MyWriteActivity
        // does not return here.
        getActivity().finish();
                    }
                });
            }
            mDatas.add(iv);
        }

        SpashPageAdapter adapter = new SpashPageAdapter(mDatas);
        mBinding.vpSplash.setAdapter((adapter));
        mBinding.vpSplash.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    public boolean getStatusBar() {
        return true;
    }
    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        Book_uuid=bundle.getString("Book_uuid");
        Chapter_uuid=bundle.getString("Chapter_uuid");
        teamId=bundle.getString("teamId");
        type=bundle.getString("type");
    }
}
