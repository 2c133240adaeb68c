/*
 * Posts a community message, or edits an existing one, depending on the type extra. In edit mode,
 * initData fetches the stored text into the field. The title's right-hand "发布" button calls
 * commit, which builds the JSON body for the chosen mode and closes the screen when the server
 * answers with status 200.
 */
package com.vellevia.ui.activity.groupmanager;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.RequestURL;
import com.vellevia.bean.SetMsgInfo;
import com.vellevia.request.CreateMsg;
import com.vellevia.request.EditGroupMsg;
import com.vellevia.response.ResponseCommon;
import com.vellevia.ui.activity.xianshang.Image;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;

/**
 * Writes a leader message to the community (extras: communityid, communityname, type 0 new /
 * 1 edit, reminderid of the message edited). A new one goes to communitymanage/addmessage; an
 * edited one is loaded by communitymanage/selmessagebyid and saved by communitymanage/editmessage.
 */
public class AddNewMsgAct extends BaseActivity {
    /** The pictures picked for the message (AddNewMsgSelectImage fills it). */
    public static ArrayList<Image> imagePathList = new ArrayList<>();

    /**
     * Mode and ids are read once in initView; initData and commit depend on them being set first.
     */
    private EditText contentText;
    private int communityid;
    private int type;
    private String reminderid;

    @Override
    protected int setContentViewResId() {
        return R.layout.activity_add_new_msg;
    }

    @Override
    protected void initView() {
        communityid = getIntent().getIntExtra("communityid", 0);
        // A missing extra gives 0, which means new message; only 1 selects edit mode.
        type = getIntent().getIntExtra("type", 0);
        // In edit mode this must hold a number, because commit passes it to Integer.parseInt.
        reminderid = getIntent().getStringExtra("reminderid");
        contentText = (EditText) findViewById(R.id.et_msg_content);
        addLeftReturnMenu();
        titleView.setTitle(type == 1 ? "编辑消息" : "发表新消息");
        titleView.addRightText(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        }, "发布");
    }

    @Override
    protected void initData() {
        // With no reminderid, edit mode starts with an empty field instead of loading the old
        // text.
        if (type == 1 && !TextUtils.isEmpty(reminderid)) {
            RequestParams param = new RequestParams();
            param.addQueryStringParameter("token", mApplication.get_token());
            param.addQueryStringParameter("reminderid", reminderid);
            MyHttpUtils.get(context, RequestURL.communitymanage_selmessagebyid, param, new MyHttpUtils.RequestCallback() {
                @Override
                public void success(String result) {
                    // A null result leaves the field untouched; the text is filled only when the
                    // status is 200 and a result is present.
                    if (result == null) {
                        return;
                    }
                    SetMsgInfo info = gson.fromJson(result, SetMsgInfo.class);
                    if (info != null && info.status == 200 && info.result != null) {
                        contentText.setText(info.result.remindmsg);
                    }
                }
            });
        }
    }

    private void commit() {
        // Trimming means text made only of spaces counts as empty and is refused.
        String content = contentText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(context, "请输入消息内容");
            return;
        }
        String url;
        String body;
        if (type == 1) {
            EditGroupMsg request = new EditGroupMsg();
            request.token = mApplication.get_token();
            // The stored user id is a string and is parsed here, so it must be numeric.
            request.userid = Integer.parseInt(mApplication.get_userId());
            request.reminderid = Integer.parseInt(reminderid);
            request.content = content;
            url = RequestURL.communitymanage_editmessage;
            body = gson.toJson(request);
        } else {
            CreateMsg request = new CreateMsg();
            request.token = mApplication.get_token();
            request.userid = Integer.parseInt(mApplication.get_userId());
            request.communityid = communityid;
            // The community name is read from the intent only when sending, and only for new
            // messages.
            request.communityname = getIntent().getStringExtra("communityname");
            request.content = content;
            url = RequestURL.communitymanage_addmessage;
            body = gson.toJson(request);
        }
        MyHttpUtils.post(context, url, body, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                if (result == null) {
                    ToastUtil.showShort(context, "请求失败，请重试");
                    return;
                }
                ResponseCommon common = gson.fromJson(result, ResponseCommon.class);
                if (common != null && common.status == 200) {
                    ToastUtil.showShort(context, "发布成功");
                    // imagePathList is static and shared with the picture picker, so it is cleared
                    // only after success; after a failure the picked pictures stay for a retry.
                    imagePathList.clear();
                    finish();
                } else {
                    // The server's message is shown when there is one; otherwise, or when parsing
                    // gives null, a generic failure text appears.
                    ToastUtil.showShort(context, common == null || common.message == null ? "发布失败" : common.message);
                }
            }
        });
    }
}
