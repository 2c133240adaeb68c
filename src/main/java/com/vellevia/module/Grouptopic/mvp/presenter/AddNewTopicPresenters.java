/*
 * Drives the screen for composing a new group topic: it wires the activity's views, loads a
 * default label, lets the user attach either several images or one video, uploads those files with
 * a Qiniu UploadManager, and posts the finished topic as JSON. initData must run first, because it
 * stores the binding and calls initView, which every later method relies on for its views. Uploads
 * use whatever upload token mUpdatetoken holds, and their results land in imgUrlInfo and videoId,
 * which the submit listener reads. The grid's list, the upload counters and the flags flage1,
 * flage2, flag3 and addflag are shared by the picker, upload and delete callbacks.
 */
package com.vellevia.module.Grouptopic.mvp.presenter;

import com.vellevia.base.net.HttpRequest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.DynamicDrawableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.GlobUtils;
import com.vellevia.cg.app.lib.util.ImageUtils;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityAddNewTopicBinding;
import com.vellevia.imagepicker.AndroidImagePicker;
import com.vellevia.imagepicker.bean.ImageItem;
import com.vellevia.module.Grouptopic.bean.net.GroupTopicApiService;
import com.vellevia.module.Grouptopic.bean.net.request.CreateTopicRequest;
import com.vellevia.module.Grouptopic.bean.net.request.ImgUrlInfo;
import com.vellevia.module.Grouptopic.bean.net.response.FriendEntity;
import com.vellevia.module.Grouptopic.bean.net.response.TalklabelResponse;
import com.vellevia.module.Grouptopic.bean.net.response.TopicAddResponse;
import com.vellevia.module.Grouptopic.mvp.view.AddNewTopicView;
import com.vellevia.module.Grouptopic.ui.AddTopicBiaoQianSelect;
import com.vellevia.module.Grouptopic.ui.ImageGridActivity;
import com.vellevia.module.Grouptopic.util.Utils;
import com.vellevia.module.friend.ui.fragment.activity.FriendHomeActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.photo_wall.net.PhotoWallApiService;
import com.vellevia.net.request.UploadTokenRequest;
import com.vellevia.net.response.UploadTokenResponse;
import com.vellevia.pojo.ImageBean;
import com.vellevia.util.CheackToken;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.Emji;
import com.vellevia.util.Event;
import com.vellevia.util.ExpressionPagerAdapter;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyBaseAdapter;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.TasksCompletedView;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.pteEditText;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.socks.library.KLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the new-topic view; as a click listener it handles the label row, and as a touch
 * listener it handles the comment box.
 */
public class AddNewTopicPresenters extends BasePresenter<AddNewTopicView> implements View.OnClickListener, View.OnTouchListener {
    private static final int CODE_PERSON = 1;
    private RadioButton activity_radiogroup_a1;
    private RadioButton activity_radiogroup_a2;
    private EditText edit;
    /**
     * path holds the chosen video's location and flie wraps it; flie is the file that initupdata
     * uploads.
     */
    private String path;
    private TextView biaoqian_tv;
    private TextView zidingyi;
    private ImageView biaoqian_img;
    private pteEditText biaoti_ed;
    private GridView mGridView;
    private TasksCompletedView mTasksView;
    private File flie;
    protected Subscription mSubscribe;
    private RelativeLayout select_biaoqian;
    protected String communityid;
    protected String communityname;
    /**
     * Set in initView when voteid is non-empty; it fixes the label to id "4" and is passed to the
     * label picker.
     */
    private boolean isTouPiao;
    protected String voteid;
    public Gson gson=new Gson();
    /**
     * Stays empty until the video upload's completion handler fills it; while a video is chosen
     * and this is empty, submit is refused.
     */
    private String videoId="";
    /**
     * Polled by the Qiniu cancellation signals of the thumbnail and video uploads; volatile makes
     * the delete button's write visible to the thread that polls it.
     */
    private volatile boolean isCancelled=false;
    /**
     * Id of the default label, passed to the label picker as "talklableid".
     */
    private String mTalklabidid="";
    private PopupWindow mPopupWindow;
    ProgressBar bar;
    /**
     * Capacity of the image grid, counting the trailing null "add" slot.
     */
    public static final int MAX = 9;
    private int pageNum=0;
    private ViewPager expressionViewpager;
    private LinearLayout lout;
    private ImageView iv_emoticons_normal;
    private LinearLayout ll_face_container;
    /**
     * 1 means the emoji panel is hidden and 2 means it is shown; the emoji button toggles between
     * them.
     */
    int emojiPanelState = 1;
    /**
     * Label ids sent as request.label; filled by the default-label request and replaced by
     * getLabel(String, ArrayList).
     */
    public ArrayList<String> mlabel = new ArrayList<>();
    /**
     * Static list backing the image grid; a null entry stands for the "add" tile. photo() replaces
     * it with the picker's list, and initView resets it to a single null.
     */
    public static List<ImageItem> imagePathList = new ArrayList<>();
    /**
     * Upload results for images or the video thumbnail; each bean's mt is its grid position, and
     * submit sorts by mt.
     */
    public ArrayList<ImageBean> imgUrlInfo = new ArrayList<>();
    private MyAdapter mAdapter;
    /**
     * Cleared while an image batch is uploading so that taps on the add tile are ignored, and set
     * again when the batch finishes.
     */
    private boolean addflag = true;
    /**
     * flage1 is true once a video has been chosen (videoSelect) and false after a tile is deleted;
     * it hides the photo option in the popup.
     */
    boolean flage1 = false;
    /**
     * True when images are in the grid; it hides the video option in the popup.
     */
    boolean flage2 = false;
    /**
     * True when the video option was taken, so that photo() does not append a null add slot.
     */
    boolean flag3 = false;
    ImageView playbtn;
    /**
     * Images started in the current batch versus images whose progress reached 100%; equality
     * marks the batch as done.
     */
    int uploadingCount = 0;
    int uploadedCount = 0;
    /**
     * Double-submit guard: set when a submit starts and cleared in every branch of the response
     * handler, so taps made meanwhile are ignored.
     */
    private boolean mTijaoStatus = false;
    private List<String> reslist;
    int isreplay=0;


