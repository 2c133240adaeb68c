/*
 * Lets the user edit an existing book's details: the uuid and serialized book body arrive in the
 * extras, and the presenter gets them with the data binding in doAction. Picker screens are all
 * started with request code 10000 and answer through onActivityResult. The result code alone
 * decides whether a cover image, a class or a tag came back, and each value is both shown and
 * handed to the presenter. Leaving by the toolbar arrow or the hardware back key asks for
 * confirmation only when a uuid is set, the presenter reports a change and tvFubuShenhe is GONE.
 */
package com.vellevia.mazi.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityUpdataBookBinding;
import com.vellevia.mazi.model.BookPublishBean;
import com.vellevia.mazi.persenter.UpDataBookPersenter;
import com.vellevia.mazi.view.UpDataBookView;
import com.vellevia.util.IntentUtil;
import com.widget.ConfimDialog;

public class UpDataBookActivity extends BaseActivity implements UpDataBookView{
    private ActivityUpdataBookBinding mBinding;
    /**
     * Created lazily in getPresenter and cached, so every later call returns this same presenter.
     */
    protected UpDataBookPersenter mPresrenter;
    /**
     * Read from the extras; a null or empty value makes both exit paths finish at once, with no
     * confirmation.
     */
    private String Book_uuid;
    BookPublishBean body;

    @Override
    public BasePresenter getPresenter() {
        if(mPresrenter==null){
            mPresrenter=new UpDataBookPersenter(this);
        }
        return mPresrenter;
    }
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_updata_book;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if(mBinding==null){
            // The content view is inflated only once; later calls reuse the cached binding.
            mBinding= DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {

        mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes directly if any one condition fails. For example, uuid "abc",
                // isChange() true and tvFubuShenhe GONE makes every condition false, so the
                // confirm dialog opens instead.
                if (TextUtils.isEmpty(Book_uuid)||!mPresrenter.isChange()||mBinding.tvFubuShenhe.getVisibility()!=View.GONE) {
                    finish();
                }else {
                    final ConfimDialog confimDialog=ConfimDialog.getInstance();
                    confimDialog.setContent("是否放弃更新书籍信息？").setTitle("温馨提示")
                            .setTvConfim("确定")
                            .setTvCancel("取消")
                            .setOperateListener(new ConfimDialog.OnOperateListener() {
                                @Override
                                public void onSure() {
                                    UpDataBookActivity.this.finish();
                                }

                                @Override
                                public void onCancel() {

                                }
                            })
                            .show(getActivity());

                }
            }
        });
        mBinding.imCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 10000 is what onActivityResult checks; the picker's result code
                // then selects which branch runs.
                IntentUtil.gotoActivityForResult(getActivity(),CreateBookCoverActivity.class, 10000);
            }
        });

        // Runs after both listeners are set, handing the presenter the binding, this view, the
        // uuid and the book body.
        mPresrenter.init(mBinding,this,Book_uuid,body);

    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        Book_uuid=bundle.getString("Book_uuid");
        body= (BookPublishBean) bundle.getSerializable("body");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1000 carries an image path: it is stored in the presenter first, then loaded
        // into the cover, with the default drawable as placeholder and on error.
        if (requestCode == 10000 && resultCode == 1000) {
            data.getStringExtra("image");
            String image=data.getStringExtra("image");
            RequestOptions options=new RequestOptions();
            options.centerCrop().dontAnimate().dontTransform().error(R.drawable.image_defult).placeholder(R.drawable.image_defult);
            mPresrenter.setPath(image);
            Glide.with(this).load(image).apply(options).into(mBinding.imCover);
        }
        // Result code 1002 returns an int classId plus a display name inside the "result" bundle.
        if (requestCode == 10000 && resultCode == 1002) {
            Bundle bundle= data.getBundleExtra("result");
            int classid=bundle.getInt("classId");
            String classString=bundle.getString("className");
            mBinding.tvBookClass.setText(classString);
            mPresrenter.setClassId(classid);
        }
        // Result code 1003 returns classId as a String, which is passed to setTag rather than
        // setClassId.
        if (requestCode == 10000&& resultCode==1003) {
            Bundle bundle= data.getBundleExtra("result");
            String classid=bundle.getString("classId");
            String classString=bundle.getString("className");
            mBinding.tvBookLeable.setText(classString);
            mPresrenter.setTag(classid);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is intercepted; repeats and other keys go straight to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (!TextUtils.isEmpty(Book_uuid)&&mPresrenter.isChange()&&mBinding.tvFubuShenhe.getVisibility()==View.GONE) {
                final ConfimDialog confimDialog=ConfimDialog.getInstance();
                confimDialog.setContent("是否放弃更新书籍信息？").setTitle("温馨提示")
                        .setTvConfim("确定")
                        .setTvCancel("取消")
                        .setOperateListener(new ConfimDialog.OnOperateListener() {
                            @Override
                            public void onSure() {
                                finish();
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .show(getActivity());
            } else {
                return super.onKeyDown(keyCode, event);
            }
            // The dialog path skips super.onKeyDown, so the default back handling does not close
            // the screen; only onSure finishes it.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
