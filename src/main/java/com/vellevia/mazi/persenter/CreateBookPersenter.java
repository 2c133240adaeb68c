/*
 * Drives a create-or-edit book form: init wires the form's click listeners, loads category data
 * (first from a SharedPreferences cache, then from the network), and either fills the form from an
 * existing local row or starts a new BookListBean. All form state gathers in the shared
 * bookListBean, which the category picker, tag and cover setters, and server detail responses all
 * write into before save persists it. Saving a new book inserts the book, a first volume and a
 * first chapter through greenDAO, then queues a sync task and posts an EventBus event. Saving an
 * existing book updates the row and may publish it to the platform, which can first require an
 * author-info lookup. Server detail and author-info responses then lock or unlock fields according
 * to review status codes.
 */
package com.vellevia.mazi.persenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityCreateBookBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.IdUtlis;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.activity.CreateBookActivity;
import com.vellevia.mazi.activity.CreateBookCoverActivity;
import com.vellevia.mazi.activity.CtbClasstagActivity;
import com.vellevia.mazi.greendao.gen.BookListBeanDao;
import com.vellevia.mazi.greendao.gen.BookVolumesBeanDao;
import com.vellevia.mazi.greendao.gen.ChaptersBeanDao;
import com.vellevia.mazi.model.AuthorInfoBean;
import com.vellevia.mazi.model.BookCtbPublishBean;
import com.vellevia.mazi.model.BookDetailFaBuBean;
import com.vellevia.mazi.model.C2bClassBean;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.view.CreateBookView;
import com.vellevia.mazi.widget.MaziDialog;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.FastCilckUtil;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for CreateBookView; init must run before anything else here, because every listener
 * and callback reads the activity, binding and bookListBean that init sets.
 */
public class CreateBookPersenter extends BasePresenter<CreateBookView> {

    /**
     * Read in init from SPUtil; its userid scopes the edit lookup and is stamped on every inserted
     * book, volume and chapter row.
     */
    LoginResponse loginResponse;
    private CreateBookActivity activity;
    BookListBeanDao beanDao;
    /**
     * The one record this form edits or creates; it stays null until init's edit or create branch
     * assigns it.
     */
    BookListBean bookListBean;
    BookVolumesBean bookVolumesBean;
    ChaptersBean chaptersBean;
    private ActivityCreateBookBinding mBinding;
    /**
     * Three-level category picker; it stays null until class lists with at least one entry arrive,
     * so the type row ignores clicks until then.
     */
    private OptionsPickerView Options;

