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
import com.vellevia.databinding.ActivityCreateBookBinding;
import com.vellevia.mazi.persenter.CreateBookPersenter;
import com.vellevia.mazi.view.CreateBookView;

/**
 * Screen for creating a book (type "1") or editing one (type "2" with Book_uuid); isFabu 1 makes a
 * saved edit go on to publishing. The form itself is run by CreateBookPersenter; this class reads
 * the extras and takes back the chosen cover and tags.
 */
public class CreateBookActivity extends BaseActivity implements CreateBookView {

    private ActivityCreateBookBinding mBinding;
    protected CreateBookPersenter mPresrenter;
    private String Book_uuid;
    private String type;
    private int isFabu;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new CreateBookPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_create_book;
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
        Book_uuid = bundle.getString("Book_uuid");
        type = bundle.getString("type");
        isFabu = bundle.getInt("isFabu", 0);
    }

    @Override
    protected void doAction() {
        mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPresrenter.init(mBinding, this, Book_uuid, type, isFabu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 10000 || data == null) {
            return;
        }
        // 1000: CreateBookCoverActivity returns the cover under "image".
        if (resultCode == 1000) {
            String image = data.getStringExtra("image");
            RequestOptions options = new RequestOptions();
            options.centerCrop().dontAnimate().dontTransform().error(R.drawable.image_defult).placeholder(R.drawable.image_defult);
            mPresrenter.setPath(image);
            Glide.with(this).load(image).apply(options).into(mBinding.imCover);
        }
        // 1006: CtbClasstagActivity returns the picked tag ids and names, comma-joined.
        if (resultCode == 1006) {
            Bundle bundle = data.getBundleExtra("result");
            mBinding.tvBookTag.setText(bundle.getString("className"));
            mPresrenter.setTagIdStr(bundle.getString("classId"));
        }
    }

    /** Closes the screen once the publish dialog has published the book. */
    public void setFinish() {
        finish();
    }

    /** Publishes the book; the publish dialog calls it after registering the author. */
    public void Fabu() {
        mPresrenter.Fabu();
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
