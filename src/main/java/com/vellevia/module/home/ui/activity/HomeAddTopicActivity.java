/*
 * Composes a post or a repost in a rich text editor with @-mentions, a character counter and
 * picture selection. getExtras stores the launch type, the reposted item, a book detail and a
 * path. doAction then picks the title, hint and length limit from the type and passes all of these
 * to the presenter. The @ button opens the followed-users list for a result, and onActivityResult
 * feeds chosen users into the editor and chosen media into the presenter.
 */
package com.vellevia.module.home.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityHomeAddTopicBinding;
import com.vellevia.module.bigdata.model.BookDetailsBean;
import com.vellevia.module.find.ui.activity.MyAttentionActivity;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.mvp.presenter.HomeAddTopicPersonter;
import com.vellevia.module.home.mvp.view.HomeAddTopicView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import textutillib.model.UserModel;

public class HomeAddTopicActivity extends BaseActivity implements HomeAddTopicView {

    private ActivityHomeAddTopicBinding mBinding;
    private HomeAddTopicPersonter mPersenter;
    /**
     * Launch mode from the "type" extra: "1" and "0" write a new post, and any other value,
     * including null when the extra is absent, is handled as a repost.
     */
    private String type;
    /**
     * Request codes matched in onActivityResult to tell which returning screen produced a result.
     */
    public static final int REQUEST_USER_CODE_INPUT = 1111;
    public static final int REQUEST_USER_CODE_CLICK = 2222;
    public static final int REQUEST_TOPIC_CODE_INPUT = 3333;
    public static final int REQUEST_TOPIC_CODE_CLICK = 4444;
    private IndexBean.ResultBean.ListBean listBean;
    private BookDetailsBean.ResultBean.BookDetailBean bookDetailBean;
    /**
     * Length limit shown by the counter and handed to the presenter; 3000 by default and lowered
     * to 300 for type "0".
     */
    int textNumber = 3000;
    private String path;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new HomeAddTopicPersonter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_home_add_topic;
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

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Type "0" sets both the editor's rich max length and textNumber to 300, type "1" keeps
        // 3000, and e.g. null or "2" falls to the repost branch.
        if (TextUtils.equals(type, "1") || TextUtils.equals(type, "0")) {
            mBinding.tvTitle.setText("发表");
            if (TextUtils.equals(type, "1")) {
                mBinding.commentEdit.setHint("传递信息分享价值，行业动态由你做主~");
            } else {
                mBinding.commentEdit.setHint("花名吐槽爆料，透露小道消息~");
                mBinding.commentEdit.setRichMaxLength(300);

                textNumber = 300;
            }
        } else {
            mBinding.tvTitle.setText("转发到网文圈");
            mBinding.commentEdit.setHint("说说你的看法...");
            if (listBean != null && listBean.getRepost_content() != null && TextUtils.equals("article", listBean.getRepost_content().getType())) {
                mBinding.picture.setVisibility(View.GONE);
            }
            // The picture view is hidden for every repost, whatever the reposted content type.
            mBinding.picture.setVisibility(View.GONE);
        }

        // Must run after the branch above so the presenter receives the final textNumber; it also
        // relies on getPresenter having created mPersenter.
        mPersenter.initView(mBinding, this, type, listBean, textNumber, path, bookDetailBean);
        if (listBean != null && TextUtils.equals(listBean.getRepost_type(), "article")) {
        }


        mBinding.imAt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 从关注列表中选择要@的用户
                LoginResponse bean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
                // Type "1" and the logged-in user's id, read from the saved LoginResponse, are
                // passed to MyAttentionActivity, whose result comes back under
                // REQUEST_USER_CODE_CLICK.
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("uid", bean.getUserid());
                IntentUtil.gotoActivityForResult(HomeAddTopicActivity.this, MyAttentionActivity.class, REQUEST_USER_CODE_CLICK, bundle);


            }

        });
        // The counter starts at 0 over the limit and is refreshed only by the watcher below, after
        // the first edit.
        mBinding.tvNumber.setText("0/" + textNumber);
        mBinding.commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the UTF-16 chars of the whole text, so with a limit of 300, 120 chars
                // show "120/300" in grey and 301 show "301/300" in red.
                if (s.toString().length() > textNumber) {
                    mBinding.tvNumber.setTextColor(Color.parseColor("#ff0000"));
                } else {
                    mBinding.tvNumber.setTextColor(Color.parseColor("#999999"));
                }
                mBinding.tvNumber.setText(s.toString().length() + "/" + textNumber);
            }
        });

    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        // Keys missing from the bundle leave the matching field null; doAction reads these fields,
        // so they must be set before it runs.
        type = bundle.getString("type");
        listBean = (IndexBean.ResultBean.ListBean) bundle.getSerializable("listBean");
        bookDetailBean = (BookDetailsBean.ResultBean.BookDetailBean) bundle.getSerializable("bookDetailBean");
        path = bundle.getString("path");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so data is only read when the called screen
        // returned RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    // The whole selected media list is handed to the presenter in one call.
                    mPersenter.initPic(selectList);

                    Log.i("####", new Gson().toJson(selectList));
                    break;
                case REQUEST_USER_CODE_INPUT: {
                    // 通过输入@插入用户
                    UserModel userModel = (UserModel) data.getSerializableExtra("data");
                    // The chosen user arrives as a serializable UserModel under the "data" extra.
                    mBinding.commentEdit.resolveAtResultByEnterAt(userModel);
                    break;
                }

                case REQUEST_USER_CODE_CLICK: {
                    // 通过点击@按钮插入用户
                    UserModel userModel = (UserModel) data.getSerializableExtra("data");
                    mBinding.commentEdit.resolveAtResult(userModel);
                    break;
                }
                case REQUEST_TOPIC_CODE_CLICK: {
                    break;
                }


            }
        }
    }
}
