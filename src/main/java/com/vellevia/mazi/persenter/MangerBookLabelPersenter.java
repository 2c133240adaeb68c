/*
 * Manages the user's book tags (groups) on the tag management screen. It first shows the tags
 * cached in the local greenDAO table, then fetches the server list and replaces both the cache and
 * the adapter contents. New tags come from a dialog that checks for an empty name, the per-user
 * tag limit and duplicates before posting. Deletion goes through a confirm dialog that posts the
 * same sync request with a deletion flag. Both paths use postBookSync, which on success posts an
 * EventBus event and reloads the list; init must run first because it sets the activity, login
 * data and adapter that the other methods use.
 */
package com.vellevia.mazi.persenter;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityMangerBookLabelBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.MangerBookLabelActivity;
import com.vellevia.mazi.adapter.BookLabelAdapter;
import com.vellevia.mazi.greendao.gen.GroupsDbBeanDao;
import com.vellevia.mazi.model.GroupsResultBean;
import com.vellevia.mazi.table.GroupsDbBean;
import com.vellevia.mazi.view.MangerBookLabelView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.widget.ConfimDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MangerBookLabelPersenter extends BasePresenter<MangerBookLabelView> implements BookLabelAdapter.DelOnClickListener {

    public MangerBookLabelPersenter(MangerBookLabelView mangerBookLabelView) {
        super(mangerBookLabelView);
    }

    /**
     * Host screen, set in init; used for toasts, the loading indicator and as the adapter's
     * context.
     */
    private MangerBookLabelActivity activity;
    ActivityMangerBookLabelBinding mBinding;
    /**
     * Adapter behind the flow tag layout; its delete callback is routed back to DelOnClick on this
     * presenter.
     */
    private BookLabelAdapter<GroupsResultBean.GroupsBean> mMobileTagAdapter;
    /**
     * Logged-in user read from SharedPreferences in init; its user id scopes every database query
     * and its vip flag picks the tag limit.
     */
    LoginResponse loginResponse;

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
     * Wires the adapter and the add button, shows cached tags so the screen is filled before the
     * network answers, then calls getGroupList to refresh from the server.
     */
    public void init(MangerBookLabelActivity mangerBookLabelActivity, ActivityMangerBookLabelBinding binding) {
        activity = mangerBookLabelActivity;
        this.mBinding = binding;

        loginResponse= SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        mMobileTagAdapter = new BookLabelAdapter<>(activity);
        mMobileTagAdapter.setDelOnClickListener(this);
        binding.flowTag.setAdapter(mMobileTagAdapter);

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateTagDialog();
            }
        });

        GroupsDbBeanDao groupsDbBeanDao = MainApp.getInstance().getDaoSession().getGroupsDbBeanDao();
        // Only rows for the current user are read, so tags cached for another account on the same
        // device are not shown.
        List<GroupsDbBean> groupsDbBeanList=groupsDbBeanDao.queryBuilder().where(GroupsDbBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        // With no cached rows, groups stays null until the network reply arrives, which makes the
        // create dialog skip its duplicate and limit checks.
        if(groupsDbBeanList!=null&&groupsDbBeanList.size()!=0){
            groups=new ArrayList<>();
            for(int i=0;i<groupsDbBeanList.size();i++){
                GroupsResultBean.GroupsBean groupsBean=new GroupsResultBean.GroupsBean();
                groupsBean.setId(groupsDbBeanList.get(i).getTagid());
                groupsBean.setName(groupsDbBeanList.get(i).getName());
                List<String> list=new ArrayList<>();
                try{
                    // Books are stored as a JSON array of strings; an empty column or unparsable
                    // JSON leaves the tag with an empty book list instead of failing the whole
                    // load.
                    if(!TextUtils.isEmpty(groupsDbBeanList.get(i).getBooks())){
                        Type type = new TypeToken<List<String>>() {}.getType();
                        list = new Gson().fromJson(groupsDbBeanList.get(i).getBooks(), type);
                    }
                }catch (Exception e){

                }
                groupsBean.setBooks(list);
                groups.add(groupsBean);
            }
            mMobileTagAdapter.clearAndAddAll(groups);
        }
        getGroupList();
    }
    /**
     * Latest known tag list, shared by the create dialog's checks; replaced by init from the cache
     * and by getGroupList from the server.
     */
    List<GroupsResultBean.GroupsBean> groups;
    /**
     * Fetches all tags with an empty request map and, on status "200" with a non-null list, makes
     * the local table mirror the server for this user.
     */
    public void getGroupList(){
        Map<String, String> body = new HashMap<>();
        Observable<ApiResponse<GroupsResultBean>> groupslist = HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class).getGroupList(body);
        // The request runs on the IO scheduler and the callback on the main thread, so the
        // database writes and adapter update below happen on the UI thread.
        groupslist.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<GroupsResultBean>>() {
                    @Override
                    public void onNext(ApiResponse<GroupsResultBean> aBookResultBeanApiResponse) {
                        if(aBookResultBeanApiResponse.getStatus().equals("200")){
                            if(aBookResultBeanApiResponse.getResult().getGroups()!=null){
                                GroupsDbBeanDao groupsDbBeanDao = MainApp.getInstance().getDaoSession().getGroupsDbBeanDao();
                                List<GroupsDbBean> groupsDbBeanList=groupsDbBeanDao.queryBuilder().where(GroupsDbBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
                                // Every cached row for this user is deleted before the server rows
                                // are inserted, so tags removed on the server vanish locally and
                                // nothing is duplicated.
                                if(groupsDbBeanList!=null&&groupsDbBeanList.size()!=0){
                                    for(int i=0;i<groupsDbBeanList.size();i++){
                                        groupsDbBeanDao.delete(groupsDbBeanList.get(i));
                                    }
                                }

                                for(int i=0;i<aBookResultBeanApiResponse.getResult().getGroups().size();i++){
                                    GroupsDbBean groupsDbBean=new GroupsDbBean();
                                    groupsDbBean.setUserid(loginResponse.getUserid());
                                    groupsDbBean.setTagid(aBookResultBeanApiResponse.getResult().getGroups().get(i).getId());
                                    groupsDbBean.setName(aBookResultBeanApiResponse.getResult().getGroups().get(i).getName());
                                    // Book lists are saved as JSON so init can rebuild them with
                                    // the matching TypeToken.
                                    groupsDbBean.setBooks(new Gson().toJson(aBookResultBeanApiResponse.getResult().getGroups().get(i).getBooks()));
                                    groupsDbBeanDao.insert(groupsDbBean);
                                }
                                mMobileTagAdapter.clearAndAddAll(aBookResultBeanApiResponse.getResult().getGroups());
                                // A fresh list is copied so later changes to groups do not touch
                                // the response object held by the adapter.
                                groups=new ArrayList<>();
                                groups.addAll(aBookResultBeanApiResponse.getResult().getGroups());
                            }
                        }
                    }

                    // Network and result errors are ignored here; the cached tags shown by init
                    // stay on screen.
                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });

    }

    /**
     * Builds the create-tag dialog; the dialog must be shown before getWindow and setContentView
     * so the layout views can be found.
     */
    private void CreateTagDialog() {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.view_tag_popup);
        final EditText etName = (EditText) window.findViewById(R.id.et_name);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    // This button is the submit path: it validates the trimmed name and posts it,
                    // while iv_confirm only closes the dialog.
                    case R.id.iv_cancel:
                        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                            ToastUtil.showToast(activity, "请输入标签名称");
                        } else {
                            if(groups!=null&&groups.size()!=0){
                                boolean flag=false;
                                for(int i=0;i<groups.size();i++){
                                    if(TextUtils.equals(groups.get(i).getName(), etName.getText().toString().trim())){
                                        flag=true;
                                        break;
                                    }
                                }
                                // Limits count existing tags: a non-VIP with 10 tags (size 10 > 9)
                                // is refused, so at most 10; a VIP is stopped at 20 by the next
                                // check.
                                if(!TextUtils.equals(loginResponse.getVip(), "1")&&groups.size()>9){
                                    ToastUtil.showToast(activity, "非vip限制最多10个标签");
                                    // break leaves the switch with the dialog still open, so the
                                    // user can edit the name.
                                    break;
                                }
                                if(TextUtils.equals(loginResponse.getVip(), "1")&&groups.size()>19){
                                    ToastUtil.showToast(activity, "vip限制最多20个标签");
                                    break;
                                }
                                // Duplicate names are checked after the limits, so a user at the
                                // limit sees the limit message even for an existing name.
                                if(flag){
                                    ToastUtil.showToast(activity, "该标签已存在");
                                    break;
                                }

                                // The local groups declared here shadows the field; the field is
                                // left unchanged until getGroupList replaces it after a successful
                                // sync.
                                GroupsResultBean body=new GroupsResultBean();
                                List<GroupsResultBean.GroupsBean> groups=new ArrayList<>();
                                GroupsResultBean.GroupsBean groupsBean=new GroupsResultBean.GroupsBean();
                                groupsBean.setBooks(new ArrayList<>());
                                // A new tag is sent with id 0, type 2, sub_type 1 and an empty
                                // book list; the server reply assigns the real id.
                                groupsBean.setId(0);
                                groupsBean.setName(etName.getText().toString().trim());
                                groupsBean.setType(2);
                                groupsBean.setSub_type(1);
                                groups.add(groupsBean);
                                body.setGroups(groups);
                                postBookSync(body);

                                dialog.dismiss();
                            }else{
                                GroupsResultBean body=new GroupsResultBean();
                                List<GroupsResultBean.GroupsBean> groups=new ArrayList<>();
                                GroupsResultBean.GroupsBean groupsBean=new GroupsResultBean.GroupsBean();
                                groupsBean.setBooks(new ArrayList<>());
                                groupsBean.setId(0);
                                groupsBean.setName(etName.getText().toString().trim());
                                groupsBean.setType(2);
                                groupsBean.setSub_type(1);
                                groups.add(groupsBean);
                                body.setGroups(groups);
                                postBookSync(body);

                                dialog.dismiss();
                            }

                        }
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
                TextView tvName = (TextView) window.findViewById(R.id.tv_name);
                // Shows the current length as a counter over 10, e.g. "abc" gives "3/10"; this
                // only displays the length.
                tvName.setText((s.toString().length() + "") + "/10");
            }
        });
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);

    }

    /**
     * Sends a create or delete request; the loading indicator shown here is hidden in all three
     * callbacks so it cannot stay on screen.
     */
    public void postBookSync(GroupsResultBean body){
        activity.showLoading();
        Observable<ApiResponse<GroupsResultBean>> postBookGroupSync = HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class).postBookGroupSync(body);
        postBookGroupSync.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<ApiResponse<GroupsResultBean>>() {
            @Override
            public void onNext(ApiResponse<GroupsResultBean> operationResultBeanApiResponse) {
                activity.hideLoading();
                if(operationResultBeanApiResponse.getStatus().equals("200")){
                    if(operationResultBeanApiResponse.getResult().getGroups()!=null&&operationResultBeanApiResponse.getResult().getGroups().size()!=0){
                        // Only the first group's code is read, matching callers that always send
                        // exactly one group.
                        int code=operationResultBeanApiResponse.getResult().getGroups().get(0).getCode();
                        if(code==200){
                            // On success an EventBusBean with code 80079 is posted for other
                            // subscribers, and the list is reloaded so the table, adapter and
                            // groups field match the server.
                            EventBusBean eventBusBean = new EventBusBean<>(80079);
                            EventBus.getDefault().post(eventBusBean);
                            getGroupList();
                        }else{
                            // Codes 445 and 446 show specific toasts; any other non-200 code ends
                            // silently.
                            if(code==445){
                                ToastUtil.showToast(activity,"单本书下分组数据过多");
                            }else if(code==446){
                                ToastUtil.showToast(activity,"用户名下分组过多");
                            }
                        }
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                // The error's display message is shown before the loader is hidden.
                ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                activity.hideLoading();
            }

            @Override
            protected void onResultError(ApiException ex) {
                activity.hideLoading();
            }
        });

    }
    /**
     * Called by the adapter when a tag's delete control is tapped; nothing is sent until the user
     * confirms.
     */
    @Override
    public void DelOnClick(int position, GroupsResultBean.GroupsBean bean) {
        ConfimDialog.getInstance()
                .setContent("确定要删除该标签吗？")
                .setTvConfim("确定")
                .setTvCancel("取消")
                .setOperateListener(new ConfimDialog.OnOperateListener() {
                    @Override
                    public void onSure() {
                        // Deletion reuses the sync request with the tag's id and name, type 1 and
                        // is_deleted set to 1; the list updates only after the server accepts and
                        // getGroupList runs.
                        GroupsResultBean body=new GroupsResultBean();
                        List<GroupsResultBean.GroupsBean> groups=new ArrayList<>();
                        GroupsResultBean.GroupsBean groupsBean=new GroupsResultBean.GroupsBean();
                        groupsBean.setBooks(new ArrayList<>());
                        groupsBean.setId(bean.getId());
                        groupsBean.setName(bean.getName());
                        groupsBean.setType(1);
                        groupsBean.setIs_deleted(1);
                        groups.add(groupsBean);
                        body.setGroups(groups);
                        postBookSync(body);
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .show(activity);
    }
}
