/*
 * Drives the screen where a user writes a recommendation or comment for one book in a book group,
 * and picks one of three server calls by the type passed to init. init must run first: it stores
 * the binding, activity, book bean, group id and type in fields that every later method reads,
 * requests the book's details and wires the submit button. getData fetches those details and hands
 * them to initHead, which fills the book header and the follow/unfollow toggle. On submit the text
 * is checked, then type 2 adds the book to the group before posting the comment, type 1 posts the
 * comment directly, and any other type uses the alternate comment endpoint.
 */
package com.vellevia.module.bigdata.persenter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityBookListBookCommentBinding;
import com.vellevia.module.bigdata.activity.BookListBookCommentActivity;
import com.vellevia.module.bigdata.model.BookDetailsBean;
import com.vellevia.module.bigdata.model.BookGroupBookCommentAddBean;
import com.vellevia.module.bigdata.model.BookGroupCommentAddBean;
import com.vellevia.module.bigdata.model.BookGroupDetailBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.view.BookListBookCommentView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.GlideRoundTransform;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every field below except options stays unset until init runs, so no other method may be called
 * before init.
 */
public class BookListBookCommentPersenter extends BasePresenter<BookListBookCommentView> {
    BookListBookCommentActivity activity;
    private Glide mGlide;
    /**
     * Chooses the flow: 1 and 2 get the recommendation hint and show llZz, 2 routes submit through
     * postBookGroupBookAdd, 1 through postBookGroupBookCommentAdd, and any other value through
     * postBookGroupBookCommentOtherAdd.
     */
    int type;
    BookGroupDetailBean.BooksBean bean;
    private ActivityBookListBookCommentBinding mBinding;
    RequestOptions options = new RequestOptions();
    /**
     * Kept as a string and parsed with Integer.valueOf in each post method, so it must hold a
     * decimal integer or those methods throw NumberFormatException before any request is sent.
     */
    private String group_id;

