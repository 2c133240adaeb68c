/*
 * Runs a problem-feedback form. getExtras reads a type and a ranking name, and doAction gives both
 * to the presenter and shows the name in tvName. onActivityResult returns images picked through
 * PictureSelector to the presenter. The presenter and binding are created lazily and reused, and
 * doAction and onActivityResult both depend on them already existing.
 */
package com.vellevia.module.bigdata.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityProblemFeedbackBinding;
import com.vellevia.module.bigdata.persenter.ProblemFeedbackPersenter;
import com.vellevia.module.bigdata.view.ProblemFeedbackView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 类描述：问题反馈
 */


public class ProblemFeedbackActivity extends BaseActivity
        implements ProblemFeedbackView {
    private ActivityProblemFeedbackBinding mBinding;
    private ProblemFeedbackPersenter mPersenter;
    private String rank_name;
    private String type;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null)
            mPersenter = new ProblemFeedbackPersenter(this);
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_problem_feedback;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPersenter.init(mBinding, this, type, rank_name);
        // rank_name is null if the launcher left it out, and setText then shows an empty field.
        mBinding.tvName.setText(rank_name);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and only CHOOSE_REQUEST is handled; other request
        // codes pass through the switch untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // obtainMultipleResult reads the selected media list out of the result intent.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 使用第一张图片的压缩路径
                    mPersenter.setImage(selectList, selectList.get(0).getCompressPath());
                    break;
            }
        }
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit in the application's flags. For flags 0x3 the AND with 0x2
     * gives 2, so it returns true, while flags 0x1 gives 0 and returns false. Any exception also
     * yields false.
     */
    public boolean isApkDebugable(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    protected void getExtras(Bundle savedInstanceState) {
        super.getExtras(savedInstanceState);
        type = savedInstanceState.getString("type");
        rank_name = savedInstanceState.getString("rank_name");
    }
}
