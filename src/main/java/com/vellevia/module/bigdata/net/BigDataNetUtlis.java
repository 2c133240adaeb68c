/*
 * Loads up to three book cover images into image views with Glide, and sends reading-group
 * requests to one backend: favourite add and remove, like add and remove, sort, book delete and
 * group delete. Each request method follows the same path. It builds a BookGroupCommentAddBean
 * from the stored login token and the numeric group id, gets BigDataApiService from
 * HttpRequestMaziPost, runs the call on the RxJava IO scheduler and delivers the result on the
 * Android main thread. The outcome reaches the caller only through the BigDataNetLisenter.TaskList
 * passed in, as Success or Failure. The class holds no state, so its methods can be called in any
 * order.
 */
package com.vellevia.module.bigdata.net;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.util.ToastUtil;
import com.vellevia.module.bigdata.model.BookGroupCommentAddBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.LoginContext;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Static helpers only, with no fields. Each network method builds its own body, service and
 * subscription on every call.
 */
public class BigDataNetUtlis {

    //设置书本的封面(三张书本)
    public static void SetBookCover(Glide mGlide, RequestOptions myGlideOptions, final Context context, List<String> book_pic, final ImageView iv_book_1,final ImageView iv_book_2,final ImageView iv_book_3){
        // Configures the caller's options object: the image is fitted to the view, corners get a
        // radius of 6, and the book_no drawable is used both while loading and on failure. All
        // three views share these settings.
        myGlideOptions.fitCenter()
                .placeholder(R.drawable.book_no)
                .error(R.drawable.book_no)
                .transform(new RoundedCorners(6));

        // Three placeholder URLs are appended to a local copy of the caller's list, so indices 0 to 2 always
        // exist. Any real covers already in the list stay in front and are shown first. With two
        // covers, the third slot gets the placeholder.
        if(book_pic != null){
            // Copying first means the caller's list is never modified, and adding still works if
            // the caller passed an unmodifiable list. For example, ["a.png"] becomes ["a.png",
            // placeholder, placeholder, placeholder].
            book_pic = new ArrayList<>(book_pic);
            book_pic.add("https://img.app.example/book_no.png");
            book_pic.add("https://img.app.example/book_no.png");
            book_pic.add("https://img.app.example/book_no.png");
        }else{
            // A null list yields exactly three placeholders, so all three views show the
            // placeholder image.
            book_pic = new ArrayList<>();
            book_pic.add("https://img.app.example/book_no.png");
            book_pic.add("https://img.app.example/book_no.png");
            book_pic.add("https://img.app.example/book_no.png");
        }

        // Only indices 0 to 2 are read, so covers after the third are never shown. Each view gets
        // its own request tied to the context's lifecycle through Glide.with.
        Glide.with(context).load(book_pic.get(0)).apply(myGlideOptions).into(iv_book_1);
        Glide.with(context).load(book_pic.get(1)).apply(myGlideOptions).into(iv_book_2);
        Glide.with(context).load(book_pic.get(2)).apply(myGlideOptions).into(iv_book_3);
    }