    public BookListBookCommentPersenter(BookListBookCommentView view) {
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
     * Sets up the screen for the given mode; the submit listener reads the text field at click
     * time, not at init time.
     */
    public void init(ActivityBookListBookCommentBinding mBinding, BookListBookCommentActivity activity, BookGroupDetailBean.BooksBean bean, String group_id, int type) {
        this.activity = activity;
        this.bean = bean;
        this.mBinding = mBinding;
        this.group_id = group_id;
        this.type = type;
        if (type == 2) {
            mBinding.etComment.setHint("作品推荐语，最多300字");
            mBinding.toolbar.setToolbar_title("添加书籍");
            mBinding.llZz.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            mBinding.etComment.setHint("作品推荐语，最多300字");
            // Only type 1 pre-fills the field with the book's existing comment; type 2 starts
            // empty.
            if (!TextUtils.isEmpty(bean.getComment())) {
                mBinding.etComment.setText(bean.getComment());
            }
            mBinding.llZz.setVisibility(View.VISIBLE);
        }

        // Starts the details request before wiring the button, so the header fills in
        // asynchronously and may appear after the user can already type.
        getData(bean.getBook_id());
        mBinding.tvSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation works on the trimmed text: all-blank input gets the empty-text toast,
                // and a trimmed length below 20 is rejected, so 19 characters fail and exactly 20
                // pass; nothing is sent in either case.
                if (TextUtils.isEmpty(mBinding.etComment.getText().toString().trim())) {
                    if (type == 2 || type == 1)
                        ToastUtil.ShowToast(BookListBookCommentPersenter.this.activity, "请添加作品推荐语");
                    else
                        ToastUtil.ShowToast(BookListBookCommentPersenter.this.activity, "请添加相关评论");

                } else if (mBinding.etComment.getText().toString().trim().length()<20){
                    if (type == 2 || type == 1)
                        ToastUtil.ShowToast(BookListBookCommentPersenter.this.activity, "作品推荐语不能少于20个字!");
                    else
                    ToastUtil.ShowToast(BookListBookCommentPersenter.this.activity, "请添加相关评论");
                }else {
                    if (type == 2) {

                        // The body carries only the book id here; postBookGroupBookAdd adds the
                        // token and group id.
                        BookGroupCommentAddBean body = new BookGroupCommentAddBean();
                        body.setBunique(bean.getBook_id());

                        postBookGroupBookAdd(body);
                    } else if (type == 1) {
                        postBookGroupBookCommentAdd();
                    } else {
                        postBookGroupBookCommentOtherAdd();
                    }
                }
            }
        });
    }

    /**
     * Fills the book header from the details response and sets up follow buttons tied to this
     * book's id.
     */
    private void initHead(BookDetailsBean.ResultBean.BookDetailBean bean) {
        this.mGlide = Glide.get(activity);

        // A star score of 0 is treated as unrated, which hides the rating bar and number and shows
        // the no-score label.
        if (bean.getStar_score() != 0) {
            mBinding.rbr.setVisibility(View.VISIBLE);
            mBinding.tvNumbers.setVisibility(View.VISIBLE);
            mBinding.rbr.setRating(NumberUtlis.getNumberss(bean.getStar_score()));
            mBinding.tvNumbers.setText("" + NumberUtlis.getNumbersss(bean.getStar_score()));
            mBinding.tvScore.setText("评分");
        } else {
            mBinding.rbr.setVisibility(View.GONE);
            mBinding.tvNumbers.setVisibility(View.GONE);
            mBinding.tvScore.setText("暂无评分");
        }

        mBinding.tvAuthor.setText(bean.getAuthor_name());
        mBinding.tvBookName.setText(bean.getBook_name());
        mBinding.tvCategory.setText(bean.getCategory());
        // is_attention equal to 1 means already followed, so only the cancel button shows; any
        // other value shows only the add button.
        if (bean.getIs_attention() == 1) {
            mBinding.tvAdd.setVisibility(View.GONE);
            mBinding.tvCancel.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvAdd.setVisibility(View.VISIBLE);
            mBinding.tvCancel.setVisibility(View.GONE);
        }

        // A single-element list with this book's id, shared by both follow and unfollow requests.
        List<String> list = new ArrayList<>();
        list.add(bean.getBook_id());

        mBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetMapUtlis.postAttention(BookListBookCommentPersenter.this.activity, list, new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        // Visibility swaps only on success; on failure both buttons keep their
                        // current state.
                        mBinding.tvAdd.setVisibility(View.GONE);
                        mBinding.tvCancel.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void Failure() {

                    }
                });
            }
        });


        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetMapUtlis.postAttentionDel(BookListBookCommentPersenter.this.activity, list, new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        mBinding.tvAdd.setVisibility(View.VISIBLE);
                        mBinding.tvCancel.setVisibility(View.GONE);
                    }

                    @Override
                    public void Failure() {

                    }
                });
            }
        });

        // Loads the cover with a placeholder while loading, a fallback image on error, center
        // cropping and a rounded transform of radius 2.
        mGlide.with(activity).load(bean.getBook_avatar()).apply(new RequestOptions().placeholder(R.drawable.image_defults).error(R.drawable.book_no).centerCrop().transform(new GlideRoundTransform(activity, 2))).into(mBinding.imCover);

    }

    /**
     * Posts the comment for this book in the group; it is also called after a successful type 2
     * add, so it must not depend on the type 2 body.
     */
    public void postBookGroupBookCommentAdd() {

        // 获取登录的token
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        BookGroupBookCommentAddBean body = new BookGroupBookCommentAddBean();
        body.setToken(loginResponse.getToken());
        body.setGroup_id(Integer.valueOf(group_id));
        // The untrimmed text is sent, so leading and trailing spaces the validator ignored still
        // go to the server.
        body.setComment(mBinding.etComment.getText().toString());
        body.setBunique(bean.getBook_id());
        // rb1 checked maps to is_sync 1, otherwise 0.
        if (mBinding.rb1.isChecked()) {
            body.setIs_sync(1);
        } else {
            body.setIs_sync(0);
        }
        // The loading indicator shown here is hidden on every callback path: onError,
        // onResultError and onNext.
        getView().showLoading();
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(BigDataApiService.class, "http://api.example/", true)
                .postBookGroupBookCommentAdd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        getView().hideLoading();
                        ToastUtil.ShowToast(activity, ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        getView().hideLoading();
                    }

                    @Override
                    public void onNext(ApiResponse<Object> response) {
                        getView().hideLoading();
                        // Success is the string status "200"; on success event code 80082 is
                        // posted before the activity finishes.
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            EventBusBean eventBusBean = new EventBusBean(80082);
                            EventBus.getDefault().post(eventBusBean);
                            activity.finish();
                            // The success toast shows only in the type 2 flow, and it is raised
                            // after finish using the activity as context.
                            if (type == 2)
                                ToastUtil.ShowToast(activity, "添加成功");

                        } else {
                            ToastUtil.ShowToast(activity, response.getMessage());
                        }
                    }
                });
    }


    /**
     * Same body as postBookGroupBookCommentAdd but sent to a different endpoint; on success it
     * finishes without posting any event or showing a toast.
     */
    public void postBookGroupBookCommentOtherAdd() {

        // 获取登录的token
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        BookGroupBookCommentAddBean body = new BookGroupBookCommentAddBean();
        body.setToken(loginResponse.getToken());
        body.setGroup_id(Integer.valueOf(group_id));
        body.setComment(mBinding.etComment.getText().toString());
        body.setBunique(bean.getBook_id());
        if (mBinding.rb1.isChecked()) {
            body.setIs_sync(1);
        } else {
            body.setIs_sync(0);
        }
        getView().showLoading();
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(BigDataApiService.class, "http://api.example/", true)
                .postBookGroupBookCommentOtherAdd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        getView().hideLoading();
                        ToastUtil.ShowToast(activity, ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        getView().hideLoading();
                    }

                    @Override
                    public void onNext(ApiResponse<Object> response) {
                        getView().hideLoading();
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            activity.finish();

                        } else {
                            ToastUtil.ShowToast(activity, response.getMessage());
                        }
                    }
                });
    }


    /**
     * Requests book details using the stored login token and a fixed verss value of v2, then
     * passes the book_detail part to initHead.
     */
    private void getData(String bookid) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> mMap = new HashMap<>();
        mMap.put("buid", bookid);
        mMap.put("token", loginResponse.getToken());
        mMap.put("verss", "v2");
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).getBookDetails(mMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<BookDetailsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(BookDetailsBean response) {
                        // This response carries a numeric status, unlike the post methods that
                        // compare the string "200"; any other status leaves the header unfilled
                        // without a message.
                        if (response.getStatus() == 200) { //网络请求成功
                            initHead(response.getResult().getBook_detail());
                        }
                    }
                });

    }


    /**
     * Adds the book to the group and, on status "200", chains into postBookGroupBookCommentAdd, so
     * the comment is only posted once the add succeeds.
     */
    public void postBookGroupBookAdd(BookGroupCommentAddBean body) {

        // 获取登录的token
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        body.setToken(loginResponse.getToken());
        body.setGroup_id(Integer.valueOf(group_id));
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(BigDataApiService.class, "http://api.example/", true)
                .postBookGroupBookAdd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.ShowToast(activity, ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // Unlike the comment posts, this call shows no loading indicator, and both
                        // error paths toast the exception's display message.
                        ToastUtil.ShowToast(activity, ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ApiResponse<Object> response) {
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            postBookGroupBookCommentAdd();

                        } else {
                            ToastUtil.ShowToast(activity, response.getMessage());
                        }
                    }
                });
    }
}
