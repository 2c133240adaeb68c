/*
 * Fills the detail screen for one deleted volume from the RecycleBinBean it receives, listing the
 * volume's chapter titles from the database. The toolbar's right button toggles a bottom popup.
 * Restoring from that popup clears the deleted flag on the volume and its chapters and queues a
 * type-14 sync task. It then posts an 80077 EventBus message with the volume id, matching the list
 * presenter's handler, and closes the screen. The popup field is the shared state: each button
 * dismisses the popup and sets the field to null, and the toolbar toggle reads it.
 */
package com.vellevia.mazi.persenter;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityRecycleBinVolumesBinding;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.activity.RecycleBinVolumesActivity;
import com.vellevia.mazi.model.RecycleBinBean;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.view.RecycleBinVolumesView;
import com.vellevia.util.LoginContext;
import com.widget.ConfimDialog;
import com.widget.ProjectToolbar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecycleBinVolumesPersenter extends BasePresenter<RecycleBinVolumesView> {
    /**
     * Holds the popup built by initPopuptWindow, and each button in it sets the field back to
     * null.
     */
    private PopupWindow window;
    RecycleBinVolumesActivity activity;
    RecycleBinBean bean;
    public RecycleBinVolumesPersenter(RecycleBinVolumesView view) {
        super(view);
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
     * Shows counts and days left exactly as stored in the bean. For example, 12 chapters, 34000
     * words and 19 days read "12章|34000字" and "剩余19天".
     */
    public void init(RecycleBinVolumesActivity activity, ActivityRecycleBinVolumesBinding binding, RecycleBinBean bean) {
        this.bean = bean;
        this.activity = activity;
        binding.tvTitle.setText(bean.getName());
        binding.tvNumber.setText(bean.getNumberChapter() + "章|" + bean.getNumber() + "字");
        binding.tvTime.setText("剩余" + bean.getTime()+ "天" );

        // Each title is followed by a newline, and a volume with no chapters leaves the content
        // text empty.
        List<ChaptersBean> list = CreateUtlis.selectChartersList2(bean.getId());
        StringBuffer stringBuffer = new StringBuffer();
        if (list != null && list.size() !=0) {
            for (int j = 0; j < list.size(); j++) {
                stringBuffer.append(list.get(j).getTitle() + "\n");
            }
        }
        binding.tvContent.setText(stringBuffer.toString());
        binding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View view) {
                // A showing popup is dismissed and dropped. Otherwise a fresh popup is built, so
                // every opening inflates a new view.
                if (window != null && window.isShowing()) {
                    window.dismiss();
                    window = null;
                } else {
                    initPopuptWindow();
                }
            }
        });
    }

    public void initPopuptWindow() {

        View root = View.inflate(getView().getActivity(), R.layout.view_chapter_back, null);
        root.findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the flags the same way as the volume restore in the list presenter, so
                // the volume and all its chapters come back together.
                BookVolumesBean volumesBean = CreateUtlis.selectVolumes(bean.getId());
                volumesBean.setIs_deleted(0);
                CreateUtlis.updataVolumes(volumesBean);
                List<ChaptersBean> list = CreateUtlis.selectChartersList2(bean.getId());
                if (list != null && list.size() != 0){
                    for (int i =  0 ; i < list.size(); i ++){
                        list.get(i).setIs_deleted(0);
                        CreateUtlis.updataChartersDelete(list.get(i));
                    }
                }
                //同步恢复的卷
                TaskBean taskBean = new TaskBean();
                taskBean.setType(14);
                taskBean.setVolume_uuid(bean.getId());
                SyncUtlis.SetSyncData(taskBean);
                // Lets the recycle-bin list, if it is listening, remove this volume's entry
                // without reloading.
                EventBusBean messge = new EventBusBean(80077);
                messge.setBookid(bean.getId());
                EventBus.getDefault().post(messge);
                activity.finish();
                window.dismiss();
                window = null;

            }
        });
        root.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes right after the confirmation dialog is shown, whatever the user
                // answers.
                ConfimDialog.getInstance().setContent("确定删除该章节吗？")
                        .setTvConfim("确定").setTvCancel("取消")
                        .setOperateListener(new ConfimDialog.OnOperateListener() {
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
        root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                window = null;
            }
        });
        window = new PopupWindow(root);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with outside touch so that touching outside the
        // popup can dismiss it.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.setAnimationStyle(com.vellevia.R.style.AnimBottom);
        // Restores full opacity whichever way the popup closes, including outside touches and the
        // back key.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1.0f);
            }
        });

        window.showAtLocation(getView().getActivity().getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the whole activity window while the popup is showing.
        setWindowAlph(0.88f);
    }


    /**
     * Changes the alpha on the activity window's attribute object, then sets the attributes again
     * so the window applies the new value.
     */
    private void setWindowAlph(float alpha) {
        WindowManager.LayoutParams wlBackground = getView().getActivity().getWindow().getAttributes();
        wlBackground.alpha = alpha;
        getView().getActivity().getWindow().setAttributes(wlBackground);
    }
}
