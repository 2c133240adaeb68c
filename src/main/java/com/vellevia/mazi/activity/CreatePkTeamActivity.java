package com.vellevia.mazi.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityCreatePkTeamBinding;
import com.vellevia.mazi.model.CombatteamCreateResultBean;
import com.vellevia.mazi.persenter.CreatePkTeamPersenter;
import com.vellevia.mazi.view.CreatePkTeamView;
import com.vellevia.util.IntentUtil;

/**
 * Screen for creating a PK team, or editing one when opened with the team ("detailBean"). The
 * form is run by CreatePkTeamPersenter; this class reads the extras and takes back the chosen
 * team picture.
 */
public class CreatePkTeamActivity extends BaseActivity implements CreatePkTeamView {

    private ActivityCreatePkTeamBinding mBinding;
    protected CreatePkTeamPersenter mPresrenter;
    private CombatteamCreateResultBean.DetailBean detailBean;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new CreatePkTeamPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_create_pk_team;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        detailBean = (CombatteamCreateResultBean.DetailBean) bundle.getSerializable("detailBean");
    }

    @Override
    protected void doAction() {
        mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The team picture is chosen (and uploaded) on the cover screen, which returns its URL.
        mBinding.imCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivityForResult(getActivity(), CreateBookCoverActivity.class, 10000);
            }
        });
        mPresrenter.init(this, mBinding, detailBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000 && resultCode == 1000 && data != null) {
            String image = data.getStringExtra("image");
            RequestOptions options = new RequestOptions();
            options.centerCrop().dontAnimate().dontTransform().error(R.drawable.image_defult).placeholder(R.drawable.image_defult);
            mPresrenter.setPath(image);
            Glide.with(this).load(image).apply(options).into(mBinding.imCover);
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show("正在提交，请稍后");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
}
