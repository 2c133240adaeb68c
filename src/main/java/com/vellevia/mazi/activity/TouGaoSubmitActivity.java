/*
 * Runs a screen driven by TouGaoSubmitPersenter, plus a help row that opens ArticleActivity with
 * the feedId extra "31036". Results under request code 10000 either put a chosen type string into
 * tvBookType (result 1001) or pass a file path and name from a nested bundle to the presenter's
 * initFile (result 1000).
 */
package com.vellevia.mazi.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityTougaoSubmitBinding;
import com.vellevia.mazi.persenter.TouGaoSubmitPersenter;
import com.vellevia.mazi.view.TouGaoSubmitView;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.util.IntentUtil;

//投稿提交稿件
public class TouGaoSubmitActivity extends BaseActivity implements TouGaoSubmitView {
    protected TouGaoSubmitPersenter mPresrenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null)
            mPresrenter = new TouGaoSubmitPersenter(this);
        return mPresrenter;
    }


    private ActivityTougaoSubmitBinding mBinding;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_tougao_submit;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        // mPresrenter comes only from getPresenter, which therefore has to run before doAction.
        mPresrenter.init(mBinding, this);


        mBinding.llHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("feedId", "31036");
                IntentUtil.gotoActivity(getActivity(), ArticleActivity.class, bundle);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need request code 10000, and any other result code is ignored.
        if (requestCode == 10000 && resultCode == 1001) {
            String result = data.getStringExtra("result");
            mBinding.tvBookType.setText(result);
        } else if (requestCode == 10000 && resultCode == 1000) {
            Bundle bundle = new Bundle();
            // The path and name travel inside a Bundle stored under the "bundle" extra, not as
            // direct extras of the result Intent. The new Bundle created above is replaced here.
            bundle = data.getBundleExtra("bundle");
            String path = bundle.getString("path");
            String name = bundle.getString("name");
            mPresrenter.initFile(path, name);

        }
    }
}
