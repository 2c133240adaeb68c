/*
 * Runs a community photo wall screen: it pages image records from the server into a three-column
 * XRecyclerView, sends like requests, and drives a multi-image upload flow through Qiniu.
 * Pull-to-refresh and load-more both go through requestGetCommunityPhotoWall, which reuses one
 * request object whose page number is advanced there and rolled back by loadFinish. For uploads,
 * an event bus message carries the picked images. showUploadDialog starts one upload per image
 * with the token fetched earlier by requestGetUploadToken and stores each result in mImageInfos by
 * list position. requestPostUpdateCommunityImage then sends those results and reloads the first
 * page. Each call kind keeps its own Subscription, and destroy unsubscribes all of them.
 */
package com.vellevia.module.photo_wall.mvp.presenter;

import com.vellevia.base.net.HttpRequest;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableParcelable;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.pojo.Image;
import com.vellevia.cg.app.lib.util.GlobUtils;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.dialog.BaseDialog;
import com.vellevia.cg.app.lib.view.widget.popupwindow.BasePopupWindow;
import com.vellevia.databinding.ActivityPhotoWallBinding;
import com.vellevia.databinding.LayoutPhotoWallUploadBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.photo_wall.adapter.PhotoWallAdapter;
import com.vellevia.module.photo_wall.adapter.PhotoWallUploadAdapter;
import com.vellevia.module.photo_wall.dialog.DevicePhotoMorePopup;
import com.vellevia.module.photo_wall.event.OnPhotoWallItemClickListener;
import com.vellevia.module.photo_wall.event.OnPhotoWallUploadListener;
import com.vellevia.module.photo_wall.net.PhotoWallApiService;
import com.vellevia.module.photo_wall.net.request.GetCommunityImageRequest;
import com.vellevia.module.photo_wall.net.request.PriseCommunityImageRequest;
import com.vellevia.module.photo_wall.net.request.UpdateCommunityImageRequest;
import com.vellevia.module.photo_wall.net.request.sub.ImageInfo;
import com.vellevia.module.photo_wall.net.response.GetCommunityImageResponse;
import com.vellevia.module.photo_wall.net.response.sub.PhotoWall;
import com.vellevia.module.photo_wall.ui.activity.DevicePhotoActivity;
import com.vellevia.module.photo_wall.ui.activity.PhotoActivity;
import com.vellevia.module.photo_wall.ui.activity.PhotoWallActivity;
import com.vellevia.net.request.UploadTokenRequest;
import com.vellevia.net.response.UploadTokenResponse;
import com.vellevia.ui.activity.FullScreenBrowseActivity;
import com.vellevia.util.CheackToken;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the recycler's loading listener, the grid adapter's item listener and the upload
 * dialog's listener, so every user action on the screen lands in this presenter.
 */
