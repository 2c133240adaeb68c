/*
 * Drives a full-screen photo pager for one community. init stores the list, start index and
 * binding, and fills binding slots; initViewPager then builds one zoomable image per photo and
 * wires the pager, and page changes keep mPosition and mCurrentPhotoWall in step. A like request
 * raises the photo's praise count and posts an EventBus event coded 8001. A delete request sends
 * the current image id, updates the praise label, posts an event coded 8002, animates the page
 * away and rebuilds the pager from the shortened list, finishing the activity when the list runs
 * out. init must run before iniView and initViewPager, which read the binding and activity it
 * stores.
 */
package com.vellevia.mvp.presenter;

import android.app.Dialog;
import android.databinding.ObservableParcelable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vellevia.R;
import com.vellevia.adapter.FullScreenBrowseAdapter;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityFullScreenBrowsePhotoBinding;
import com.vellevia.event.OnGetItemPositionListener;
import com.vellevia.event.OnSetCurrentViewListener;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.photo_wall.event.OnPhotoWallItemClickListener;
import com.vellevia.module.photo_wall.net.PhotoWallApiService;
import com.vellevia.module.photo_wall.net.request.DeleteCommunityImageRequest;
import com.vellevia.module.photo_wall.net.request.PriseCommunityImageRequest;
import com.vellevia.module.photo_wall.net.response.sub.PhotoWall;
import com.vellevia.ui.activity.FullScreenBrowseActivity;
import com.vellevia.util.CheackToken;
import com.vellevia.util.LoginContext;
import com.vellevia.util.TouchImageView;
import com.vellevia.util.amin.ExplosionField;
import com.vellevia.util.loadings.LoadingDialog;
import com.socks.library.KLog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own page-change, click, like, current-view and position listener, so the adapter and
 * the binding receive this one object for all of those callbacks.
 */
