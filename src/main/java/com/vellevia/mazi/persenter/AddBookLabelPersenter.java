/*
 * Drives a screen that shows one book's cover, title and latest chapter, and lets the signed-in
 * user attach, detach and create tags for that book. Tags are stored per user in a greenDAO table,
 * and each row keeps its tagged book ids as a JSON string list. initAdapter draws the tags that
 * hold this book, and initAdapter2 draws all of the user's tags behind a leading "+添加" entry.
 * getGroupList pulls the server's tags, replaces the user's rows and redraws both views. Every
 * add, remove or create goes through postBookSync, which on success posts an event and calls
 * getGroupList again. init must run first, since it sets the activity, binding, book and login
 * data that the rest reads.
 */
package com.vellevia.mazi.persenter;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.vellevia.databinding.ActivityAddBookLabelBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.activity.AddBookLabelActvity;
import com.vellevia.mazi.adapter.BookLabelAdapter;
import com.vellevia.mazi.greendao.gen.GroupsDbBeanDao;
import com.vellevia.mazi.model.GroupsResultBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.table.GroupsDbBean;
import com.vellevia.mazi.view.AddBookLabelView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.widget.ConfimDialog;
import com.widget.flowtaglayout.FlowTagLayout;
import com.widget.flowtaglayout.FlowTagLayout2;
import com.widget.flowtaglayout.OnTagClickListener;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for AddBookLabelView. It also implements the delete-listener contract of
 * BookLabelAdapter, and initAdapter routes the adapter's delete callbacks to DelOnClick.
 */
public class AddBookLabelPersenter extends BasePresenter<AddBookLabelView> implements BookLabelAdapter.DelOnClickListener {


    /**
     * One shared options instance. initBookView sets the placeholder and error image on it each
     * time it runs, and the cover load applies it.
     */
    RequestOptions options = new RequestOptions();
    private Glide mGlide;

