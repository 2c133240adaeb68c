/*
 * Shows one book's chapters in one of two layouts, chosen from the book's platform binding, the
 * team id and the type extra. For platform 1 a flat, pull-to-refresh chapter list in recyclerList
 * is filled by getBookChapterList. For platform 2, getCtbVolumeList fetches the volumes and then
 * getCtbChapterList fetches the chapters; getGroups buckets the chapters under their volume for an
 * expandable list in rvList2. A radio group switches between the llCaohao section and the list,
 * and checking the second button starts the load. Editing opens MyWriteShuqiActivity with a
 * bundle, and a long press confirms a deletion before calling MaziNetUtlis.postBookChapterDel.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.DensityUtils;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityChapterListBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.ShuQiUtils;
import com.vellevia.mazi.adapter.BookChapterListAdapter;
import com.vellevia.mazi.adapter.ExpandableFaBuAdapter;
import com.vellevia.mazi.greendao.gen.WriteSetBeanDao;
import com.vellevia.mazi.model.BookChapterPublishUpBean;
import com.vellevia.mazi.model.ChapterUpDateBean;
import com.vellevia.mazi.model.CtbBookChapterBean;
import com.vellevia.mazi.model.CtbBookVolumeBean;
import com.vellevia.mazi.model.FaBuBookVolumesBean;
import com.vellevia.mazi.model.FaBuChapterBean;
import com.vellevia.mazi.model.FuBuExpandableGroupEntity;
import com.vellevia.mazi.model.ShuQiChapterListBean;
import com.vellevia.mazi.model.WriteSetBean;
import com.vellevia.mazi.persenter.ChapterListPersenter;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.view.ChapterListView;
import com.vellevia.mazi.widget.MaziDialog;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import com.widget.ConfimDialog;
import com.widget.groupedrecyclerView.BaseViewHolder;
import com.widget.groupedrecyclerView.GroupedRecyclerViewAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements ChapterListView, so the presenter can show and hide the loading dialog through
 * showLoading and hideLoading. It also implements EditClickListener, so the flat adapter's edit
 * button calls EditClick.
 */
