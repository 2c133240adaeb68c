package com.vellevia.mazi.persenter;

import android.Manifest;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityMyWriteBinding;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.activity.FileMangerActivity;
import com.vellevia.mazi.activity.GeneratoretailsActivity;
import com.vellevia.mazi.activity.MaZiBgActivity;
import com.vellevia.mazi.activity.MaZiShareActivity;
import com.vellevia.mazi.activity.MyWriteActivity;
import com.vellevia.mazi.activity.ReadingModeActivity;
import com.vellevia.mazi.activity.UnLockActivity;
import com.vellevia.mazi.fragment.RandomNameDialogFragment;
import com.vellevia.mazi.model.BookBindingBean;
import com.vellevia.mazi.model.FillChapterBean;
import com.vellevia.mazi.model.GetEditBean;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.model.WriteSetBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.view.MyWriteView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.update.DownTtfManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.widget.ConfimDialog;

import io.reactivex.functions.Consumer;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for the chapter editor. It builds the bottom action popups, the rename dialog and the
 * font label states, and queues local changes for sync.
 */
public class MyWritePersenter extends BasePresenter<MyWriteView> implements DownTtfManager.DownTtfListener {
    private MyWriteActivity activity;
    private ActivityMyWriteBinding mBinding;
    RxPermissions rxPermissions;
    BookListBean bookListBean;
    WriteSetBean writeSetBeanDb;
    String Chapter_uuid;
    String Book_uuid;
    private PopupWindow window;
    private PopupWindow window2;