    /**
     * Adapter for the tags that already contain this book. Every initAdapter call replaces it with
     * a new instance.
     */
    private BookLabelAdapter<GroupsResultBean.GroupsBean> mMobileTagAdapter;
    /**
     * Adapter for all of the user's tags, with the "+添加" entry at index 0. Every initAdapter2 call
     * rebuilds it.
     */
    private BookLabelAdapter<GroupsResultBean.GroupsBean> mMobileTagAdapter2;
    /**
     * The book being tagged. init sets bean2 to the same object, and the delete paths read the
     * book uuid from bean2.
     */
    BookListBean bean;
    BookListBean bean2;
    /**
     * Tags whose stored book text contains this book's uuid. initAdapter rebuilds this list, and
     * the delete icons in flowlayout index into it.
     */
    List<GroupsResultBean.GroupsBean> groups;
    /**
     * All of the user's tags, behind a placeholder with id 0 at index 0. Because of that
     * placeholder, a tap position in flowTag2 indexes straight into this list.
     */
    List<GroupsResultBean.GroupsBean> groups2;
    ActivityAddBookLabelBinding mBinding;
    /**
     * Read from SPUtil in init. Its user id scopes every local query and write, and its vip value
     * picks the tag limit in the create dialog.
     */
    LoginResponse loginResponse;
    /**
     * Formats chapter update times, with two spaces between the date and the time.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");


    private AddBookLabelActvity activity;

    /**
     * Only hands the view to BasePresenter; the screen is wired up later by init.
     */
    public AddBookLabelPersenter(AddBookLabelView baseView) {
        super(baseView);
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
     * Wires the screen for one book. The login data is loaded before the two adapters because both
     * filter the local table by its user id. The local tags are drawn first, and getGroupList then
     * refreshes them from the server.
     */
    public void init(AddBookLabelActvity activity, ActivityAddBookLabelBinding mBinding, BookListBean bookListBean) {
        this.mBinding = mBinding;
        this.activity = activity;
        this.bean = bookListBean;
        this.bean2 = bookListBean;
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        initBookView(mBinding, bookListBean);
        initAdapter();
        initAdapter2();

        getGroupList();
        // The edit icon gets the create-tag dialog, but the icon is hidden right after. Creation
        // is therefore reached through the "+添加" entry of flowTag2.
        mBinding.imEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateTagDialog();
            }
        });

        mBinding.imEdit.setVisibility(View.GONE);
    }

    private void initAdapter() {
        mMobileTagAdapter = new BookLabelAdapter<GroupsResultBean.GroupsBean>(activity);

        mBinding.flowTag.setAdapter(mMobileTagAdapter);

        // Adapter delete taps go to DelOnClick, which asks for confirmation before sending
        // anything.
        mMobileTagAdapter.setDelOnClickListener((position, bean) -> DelOnClick(position, bean));
        GroupsDbBeanDao groupsDbBeanDao = MainApp.getInstance().getDaoSession().getGroupsDbBeanDao();

        // Only rows belonging to the signed-in user are read.
        List<GroupsDbBean> groupsDbBeanList = groupsDbBeanDao.queryBuilder().where(GroupsDbBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        groups = new ArrayList<>();

        if (groupsDbBeanList != null && groupsDbBeanList.size() != 0) {

            for (int i = 0; i < groupsDbBeanList.size(); i++) {

                // The book uuid is matched against the row's raw JSON text before that text is
                // parsed. A row counts whenever the uuid appears anywhere in the string.
                if (groupsDbBeanList.get(i).getBooks().contains(bean.getBook_uuid())) {
                    GroupsResultBean.GroupsBean groupsBean = new GroupsResultBean.GroupsBean();
                    groupsBean.setId(groupsDbBeanList.get(i).getTagid());
                    groupsBean.setName(groupsDbBeanList.get(i).getName());
                    List<String> list = new ArrayList<>();
                    // A parse failure is swallowed. The tag is then kept with an empty book list
                    // instead of being dropped.
                    try {
                        if (!TextUtils.isEmpty(groupsDbBeanList.get(i).getBooks())) {
                            Type type = new TypeToken<List<String>>() {
                            }.getType();
                            list = new Gson().fromJson(groupsDbBeanList.get(i).getBooks(), type);
                        }
                    } catch (Exception e) {

                    }
                    groupsBean.setBooks(list);
                    groups.add(groupsBean);
                }

            }
            // When the user has no rows, the freshly created adapter stays empty.
            mMobileTagAdapter.clearAndAddAll(groups);

        }

        // flowlayout holds hand-built views, so the old ones are removed first. Without this, each
        // refresh from getGroupList would add a second copy of every tag.
        mBinding.flowlayout.removeAllViews();
        // The same params object is passed to every tag view, and its margins are raw pixel
        // values.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置间距
        lp.leftMargin = 10;
        lp.rightMargin = 5;
        lp.topMargin = 5;
        lp.bottomMargin = 2;
        for (int i = 0; i < groups.size(); i++) {
            View view = View.inflate(activity, R.layout.item_tag_book_flow, null);
            TextView tv_tag = (TextView) view.findViewById(R.id.tv_tag);
            ImageView img_del = (ImageView) view.findViewById(R.id.img_del);
            tv_tag.setText(groups.get(i).getName());
            mBinding.flowlayout.addView(view, lp);

            // Stores the index on the icon so the click handler can look the tag up in groups when
            // it is tapped.
            img_del.setTag(i);
            img_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GroupsResultBean.GroupsBean bean = groups.get((int) v.getTag());

                    // After confirmation, builds a one-tag request with this tag's id and name,
                    // the book's uuid, type 2 and sub_type 2. This is the same body DelOnClick
                    // sends, and cancelling sends nothing.
                    ConfimDialog.getInstance().setContent("确定要删除该书标签吗？").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                        @Override
                        public void onSure() {
                            GroupsResultBean body2 = new GroupsResultBean();
                            List<GroupsResultBean.GroupsBean> groups = new ArrayList<>();
                            GroupsResultBean.GroupsBean groupsBean = new GroupsResultBean.GroupsBean();


                            List<String> list = new ArrayList<>();
                            list.add(bean2.getBook_uuid());
                            groupsBean.setBooks(list);
                            groupsBean.setId(bean.getId());
                            groupsBean.setName(bean.getName());
                            groupsBean.setType(2);
                            groupsBean.setSub_type(2);
                            groups.add(groupsBean);
                            body2.setGroups(groups);
                            postBookSync(body2);


                        }

                        @Override
                        public void onCancel() {


                        }
                    }).show(activity);
                }
            });
        }


    }

    /**
     * Fills flowTag2 with every tag the user has, without filtering by book, behind a placeholder
     * entry with id 0 and name "+添加".
     */
    private void initAdapter2() {
        mMobileTagAdapter2 = new BookLabelAdapter<GroupsResultBean.GroupsBean>(activity, false);

        mBinding.flowTag2.setAdapter(mMobileTagAdapter2);
        GroupsDbBeanDao groupsDbBeanDao = MainApp.getInstance().getDaoSession().getGroupsDbBeanDao();

        List<GroupsDbBean> groupsDbBeanList = groupsDbBeanDao.queryBuilder().where(GroupsDbBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        // Both branches put the placeholder first. The else branch is the same list with no tags
        // after it.
        if (groupsDbBeanList != null && groupsDbBeanList.size() != 0) {

            groups2 = new ArrayList<>();
            GroupsResultBean.GroupsBean groupsBeans = new GroupsResultBean.GroupsBean();
            groupsBeans.setId(0);
            groupsBeans.setName("+添加");
            groups2.add(groupsBeans);
            for (int i = 0; i < groupsDbBeanList.size(); i++) {
                GroupsResultBean.GroupsBean groupsBean = new GroupsResultBean.GroupsBean();
                groupsBean.setId(groupsDbBeanList.get(i).getTagid());
                groupsBean.setName(groupsDbBeanList.get(i).getName());
                List<String> list = new ArrayList<>();
                try {
                    // Empty or unparsable book text leaves the empty list in place, so the
                    // duplicate check below finds no match for that tag.
                    if (!TextUtils.isEmpty(groupsDbBeanList.get(i).getBooks())) {

                        Type type = new TypeToken<List<String>>() {
                        }.getType();
                        list = new Gson().fromJson(groupsDbBeanList.get(i).getBooks(), type);
                    }
                } catch (Exception e) {
                }
                groupsBean.setBooks(list);

                groups2.add(groupsBean);
            }

            mMobileTagAdapter2.clearAndAddAll(groups2);

        } else {
            groups2 = new ArrayList<>();
            GroupsResultBean.GroupsBean groupsBean = new GroupsResultBean.GroupsBean();
            groupsBean.setId(0);
            groupsBean.setName("+添加");
            groups2.add(groupsBean);
            mMobileTagAdapter2.clearAndAddAll(groups2);


        }


        mBinding.flowTag2.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {

            }

            @Override
            public void onItemClick(FlowTagLayout2 parent, View view, int position) {
                // Position 0 is always the placeholder, so tapping it opens the create dialog
                // instead of tagging the book.
                if (position == 0) {

                    CreateTagDialog();

                } else {
                    // For any other position, builds a request that attaches this book to the
                    // tapped tag, using its id and name, type 2 and sub_type 1.
                    GroupsResultBean body2 = new GroupsResultBean();
                    List<GroupsResultBean.GroupsBean> groups = new ArrayList<>();
                    GroupsResultBean.GroupsBean groupsBean = new GroupsResultBean.GroupsBean();


                    List<String> list = new ArrayList<>();
                    list.add(bean.getBook_uuid());
                    groupsBean.setBooks(list);
                    groupsBean.setId(groups2.get(position).getId());
                    groupsBean.setName(groups2.get(position).getName());
                    groupsBean.setType(2);
                    groupsBean.setSub_type(1);
                    groups.add(groupsBean);
                    body2.setGroups(groups);

                    // The local book list is checked first. If the book is already in the tag, a
                    // toast is shown and no request is sent.
                    if (groups2.get(position).getBooks().contains(bean.getBook_uuid())) {

                        ToastUtil.showToast(activity, "本书已存在该标签");

                    } else {
                        postBookSync(body2);

                    }


                }

            }
        });


    }

    /**
     * Fills in the cover, title and latest chapter line. The chapter and its volume are looked up
     * locally through CreateUtlis. A missing chapter, or a chapter or volume with is_deleted == 1,
     * shows "暂无" and hides the time.
     */
    private void initBookView(ActivityAddBookLabelBinding mBinding, BookListBean bean) {

        mGlide = Glide.get(activity);
        options.placeholder(R.drawable.shujia_moren)
                .error(R.drawable.shujia_moren);

        Glide.with(activity).load(bean.getAvatar()).apply(options).into(mBinding.imCover);

        if (bean != null && !TextUtils.isEmpty(bean.getChapter_uuid())) {

            ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(bean.getChapter_uuid());
            // A null is_deleted counts as not deleted.
            if (chaptersBean == null || (chaptersBean.getIs_deleted() != null && chaptersBean.getIs_deleted() == 1)) {
                mBinding.tvDesc.setText("暂无");
                mBinding.tvTime.setVisibility(View.GONE);
            } else {
                BookVolumesBean bookVolumesBean = CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid());
                if (bookVolumesBean.getIs_deleted() != null && bookVolumesBean.getIs_deleted() == 1) {
                    mBinding.tvDesc.setText("暂无");
                    mBinding.tvTime.setVisibility(View.GONE);
                } else {
                    mBinding.tvTime.setVisibility(View.VISIBLE);
                    // The volume title and chapter title are joined with no separator.
                    mBinding.tvDesc.setText(bookVolumesBean.getTitle() + chaptersBean.getTitle());
                    Date date = new Date();
                    // updated_at holds seconds as a string. Long.valueOf parses it, and
                    // multiplying by 1000 gives the milliseconds Date expects. The result is
                    // formatted with simpleDateFormat and followed by "更新".
                    date.setTime(Long.valueOf(chaptersBean.getUpdated_at()) * 1000L);
                    mBinding.tvTime.setText(simpleDateFormat.format(date) + "更新");
                }


            }

        } else {
            mBinding.tvDesc.setText("暂无");
            mBinding.tvTime.setVisibility(View.GONE);
        }

        mBinding.tvName.setText(bean.getTitle());


    }

    /**
     * Called through the adapter's delete listener set in initAdapter. After the user confirms, it
     * sends a one-tag request with this tag's id and name, the book's uuid, type 2 and sub_type 2.
     */
    @Override
    public void DelOnClick(int position, GroupsResultBean.GroupsBean bean) {
        ConfimDialog.getInstance().setContent("确定要删除该书标签吗？").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
            @Override
            public void onSure() {
                GroupsResultBean body2 = new GroupsResultBean();
                List<GroupsResultBean.GroupsBean> groups = new ArrayList<>();
                GroupsResultBean.GroupsBean groupsBean = new GroupsResultBean.GroupsBean();


                List<String> list = new ArrayList<>();
                list.add(bean2.getBook_uuid());
                groupsBean.setBooks(list);
                groupsBean.setId(bean.getId());
                groupsBean.setName(bean.getName());
                groupsBean.setType(2);
                groupsBean.setSub_type(2);
                groups.add(groupsBean);
                body2.setGroups(groups);
                postBookSync(body2);


            }

            @Override
            public void onCancel() {


            }
        }).show(activity);
    }

    /**
     * Fetches the user's tags with an empty parameter map. The call runs on the io scheduler and
     * results arrive on the main thread, so the DAO writes and view rebuilds below run on the UI
     * thread.
     */
    public void getGroupList() {
        Map<String, String> map = new HashMap<>();

        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class)
                .getGroupList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<GroupsResultBean>>() {


                    @Override
                    public void onNext(ApiResponse<GroupsResultBean> response) {
                        // Only status "200" with a non-null group list touches the table. An empty
                        // list still deletes all of the user's rows and inserts none. Both error
                        // callbacks do nothing, which leaves the local rows unchanged.
                        if (response.getStatus().equals("200")) {
                            if (response.getResult().getGroups() != null) {
                                GroupsDbBeanDao groupsDbBeanDao = MainApp.getInstance().getDaoSession().getGroupsDbBeanDao();

                                // Replace the user's locally stored groups with the server's list
                                List<GroupsDbBean> groupsDbBeanList = groupsDbBeanDao.queryBuilder().where(GroupsDbBeanDao.Properties.Userid.eq(loginResponse.getUserid()))
                                        .list();
                                if (groupsDbBeanList != null && groupsDbBeanList.size() != 0) {
                                    for (int i = 0; i < groupsDbBeanList.size(); i++) {
                                        groupsDbBeanDao.delete(groupsDbBeanList.get(i));
                                    }
                                }
                                for (int i = 0; i < response.getResult().getGroups().size(); i++) {
                                    GroupsDbBean groupsDbBean = new GroupsDbBean();
                                    groupsDbBean.setUserid(loginResponse.getUserid());
                                    groupsDbBean.setTagid(response.getResult().getGroups().get(i).getId());
                                    groupsDbBean.setName(response.getResult().getGroups().get(i).getName());
                                    // Each tag's book list is stored as JSON text, which
                                    // initAdapter and initAdapter2 parse back with Gson.
                                    groupsDbBean.setBooks(new Gson().toJson(response.getResult().getGroups().get(i).getBooks()));
                                    groupsDbBeanDao.insert(groupsDbBean);

                                }

                                // Rebuilds both views from the rows just written.
                                initAdapter();
                                initAdapter2();
                            }

                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                    }
                });
    }

    /**
     * Opens a dialog for naming a new tag. show() runs before getWindow() and setContentView(),
     * and the input and counter views are then looked up in that window.
     */
    private void CreateTagDialog() {

        Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();

        window.setContentView(R.layout.view_tag_popup);

        EditText etName = window.findViewById(R.id.et_name);

        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    // iv_confirm only closes the dialog and sends nothing.
                    case R.id.iv_confirm:

                        dialog.dismiss();

                        break;
                    // iv_cancel runs the create path. An empty or blank name (after trimming) gets
                    // a toast, and the dialog stays open.
                    case R.id.iv_cancel:
                        if (!TextUtils.isEmpty(etName.getText().toString().trim())) {

                            // With no groups for this user (only the "+添加" entry), the name
                            // goes out without the duplicate or limit checks.
                            if (groups2 == null || groups2.size() <= 1) {
                                GroupsResultBean body2 = new GroupsResultBean();
                                List<GroupsResultBean.GroupsBean> groups = new ArrayList<>();
                                GroupsResultBean.GroupsBean groupsBean = new GroupsResultBean.GroupsBean();


                                groupsBean.setBooks(new ArrayList<>());
                                groupsBean.setId(0);
                                groupsBean.setName(etName.getText().toString());
                                groupsBean.setType(2);
                                groupsBean.setSub_type(1);
                                groups.add(groupsBean);
                                body2.setGroups(groups);
                                postBookSync(body2);
                                dialog.dismiss();

                            } else {

                                // Looks for an existing tag with the same name, skipping the id 0
                                // placeholder. The comparison uses the untrimmed text, while the
                                // emptiness test above used the trimmed text.
                                boolean flag = false;
                                for (int i = 0; i < groups2.size(); i++) {
                                    if (groups2.get(i).getId() == 0) {
                                        continue;
                                    }
                                    if (TextUtils.equals(groups2.get(i).getName(), etName.getText().toString())) {
                                        flag = true;
                                        break;
                                    }
                                }

                                // Unless the vip flag equals "1", more than 9 entries in groups
                                // blocks the request; with "1" the bar is more than 19. These
                                // checks run before the duplicate test, so a name over the limit
                                // gets the limit toast even if it is a duplicate.
                                if (!TextUtils.equals(loginResponse.getVip(), "1")) {
                                    if (groups.size() > 9) {
                                        ToastUtil.showToast(activity, "非vip限制最多10个标签");
                                        return;
                                    }
                                } else {
                                    if (groups.size() > 19) {
                                        ToastUtil.showToast(activity, "vip限制最多20个标签");
                                        return;
                                    }

                                }

                                if (flag) {
                                    ToastUtil.showToast(activity, "该标签已存在");

                                } else {

                                    // Builds the new-tag request: id 0, an empty book list, the
                                    // name as typed, type 2 and sub_type 1. The dialog is
                                    // dismissed once the request has been started.
                                    GroupsResultBean body2 = new GroupsResultBean();
                                    List<GroupsResultBean.GroupsBean> groups = new ArrayList<>();
                                    GroupsResultBean.GroupsBean groupsBean = new GroupsResultBean.GroupsBean();


                                    groupsBean.setBooks(new ArrayList<>());
                                    groupsBean.setId(0);
                                    groupsBean.setName(etName.getText().toString());
                                    groupsBean.setType(2);
                                    groupsBean.setSub_type(1);
                                    groups.add(groupsBean);
                                    body2.setGroups(groups);
                                    postBookSync(body2);
                                    dialog.dismiss();


                                }
                            }
                        } else {

                            ToastUtil.showToast(activity, "请输入标签名称");

                        }


                        break;

                }
            }
        };

        // Keeps a counter showing the current text length over 10. It only updates the count and
        // does not limit the input.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                TextView tv_name = window.findViewById(R.id.tv_name);
                tv_name.setText(s.toString().length() + "/10");

            }
        });
        // Both buttons share the one listener, which switches on the view id.
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);

    }

    /**
     * Sends one tag change to the server and reacts to the result. The loading indicator shown
     * here is hidden again in each of the three callbacks.
     */
    public void postBookSync(GroupsResultBean body) {
        activity.showLoading();
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class)
                .postBookGroupSync(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<GroupsResultBean>>() {


                    @Override
                    public void onNext(ApiResponse<GroupsResultBean> response) {

                        // The indicator is hidden before the status is checked, so it also goes
                        // away when the status is not "200".
                        activity.hideLoading();
                        if (response.getStatus().equals("200")) {
                            if (response.getResult().getGroups() != null && response.getResult().getGroups().size() != 0) {

                                // Only the first returned group's code is read. Code 200 posts an
                                // EventBusBean with id 80079 to the default bus and reloads the
                                // tags through getGroupList. Codes 445 and 446 show toasts about
                                // too many tags per book and per user, and any other code does
                                // nothing.
                                int code = response.getResult().getGroups().get(0).getCode();
                                switch (code) {
                                    case 200:
                                        EventBusBean eventBusBean = new EventBusBean(80079);
                                        EventBus.getDefault().post(eventBusBean);
                                        getGroupList();

                                        break;
                                    case 445:

                                        ToastUtil.showToast(activity, "单本书下分组数据过多");

                                        break;
                                    case 446:

                                        ToastUtil.showToast(activity, "用户名下分组过多");
                                        break;


                                }

                            }


                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // On a network error, the exception's display message is shown as a short
                        // toast.
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        activity.hideLoading();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        activity.hideLoading();
                    }
                });
    }

}