public class ChapterListActivity extends BaseActivity implements ChapterListView,BookChapterListAdapter.EditClickListener {
    private ActivityChapterListBinding mBinding;
    protected ChapterListPersenter mPresrenter;
    /**
     * Read from the "bean" extra. It supplies the toolbar title, the platform binding used to pick
     * the layout, and the book_uuid sent with every request.
     */
    BookListBean bookListBean;
    private String teamId;
    private BookChapterListAdapter adapter;
    ExpandableFaBuAdapter expandableFaBuAdapter;
    /**
     * Handed to the flat adapter as its initial list. Later loads replace the adapter's data
     * through setDatas rather than through this field.
     */
    private List<ShuQiChapterListBean.ChaptersBean> mdatas;
    WriteSetBeanDao beanDao;
    /**
     * Loaded in doAction from the DAO, keyed by the logged-in user's id.
     */
    WriteSetBean writeSetBeanDb;
    /**
     * Comes from the "bind_plat" extra and defaults to 0. When it is 1, doAction checks the second
     * radio button at start, and that check triggers the first load.
     */
    private int bind_plat;
    private String type;
    /**
     * Set only when a "200" response carries a non-empty chapter list. Its cp_book_id goes into
     * the delete body, the edit bundles and AddChilen.
     */
    ShuQiChapterListBean shuQiChapterListBean;
    @Override
    public BasePresenter getPresenter() {
        // Creates the presenter lazily, once. doAction and onDestroy use mPresrenter directly, so
        // they rely on this method having run first.
        if (mPresrenter == null) {
            mPresrenter = new ChapterListPersenter(this);

        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_chapter_list;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // Binds the layout only once. Later calls return the same binding instead of calling
        // setContentView again.
        if (mBinding==null){
            mBinding = (ActivityChapterListBinding) DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // The login response is read from shared preferences under its own class name, and its
        // user id is the key for the DAO load below.
        final LoginResponse loginResponse=SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        beanDao = MainApp.getInstance().getDaoSession().getWriteSetBeanDao();
        writeSetBeanDb=beanDao.load(loginResponse.getUserid());
        // The presenter gets the binding, book, team id and type before either layout branch runs.
        mPresrenter.init(this, mBinding, bookListBean, teamId, type);
        mBinding.toolbar.setToolbar_title(bookListBean.getTitle());
        // Flat-list branch. It needs ShuQiUtils.isShuqi(), a platform binding of exactly 1, an
        // empty team id and a type other than "chuanguan". For example, binding 1 with teamId "12"
        // fails here, also fails the next branch, and ends with the header hidden.
        if (ShuQiUtils.isShuqi()&&bookListBean.getBind_plat()!=null&&bookListBean.getBind_plat().intValue()==1&& TextUtils.isEmpty(teamId)&&!TextUtils.equals(type,"chuanguan")){
            mBinding.llHead.setVisibility(View.VISIBLE);
            initAdapter();
            // The sizes 34px and 28px, converted to sp, mark the first button as selected. Each
            // tab switch swaps the two sizes.
            mBinding.rb1.setTextSize(DensityUtils.px2sp(getActivity(), 34));
            mBinding.rb2.setTextSize(DensityUtils.px2sp(getActivity(), 28));
            // The listener is registered before rb2 is checked below, so that programmatic check
            // runs the rb2 case and loads the list.
            mBinding.rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rb1:
                            // First tab: shows the llCaohao section and its indicator, hides the
                            // chapter list, and puts the toolbar buttons in mode 5.
                            mBinding.tv1.setVisibility(View.VISIBLE);
                            mBinding.tv2.setVisibility(View.INVISIBLE);
                            mBinding.llCaohao.setVisibility(View.VISIBLE);
                            mBinding.rb1.setTextSize(DensityUtils.px2sp(getActivity(), 34));
                            mBinding.rb2.setTextSize(DensityUtils.px2sp(getActivity(), 28));
                            mBinding.recyclerList.setVisibility(View.GONE);
                            mBinding.toolbar.setToolbar_button_mode(5);
                            break;
                        // Second tab: hides llCaohao, shows the list, moves the indicator and
                        // switches the toolbar to mode 1.
                        case R.id.rb2:
                            mBinding.llCaohao.setVisibility(View.GONE);
                            mBinding.recyclerList.setVisibility(View.VISIBLE);
                            mBinding.tv1.setVisibility(View.INVISIBLE);
                            mBinding.rb1.setTextSize(DensityUtils.px2sp(getActivity(), 28));
                            mBinding.rb2.setTextSize(DensityUtils.px2sp(getActivity(), 34));
                            mBinding.tv2.setVisibility(View.VISIBLE);
                            // Each switch to this tab fetches the chapter list again, so returning
                            // to it shows current data.
                            getBookChapterList();

                            mBinding.toolbar.setToolbar_button_mode(1);

                            break;
                    }
                }
            });
            // The starting tab follows the bind_plat extra, not the book's own getBind_plat value.
            if (bind_plat==1){
                mBinding.rb2.setChecked(true);

            }

        }else if(bookListBean.getBind_plat()!=null&&bookListBean.getBind_plat().intValue()==2&&TextUtils.isEmpty(teamId)&& !TextUtils.equals(type,"chuanguan")){
            mBinding.rb1.setTextSize(DensityUtils.px2sp(getActivity(), 34));
            mBinding.rb2.setTextSize(DensityUtils.px2sp(getActivity(), 28));
            mBinding.rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rb1:
                            mBinding.tv1.setVisibility(View.VISIBLE);
                            mBinding.tv2.setVisibility(View.INVISIBLE);
                            mBinding.llCaohao.setVisibility(View.VISIBLE);
                            mBinding.rb1.setTextSize(DensityUtils.px2sp(getActivity(), 34));
                            mBinding.rb2.setTextSize(DensityUtils.px2sp(getActivity(), 28));
                            // Here the list hidden and shown is rvList2, not recyclerList.
                            mBinding.rvList2.setVisibility(View.GONE);
                            mBinding.toolbar.setToolbar_button_mode(5);
                            break;
                        case R.id.rb2:
                            mBinding.llCaohao.setVisibility(View.GONE);
                            mBinding.rvList2.setVisibility(View.VISIBLE);
                            mBinding.tv1.setVisibility(View.INVISIBLE);
                            mBinding.tv2.setVisibility(View.VISIBLE);
                            mBinding.rb1.setTextSize(DensityUtils.px2sp(getActivity(), 28));
                            mBinding.rb2.setTextSize(DensityUtils.px2sp(getActivity(), 34));
                            mBinding.toolbar.setToolbar_button_mode(1);


                                // Each switch to this tab reloads the volumes and then the
                                // chapters, which replaces the grouped adapter.
                                getCtbVolumeList();







                            break;
                    }
                }
            });
            if (bind_plat==1){
                mBinding.rb2.setChecked(true);
            }

        }else {
            // Team books, the "chuanguan" type and other platform values hide the tab header, and
            // no list is loaded here.
            mBinding.llHead.setVisibility(View.GONE);
        }

    }
    /**
     * Builds one group per volume, in volume order, by scanning every chapter for a matching
     * volume id. A chapter whose volume id matches no volume is left out, and a volume with no
     * chapters still gets an empty group. Example: volumes A(7) and B(9) with chapters c1(7),
     * c2(9), c3(7) give A=[c1,c3] and B=[c2].
     */
    public ArrayList<FuBuExpandableGroupEntity> getGroups(List<FaBuBookVolumesBean> volumes,List<FaBuChapterBean> beans){
        ArrayList<FuBuExpandableGroupEntity> groups = new ArrayList<>();
        for (int i=0;i<volumes.size();i++){
            ArrayList<FaBuChapterBean> list = new ArrayList<>();
            for (int j=0;j<beans.size();j++){
                if (volumes.get(i).getVolId()==beans.get(j).getVolId()){
                    list.add(beans.get(j));
                }
            }
            // Each group starts collapsed (false). Its footer text uses the 1-based index i+1, so
            // the first volume gets 1.
            groups.add(new FuBuExpandableGroupEntity(volumes.get(i),volumes.get(i).getVolName(),"第"+(i+1)+"组尾部",false,list));
        }
        return groups;
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Pull-to-refresh is on and load-more is off, because one request returns the whole
        // chapter list. A pull calls getBookChapterList again.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        mBinding.recyclerList.setLayoutManager(linearLayoutManager);
        adapter = new BookChapterListAdapter(getActivity(), mdatas);
        adapter.setEditClickListener(this);
        // Lets the adapter show its empty view while it has no chapters.
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                getBookChapterList();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // A long press asks for confirmation. Only when the user is logged in does it post a
        // delete carrying the book's cp_book_id and the chapter's cp_chapter_id.
        adapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                final ShuQiChapterListBean.ChaptersBean chaptersBean= (ShuQiChapterListBean.ChaptersBean) bean;
                ConfimDialog.getInstance().setContent("章节删除后不能恢复，请谨慎操作！").setTitle("温馨提示").
                        setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                    @Override
                    public void onSure() {
                        if (LoginContext.isLogin(getActivity())) {
                            BookChapterPublishUpBean body = new BookChapterPublishUpBean();
                            body.setCp_book_id(shuQiChapterListBean.getCp_book_id());
                            body.setCp_chapter_id(chaptersBean.getCp_chapter_id());
                            MaziNetUtlis.postBookChapterDel(getActivity(), body, new MaziNetLisenter.TaskList() {
                                @Override
                                public void Success(String success) {
                                    // On success the chapter is removed from the adapter's own
                                    // list and redrawn, with no refetch. On failure the list is
                                    // left unchanged.
                                    adapter.getDatas().remove(bean);
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void Failure(String message) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getActivity());
            }
        });
        // Follows the same rule as EditClick: a chapter with status 103 shows a warning snackbar
        // and cannot be edited, and any other status opens the editor.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                ShuQiChapterListBean.ChaptersBean chaptersBean= (ShuQiChapterListBean.ChaptersBean) bean;
                if (chaptersBean.getStatus()==103){
                    TSnackbar.make(mBinding.recyclerList, "审核中,不可编辑！", 0, 0).setPromptThemBackground(Prompt.WARNING).show();
                }else {
                    Bundle bundle = new Bundle();
                    // Concatenating with "" turns each id into a string; a null id becomes the
                    // text "null".
                    bundle.putString("Book_uuid", ""+bookListBean.getBook_uuid());
                    bundle.putString("cp_book_id", ""+shuQiChapterListBean.getCp_book_id());
                    bundle.putString("cp_chapter_id", ""+chaptersBean.getCp_chapter_id());
                    bundle.putSerializable("chaptersBean",chaptersBean);
                    IntentUtil.gotoActivity(getActivity(), MyWriteShuqiActivity.class, bundle);
                }
            }
        });
    }
    @Override
    protected void getExtras(Bundle extras) {
        // Reads the extras that doAction depends on, so it must run before doAction.
        super.getExtras(extras);
        bookListBean = (BookListBean) extras.getSerializable("bean");
        teamId = extras.getString("teamId");
        type=extras.getString("type");
        // getInt with default 0 keeps bind_plat at 0 when the extra is missing, and then the first
        // tab stays selected.
        bind_plat=extras.getInt("bind_plat",0);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is torn down after the activity's own teardown.
        mPresrenter.onDestroy();
    }

    @Override
    public void showLoading() {
        loadingDialog.show("正在章节列表...");
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so a second call does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    /**
     * Fetches the flat chapter list for the book's book_uuid. The request runs on the IO scheduler
     * and results arrive on the main thread, so the adapter is updated on the UI thread.
     */
    public void getBookChapterList() {
        Map<String, String> map = new HashMap<>();
        map.put("book_uuid", bookListBean.getBook_uuid());
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class,
                "https://api.example/contributionmodule/v3/").getBookChapterList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ShuQiChapterListBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(getActivity(), ex.getDisplayMessage());
                        // refreshComplete is called on every path (error, result error and
                        // success), so the pull-to-refresh indicator always stops.
                        mBinding.recyclerList.refreshComplete();

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<ShuQiChapterListBean> response) {
                        mBinding.recyclerList.refreshComplete();
                        // The status is compared as the string "200". Any other status, a null
                        // result or an empty chapter list leaves both the adapter data and
                        // shuQiChapterListBean as they were.
                        if (response.getStatus().equals("200")) {
                            if (response.getResult() != null) {
                                if (response.getResult().getChapters() != null && response.getResult().getChapters().size() != 0) {
                                    adapter.setDatas(response.getResult().getChapters());
                                    shuQiChapterListBean=response.getResult();

                                }
                            }

                        }
                    }
                });

    }
    @Override
    public void EditClick(ShuQiChapterListBean.ChaptersBean chaptersBean) {
        if (chaptersBean.getStatus()==103){
            TSnackbar.make(mBinding.recyclerList, "审核中,不可编辑！", 0, 0).setPromptThemBackground(Prompt.WARNING).show();
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("Book_uuid", ""+bookListBean.getBook_uuid());
            bundle.putString("cp_book_id", ""+shuQiChapterListBean.getCp_book_id());
            bundle.putString("cp_chapter_id", ""+chaptersBean.getCp_chapter_id());
            bundle.putSerializable("chaptersBean",chaptersBean);
            IntentUtil.gotoActivity(getActivity(), MyWriteShuqiActivity.class, bundle);
        }

    }

    /**
     * Type 0 opens the volume-name dialog and reloads volumes and chapters when it succeeds. Any
     * other type opens the editor for the child at chilenPosition, with the book id taken from
     * shuQiChapterListBean.
     */
    public void AddChilen(int position,int chilenPosition,int type,FuBuExpandableGroupEntity expandableGroupEntity) {
        if (type == 0) {
            MaziDialog maziDialog = new MaziDialog(getActivity());
            maziDialog.SetVolumesNameDialog(position,chilenPosition,type,expandableGroupEntity, new MaziNetLisenter.TaskList() {
                @Override
                public void Success(String success) {
                    getCtbVolumeList();
                }

                @Override
                public void Failure(String message) {

                }
            });

        } else {
            Bundle bundle = new Bundle();
            bundle.putString("Book_uuid",""+
                    bookListBean.getBook_uuid());
            bundle.putString("bookId", ""+shuQiChapterListBean.getCp_book_id());
            bundle.putSerializable("faBuChapterBean",
                    (Serializable) expandableGroupEntity.getChildren().get(chilenPosition));
            // type 1 is passed on to MyWriteShuqiActivity with the chapter bean.
            bundle.putInt("type", 1);
            IntentUtil.gotoActivity(getActivity(), MyWriteShuqiActivity.class, bundle);


        }
    }
    /**
     * First step of the grouped load. It fetches the volumes for book_uuid on the IO scheduler and
     * hands them to getCtbChapterList on the main thread.
     */
    public void getCtbVolumeList() {
        Map<String, String> map = new HashMap<>();
        map.put("book_uuid", bookListBean.getBook_uuid());
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class,
                "https://api.example/contributionmodule/v3/").getCtbVolumeList(map).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<CtbBookVolumeBean>>() {
                               // Errors show a message, and the previous list stays on screen.
                               @Override
                               protected void onError(ApiException ex) {
                                   ToastUtil.showShort(getActivity(), ex.getDisplayMessage());


                               }

                               @Override
                               protected void onResultError(ApiException ex) {
                               }

                               @Override
                               public void onNext(ApiResponse<CtbBookVolumeBean> response) {
                                   // Volumes and chapters load in sequence. The chapter request
                                   // starts only after a "200" volume response, and any error ends
                                   // the chain, leaving the list as it was.
                                   if (response.getStatus().equals("200")) {

                                       // The volume list is passed in and captured by the chapter
                                       // callbacks, so grouping and every later click use this
                                       // exact snapshot.
                                       getCtbChapterList(response.getResult().getVolumes());

                                   }
                               }
                           }
                );
    }
    /**
     * Fetches all chapters for the book and rebuilds rvList2 from scratch. Each successful load
     * sets a new layout manager and a new adapter whose groups all start collapsed, so a reload
     * collapses any group the user had opened.
     */
    private void getCtbChapterList(final List<FaBuBookVolumesBean> volumes) {
        Map<String, String> map = new HashMap<>();
        map.put("book_uuid", bookListBean.getBook_uuid());
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class,
                "https://api.example/contributionmodule/v3/").getCtbChapterList(map).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<CtbBookChapterBean>>() {
                               @Override
                               protected void onError(ApiException ex) {
                                   ToastUtil.showShort(getActivity(), ex.getDisplayMessage());


                               }

                               @Override
                               protected void onResultError(ApiException ex) {
                               }

                               @Override
                               public void onNext(final ApiResponse<CtbBookChapterBean> response) {
                                   if (response.getStatus().equals("200")) {

                                       mBinding.rvList2.setLayoutManager(new LinearLayoutManager(getActivity()));
                                       // The adapter is given groups built from the volumes passed
                                       // in and this response's chapters.
                                       expandableFaBuAdapter = new ExpandableFaBuAdapter(getActivity(), getGroups(volumes,response.getResult().getChapters()));
                                       expandableFaBuAdapter.setEditOnClickListener(new ExpandableFaBuAdapter.EditOnClickListener() {
                                           @Override
                                           public void AddChilen(final int position, final int chilenPosition, final int type, final FuBuExpandableGroupEntity expandableGroupEntity) {
                                               // Type 0 is the volume action. A volume with status
                                               // 2 first shows its failReason in a confirm dialog,
                                               // and the rename dialog opens only if the user
                                               // confirms. Any other status opens the rename dialog
                                               // at once.
                                               if (type == 0) {
                                                   if (expandableGroupEntity.getBookVolumesBean().getStatus()==2){
                                                       ConfimDialog.getInstance().setContent(expandableGroupEntity.getBookVolumesBean().getFailReason()+"",true).setTitle("温馨提示").
                                                               setTvConfim("确认修改").setTvCancel("我再想想").setOperateListener(new ConfimDialog.OnOperateListener() {
                                                           @Override
                                                           public void onSure() {
                                                               MaziDialog maziDialog = new MaziDialog(getActivity());
                                                               maziDialog.SetVolumesNameDialog(position, chilenPosition, type, expandableGroupEntity, new MaziNetLisenter.TaskList() {
                                                                   @Override
                                                                   public void Success(String success) {
                                                                       // A successful rename reloads volumes and chapters,
                                                                       // which rebuilds the adapter.
                                                                       getCtbVolumeList();
                                                                   }

                                                                   @Override
                                                                   public void Failure(String message) {

                                                                   }
                                                               });
                                                           }

                                                           @Override
                                                           public void onCancel() {

                                                           }
                                                       }).show(getActivity());


                                                   }else {
                                                       MaziDialog maziDialog = new MaziDialog(getActivity());
                                                       maziDialog.SetVolumesNameDialog(position, chilenPosition, type, expandableGroupEntity, new MaziNetLisenter.TaskList() {
                                                           @Override
                                                           public void Success(String success) {
                                                               getCtbVolumeList();
                                                           }

                                                           @Override
                                                           public void Failure(String message) {

                                                           }
                                                       });
                                                   }

                                               } else {
                                                   // Opens the editor for the chosen chapter. Here the
                                                   // bookId comes from the group's volume bean, not
                                                   // from shuQiChapterListBean.
                                                   Bundle bundle = new Bundle();
                                                   bundle.putString("Book_uuid", ""+
                                                           bookListBean.getBook_uuid());
                                                   bundle.putString("bookId", ""+
                                                           expandableGroupEntity.getBookVolumesBean().getBookId());
                                                   bundle.putSerializable("faBuChapterBean",
                                                           (Serializable) expandableGroupEntity.getChildren().get(chilenPosition));
                                                   bundle.putInt("type", 1);
                                                   IntentUtil.gotoActivity(getActivity(), MyWriteShuqiActivity.class, bundle);


                                               }
                                           }
                                       });

                                       mBinding.rvList2.setAdapter(expandableFaBuAdapter);
                                       // Tapping a volume header toggles that group between
                                       // expanded and collapsed.
                                       expandableFaBuAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
                                           @Override
                                           public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                                               if (expandableFaBuAdapter.isExpand(groupPosition)) {
                                                   expandableFaBuAdapter.collapseGroup(groupPosition);
                                               } else {
                                                   expandableFaBuAdapter.expandGroup(groupPosition);
                                               }
                                           }
                                       });
                                       // A chapter tap opens the editor. It rebuilds the groups
                                       // from the captured volumes and response, and because
                                       // getGroups gives the same order each time, groupPosition
                                       // and childPosition point to the same chapter the adapter
                                       // shows.
                                       expandableFaBuAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
                                           @Override
                                           public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                                               Bundle bundle = new Bundle();
                                               bundle.putString("Book_uuid", ""+bookListBean.getBook_uuid());
                                               bundle.putString("bookId", ""+
                                                       getGroups(volumes,response.getResult().getChapters()).get(groupPosition).getBookVolumesBean().getBookId());
                                               bundle.putSerializable("faBuChapterBean",
                                                       (Serializable)getGroups(volumes,((response.getResult()).getChapters())).get(groupPosition).getChildren().get(childPosition));
                                               bundle.putInt("type", 1);
                                               IntentUtil.gotoActivity(getActivity(), MyWriteShuqiActivity.class, bundle);
                                           }
                                       });
                                       expandableFaBuAdapter.setmOnLongChildClickListener(new GroupedRecyclerViewAdapter.OnLongChildClickListener() {
                                           @Override
                                           public void onLongChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, final int groupPosition, final int childPosition) {
                                               // Deletion is offered only when the chapter's status
                                               // is not 5 and its online chapter id is 0. Otherwise
                                               // the long press does nothing.
                                               if (getGroups(volumes,response.getResult().getChapters()).get(groupPosition).getChildren().get(childPosition).getStatus() != 5 && getGroups(volumes,response.getResult().getChapters()).get(groupPosition).getChildren().get(childPosition).getOnlineChapid() == 0) {
                                                   ConfimDialog.getInstance().setContent("章节删除后不能恢复，请谨慎操作！").setTitle("温馨提示").
                                                           setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                                                       @Override
                                                       public void onSure() {
                                                           if (LoginContext.isLogin(getActivity())) {
                                                               // The delete body identifies the chapter by its
                                                               // group's volume id and book id plus its own chapter
                                                               // id, all read from the rebuilt groups at the
                                                               // pressed positions.
                                                               ChapterUpDateBean body = new ChapterUpDateBean();
                                                               body.setVolId(getGroups(volumes,response.getResult().getChapters()).get(groupPosition).getBookVolumesBean().getVolId());
                                                               body.setBookId(getGroups(volumes,response.getResult().getChapters()).get(groupPosition).getBookVolumesBean().getBookId());
                                                               body.setChapterId(getGroups(volumes,response.getResult().getChapters()).get(groupPosition).getChildren().get(childPosition).getChapterId());
                                                               MaziNetUtlis.postBookChapterDel(getActivity(), body, new MaziNetLisenter.TaskList() {
                                                                   @Override
                                                                   public void Success(String success) {
                                                                       // On success volumes and chapters are reloaded. On
                                                                       // failure nothing changes and no message is shown.
                                                                       getCtbVolumeList();
                                                                   }

                                                                   @Override
                                                                   public void Failure(String message) {

                                                                   }
                                                               });
                                                           }
                                                       }

                                                       @Override
                                                       public void onCancel() {

                                                       }
                                                   }).show(getActivity());
                                               }

                                           }
                                       });


                                   }

                               }
                           }
                );
    }


}