    /**
     * Maps each picked friend id to its name, pairing the space-separated lists returned by the
     * friend picker.
     */
    private Map<String, String> cidNameMap = new HashMap<>();
    /**
     * All picked names concatenated; setAtImageSpan splits it on spaces to decide which text runs
     * become name images.
     */
    private String nameStr;
    private String lastNameStr;
    /**
     * One entry per friend pick, holding its id and name; it supplies useridArr and the ranges
     * that the delete key removes as a whole.
     */
    private ArrayList<FriendEntity> mList = new ArrayList<>();
    protected Configuration config;
    /**
     * Built from the tuned config here, but saveFile swaps in a manager with the default builder
     * settings before any video upload.
     */
    protected UploadManager mUploadManager;
    protected String mUpdatetoken;
    protected ActivityAddNewTopicBinding mBinding;
    /**
     * Runs the delayed image-upload loop that photo() schedules.
     */
    private Handler handle = new Handler();
    protected Subscription mSubscribelb;
    private String selectedCids;

    public AddNewTopicPresenters(AddNewTopicView addNewTopicView) {
        super(addNewTopicView);
        // Uploads use 256 KiB chunks, and files above 512 KiB go through chunked upload; the
        // connect timeout is 10 and the response timeout 60 (Qiniu counts these in seconds).
        config = HttpRequest.qiniuBuilder().chunkSize(256 * 1024).putThreshhold(512 * 1024).connectTimeout(10).responseTimeout(60)
                .recorder(null).recorder(null, null).build();
        mUploadManager = new UploadManager(config);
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
     * Entry point: stores the community, vote and binding, then builds the view; it must come
     * before any other call that touches mBinding or the views.
     */
    public void initData(String communityid, String communityname, String voteid, ActivityAddNewTopicBinding binding) {
        this.communityid = communityid;
        this.communityname = communityname;
        this.voteid = voteid;
        mBinding = binding;
        initView();

    }

    public void initView() {
        // The vote flag has to be set before requestseltopictalklabel runs below, which branches
        // on it.
        if (!TextUtils.isEmpty(voteid)) {
            isTouPiao = true;
        }
        mBinding.titleView.addLeftDrawableFinish(getView().getActivity());
        // The right-hand "提交" text is the submit button; it runs the validation and posting in
        // onClickListener.
        mBinding.titleView.addRightText(getView().getActivity(), onClickListener, "提交");


        biaoqian_tv = (TextView) getView().getActivity().findViewById(R.id.biaoqian_tv);
        zidingyi = (TextView) getView().getActivity().findViewById(R.id.zidingyi);
        biaoqian_img = (ImageView) getView().getActivity().findViewById(R.id.biaoqian_img);
        select_biaoqian = (RelativeLayout) getView().getActivity().findViewById(R.id.select_biaoqian);
        mGridView = (GridView) getView().getActivity().findViewById(R.id.gridview);
        edit = (EditText) getView().getActivity().findViewById(R.id.comment_edit);
        edit.setOnTouchListener(this);
        biaoti_ed = (pteEditText) getView().getActivity().findViewById(R.id.biaoti_ed);
        mTasksView = (TasksCompletedView) getView().getActivity().findViewById(R.id.tasks_view);
        activity_radiogroup_a1 = (RadioButton) getView().getActivity().findViewById(R.id.activity_radiogroup_a1);
        activity_radiogroup_a2 = (RadioButton) getView().getActivity().findViewById(R.id.activity_radiogroup_a2);
        expressionViewpager = (ViewPager) getView().getActivity().findViewById(R.id.vPager);
        lout = (LinearLayout) getView().getActivity().findViewById(R.id.lout);
        iv_emoticons_normal = (ImageView) getView().getActivity().findViewById(R.id.iv_emoticons_normal);
        ll_face_container = (LinearLayout) getView().getActivity().findViewById(R.id.ll_face_container);
        // The progress view starts at 1, not 0; videoSelect and the delete button reset it to the
        // same value.
        mTasksView.setProgress(1);
        initEmji();
        edit.setFilters(new InputFilter[]{new MyInputFilter()});
        select_biaoqian.setOnClickListener(this);
        // With a vote the default label is filled at once; otherwise it arrives asynchronously,
        // and the label row stays as it is until then.
        requestseltopictalklabel();
        // Because the list is static, a list left over from an earlier screen is cleared and then
        // seeded with the null add slot.
        imagePathList.clear();
        imagePathList.add(null);
        mAdapter = new MyAdapter(getView().getActivity(), imagePathList);
        mGridView.setAdapter(mAdapter);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a warning; the LengthFilter set below is what stops input once 10000
                // characters are reached.
                if (edit.getText().toString().length() >= 10000) {
                    ToastUtil.ShowToast(getView().getActivity(), "字数超过10000字限制");
                }
            }
        });
        // setFilters replaces the whole array, so from here both the @ detector and the
        // 10000-character cap apply.
        edit.setFilters(new InputFilter[]{new MyInputFilter(), new
                InputFilter.LengthFilter(10000)});


        edit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Makes an @mention delete as a unit: a key-down on Delete with the cursor inside
                // a picked name removes the whole name and its friend. Example: text "hi Tom" with
                // mList [Tom] and the cursor at 6; Tom is found at 3, and since 6 > 3 and 6 ≤ 6
                // the text becomes "hi " with the cursor at 3. Returning true consumes the key so
                // the normal delete does not also run.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    int selectionStart = edit.getSelectionStart();
                    // Names are searched in mList order, each search starting where the previous
                    // one left off.
                    int lastPos = 0;
                    for (int i = 0; i < mList.size(); i++) {
                        lastPos = edit.getText().toString().indexOf(mList.get(i).getFriendName(), lastPos);
                        if (lastPos == -1) {
                            // For a name that is not found, lastPos becomes -1 plus the length of
                            // "@" + name, which is the name's length; for "Tom" the next search
                            // starts at 3.
                            lastPos = lastPos + ("@" + mList.get(i).getFriendName()).length();
                        } else {
                            if (selectionStart > lastPos && selectionStart <= lastPos + mList.get(i).getFriendName().length()) {
                                String text = edit.getText().toString();
                                edit.setText(text.substring(0, lastPos) + text.substring(lastPos + mList.get(i).getFriendName().length()));
                                mList.remove(i);
                                edit.setSelection(lastPos);
                                // If no name contains the cursor, false lets the EditText delete
                                // one character normally.
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        });
    }


    /**
     * method desc：创建话题
     */
    public void createTopic(String biaoti_ed, String edit, int isreplay, ArrayList<ImgUrlInfo> imgUrlInfos) {
        // The dialog is dismissed at the top of the success callback, whatever the result.
        getView().getBaseActivity().showLoadingDialog("正在请求中,请稍等...");
        // The stored login supplies the token and userid; it is read fresh on each submit.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // Drops any subscription held in mSubscribe before the new request starts.
        stopSubscribeRequest();
        CreateTopicRequest request = new CreateTopicRequest();
        request.token = loginResponse.getToken();
        request.userid = loginResponse.getUserid();
        request.content = edit;
        request.isreply = isreplay;
        request.title = biaoti_ed;
        request.communityid = communityid;
        request.communityname = communityname;
        // A topic with a chosen video is sent with isvideo "1" and the id from initupdata;
        // otherwise isvideo is "0" and videoUrl is left unset.
        if (flage1) {
            request.isvideo = "1";
            request.videoUrl = videoId;
        } else {
            request.isvideo = "0";
        }
        request.label = mlabel;
        if (!TextUtils.isEmpty(voteid)) {
            // parseInt throws NumberFormatException if voteid is not a decimal integer.
            request.voteid = Integer.parseInt(voteid);
        }
        request.imgUrlInfo = imgUrlInfos;
        // useridArr is filled only when friends were mentioned, one id per pick in pick order;
        // otherwise it keeps the request's default.
        if (mList.size() > 0) {
            ArrayList<String> userid = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                userid.add(mList.get(i).getFriendId());
            }
            request.useridArr = userid;
        }
        MyHttpUtils.post(getView().getActivity(), "https://test.forum.example/group/oldtopic/createtopic", gson.toJson(request), new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                // Dismissing may throw if the activity has gone; the exception is swallowed so the
                // result is still handled.
                try {
                    getView().getBaseActivity().dismissLoadingDialog();
                } catch (Exception e) {

                }
                // A null result is treated as a failed request: show a toast, clear the guard and
                // stop.
                if (result == null) {
                    try {
                        ToastUtil.showShort(getView().getActivity(), "请求失败，请重试");
                        mTijaoStatus = false;
                        return;
                    } catch (Exception e) {

                    }
                }
                try {
                    TopicAddResponse common = gson.fromJson(result, TopicAddResponse.class);
                    // Token check on the response, run before the status is looked at.
                    common.checkToken2(getView().getActivity());
                    // On 200, a MainEvent with code 5 and the gold value goes out on EventBus and
                    // the activity finishes. The plain success toast is shown only when gold is
                    // empty or ≤ 0; a non-numeric gold throws inside the try and skips it.
                    if (common.status == 200) {
                        try {
                            Event.MainEvent eventBusBean = new Event.MainEvent(5, common.gold);
                            EventBus.getDefault().post(eventBusBean);
                            getView().getActivity().finish();
                            if (TextUtils.isEmpty(common.gold) || Integer.parseInt(common.gold) <= 0) {
                                ToastUtil.ShowToast(getView().getActivity(), "发表成功");
                            }
                        } catch (Exception e) {

                        }
                    } else if (common.status == 407) {
                        // Status 407 means the server rejected words in the content.
                        ToastUtil.ShowToast(getView().getActivity(), "您提交的内容有敏感词，请更正");
                    } else {
                        ToastUtil.showShort(getView().getActivity(), "请求失败，请重试");
                    }
                    // Cleared for every parsed status, so the user can submit again after a
                    // rejection.
                    mTijaoStatus = false;
                } catch (JsonSyntaxException e) {
                    // Only JSON syntax errors are caught here; they show the generic failure toast
                    // and clear the guard.
                    e.printStackTrace();
                    mTijaoStatus = false;
                    ToastUtil.showShort(getView().getActivity(), "请求失败，请重试");
                }
            }
        });
    }

    /**
     * Submit handler. It checks in order: title, content, label, then video upload state; the
     * first failure shows a toast and returns. It then reads the reply option and, unless a submit
     * is in flight, builds the image list and posts.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Spaces are stripped first, so a title of only spaces counts as empty; the same holds
            // for the content below.
            if (TextUtils.isEmpty(biaoti_ed.getText().toString().replace(" ", ""))) {
                ToastUtil.ShowToast(getView().getActivity(), "请输入标题");
                return;
            }
            if (TextUtils.isEmpty(edit.getText().toString().replace(" ", ""))) {
                ToastUtil.ShowToast(getView().getActivity(), "请输入内容");
                return;
            }
            // The label check reads the label text view, not mlabel.
            if (TextUtils.isEmpty(biaoqian_tv.getText().toString())) {
                ToastUtil.ShowToast(getView().getActivity(), "请选择标签");
                return;
            }

            // A video was chosen but its upload has not yet produced an id, so the post would lack
            // videoUrl.
            if (flage1 == true && TextUtils.isEmpty(videoId)) {
                ToastUtil.ShowToast(getView().getActivity(), "视频正在上传中，请耐心等待");
                return;
            }
            // isreplay is 0 for the first radio and 1 for the second; if neither is checked, the
            // value from the previous submit is kept.
            if (activity_radiogroup_a1.isChecked()) {
                isreplay = 0;
            }
            if (activity_radiogroup_a2.isChecked()) {
                isreplay = 1;
            }
            if (!mTijaoStatus) {
                mTijaoStatus = true;
                ArrayList<ImgUrlInfo> imgUrlInfos = new ArrayList<>();
                // Uploads finish in any order, so sorting by mt puts images back in grid order.
                // Example: completions arrive with mt 2, 0, 1 and are sent as 0, 1, 2.
                Collections.sort(imgUrlInfo, new Comparator<ImageBean>
                        () {
                    @Override
                    public int compare(ImageBean o1, ImageBean o2) {
                        if (o1.getMt() > o2.getMt()) {
                            return 1;
                        } else if (o1.getMt() == o2.getMt()) {
                            return 0;
                        } else {
                            return -1;
                        }
                    }
                });
                // Only url, width and height are copied into the request objects; mt is used just
                // for ordering.
                for (int i = 0; i < imgUrlInfo.size(); i++) {
                    ImgUrlInfo info = new ImgUrlInfo();
                    info.imgUrl = imgUrlInfo.get(i).imgUrl;
                    info.imgwidth = imgUrlInfo.get(i).imgwidth;
                    info.imgheight = imgUrlInfo.get(i).imgheight;
                    imgUrlInfos.add(info);
                }
                createTopic(biaoti_ed.getText().toString(), edit.getText().toString(), isreplay, imgUrlInfos);
            }
        }
    };
    /**
     * 获取图片上传的token
     */
    public void requestGetUploadToken() {
        // Fetches the token later passed to every upload. It arrives asynchronously, and an upload
        // started before then uses whatever mUpdatetoken holds. Errors show a toast.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // The stored login supplies the token and userid for the upload-token request.
        UploadTokenRequest request = new UploadTokenRequest();
        request.setToken(loginResponse.getToken());
        request.setUserid(loginResponse.getUserid());
        Map<String, String> map = GlobUtils.toMap(request);
        HttpUtil.getApiService(PhotoWallApiService.class).getUploadToken(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<UploadTokenResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showShort(getView().getActivity(), "请求失败，请重试");
            }

            @Override
            public void onNext(UploadTokenResponse uploadTokenResponse) {
                // The token check runs before the new upload token is stored.
                CheackToken.checkToken(getView().getActivity(), uploadTokenResponse.getStatus());
                // From here on, uploads started by saveFile, saveFile1 and initupdata use this
                // token.
                mUpdatetoken = uploadTokenResponse.getUpdatetoken();
            }
        });
    }

    /**
     * Fills the default label. A vote topic gets id "4" locally; otherwise the server's default
     * label is fetched and shown with a "(默认)" suffix.
     */
    public void requestseltopictalklabel() {
        if (isTouPiao) {
            biaoqian_tv.setText("投票(默认)");
            // mlabel is appended to, not replaced, here.
            mlabel.add("4");
            mTalklabidid = "4";
            getView().getActivity().findViewById(R.id.select_biaoqian).setEnabled(true);
        } else {
            // Drops any earlier label request so that only one response can fill the label.
            stopSubscribeLableRequest();
            LoginResponse response = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            Map<String, String> map = new HashMap<>();
            map.put("token", response.getToken());
            map.put("userid", response.getUserid());
            mSubscribelb = HttpUtil.getApiService(GroupTopicApiService.class).getTopicLabel(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TalklabelResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        // Errors are ignored, so the label row keeps whatever it showed before.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(TalklabelResponse talklabelResponse) {
                            KLog.json(new Gson().toJson(talklabelResponse));
                            // Only a 200 status fills the text, the icon, mlabel and the default
                            // id; other statuses change nothing.
                            if (talklabelResponse.getStatus() == 200) {
                                biaoqian_tv.setText(talklabelResponse.data.lableName + "(默认)");
                                // The icon lookup gets the bare name, without the "(默认)" suffix,
                                // so known names match their icon.
                                getLabel(talklabelResponse.data.lableName);
                                mlabel.add(talklabelResponse.data.lableid);
                                mTalklabidid = talklabelResponse.data.lableid;
                                getView().getActivity().findViewById(R.id.select_biaoqian).setEnabled(true);
                            }
                        }
                    });
        }
    }
    /**
     * Applies a label-picker result. show is a comma-joined text and list holds the chosen ids,
     * which replace mlabel.
     */
    public void getLabel(String show,ArrayList<String> list){
        biaoqian_tv.setText(show);
        // For text longer than 2 characters, the part after the last comma goes to the label view
        // and the rest to zidingyi. Example: "杂谈,评论" shows "评论" and "杂谈".
        if (show.length() > 2) {
            biaoqian_tv.setText(show.substring(show.lastIndexOf
                    (",") + 1));
            zidingyi.setText(show.substring(0, show.lastIndexOf(",")));
        } else {
            biaoqian_tv.setText(show);
        }
        // The icon switch receives the whole show string, so the icon changes only when show
        // equals one label name exactly.
        getLabel(show);
        mlabel.clear();
        mlabel.addAll(list);
    }
    /**
     * Builds the bottom popup with three choices: pick photos (ph), pick a video (play) and
     * cancel. The photo choice is hidden once a video is chosen, and the video choice is hidden
     * once images are in the grid.
     */
    private void pop() {
        final View popupWindow = LayoutInflater.from(getView().getActivity()).inflate(R.layout.phlayout, null);
        // The window is created non-focusable, so it does not take keyboard focus from the edit
        // boxes.
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popupWindow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // An ACTION_UP above the top of menu_top_ll, in the transparent area, dismisses
                // the popup. Returning true consumes every touch on the root.
                int height = popupWindow.findViewById(R.id.menu_top_ll).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        mPopupWindow.dismiss();
                    }
                }
                return true;
            }
        });

        TextView tezt1 = (TextView) popupWindow.findViewById(R.id.ph);
        tezt1.setVisibility(View.VISIBLE);
        // The photo option is hidden while a video is attached, so images and video are not mixed.
        if (flage1) {
            tezt1.setVisibility(View.GONE);
        } else {
            tezt1.setVisibility(View.VISIBLE);
        }
        TextView tezt2 = (TextView) popupWindow.findViewById(R.id.play);
        TextView tezt3 = (TextView) popupWindow.findViewById(R.id.cencer);
        if (flage1) {
        }
        //弹出排版提醒框中的选择按钮（从相册中选择/拍照）
        tezt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flag3 is cleared so that photo() appends the add slot after this multi-pick.
                flag3=false;
                AndroidImagePicker.getInstance().pickMulti(getView().getActivity(), true, new
                        AndroidImagePicker.OnImagePickCompleteListener() {
                            @Override
                            public void onImagePickComplete(List<ImageItem> items) {
                                if (items != null && items.size() > 0) {
                                    photo(items);
                                }
                            }
                        });
                mPopupWindow.dismiss();
                flage2 = true;
            }
        });

        // More than one entry means at least one real image besides the null slot, so the video
        // option is hidden.
        if (imagePathList.size() > 1) {
            flage2 = true;
        } else {
            flage2 = false;
        }

        if (flage2) {
            tezt2.setVisibility(View.GONE);
        } else {
            tezt2.setVisibility(View.VISIBLE);
        }

        tezt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flag3 = true tells photo() not to add an add slot; the grid activity is started
                // with request code 200.
                flag3 = true;
                Intent intent = new Intent(getView().getActivity(), ImageGridActivity.class);
                getView().getActivity().startActivityForResult(intent, 200);
                mPopupWindow.dismiss();

            }
        });

        tezt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // For the comment box, the parent is told not to intercept while the finger is down, so
        // the box can scroll its own text; ACTION_UP gives control back to the parent.
        switch (v.getId()) {
            case R.id.comment_edit:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                break;
        }
        // Returning false lets the EditText still handle the touch itself, such as moving the
        // cursor and showing the keyboard.
        return false;

    }
    /**
     * method desc：显示图片框，用于选择图片
     *弹出图片相册选择框
     */
    public void startPhoto() {
        // Opens the same multi-picker used by the popup's photo option; a non-empty result goes to
        // photo().
        AndroidImagePicker.getInstance().pickMulti(getView().getActivity(), true, new
                AndroidImagePicker.OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(List<ImageItem> items) {
                        if (items != null && items.size() > 0) {
                            photo(items);
                        }
                    }
                });
    }
    //对从相册中选择到的图片进行处理
    public void photo(List<ImageItem> imageItems) {
        // Takes the picker's list as the grid list, appends a null add slot when allowed and room
        // remains, then schedules uploads. The picker's list object itself becomes the static
        // list.
        imagePathList = imageItems;
        if (imagePathList != null && imagePathList.size() > 0) {
            if (!flag3) {
                // The slot is added only for photo picks (flag3 false), only once, and only while
                // under MAX, so a full grid of 9 images shows no add tile.
                if (!imagePathList.contains(null) && imagePathList.size() < MAX) {
                    imagePathList.add(null);
                }
            }
            mAdapter.setList(imagePathList);
            mAdapter.notifyDataSetChanged();
        }
        final int i1;
        // i1 counts the entries to upload, leaving out the trailing add slot. Example: 3 picks
        // plus the slot give size 4 and i1 3; 9 picks with no slot give i1 9; 8 picks plus the
        // slot at index 8 give i1 8.
        if (imagePathList.size() < MAX) {
            i1 = imagePathList.size() - 1;
        } else if (imagePathList.size() == MAX && imagePathList.get(8) == null) {
            i1 = imagePathList.size() - 1;
        } else {
            i1 = imagePathList.size();
        }
        // The loop runs 500 ms later on the handler, after the grid has been refreshed.
        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < i1; i++) {
                    try {
                        // Each item's flag marks it as already sent, so images kept from an
                        // earlier pick are not uploaded again. Index i becomes the upload's mt.
                        if (!imagePathList.get(i).getFlag()) {
                            imagePathList.get(i).setFlag(true);
                            saveFile1(imagePathList.get(i).path, "xiaoimage" + i, i);
                        }
                    } catch (IOException e) {
                        continue;
                    }
                }
            }
        }, 500);
    }
    /**
     * method desc：选择本地视频并上传
     */
    public void videoSelect(Intent data) {
        // Starts a video attachment: it clears any cancellation, marks flage1, shows the progress
        // view at 1, and clears earlier image results so only the thumbnail's result remains.
        isCancelled=false;
        flage1=true;
        mTasksView.setVisibility(View.VISIBLE);
        mTasksView.setProgress(1);
        path = data.getStringExtra("path");
        flie = new File(path);
        // The thumbnail is saved and uploaded by saveFile, whose progress callback then starts the
        // upload of the video file.
        Bitmap bitmap = Utils.createVideoThumbnail(path);
        BitmapDrawable d = new BitmapDrawable(bitmap);
        d.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        d.setDither(true);
        imgUrlInfo.clear();
        try {
            // The file name is the path from its last "/" with the final six characters dropped.
            // Example: "/a/movie01.mp4" gives "/movie".
            saveFile(bitmap, path.substring(path.lastIndexOf("/"), path.length() - 6));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onClick(View v) {
        Bundle bund;
        switch (v.getId()) {
            // Opens the label picker with request code 5, passing type 0, the default id, the
            // current ids and the vote flag.
            case R.id.select_biaoqian:
                bund = new Bundle();
                bund.putInt("type", 0);
                bund.putString("talklableid", mTalklabidid);
                bund.putStringArrayList("lableid", mlabel);
                bund.putBoolean("isTouPiao", isTouPiao);
                IntentUtil.gotoActivityForResult(getView().getActivity(), AddTopicBiaoQianSelect.class, 5, bund);
                break;
        }
    }

    /**
     * Opens the friend picker in "friend" mode; its result is what addFriend reads.
     */
    private void goAtFriend() {
        StringBuffer tmp = new StringBuffer();
        for (Map.Entry<String, String> entry : cidNameMap.entrySet()) {
            tmp.append(entry.getKey() + " ");
        }
        Intent intent = new Intent(getView().getActivity(), FriendHomeActivity.class);
        intent.putExtra("friend", true);
        //跳转到FriendHomeActivity
        getView().getActivity().startActivityForResult(intent, CODE_PERSON);
    }
    /**
     * Maps a known label name to its icon; any other text, including comma-joined text, leaves the
     * icon unchanged.
     */
    public void getLabel(String show) {
        switch (show) {
            case "评论":
                biaoqian_img.setImageResource(R.drawable.leabl1);
                break;
            case "杂谈":
                biaoqian_img.setImageResource(R.drawable.leabl2);
                break;
            case "八卦":
                biaoqian_img.setImageResource(R.drawable.leabl3);
                break;
            case "投票":
                biaoqian_img.setImageResource(R.drawable.leabl4);
                break;
            case "活动":
                biaoqian_img.setImageResource(R.drawable.leabl5);
                break;
            case "求助":
                biaoqian_img.setImageResource(R.drawable.leabl6);
                break;
            case "资料":
                biaoqian_img.setImageResource(R.drawable.leabl7);
                break;
            case "推荐":
                biaoqian_img.setImageResource(R.drawable.leabl8);
                break;
            case "秀图":
                biaoqian_img.setImageResource(R.drawable.leabl9);
                break;
            case "作品":
                biaoqian_img.setImageResource(R.drawable.leabl10);
                break;
        }
    }
    /**
     * Writes the video thumbnail as a JPEG at quality 80 under external storage "/video/". It then
     * makes the thumbnail the only grid entry, with no add slot, and uploads it with the current
     * token.
     */
    public void saveFile(Bitmap bm, String fileName) throws IOException {
        String path = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/video/";
        File dirFile = new File(path);

        // mkdir creates only the last directory level.
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        File myCaptureFile = new File(path + fileName);
        System.out.print(path + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(
                new FileOutputStream(myCaptureFile));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        imagePathList.clear();
        ImageItem image = new ImageItem();
        image.setPath(path + fileName);
        imagePathList.add(image);
        mAdapter.notifyDataSetChanged();
        // A new manager with default builder settings replaces the tuned one; initupdata later
        // reuses it for the video.
        mUploadManager = new UploadManager(HttpRequest.qiniuBuilder().build());
        String key = null;
        // The completion handler reads the "payload" array and takes the piece after "=" from
        // entries 2, 4 and 5 as id, width and height. Any parse error is swallowed, so no bean is
        // added.
        UpCompletionHandler upCompletionHandler = new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, org.json.JSONObject response) {

                try {
                    JSONArray payload = response.getJSONArray("payload");
                    String id = payload.getString(2).split("=")[1];
                    String width = payload.getString(4).split("=")[1];
                    String height = payload.getString(5).split("=")[1];
                    ImageBean info2 = new ImageBean();
                    info2.imgUrl = id;
                    info2.imgwidth = width;
                    info2.imgheight = height;
                    imgUrlInfo.add(info2);

                } catch (Exception e) {

                }
            }
        };

        UpProgressHandler upProgressHandler = new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                // Only when the thumbnail reaches 100% does the video upload start, so the two run
                // one after the other.
                if (percent == 1) {
                    initupdata();
                }
            }
        };
        // Reads the shared flag that the delete button sets, which lets a delete stop this upload.
        UpCancellationSignal upCancellationSignal = new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                return isCancelled;
            }
        };
        mUploadManager.put(myCaptureFile, key, mUpdatetoken, upCompletionHandler, new UploadOptions(null, null, false, upProgressHandler, upCancellationSignal));

    }
    /**
     * method desc：上传视频到七牛
     */
    public void initupdata() {
        UpCompletionHandler upCompletionHandler = new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                try {
                    // Entry 2 of "payload", after its "=", becomes videoId. A parse failure leaves
                    // videoId empty, and submit keeps refusing with the "uploading" toast.
                    JSONArray payload = response.getJSONArray("payload");
                    String id = payload.getString(2).split("=")[1];
                    videoId = id;

                } catch (Exception e) {
                }
            }
        };

        UpProgressHandler upProgressHandler = new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                // The fraction is scaled to percent; for example 0.37 is shown as 37.
                mTasksView.setProgress((int) (percent * 100));

                // At 100% the view is hidden and reset to 0.
                if (percent == 1) {
                    mTasksView.setVisibility(View.GONE);
                    mTasksView.setProgress(0);
                }
            }
        };
        UpCancellationSignal upCancellationSignal = new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                return isCancelled;
            }
        };
        mUploadManager.put(flie, null, mUpdatetoken, upCompletionHandler, new UploadOptions(null, null, false, upProgressHandler, upCancellationSignal));
    }
    /**
     * method desc：处理本地图片并上传到七牛
     */
    public void saveFile1(String path1, String fileName, final int i) throws IOException {
        // fileName is appended straight after "xiaoma3.jpg", so image 0 is written to
        // ".../xiaoma3.jpgxiaoimage0".
        String path = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/xiaoma3.jpg";
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        File myCaptureFile = new File(path + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(
                new FileOutputStream(myCaptureFile));
        // Two-pass decode: the first pass reads only the size into opts, and calculateInSampleSize
        // picks a subsampling factor for a 480×800 target before the real decode.
        final BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path1, opts);
        opts.inJustDecodeBounds = false;

        opts.inSampleSize = ImageUtils.calculateInSampleSize(opts, 480, 800);

        final Bitmap bm = BitmapFactory.decodeFile(path1, opts);
        // If the decode returns null, nothing is compressed into the file and the later steps
        // still run.
        if (bm != null) {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        }
        bos.flush();
        bos.close();
        // The bitmap is recycled right after compressing; the written file is what gets uploaded.
        if (null != bm && !bm.isRecycled()) {
            bm.recycle();
        }
        System.gc();
        // Adding images is disabled until this batch finishes.
        addflag = false;
        // Each call adds one to the batch count.
        uploadingCount = uploadingCount + 1;
        try {
            // Showing the bar may throw if the binding's view is gone; that is swallowed.
            mBinding.progressBar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
        String key = null;
        UpCompletionHandler upCompletionHandler = new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                try {
                    JSONArray payload = response.getJSONArray("payload");
                    String id = payload.getString(2).split("=")[1];
                    String width = payload.getString(4).split("=")[1];
                    String height = payload.getString(5).split("=")[1];
                    ImageBean info2 = new ImageBean();
                    info2.imgUrl = id;
                    info2.imgwidth = width;
                    info2.imgheight = height;
                    // The bean records the grid index passed in, which is the mt that submit sorts
                    // by and that delete shifts.
                    info2.mt = i;
                    imgUrlInfo.add(info2);

                } catch (Exception e) {

                }
            }
        };

        UpProgressHandler upProgressHandler = new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                {
                    if (percent == 1) {
                        uploadedCount = uploadedCount + 1;
                        // The batch is done when every started upload has reached 100%. Example:
                        // three images make uploadingCount 3, and the third completion makes the
                        // counts equal; both then reset and the add tile works again.
                        if (uploadingCount == uploadedCount) {
                            uploadingCount = 0;
                            uploadedCount = 0;
                            try {
                                mBinding.progressBar.setVisibility(View.GONE);
                                addflag = true;
                                ToastUtil.ShowToast(getView().getActivity(),"图片上传完成");
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
        };
        // No cancellation signal is given, so isCancelled has no effect on image uploads.
        mUploadManager.put(myCaptureFile, key, mUpdatetoken, upCompletionHandler, new UploadOptions(null, null, false, upProgressHandler, null));
    }

    /**
     * Hides the soft keyboard only when the window's input mode is not STATE_HIDDEN and some view
     * has focus to supply a window token.
     */
    private void hideKeyboard() {
        if (getView().getActivity().getWindow().getAttributes().softInputMode != WindowManager
                .LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getView().getActivity().getCurrentFocus() != null) {
                InputMethodManager manager = (InputMethodManager) getView().getActivity().getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(getView().getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Applies a friend-picker result. It records the pick, pairs ids with names, puts the name
     * text where the typed "@" was, and redraws every picked name as an image.
     */
    public void addFriend(Intent data) {
        String tmpCidStr = data.getStringExtra("id");
        String tmpNameStr = data.getStringExtra("name");
        //用集合mList保存添加的好友的id与name
        mList.add(new FriendEntity(tmpCidStr, tmpNameStr));
        // The "id" and "name" extras are split on spaces and paired by index; ids with no matching
        // name are skipped.
        String[] tmpCids = tmpCidStr.split(" ");
        String[] tmpNames = tmpNameStr.split(" ");
        if (tmpCids != null && tmpCids.length > 0) {
            for (int i = 0; i < tmpCids.length; i++) {
                if (tmpNames.length > i) {
                    cidNameMap.put(tmpCids[i], tmpNames[i]);//cidNameMap保存好友的at_id与at_name
                }
            }
        }
        // Names are joined with no separator between picks.
        if (nameStr == null) {
            nameStr = tmpNameStr;
        } else {
            nameStr = nameStr + tmpNameStr;//保存好友名字
        }

        lastNameStr = tmpNameStr;
        // Inserts at the cursor, then deletes the character just before it, which is the "@" that
        // opened the picker. Example: "hi @" with the cursor at 4 becomes "hi @Tom", then "hi
        // Tom".
        int curIndex = edit.getSelectionStart();
        edit.getText().insert(curIndex, lastNameStr);//利用EditText的insert方法在光标处插入好友名字
        if (curIndex >= 1) {
            edit.getText().replace(curIndex - 1, curIndex, "");
        }
        // The name spans are rebuilt over the whole text from the accumulated names.
        setAtImageSpan(nameStr);
    }

    /**
     * An input filter that never changes the text: it returns the source as given and only opens
     * the friend picker when the inserted text is exactly "@" or the full-width "＠".
     */
    private class MyInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Typing a single "@" triggers this; a paste such as "a@" does not.
            if (source.toString().equalsIgnoreCase("@") || source.toString().equalsIgnoreCase("＠")) {
                goAtFriend();
            }
            return source;
        }
    }

    /**
     * method desc：设置@好友的名片
     * @param nameStr
     */
    private void setAtImageSpan(String nameStr) {
        // Rebuilds the text as a SpannableString in which each picked name is drawn as an image
        // span. A trailing "@" or "＠" is dropped first.
        String content = String.valueOf(edit.getText());
        if (content.endsWith("@") || content.endsWith("＠")) {
            content = content.substring(0, content.length() - 1);
        }
        String tmp = content;
        SpannableString ss = new SpannableString(tmp);
        if (nameStr != null) {
            // nameStr is split on spaces, and empty or blank pieces are skipped.
            String names[] = nameStr.split(" ");//分开各个名字
            if (names != null && names.length > 0) {
                for (final String name : names) {
                    if (name != null && name.trim().length() > 0) {
                        final Bitmap bmp = getNameBitmap(name);//将名字转换为一张图片
                        // indexOf finds the first occurrence, so only the first copy of a repeated
                        // name gets the image span.
                        if (tmp.indexOf(name) >= 0 && tmp.indexOf(name) + name.length() <= tmp.length()) {
                            ss.setSpan(new DynamicDrawableSpan(DynamicDrawableSpan.ALIGN_BOTTOM) {
                                @Override
                                public Drawable getDrawable() {
                                    BitmapDrawable drawable = new BitmapDrawable(getView().getActivity().getResources(), bmp);
                                    drawable.setBounds(0, 0, bmp.getWidth(), bmp.getHeight());
                                    return drawable;
                                }

                                ;
                            }, tmp.indexOf(name), tmp.indexOf(name) + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        }
        // setTextKeepState replaces the text while keeping the current selection.
        edit.setTextKeepState(ss);
    }

    /**
     * method desc：将名字设置为图片
     * @param name
     * @return Bitmap
     */

    private Bitmap getNameBitmap(String name) {
        // Draws name in orange at 14sp on a bitmap just large enough for it. The width comes from
        // measureText and the height from the glyph bounds.
        String s = "" + name;
        Paint paint = new Paint();
        paint.setColor(getView().getActivity().getResources().getColor(R.color.orange));
        paint.setAntiAlias(true);
        paint.setTextSize(DensityUtils.sp2px(getView().getActivity(), 14));
        Rect rect = new Rect();
        paint.getTextBounds(s, 0, s.length(), rect);
        int width = (int) paint.measureText(s);
        Bitmap bmp = Bitmap.createBitmap(width, rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // rect.top is negative, so the baseline at rect.height() - rect.bottom equals -rect.top,
        // which puts the tallest glyph at the top edge and the lowest descender at the bottom.
        canvas.drawText(s, rect.left, rect.height() - rect.bottom, paint);
        return bmp;
    }

    /**
     * method desc：发布表情到编辑框中
     */
    private void initEmji() {
        // Builds two emoji pages from 35 expression resources and wires the edit box and the emoji
        // button that show and toggle the panel.
        int expressionNum = 35;
        reslist = Emji.getExpressionRes(expressionNum);
        List<View> views = new ArrayList<View>();
        pageNum = 2;
        for (int i = 0; i < pageNum; i++) {
            View gv1 = Emji.getGridChildView(pageNum, getView().getActivity(), i + 1, edit, reslist);
            views.add(gv1);
        }
        expressionViewpager.setAdapter(new ExpressionPagerAdapter(views));
        // A tap in the comment box shows the emoji bar and its toggle button.
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lout.setVisibility(View.VISIBLE);
                iv_emoticons_normal.setVisibility(View.VISIBLE);
            }
        });
        //表情栏点击效果
        iv_emoticons_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From state 1 it opens the panel and hides the keyboard; from state 2 it closes
                // the panel and hides the toggle button as well.
                if (emojiPanelState == 1) {
                    ll_face_container.setVisibility(View.VISIBLE);
                    hideKeyboard();
                    emojiPanelState = 2;
                } else {
                    emojiPanelState = 1;
                    ll_face_container.setVisibility(View.GONE);
                    iv_emoticons_normal.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Grid adapter over ImageItem. A null item is drawn as the add tile, and a non-null item with
     * a non-empty path is drawn as a thumbnail with a delete button.
     */
    class MyAdapter extends MyBaseAdapter<ImageItem> {

        public MyAdapter(Context context, List<ImageItem> list) {
            super(context, list, R.layout.layout_feedback_item);
        }

        /**
         * 初始化相册界面
         */
        @Override
        public void onInitView(View view, final int position) {
            View addView = get(view, R.id.feedback_item_add);
            // playbtn is rebound on each row, so the field refers to the row bound last.
            playbtn = (ImageView) get(view, R.id.play_btn);
            playbtn.setVisibility(View.GONE);
            final ImageView delView = (ImageView) get(view, R.id.feedback_item_del);//图片中x按钮
            ImageView icon = (ImageView) get(view, R.id.feedback_item_img);//图片中显示的图片
            RelativeLayout imageview = (RelativeLayout) get(view, R.id.feedback_item_imageview);
            ImageItem item = getItem(position);
            // The null entry shows the add tile in place of an image.
            if (item == null) {//空项显示加号按钮，隐藏图片
                addView.setVisibility(View.VISIBLE);
                imageview.setVisibility(View.GONE);
            } else {
                // An item with an empty path shows neither view.
                if (item.path.length() != 0) {
                    addView.setVisibility(View.GONE);
                    imageview.setVisibility(View.VISIBLE);
                    Glide.with(context).load(item.path).into(icon);
                }
            }

            delView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion is refused while an image batch is uploading, so mt values are not
                    // shifted under uploads still in progress.
                    if (mBinding.progressBar.getVisibility() == View.VISIBLE) {
                        ToastUtil.ShowToast(context, "图片正在上传中...");
                    } else {
                        if (imgUrlInfo == null || imgUrlInfo.size() == 0) {
                        } else {
                            // The loop runs from the end so removals do not shift entries still to
                            // be visited. Results at the deleted position are dropped, and later
                            // ones move down by one. Example: mt [0,1,2] with position 1 deleted
                            // leaves [0,1].
                            for (int k = imgUrlInfo.size() - 1; k >= 0; k--) {
                                if (imgUrlInfo.get(k).getMt() == position) {
                                    imgUrlInfo.remove(k);
                                } else if (imgUrlInfo.get(k).getMt() > position) {
                                    imgUrlInfo.get(k).mt = imgUrlInfo.get(k).getMt() - 1;
                                }
                            }
                        }
                        // Removal is wrapped in a try, so an out-of-range position is ignored.
                        try {
                            getList().remove(position);
                            playbtn.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                        // The add slot is restored if the list no longer has one, such as after
                        // deleting from a full grid or the video thumbnail.
                        if (!getList().contains(null)) {//如果加号按钮没有显示
                            getList().add(null);
                        }
                        // Any delete also resets video state: the progress view is hidden, flage1
                        // is cleared, and isCancelled is set so the thumbnail and video uploads
                        // stop.
                        mTasksView.setVisibility(View.GONE);
                        mTasksView.setProgress(1);
                        flage1 = false;
                        isCancelled = true;
                        notifyDataSetChanged();
                    }
                }
            });
            addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored while addflag is false. With images already present the
                    // photo picker opens directly; otherwise the popup offers photos or a video.
                    if (addflag) {
                        if (imagePathList.size() > 1) {
                            flag3 = false;
                            startPhoto();
                        } else {
                            hideKeyboard();
                            pop();
                            mPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                        }
                    }
                }
            });
        }
    }
    /**
     * Hides the keyboard, the emoji bar, the panel and its toggle together; a no-argument overload
     * separate from the touch-listener method.
     */
    public void onTouch() {
          hideKeyboard();
        lout.setVisibility(View.GONE);
        ll_face_container.setVisibility(View.GONE);
        iv_emoticons_normal.setVisibility(View.GONE);
    }

    /**
     * Unsubscribes the create request if one is held, and nulls the field so the method can be
     * called repeatedly.
     */
    private void stopSubscribeRequest() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }
    /**
     * Same for the label request; called before a new label fetch so an older response cannot fill
     * the label.
     */
    private void stopSubscribeLableRequest() {
        if (mSubscribelb != null) {
            mSubscribelb.unsubscribe();
            mSubscribelb = null;
        }

    }


}
