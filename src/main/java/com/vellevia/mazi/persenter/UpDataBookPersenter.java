/*
 * Drives a screen that creates or edits a book entry and submits it for publication. init picks
 * create mode when book_uuid is empty and edit mode otherwise. Create mode prefills from the
 * passed BookPublishBean. Edit mode prefills from the local database and then from the server
 * detail request. body is the single BookPublishBean that every handler shares: the category and
 * tag pickers receive it, setPath, setClassId and setTag write to it, and both submit buttons fill
 * the remaining fields from the form before posting it. flag records whether anything changed
 * since the prefill, and isChange reports it.
 */
package com.vellevia.mazi.persenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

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
import com.vellevia.databinding.ActivityUpdataBookBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.IdUtlis;
import com.vellevia.mazi.activity.ShuqiWorksCatalogueActivity;
import com.vellevia.mazi.activity.UpDataBookActivity;
import com.vellevia.mazi.greendao.gen.BookListBeanDao;
import com.vellevia.mazi.model.BookPublishBean;
import com.vellevia.mazi.model.ShuqiBooKDetailBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.view.UpDataBookView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.FastCilckUtil;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpDataBookPersenter extends BasePresenter<UpDataBookView> {
    ActivityUpdataBookBinding mBinding;
    UpDataBookActivity activity;
    /**
     * Set in init and not null afterwards; the object sent on submit.
     */
    BookPublishBean body;
    /**
     * The local record found in initView; stays null when none matches.
     */
    BookListBean bookListBean;
    BookListBeanDao beanDao;
    /**
     * Empty or null selects create mode; otherwise it identifies the book being edited.
     */
    String book_uuid;
    LoginResponse loginResponse;
    /**
     * True once the user edits a field or a setter changes body since the last prefill.
     */
    boolean flag;

    public UpDataBookPersenter(UpDataBookView view) {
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

    public void init(ActivityUpdataBookBinding mBinding, UpDataBookActivity activity, String book_uuid, BookPublishBean body1) {
        this.activity = activity;
        this.mBinding = mBinding;
        this.book_uuid = book_uuid;
        // The watchers are attached before any prefill, so every setText below also sets flag.
        // Each branch clears flag after prefilling for that reason, and getBookDetail clears it
        // again after its own setText calls.
        initEdit(mBinding);

        // A null argument is replaced with a fresh bean, so every later use of body can skip null
        // checks.
        if (body1 ==null){
            body =new BookPublishBean();
        }else{
            body = body1;
        }

        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // Create mode shows only the publish button tvFubu and fills the form from the passed
        // body.
        if (TextUtils.isEmpty(book_uuid)) {
            mBinding.toolbarText.setVisibility(View.GONE);
            mBinding.tvFubu.setVisibility(View.VISIBLE);
            initViewBody(mBinding, body);
            flag = false;

            mBinding.toolbarTitle.setText("创建书籍");
        } else {
            mBinding.toolbarText.setVisibility(View.VISIBLE);
            mBinding.toolbarTitle.setText("修改书籍");
            mBinding.tvFubu.setVisibility(View.GONE);
            // Edit mode fills from the local record first. getBookDetail then overwrites the
            // fields when the server reply arrives.
            initView(mBinding, book_uuid);
            flag = false;
            getBookDetail();
        }
        mBinding.llBookClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pickers open the same activity with request code 10000 and pass body. They
                // differ only by the type extra, 1 here and 2 for the tag row.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putSerializable("body",body);
                IntentUtil.gotoActivityForResult(activity, ShuqiWorksCatalogueActivity.class, 10000, bundle);
            }
        });
        mBinding.llBookLeable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putSerializable("body",body);
                IntentUtil.gotoActivityForResult(activity, ShuqiWorksCatalogueActivity.class, 10000, bundle);
            }
        });
        mBinding.toolbarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, and the first failure shows a warning snackbar and stops. A
                // classId of 0 counts as no category chosen.
                if (TextUtils.isEmpty(mBinding.etBookName.getText().toString().trim())) {
                    TSnackbar.make(v, "书籍名称不能为空！", 0, 0).setPromptThemBackground(Prompt.WARNING).show();
                } else if (body.getClassId()==0) {
                    TSnackbar.make(v, "请选择作品分类！", 0, 0).setPromptThemBackground(Prompt.WARNING).show();
                } else if (TextUtils.isEmpty(body.getCover())) {
                    TSnackbar.make(v, "请上传书籍封面！", 0, 0).setPromptThemBackground(Prompt.WARNING).show();
                } else if (FastCilckUtil.isFastClick()) {
                    getView().showLoading();
                    // The edit path always submits under the uuid given to init.
                    body.setBook_uuid(book_uuid);
                    body.setBook_name(mBinding.etBookName.getText().toString().trim());
                    body.setStatus(1);
                    body.setDescription(mBinding.etSummary.getText().toString());
                    body.setClassName(mBinding.tvBookClass.getText().toString());
                    // On success it toasts, hides loading, posts an EventBusBean with code 80161
                    // and finishes. On failure only the loading view is hidden, and body keeps the
                    // fields set above for a retry.
                    MaziNetUtlis.postBookPublish(activity, body, new MaziNetLisenter.TaskList() {
                        @Override
                        public void Success(String success) {
                            ToastUtil.ShowToast(activity, "书籍修改成功，请耐心等待审核！");
                            getView().hideLoading();
                            EventBusBean eventBusBean=new EventBusBean<>(80161);
                            EventBus.getDefault().post(eventBusBean);
                            activity.finish();
                        }

                        @Override
                        public void Failure(String message) {
                            getView().hideLoading();
                        }
                    });
                }
            }
        });
        mBinding.tvFubu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mBinding.etBookName.getText().toString().trim())) {
                    TSnackbar.make(v, "书籍名称不能为空！", 0, 0).setPromptThemBackground(Prompt.WARNING).show();
                } else if (body.getClassId()==0) {
                    TSnackbar.make(v, "请选择作品分类！", 0, 0).setPromptThemBackground(Prompt.WARNING).show();
                } else if (TextUtils.isEmpty(body.getCover())) {
                    TSnackbar.make(v, "请上传书籍封面！", 0, 0).setPromptThemBackground(Prompt.WARNING).show();
                } else if (FastCilckUtil.isFastClick()) {
                    getView().showLoading();
                    // A uuid is generated only when body has none. A retry after a failed publish
                    // therefore reuses the same id, and a body passed into init with a uuid keeps
                    // it.
                    if(TextUtils.isEmpty(body.getBook_uuid())){
                        String book_uuid = IdUtlis.getUUID();
                        body.setBook_uuid(book_uuid);
                    }
                    body.setBook_name(mBinding.etBookName.getText().toString().trim());
                    body.setStatus(1);
                    body.setDescription(mBinding.etSummary.getText().toString());
                    body.setClassName(mBinding.tvBookClass.getText().toString());
                    MaziNetUtlis.postBookPublish(activity, body, new MaziNetLisenter.TaskList() {
                        @Override
                        public void Success(String success) {
                            ToastUtil.ShowToast(activity, "书籍发布成功，请耐心等待审核！");
                            getView().hideLoading();
                            EventBusBean eventBusBean=new EventBusBean<>(80161);
                            EventBus.getDefault().post(eventBusBean);
                            activity.finish();
                        }
                        @Override
                        public void Failure(String message) {
                            getView().hideLoading();
                        }
                    });
                }
            }
        });
    }

    private void initEdit(ActivityUpdataBookBinding mBinding) {
        mBinding.etBookName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count over a fixed 20. It only displays the count
                // and does not limit input.
                mBinding.tvBookName.setText(s.toString().length() + "/20");
                flag=true;
            }
        });
        mBinding.etSummary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter for the summary, over a fixed 200.
                mBinding.tvSummary.setText(s.toString().length() + "/200");
                flag=true;
            }
        });
    }

    /**
     * Fills only the fields that are non-empty in the passed body. Empty fields keep whatever the
     * layout shows.
     */
    private void initViewBody(ActivityUpdataBookBinding mBinding, BookPublishBean body) {
        if (!TextUtils.isEmpty(body.getBook_name())) {
            mBinding.etBookName.setText(body.getBook_name());
        }
        if (!TextUtils.isEmpty(body.getDescription())) {
            mBinding.etSummary.setText(body.getDescription());
        }
        if (!TextUtils.isEmpty(body.getCover())) {
            RequestOptions options = new RequestOptions();
            options.centerCrop()
                    .dontAnimate()
                    .dontTransform()
                    .error(R.drawable.image_defult)
                    .placeholder(R.drawable.image_defult);
            Glide.with(activity).load(body.getCover()).apply(options).into(mBinding.imCover);
        }
        body.setCover(body.getCover());
    }

    public boolean isChange(){
        if(flag){
            return true;
        }else {
            return false;
        }
    }
    /**
     * Looks up the book by uuid and by the stored user's id and uses the first match. When none is
     * found it returns early, leaving the form empty and body's cover unchanged.
     */
    private void initView(ActivityUpdataBookBinding mBinding, String book_uuid) {
        beanDao = MainApp.getInstance().getDaoSession().getBookListBeanDao();
        List<BookListBean> bookListBeanList = beanDao.queryBuilder().where(BookListBeanDao.Properties.Book_uuid.eq(book_uuid)
                , BookListBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        if (bookListBeanList != null && bookListBeanList.size() != 0) {
            bookListBean = bookListBeanList.get(0);
        }
        if (bookListBean == null) {
            return;
        }
        mBinding.etBookName.setText(bookListBean.getTitle());
        mBinding.etSummary.setText(bookListBean.getSummary());
        if (!TextUtils.isEmpty(bookListBean.getAvatar())) {
            RequestOptions options = new RequestOptions();
            options.centerCrop()
                    .dontAnimate()
                    .dontTransform()
                    .error(R.drawable.image_defult)
                    .placeholder(R.drawable.image_defult);
            Glide.with(activity).load(bookListBean.getAvatar()).apply(options).into(mBinding.imCover);
        }
        // Copying the stored avatar into body's cover lets the cover check on submit pass without
        // a new upload.
        body.setCover(bookListBean.getAvatar());
    }

    /**
     * setPath, setClassId and setTag each change body and mark the form as changed.
     */
    public void setPath(String path) {
        body.setCover(path);
        flag=true;
    }

    public void setClassId(int classId) {
        body.setClassId(classId);
        flag=true;
    }

    public void setTag(String tag) {
        body.setTags(tag);
        flag=true;
    }
    /**
     * Both error callbacks are empty. A failed request leaves the local prefill on screen, and
     * flag keeps the value it had before the request.
     */
    public void getBookDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("book_uuid", book_uuid);
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://books.example/contributionmodule/v3/")
                .getBookDetailS(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ShuqiBooKDetailBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<ShuqiBooKDetailBean> resp) {
                        // Only a "200" status updates the form. Any other status leaves it as it
                        // is and only clears flag below.
                        if (resp.getStatus().equals("200")) {
                            ShuqiBooKDetailBean.BookDetailBean bookDetailBean = resp.getResult().getBook_detail();
                            mBinding.etBookName.setText(bookDetailBean.getBookName());
                            mBinding.tvBookClass.setText(bookDetailBean.getClassName());
                            mBinding.tvBookLeable.setText(bookDetailBean.getTagNames());
                            mBinding.etSummary.setText(bookDetailBean.getBookDesc());
                            // The name, class, tags and summary go into the views, while cover,
                            // tag ids and class id go into body. The submit handlers read the name
                            // and description back from the views.
                            body.setCover(bookDetailBean.getCoverUrl());
                            body.setTags(bookDetailBean.getTagIdStr());
                            body.setClassId(bookDetailBean.getClassId());
                            // The publish button stays hidden for any book the server returns.
                            mBinding.tvFubu.setVisibility(View.GONE);
                            // Status 103 hides the save button and shows tvFubuShenhe; any other
                            // status does the reverse.
                            if(resp.getResult().getBook_detail().getStatus()==103){
                                mBinding.toolbarText.setVisibility(View.GONE);
                                mBinding.tvFubuShenhe.setVisibility(View.VISIBLE);
                            }else{
                                mBinding.toolbarText.setVisibility(View.VISIBLE);
                                mBinding.tvFubuShenhe.setVisibility(View.GONE);
                            }
                            // Status 105 shows the llHead panel with the server's failure text;
                            // any other status hides it.
                            if(resp.getResult().getBook_detail().getStatus()==105){
                                mBinding.llHead.setVisibility(View.VISIBLE);
                                mBinding.tvFaile.setText(resp.getResult().getBook_detail().getFailureInfo());
                            }else{
                                mBinding.llHead.setVisibility(View.GONE);
                            }
                        }
                        // Clears the changes that the setText calls above caused through the
                        // watchers, so only later user edits count.
                        flag=false;
                    }
                });
    }
}
