/*
 * Loads the saved member-filter settings for one community from the local saixuan table into a
 * data-bound bean that the layout and presenter edit. doAction reads the community id, queries the
 * table and copies the first matching row into the bean. The title bar's right-hand text then
 * saves the result. It deletes that community's rows, inserts the bean's current values as a new
 * row, closes the database and returns the settings to the caller as a PersonSaiXuanEvent.
 */
package com.vellevia.module.persondata.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMemberFilterBinding;
import com.vellevia.db.DbOpenHelper;
import com.vellevia.db.DemoDBManager;
import com.vellevia.db.PersonSaiXuanEvent;
import com.vellevia.module.persondata.mvp.model.MemberFrilterBean;
import com.vellevia.module.persondata.mvp.persenter.MemberFilterpersenter;
import com.vellevia.module.persondata.mvp.view.MemberFilterView;

import java.util.ArrayList;
import java.util.List;

public class MemberFilterActivity extends BaseActivity implements MemberFilterView {
    private ActivityMemberFilterBinding mBinding;
    private MemberFilterpersenter mPersenter;
    /**
     * Single source of the edited values: it is bound to the layout, seeded from the database, and
     * read back when saving.
     */
    private MemberFrilterBean mMemberFrilterBean;
    private int mCommunityid;
    /**
     * Opened in doAction and closed inside the save handler, so it is only open between those two
     * points.
     */
    public SQLiteDatabase db;
    public DbOpenHelper helper;
    private List<PersonSaiXuanEvent> list;
    private PersonSaiXuanEvent initEvent;
    private Cursor cursor;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new MemberFilterpersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_member_filter;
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
        // A missing "communityid" extra falls back to 0, and that value is used in both the query
        // and the delete/insert below.
        mCommunityid = getIntent().getIntExtra("communityid",0);
        mMemberFrilterBean = new MemberFrilterBean();
        helper = DbOpenHelper.getInstance(this);
        db = helper.getWritableDatabase();
        list = new ArrayList<>();
        String sql = "select * from saixuan where mCommunityid="+mCommunityid;
        cursor = DemoDBManager.selectDataBySql(db,sql,null);
        //将cursor对象转化成list
        list= DemoDBManager.CursorToList(cursor);
        // Only the first matching row is used; with no rows the bean keeps whatever its
        // constructor set.
        if( list != null && list.size()!=0 ){
            initEvent = list.get(0);
            mMemberFrilterBean.setContributeSeekBar(initEvent.contribute);
            mMemberFrilterBean.setRangeSeekBar(initEvent.range);
            mMemberFrilterBean.setAgeSeekBar(initEvent.age);
            // The row stores sex as a number while the bean holds a String, so it is converted
            // here and parsed back with Integer.valueOf when saving.
            mMemberFrilterBean.setSex(String.valueOf(initEvent.sex));
            mMemberFrilterBean.setRoleid(initEvent.roleid);
        }
        mBinding.setMemberFrilterBean(mMemberFrilterBean);
        mBinding.setPersenter(mPersenter);
        mBinding.titleView.addLeftDrawableFinish(this);
        mBinding.titleView.addRightText(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // Integer.valueOf needs getSex to hold a decimal integer string such as "1"; the
                // event is built with type 1 and then sex, roleid, range, contribute and age, in
                // the constructor's order.
                data.putExtra("event", new PersonSaiXuanEvent(1,Integer.valueOf(mMemberFrilterBean.getSex()),
                        mMemberFrilterBean.getRoleid(),mMemberFrilterBean.getRangeSeekBar(),mMemberFrilterBean.getContributeSeekBar(),
                        mMemberFrilterBean.getAgeSeekBar()));
                // Deleting before inserting keeps at most one row per community; resu is the
                // number of rows removed, so the toast appears only when a previous row existed.
                int resu = DemoDBManager.deleteDataToDb(db,"saixuan","mCommunityid=?", new String[]{mCommunityid+""});
                if(resu>0){
                    Toast.makeText(MemberFilterActivity.this,"保存成功",2).show();
                }
                //使用contentValues对象存储要更新的数据
                ContentValues values=new ContentValues();
                // Column names here must match what the select above and CursorToList read back on
                // the next visit.
                values.put("mCommunityid",mCommunityid+"");
                values.put("type",1);
                values.put("sex",mMemberFrilterBean.getSex());
                values.put("roleid",mMemberFrilterBean.getRoleid() );
                values.put("rangle",mMemberFrilterBean.getRangeSeekBar());
                values.put("contribute",mMemberFrilterBean.getContributeSeekBar());
                values.put("age",mMemberFrilterBean.getAgeSeekBar());
                long resu2 = DemoDBManager.insertDataToDb(db,"saixuan",null,values);
                if(resu2 >0){
                }
                // The database is closed before the result is set, and the activity finishes
                // straight after.
                db.close();
                // The caller reads the saved settings from the "event" extra of this RESULT_OK
                // intent.
                setResult(RESULT_OK,data);
                finish();

            }
        }, "保存");
    }
}
