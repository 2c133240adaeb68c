/*
 * Sends a user's post in the background: a new feed post, a repost or a book feedback item, chosen
 * by the "postType" string extra. onStartCommand reads the request bean from the intent, shows an
 * ongoing sending notification and passes the bean's image list to uploadFile. With no images the
 * matching post method is called at once; otherwise each image with a path is uploaded through the
 * Qiniu UploadManager, and the completion handler collects the returned keys in imgUrlInfo until
 * all have arrived, then calls the post method. The post methods attach the stored login token and
 * send the request through RxJava. On the main thread they replace the sending notification with a
 * success or failure one, and two seconds later mHandler clears the notifications and stops the
 * service.
 */
package com.vellevia.module.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v7.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.bigdata.model.AddBookBackBean;
import com.vellevia.module.bigdata.model.AddPriblemBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.request.AddTopicNewBean;
import com.vellevia.module.home.bean.net.request.AddWeiboBean;
import com.vellevia.module.home.bean.net.response.TopicSuccessBean;
import com.vellevia.module.home.model.HomeImageBean;
import com.vellevia.module.home.model.QiuNiuBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.pojo.ImageBeans;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.sina.weibo.sdk.exception.WeiboException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用于发送各种操作的服务
 * 启动服务利用了intent的putExtra("postType")来获取当前发送什么类型的数据
 */
public class PostService extends Service {
    /**
     * onStartCommand and the upload callback compare mPostType against these strings with switch,
     * so a caller must pass one of them exactly as the "postType" extra.
     */
    public static final String POST_SERVICE_CREATE_WEIBO = "发动态";
    public static final String POST_SERVICE_REPOST_STATUS = "转发动态";
    public static final String POST_SERVICE_COMMENT_STATUS = "评论动态";
    public static final String POST_SERVICE_REPLY_COMMENT = "回复评论";
    public static final String POST_SERVICE_BOOK_BACK = "图书问题反馈";

    /**
     * 获取七牛图片地址记录
     */
    public ArrayList<ImageBeans> imgUrlInfo = new ArrayList<>();
    /**
     * Used in the upload callback to turn the JSONObject response into JSON text before parsing it
     * as QiuNiuBean; serializing the JSONObject by reflection exposes its inner map, which
     * QiuNiuBean reads through getNameValuePairs.
     */
    Gson gson = new Gson();

    /**
     * Kept as a field because the upload callback runs later and needs the same bean to call
     * postAddTopic or postAddTopic2.
     */
    AddWeiboBean createWeiBo;//发送参数
    /**
     * Kept as a field for the same reason, so the upload callback can pass it to postBookBack.
     */
    AddPriblemBean addPriblemBean;//发送参数


    private Context mContext;

    /**
     * mSubscription carries the new feed post request, while mSubscriptions is shared by repost
     * and book feedback; each post method unsubscribes its own field's previous call before
     * storing the new one.
     */
    private Subscription mSubscription;//分开来处理
    private Subscription mSubscriptions;//分开来处理
    /**
     * Set on every start and read again by uploadFile and by each upload completion, so it decides
     * which post method runs once the images are in.
     */
    public String mPostType;

    /**
     * Rebuilt on every start from the configuration that HttpRequest.qiniuBuilder returns.
     */
    private UploadManager uploadManager;
    /**
     * Last time stamp handed out by getFileName; starts at 0, so the first name uses the current
     * time.
     */
    private long mLastNameTime;
    /**
     * Image list of the current request; the upload callback compares imgUrlInfo against its size
     * and checks whether its last entry has a path.
     */
    private List<HomeImageBean> mdatas;

