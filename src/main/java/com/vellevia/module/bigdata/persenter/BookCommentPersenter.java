/*
 * Lets the user rate a book from one to five stars and write a short comment, then posts the
 * result. init stores the binding, the activity and the book id. It wires five star views so that
 * tapping the k-th fills stars 1 through k and sets the rating to k. When given an existing
 * comment, it prefills the text and replays a click on the saved star. postComment requires a
 * rating or some text and sends them with the stored login token. On success it posts an EventBus
 * event and then either shows a reward popup or closes the activity. showSaveDialog shows a
 * two-button dialog in which both buttons only dismiss it.
 */
package com.vellevia.module.bigdata.persenter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityBookCommentBinding;
import com.vellevia.module.bigdata.activity.BookCommentActivity;
import com.vellevia.module.bigdata.model.BookCommentBean;
import com.vellevia.module.bigdata.model.BookCommentSuBean;
import com.vellevia.module.bigdata.model.BookDetailsBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.view.BookCommentView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.ToastUtil;
import com.widget.HomePop;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookCommentPersenter extends BasePresenter<BookCommentView> {
    private ActivityBookCommentBinding mBinding;
    private BookCommentActivity activity;
    /**
     * Selected star count from 1 to 5; 0 means no rating chosen, and postComment then leaves the
     * star field out.
     */
    private int number;
    private String bookid;


    public BookCommentPersenter(BookCommentView bookCommentView) {
        super(bookCommentView);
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
     * datasBean may be null; it is used only to prefill an earlier rating and comment.
     */
    public void init(ActivityBookCommentBinding mBinding, BookCommentActivity bookCommentActivity, String bookid, BookDetailsBean.ResultBean.CommentsBean.DatasBean datasBean) {

        this.mBinding = mBinding;
        this.activity = bookCommentActivity;
        this.bookid = bookid;

        // The tvPinglin view acts as the submit button.
        mBinding.tvPinglin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postComment();
            }
        });
        // Each star listener fills every star up to and including itself and empties the rest,
        // e.g. tapping rar3 fills 1 to 3, empties 4 and 5, and sets number to 3.
        mBinding.rar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.rar1.setImageResource(R.drawable.xingxingd);
                mBinding.rar2.setImageResource(R.drawable.xingxingb);
                mBinding.rar3.setImageResource(R.drawable.xingxingb);
                mBinding.rar4.setImageResource(R.drawable.xingxingb);
                mBinding.rar5.setImageResource(R.drawable.xingxingb);
                number = 1;
            }
        });
        mBinding.rar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.rar1.setImageResource(R.drawable.xingxingd);
                mBinding.rar2.setImageResource(R.drawable.xingxingd);
                mBinding.rar3.setImageResource(R.drawable.xingxingb);
                mBinding.rar4.setImageResource(R.drawable.xingxingb);
                mBinding.rar5.setImageResource(R.drawable.xingxingb);
                number = 2;
            }
        });
        mBinding.rar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.rar1.setImageResource(R.drawable.xingxingd);
                mBinding.rar2.setImageResource(R.drawable.xingxingd);
                mBinding.rar3.setImageResource(R.drawable.xingxingd);
                mBinding.rar4.setImageResource(R.drawable.xingxingb);
                mBinding.rar5.setImageResource(R.drawable.xingxingb);
                number = 3;
            }
        });
        mBinding.rar4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.rar1.setImageResource(R.drawable.xingxingd);
                mBinding.rar2.setImageResource(R.drawable.xingxingd);
                mBinding.rar3.setImageResource(R.drawable.xingxingd);
                mBinding.rar4.setImageResource(R.drawable.xingxingd);
                mBinding.rar5.setImageResource(R.drawable.xingxingb);
                number = 4;
            }
        });
        mBinding.rar5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.rar1.setImageResource(R.drawable.xingxingd);
                mBinding.rar2.setImageResource(R.drawable.xingxingd);
                mBinding.rar3.setImageResource(R.drawable.xingxingd);
                mBinding.rar4.setImageResource(R.drawable.xingxingd);
                mBinding.rar5.setImageResource(R.drawable.xingxingd);
                number = 5;
            }
        });

        // Prefill happens only for a non-null bean with a nonzero uid; performClick reuses the
        // star listeners so the images match number.
        if (datasBean != null && datasBean.getUid() != 0) {
            number = datasBean.getStar();
            if (!TextUtils.isEmpty(datasBean.getComment())) {
                mBinding.etContent.setText(datasBean.getComment());
            }
            switch (number) {
                case 1:
                    mBinding.rar1.performClick();
                    break;
                case 2:
                    mBinding.rar2.performClick();
                    break;
                case 3:
                    mBinding.rar3.performClick();
                    break;
                case 4:
                    mBinding.rar4.performClick();
                    break;
                case 5:
                    mBinding.rar5.performClick();
                    break;
            }
        }
    }

    /**
     * 发布评论
     */
    public void postComment() {
        BookCommentBean body = new BookCommentBean();
        // The login record is read from shared preferences to supply the token for the request
        // body.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // Rejects the submission only when there is no rating and the trimmed text is empty;
        // either one alone is enough.
        if ((number == 0) && TextUtils.isEmpty(mBinding.etContent.getText().toString().trim())) {
            ToastUtil.showToast(activity, "评分和短评至少选择一种");

        } else {
            body.setToken(loginResponse.getToken());
            body.setBookid(bookid);

            // The emptiness check trims the text, but the untrimmed text is sent, e.g. " good " is
            // sent with its spaces and "   " is not sent at all.
            if (!TextUtils.isEmpty(mBinding.etContent.getText().toString().trim())) {
                body.setComment(mBinding.etContent.getText().toString());
            }
            if (number != 0) {
                body.setStar(number);
            }
            body.setVerss("v2");
            // Every callback below hides the loading indicator again, including the error paths.
            getView().showLoading();
            // Uses the separate POST client with its own base address rather than the default
            // HttpRequest client.
            HttpRequestMaziPost.getHttpRequest().getApiService(BigDataApiService.class, "https://api.bookapp.example/", true)
                    .postBookComment(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe(new AbsAPICallback<ApiResponse<BookCommentSuBean>>() {
                        @Override
                        protected void onError(ApiException ex) {
                            getView().hideLoading();
                            ToastUtil.showToast(activity, "发布失败，请检查网络后重试");
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            getView().hideLoading();
                        }

                        @Override
                        public void onNext(ApiResponse<BookCommentSuBean> response) {
                            getView().hideLoading();
                            // A non-200 status only hides loading, and the user stays on the
                            // screen with the input intact.
                            if (TextUtils.equals(response.getStatus(), "200")) {
                                // Broadcasts an EventBusBean carrying code 80028 on the default
                                // bus before any popup or finish.
                                EventBusBean eventBusBean = new EventBusBean(80028);
                                EventBus.getDefault().post(eventBusBean);
                                // A reward with a nonzero sub_type shows a popup that includes the
                                // coin count, and the activity is handed to the popup instead of
                                // being finished here; with no reward the activity closes at once.
                                if (response.getResult() != null && response.getResult().getReward() != null && response.getResult().getReward().getSub_type() != 0) {
                                    HomePop homePop = new HomePop(activity, response.getResult().getReward());
                                    homePop.postSharePop2BookComment("感谢您为图书做出的精彩评论，特奖励" + response.getResult().getReward().getCoins() + "阅读币", activity);

                                } else {
                                    activity.finish();
                                }
                            }
                        }
                    });
        }
    }

    private void showSaveDialog() {
        // The dialog uses the view's activity, and its content is set on the window after show;
        // the confirm and cancel buttons both just dismiss it.
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_boook_comment);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }
}
