/*
 * Drives a screen for commenting on one book inside a book group. It fills a header layout with
 * the book's details, the follow state and a comment box, and lists up to three existing comments
 * below it. init stores the activity, the binding, the book and the group id, sets up the list and
 * requests the book details. The details reply fills the list and then, through initHead, fills
 * the header and wires the follow, unfollow, submit and "more" buttons. Submitting posts the text
 * with the group id, book id and a sync flag, and closes the activity on status "200". Header
 * views are fields bound in the constructor, and the other fields are set in init, so init must
 * run before any other method.
 */
package com.vellevia.module.bigdata.persenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityBookListBookCommentOtherBinding;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.activity.BookListBookCommentOtherActivity;
import com.vellevia.module.bigdata.adapter.BookDetailsCommentAdapter;
import com.vellevia.module.bigdata.model.BookDetailsBean;
import com.vellevia.module.bigdata.model.BookGroupBookCommentAddBean;
import com.vellevia.module.bigdata.model.BookGroupDetailBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.view.BookListBookCommentOtherView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.GlideRoundTransform;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookListBookCommentOtherPersenter extends BasePresenter<BookListBookCommentOtherView> {

    /**
     * The resume, pause and stop hooks do nothing here, so a pending request keeps running when
     * the screen pauses or stops.
     */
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
     * These fields belong to the inflated header layout, not to the activity binding, and stay
     * null until ButterKnife.bind runs in the constructor.
     */
    @BindView(R.id.im_cover)
    ImageView imCover;
    @BindView(R.id.tv_sumbit)
    TextView tvSumbit;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_numbers)
    TextView tvNumbers;
    @BindView(R.id.rbr)
    RatingBar rbr;
    RequestOptions options = new RequestOptions();
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rb1)
    CheckBox rb1;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tv_number_pl)
    TextView tvNumberPl;
    /**
     * Field initializers run after super(view) returns and before the constructor body, so the
     * header is inflated just before the constructor binds views from it.
     */
    private View HeanView = View.inflate(getView().getActivity(), R.layout.book_book_group_headcomment_other, null);
    private Glide mGlide;
    List<BookDetailsBean.ResultBean.CommentsBean.DatasBean> mdatas;
    BookDetailsCommentAdapter adapter;
    BookListBookCommentOtherActivity activity;
    /**
     * This is the book passed to init. Its book id is used both for the details request and as the
     * book in a posted comment.
     */
    BookGroupDetailBean.BooksBean bean;
    private ActivityBookListBookCommentOtherBinding mBinding;
    /**
     * The group id is kept as text and parsed to an int only when a comment is posted.
     */
    private String group_id;
    int type;

    public BookListBookCommentOtherPersenter(BookListBookCommentOtherView view) {
        super(view);
        ButterKnife.bind(this, HeanView);
    }

    /**
     * Must run once after construction: the methods below read the adapter, activity, bean and
     * group_id that are set only here.
     */
    public void init(ActivityBookListBookCommentOtherBinding mBinding, BookListBookCommentOtherActivity activity, BookGroupDetailBean.BooksBean bean, String group_id, int type) {
        this.activity = activity;
        this.bean = bean;
        this.mBinding = mBinding;
        this.group_id = group_id;
        this.type = type;



        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Pull-to-refresh and load-more are off, so the list is filled once by the single details
        // request below.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setLayoutManager(linearLayoutManager);
        adapter = new BookDetailsCommentAdapter(this.activity, mdatas);
        // The header is added before the adapter is set, so it appears above the comment rows.
        mBinding.recyclerList.addHeaderView(HeanView);
        mBinding.recyclerList.setAdapter(adapter);
        // The request runs asynchronously. The header shows its layout defaults until the reply
        // reaches initHead.
        getData(bean.getBook_id());


        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This updates the character counter on every edit. For example, after typing 12
                // characters it shows "12/300".
                tvNumber.setText(s.toString().length() + "/300");
            }
        });
    }

    /**
     * Loads the book details and its comments with the stored login token. It sends the version
     * tag "v2" and the book id under the key "buid". Network failures and result errors only show
     * a toast and leave the header unfilled.
     */
    private void getData(String bookid) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("buid", bookid);
        map.put("token", loginResponse.getToken());
        map.put("verss", "v2");
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getBookDetails(map)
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
                        ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(BookDetailsBean response) {
                        // The comment rows and the bottom area are shown only for status 200 with
                        // a non-empty comment list. Any other reply, including one with an error
                        // status, hides the bottom area.
                        if (response.getStatus() == 200 && response.getResult().getComments() != null && response.getResult().getComments().getDatas() != null && response.getResult().getComments().getDatas().size() != 0) {
                            // Only the first three comments are shown here
                            if (response.getResult().getComments().getDatas().size() > 3) {
                                // For example, with 5 comments subList(0, 3) passes the first 3.
                                // With 2 comments the whole list is passed unchanged.
                                adapter.setDatas(response.getResult().getComments().getDatas().subList(0, 3));
                            } else {
                                adapter.setDatas(response.getResult().getComments().getDatas());
                            }
                            rlBottom.setVisibility(View.VISIBLE);
                        } else {
                            rlBottom.setVisibility(View.GONE);
                        }


                        if (response.getStatus() == 200) {
                            // If the comments block is absent, the header count falls back to 0,
                            // so initHead runs for every status-200 reply.
                            int total = response.getResult().getComments() != null ? response.getResult().getComments().getTotal() : 0;
                            initHead(response.getResult().getBook_detail(), total);
                        }

                    }
                });





    }

    /**
     * The bean parameter here shadows the bean field, so the "more" button uses the detail's
     * book_unique and color, while posting still uses the field's book id. It fills the header
     * text and cover, then sets all button listeners. Each call replaces the previous listeners.
     */
    private void initHead(BookDetailsBean.ResultBean.BookDetailBean bean, int total) {
        mGlide = Glide.get(activity);
        // A zero count is written as "0" directly. Any other count goes through
        // NumberUtlis.getNumberBook as a string.
        if (total==0){
            tvNumberPl.setText("0");
        }else {
            tvNumberPl.setText(NumberUtlis.getNumberBook("" + total));
        }



        // A star score of 0 counts as unscored: the rating bar and number are hidden and the label
        // switches to its "no score" text.
        if (bean.getStar_score() != 0) {
            rbr.setVisibility(View.VISIBLE);
            tvNumbers.setVisibility(View.VISIBLE);
            rbr.setRating(NumberUtlis.getNumberss(bean.getStar_score()));
            tvNumbers.setText("" + NumberUtlis.getNumbersss(bean.getStar_score()));
            tvScore.setText("评分");
        } else {
            rbr.setVisibility(View.GONE);
            tvNumbers.setVisibility(View.GONE);
            tvScore.setText("暂无评分");
        }

        tvAuthor.setText(bean.getAuthor_name());
        tvBookName.setText(bean.getBook_name());
        tvCategory.setText(bean.getCategory());

        // Exactly one of the two buttons is visible. An is_attention of 1 shows the cancel button,
        // and any other value shows the add button.
        if (bean.getIs_attention() == 1) {
            tvAdd.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
        }


        // This is a one-element list holding this book's id, reused by both follow calls. It is
        // final so that the anonymous listeners can capture it.
        final List<String> list = new ArrayList<>();
        list.add(bean.getBook_id());
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetMapUtlis.postAttention(activity, list, new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        // The buttons swap only in Success. On Failure the visible button stays as
                        // it was, so the user can retry.
                        tvAdd.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void Failure() {

                    }
                });
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetMapUtlis.postAttentionDel(activity, list, new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        tvAdd.setVisibility(View.VISIBLE);
                        tvCancel.setVisibility(View.GONE);
                    }

                    @Override
                    public void Failure() {

                    }
                });

            }
        });


        // The cover shows the placeholder while loading and a fallback image if loading fails. It
        // is center-cropped and then given rounded corners through GlideRoundTransform.
        mGlide.with(activity)
                .load(bean.getBook_avatar())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.image_defults)
                        .error(R.drawable.book_no)
                        .centerCrop()
                        .transform(new GlideRoundTransform(activity, 2)))
                .into(imCover);


        tvSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank input, including whitespace only, shows a prompt toast instead of posting.
                // The text that is posted is not trimmed.
                if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
                    ToastUtil.ShowToast(activity, "请添加相关评论");
                } else {
                    postBookGroupBookCommentOtherAdd();
                }


            }
        });

        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("book_unique", "" + bean.getBook_unique());
                bundle.putString("color", "" + bean.getColor());
                // The "more" button opens the book's details screen, passing book_unique and color
                // as strings.
                IntentUtil.gotoActivity(activity, BookDetailsActivity.class, bundle);
            }
        });


    }


    /**
     * Posts the comment and closes the screen on success. Integer.valueOf throws
     * NumberFormatException if group_id is not a decimal integer, and this happens before the
     * loading state is shown.
     */
    public void postBookGroupBookCommentOtherAdd() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        BookGroupBookCommentAddBean body = new BookGroupBookCommentAddBean();
        body.setToken(loginResponse.getToken());
        body.setGroup_id(Integer.valueOf(group_id));
        body.setComment(etComment.getText().toString());
        body.setBunique(bean.getBook_id());

        if (rb1.isChecked()) {
            // A checked rb1 sends is_sync 1, and an unchecked one sends 0.
            body.setIs_sync(1);
        } else {
            body.setIs_sync(0);
        }

        // The loading state is cleared again in onError, onResultError and onNext.
        getView().showLoading();

        HttpRequestMaziPost.getHttpRequest().getApiService(BigDataApiService.class, "https://api.bookapp.example/", true)
                .postBookGroupBookCommentOtherAdd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {


                    @Override
                    protected void onError(ApiException ex) {
                        getView().hideLoading();
                        ToastUtil.ShowToast(activity, ex.getDisplayMessage());
                    }

                    // A result error only clears the loading state and shows no message, so the
                    // screen stays open with the typed text.
                    @Override
                    protected void onResultError(ApiException ex) {
                        getView().hideLoading();
                    }

                    @Override
                    public void onNext(ApiResponse<Object> response) {
                        getView().hideLoading();
                        // Status is compared here as the string "200", while the details reply
                        // compares an int status with 200.
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            activity.finish();
                        } else {
                            ToastUtil.ShowToast(activity, response.getMessage());
                        }


                    }
                });

    }
}