public class FullScreenBrowsePresenter extends BasePresenter implements
        ViewPager.OnPageChangeListener,
        OnPhotoWallItemClickListener<ObservableParcelable<PhotoWall>>,
        View.OnClickListener,
        OnSetCurrentViewListener<ImageView, PhotoWall>,
        OnGetItemPositionListener {

    public FullScreenBrowsePresenter(MvpView mvpView) {
        super(mvpView);

    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns false: the presenter only posts to EventBus and declares no subscriber methods
        // of its own.
        return false;
    }

    protected FullScreenBrowseActivity mActivity;
    protected FullScreenBrowseAdapter mAdapter;

    protected ObservableParcelable<PhotoWall> mCurrentPhotoWall;

    protected ActivityFullScreenBrowsePhotoBinding mBinding;

    protected Subscription mPriseImageSubscription;

    protected Subscription mDeleteImagesSubscription;

    protected String mCommunityId;

    protected ArrayList<ObservableParcelable<PhotoWall>> mPhotoWalls;

    protected int mPosition;

    protected ImageView mCurrentView;

    /**
     * Kept so that init, when it is run again after a delete, passes the same menu flag.
     */
    boolean mIsShowMenu;//true为显示删除按钮
    /**
     * Read once when the presenter is constructed; its token and user id go into every like and
     * delete request.
     */
    protected final LoginResponse mLoginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Assumes iniView has already created loadingDialog.
        loadingDialog.dismiss();
    }

    LoadingDialog loadingDialog;

    /**
     * Reads mBinding rather than b, so init must have run first; the delete icon is added to the
     * title bar only when isShowMenu is true.
     */
    public void iniView(ActivityFullScreenBrowsePhotoBinding b, boolean isShowMenu) {
        loadingDialog = new LoadingDialog(getView().getActivity());
        if (isShowMenu) {//true的显示删除按钮
            mBinding.titleView.addRightDrawableMenu(getView().getActivity(),
                    R.drawable.delete, 20, 20, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Assumes initViewPager has set mAdapter; with exactly two pages the
                            // pager is rebuilt from the current list before the confirm dialog
                            // opens.
                            if (mAdapter.getCount() == 2) {
                                initViewPager();
                            }
                            showDeleteDialog();
                        }
                    });
        }
    }

    /**
     * 展示时候框删除
     */
    private void showDeleteDialog() {
        // Custom dialog that has to be answered through its buttons, since touching outside it
        // does not close it.
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStylew);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().setContentView(R.layout.alert_delete_friendw);
        View.OnClickListener okListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming starts the delete request and shows the loading dialog, which the
                // response or error handler dismisses.
                requestPostDeleteCommunityImages();
                loadingDialog.show();
                dialog.dismiss();
            }
        };
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        };

        dialog.getWindow().findViewById(R.id.img_confirm).setOnClickListener(okListener);
        dialog.getWindow().findViewById(R.id.img_cancel).setOnClickListener(cancelListener);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Unsubscribing stops pending like and delete responses from reaching the view after
        // destroy.
        stopPriseImageSubscription();
        stopDeleteImagesSubscription();
    }

    public void init(FullScreenBrowseActivity activity,
                     ActivityFullScreenBrowsePhotoBinding b,
                     String communityId,
                     ArrayList<ObservableParcelable<PhotoWall>> photoWalls,
                     int position, boolean isShowMenu) {
        mIsShowMenu = isShowMenu;

        mActivity = activity;
        mBinding = b;
        // Attaches the explosion effect to the activity window; the delete handler uses it to
        // animate the removed page.
        mExplosionField = ExplosionField.attach2Window(getView().getActivity());
        mPhotoWalls = photoWalls;
        mCommunityId = communityId;
        mPosition = position;
        // position must be a valid index into photoWalls, or get throws IndexOutOfBoundsException.
        mCurrentPhotoWall = photoWalls.get(position);
        // Binding slots are filled by numeric id; this slot holds a 1-based index, so start
        // position 0 shows 1, and onPageSelected keeps it current.
        b.setVariable(90, position + 1);
        b.setVariable(81, mPhotoWalls.size());
        b.setVariable(194, photoWalls.get(position));
        // The presenter itself goes into two slots so the layout can call back into it.
        b.setVariable(260, this);
        b.setVariable(423, this);
    }

    protected ArrayList<TouchImageView> imageViews;

    public void initViewPager() {
        // A fresh list on each call, so rebuilding after a delete drops the views of removed
        // photos.
        imageViews = new ArrayList<TouchImageView>();

        for (ObservableParcelable<PhotoWall> photoWall : mPhotoWalls) {
            TouchImageView imageView = new TouchImageView(mActivity);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setMinimumWidth(200);
            // Placeholder shown until ImageUtil loads the URL, and also passed as the fallback
            // resource.
            imageView.setImageResource(R.drawable.image_defult);
            String imgUrl = photoWall.get().getImgUrl();
            ImageUtil.loadAsBitmap1(imgUrl, imageView, R.drawable.image_defult);
            // The tag carries the photo wrapper so a view can be matched back to its entry.
            imageView.setTag(photoWall);
            imageViews.add(imageView);
            // Restores scale and alpha to 1 so each new page starts at full size and opacity.
            reset(imageView);
        }
        mAdapter = new FullScreenBrowseAdapter(imageViews, this);
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.addOnPageChangeListener(this);
        // Opens on mPosition, which init set and the delete path may have moved.
        mBinding.viewPager.setCurrentItem(mPosition);
    }

    @Override
    public void onSetCurrentView(View v, int position, ImageView view, PhotoWall item) {
        KLog.a(position);
        // Stores the view the adapter reports as current.
        mCurrentView = view;
    }

    /**
     * 删除按钮的点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Only the view with id tv_delete opens this confirmation; clicks on any other view are
        // ignored.
        if (view.getId() == R.id.tv_delete) {
            new AlertDialog.Builder(mActivity)
                    .setCancelable(true)
                    .setOnDismissListener(dialogInterface -> {
                        KLog.a();
                    })
                    .setMessage("确定要删除吗?")
                    .setNegativeButton("取消", (dialogInterface, i) -> {
                        KLog.a();
                    })
                    .setPositiveButton("确定", (dialogInterface, i) -> {
                        KLog.a();
                        // The positive choice starts the delete without showing loadingDialog;
                        // cancel and dismiss only log.
                        requestPostDeleteCommunityImages();

                    })
                    .create()
                    .show();

        }
    }


    private ExplosionField mExplosionField;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Example: selecting page 2 sets mPosition to 2, shows 3 in the index slot and switches
        // the bound photo to mPhotoWalls.get(2).
        mPosition = position;
        mBinding.setVariable(90, position + 1);
        mCurrentPhotoWall = mPhotoWalls.get(position);
        mBinding.setVariable(194, mCurrentPhotoWall);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClickPhotoOnFullScreen(View v, int position, ObservableParcelable<PhotoWall> photoWall) {
    }

    /**
     * 满屏点赞实现
     *
     * @param v
     * @param position
     * @param photoWall
     */
    @Override
    public void onClickLike(View v, int position, ObservableParcelable<PhotoWall> photoWall) {
        // When the user is not logged in, nothing is sent.
        if (LoginContext.isLogin(getView().getActivity())) {
            requestPostPriseCommunityImage(position, photoWall);
        }
    }

    public void requestPostPriseCommunityImage(int position, ObservableParcelable<PhotoWall> photoWall) {
        // Cancels any earlier like request so only the latest one can report back.
        stopPriseImageSubscription();
        PriseCommunityImageRequest request = new PriseCommunityImageRequest();
        request.setToken(mLoginResponse.getToken());
        request.setUserid(mLoginResponse.getUserid());
        request.setCommunityid(mCommunityId);
        request.setImageid(photoWall.get().getImageid());
        mPriseImageSubscription = HttpUtil.getApiService(PhotoWallApiService.class)
                .postPriseCommunityImage(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            int status = response.getStatus();
                            // The token status is checked on every response, before the 200 test.
                            CheackToken.checkToken(getView().getActivity(), response.getStatus());
                            if (status == 200) {
                                photoWall.get().setIsPraise(1);
                                // The count is kept as a string: "5" parses to 5, becomes 6 and is
                                // stored as "6"; a non-numeric count makes Integer.valueOf throw.
                                photoWall.get().setPraiseNumber(Integer.valueOf(photoWall.get().getPraiseNumber()) + 1 + "");
                                // Posts the updated wrapper with code 8001 and its list position,
                                // so subscribers receive both.
                                EventBusBean<ObservableParcelable<PhotoWall>> eventBusBean = new EventBusBean<ObservableParcelable<PhotoWall>>(8001, photoWall);
                                eventBusBean.setPosition(position);
                                EventBus.getDefault().post(eventBusBean);
                            }
                        }, throwable -> {
                            KLog.e(throwable);
                        }
                );
    }

    /**
     * Reused for each delete and cleared before use, so a request carries only the current image
     * id.
     */
    protected ArrayList<Integer> deleteServerData = new ArrayList<Integer>();

    /**
     * 实现删除照片的接口
     */
    public void requestPostDeleteCommunityImages() {
        stopDeleteImagesSubscription();
        DeleteCommunityImageRequest deleteCommunityImageRequest = new DeleteCommunityImageRequest();
        deleteCommunityImageRequest.setToken(mLoginResponse.getToken());
        deleteCommunityImageRequest.setUserid(mLoginResponse.getUserid());
        deleteCommunityImageRequest.setCommunityid(mCommunityId);
        deleteServerData.clear();
        // The image id string is parsed to an Integer, so a non-numeric id throws before any
        // request is sent.
        deleteServerData.add(Integer.valueOf(mCurrentPhotoWall.get().getImageid()));
        deleteCommunityImageRequest.setImage_array_id(deleteServerData);
        mDeleteImagesSubscription = HttpUtil.getApiService(PhotoWallApiService.class)
                .postDelCommunityImage(deleteCommunityImageRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            int status = response.getStatus();
                            // Dismissed for every status, not only on success.
                            loadingDialog.dismiss();
                            if (status == 200) {
                                //在删除显示的按钮下面
                                // Runs before the deleted photo is removed from mPhotoWalls. It
                                // shows the next entry, or the previous one when the deleted photo
                                // is the last in the list.
                                if (mPosition + 1 < mPhotoWalls.size()) {
                                    // Example with three photos: deleting index 0 shows index 1's
                                    // count; deleting index 2 fails the first test and also shows
                                    // index 1's count. With one photo neither branch runs.
                                    mBinding.number.setText(mPhotoWalls.get(mPosition + 1).get().praiseNumber);
                                } else if (mPosition > 0) {
                                    mBinding.number.setText(mPhotoWalls.get(mPosition - 1).get().praiseNumber);
                                }
                                //当删除最后一张图片的时候退出该Activity
                                if (mAdapter.getCount() == 1) {
                                    // One page left means this delete empties the list, so the
                                    // activity is finished; the remaining steps of the handler
                                    // still run.
                                    getView().getActivity().finish();
                                }
                                EventBusBean<ObservableParcelable<PhotoWall>> eventBusBean = new EventBusBean<ObservableParcelable<PhotoWall>>(8002);
                                // The event carries code 8002 and the index of the deleted photo,
                                // read before the list is shortened.
                                eventBusBean.setPosition(mPosition);
                                EventBus.getDefault().post(eventBusBean);
                                // Runs while imageViews still lines up with mPhotoWalls, so
                                // mPosition names the deleted photo's view; its click listener is
                                // cleared afterwards.
                                mExplosionField.explode(imageViews.get(mPosition));
                                imageViews.get(mPosition).setOnClickListener(null);
                                // With two pages, the remaining photo is re-bound through init at
                                // position 0 before the pager is rebuilt. Otherwise the item is
                                // removed from the list and the current photo is moved on.
                                if (mAdapter.getCount() == 2) {
                                    mPhotoWalls.remove(mPosition);
                                    init(mActivity, mBinding, mCommunityId, mPhotoWalls, 0, mIsShowMenu);
                                    initViewPager();
                                } else {
                                    mPhotoWalls.remove(mPosition);
                                    if (!mPhotoWalls.isEmpty()) {
                                        // Example: with four photos, deleting index 3 leaves
                                        // three, so Math.min(3, 2) selects index 2; deleting index
                                        // 1 keeps index 1, which is now the next photo.
                                        onPageSelected(Math.min(mPosition, mPhotoWalls.size() - 1));
                                    }
                                }
                                if (status == 200) {
                                    if (mAdapter.getCount() == 0) {
                                        getView().getActivity().finish();
                                    }
                                    // Rebuilds the pages from the shortened list, then sets the
                                    // total slot from the new adapter size, so three photos minus
                                    // one shows 2.
                                    initViewPager();
                                    mBinding.setVariable(81, mAdapter.size());
                                }
                            }
                        }, throwable -> {
                            KLog.e(throwable);
                            // A failed request only logs and closes the loading dialog; the list
                            // and pager stay as they were.
                            loadingDialog.dismiss();
                        }
                );


    }

    @Override
    public int getItemPosition() {
        // Returns the index kept by onPageSelected and the delete path.
        return mPosition;
    }

    private void stopPriseImageSubscription() {
        // The null checks let these run before any request and more than once; setting the field
        // to null marks that no request is in flight.
        if (mPriseImageSubscription != null) {
            mPriseImageSubscription.unsubscribe();
            mPriseImageSubscription = null;
        }
    }

    private void stopDeleteImagesSubscription() {
        if (mDeleteImagesSubscription != null) {
            mDeleteImagesSubscription.unsubscribe();
            mDeleteImagesSubscription = null;
        }
    }

    /**
     * Walks a view tree: a ViewGroup recurses into each child, and any other view is reset to
     * scale 1 and alpha 1.
     */
    private void reset(View rootView) {
        if (rootView instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) rootView;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View v = vg.getChildAt(i);
                reset(v);
            }
        } else {
            rootView.setScaleX(1f);
            rootView.setScaleY(1f);
            rootView.setAlpha(1f);
        }
    }
}
