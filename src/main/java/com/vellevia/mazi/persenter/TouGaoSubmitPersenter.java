/*
 * Drives a manuscript submission form: it checks the entered book details, lets the user pick,
 * preview and rename a document file, and returns every field to the calling screen. init must run
 * first, because it stores the data binding, the activity, the permission helper and the Qiniu
 * upload manager that every other method uses. Choices made in bottom pop-ups and dialogs are
 * written straight into the form's TextViews. The submit check later reads those same views, so
 * the view text is the only state the steps share. initFile must be called after a file is chosen,
 * because it sets the directory used to build full file paths.
 */
package com.vellevia.mazi.persenter;

import com.vellevia.base.net.HttpRequest;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityTougaoSubmitBinding;
import com.vellevia.mazi.activity.FileMangerActivity;
import com.vellevia.mazi.activity.TGPreviewActivity;
import com.vellevia.mazi.activity.TouGaoSubmitActivity;
import com.vellevia.mazi.activity.WorksCatalogueActivity;
import com.vellevia.mazi.view.TouGaoSubmitView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.widget.ProjectToolbar;

import io.reactivex.functions.Consumer;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class TouGaoSubmitPersenter extends BasePresenter<TouGaoSubmitView> {

    /**
     * The lifecycle hooks required by BasePresenter are empty, so open pop-ups and dialogs are not
     * closed by them.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    /**
     * Only the close paths built by initPopuptWindow set this to null. A dismissal by an outside
     * touch or the back key leaves the field set, which is why the toggle also checks isShowing.
     */
    private PopupWindow window;//选择文件弹窗
    /**
     * Same lifecycle as window, but for the contract type pop-up built by initPopuptWindowS.
     */
    private PopupWindow windowQianYue;
    private ActivityTougaoSubmitBinding mBinding;
    private TouGaoSubmitActivity activity;
    /**
     * Created in init and bound to the activity, so the storage permission request runs against
     * that activity.
     */
    RxPermissions rxPermissions;

    public TouGaoSubmitPersenter(TouGaoSubmitView touGaoSubmitView) {
        super(touGaoSubmitView);
    }

    /**
     * Must be the first call on this presenter, since every listener and helper reads the fields
     * assigned here. The upload manager takes its configuration from HttpRequest.qiniuBuilder().
     */
    public void init(final ActivityTougaoSubmitBinding mBinding, TouGaoSubmitActivity touGaoSubmitActivity) {
        this.mBinding = mBinding;
        this.activity = touGaoSubmitActivity;
        rxPermissions = new RxPermissions(activity);
        uploadManager=new UploadManager(HttpRequest.qiniuBuilder().build());

        // The toolbar's right button acts as submit. The checks run in order, and only the first
        // one that fails shows a toast, so the user fixes one field at a time.
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // The file row becomes visible in initFile, so this passes only after a file has
                // been chosen.
                if (mBinding.llFile.getVisibility() == View.GONE) {
                    ToastUtil.ShowToast(activity, "请选择要上传的文件");
                } else if (TextUtils.isEmpty(mBinding.etBookName.getText().toString().trim())) {
                    ToastUtil.ShowToast(activity, "请输入书名");
                } else if (TextUtils.isEmpty(mBinding.etPenName.getText().toString().trim())) {
                    ToastUtil.ShowToast(activity, "请输入笔名");
                } else if (TextUtils.equals(mBinding.tvBookType.getText().toString(), "请选择作品类型")) {
                    ToastUtil.ShowToast(activity, "请选择作品类型");
                } else if (TextUtils.isEmpty(mBinding.etGoalWordCount.getText().toString().trim())) {
                    ToastUtil.ShowToast(activity, "请输入预计完本字数");

                } else if (TextUtils.isEmpty(mBinding.etSummary.getText().toString().trim())){
                    ToastUtil.ShowToast(activity, "请输入作品简介");

                }else if (TextUtils.equals(mBinding.tvQianyue.getText().toString(), "选择签约方式")) {
                    ToastUtil.ShowToast(activity, "选择签约方式");
                } else if (TextUtils.isEmpty(mBinding.etLishi.getText().toString().trim())) {
                    ToastUtil.ShowToast(activity, "请输入历史成绩");
                } else {
                    // The result is packed into a Bundle under the extra key "bundle". The price
                    // field is not checked above, so it is passed as whatever tvMoney currently
                    // shows.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The path is rebuilt from the current name text so that a rename done in
                    // newFileDialog is included, e.g. "/sdcard/Download" and "a.docx" give
                    // "/sdcard/Download/a.docx".
                    bundle.putString("filePath", path+"/"+mBinding.tvDocname.getText().toString());
                    bundle.putString("fileName", mBinding.tvDocname.getText().toString());
                    bundle.putString("bookName", mBinding.etBookName.getText().toString());
                    bundle.putString("penName", mBinding.etPenName.getText().toString());
                    bundle.putString("bookClass", mBinding.tvBookType.getText().toString());
                    // The word count is entered in units of ten thousand characters, so an input
                    // of "50" is sent as "50万字".
                    bundle.putString("bookNumber", mBinding.etGoalWordCount.getText().toString() + "万字");
                    bundle.putString("bookInfo", mBinding.etSummary.getText().toString());
                    bundle.putString("contractInfo", mBinding.tvQianyue.getText().toString());
                    bundle.putString("price", mBinding.tvMoney.getText().toString());
                    bundle.putString("performance", mBinding.etLishi.getText().toString());
                    intent.putExtra("bundle", bundle);
                    // Setting RESULT_OK and then finishing hands the bundle back to the screen
                    // that started this activity.
                    activity.setResult(Activity.RESULT_OK,intent);
                    activity.finish();
                }

            }
        });
        // Opens the type catalogue with request code 10000; the file pickers below use the same
        // code.
        mBinding.llBookType.setOnClickListener(new View.OnClickListener() {  //作品类型选择
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The current text is forwarded so the catalogue can see the existing value; empty
                // text is not sent.
                if (!TextUtils.isEmpty(mBinding.tvBookType.getText().toString())) {
                    bundle.putString("type", mBinding.tvBookType.getText().toString());
                }
                IntentUtil.gotoActivityForResult(activity, WorksCatalogueActivity.class, 10000, bundle);
            }
        });

        // A tap closes the contract pop-up when it is open and builds a new one otherwise.
        mBinding.llQianyue.setOnClickListener(new View.OnClickListener() {  //签约方式
            @Override
            public void onClick(View v) {
                if (windowQianYue != null && windowQianYue.isShowing()) {
                    windowQianYue.dismiss();
                    windowQianYue = null;
                } else {
                    initPopuptWindowS();
                }
            }
        });
        mBinding.llMoney.setOnClickListener(new View.OnClickListener() {  //价格
            @Override
            public void onClick(View v) {
                MoneyDialog();

            }
        });
        // The storage permission is requested on every tap before the picker pop-up opens. The
        // Consumer receives true only when the permission is granted; a denial shows a toast and
        // no pop-up.
        mBinding.tvSelectFile.setOnClickListener(new View.OnClickListener() {  //选择文件
            @Override
            public void onClick(View v) {
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    if (window != null && window.isShowing()) {
                                        window.dismiss();
                                        window = null;
                                    } else {
                                        initPopuptWindow();
                                    }
                                } else {
                                    ToastUtil.showToast(activity, "导入内容需要获取存储权限");
                                }

                            }
                        });
            }
        });
    }

    /**
     * Inflates a new bottom sheet on each call. All three picking options start FileMangerActivity
     * with type "10". The first two also pass a starting folder, and the third passes none. Each
     * option and cancel dismisses the sheet and clears the field.
     */
    private void initPopuptWindow() {
        View view = View.inflate(activity, R.layout.pop_select_file, null);
        view.findViewById(R.id.tv1).setOnClickListener(new View.OnClickListener() {  //从QQ的文件中中选择
            @Override
            public void onClick(View v) {
                Bundle bundle;
                bundle = new Bundle();
                bundle.putString("type", "10");
                // The folder is passed exactly as written; how it is resolved is left to
                // FileMangerActivity.
                bundle.putString("path", "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/");
                IntentUtil.gotoActivityForResult(activity, FileMangerActivity.class, 10000, bundle);
                window.dismiss();
                window = null;

            }
        });
        view.findViewById(R.id.tv2).setOnClickListener(new View.OnClickListener() {  //从微信的文件中选择
            @Override
            public void onClick(View v) {
                Bundle bundle;
                bundle = new Bundle();
                bundle.putString("type", "10");
                bundle.putString("path", "/tencent/MicroMsg/Download/");
                IntentUtil.gotoActivityForResult(activity, FileMangerActivity.class, 10000, bundle);
                window.dismiss();
                window = null;
            }
        });
        view.findViewById(R.id.tv3).setOnClickListener(new View.OnClickListener() { //直接选择
            @Override
            public void onClick(View v) {
                Bundle bundle;
                bundle = new Bundle();
                bundle.putString("type", "10");
                IntentUtil.gotoActivityForResult(activity, FileMangerActivity.class, 10000, bundle);
                window.dismiss();
                window = null;

            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {  //取消
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
            }
        });
        window = new PopupWindow(view);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with outside-touchable, so a tap outside the sheet
        // dismisses it.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.AnimBottom);
        // Restores full opacity on every kind of dismissal, including outside taps, which do not
        // pass through the click handlers.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });
        // Anchored to the decor root view at the bottom centre. The page is dimmed only after the
        // sheet is shown.
        window.showAtLocation(activity.getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);
    }

    /**
     * Builds the contract type sheet. Each of the four options writes its label into tvQianyue and
     * closes the sheet, which is the value the submit check compares against the prompt. ll_jubao
     * and cancel only close the sheet.
     */
    private void initPopuptWindowS() {
        View view = View.inflate(activity, R.layout.pop_qianyue, null);
        view.findViewById(R.id.ll_jubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowQianYue.dismiss();
                windowQianYue = null;

            }
        });
        view.findViewById(R.id.tv1).setOnClickListener(new View.OnClickListener() {//分成
            @Override
            public void onClick(View v) {
                windowQianYue.dismiss();
                windowQianYue = null;
                mBinding.tvQianyue.setText("分成");
            }
        });
        view.findViewById(R.id.tv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowQianYue.dismiss();
                windowQianYue = null;
                mBinding.tvQianyue.setText("保底分成");
            }
        });
        view.findViewById(R.id.tv3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowQianYue.dismiss();
                windowQianYue = null;
                mBinding.tvQianyue.setText("买断");
            }
        });
        view.findViewById(R.id.tv4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowQianYue.dismiss();
                windowQianYue = null;
                mBinding.tvQianyue.setText("保底买断");
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {  //取消
            @Override
            public void onClick(View v) {
                windowQianYue.dismiss();
                windowQianYue = null;
            }
        });

        windowQianYue = new PopupWindow(view);
        windowQianYue.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        windowQianYue.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        windowQianYue.setBackgroundDrawable(new ColorDrawable());
        windowQianYue.setOutsideTouchable(true);
        windowQianYue.setTouchable(true);
        windowQianYue.setFocusable(true);
        windowQianYue.setAnimationStyle(R.style.AnimBottom);
        windowQianYue.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });
        windowQianYue.showAtLocation(activity.getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);
    }

    /**
     * Changes the alpha of the whole activity window: 1f is fully opaque, and 0.88f dims the page
     * behind an open pop-up.
     */
    private void setWindowAlph(float alphaNumb) {
        WindowManager.LayoutParams params = activity.getWindow()
                .getAttributes();
        params.alpha = alphaNumb;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Price mode shared by MoneyDialog and its listeners: true selects the "to be discussed"
     * option, rb1, and false selects a typed price, rb2.
     */
    boolean flag = true;

    /**
     * Opens the price dialog. The content view is set only after show(), and the views are looked
     * up from the dialog window after that.
     */
    private void MoneyDialog() {
        // Reset on every open so that the last choice from an earlier dialog does not carry over.
        flag = true;
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.pop_qianyue_money);
        RadioGroup radioGroup = (RadioGroup) window.findViewById(R.id.rg_group);
        final EditText etName = (EditText) window.findViewById(R.id.et_name);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        flag = true;
                        break;
                    case R.id.rb2:
                        flag = false;
                        break;
                }
            }
        });

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On confirm, true mode writes "详谈". In false mode the typed price is written, and
                // empty input shows a toast instead. In every case the keyboard is closed and the
                // dialog dismissed, so an empty price leaves tvMoney unchanged.
                switch (v.getId()) {
                    case R.id.iv_confirm:
                        if (flag) {
                            mBinding.tvMoney.setText("详谈");
                        } else {
                            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                                ToastUtil.showLong(activity, "请输入价格");
                            } else {
                                mBinding.tvMoney.setText(etName.getText().toString());
                            }
                        }
                        KeyBoardUtil.closeKeybord(etName, activity);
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

    /**
     * Directory of the chosen file, without a trailing slash; full paths are built as path + "/" +
     * name.
     */
    private String path;
    /**
     * Called once a file has been picked. It shows the file row, changes the select button label
     * to "reselect" and shows the name. The preview and rename listeners are set again on each
     * call, so they capture the newest path.
     */
    public void initFile(final String path, final String name) {
        this.path=path;
        mBinding.llFile.setVisibility(View.VISIBLE);
        mBinding.tvSelectFile.setText("重新选择");
        mBinding.tvDocname.setText(name);


        mBinding.tvPreview.setOnClickListener(new View.OnClickListener() {  //预览
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Reads the name from the TextView at click time so that the preview opens the
                // renamed file.
                bundle.putString("path", path+"/"+mBinding.tvDocname.getText().toString());
                IntentUtil.gotoActivity(activity, TGPreviewActivity.class, bundle);
            }
        });
        mBinding.tvRename.setOnClickListener(new View.OnClickListener() {  //重命名
            @Override
            public void onClick(View v) {
                newFileDialog(path, mBinding.tvDocname.getText().toString());

            }
        });
    }
    /**
     * Rename dialog for the chosen file. The new name is taken from the EditText, and the old
     * extension family is kept.
     */
    private void newFileDialog(final String path,final String name) {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_file_rename);
        final EditText etName = (EditText) window.findViewById(R.id.et_name);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The iv_confirm branch only closes the dialog; the validation and rename run in
                // the iv_cancel branch.
                switch (v.getId()) {
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel:
                        // Empty input returns before dismiss, so the dialog stays open for another
                        // try. Input made only of spaces passes this check but fails the trimmed
                        // check below, so the dialog closes without renaming.
                        if (TextUtils.isEmpty(etName.getText().toString())) {
                            ToastUtil.showToast(activity,"名字不能为空");
                            return;
                        }
                        if (!TextUtils.isEmpty(etName.getText().toString().trim())) {
                            boolean flag;
                            // Names ending in ".docx" keep ".docx", and every other name gets
                            // ".doc". For example, "book.docx" with the input " final " becomes
                            // path + "/final.docx", while "draft.txt" with the input "new" becomes
                            // "new.doc".
                            if (name.endsWith(".docx")) {
                                flag = renameFile(path + "/" + name, path + "/" + etName.getText().toString().trim() + ".docx");
                                if (flag) {
                                    // The shown name changes only when the rename on disk
                                    // succeeded, so later preview and submit paths still point to
                                    // the real file.
                                    mBinding.tvDocname.setText(etName.getText().toString().trim() + ".docx");
                                } else {
                                    ToastUtil.showToast(activity,"文件名称不能含有特殊符号");
                                }
                            } else {
                                flag = renameFile(path + "/" + name, path + "/" +  etName.getText().toString().trim() + ".doc");
                                if (flag) {
                                    mBinding.tvDocname.setText(etName.getText().toString().trim() + ".doc");
                                } else {
                                    ToastUtil.showToast(activity,"文件名称不能含有特殊符号");
                                }
                            }
                        }
                        dialog.dismiss();

                        break;
                }
            }
        };
        // Only the text counter is updated; nothing in this watcher limits the length.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                TextView tvName = (TextView) window.findViewById(R.id.tv_name);
                // Shows the current length out of 20, e.g. seven typed characters display "7/20".
                tvName.setText(s.toString().length() + "/20");
            }
        });
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }
    /**
     * Returns false for an empty path, or when the target already exists, in which case it shows
     * its own toast. Otherwise it returns the result of File.renameTo, which is false when the
     * move fails.
     */
    private boolean renameFile(String oldPath, String newPath) {
        boolean flag = false;
        if (TextUtils.isEmpty(oldPath) || TextUtils.isEmpty(newPath)) {
            return flag;
        }

        File newFile = new File(newPath);
        if (!newFile.exists()) {
            File oldFile = new File(oldPath);
            flag = oldFile.renameTo(new File(newPath));
        } else {
            ToastUtil.showToast(activity,"文件夹已存在，请换个名字");
        }

        return flag;
    }
    //与七牛云相关
    private UploadManager uploadManager;
    /**
     * No shown code assigns or reads this field.
     */
    private  String Token;
    /**
     * Uploads the local file at filePath to Qiniu under the key filaName, using the given upload
     * token. Passing null as the last argument uses the default upload options. The completion
     * handler logs the ResponseInfo as JSON.
     */
    private void uploadImageToQiniu (String filePath,String filaName,String token) {
        Log.i("wangyi",filePath+"  "+filaName);
        uploadManager.put(filePath, filaName, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        Log.i("wangyi",new Gson().toJson(info));
                        // The response body is read only when ResponseInfo reports success.
                        if(info.isOK()) {
                            try {
                                // These reads only require the key and hash fields to be present;
                                // their values are not kept. A missing field prints the stack
                                // trace and nothing else happens.
                                res.getString("key");
                                res.getString("hash");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, null);
    }
}
