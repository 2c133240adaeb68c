/*
 * Builds the modal dialogs and the bottom sheet used while an author sets a pen name, renames a
 * volume, fills in personal details or accepts the publishing protocol. Each dialog method creates
 * a Dialog in MyDialogStyle and shows it before filling its window. It then routes the confirm and
 * cancel buttons through one click listener that switches on the view id. Submissions go through
 * MaziNetUtlis with TaskList callbacks, and the dialogs they belong to are dismissed only inside a
 * Success callback. SecureProtocolDialog keeps its PopupWindow in the window field. Once its
 * checkbox is ticked it opens SetPersonDialog with authorId 0, which sends that dialog down the
 * insert path. The popup dims the Activity through setWindowAlph and restores it on dismiss.
 */
package com.vellevia.mazi.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.activity.CreateBookActivity;
import com.vellevia.mazi.greendao.gen.BookListBeanDao;
import com.vellevia.mazi.model.BookCtbPublishBean;
import com.vellevia.mazi.model.FuBuExpandableGroupEntity;
import com.vellevia.mazi.model.InsertAuthorBean;
import com.vellevia.mazi.model.VolumeUpDateBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class MaziDialog {
    /**
     * Holds only the PopupWindow created by SecureProtocolDialog. The other dialog methods declare
     * a local Window with the same name, so inside them "window" means the dialog's own Window,
     * not this field.
     */
    private PopupWindow window;
    /**
     * SecureProtocolDialog and setWindowAlph cast this to Activity, and the publish path in
     * SetPersonDialog casts it to CreateBookActivity, so those methods require an Activity of that
     * kind here.
     */
    private Context context;
    public MaziDialog(Context context){
        this.context=context;
    }

    /**审核状态对话框**/
    public void VerifyStatusDialog(){
        // setCanceledOnTouchOutside(false) stops taps outside the dialog from closing it. The back
        // key can still cancel it because cancelable is left at its default.
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final Window window = dialog.getWindow();
        // The content view is set on the window after show(), replacing whatever the style
        // supplied. That is why the views are looked up through window.findViewById rather than on
        // the dialog.
        window.setContentView(R.layout.dialog_verify_status);
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                // Confirm and cancel behave the same here: each just dismisses, and nothing is
                // reported back to the caller.
                switch (v.getId()){
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel:
                        dialog.dismiss();
                        break;
                }

            }
        };
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }





    /**个人笔名对话框**/
    public void SetPengNameDialog(){
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_set_penname);
        // The same layout id et_pen_name is reused by the volume-name dialog below, but each
        // method inflates its own layout, so the two fields are unrelated.
        final EditText etPenName=(EditText)window.findViewById(R.id.et_pen_name);

        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_confirm://确认笔名
                      // Trimming is used only for the emptiness check. The value sent on the next
                      // lines is untrimmed, so "  abc " passes and is submitted with its spaces,
                      // while "   " is rejected with a toast.
                      if(TextUtils.isEmpty(etPenName.getText().toString().trim())){
                          ToastUtil.ShowToast(context,"请输入您的笔名");
                      }else{
                          InsertAuthorBean AuthorBean=new InsertAuthorBean();
                          AuthorBean.setPenName(etPenName.getText().toString());
                          //笔名修改
                          MaziNetUtlis.postCtbauthorUpdate (context,AuthorBean, new MaziNetLisenter.TaskList() {
                              @Override
                              public void Success(String date) {
                                  ToastUtil.ShowToast(context,"笔名提交审核！");
                                  dialog.dismiss();
                              }
                              @Override
                              public void Failure(String date) {

                              }
                          });

                      }
                        break;
                    case R.id.iv_cancel://取消笔名设置
                        dialog.dismiss();
                        break;
                }

            }
        };
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }


    /**设置卷名称**/
    public void SetVolumesNameDialog(int position, int chilenPosition, int type,
        final FuBuExpandableGroupEntity expandableGroupEntity, final MaziNetLisenter.TaskList taskList){
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_volumes_penname);
        final EditText etPenName=(EditText)window.findViewById(R.id.et_pen_name);
        final TextView tvNumber=(TextView)window.findViewById(R.id.tv_number);
        // After every edit the counter shows the current length against 15. For example, typing
        // "abc" shows "3/15". This method only displays the limit and does not cut the text.
        etPenName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String str=s.toString();
              tvNumber.setText(str.length()+"/15");
            }
        });
        // Prefilling happens after the watcher is attached, so the counter is correct as soon as
        // the dialog opens. For example, an existing name of "Volume One" shows "10/15".
        etPenName.setText(expandableGroupEntity.getBookVolumesBean().getVolName());

        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_confirm:
                        if(TextUtils.isEmpty(etPenName.getText().toString().trim())){
                            ToastUtil.ShowToast(context,"请输入卷名");
                        }else{
                            // Book id, volume id and volume order are copied from the existing
                            // volume, so the update request changes only the name. Unlike the
                            // pen-name dialog, the name here is trimmed before sending.
                            VolumeUpDateBean bean=new VolumeUpDateBean();
                            bean.setBookId(expandableGroupEntity.getBookVolumesBean().getBookId());
                            bean.setVolId(expandableGroupEntity.getBookVolumesBean().getVolId());
                            bean.setVolOrd(expandableGroupEntity.getBookVolumesBean().getVolOrd());
                            bean.setVolName(etPenName.getText().toString().trim());
                            MaziNetUtlis.postBookVolumeUpdate(context,  bean, new MaziNetLisenter.TaskList() {
                                @Override
                                public void Success(String date) {
                               // The caller's TaskList receives Success with an empty string only
                               // after the server accepts the rename, and this dialog closes right
                               // after.
                               taskList.Success("");
                                   dialog.dismiss();
                                }

                                @Override
                                public void Failure(String date) {

                                }
                            });

                        }
                        break;
                    case R.id.iv_cancel:
                        dialog.dismiss();
                        break;
                }

            }
        };
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }

    /**设置个人信息对话框**/
    public void SetPersonDialog(final BookListBeanDao beanDao,final int authorId, String realName, String cardNum, final String book_uuid){
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_set_person);
        final EditText etName=(EditText)window.findViewById(R.id.et_name);
        final EditText etCard=(EditText)window.findViewById(R.id.et_card);
        final EditText etPenName=(EditText)window.findViewById(R.id.et_pen_name);
        final ImageView imCrad=(ImageView)window.findViewById(R.id.im_crad);
        final ImageView imName=(ImageView)window.findViewById(R.id.im_name);
        // Each clear icon is visible only while its field has text. Tapping it empties the field,
        // and the watcher then hides the icon again.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())){
                    imName.setVisibility(View.VISIBLE);
                }else{
                    imName.setVisibility(View.GONE);
                }
            }
        });
        etCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())){
                    imCrad.setVisibility(View.VISIBLE);
                }else{
                    imCrad.setVisibility(View.GONE);
                }
            }
        });
        // The local book record is looked up by uuid and may be null. Only the pen-name prefill
        // below checks for null; the update path reads its fields directly.
        final BookListBean bookListBean=CreateUtlis.selectBook(book_uuid);
        //回显填写的笔名
        if (bookListBean!=null&& !TextUtils.isEmpty(bookListBean.getPen_name())&&
                authorId==0){
            etPenName.setText(bookListBean.getPen_name());
        }
        //回显真实姓名
        if (!TextUtils.isEmpty(realName)){
            etName.setText(realName);
        }
        //回显身份证号
        if (!TextUtils.isEmpty(cardNum)){
            etCard.setText(cardNum);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_confirm://发布
                        // Checks run in the order name, card, pen name, each on trimmed text. Only
                        // the first empty field gets a toast and nothing is submitted.
                        if (TextUtils.isEmpty(etName.getText().toString().trim())){
                            ToastUtil.ShowToast(context,"请输入您的真实姓名");
                        }else if (TextUtils.isEmpty(etCard.getText().toString().trim())){
                            ToastUtil.ShowToast(context,"请输入您的有效身份证");
                        }else if (TextUtils.isEmpty(etPenName.getText().toString().trim())){
                            ToastUtil.ShowToast(context,"请输入您的笔名");
                        } else{
                            final InsertAuthorBean AuthorBean=new InsertAuthorBean();
                            // Sex is set to 2 and CaType to 1 on both the update and the insert
                            // path, whatever the user entered.
                            AuthorBean.setAuthorSex(2);
                            AuthorBean.setPenName(etPenName.getText().toString());
                            AuthorBean.setCaType(1);
                            // A non-zero authorId means the author already exists. The book is
                            // published first, and the author record is updated only after that
                            // publish succeeds.
                            if (authorId!=0){//authorId不为0则修改
                                // Only fields that differ from the values passed in are sent. For
                                // example, with realName "A" and the field still "A", no real name
                                // is set on the bean, while a changed card number is set.
                                if (!TextUtils.equals(realName,etName.getText().toString())){
                                    AuthorBean.setRealName(etName.getText().toString());
                                }
                                if (!TextUtils.equals(cardNum,etCard.getText().toString())){
                                    AuthorBean.setCardNum(etCard.getText().toString());
                                }
                                AuthorBean.setAuthorId(authorId);
                                // The publish body is built entirely from the local book record,
                                // with status 1. The only input taken from the dialog itself is
                                // the authorId path choice.
                                final BookCtbPublishBean body=new BookCtbPublishBean();
                                body.setBook_name(bookListBean.getTitle());
                                body.setBook_uuid(bookListBean.getBook_uuid());
                                body.setBookGender(bookListBean.getBookGender());
                                body.setBigClassId(bookListBean.getBigClassId());
                                body.setSmallClassId(bookListBean.getSmallClassId());
                                body.setTagIdStr(bookListBean.getTagIdStr());
                                body.setStatus(1);
                                // A book with no avatar is published with a fixed default cover
                                // address instead of an empty cover.
                                if(TextUtils.isEmpty(bookListBean.getAvatar())){
                                    body.setCover("https://img.example/shujia_moren.png");
                                }else{
                                    body.setCover(bookListBean.getAvatar());
                                }
                                body.setDescription(bookListBean.getSummary());
                                ((CreateBookActivity)context).showLoading();
                                // The loading indicator shown just before this call is hidden in
                                // every failure callback, and on the success of the inner author
                                // update.
                                MaziNetUtlis.postCtbBookPublish(context, body, new MaziNetLisenter.TaskList() {
                                    @Override
                                    public void Success(String date) {
                                        //更新作者信息
                                        MaziNetUtlis.postCtbauthorUpdate(context, AuthorBean, new MaziNetLisenter.TaskList() {
                                            @Override
                                            public void Success(String date) {
                                                ((CreateBookActivity)context).hideLoading();
                                                // The activity is finished and the dialog closed
                                                // only when both the publish and the author update
                                                // succeed.
                                                if(context instanceof CreateBookActivity){
                                                    ((CreateBookActivity)context).setFinish();
                                                }
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void Failure(String date) {
                                                ((CreateBookActivity)context).hideLoading();
                                            }
                                        });
                                        // This runs right after the author update is started,
                                        // without waiting for its result. The local row is
                                        // therefore marked bind_plat 2 and status 1 once the
                                        // publish succeeds, even if the author update later fails.
                                        bookListBean.setBind_plat(2);
                                        bookListBean.setStatus(1);
                                        // The row is written through the DAO passed in by the
                                        // caller, then an EventBusBean with code 80067 is posted
                                        // on the default bus for any subscriber.
                                        beanDao.update(bookListBean);
                                        EventBusBean eventBusBean;
                                        eventBusBean = new EventBusBean(80067);//修改状态
                                        EventBus.getDefault().post(eventBusBean);
                                    }

                                    @Override
                                    public void Failure(String date) {
                                        ((CreateBookActivity)context).hideLoading();
                                    }
                                });
                            }else{
                                //authorId为0则新增
                                AuthorBean.setRealName(etName.getText().toString());
                                // On the insert path, real name and card are sent exactly as
                                // typed, untrimmed, since there are no previous values to compare
                                // against.
                                AuthorBean.setCardNum(etCard.getText().toString());
                                // After the new author is inserted, the activity's Fabu() is
                                // called if the context is a CreateBookActivity, and then the
                                // dialog closes.
                                MaziNetUtlis.postCtbauthorInsert(context, AuthorBean, new MaziNetLisenter.TaskList() {
                                    @Override
                                    public void Success(String date) {
                                        if(context instanceof CreateBookActivity){
                                            ((CreateBookActivity)context).Fabu();
                                        }
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void Failure(String date) {

                                    }
                                });

                            }


                        }
                        break;
                    case R.id.iv_cancel://取消
                        dialog.dismiss();
                        break;
                    // The clear icons share this listener with the buttons. Emptying the field
                    // fires its TextWatcher, which hides the icon.
                    case R.id.im_name://清除姓名
                        etName.setText("");
                        break;
                    case R.id.im_crad://清除身份证
                        etCard.setText("");
                        break;
                }

            }
        };
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.ll_pen_name).setOnClickListener(listener);
        window.findViewById(R.id.im_name).setOnClickListener(listener);
        window.findViewById(R.id.im_crad).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }
    /**安全和隐私协议**/
    public void SecureProtocolDialog(final String penName, final String book_uuid){
        // The sheet is inflated without a parent because a PopupWindow, not a layout, hosts it.
        // The web view loads the protocol page with JavaScript enabled.
        View view = View.inflate(context, R.layout.pop_secure_protocol, null);
        final CheckBox checkBox=(CheckBox)view.findViewById(R.id.check);
        WebView webView=(WebView)view.findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("http://assets.example/publish_protocol.html");
        view.findViewById(R.id.iv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming proceeds only while the checkbox is ticked. SetPersonDialog is then
                // opened with authorId 0 and empty name and card, so it prefills the pen name from
                // the local book and takes the insert path.
                if (checkBox.isChecked()){
                    SetPersonDialog(MainApp.getInstance().getDaoSession().getBookListBeanDao(),0,"","",book_uuid);
                    // dismiss() runs the OnDismissListener, which restores the Activity alpha,
                    // before the field is cleared. Calling dismiss after nulling would throw.
                    window.dismiss();
                    window = null;
                }else{
                    ToastUtil.ShowToast(context,"请勾选我已阅读并同意");
                }
            }
        });
        // 拦截弹窗内容区域的点击
        view.findViewById(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The width fills the screen and the height wraps the content. A background drawable is
        // set together with outside-touchable and focusable, so outside taps and the back key also
        // dismiss the sheet.
        window = new PopupWindow(view);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.AnimBottom);
        // Every way of closing the sheet ends here, whether an outside tap, back, or confirm, so
        // the dimming is always undone.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1);
            }
        });
        // The sheet is anchored to the bottom centre of the Activity's root decor view with no
        // offset. The Activity window is then dimmed to 0.88. The popup is a separate window, so
        // it is not dimmed itself.
        window.showAtLocation(((Activity) context).getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);
    }


    /**
     * 设置添加屏幕的背景透明度
     * @param alphaNumb 透明度
     */
    private void setWindowAlph(float alphaNumb){
        // The Activity window's current LayoutParams are read, their alpha is changed, and they
        // are written back with setAttributes, which is what applies the change. A value of 1 is
        // fully opaque, and lower values between 0 and 1 dim the Activity.
        WindowManager.LayoutParams params=((Activity) context).getWindow().getAttributes();
        params.alpha=alphaNumb;
        ((Activity) context).getWindow().setAttributes(params);
    }
}
