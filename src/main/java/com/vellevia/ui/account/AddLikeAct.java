/*
 * Lets the user add one named entry to an interest list whose kind comes from the launching
 * intent's "LikeType" extra. The title bar's save action checks the typed text, and requestData
 * then posts the user id, kind and text as JSON. On a 200 status it posts a PersonEditEvent on the
 * default EventBus so other screens can pick up the new entry, and the activity closes.
 */
package com.vellevia.ui.account;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.Event;
import com.vellevia.request.UserInterestSave;
import com.vellevia.response.ResponseSms;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.lidroid.xutils.view.annotation.ViewInject;

import de.greenrobot.event.EventBus;

/**
 * 添加喜欢的条目，类型由 LikeType 指定
 *
 */
public class AddLikeAct extends  BaseActivity{

    @ViewInject(R.id.edit)
    private EditText edit;

    /**
     * Overwritten in initData with the "LikeType" extra; if the intent has no such extra,
     * getStringExtra returns null and both the request and the event carry a null type.
     */
    private String mLikeType = "Likeauthor";
    
    @Override
    protected int setContentViewResId(){
        return R.layout.activity_edit_add;
    }
    
    @Override
    protected void initView(){
        addLeftReturnMenu();
        titleView.addRightText(this, new View.OnClickListener() {
            
            @Override
            public void onClick(View v){
                // Only 1 to 16 characters pass: an empty field or, say, 17 characters shows a
                // toast and sends nothing.
                if (edit.length() == 0) {
                    ToastUtil.showShort(context, "内容不能空");
                    return;
                }
                if (edit.length() > 16) {
                    ToastUtil.showShort(context, "内容长度最多为16位");
                    return;
                }
                requestData(edit.getText().toString());
            }
        }, "保存");
        // Puts the cursor after any text already in the field.
        edit.setSelection(edit.length());
    }
    
    @Override
    protected void initData(){
        Intent intent = getIntent();
        mLikeType = intent.getStringExtra("LikeType");
    }
    
    /**
     * addname is final so the callback can put it into the event after the save succeeds.
     */
    private void requestData(final String addname){
        showLoadingDialog("正在提交中...");
        UserInterestSave request = new UserInterestSave();
        request.userid = mApplication.get_userId();
        request.type = mLikeType;
        request.enumname = addname;
        String requestString = gson.toJson(request);
        MyHttpUtils.post(this, "http://app.example/api.php?r=user/interestsave", requestString,
                new MyHttpUtils.RequestCallback() {
                    
                    @Override
                    public void success(String result){
                        // The dialog is closed first so it goes away on every outcome, including a
                        // null result or a parse failure.
                        dismissLoadingDialog();
                        try {
                            if (result == null) {
                                ToastUtil.showShort(context, "请求失败，请重试");
                            }
                            else {
                                ResponseSms common = gson.fromJson(result, ResponseSms.class);
                                if (common.status == 200) {
                                    ToastUtil.showShort(context, common.message);
                                    // The event carries the same kind and text that were sent,
                                    // with an empty third value.
                                    EventBus.getDefault().post(
                                            new Event.PersonEditEvent(mLikeType, addname, ""));
                                    finish();
                                }
                                else {
                                    ToastUtil.showShort(context, "添加失败");
                                }
                                
                            }
                        }
                        catch (Exception e) {
                            // JSON parsing errors land here and get the same retry toast as a null
                            // result.
                            e.printStackTrace();
                            ToastUtil.showShort(context, "请求失败，请重试");
                        }
                        
                    }
                });
    }
    
}
