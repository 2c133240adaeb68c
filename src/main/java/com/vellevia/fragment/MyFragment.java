/*
 * Shows the current user's profile screen. initView binds the views. initData first fills the
 * avatar and id from locally stored data, then asks the server for the user record, whose reply
 * refreshes the avatar, name, role, id and a small QR code. Clicks on the menu rows open other
 * screens, and a click on the QR code opens a large copy in a dialog. An EditUserData event
 * replaces the shown name. Both QR codes encode the user id together with the name currently in
 * tvName, so a code built before the reply arrives carries the older name.
 */
package com.vellevia.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevia.R;
import com.vellevia.request.EditUserData;
import com.vellevia.response.BaseRet;
import com.vellevia.response.UserMeResult;
import com.vellevia.ui.my.CommunityManagerAct;
import com.vellevia.ui.my.FriendManagerAct;
import com.vellevia.module.ailpay.ui.MyChargeAct;
import com.vellevia.ui.my.MyInfoAct;
import com.vellevia.module.message.ui.activity.CommMsgListActActivity;
import com.vellevia.ui.my.MySettingInfoAct;
import com.vellevia.ui.my.MyTopicInfoAct;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.MyTextUtils;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.SerializableUtil;
import com.vellevia.util.ToastUtil;
import com.dtr.zxing.utils.ZxingEncoder;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;

public class MyFragment extends BaseFragment {

    @Bind(R.id.my_account)
    TextView tvRole;
    @Bind(R.id.my_name)
    TextView tvName;
    @Bind(R.id.my_icon)
    ImageView imgIcon;
    @Bind(R.id.img_qr_code)
    ImageView imgQrCode;
    @Bind(R.id.my_id)
    TextView tvId;

    /**
     * 设置布局
     *
     * @return 布局的ID
     */
    @Override
    protected int setContentViewResId() {
        //注册订阅
        setRegisterEvent(true);
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        // All @Bind fields are null until this runs; initData and the click handlers read them.
        ButterKnife.bind(this, rootView);
        // The placeholder and the failure image are the same default avatar, so a slow URL and a
        // broken URL look alike.
        bitmapUtils.configDefaultLoadingImage(R.drawable.default_touxiang);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_touxiang);
    }

    public void onEventMainThread(EditUserData data) {
        // Only the nickname is applied, and data.basicData must be non-null or this throws.
        tvName.setText(data.basicData.nickname);
    }

    @OnClick({R.id.my_msg_info, R.id.my_topic_info, R.id.my_setting_info, R.id.lyt_my_info, R.id.img_qr_code, R.id
            .my_group_info, R.id.my_friend_info, R.id.my_charge})
    public void onClick(View v) {
        // Each bound id maps to exactly one action; any other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.my_msg_info:
                IntentUtil.gotoActivity(context, CommMsgListActActivity.class);
                break;
            case R.id.my_topic_info:
                IntentUtil.gotoActivity(context, MyTopicInfoAct.class);
                break;
            case R.id.my_setting_info:
                IntentUtil.gotoActivity(context, MySettingInfoAct.class);
                break;
            case R.id.lyt_my_info:
                IntentUtil.gotoActivity(context, MyInfoAct.class);
                break;
            case R.id.img_qr_code:
                showQrDialog();
                break;
            case R.id.my_group_info:
                IntentUtil.gotoActivity(context, CommunityManagerAct.class);
                break;
            case R.id.my_friend_info:
                IntentUtil.gotoActivity(context, FriendManagerAct.class);
                break;
            case R.id.my_charge:
                IntentUtil.gotoActivity(context, MyChargeAct.class);
                break;
        }
    }

    @SuppressLint("NewApi")
    private void showQrDialog() {
        // The QR image is square at 80% of the screen width, truncated to int; for a
        // 1080-pixel-wide screen that is 864 by 864.
        ImageView img = new ImageView(getActivity());
        int width = ScreenUtils.getScreenWidth(getActivity());
        img.setImageBitmap(ZxingEncoder.createFriendQRImage(mApplication.get_userId(), tvName.getText().toString(),
                (int) (width * 0.8), (int) (width * 0.8)));
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        Window win = dialog.getWindow();
        // Removing the decor padding and using WRAP_CONTENT sizes the dialog to the image itself
        // rather than to the theme's default width.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.setContentView(img);
        // The dialog closes on back or on a touch outside; no reference to it is kept.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        try {
            //初始化默认图片
            Bitmap bitmap = SerializableUtil.SerializableBimmapFromLocal(context, "icon");
            // A bitmap stored locally under "icon" is shown first, so the avatar is filled before
            // any network image arrives.
            if (bitmap != null)
                imgIcon.setImageBitmap(bitmap);

            //清除缓存后重新加载头像
            String txpic = mApplication.getUserInfo().txpic;
            if (!MyTextUtils.isEmpty(txpic)) {
                // Clearing this URL from the cache makes display fetch it again, so a changed
                // picture at the same URL is not served stale.
                bitmapUtils.clearCache(txpic);
                bitmapUtils.display(imgIcon, txpic); //显示图片
            }
            // Shown as "ID " followed by the id, for example "ID 42"; a successful reply later
            // overwrites this text with the server's userid.
            tvId.setText("ID " + mApplication.getUserInfo().getId());
            requestData();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void requestData() {
        showLoadingView();
        RequestParams param = new RequestParams();
        // The request carries the user id and token as query parameters on a GET to the user/me
        // endpoint.
        param.addQueryStringParameter("userid", mApplication.get_userId());
        param.addQueryStringParameter("token", mApplication.get_token());
        MyHttpUtils.get(context, "http://app-server.example/api.php?r=user/me", param, new MyHttpUtils.RequestCallback() {

            @Override
            public void success(String result) {
                // The loading view is dismissed before parsing, so a parse error does not leave it
                // showing.
                dismissLoadingView();
                BaseRet<UserMeResult> ret = null;
                try {
                    ret = gson.fromJson(result, new TypeToken<BaseRet<UserMeResult>>() {
                    }.getType());

                    // If result is empty, Gson returns null, and this call throws into the catch
                    // below, which shows the data_error toast.
                    if (ret.isSuccess()) {

                        // An empty headurl keeps whatever avatar is already displayed; the same
                        // holds for an empty wealthsystem and the role text.
                        if (!TextUtils.isEmpty(ret.result.getHeadurl())) {
                            bitmapUtils.display(imgIcon, ret.result.getHeadurl());
                        }
                        tvName.setText(ret.result.getUserName());
                        mApplication.setUserNick(ret.result.getUserName());
                        if (!TextUtils.isEmpty(ret.result.getWealthsystem())) {
                            tvRole.setText(ret.result.getWealthsystem());
                        }
                        tvId.setText(ret.result.getUserid());

                        // The 81 by 81 header code is built after the name is set at the line
                        // above, so it encodes the server's user name.
                        imgQrCode.setImageBitmap(ZxingEncoder.createFriendQRImage(mApplication.get_userId(), tvName
                                .getText().toString(), 81, 81));

                    } else {
                        // No view changes on an unsuccessful reply; the handling is left to the
                        // response object with the activity passed in.
                        ret.checkToken(getActivity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showShort(context, R.string.data_error);
                }


            }
        });
    }


}
