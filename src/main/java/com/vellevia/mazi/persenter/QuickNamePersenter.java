/*
 * Handles the add and edit form for one shortcut name of a book. init picks the behaviour by type:
 * "2" fills the fields from the given bean and saves by updating that bean, and any other value
 * saves a new bean with a fresh id. Both save paths first reject an empty name, then reject a name
 * already used by another entry of the same book. They then write to the local store, queue a
 * type-6 sync task unless one is already queued, post event 80063 so the list screen reloads, and
 * close the activity.
 */
package com.vellevia.mazi.persenter;

import android.text.TextUtils;
import android.view.View;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityQuickNameBinding;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.IdUtlis;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.activity.QuickNameActivity;
import com.vellevia.mazi.model.NameListBean;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.ShortcutNameBean;
import com.vellevia.mazi.view.QuickNameView;
import com.vellevia.util.ToastUtil;
import com.widget.ProjectToolbar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuickNamePersenter extends BasePresenter<QuickNameView> {
    private QuickNameActivity activity;
    ActivityQuickNameBinding mBinding;

    public QuickNamePersenter(QuickNameView view) {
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
     * Book_uuid and shortcutNameBean are captured by the click listeners, not stored in fields;
     * shortcutNameBean is read only on the "2" path, so the add path never reads it.
     */
    public void init(QuickNameActivity activity, ActivityQuickNameBinding mBinding, String Book_uuid,String type, ShortcutNameBean shortcutNameBean) {
        this.activity = activity;
        this.mBinding = mBinding;

        // Only "2" means edit; "1" from the manager toolbar, and any other value, falls through to
        // add.
        if (TextUtils.equals(type, "2")) {
            mBinding.etName.setText(shortcutNameBean.getKey());
            mBinding.etContent.setText(shortcutNameBean.getValue());

            mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the name is required; the content field may be empty and is saved as it
                    // is.
                    if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
                        ToastUtil.showToast(QuickNamePersenter.this.activity, "请添加快捷名称");
                    } else {
                        boolean tag = false;
                        List<ShortcutNameBean> list = CreateUtlis.SelectQuickName(Book_uuid);
                        if(list != null && list.size() !=0){

                            for (int i =0;i < list.size();i++){
                                NameListBean nameListBean =new  NameListBean();
                                nameListBean.setKey(list.get(i).getKey());
                                nameListBean.setValue(list.get(i).getValue());
                                    // The entry being edited is skipped by its name_uuid, so
                                    // saving it with its own unchanged name is not a duplicate,
                                    // while taking another entry's name is.
                                    if(!list.get(i).getName_uuid().equals(shortcutNameBean.getName_uuid())) {
                                        if (list.get(i).getKey().equals(mBinding.etName.getText().toString())) {
                                            tag = true;
                                        }
                                    }
                            }
                            if(tag){
                                ToastUtil.showToast(QuickNamePersenter.this.activity, "快捷名称已经存在");
                                // Returning here keeps the screen open with the user's input so it
                                // can be corrected.
                                return;
                            }
                        }
                        // The bean passed in is changed and written back, so it keeps its
                        // name_uuid, sort and version.
                        shortcutNameBean.setBook_uuid(Book_uuid);
                        shortcutNameBean.setKey(mBinding.etName.getText().toString());
                        shortcutNameBean.setValue(mBinding.etContent.getText().toString());

                        CreateUtlis.UpdatQuickName(shortcutNameBean);

                        TaskBean taskBean = new TaskBean();
                        taskBean.setType(6);
                        taskBean.setUuid(Book_uuid);
                        // Only the type is checked, not the uuid, so any queued type-6 task
                        // prevents another from being added.
                        List<TaskBean> listTask = CreateUtlis.SelectTask();
                        boolean falg = true;
                        if(listTask != null && listTask.size() != 0){
                            for (int i =0; i < listTask.size();i++){
                                if(listTask.get(i).getType() == 6){
                                    falg = false;
                                }
                            }
                        }
                        if(falg){
                            SyncUtlis.SetSyncData(taskBean);
                        }
                        // The list presenter handles 80063 by rereading the names, so posting
                        // before finish lets the list refresh as this screen closes.
                        EventBusBean messageBean = new EventBusBean<>(80063);
                        EventBus.getDefault().post(messageBean);
                        QuickNamePersenter.this.activity.finish();
                    }
                }
            });
        } else {
            mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
                        ToastUtil.showToast(QuickNamePersenter.this.activity, "请添加快捷名称");
                    } else {
                        boolean tag = false;
                        List<ShortcutNameBean> list = CreateUtlis.SelectQuickName(Book_uuid);
                        if(list != null && list.size() !=0){
                            for (int i =0;i < list.size();i++){
                                NameListBean nameListBean =new  NameListBean();
                                nameListBean.setKey(list.get(i).getKey());
                                nameListBean.setValue(list.get(i).getValue());
                                    // String.equals is exact and case-sensitive, so "A" and "a"
                                    // count as different names.
                                    if(list.get(i).getKey().equals(mBinding.etName.getText().toString())){
                                        tag = true;
                                    }
                            }
                            if(tag){
                                ToastUtil.showToast(QuickNamePersenter.this.activity, "快捷名称已经存在");
                                return;
                            }
                        }
                        ShortcutNameBean bean = new ShortcutNameBean();

                        bean.setBook_uuid(Book_uuid);
                        bean.setName_uuid(IdUtlis.getUUID());
                        bean.setKey(mBinding.etName.getText().toString());
                        bean.setValue(mBinding.etContent.getText().toString());

                        // A new entry goes to the end: with three existing names its sort is 3. It
                        // copies the first existing entry's version, or uses 0 when the book has
                        // no names yet.
                        if (list != null && list.size() != 0) {
                            bean.setSort(list.size());
                            bean.setVersion(list.get(0).getVersion());
                        } else {
                            bean.setSort(0);
                            bean.setVersion(0);
                        }
                        CreateUtlis.CreateQuickName(bean);

                        TaskBean taskBean = new TaskBean();
                        taskBean.setType(6);
                        taskBean.setUuid(Book_uuid);
                        List<TaskBean> listTask = CreateUtlis.SelectTask();
                        boolean falg = true;
                        if(listTask != null && listTask.size() != 0){
                            for (int i =0; i < listTask.size();i++){
                                if(listTask.get(i).getType() == 6){
                                    falg = false;
                                }
                            }
                        }
                        if(falg){
                            SyncUtlis.SetSyncData(taskBean);
                        }
                        EventBusBean messageBean = new EventBusBean<>(80063);
                        EventBus.getDefault().post(messageBean);
                        QuickNamePersenter.this.activity.finish();
                    }
                }
            });

        }
    }
}
