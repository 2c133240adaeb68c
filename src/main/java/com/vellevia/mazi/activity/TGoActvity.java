/*
 * Hosts a screen whose work is handed to TGoAcPersenter: the extras "name" and "path" are read
 * into fields, then doAction passes them with the binding to the presenter's init. When an
 * activity launched under request code 10000 returns, result 1001 carries a JSON list of ListBean
 * selections plus "type" and "type2" strings, which are decoded and handed to initBodyType. Result
 * 1002 closes this screen.
 */
package com.vellevia.mazi.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityTougaoBinding;
import com.vellevia.mazi.model.RefersiteBean;
import com.vellevia.mazi.persenter.TGoAcPersenter;
import com.vellevia.mazi.view.TGoAcView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

//投稿
public class TGoActvity extends BaseActivity implements TGoAcView {
    protected TGoAcPersenter mPresrenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null)
            mPresrenter = new TGoAcPersenter(this);
        return mPresrenter;
    }

    private String name;
    private String path;
    private ActivityTougaoBinding mBinding;

    /**
     * Replaced rather than merged on each 1001 result, and it stays an empty list, not null, when
     * the returned "list" extra is empty.
     */
    private List<RefersiteBean.RefersBean.ListBeanX.ListBean> mdatasSelect;//用于标签所selector的数据

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_tougao;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        // mPresrenter is only assigned in getPresenter, and path and name only in getExtras, so
        // both must have run before this call.
        mPresrenter.init(this, mBinding, path, name);
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        name = bundle.getString("name");
        path = bundle.getString("path");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000 && resultCode == 1001) {

            String mlist = data.getStringExtra("list");//每次返回去的都是全部已经选择了的数据，所以不需要去合并数据
            mdatasSelect = new ArrayList<>();
            List<RefersiteBean.RefersBean.ListBeanX.ListBean> list = new ArrayList<>();
            if (!TextUtils.isEmpty(mlist)) {//如果不为空，说明之前有为选择的数据，拿过来交给下一层
                // The anonymous TypeToken subclass keeps the generic element type that erasure
                // would drop, so Gson builds ListBean objects instead of generic maps.
                Type type = new TypeToken<List<RefersiteBean.RefersBean.ListBeanX.ListBean>>() {
                }.getType();
                mdatasSelect = new Gson().fromJson(mlist, type);
            }
            mPresrenter.initBodyType(mdatasSelect, data.getStringExtra("type"), data.getStringExtra("type2"));
            Log.i("wangyi", new Gson().toJson(mdatasSelect));
        }
        if (requestCode == 10000 && resultCode == 1002) {

            finish();
        }
    }
}