    /**
     * 发送状态的notification
     */
    private static final int SEND_STATUS_SUCCESS = 1;//成功
    /**
     * These values serve as the notification IDs, so cancel(SEND_STATUS_SEND) removes only the
     * progress notification and each status replaces only an earlier notification of its own kind;
     * they are also put in Message.what, which mHandler does not read.
     */
    private static final int SEND_STATUS_ERROR = 2;//失败
    private static final int SEND_STATUS_SEND = 3;//正在发送
    /**
     * Assigned by each show method. The error and success paths use it, so showSendNotifiy has to
     * run before any request finishes, and onStartCommand does this first.
     */
    private NotificationManager mSendNotifity;


    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The default start mode returned below lets the system restart the service with a null
        // intent; that start has no request, so the service stops and asks not to be restarted.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // Clears the results of an earlier start so that the count of finished uploads begins at
        // zero.
        imgUrlInfo.clear();
        // A missing extra leaves mPostType null, and the switch on a null String then throws
        // NullPointerException, so every caller has to set "postType".
        mPostType = intent.getStringExtra("postType");
        // Shown before any work so that mSendNotifity is set when the request callbacks arrive.
        showSendNotifiy();

        // Created before the switch because uploadImageToQiniu uses it for every type that has
        // images.
        uploadManager = new UploadManager(HttpRequest.qiniuBuilder().build());

        switch (mPostType) {
            case POST_SERVICE_CREATE_WEIBO://创建微博
                // Declares a local that hides the field; the bean must carry the image list and,
                // when it has images, a Qiniu token.
                AddWeiboBean createWeiBo = (AddWeiboBean) intent.getSerializableExtra("addWeiboBean");
                mdatas = createWeiBo.getmDatas();
                this.createWeiBo = createWeiBo;
                sendImgTextContent(createWeiBo);
                break;
            case POST_SERVICE_REPOST_STATUS:
                // Assigns the local declared in the previous case, which stays in scope for the
                // rest of the switch block; the next statement copies it into the field.
                createWeiBo = (AddWeiboBean) intent.getSerializableExtra("addWeiboBean");
                this.createWeiBo = createWeiBo;
                mdatas = createWeiBo.getmDatas();

                repost(createWeiBo);
                break;
            case POST_SERVICE_BOOK_BACK:
                // Assigned straight to the field because the upload callback later passes it to
                // postBookBack.
                addPriblemBean = (AddPriblemBean) intent.getSerializableExtra("addPriblemBean");
                mdatas = addPriblemBean.getmDatas();

                bookBack(addPriblemBean);
                break;
            case POST_SERVICE_REPLY_COMMENT:
                break;
            case POST_SERVICE_COMMENT_STATUS:
                break;
        }

        // Returns Service's default start mode, which allows the restart with a null intent
        // handled at the top of this method.
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void sendTextContent(AddWeiboBean weiBoCreateBean) {

    }

    /**
     * 转发第一步 判断是否存在图片
     *
     * @param createWeiBo
     */
    private void repost(AddWeiboBean createWeiBo) {
        // Reposts follow the same upload path as new posts; only the final call differs, chosen by
        // mPostType in uploadFile and in the upload callback.
        uploadFile(createWeiBo, createWeiBo.getmDatas());
    }

    /**
     * 上传七牛，没有图片时直接发送
     *
     * @param weiBoCreateBean
     * @param mdatas
     */
    private void uploadFile(AddWeiboBean weiBoCreateBean, List<HomeImageBean> mdatas) {

        // With no images there is nothing to upload, so the post goes out at once with a null
        // image list, which the post methods send as "[]". Only the feed types are handled here;
        // book feedback uses the other overload.
        if (mdatas == null || mdatas.size() == 0) {
            switch (mPostType) {
                case POST_SERVICE_CREATE_WEIBO:
                    postAddTopic(weiBoCreateBean, null);
                    break;
                case POST_SERVICE_REPOST_STATUS:
                    postAddTopic2(weiBoCreateBean, null);
                    break;

            }
            return;
        }


        // Uploads start only when the bean carries a token.
        if (!TextUtils.isEmpty(weiBoCreateBean.getQiNiuToken())) {

            for (int i = 0; i < mdatas.size(); i++) {
                // Entries with an empty path are skipped; the upload callback allows for an empty
                // path only in the last entry of mdatas.
                if (!TextUtils.isEmpty(mdatas.get(i).getPath())) {

                    String path = mdatas.get(i).getPath();

                    // All uploads are started without waiting for each other, so completions can
                    // arrive in any order; the rising time-based key from getFileName lets the
                    // post methods restore the picked order by sorting.
                    uploadImageToQiniu(path, getFileName(path, i, 1), weiBoCreateBean.getQiNiuToken());
                }
            }
        }
    }

