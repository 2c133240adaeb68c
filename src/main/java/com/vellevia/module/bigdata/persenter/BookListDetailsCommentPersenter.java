/*
 * Shows a book group's header (name, update time, owner name and avatar, up to three covers) and
 * lets the user post a comment on that group. init must run before submit can work, because
 * postBookGroupCommentAdd reads the binding, activity and group bean that init stores. Submitting
 * posts the text with the saved login token, and on status "200" it broadcasts event code 80083
 * and closes the activity.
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
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityBooklistDetailsCommentBinding;
import com.vellevia.module.bigdata.activity.BookListDetailsCommentActivity;
import com.vellevia.module.bigdata.model.BookGroupCommentAddBean;
import com.vellevia.module.bigdata.model.BookGroupDetailBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.net.BigDataNetUtlis;
import com.vellevia.module.bigdata.view.BookListDetailsCommentView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.GotoActivityUtlis;
import com.vellevia.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fields are filled by init; only the date format and image options exist before it runs.
 */
public class BookListDetailsCommentPersenter extends BasePresenter<BookListDetailsCommentView> {
    private BookListDetailsCommentActivity activity;
    private Glide mGlide;
    ActivityBooklistDetailsCommentBinding mBinding;
    /**
     * Formats the group's update time as year/month/day using the device's default locale and time
     * zone.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
    RequestOptions options = new RequestOptions();
    BookGroupDetailBean bean;

    public BookListDetailsCommentPersenter(BookListDetailsCommentView view) {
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
     * Wires submit first and then fills the header from the group's detail object, which must be
     * non-null.
     */
    public void init(BookListDetailsCommentActivity activity, ActivityBooklistDetailsCommentBinding mBinding, BookGroupDetailBean bean) {
        this.activity = activity;
        this.mBinding = mBinding;
        this.bean = bean;
        mBinding.tvSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                postBookGroupCommentAdd();

            }
        });
        mBinding.tvBookName.setText(bean.getDetail().getName());
        Date date = new Date();
        // updated_at is read as seconds and multiplied by 1000 for Date, which expects
        // milliseconds, e.g. "1700" becomes 1,700,000 ms; a non-numeric value throws
        // NumberFormatException.
        date.setTime(Long.valueOf(bean.getDetail().getUpdated_at()) * 1000);
        mBinding.tvTime.setText(simpleDateFormat.format(date));

        mBinding.tvName.setText(bean.getDetail().getNickname());
        StringBuffer stringBuffer = new StringBuffer();

        // Builds the displayed name as the nickname, followed by "·" and long_header only when
        // long_header is non-empty; this text replaces the plain nickname set just above.
        stringBuffer.append(bean.getDetail().getNickname());

        if (!TextUtils.isEmpty(bean.getDetail().getLong_header()))
            stringBuffer.append("·" + bean.getDetail().getLong_header());

        // The same book_no image serves as both placeholder and error image for the three cover
        // views.
        options.placeholder(R.drawable.book_no)
                .error(R.drawable.book_no).centerCrop();
        mGlide = Glide.get(activity);
        BigDataNetUtlis.SetBookCover(mGlide, options, activity, bean.getDetail().getImages(), mBinding.image1, mBinding.image2, mBinding.image3);
        mBinding.tvName.setText(stringBuffer.toString());
        // Avatar, border and click handling run inside a try whose catch does nothing, so an
        // exception here leaves those parts unset while init still returns normally.
        try {
            if (TextUtils.isEmpty(bean.getDetail().getGender())) {
                mBinding.myIcon.setBorderColor(activity.getResources().getColor(R.color.cl_d9d8d5));
            } else if (bean.getDetail().getGender().equals("1")) {
                mBinding.myIcon.setBorderColor(activity.getResources().getColor(R.color.cl_d9d8d5));
            } else {
                mBinding.myIcon.setBorderColor(activity.getResources().getColor(R.color.cl_d9d8d5));
            }

            ImageUtil.loadAsBitmap(bean.getDetail().getAvatar(), mBinding.myIcon, R.drawable.image_defult);

            mBinding.myIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the group owner's homepage, passing the uid as a string and 0 as the
                    // last argument.
                    GotoActivityUtlis.GotoPersonalHomepageActivity(activity, bean.getDetail().getUid() + "", 0);
                }
            });
        } catch (Exception e) {

        }
    }



    /**
     * Sends whatever is in the comment field without length or empty checks, using the group id
     * from the stored bean.
     */
    public void postBookGroupCommentAdd() {

        // 获取登录的token
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        BookGroupCommentAddBean body = new BookGroupCommentAddBean();
        body.setToken(loginResponse.getToken());
        body.setGroup_id(bean.getDetail().getGroup_id());
        body.setComment(mBinding.etComment.getText().toString());
        getView().showLoading();
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(BigDataApiService.class, "http://api.example/", true)
                .postBookGroupCommentAdd(body)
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
                        // On success, event code 80083 is posted before finish so subscribers
                        // receive it while this screen is closing; any other status shows the
                        // server's message and keeps the screen open.
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            EventBusBean eventBusBean=new EventBusBean(80083);
                            EventBus.getDefault().post(eventBusBean);
                            activity.finish();

                        } else {
                            ToastUtil.ShowToast(activity, response.getMessage());
                        }
                    }
                });
    }
}
