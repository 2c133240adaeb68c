/*
 * Shows a full-screen photo browser. Callers pack a list of PhotoWall items, a community id, a
 * start position and a menu flag into an Intent through start. getExtras unpacks them into fields,
 * and doAction hands them to a lazily created FullScreenBrowsePresenter for view and ViewPager
 * setup. The binding and presenter are cached in fields, so the menu handler works with the same
 * objects. Activity results are also forwarded to MainApp.mShareAPI.
 */
package com.vellevia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableParcelable;
import android.os.Bundle;
import android.view.MenuItem;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.databinding.ActivityFullScreenBrowsePhotoBinding;
import com.vellevia.module.photo_wall.net.response.sub.PhotoWall;
import com.vellevia.mvp.presenter.FullScreenBrowsePresenter;

import java.util.ArrayList;

public class FullScreenBrowseActivity extends BaseActivity {
    /**
     * start and getExtras both use these keys. Renaming one on only one side makes getExtras fall
     * back to that key's default.
     */
    public static final String COMMUNITY_ID_TAG = "community_id_tag";
    public static final String PHOTO_WALLS_TAG = "photo_walls";
    public static final String POSITION_TAG = "mPosition";
    public static final String IS_SHOW_MENU_TAG = "is_show_menu";
    protected ArrayList<ObservableParcelable<PhotoWall>> mPhotoWalls = new ArrayList<>();
    protected int mPosition;
    protected String mCommunityId;
    protected boolean mIsShowMenu;
    protected ActivityFullScreenBrowsePhotoBinding mBinding;
    protected FullScreenBrowsePresenter mPresenter;

    /**
     * Launches with no extras, so every key read in getExtras is absent.
     */
    public static void start(Context context) {
        start(context, null);
    }

    public static void start(Context context, ArrayList<ObservableParcelable<PhotoWall>> photoWalls, String community_id, int position, boolean is_show_menu) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(PHOTO_WALLS_TAG, photoWalls);
        bundle.putString(COMMUNITY_ID_TAG, community_id);
        bundle.putInt(POSITION_TAG, position);
        bundle.putBoolean(IS_SHOW_MENU_TAG, is_show_menu);
        start(context, bundle);
    }

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FullScreenBrowseActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void getExtras(Bundle bundle) {
        // Missing keys fall back to an empty community id, position 1 and a hidden menu. A missing
        // photo list makes getParcelableArrayList return null, which replaces the empty list the
        // field started with.
        mPhotoWalls = bundle.getParcelableArrayList(PHOTO_WALLS_TAG);
        mCommunityId = bundle.getString(COMMUNITY_ID_TAG, "");
        mPosition = bundle.getInt(POSITION_TAG, 1);
        mIsShowMenu = bundle.getBoolean(IS_SHOW_MENU_TAG, false);
    }

    @Override
    public FullScreenBrowsePresenter getPresenter() {
        // Creates the presenter on the first call and returns that same instance afterwards.
        // setOnMenuItemClickListener and doAction read mPresenter directly, so they depend on this
        // having run first.
        return mPresenter == null ? mPresenter = new FullScreenBrowsePresenter(this) : mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_full_screen_browse_photo;
    }

    @Override
    protected ActivityFullScreenBrowsePhotoBinding initDatabinding() {
        // DataBindingUtil.setContentView runs only while mBinding is null. Later calls return the
        // cached binding and do not inflate the layout again.
        return mBinding = mBinding == null ? (ActivityFullScreenBrowsePhotoBinding) DataBindingUtil.setContentView(this, getLayoutResID()) : mBinding;
    }

    @Override
    protected void setOnMenuItemClickListener(MenuItem item) {
        mPresenter.setOnMenuItemClickListener(item);
    }

    @Override
    protected void doAction() {
        mBinding.titleView.addLeftDrawableFinish(this);
        // Presenter setup runs in a fixed order: init receives the binding and extras, then
        // iniView runs, then initViewPager.
        mPresenter.init(this, mBinding, mCommunityId, mPhotoWalls, mPosition, mIsShowMenu);
        mPresenter.iniView(mBinding, mIsShowMenu);
        mPresenter.initViewPager();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class handles the result first, then the same request code, result code and
        // data go to MainApp.mShareAPI.
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);
    }
}