    /**
     * 添加读书小组(收藏)
     * @param mContext
     */
    public static void postBookGroupCollAdd(final Context mContext, String Group_id, final BigDataNetLisenter.TaskList taskList){
        // Without a login the method returns with no request and no listener callback, so a caller
        // waiting on taskList gets no answer.
        if (LoginContext.isLogin(mContext)){
            BookGroupCommentAddBean body = new BookGroupCommentAddBean();
            // The token comes from the LoginResponse saved under its class name, so the login flow
            // must have stored it before this call.
            LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            body.setToken(loginResponse.getToken());
            // Integer.valueOf throws NumberFormatException for a null or non-numeric group id.
            // This happens before any request is made, so the listener is not called in that case
            // either.
            body.setGroup_id(Integer.valueOf(Group_id));
            // The service is requested on every call with the fixed base URL and the flag true.
            // Every method in this class uses the same pair.
            BigDataApiService apiService = HttpRequestMaziPost.getHttpRequest()
                    .getApiService(BigDataApiService.class, "https://api.app.example/", true);
            // The network call runs on the IO scheduler and the callbacks switch to the main
            // thread, so taskList implementations may update views directly.
            apiService.postBookGroupCollAdd(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                        // Both error paths of AbsAPICallback are collapsed into Failure with an
                        // empty string. The listener therefore cannot tell a transport error from
                        // a result error.
                        @Override
                        protected void onError(ApiException ex) {
                            taskList.Failure("");
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            taskList.Failure("");
                        }

                        @Override
                        public void onNext(ApiResponse<Object> response) {
                            // Success comes only when the status string equals "200".
                            // TextUtils.equals treats a null status as a mismatch, so a missing
                            // status becomes Failure.
                            if (TextUtils.equals(response.getStatus(),"200")){
                                taskList.Success("");
                            }else {
                                taskList.Failure("");
                            }
                        }
                    });
        }


    }

    /**
     * 删除读书小组(删除收藏)
     * @param mContext
     */
    public static void postBookGroupCollDel(final Context mContext, String Group_id, final BigDataNetLisenter.TaskList taskList){
        // Same login gate and body as postBookGroupCollAdd; only the endpoint differs. A
        // logged-out user again gets no callback.
        if (LoginContext.isLogin(mContext)){
            BookGroupCommentAddBean body = new BookGroupCommentAddBean();
            LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            body.setToken(loginResponse.getToken());
            body.setGroup_id(Integer.valueOf(Group_id));
            BigDataApiService apiService = HttpRequestMaziPost.getHttpRequest()
                    .getApiService(BigDataApiService.class, "https://api.app.example/", true);
            apiService.postBookGroupCollDel(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                        @Override
                        protected void onError(ApiException ex) {
                            taskList.Failure("");
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            taskList.Failure("");
                        }

                        @Override
                        public void onNext(ApiResponse<Object> response) {
                            if (TextUtils.equals(response.getStatus(),"200")){
                                taskList.Success("");
                            }else {
                                taskList.Failure("");
                            }
                        }
                    });
        }


    }


    /**
     * 点赞读书小组
     * @param mContext
     */
    public static void postBookGroupZanAdd(final Context mContext, String Group_id, String bunique, final BigDataNetLisenter.TaskList taskList){
        // Unlike the favourite methods, there is no login check here: the stored token is read
        // unconditionally before the request.
        BookGroupCommentAddBean body = new BookGroupCommentAddBean();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        body.setToken(loginResponse.getToken());
        body.setGroup_id(Integer.valueOf(Group_id));
        // bunique goes into the body next to the group id. It is passed through as given, with no
        // check for null or empty.
        body.setBunique(bunique);
        BigDataApiService apiService = HttpRequestMaziPost.getHttpRequest()
                .getApiService(BigDataApiService.class, "https://api.app.example/", true);
        // Results map to taskList exactly as in postBookGroupCollAdd: status "200" gives Success,
        // and every error or other status gives Failure.
        apiService.postBookGroupZanAdd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    public void onNext(ApiResponse<Object> response) {
                        if (TextUtils.equals(response.getStatus(),"200")){
                            taskList.Success("");
                        }else {
                            taskList.Failure("");
                        }
                    }
                });
    }

    /**
     * 读书小组排序
     * @param mContext
     */
    public static void postBookGroupSort(final Context mContext, String Group_id, String bunique, final BigDataNetLisenter.TaskList taskList){
        // Builds the same body as postBookGroupZanAdd (token, group id and bunique) and differs
        // only in calling postBookGroupSort on the service.
        BookGroupCommentAddBean body = new BookGroupCommentAddBean();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        body.setToken(loginResponse.getToken());
        body.setGroup_id(Integer.valueOf(Group_id));
        body.setBunique(bunique);
        BigDataApiService apiService = HttpRequestMaziPost.getHttpRequest()
                .getApiService(BigDataApiService.class, "https://api.app.example/", true);
        // The Observable is subscribed at once and the resulting subscription is not kept or
        // returned, so the caller has no handle on the request and learns the result only through
        // taskList.
        apiService.postBookGroupSort(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    public void onNext(ApiResponse<Object> response) {
                        if (TextUtils.equals(response.getStatus(),"200")){
                            taskList.Success("");
                        }else {
                            taskList.Failure("");
                        }
                    }
                });
    }

    /**
     * 删除点赞
     * @param mContext
     */
    public static void postBookGroupZanDel(final Context mContext, String Group_id, String bunique, final BigDataNetLisenter.TaskList taskList){
        // Mirrors postBookGroupZanAdd with the same body fields; only the service endpoint
        // changes.
        BookGroupCommentAddBean body = new BookGroupCommentAddBean();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        body.setToken(loginResponse.getToken());
        body.setGroup_id(Integer.valueOf(Group_id));
        body.setBunique(bunique);
        BigDataApiService apiService = HttpRequestMaziPost.getHttpRequest()
                .getApiService(BigDataApiService.class, "https://api.app.example/", true);
        apiService.postBookGroupZanDel(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                         taskList.Failure("");
                    }

                    @Override
                    public void onNext(ApiResponse<Object> response) {
                        if (TextUtils.equals(response.getStatus(),"200")){
                            taskList.Success("");
                        }else {
                            taskList.Failure("");
                        }
                    }
                });
    }


    /**
     * 删除书本
     * @param mContext
     */
    public static void postBookGroupBookDel(final Context mContext, String Group_id, String bunique, final BigDataNetLisenter.TaskList taskList){
        // Same body and flow as the like methods, sent to postBookGroupBookDel. A non-numeric
        // Group_id throws here before any request.
        BookGroupCommentAddBean body = new BookGroupCommentAddBean();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        body.setToken(loginResponse.getToken());
        body.setGroup_id(Integer.valueOf(Group_id));
        body.setBunique(bunique);
        BigDataApiService apiService = HttpRequestMaziPost.getHttpRequest()
                .getApiService(BigDataApiService.class, "https://api.app.example/", true);
        apiService.postBookGroupBookDel(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    public void onNext(ApiResponse<Object> response) {
                        if (TextUtils.equals(response.getStatus(),"200")){
                            taskList.Success("");
                        }else {
                            taskList.Failure("");
                        }
                    }
                });
    }


    /**
     * 删除读书小组
     * @param mContext
     */
    public static void postBookGroupDel(final Context mContext, String Group_id, final BigDataNetLisenter.TaskList taskList){
        // Takes no bunique, so the body carries only the token and group id. This matches the
        // favourite methods but without their login check.
        BookGroupCommentAddBean body = new BookGroupCommentAddBean();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        body.setToken(loginResponse.getToken());
        body.setGroup_id(Integer.valueOf(Group_id));
        BigDataApiService apiService = HttpRequestMaziPost.getHttpRequest()
                .getApiService(BigDataApiService.class, "https://api.app.example/", true);
        apiService.postBookGroupDel(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        taskList.Failure("");
                    }

                    @Override
                    public void onNext(ApiResponse<Object> response) {
                        // This is the only method in the class that shows the server's message to
                        // the user when the status is not "200".
                        if (TextUtils.equals(response.getStatus(),"200")){
                            taskList.Success("");
                        }else {
                            // The toast uses the captured mContext on the main thread, where
                            // observeOn delivered the callback; Failure with an empty string still
                            // follows.
                            ToastUtil.showMessage(mContext,response.getMessage());
                            taskList.Failure("");
                        }
                    }
                });
    }
}