public class PhotoWallActivityPresenter extends BasePresenter implements XRecyclerView.LoadingListener
        , View.OnClickListener, OnPhotoWallItemClickListener<ObservableParcelable<PhotoWall>>
        , OnPhotoWallUploadListener {

    /**
     * Compared against three fixed role names to decide whether the upload title button is added
     * and what flag the full-screen browser gets; it must be non-null because equals is called on
     * it.
     */
    protected String role_name;
    /**
     * Upload token, set only in requestGetUploadToken's onNext; every upload in showUploadDialog
     * and the upload adapter receive whatever value it holds at that moment, which is null until
     * the response arrives.
     */
    protected String mUpdatetoken;

    protected PhotoWallActivity mActivity;
    protected ActivityPhotoWallBinding mBinding;
    /**
     * Created lazily on the first load and then reused, so the page number survives between
     * refresh and load-more calls.
     */
    protected GetCommunityImageRequest mRequest;
    protected PhotoWallAdapter mAdapter;
    protected LayoutInflater mInflater;

    protected String community_id;
    protected Subscription mGetPhotoWallSubscription;
    protected Subscription mDeleteImagesSubscription;
    protected Subscription mUploadTokenSubscription;
    protected Subscription mPriseImageSubscription;
    protected Subscription mUpdateImageSubscription;

    /**
     * Scratch list refilled by convertList for every page and then handed to the adapter, either
     * as its whole data or as an appended page.
     */
    protected List<ObservableParcelable<PhotoWall>> mPhotoWalls = new ArrayList<>();
    /**
     * Replaced by the list carried in the image-picked event; its indices are the positions used
     * as keys in mImageInfos.
     */
    protected List<ObservableField<Image>> mImageList = new ArrayList<>();
    /**
     * Finished upload results keyed by position in mImageList, holding at most one entry per
     * image; its size against the adapter count decides the dialog flag.
     */
    protected Map<Integer, ImageInfo> mImageInfos = new HashMap<>();
    /**
     * Reused container rebuilt from mImageInfos values just before the update request is sent.
     */
    protected ArrayList<ImageInfo> mImageInfoList = new ArrayList<>();

    /**
     * With these sizes a file over 524288 bytes (512 KiB) is sent in 262144-byte (256 KiB) chunks,
     * while smaller files go in one request; no recorder is set.
     */
    protected Configuration config = HttpRequest.qiniuBuilder()
            .chunkSize(256 * 1024)        //分块上传时，每块的大小
            .putThreshhold(512 * 1024)      // 启用分块上传阀值
            .connectTimeout(10)             // 链接超时
            .responseTimeout(60)            // 服务器响应超时
            .recorder(null)      // recorder分片上传时，已上传片记录器
            .recorder(null, null)  // keyGen 分片上传时，生成标识符
            .build();

    /**
     * Read once from shared preferences when the presenter is built; its token and user id go into
     * every request here.
     */
    protected final LoginResponse mLoginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
    /**
     * Shared by the uploads started in showUploadDialog and by the upload adapter, which receives
     * the same instance.
     */
    protected final UploadManager mUploadManager = new UploadManager(config);

    public PhotoWallActivityPresenter(MvpView mvpView) {
        super(mvpView);
    }

    /**
     * Returning true makes the base class deliver events to onEventBus, which the upload flow
     * depends on.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void resume() {
        // Clears the shared static list of picked image paths each time the screen resumes.
        PhotoWallActivity.imagePathList.clear();
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // Unsubscribing every call stops late responses from touching the binding after the screen
        // is gone.
        super.destroy();
        stopDeleteImagesSubscription();
        stopGetPhotoWallSubscription();
        stopUploadTokenSubscription();
        stopPriseImageSubscription();
        stopUpdateImageSubscription();
        mInflater = null;
        mActivity = null;
    }

    /**
     * Builds the grid used by both the photo wall and the upload dialog, with three columns in
     * each.
     */
    protected GridLayoutManager getGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        return new GridLayoutManager(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Must run before any request or event, because it sets the binding, community id and role
     * name that those code paths read.
     */
    public void init(PhotoWallActivity activity, ActivityPhotoWallBinding binding, String community_id, String role_name) {
        this.mActivity = activity;
        this.mInflater = LayoutInflater.from(activity);
        this.mBinding = binding;
        this.community_id = community_id;
        this.role_name = role_name;
        /*********************************
         *
         *  1、属性设置
         *
         *********************************/
        binding.xRecyclerView.setLayoutManager(getGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false));
        mBinding.xRecyclerView.setRefreshProgressStyle(22);
        mBinding.xRecyclerView.setLoadingMoreProgressStyle(7);
        // The adapter starts with no data; the first refresh fills it, and this presenter receives
        // its item clicks.
        mAdapter = new PhotoWallAdapter(activity, R.layout.layout_photo_wall_item, null, this);
        binding.xRecyclerView.setAdapter(mAdapter);

        binding.xRecyclerView.setLoadingListener(this);
        initRightTitle(role_name, binding);
    }

    /**
     * 会长、副会长、堂主 显示上传标题
     */
    private void initRightTitle(String role_name, ActivityPhotoWallBinding binding) {
        if (role_name.equals("会长") || role_name.equals("副会长") || role_name.equals("堂主")) {
            binding.titleView
                    .addRightText(getView().getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentUtil.gotoActivity(getView().getActivity(), PhotoActivity.class);
                        }
                    }, "上传");
        }
    }

    /**
     * Fetches the upload token; a failure is only logged, leaving any earlier token in place.
     */
    public void requestGetUploadToken() {
        stopUploadTokenSubscription();
        UploadTokenRequest request = new UploadTokenRequest();
        request.setToken(mLoginResponse.getToken());
        request.setUserid(mLoginResponse.getUserid());
        Map<String, String> map = GlobUtils.toMap(request);
        mUploadTokenSubscription = HttpUtil.getApiService(PhotoWallApiService.class)
                .getUploadToken(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UploadTokenResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                    }

                    @Override
                    public void onNext(UploadTokenResponse uploadTokenResponse) {
                        mUpdatetoken = uploadTokenResponse.getUpdatetoken();
                    }
                });
    }

    /**
     * 获取照片墙
     */
    public void requestGetCommunityPhotoWall(final boolean is_load_more) {
        // Cancels an earlier load so only the latest response can change the list and the page
        // number.
        stopGetPhotoWallSubscription();
        if (mRequest == null) {
            mRequest = new GetCommunityImageRequest();
            mRequest.setCommunityid(community_id);
            mRequest.setUserid(mLoginResponse.getUserid());
            mRequest.setToken(mLoginResponse.getToken());
        }
        // The page is advanced before sending, for example 3 becomes 4 on load-more, while any
        // refresh resets it to 1.
        if (is_load_more) {
            mRequest.setPagenum(mRequest.getPagenum() + 1);
        } else {
            mRequest.setPagenum(1);
        }
        Map<String, String> map = GlobUtils.toMap(mRequest);
        mGetPhotoWallSubscription = HttpUtil.getApiService(PhotoWallApiService.class)
                .getCommunityImage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCommunityImageResponse>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext has already called loadFinish with the real status;
                        // passing 0 never matches 201, so this second call only stops the spinners
                        // again and, for a refresh, re-enables load-more.
                        loadFinish(0, is_load_more);
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        // On error the spinners stop, but a load-more page that was advanced is
                        // not rolled back, because 0 never matches 201.
                        loadFinish(0, is_load_more);
                    }

                    @Override
                    public void onNext(GetCommunityImageResponse getCommunityImageResponseResponse) {
                        // Lets the shared token check react to the status before the page is
                        // handled.
                        CheackToken.checkToken(getView().getActivity(), getCommunityImageResponseResponse.getStatus());
                        int status = getCommunityImageResponseResponse.getStatus();

                        /**
                         * 没有数据就显示no data
                         */
                        if (status == 201 && mRequest.getPagenum() == 1) {
                            mBinding.nodata.setVisibility(View.VISIBLE);
                        }
                        // A 201 on a later page only shows a toast here; loadFinish then steps the
                        // page back and turns load-more off.
                        if (status == 201 && mRequest.getPagenum() != 1) {
                            ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                        }

                        if (status == 200) {
                            List<PhotoWall> result = getCommunityImageResponseResponse.getResult();
                            // mPhotoWalls now holds only this page, so load-more appends it and a
                            // refresh replaces the adapter data.
                            convertList(result, mPhotoWalls);
                            if (is_load_more) {
                                mAdapter.addDataList(mPhotoWalls);
                            } else {
                                mAdapter.setDataList(mPhotoWalls);
                            }
                            // The title count uses getItemCount, while the binding variable gets
                            // getDataSize.
                            mBinding.setVariable(278, mAdapter.getDataSize());
                            mBinding.titleView.setTitle("照片墙  ( " + mAdapter.getItemCount() + " )");
                        }
                        loadFinish(status, is_load_more);
                    }
                });
    }

    /**
     * Clears the target first, then wraps each record in its own ObservableParcelable in the same
     * order; oldList must be non-null because the loop iterates it directly.
     */
    public void convertList(List<PhotoWall> oldList, List<ObservableParcelable<PhotoWall>> newList) {
        newList.clear();
        for (PhotoWall photoWall : oldList) {
            ObservableParcelable<PhotoWall> photoWallObservableParcelable = new ObservableParcelable<>(photoWall);
            newList.add(photoWallObservableParcelable);
        }
    }

    /**
     * Example: load-more asks for page 4 and gets 201, so load-more is switched off and the page
     * returns to 3; the next refresh resets to page 1 and switches load-more back on.
     */
    private void loadFinish(int status, boolean is_load_more) {
        mBinding.xRecyclerView.loadMoreComplete();
        mBinding.xRecyclerView.refreshComplete();
        if (is_load_more) {
            if (status == 201) {
                mBinding.xRecyclerView.setLoadingMoreEnabled(false);
                mRequest.setPagenum(mRequest.getPagenum() - 1);
            }
        } else {
            mBinding.xRecyclerView.setLoadingMoreEnabled(true);
        }
    }

    /**
     * Marks the item as liked and adds one to its count before the server answers, so a failed
     * request, which is only logged, leaves the local change in place. The count must be a numeric
     * string, for example "5" becomes "6"; anything else makes Integer.valueOf throw.
     */
    public void requestPostPriseCommunityImage(final ObservableParcelable<PhotoWall> photoWall) {
        stopPriseImageSubscription();
        PriseCommunityImageRequest request = new PriseCommunityImageRequest();
        request.setToken(mLoginResponse.getToken());
        request.setUserid(mLoginResponse.getUserid());
        request.setCommunityid(community_id);
        request.setImageid(photoWall.get().getImageid());
        photoWall.get().setIsPraise(1);

        photoWall.get().setPraiseNumber("" + (Integer.valueOf(photoWall.get().getPraiseNumber()) + 1));
        mPriseImageSubscription = HttpUtil.getApiService(PhotoWallApiService.class)
                .postPriseCommunityImage(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int status = response.getStatus();
                    CheackToken.checkToken(getView().getActivity(), response.getStatus());
                    if(status == 200){
                        photoWall.get().setIsPraise(1);
                    }
                }, throwable -> {
                    KLog.e(throwable);
                });
    }

    /**
     * Sends every stored upload result for this community; community_id must parse as an integer.
     * The list follows HashMap iteration order, but each ImageInfo carries its own position.
     */
    public void requestPostUpdateCommunityImage() {
        UpdateCommunityImageRequest request = new UpdateCommunityImageRequest();
        request.setCommunityid(Integer.valueOf(community_id));
        request.setToken(mLoginResponse.getToken());
        request.setUserid(mLoginResponse.getUserid());
        mImageInfoList.clear();
        for (ImageInfo imageInfo : this.mImageInfos.values()) {
            mImageInfoList.add(imageInfo);
        }
        request.setImginfo(mImageInfoList);
        mUpdateImageSubscription = HttpUtil.getApiService(PhotoWallApiService.class)
                .postUpdateCommunityImage(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int status = response.getStatus();
                    CheackToken.checkToken(getView().getActivity(), response.getStatus());
                    if (status == 200) {
                        // After a successful save, the wall reloads from page 1 and the stored
                        // results are cleared, so the next batch starts empty.
                        requestGetCommunityPhotoWall(false);
                        this.mImageInfos.clear();
                        this.mImageInfoList.clear();
                        mBinding.nodata.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    KLog.e(throwable);
                }, () -> {

                });
    }


    @Override
    public void onClick(View view) {
        // Only the upload view opens the device photo picker.
        if (view.getId() == R.id.tv_upload) {
            DevicePhotoActivity.start(mActivity);
        }
    }

    @Override
    public void onRefresh() {
        requestGetCommunityPhotoWall(false);
    }

    @Override
    public void onLoadMore() {
        requestGetCommunityPhotoWall(true);
    }

    @Override
    public void onClickPhotoOnFullScreen(View view, int position, ObservableParcelable<PhotoWall> item) {
        // The cast needs the adapter to keep its data in an ArrayList; the last argument repeats
        // the role check used for the title button.
        ArrayList<ObservableParcelable<PhotoWall>> dataList = (ArrayList<ObservableParcelable<PhotoWall>>) mAdapter.getDataList();
        FullScreenBrowseActivity.start(view.getContext(), dataList, community_id, position
                , role_name.equals("会长") || role_name.equals("副会长") || role_name.equals("堂主"));
    }

    @Override
    public void onClickLike(View view, int position, ObservableParcelable<PhotoWall> item) {
        // A like is sent only when the user is logged in.
        if(LoginContext.isLogin(getView().getActivity())){
            requestPostPriseCommunityImage(item);
        }
    }


    @Override
    public void setOnMenuItemClickListener(MenuItem item) {
        DevicePhotoActivity.start(mActivity);
    }

    @Override
    public BasePopupWindow getPopupWindow(int type) {
        // Popup type 1 gets the device photo popup, and every other type goes to the base class.
        return type == 1 ? new DevicePhotoMorePopup(mActivity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) : super.getPopupWindow(type);
    }

    /**
     * Flag 8001 swaps in the item sent at the given position. Flag 8002 removes that position and
     * updates the count, and when the list becomes empty it shows the plain title and the no-data
     * view. Flag 8003 takes a new picked-image list and opens the upload dialog only if it has at
     * least one image.
     */
    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        int flag = event.getFlag();
        if (flag == 8001) {
            ObservableParcelable<PhotoWall> data = (ObservableParcelable<PhotoWall>) event.getData();
            mAdapter.replace(data, event.getPosition());
        } else if (flag == 8002) {
            mAdapter.removeItems(event.getPosition());
            mBinding.setVariable(278, mAdapter.getDataSize());
            mBinding.titleView.setTitle("照片墙  ( " + mAdapter.getItemCount() + " )");

            if (mAdapter.getDataSize() == 0) {
                mBinding.titleView.setTitle("照片墙");
                mBinding.nodata.setVisibility(View.VISIBLE);
            }
        } else if (flag == 8003) {
            mImageList = (List<ObservableField<Image>>) event.getData();
            if (mImageList.size() > 0) {
                showUploadDialog();
            }
        }
    }

    /**
     * Hold the most recent upload dialog and its binding, so onDeleteItem can hide and dismiss
     * them.
     */
    LayoutPhotoWallUploadBinding binding;
    BaseDialog dialog;
    /**
     * Raised for each new batch and on cancel. Upload callbacks and cancellation signals compare
     * it with the value they captured, so work from an older batch is ignored and reported as
     * cancelled.
     */
    protected volatile int mUploadGeneration;

    private void showUploadDialog() {
        final LayoutPhotoWallUploadBinding binding = DataBindingUtil.inflate(mInflater, R.layout.layout_photo_wall_upload, null, false);
        this.binding = binding;
        binding.recyclerView.setLayoutManager(getGridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false));
        final PhotoWallUploadAdapter adapter = new PhotoWallUploadAdapter(mActivity, R.layout.layout_photo_wall_upload_item
                , mImageList, mUploadManager, mUpdatetoken, this);
        binding.recyclerView.setAdapter(adapter);
        final BaseDialog dialog = new BaseDialog(mActivity).setContentView(binding.getRoot())
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setGravity(Gravity.BOTTOM)
                .setPadding(0, 0, 0, 0);

        dialog.show();
        // The dialog and this presenter are bound for the cancel and complete actions; the boolean
        // flag starts true and is recomputed as uploads finish.
        binding.setVariable(95, dialog);
        binding.setVariable(96, this);
        binding.setVariable(177, true);

        // One upload starts per picked image. The callbacks store results by list position, so the
        // final copies of i and data are needed. Results of an earlier batch are dropped.
        mUploadGeneration++;
        mImageInfos.clear();
        final int generation = mUploadGeneration;
        for (int i = 0; i < mImageList.size(); i++) {
            final int position = i;
            final ObservableField<Image> data = mImageList.get(position);
            // A null key lets the upload service choose the stored name, and the result arrives in
            // the completion response.
            mUploadManager.put(data.get().getPath(), null, mUpdatetoken,
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            if (generation != mUploadGeneration) {
                                return;
                            }
                            // A failed upload shows a toast and stores nothing, so the map stays
                            // smaller than the item count and the flag stays true.
                            if (response == null) {
                                KLog.e(info);
                                ToastUtil.showShort(binding.getRoot().getContext(), "上传失败");
                                return;
                            }
                            try {
                                // Entries at index 2, 4 and 5 of the payload are split on "=" and
                                // the second piece is kept, so an entry such as "w=640" yields
                                // "640".
                                JSONArray payload = response.getJSONArray("payload");
                                final String id = payload.getString(2).split("=")[1];
                                String width = payload.getString(4).split("=")[1];
                                String height = payload.getString(5).split("=")[1];
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.setPosotion(position);
                                imageInfo.setImgUrl(id);
                                imageInfo.setImgwidth(width);
                                imageInfo.setImgheight(height);
                                mImageInfos.put(position, imageInfo);
                                // Example: with three images, after two results 2 < 3 keeps the
                                // flag true; the third result makes it false.
                                boolean disabled = mImageInfos.size() < adapter.getItemCount();
                                binding.setVariable(177, disabled);
                            } catch (JSONException e) {
                                KLog.e(e);
                            }
                        }
                    }, new UploadOptions(null, null, false
                            , new UpProgressHandler() {
                        @Override
                        public void progress(String key, double percent) {

                        }
                    }, new UpCancellationSignal() {
                        @Override
                        public boolean isCancelled() {
                            // Tells the upload manager to abort once a newer batch or a cancel has
                            // raised the generation.
                            return generation != mUploadGeneration;
                        }
                    }));
        }
        // The dialog is stored only after every upload has been started.
        this.dialog = dialog;
    }

    @Override
    public void onCancelUpload(View view, BaseDialog dialog) {
        // Raising the generation cancels in-flight uploads and discards their late callbacks; the
        // picked lists, including the shared static path list, are then emptied.
        mUploadGeneration++;
        mImageList.clear();
        mImageInfos.clear();
        PhotoWallActivity.imagePathList.clear();
        dialog.dismiss();
    }

    @Override
    public void onUploadComplete(View view, BaseDialog dialog) {
        // Sends whatever results are stored at the moment of the tap, then closes the dialog.
        requestPostUpdateCommunityImage();
        dialog.dismiss();
    }

    @Override
    public void onDeleteItem(View view, int position, PhotoWallUploadAdapter adapter) {
        // Removes the adapter item and the result stored under that position key; other keys are
        // left unchanged. When no items remain, the dialog views are hidden and the dialog stored
        // by the last showUploadDialog is dismissed.
        adapter.removeItems(position);
        this.mImageInfos.remove(position);
        if (adapter.getItemCount() == 0) {
            binding.hied.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.fLRoot.setVisibility(View.GONE);
            dialog.dismiss();
        }
    }

    @Override
    public void onUploaded(int position, ImageInfo imageInfo, ObservableField item) {
        // Results reported by the upload adapter go into the same map as those from
        // showUploadDialog, keyed by position.
        this.mImageInfos.put(position, imageInfo);
    }

    /**
     * Adds the given top gap to every child except the one at adapter position 0.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildPosition(view) != 0) {
                outRect.top = space;
            }
        }
    }

    /**
     * Each stop helper unsubscribes its call if one exists and clears the field, so calling it
     * again, or before any request, does nothing.
     */
    private void stopGetPhotoWallSubscription() {
        if (mGetPhotoWallSubscription != null) {
            mGetPhotoWallSubscription.unsubscribe();
            mGetPhotoWallSubscription = null;
        }
    }

    private void stopDeleteImagesSubscription() {
        if (mDeleteImagesSubscription != null) {
            mDeleteImagesSubscription.unsubscribe();
            mDeleteImagesSubscription = null;
        }
    }

    private void stopUploadTokenSubscription() {
        if (mUploadTokenSubscription != null) {
            mUploadTokenSubscription.unsubscribe();
            mUploadTokenSubscription = null;
        }
    }

    private void stopPriseImageSubscription() {
        if (mPriseImageSubscription != null) {
            mPriseImageSubscription.unsubscribe();
            mPriseImageSubscription = null;
        }
    }

    private void stopUpdateImageSubscription() {
        if (mUpdateImageSubscription != null) {
            mUpdateImageSubscription.unsubscribe();
            mUpdateImageSubscription = null;
        }
    }
}