    public CreateBookPersenter(CreateBookView view) {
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
     * Gates the tag, type and cover click handlers and feeds the locked-book check on save; only
     * setEnabled changes it.
     */
    boolean isEdit = true;

    /**
     * type "2" with a non-empty book_uuid selects edit mode, and any other combination creates a
     * new book; isFabu 1 makes an edit save go on to publish.
     */
    public void init(ActivityCreateBookBinding mBinding, CreateBookActivity activity, String book_uuid, String type, int isFabu) {
        this.activity = activity;
        this.mBinding = mBinding;
        // Must be loaded before the edit query and before CreateBook, since both read its userid.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // The cached class list lets the picker be built at once, without waiting for the network;
        // at this point bookListBean has not yet been assigned, so initCalssTag's label-filling
        // branches are skipped here.
        String classtagList = SpUtil.getString(activity, "c2bclasstag", "");
        if (!TextUtils.isEmpty(classtagList)) {
            C2bClassBean c2bClassBean = new Gson().fromJson(classtagList, C2bClassBean.class);
            initCalssTag(c2bClassBean);
            initRelationshipOptions(c2bClassBean.getBigClassList(), c2bClassBean.getSmallClassList());
        }
        // Always refreshes from the server; a successful reply rewrites the cache and rebuilds the
        // picker and labels, by which time bookListBean is set.
        getCtbClasstagList();
        mBinding.llBookTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEdit) {
                    // The tag screen is passed the chosen gender, so a category must be picked
                    // first; a null or 0 gender means none has been picked.
                    if (bookListBean.getBookGender() != null && bookListBean.getBookGender() != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        bundle.putInt("bookGender", bookListBean.getBookGender());
                        bundle.putSerializable("body", bookListBean);
                        // Shares request code 10000 with the cover screen below, so the activity
                        // must tell the two results apart by their data.
                        IntentUtil.gotoActivityForResult(CreateBookPersenter.this.activity, CtbClasstagActivity.class, 10000, bundle);
                    } else {
                        ToastUtil.showToast(CreateBookPersenter.this.activity, "请先选择作品分类！");
                    }
                }
            }
        });
        mBinding.llBookType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEdit) {
                    // Null until class data has loaded, and the keyboard is closed so it does not
                    // cover the picker.
                    if (CreateBookPersenter.this.Options != null) {
                        CreateBookPersenter.this.Options.show();
                        KeyBoardUtils.closeKeybord(CreateBookPersenter.this.activity);
                    }
                }
            }
        });
        mBinding.imCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //执行封面照片修改方法
                if (isEdit) {
                    IntentUtil.gotoActivityForResult(CreateBookPersenter.this.activity, CreateBookCoverActivity.class, 10000);
                }
            }
        });
        // Looked up after the listeners are installed, which works because those listeners only
        // reach the DAO when clicked.
        beanDao = MainApp.getInstance().getDaoSession().getBookListBeanDao();

        //编辑
        if (TextUtils.equals(type, "2") && !TextUtils.isEmpty(book_uuid)) {
            // Matches on both book_uuid and the current userid, so another user's book with the
            // same uuid is not found.
            List<BookListBean> bookListBeanList = beanDao.queryBuilder().where(BookListBeanDao.Properties.Book_uuid.eq(book_uuid), BookListBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
            if (bookListBeanList != null && bookListBeanList.size() != 0) {
                this.bookListBean = bookListBeanList.get(0);
            } else {
                // With no matching row, the screen closes and init returns early, so no save
                // listener is installed and no detail or author fetch runs.
                activity.finish();
                return;
            }
            mBinding.etBookName.setText(bookListBean.getTitle());
            mBinding.etPenName.setText(bookListBean.getPen_name());
            if (bookListBean.getGoal_word_count() != null) {
                // The goal is stored in units and shown in ten-thousands with integer division:
                // 500000 shows as 50, and 123456 shows as 12.
                mBinding.etGoalWordCount.setText(bookListBean.getGoal_word_count() / 10000 + "");
            }
            mBinding.etSummary.setText(bookListBean.getSummary());
            if (bookListBean.getBookGender() != null && bookListBean.getBookGender() != 0) {
                // The stored type text is shown only once a gender is set; otherwise the field
                // keeps its layout default.
                mBinding.tvBookType.setText(bookListBean.getBook_type());
            }
            if (!TextUtils.isEmpty(bookListBean.getAvatar())) {
                RequestOptions options = new RequestOptions();
                // The same drawable serves as placeholder and error image, so a failed load looks
                // like a book with no cover.
                options.centerCrop().dontAnimate().dontTransform().error(R.drawable.shujia_moren).placeholder(R.drawable.shujia_moren);
                Glide.with(activity).load(bookListBean.getAvatar()).apply(options).into(mBinding.imCover);
            }
            mBinding.toolbarText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyBoardUtils.closeKeybord(CreateBookPersenter.this.activity);
                    // A platform-bound book (bind_plat 2) with status 1 whose fields were locked
                    // by setEnabled(false) cannot be saved; the user gets MaziDialog's status
                    // dialog instead.
                    if (CreateBookPersenter.this.bookListBean.getBind_plat() != null && CreateBookPersenter.this.bookListBean.getBind_plat() == 2 && CreateBookPersenter.this.bookListBean.getStatus() != null && CreateBookPersenter.this.bookListBean.getStatus() == 1 && !isEdit) {
                        MaziDialog maziDialog = new MaziDialog(CreateBookPersenter.this.activity);
                        maziDialog.VerifyStatusDialog();
                    } else {
                        Date date = new Date();
                        // Epoch seconds: milliseconds divided by 1000 and parsed back as int, so
                        // 1234567 ms becomes 1234.
                        int tiime = Integer.valueOf(date.getTime() / 1000 + "");
                        // Checks run in this order: title present, title at least 2 characters,
                        // category chosen, tag chosen, pen name at least 2 characters; the first
                        // failure shows a toast and nothing is saved.
                        if (TextUtils.isEmpty(mBinding.etBookName.getText().toString().trim())) {
                            ToastUtil.showToast(CreateBookPersenter.this.activity, "书籍名称不能为空");
                        } else if (mBinding.etBookName.getText().toString().trim().length() < 2) {
                            ToastUtil.showToast(CreateBookPersenter.this.activity, "书籍名长度为2-20字");
                        } else if (bookListBean.getBookGender() != null && bookListBean.getBookGender() != 0) {
                            if (TextUtils.isEmpty(bookListBean.getTagIdStr())) {
                                ToastUtil.showToast(CreateBookPersenter.this.activity, "请选择作品标签");
                            } else if (mBinding.etPenName.getText().toString().trim().length() < 2) {
                                ToastUtil.showToast(CreateBookPersenter.this.activity, "笔名长度为2-20字");
                            } else {
                                bookListBean.setTitle(mBinding.etBookName.getText().toString().trim());
                                bookListBean.setSummary(mBinding.etSummary.getText().toString());
                                bookListBean.setBook_type(mBinding.tvBookType.getText().toString());
                                if (!TextUtils.isEmpty(mBinding.etGoalWordCount.getText().toString().trim())) {
                                    // Converts the ten-thousands shown in the form back to units:
                                    // entering 50 stores 500000. An empty field leaves the
                                    // previous goal untouched.
                                    bookListBean.setGoal_word_count(Integer.valueOf(mBinding.etGoalWordCount.getText().toString()) * 10000);
                                }
                                // Both created_at and updated_at are set to the save time, so an
                                // edit also rewrites the creation time.
                                bookListBean.setCreated_at(tiime);
                                bookListBean.setUpdated_at(tiime);
                                bookListBean.setIs_deleted(0);
                                bookListBean.setPen_name(mBinding.etPenName.getText().toString().trim());
                                // The local row is updated first, then a sync task of type 2
                                // carrying this uuid is queued, so the change is recorded locally
                                // even if a later publish fails.
                                beanDao.update(bookListBean);
                                TaskBean taskBean = new TaskBean();
                                taskBean.setType(2);
                                taskBean.setUuid(book_uuid);
                                SyncUtlis.SetSyncData(taskBean);
                                // Publishing happens when the caller asked for it (isFabu 1) or
                                // when the book is already platform-bound; otherwise an 80067
                                // event is posted and the screen closes.
                                if (isFabu == 1 || (bookListBean.getBind_plat() != null && bookListBean.getBind_plat() == 2)) {
                                    publish(beanDao);
                                } else {
                                    EventBusBean eventBusBean = new EventBusBean(80067);
                                    EventBus.getDefault().post(eventBusBean);
                                    CreateBookPersenter.this.activity.finish();
                                }
                            }
                        } else {
                            ToastUtil.showToast(CreateBookPersenter.this.activity, "请选择作品分类");
                        }
                    }
                }
            });
        } else {
            //创建
            bookListBean = new BookListBean();
            // A new book starts with a default cover address, so a book created without picking a
            // cover still has an avatar.
            bookListBean.setAvatar("https://img.writerapp.example/shujia_moren.png");
            mBinding.toolbarText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyBoardUtils.closeKeybord(CreateBookPersenter.this.activity);
                    if (TextUtils.isEmpty(mBinding.etBookName.getText().toString().trim())) {
                        ToastUtil.showToast(CreateBookPersenter.this.activity, "书籍名称不能为空");
                    } else if (mBinding.etBookName.getText().toString().trim().length() < 2) {
                        ToastUtil.showToast(CreateBookPersenter.this.activity, "书籍名长度为2-20字");
                    } else if (bookListBean.getBookGender() != null && bookListBean.getBookGender() != 0) {
                        if (TextUtils.isEmpty(bookListBean.getTagIdStr())) {
                            ToastUtil.showToast(CreateBookPersenter.this.activity, "请选择作品标签");
                        } else {
                            Date date = new Date();
                            int time = Integer.valueOf(date.getTime() / 1000 + "");
                            // CreateBook and finish run only when FastCilckUtil.isFastClick()
                            // returns true; otherwise the click has no effect.
                            if (FastCilckUtil.isFastClick()) {
                                CreateBook(time, mBinding);
                                CreateBookPersenter.this.activity.finish();
                            }
                        }
                    } else {
                        ToastUtil.showToast(CreateBookPersenter.this.activity, "请选择作品分类");
                    }
                }
            });
        }
        // Only platform-bound books (bind_plat 2) fetch the server detail, which then loads author
        // info with locking rules; a new book has bind_plat null, so it takes the simpler pen-name
        // fill.
        if (bookListBean != null && bookListBean.getBind_plat() != null && bookListBean.getBind_plat() == 2) {
            getBooKDetail();
        } else {
            getCtbAuthorInfoadd();
        }
    }

    //创建书籍
    private void CreateBook(int time, ActivityCreateBookBinding mBinding) {
        // A fresh uuid is made for each call, and it becomes the book's key and the parent key for
        // the volume and chapter created below.
        String book_uuid = IdUtlis.getUUID();
        bookListBean.setUserid(loginResponse.getUserid());
        bookListBean.setBook_uuid(book_uuid);
        // New books start with type 1, zero word count, creation_status 0, version 0 and sort 0;
        // the title is trimmed, while the summary is saved as typed.
        bookListBean.setType(1);
        bookListBean.setTitle(mBinding.etBookName.getText().toString().trim());
        bookListBean.setSummary(mBinding.etSummary.getText().toString());
        if (!TextUtils.isEmpty(mBinding.etGoalWordCount.getText().toString().trim())) {
            // Same ten-thousands scaling as the edit path: an entry of 30 becomes 300000.
            bookListBean.setGoal_word_count(Integer.valueOf(mBinding.etGoalWordCount.getText()
                    .toString()) * 10000);
        }
        bookListBean.setWord_count(0);
        bookListBean.setBook_type(mBinding.tvBookType.getText().toString());
        bookListBean.setCreation_status(0);
        bookListBean.setCreated_at(time);
        bookListBean.setUpdated_at(time);
        bookListBean.setIs_deleted(0);
        bookListBean.setVersion(0);
        bookListBean.setSort(0);
        bookListBean.setPen_name(mBinding.etPenName.getText().toString().trim());
        try {
            // The book, volume and chapter inserts share this try, so an exception from any insert
            // skips the later ones and is only logged as Gson JSON.
            beanDao.insert(bookListBean);
            createVolumes(book_uuid, time);
        } catch (Exception e) {
            Log.i("wangyidb", "数据库插入失败" + new Gson().toJson(e));
        }
        // The type 1 sync task and the 80061 event go out even when the insert above threw,
        // because they sit outside the try.
        TaskBean taskBean = new TaskBean();
        taskBean.setType(1);
        taskBean.setUuid(book_uuid);
        SyncUtlis.SetSyncData(taskBean);
        new EventBusBean(80061);
        EventBusBean eventBusBean = new EventBusBean(80061);
        EventBus.getDefault().post(eventBusBean);
    }

    //创建分卷
    private void createVolumes(String book_uuid, int time) {
        // Each new book gets exactly one volume, with type 2, sort 0 and the fixed first-volume
        // title; its uuid is passed on so the first chapter attaches to it.
        String volume_uuid = IdUtlis.getUUID();
        BookVolumesBeanDao bookVolumesBeanDao = MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();
        BookVolumesBean bookVolumesBean = new BookVolumesBean();
        // Version 0 and equal created and updated times mark the row as new, matching the book row
        // made in the same call.
        bookVolumesBean.setSort(0);
        bookVolumesBean.setBook_uuid(book_uuid);
        bookVolumesBean.setUserid(loginResponse.getUserid());
        bookVolumesBean.setVersion(0);
        bookVolumesBean.setVolume_uuid(volume_uuid);
        bookVolumesBean.setType(2);
        bookVolumesBean.setTitle("第一卷");
        bookVolumesBean.setCreated_at(time);
        bookVolumesBean.setUpdated_at(time);
        bookVolumesBeanDao.insert(bookVolumesBean);
        this.bookVolumesBean = bookVolumesBean;
        // Called only after the volume insert returned, so the chapter is never written without
        // its parent volume.
        createCharters(book_uuid, volume_uuid, time);
    }

    //创建分章
    private void createCharters(String book_uuid, String volume_uuid, int time) {
        // Writes one chapter with type 3, zero words and update_number 0 under the given book and
        // volume uuids.
        ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
        ChaptersBean chaptersBean = new ChaptersBean();
        chaptersBean.setBook_uuid(book_uuid);
        chaptersBean.setVolume_uuid(volume_uuid);
        chaptersBean.setChapter_uuid(IdUtlis.getUUID());
        chaptersBean.setWord_count(0);
        chaptersBean.setSort(0);
        chaptersBean.setType(3);
        chaptersBean.setUserid(loginResponse.getUserid());
        chaptersBean.setUpdate_number(0);
        chaptersBean.setTitle("第一章");
        chaptersBean.setCreated_at(time);
        chaptersBean.setUpdated_at(time);
        chaptersBeanDao.insert(chaptersBean);
        this.chaptersBean = chaptersBean;
    }

    /**
     * Only changes the in-memory bean; the new cover reaches the database on the next update or
     * insert done by save.
     */
    public void setPath(String path) {
        bookListBean.setAvatar(path);
    }

    /**
     * Replaces the comma-separated tag ids; like the cover, it is persisted only when save runs.
     */
    public void setTagIdStr(String tagIdStr) {
        bookListBean.setTagIdStr(tagIdStr);
    }

    //获取标签
    private void getCtbClasstagList() {
        // Sent with an empty parameter map; errors are ignored, so without a cache the picker and
        // labels stay unset.
        Map<String, String> map = new HashMap<>();
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.writerapp.example/contributionmodule/v3/")
                .getCtbClasstagList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<C2bClassBean>>() {

                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<C2bClassBean> response) {
                        // Only a "200" status is used: the result is cached as JSON under
                        // "c2bclasstag" for the next init, then the picker and labels are rebuilt
                        // from it.
                        if (response.getStatus().equals("200")) {
                            SpUtil.putString(activity, "c2bclasstag", new Gson().toJson(response.getResult()));
                            initRelationshipOptions(response.getResult().getBigClassList(), response.getResult().getSmallClassList());
                            initCalssTag(response.getResult());
                        }
                    }
                });
    }

    /**
     * Rebuilds the two read-only labels from the bean's ids and the given class data; either part
     * is skipped when the bean is null or holds no data for it.
     */
    private void initCalssTag(C2bClassBean response) {
        if (bookListBean != null && bookListBean.getBookGender() != null && bookListBean.getBookGender() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            // Gender 1 takes the first prefix, and any other non-zero value takes the second.
            if (bookListBean.getBookGender() == 1) {
                stringBuffer.append("男频-");
            } else {
                stringBuffer.append("女频-");
            }
            // Finds the first big and the first small class whose id matches; if no id matches,
            // the label keeps only the text added so far, for example just the prefix and one
            // dash.
            for (int i = 0; i < response.getBigClassList().size(); i++) {
                if (response.getBigClassList().get(i).getClassId() == bookListBean.getBigClassId()) {
                    stringBuffer.append(response.getBigClassList().get(i).getClassName() + "-");
                    break;
                }
            }
            for (int i = 0; i < response.getSmallClassList().size(); i++) {
                if (response.getSmallClassList().get(i).getClassId() == bookListBean.getSmallClassId()) {
                    stringBuffer.append(response.getSmallClassList().get(i).getClassName());
                    break;
                }
            }
            mBinding.tvBookType.setText(stringBuffer.toString());
        }
        if (bookListBean != null && !TextUtils.isEmpty(bookListBean.getTagIdStr())) {
            StringBuffer stringBuffer = new StringBuffer();
            // Labels follow the order of the ids in tagIdStr: "3,7" with tag 3 named A and tag 7
            // named B gives "A,B"; ids with no matching tag are dropped.
            String[] tagIds = bookListBean.getTagIdStr().split(",");
            for (int j = 0; j < tagIds.length; j++) {
                for (int i = 0; i < response.getTagList().size(); i++) {
                    if (tagIds[j].equals(response.getTagList().get(i).getTagId() + "")) {
                        stringBuffer.append(response.getTagList().get(i).getTagName() + ",");
                    }
                }
            }
            // Removes the trailing comma; when no id matched, the old label text is kept.
            if (stringBuffer.length() > 0) {
                mBinding.tvBookTag.setText(stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
            }
        }
    }

    //选择分类的数据
    /**
     * 初始化分类对象
     */
    private void initRelationshipOptions(List<C2bClassBean.BigClassListBean> bigClassList, List<C2bClassBean.SmallClassListBean> smallClassList) {
        // A null or empty list leaves Options unbuilt, or keeps a picker built earlier.
        if (bigClassList == null || smallClassList == null || bigClassList.size() == 0 || smallClassList.size() == 0) {
            return;
        }
        List<String> options1Items = new ArrayList<>();
        options1Items.add("男频");
        options1Items.add("女频");

        // The second level has one list per gender, filled from big classes with sexId 1 or 2; big
        // classes with other sexIds appear under neither.
        List<List<String>> options2Items = new ArrayList<>();
        Map<String, String> classIdMap = new HashMap<>();
        for (int i = 0; i < options1Items.size(); i++) {
            List<String> list = new ArrayList<>();
            for (int j = 0; j < bigClassList.size(); j++) {
                if (i == 0 && bigClassList.get(j).getSexId() == 1) {
                    list.add(bigClassList.get(j).getClassName());
                    // Keys add the gender index to the name, so the same name under both genders
                    // stays distinct, for example "X0" and "X1" each map to their own class id.
                    classIdMap.put(bigClassList.get(j).getClassName() + "0", bigClassList.get(j).getClassId() + "");
                } else if (i == 1 && bigClassList.get(j).getSexId() == 2) {
                    list.add(bigClassList.get(j).getClassName());
                    classIdMap.put(bigClassList.get(j).getClassName() + "1", bigClassList.get(j).getClassId() + "");
                }
            }
            options2Items.add(list);
        }

        Map<String, String> smallClassIdMap = new HashMap<>();
        List<List<List<String>>> options3Items = new ArrayList<>();
        for (int i = 0; i < options1Items.size(); i++) {
            List<List<String>> options2List = new ArrayList<>();
            for (int j = 0; j < options2Items.get(i).size(); j++) {
                List<String> strings = new ArrayList<>();
                for (int k = 0; k < smallClassList.size(); k++) {
                    // Small classes are grouped under a big class by comparing their bigClassId
                    // with that big class's id as strings.
                    if (classIdMap.get(options2Items.get(i).get(j) + i).equals(smallClassList.get(k).getBigClassId() + "")) {
                        strings.add(smallClassList.get(k).getClassName());
                    }
                    // Keyed by name alone, so when two small classes share a name the last one
                    // wins; the select handler below corrects this.
                    smallClassIdMap.put(smallClassList.get(k).getClassName(), smallClassList.get(k).getClassId() + "");
                }
                options2List.add(strings);
            }
            options3Items.add(options2List);
        }

        // Receives the selected index at each level, with options1 0 for gender 1 and 1 for gender
        // 2.
        Options = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (bookListBean.getBookGender() != null && bookListBean.getBookGender() == options1 + 1) {

                } else {
                    // Tags depend on gender, so they are cleared when the gender is unset or
                    // changes; picking within the same gender keeps them.
                    bookListBean.setTagIdStr("");
                    mBinding.tvBookTag.setText("");
                }
                // The label is built from the same lists the picker shows, for example first
                // gender, second big class and first small class.
                mBinding.tvBookType.setText(options1Items.get(options1) + "-"
                        + options2Items.get(options1).get(options2) + "-"
                        + options3Items.get(options1).get(options2).get(options3));
                if (options1Items.get(options1).equals("男频")) {
                    bookListBean.setBookGender(1);
                } else {
                    bookListBean.setBookGender(2);
                }
                // The big class id comes from the gender-suffixed key; the small class id first
                // comes from the name-only map and may point to a same-named class under another
                // big class.
                bookListBean.setBigClassId(Integer.valueOf(classIdMap.get(options2Items.get(options1).get(options2) + options1)));
                bookListBean.setSmallClassId(Integer.valueOf(smallClassIdMap.get(options3Items.get(options1).get(options2).get(options3))));
                // Scans for a small class that has the selected name and belongs to the selected
                // big class, then overwrites the id taken from the name-only map.
                for (int i = 0; i < smallClassList.size(); i++) {
                    if (smallClassList.get(i).getBigClassId() == bookListBean.getBigClassId() &&
                            options3Items.get(options1).get(options2).get(options3).equals(smallClassList.get(i).getClassName())) {
                        bookListBean.setSmallClassId(smallClassList.get(i).getClassId());
                        break;
                    }
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons: finish hands the current
                        // selection to the select listener above through returnData, and cancel
                        // closes without changing anything.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Options.returnData();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Options.dismiss();
                            }
                        });
                    }
                })
                .build();
        // Sets the data for all three levels and starts on the first gender.
        Options.setPicker(options1Items, options2Items, options3Items);
        Options.setSelectOptions(0);
    }

    /**
     * 平台书籍详情
     */
    public void getBooKDetail() {
        // Requires bookListBean to have a uuid, which holds only in edit mode, the single case in
        // which init calls this.
        Map<String, String> map = new HashMap<>();
        map.put("book_uuid", bookListBean.getBook_uuid());
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.writerapp.example/contributionmodule/v3/")
                .getBooKDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookDetailFaBuBean>>() {

                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<BookDetailFaBuBean> response) {
                        // Server values replace the local gender, class ids and tag ids, and the
                        // labels are taken from the server's names rather than from the class
                        // list.
                        if (response.getStatus().equals("200") && response.getResult().getBook_detail() != null) {
                            bookListBean.setBookGender(response.getResult().getBook_detail().getBookGender());
                            bookListBean.setBigClassId(response.getResult().getBook_detail().getBigClassId());
                            bookListBean.setSmallClassId(response.getResult().getBook_detail().getSmallClassId());
                            bookListBean.setTagIdStr(response.getResult().getBook_detail().getTagIdStr());
                            if (response.getResult().getBook_detail().getBookGender() == 1) {
                                mBinding.tvBookType.setText("男频-" + response.getResult().getBook_detail().getBigClassName() + "-" + response.getResult().getBook_detail().getSmallClassName());
                            } else {
                                mBinding.tvBookType.setText("女频-" + response.getResult().getBook_detail().getBigClassName() + "-" + response.getResult().getBook_detail().getSmallClassName());
                            }
                            mBinding.tvBookTag.setText(response.getResult().getBook_detail().getTagName());
                            // Status 2 shows the header with the fail reason; status 1 locks the
                            // whole form; status 3 locks only the title; other statuses change
                            // nothing.
                            if (response.getResult().getBook_detail().getStatus() == 2) {
                                mBinding.llHead.setVisibility(View.VISIBLE);
                                mBinding.tvFaile.setText(response.getResult().getBook_detail().getFailReason());
                            } else if (response.getResult().getBook_detail().getStatus() == 1) {
                                setEnabled(false);
                            } else if (response.getResult().getBook_detail().getStatus() == 3) {
                                mBinding.etBookName.setEnabled(false);
                            }
                        }
                        // Runs after every successful reply, whatever its status, so author-info
                        // rules apply after the detail rules and can override them; network errors
                        // skip it.
                        getCtbAuthorInfo();
                    }
                });
    }

    //设置组件是否可编辑
    private void setEnabled(boolean bool) {
        // The four text fields follow the flag, and isEdit changes with them, which also enables
        // or disables the tag, type and cover handlers.
        mBinding.etBookName.setEnabled(bool);
        mBinding.etPenName.setEnabled(bool);
        mBinding.etGoalWordCount.setEnabled(bool);
        mBinding.etSummary.setEnabled(bool);
        isEdit = bool;
        if (bool) {
            mBinding.llLayout.setVisibility(View.VISIBLE);
        } else {
            // The llLayout row is hidden while editing is locked.
            mBinding.llLayout.setVisibility(View.GONE);
        }
        try {
            // A book with a non-zero online id always keeps its title locked, even when
            // setEnabled(true) is called; any exception from this check is swallowed.
            if (bookListBean.getBookOnlineId() != null && bookListBean.getBookOnlineId() != 0) {
                mBinding.etBookName.setEnabled(false);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 获取笔名 然后发布
     */
    private void publish(BookListBeanDao beanDao) {
        // The loading indicator shown here is hidden on every success and failure path of both
        // requests.
        getView().showLoading();
        // Author info is fetched first through MaziNetUtlis with the DAO and book uuid, and the
        // publish request is sent only from its Success callback.
        MaziNetUtlis.getCtbAuthorInfo(beanDao, activity, bookListBean.getBook_uuid(), new MaziNetLisenter.TaskList() {
            @Override
            public void Success(String success) {
                BookCtbPublishBean body = new BookCtbPublishBean();
                body.setBook_name(bookListBean.getTitle());
                body.setBook_uuid(bookListBean.getBook_uuid());
                body.setBookGender(bookListBean.getBookGender());
                body.setBigClassId(bookListBean.getBigClassId());
                body.setSmallClassId(bookListBean.getSmallClassId());
                body.setTagIdStr(bookListBean.getTagIdStr());
                // Status 1 is sent on every publish, and an empty avatar falls back to the default
                // cover address.
                body.setStatus(1);
                if (TextUtils.isEmpty(bookListBean.getAvatar())) {
                    body.setCover("https://img.writerapp.example/shujia_moren.png");
                } else {
                    body.setCover(bookListBean.getAvatar());
                }
                body.setDescription(bookListBean.getSummary());
                MaziNetUtlis.postCtbBookPublish(activity, body, new MaziNetLisenter.TaskList() {
                    @Override
                    public void Success(String success) {
                        getView().hideLoading();
                        // After a successful publish the bean is marked platform-bound with status
                        // 1 and saved, so the next edit fetches the server detail and may lock the
                        // form.
                        bookListBean.setBind_plat(2);
                        bookListBean.setStatus(1);
                        beanDao.update(bookListBean);
                        EventBusBean eventBusBean = new EventBusBean(80067);
                        EventBus.getDefault().post(eventBusBean);
                        activity.finish();
                    }

                    @Override
                    public void Failure(String error) {
                        // On failure only the loading indicator is hidden, and the screen stays
                        // open so the user can retry.
                        getView().hideLoading();
                    }
                });
            }

            @Override
            public void Failure(String error) {
                // A failed author lookup also stops the publish here, and the screen stays open.
                getView().hideLoading();
            }
        }, true);
    }


    /**
     * 发布书籍
     */
    public void Fabu() {
        // Publishes the current bean straight away without the author-info step; the request body
        // and success handling match those in publish.
        getView().showLoading();
        BookCtbPublishBean body = new BookCtbPublishBean();
        body.setBook_name(bookListBean.getTitle());
        body.setBook_uuid(bookListBean.getBook_uuid());
        body.setBookGender(bookListBean.getBookGender());
        body.setBigClassId(bookListBean.getBigClassId());
        body.setSmallClassId(bookListBean.getSmallClassId());
        body.setTagIdStr(bookListBean.getTagIdStr());
        body.setStatus(1);
        if (TextUtils.isEmpty(bookListBean.getAvatar())) {
            body.setCover("https://img.writerapp.example/shujia_moren.png");
        } else {
            body.setCover(bookListBean.getAvatar());
        }
        body.setDescription(bookListBean.getSummary());
        MaziNetUtlis.postCtbBookPublish(activity, body, new MaziNetLisenter.TaskList() {
            @Override
            public void Success(String success) {
                getView().hideLoading();
                bookListBean.setBind_plat(2);
                bookListBean.setStatus(1);
                beanDao.update(bookListBean);
                EventBusBean eventBusBean = new EventBusBean(80067);
                EventBus.getDefault().post(eventBusBean);
                activity.finish();
            }

            @Override
            public void Failure(String error) {
                getView().hideLoading();
            }
        });
    }

    /**
     * 获取笔名
     */
    public void getCtbAuthorInfo() {
        // Only called after the detail reply, so its enabling rules take effect last.
        Map<String, String> map = new HashMap<>();
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.writerapp.example/contributionmodule/v3/")
                .getCtbAuthorInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<AuthorInfoBean>>() {

                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<AuthorInfoBean> response) {
                        if (response.getStatus().equals("200") && response.getResult().getDetail() != null) {
                            // Name status 4 shows the header with the name fail reason and unlocks
                            // the whole form, which undoes a setEnabled(false) done by the detail
                            // reply.
                            if (response.getResult().getDetail().getNameStatus() == 4) {
                                mBinding.llHead.setVisibility(View.VISIBLE);
                                mBinding.tvFaile.setText(response.getResult().getDetail().getNameFailReason());
                                setEnabled(true);
                            } else if (response.getResult().getDetail().getNameStatus() == 3) {
                                // Name status 3 locks the pen name field and shows the server's
                                // pen name; any other status only fills the name.
                                mBinding.etPenName.setEnabled(false);
                                mBinding.etPenName.setText(response.getResult().getDetail().getPenName());
                            } else {
                                mBinding.etPenName.setText(response.getResult().getDetail().getPenName());
                            }
                        }
                    }
                });
    }

    /**
     * 获取笔名
     */
    public void getCtbAuthorInfoadd() {
        // Used for new or non-platform books: it fills the pen name only when the server returns a
        // non-empty one whose name status is not 4, and it never locks or unlocks fields.
        Map<String, String> map = new HashMap<>();
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.writerapp.example/contributionmodule/v3/")
                .getCtbAuthorInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<AuthorInfoBean>>() {

                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<AuthorInfoBean> response) {
                        if (response.getStatus().equals("200") && response.getResult().getDetail() != null && !TextUtils.isEmpty(response.getResult().getDetail().getPenName())) {
                            if (response.getResult().getDetail().getNameStatus() != 4) {
                                mBinding.etPenName.setText(response.getResult().getDetail().getPenName());
                            }
                        }
                    }
                });
    }
}