    /**
     * Same steps as the feed overload, except that an empty image list goes straight to
     * postBookBack.
     */
    private void uploadFile(AddPriblemBean addPriblemBean, List<HomeImageBean> mdatas) {

        if (mdatas == null || mdatas.size() == 0) {
            postBookBack(addPriblemBean, null);
            return;
        }


        if (!TextUtils.isEmpty(addPriblemBean.getQiNiuToken())) {

            for (int i = 0; i < mdatas.size(); i++) {
                if (!TextUtils.isEmpty(mdatas.get(i).getPath())) {

                    String path = mdatas.get(i).getPath();

                    uploadImageToQiniu(path, getFileName(path, i, 1), addPriblemBean.getQiNiuToken());
                }
            }
        }
    }

    /**
     * 书籍反馈协议
     *
     * @param addPriblemBean
     * @param imgUrlInfo
     */
    private void postBookBack(AddPriblemBean addPriblemBean, ArrayList<ImageBeans> imgUrlInfo) {
        // Collects only the image URLs, because feedback sends a list of URL strings while the
        // feed posts send whole ImageBeans.
        final List<String> list = new ArrayList<String>();

        // Reads the stored login so that its token can be attached to the request.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        final AddBookBackBean request = new AddBookBackBean();
        request.setToken(loginResponse.token);

        if(imgUrlInfo==null||imgUrlInfo.size() == 0){
            request.setImages("[]");
        }else {
            // Sorts by the number before the first dot of the upload key, which is the millisecond
            // time from getFileName; for example "1500000000124.png" sorts after
            // "1500000000123.jpg", giving back the order in which the images were picked.
            Collections.sort(imgUrlInfo, new Comparator<ImageBeans>() {

                @Override
                public int compare(ImageBeans o1, ImageBeans o2) {
                    return new Long(Long.valueOf(o1.getOrderType().substring(0,o1.getOrderType().indexOf(".")))).compareTo(new Long(o2.getOrderType().substring(0, o2.getOrderType().indexOf("."))));
                }
            });

            for (int i = 0; i < imgUrlInfo.size(); i++) {
                // The sort key is no longer needed once the list is sorted; only the URL is copied
                // into list.
                imgUrlInfo.get(i).setOrderType(null);
                list.add(imgUrlInfo.get(i).getImgUrl());
            }

            // Sends the images as a JSON array of URL strings, in picked order.
            request.setImages(new Gson().toJson(list));
        }

        request.setRank_name(addPriblemBean.getRank_name());

        // Content is set only when non-empty; otherwise the request keeps the default value of
        // AddBookBackBean.
        if(!TextUtils.isEmpty(addPriblemBean.getContent())){
            request.setContent(addPriblemBean.getContent());
        }

        request.setType(addPriblemBean.getType());

        // Cancels any earlier call held in mSubscriptions before storing this one.
        stopSubscriptions();
        mSubscriptions = HttpRequest.getHttpRequest()
                .getApiService(BigDataApiService.class)
                .postFeedbackAdd(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    public void onNext(final ApiResponse<String> response) {
                        // This response reports status as a string, so success means exactly
                        // "200"; any other value shows the failure notification and schedules the
                        // stop.
                        if (response.getStatus().equals("200")) {
                            onRequestComplete();
                        } else {//发送失败图标2s后消失
                            mSendNotifity.cancel(SEND_STATUS_SEND);
                            showErrorNotifiy();

                            // The delayed runnable sends the message to mHandler two seconds
                            // later, which cancels all notifications and stops the service.
                            final Message message = Message.obtain();
                            message.what = SEND_STATUS_ERROR;
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mHandler.sendMessage(message);
                                }
                            }, 2000);
                        }
                    }

                    @Override
                    protected void onError(final ApiException ex) {
                        // Transport errors and error results both go through the same failure
                        // path.
                        onRequestError(ex, "发送失败");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        onRequestError(ex, "发送失败");
                    }

                });
    }

    private void bookBack(AddPriblemBean addPriblemBean) {
        uploadFile(addPriblemBean, addPriblemBean.getmDatas());
    }

    private String getFileName(String filePath, int i, int type) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // The name is the current millisecond time, moved forward when needed so that each name
        // is unique, plus the text after the last dot of the path.
        // For example, "/sdcard/a.b.jpg" at 1500000000123 becomes "1500000000123.jpg". With no
        // dot, lastIndexOf gives -1 and the whole path becomes the extension. The comparators sort
        // on this time prefix.
        long time = Math.max(new Date().getTime(), mLastNameTime + 1);
        // Storing the value makes the next call return a larger number even within the same
        // millisecond; for example, two calls at 1500000000123 give 1500000000123 and
        // 1500000000124.
        mLastNameTime = time;
        return time + "." + filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length());
    }

    private void uploadImageToQiniu(String filePath, String filaName, String token) {
        // Uploads the local file under the given key with the request's token and no extra
        // options; complete runs once for each file, whether it succeeded or not.
        uploadManager.put(filePath, filaName, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    try {
                        // The key and the image size are read from the map that the JSON text of
                        // the response exposes.
                        QiuNiuBean bean = new Gson().fromJson(gson.toJson(response), QiuNiuBean.class);
                        //返回的response
                        Log.i("uploadlog", gson.toJson(response));
                        ImageBeans imageBean = new ImageBeans();
                        // Builds the public URL from a fixed host prefix and the returned key; the
                        // key is also kept as orderType so that the post methods can sort by its
                        // time prefix.
                        imageBean.imgUrl = "http://img.photohost.example/" + bean.getNameValuePairs().getKey();
                        imageBean.setOrderType(bean.getNameValuePairs().getKey());
                        // Width and height are turned into strings by concatenating them with an
                        // empty string.
                        imageBean.imgwidth = "" + bean.getNameValuePairs().getImgwidth();
                        imageBean.imgheight = "" + bean.getNameValuePairs().getImgheight();

                        imgUrlInfo.add(imageBean);

                        // Each successful upload adds one entry to imgUrlInfo, and the post is
                        // made once that count reaches the number of picked images. When the last
                        // entry of mdatas has an empty path it was never uploaded, so the target
                        // is the size minus one. For example, with four entries and an empty last
                        // path, the third successful completion triggers the post. A failed upload
                        // is not counted, so the post is made only after every image has uploaded.
                        // Both branches post for every type.
                        if (TextUtils.isEmpty(mdatas.get(mdatas.size() - 1).getPath())) {
                            if (imgUrlInfo.size() == mdatas.size() - 1) {
                                switch (mPostType) {
                                    case POST_SERVICE_CREATE_WEIBO:
                                        postAddTopic(createWeiBo, imgUrlInfo);//发动态
                                        break;
                                    case POST_SERVICE_REPOST_STATUS:
                                        postAddTopic2(createWeiBo, imgUrlInfo);//转发动态
                                        break;
                                    case POST_SERVICE_BOOK_BACK:
                                        postBookBack(addPriblemBean, imgUrlInfo);
                                        break;
                                }

                            }
                        } else if (imgUrlInfo.size() == mdatas.size()) {
                            switch (mPostType) {
                                case POST_SERVICE_CREATE_WEIBO:
                                    postAddTopic(createWeiBo, imgUrlInfo);//发动态
                                    break;
                                case POST_SERVICE_REPOST_STATUS:
                                    postAddTopic2(createWeiBo, imgUrlInfo);//转发动态
                                    break;
                                case POST_SERVICE_BOOK_BACK:
                                    postBookBack(addPriblemBean, imgUrlInfo);

                                    break;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A failed upload replaces the sending notification with the failure one and
                    // schedules the two-second stop.
                    mSendNotifity.cancel(SEND_STATUS_SEND);
                    showErrorNotifiy();

                    final Message message = Message.obtain();
                    message.what = SEND_STATUS_ERROR;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendMessage(message);
                        }
                    }, 2000);
                }
            }
        }, null);
    }

    /**
     * Created with no looper while the service is being built, so it uses the main thread's
     * looper. handleMessage ignores msg.what, so success and failure both end by cancelling every
     * notification this manager posted, including the one just shown, and stopping the service.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mSendNotifity.cancelAll();
            stopSelf();//2s消失后停止服务
        }

    };

    private void sendImgTextContent(AddWeiboBean weiBoCreateBean) {
        uploadFile(weiBoCreateBean, weiBoCreateBean.getmDatas());
    }

    private void stopSubscription() {
        // Unsubscribes and clears the field, so a second call does nothing.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    private void stopSubscriptions() {
        // Same as stopSubscription but for the call shared by repost and book feedback.
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
            mSubscriptions = null;
        }
    }


    private Bitmap getLoacalBitmap(String url) {
        return null;
    }

    /****************************************
     * 正在发送状态
     ********************************************/
    @SuppressWarnings("deprecation")
    private void showSendNotifiy() {
        // Builds an indeterminate progress notification; tapping it opens HomeActivity with
        // FLAG_ACTIVITY_SINGLE_TOP. Request code 3 differs from the 1 and 2 used by the other
        // builders, so each status keeps its own PendingIntent.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        Intent mIntent = new Intent(this, HomeActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent rightPendIntent = PendingIntent.getActivity(this, 3, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        String ticker = "您有一条新通知";//Ticker提示文字
        builder.setContentIntent(rightPendIntent);
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher));
        builder.setSmallIcon(R.drawable.queue_icon_send);
        builder.setTicker(ticker);
        builder.setContentTitle("橙瓜");
        builder.setContentText("正在发送");// 消息内容
        builder.setWhen(System.currentTimeMillis());//发送时间
        builder.setAutoCancel(true);
        builder.setPriority(Notification.PRIORITY_MAX);
        // A zero maximum with indeterminate set to true shows a moving bar with no percentage.
        builder.setProgress(0, 0, true);
        Notification notification = builder.build();
        // The system NotificationManager is fetched here and stored, so later cancel calls use it.
        mSendNotifity = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mSendNotifity.notify(SEND_STATUS_SEND, notification);
    }

    /******************************************************************************************
     * 发送成功的Notification
     *********************************************************************************************/
    private void showSuccessNotifiy() {
        // Same layout as the sending notification, but without a progress bar, with the success
        // icon and text, and posted under SEND_STATUS_SUCCESS.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        Intent mIntent = new Intent(this, HomeActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent rightPendIntent = PendingIntent.getActivity(this, 1, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        String ticker = "您有一条新通知";//Ticker提示文字
        builder.setContentIntent(rightPendIntent);
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher));
        builder.setSmallIcon(R.drawable.queue_icon_success);
        builder.setTicker(ticker);
        builder.setContentTitle("橙瓜");
        builder.setContentText("发送成功");// 消息内容
        builder.setWhen(System.currentTimeMillis());//发送时间
        builder.setAutoCancel(true);
        builder.setPriority(Notification.PRIORITY_MAX);
        Notification notification = builder.build();
        mSendNotifity = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mSendNotifity.notify(SEND_STATUS_SUCCESS, notification);
    }

    /**************************************************************** 发送失败的notification
     **************************************************************************************************/
    private void showErrorNotifiy() {
        // Same layout again, with the failure icon and text, posted under SEND_STATUS_ERROR.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        Intent mIntent = new Intent(this, HomeActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent rightPendIntent = PendingIntent.getActivity(this, 2, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        String ticker = "您有一条新通知";//Ticker提示文字
        builder.setContentIntent(rightPendIntent);
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher));
        builder.setSmallIcon(R.drawable.queue_icon_miss);
        builder.setTicker(ticker);
        builder.setContentTitle("橙瓜");
        builder.setContentText("发送失败");// 消息内容
        builder.setWhen(System.currentTimeMillis());//发送时间
        builder.setAutoCancel(true);// 点击图标会消失
        builder.setPriority(Notification.PRIORITY_MAX);
        Notification notification = builder.build();
        mSendNotifity = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mSendNotifity.notify(SEND_STATUS_ERROR, notification);
    }

    /*************************************************************************************************
     * 封装错误处理回调
     * *********************************************************************************************/
    public void onRequestError(final ApiException e, String errorRemind) {
        // Removes the sending notification, shows the failure one and schedules mHandler to stop
        // the service after two seconds.
        if (e.getMessage().contains("repeat content")) {
        }
        // 移除
        mSendNotifity.cancel(SEND_STATUS_SEND);
        // 展示错误提示界面
        showErrorNotifiy();

        /************** 发送失败图标2s后消失 **************/
        final Message message = Message.obtain();
        message.what = SEND_STATUS_ERROR;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendMessage(message);
            }
        }, 2000);
    }

    /**************************************************************
     * 封装错误处理回调
     ***************************************************************************************************/
    public void onRequestError(final WeiboException e, String errorRemind) {
        // Shows a short toast with errorRemind, adding a note about repeated content when the
        // message contains "repeat content", then follows the same failure notification and
        // delayed stop as the other overload.
        if (e.getMessage().contains("repeat content")) {
            ToastUtil.showShort(this, errorRemind + "：请不要回复重复的内容");
        } else {
            ToastUtil.showShort(this, errorRemind);
        }

        mSendNotifity.cancel(SEND_STATUS_SEND);
        // 展示错误提示界面
        showErrorNotifiy();
        /************** 发送失败图标2s后消失 **************/
        final Message message = Message.obtain();
        message.what = SEND_STATUS_ERROR;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendMessage(message);
            }
        }, 2000);
    }

    /*************************************************************************************************
     * 封装请求成功处理
     ************************************************************************************************/
    public void onRequestComplete() {
        // 移除
        mSendNotifity.cancel(SEND_STATUS_SEND);
        showSuccessNotifiy();

        /************** 发送成功图标2s后消失 **************/
        final Message message = Message.obtain();
        // The what value differs from the failure paths, but mHandler handles both alike.
        message.what = SEND_STATUS_SEND;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendMessage(message);
            }
        }, 2000);
    }

    /**
     * Changes the AddTopicNewBean held inside the given bean in place: sets the "v2" version, the
     * numeric user id and the token. Integer.valueOf throws NumberFormatException if the stored
     * userid is not a number.
     */
    void postAddTopic(AddWeiboBean weiBoCreateBean, ArrayList<ImageBeans> imgUrlInfo) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        final AddTopicNewBean request = weiBoCreateBean.getAddTopicNewBean();
        request.setVerss("v2");
        request.setUid(Integer.valueOf(loginResponse.getUserid()));
        request.setToken(loginResponse.token);

        if(imgUrlInfo==null||imgUrlInfo.size() == 0){
            request.setImages("[]");
        }else {
            // Sorts uploads back into picked order by the millisecond prefix of their keys, as in
            // postBookBack.
            Collections.sort(imgUrlInfo, new Comparator<ImageBeans>() {

                @Override
                public int compare(ImageBeans o1, ImageBeans o2) {
                    return new Long(Long.valueOf(o1.getOrderType().substring(0,o1.getOrderType().indexOf(".")))).compareTo(new Long(o2.getOrderType().substring(0, o2.getOrderType().indexOf("."))));
                }
            });
            for (int i = 0; i < imgUrlInfo.size(); i++) {
                // Gson leaves null fields out by default, so clearing orderType keeps the sort key
                // out of the images JSON.
                imgUrlInfo.get(i).setOrderType(null);
            }
            // Unlike feedback, each image is sent as a whole ImageBeans object with its URL, width
            // and height.
            request.setImages(new Gson().toJson(imgUrlInfo));
        }

        // Uses mSubscription, so a new feed post cancels only an earlier feed post, not a repost
        // or feedback call.
        stopSubscription();
        mSubscription = HttpRequest.getHttpRequest()
                .getApiService(HomeApiService.class)
                .postFeedPost(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<TopicSuccessBean>() {
                    @Override
                    public void onNext(TopicSuccessBean topicSuccessBean) {
                        // Here status is an int, so success is the value 200.
                        if (topicSuccessBean.getStatus() == 200) {
                            // Concatenating with an empty string lets is_guest be compared as text
                            // whatever its type: "0" posts an event with code 8014, and any other
                            // value, including "null", posts 8015.
                            if(TextUtils.equals("" + request.getIs_guest(), "0")){
                                EventBusBean eventBusBean = new EventBusBean<>(8014);
                                // The whole response is attached as JSON only when result and
                                // reward exist and sub_type is non-zero; otherwise the event has
                                // no content.
                                if (topicSuccessBean.getResult() != null && topicSuccessBean.getResult().getReward() != null && topicSuccessBean.getResult().getReward().getSub_type()!=0){
                                    eventBusBean.setContent(new Gson().toJson(topicSuccessBean));
                                }
                                EventBus.getDefault().post(eventBusBean);
                            }else {
                                EventBusBean eventBusBean = new EventBusBean<>(8015);
                                if (topicSuccessBean.getResult() != null && topicSuccessBean.getResult().getReward() != null && topicSuccessBean.getResult().getReward().getSub_type()!=0){
                                    eventBusBean.setContent(new Gson().toJson(topicSuccessBean));
                                }
                                EventBus.getDefault().post(eventBusBean);
                            }
                            // The EventBus event is posted before the success notification is
                            // shown and the stop is scheduled.
                            onRequestComplete();
                        } else {//发送失败图标2s后消失
                            mSendNotifity.cancel(SEND_STATUS_SEND);
                            showErrorNotifiy();

                            final Message message = Message.obtain();
                            message.what = SEND_STATUS_ERROR;
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mHandler.sendMessage(message);
                                }
                            }, 2000);
                        }
                    }

                    @Override
                    protected void onError(final ApiException ex) {
                        onRequestError(ex, "发送失败");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        onRequestError(ex, "发送失败");
                    }

                });
    }

    /**
     * Same as postAddTopic except that it sets no version, calls the repost endpoint, uses
     * mSubscriptions and posts its event without content.
     */
    void postAddTopic2(AddWeiboBean weiBoCreateBean, ArrayList<ImageBeans> imgUrlInfo) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        final AddTopicNewBean request = weiBoCreateBean.getAddTopicNewBean();

        request.setUid(Integer.valueOf(loginResponse.getUserid()));
        request.setToken(loginResponse.token);

        if(imgUrlInfo==null||imgUrlInfo.size() == 0){
            request.setImages("[]");
        }else {
            Collections.sort(imgUrlInfo, new Comparator<ImageBeans>() {

                @Override
                public int compare(ImageBeans o1, ImageBeans o2) {
                    return new Long(Long.valueOf(o1.getOrderType().substring(0,o1.getOrderType().indexOf(".")))).compareTo(new Long(o2.getOrderType().substring(0, o2.getOrderType().indexOf("."))));
                }
            });
            for (int i = 0; i < imgUrlInfo.size(); i++) {
                imgUrlInfo.get(i).setOrderType(null);
            }

            request.setImages(new Gson().toJson(imgUrlInfo));
        }

        stopSubscriptions();
        mSubscriptions = HttpRequest.getHttpRequest()
                .getApiService(HomeApiService.class)
                .postFeedRepost(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<TopicSuccessBean>() {
                    @Override
                    public void onNext(TopicSuccessBean topicSuccessBean) {
                        if (topicSuccessBean.getStatus() == 200) {
                            // The same is_guest test as for new posts chooses event code 8014 for
                            // "0" and 8015 for anything else.
                            if(TextUtils.equals("" + request.getIs_guest(), "0")){
                                EventBus.getDefault().post(new EventBusBean<>(8014));
                            }else {
                                EventBus.getDefault().post(new EventBusBean<>(8015));
                            }
                            onRequestComplete();
                        } else {//发送失败图标2s后消失
                            mSendNotifity.cancel(SEND_STATUS_SEND);
                            showErrorNotifiy();

                            final Message message = Message.obtain();
                            message.what = SEND_STATUS_ERROR;
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mHandler.sendMessage(message);
                                }
                            }, 2000);
                        }
                    }

                    @Override
                    protected void onError(final ApiException ex) {
                        onRequestError(ex, "发送失败");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        onRequestError(ex, "发送失败");
                    }


                });
    }
}