    /**
     * Builds and shows the chapter action popup for Chapter_uuid. Each action closes and clears
     * window.
     */
    public void initPopuptWindow() {
        View inflate = View.inflate(getView().getActivity(), R.layout.view_mazi_caozuo, null);
        // Delete and share use this snapshot, taken when the popup opens. Upload reads the chapter
        // again at confirm time. If the chapter is not found, the title keeps the layout's text.
        final ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        if (chaptersBean != null) {
            if (!TextUtils.isEmpty(chaptersBean.getTitle())) {
                tv_title.setText(chaptersBean.getTitle());
            } else {
                tv_title.setText("");
            }
        }
        inflate.findViewById(R.id.im_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpDataTitleDialog();
                // The popup is discarded after each action. Opening it again builds a fresh one
                // through initPopuptWindow.
                window.dismiss();
                window = null;
            }
        });
        inflate.findViewById(R.id.ll_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog is shown, and the popup closes right away without waiting for
                // the answer. Uploading requires a login.
                ConfimDialog.getInstance().setContent("上传会覆盖书旗草稿箱中的内容，确定上传？").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                    @Override
                    public void onSure() {
                        if (LoginContext.isLogin(activity)) {
                            BookBindingBean body = new BookBindingBean();
                            body.setType(1);
                            body.setChapter_uuid(Chapter_uuid);
                            // Reads the chapter again so the upload sends the content as it is
                            // now, not the snapshot from when the popup opened.
                            ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
                            body.setVolume_uuid(chaptersBean.getVolume_uuid());
                            body.setBook_uuid(chaptersBean.getBook_uuid());
                            body.setContent(chaptersBean.getContent());
                            MaziNetUtlis.postChapterUpload(activity, body);
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(activity);
                window.dismiss();
                window = null;
            }
        });
        inflate.findViewById(R.id.ll_lock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivity(activity, UnLockActivity.class);
                window.dismiss();
                window = null;
            }
        });

        inflate.findViewById(R.id.im_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ConfimDialog.getInstance().setContent("确定要删除该章节吗？").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                    @Override
                    public void onSure() {
                        if (LoginContext.isLogin(activity)) {
                            // Delete order: mark the chapter deleted locally, queue a type 11 sync
                            // task, post event 80065 with the book id so listening screens
                            // refresh, then close the editor. This only runs while logged in.
                            chaptersBean.setIs_deleted(1);
                            CreateUtlis.updataChartersDelete(chaptersBean);
                            TaskBean taskBean = new TaskBean();
                            taskBean.setType(11);
                            taskBean.setChapter_uuid(chaptersBean.getChapter_uuid());
                            taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
                            // The task's uuid field carries the book uuid.
                            taskBean.setUuid(chaptersBean.getBook_uuid());
                            SyncUtlis.SetSyncData(taskBean);
                            EventBusBean messageEvent = new EventBusBean(80065);
                            messageEvent.setBookid(bookListBean.getBook_uuid());
                            EventBus.getDefault().post(messageEvent);
                            activity.finish();
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(activity);
                window.dismiss();
                window = null;
            }
        });
        inflate.findViewById(R.id.ll_daoru).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission request completes asynchronously, and the popup is dismissed
                // before its result arrives. The callbacks use only fields and the activity, not
                // the popup.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Bundle bundle = new Bundle();
                                    // Type "1" opens the file manager for a result under request
                                    // code 10000. Export passes "0" and expects no result.
                                    bundle.putString("type", "1");
                                    bundle.putString("book_uuid", Book_uuid);
                                    bundle.putString("Chapter_uuid", Chapter_uuid);
                                    IntentUtil.gotoActivityForResult(activity, FileMangerActivity.class, 10000, bundle);
                                } else {
                                    ToastUtil.showToast(activity, "导入内容需要获取存储权限");
                                }
                            }
                        });
                window.dismiss();
                window = null;
            }
        });
        inflate.findViewById(R.id.ll_daochu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "0");
                                    bundle.putString("book_uuid", Book_uuid);
                                    bundle.putString("Chapter_uuid", Chapter_uuid);
                                    IntentUtil.gotoActivity(activity, FileMangerActivity.class, bundle);
                                } else {
                                    ToastUtil.showToast(activity, "导出内容需要获取存储权限");
                                }
                            }
                        });
                window.dismiss();
                window = null;
            }
        });
        inflate.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close the popup first, so it also closes when the checks below reject the share.
                window.dismiss();
                window = null;
                // Sharing needs both a title and content. With no chapter record, the tap only
                // closes the popup.
                if (chaptersBean != null) {
                    if (TextUtils.isEmpty(chaptersBean.getTitle())) {
                        ToastUtil.showToast(activity, "本章标题为空");
                    } else if (TextUtils.isEmpty(chaptersBean.getContent())) {
                        ToastUtil.showToast(activity, "本章内容为空");
                    } else
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("Chapter_uuid", Chapter_uuid);
                                            bundle.putString("Book_uuid", Book_uuid);
                                            IntentUtil.gotoActivity(activity, MaZiShareActivity.class, bundle);
                                        } else {
                                            ToastUtil.showToast(activity, "分享长截图需要获取存储权限");
                                        }
                                    }
                                });
                }
            }
        });
        inflate.findViewById(R.id.ll_yuedu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The word count is parsed from the label by stripping "字", so "1200字" gives 1200.
                // Any other non-digit text would make Integer.valueOf throw. If nothing is left
                // after stripping, no toast is shown, but the popup still closes.
                if (!TextUtils.isEmpty(mBinding.tvNumber.getText().toString())) {
                    String number = mBinding.tvNumber.getText().toString().replace("字", "");
                    if (!TextUtils.isEmpty(number)) {
                        int conut = Integer.valueOf(number);
                        if (conut > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Chapter_uuid", Chapter_uuid);
                            bundle.putString("Book_uuid", Book_uuid);
                            IntentUtil.gotoActivity(activity, ReadingModeActivity.class, bundle);
                        } else {
                            ToastUtil.showToast(activity, "本章内容为空，不能进入预览模式");
                        }
                    }
                } else {
                    ToastUtil.showToast(activity, "本章内容为空，不能进入预览模式");
                }

                window.dismiss();
                window = null;
            }
        });
        inflate.findViewById(R.id.ll_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Bundle bundle = new Bundle();
                                    // The chosen background comes back through request code 10001.
                                    IntentUtil.gotoActivityForResult(activity, MaZiBgActivity.class, 10001, bundle);
                                } else {
                                    ToastUtil.showToast(activity, "选择图片需要获取存储权限");
                                }
                            }
                        });
                window.dismiss();
                window = null;
            }
        });
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
            }
        });
        window = new PopupWindow(inflate);
        window.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        window.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        //动画样式
        window.setAnimationStyle(R.style.AnimBottom);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1.0f);
            }
        });
        // Dim the activity while the popup is showing. The dismiss listener restores full opacity
        // on every close path, including outside touches.
        window.showAtLocation(getView().getActivity().getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);
    }

    /**
     * Builds and shows the naming helper popup. Each action closes and clears window2.
     */
    public void initPopuptWindow2() {
        View inflate = View.inflate(getView().getActivity(), R.layout.view_mazi_name, null);
        inflate.findViewById(R.id.ll_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog fragment gets an empty argument bundle.
                RandomNameDialogFragment dialogFragment = new RandomNameDialogFragment();
                Bundle args = new Bundle();
                dialogFragment.setArguments(args);
                dialogFragment.show(activity.getSupportFragmentManager(), "RandomNameDialogFragment");
                window2.dismiss();
                window2 = null;
            }
        });
        inflate.findViewById(R.id.ll_desc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivity(activity, GeneratoretailsActivity.class);
                window2.dismiss();
                window2 = null;
            }
        });

        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window2.dismiss();
                window2 = null;
            }
        });
        window2 = new PopupWindow(inflate);
        window2.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        window2.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        window2.setBackgroundDrawable(new ColorDrawable());
        window2.setOutsideTouchable(true);
        window2.setTouchable(true);
        window2.setFocusable(true);
        //动画样式
        window2.setAnimationStyle(R.style.AnimBottom);
        window2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1.0f);
            }
        });
        window2.showAtLocation(getView().getActivity().getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);
    }


    /**
     * Sets the activity window's alpha: 1.0 is fully opaque, and 0.88 is used while a popup is
     * open.
     */
    private void setWindowAlph(float alphaNumb) {
        WindowManager.LayoutParams params = getView().getActivity().getWindow().getAttributes();
        params.alpha = alphaNumb;
        getView().getActivity().getWindow().setAttributes(params);
    }

    /**
     * Rename dialog for the current chapter. Saving updates the chapter, the book and the write
     * settings, and queues a sync task.
     */
    private void UpDataTitleDialog() {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.view_title_popup);
        EditText etName = window.findViewById(R.id.et_name);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The iv_cancel button is the one that saves the new title. iv_confirm only closes
                // the dialog.
                switch (v.getId()) {
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel:
                        // An empty title shows a toast and keeps the dialog open. Whitespace-only
                        // text passes this check but fails the trim check below, so nothing is
                        // saved and the dialog just closes.
                        if (TextUtils.isEmpty(etName.getText().toString())) {
                            ToastUtil.showToast(activity, "标题不能为空");
                            break;
                        } else if (!TextUtils.isEmpty(etName.getText().toString().trim())) {
                            GetEditBean editBean = new GetEditBean();
                            editBean.setChapterVal(etName.getText().toString());
                            ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
                            // The book's current chapter is written only when it differs, which
                            // avoids a needless update.
                            if (bookListBean != null && !TextUtils.equals(bookListBean.getChapter_uuid(), Chapter_uuid)) {
                                bookListBean.setChapter_uuid(Chapter_uuid);
                                CreateUtlis.updataBook(bookListBean);
                            }
                            if (editBean != null && !TextUtils.isEmpty(editBean.getChapterVal())) {
                                chaptersBean.setTitle(editBean.getChapterVal());
                            } else {
                                chaptersBean.setTitle("未命名的章节");
                            }
                            // Record this chapter in the write settings before persisting them.
                            writeSetBeanDb.setChapter_uuid(Chapter_uuid);
                            saveDB();
                            CreateUtlis.updataChartersTime(chaptersBean);
                            TaskBean taskBean = new TaskBean();
                            taskBean.setType(10);
                            taskBean.setUuid(Book_uuid);
                            taskBean.setChapter_uuid(Chapter_uuid);
                            taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
                            List<TaskBean> listTask = CreateUtlis.SelectTask();
                            boolean flag = true;
                            if (!(listTask == null || listTask.size() == 0)) {
                                for (int i = 0; i < listTask.size(); i++) {
                                    // Queue a type 10 sync task only if none is already queued for
                                    // this chapter, so repeated renames leave one pending task.
                                    // Every queued type 10 task must carry a chapter uuid, because
                                    // it is dereferenced here.
                                    if (listTask.get(i).getType() == 10 && listTask.get(i).getChapter_uuid().equals(Chapter_uuid)) {
                                        flag = false;
                                    }

                                }
                            }
                            if (flag) {
                                SyncUtlis.SetSyncData(taskBean);
                            }
                            FillChapterBean fillChapterBean = new FillChapterBean();
                            fillChapterBean.setChapterTitle(chaptersBean.getTitle());
                            // The chapter's volume must exist locally, because its title is read
                            // without a null check.
                            BookVolumesBean bookVolumesBean = CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid());
                            fillChapterBean.setVolumeTitle(bookVolumesBean.getTitle());
                            fillChapterBean.setChapterContent(chaptersBean.getContent());
                            fillChapterBean.setIsSwitch(1);
                            // Type 1 marks a chapter with content and 0 an empty one. Both are
                            // marked as a switch.
                            if (chaptersBean != null && chaptersBean.getContent() != null && !TextUtils.isEmpty(chaptersBean.getContent())) {
                                fillChapterBean.setType(1);
                            } else {
                                fillChapterBean.setType(0);
                            }
                            initTongJi(fillChapterBean, chaptersBean);
                            setContentanHandler(fillChapterBean);
                        }
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((TextView) window.findViewById(R.id.tv_name)).setText(s.toString().length() + "/20");
            }
        });
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }

    @Override
    public void DownTtf(String url, boolean flag) {
        // Each font label is shown while its .ttf path comes back empty and hidden once the file
        // is available. Each font is checked on its own.
        if (TextUtils.isEmpty(getAppSaveDirPath("宋体.ttf"))) {
            mBinding.includeEditZiti.tvSongTypeface.setVisibility(View.VISIBLE);
        } else {
            mBinding.includeEditZiti.tvSongTypeface.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(getAppSaveDirPath("黑体.ttf"))) {
            mBinding.includeEditZiti.tvHeiTypeface.setVisibility(View.VISIBLE);
        } else {
            mBinding.includeEditZiti.tvHeiTypeface.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(getAppSaveDirPath("楷体.ttf"))) {
            mBinding.includeEditZiti.tvKeiTypeface.setVisibility(View.VISIBLE);
        } else {
            mBinding.includeEditZiti.tvKeiTypeface.setVisibility(View.GONE);
        }
    }
}
