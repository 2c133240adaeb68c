/*
 * Shows one chapter from the recycle bin and lets the user restore it from a bottom popup menu.
 * init fills the title, word count and days left from the RecycleBinBean, loads the chapter body
 * from the local store, and wires the toolbar's right button to toggle the popup. The window field
 * holds the open popup and is cleared on every dismiss, so the toggle can tell whether one is
 * showing. Opening the popup dims the activity window, and dismissing it restores full opacity.
 */
package com.vellevia.mazi.persenter;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityRecycleBinChaoterBinding;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.activity.RecycleBinChaoterActivity;
import com.vellevia.mazi.model.RecycleBinBean;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.view.RecycleBinChaoterView;
import com.vellevia.util.LoginContext;
import com.widget.ConfimDialog;
import com.widget.ProjectToolbar;

import org.greenrobot.eventbus.EventBus;

public class RecycleBinChaoterPerseenter extends BasePresenter<RecycleBinChaoterView> {
    String chapter_uuid;
    ChaptersBean chaptersBean;
    ActivityRecycleBinChaoterBinding mBinding;
    private PopupWindow window;
    private RecycleBinChaoterActivity activity;

    public RecycleBinChaoterPerseenter(RecycleBinChaoterView viewRecycleBinChaoterView) {
        super(viewRecycleBinChaoterView);
    }

    /**
     * chaptersBean is looked up here and reused later by the restore action; the body text is
     * shown only when the chapter exists and its content is not empty.
     */
    public void init(RecycleBinChaoterActivity activity, ActivityRecycleBinChaoterBinding mBinding, String chapter_uuid, RecycleBinBean recycleBinBean) {
        this.chapter_uuid = chapter_uuid;
        this.mBinding = mBinding;
        this.activity = activity;
        chaptersBean = CreateUtlis.selectChartersBean(chapter_uuid);
        mBinding.tvTitle.setText(recycleBinBean.getName());
        mBinding.tvNumber.setText(recycleBinBean.getNumber() + "字");
        // For example, number 1200, volume A and time 5 display as 1200字 and A|剩余5天.
        mBinding.tvTime.setText(recycleBinBean.getVolumeName() + "|剩余" + recycleBinBean.getTime() + "天");
        if (chaptersBean != null && !TextUtils.isEmpty(chaptersBean.getContent())) {
            mBinding.tvContent.setText(chaptersBean.getContent());
        }
        // Toggles the menu: a showing popup is dismissed and forgotten, otherwise a new one is
        // built.
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                if (window != null && window.isShowing()) {
                    window.dismiss();
                    window = null;
                } else {
                    initPopuptWindow();
                }
            }
        });
    }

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
     * Builds a fresh popup from the view_chapter_back layout on each call; each button handler
     * dismisses it and clears window.
     */
    public void initPopuptWindow() {
        View contentView = View.inflate(getView().getActivity(), R.layout.view_chapter_back, null);
        contentView.findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restore clears the deleted flag and saves the chapter, then queues a sync task
                // of type 13 and posts event 80076 with the chapter id before closing the screen.
                // It needs the chapter to have been found in init, since chaptersBean is used
                // directly.
                chaptersBean.setIs_deleted(0);
                CreateUtlis.updataCharters(chaptersBean);
                //同步
                TaskBean taskBean = new TaskBean();
                taskBean.setType(13);
                taskBean.setChapter_uuid(chapter_uuid);
                SyncUtlis.SetSyncData(taskBean);
                EventBusBean eventBusBean = new EventBusBean<>(80076);
                eventBusBean.setBookid(chapter_uuid);
                EventBus.getDefault().post(eventBusBean);
                activity.finish();
                window.dismiss();
                window = null;
            }
        });
        contentView.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete only asks for confirmation; the popup is dismissed at once rather than
                // after the answer.
                ConfimDialog.getInstance().setContent("确定删除该章节吗？").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                    @Override
                    public void onSure() {
                        if (LoginContext.isLogin(activity)) {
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
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
            }
        });

        window = new PopupWindow(contentView);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside touch lets a tap outside the popup dismiss
        // it.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.AnimBottom);
        // Full opacity comes back however the popup closes, whether by a button or an outside tap.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1.0f);
            }
        });
        // Anchored at the bottom center of the activity's root view, after which the window behind
        // it is dimmed to 0.88 alpha.
        window.showAtLocation(getView().getActivity().getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);
    }

    /**
     * Sets the alpha of the whole activity window, for example 0.88 while the popup shows and 1.0
     * after it closes.
     */
    private void setWindowAlph(float alphaNumb) {
        WindowManager.LayoutParams lp = getView().getActivity().getWindow().getAttributes();
        lp.alpha = alphaNumb;
        getView().getActivity().getWindow().setAttributes(lp);
    }

}
