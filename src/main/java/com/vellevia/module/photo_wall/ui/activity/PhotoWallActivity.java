/*
 * Shows a community's photo wall and drives it through PhotoWallActivityPresenter. Callers pass
 * the community id, role name and image count as string extras, and getExtras reads them with
 * empty-string defaults. doAction then sets the empty-state view from the count, passes the
 * binding and ids to the presenter, and sends the upload-token and photo-wall requests.
 * PhotoActivity reads the static image list and MAX as its own selection state.
 */
package com.vellevia.module.photo_wall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityPhotoWallBinding;
import com.vellevia.module.photo_wall.mvp.presenter.PhotoWallActivityPresenter;
import com.vellevia.pojo.ImageBean;

import java.util.ArrayList;

public class PhotoWallActivity extends BaseActivity {
	public static final String COMMUNITY_ID_TAG = "community_id_tag";
	public static final String ROLE_NAME_TAG = "role_name_tag";
	public static final String IMAGE_NUMBER = "image_number";

	protected PhotoWallActivityPresenter mPresenter;
	protected ActivityPhotoWallBinding mBinding;
	protected String community_id;
	protected String role_name;
	public static final int MAX = 9;
	private String number;
	/**
	 * Static, so the selection outlives this instance and is the same list PhotoActivity uses;
	 * nothing in this class clears it.
	 */
	public static ArrayList<ImageBean> imagePathList = new ArrayList<>();


	public static void start(Context context) {
        Intent intent = new Intent(context, PhotoWallActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only the community id is set, so getExtras leaves the role name and image count as empty
     * strings.
     */
    public static void start(Context context, String community_id) {
       Bundle extras  = new Bundle();
        extras.putString(COMMUNITY_ID_TAG, community_id);
        start(context,extras);
    }

	public static void start(Context context, String community_id, String role_name, String number) {
		Bundle extras = new Bundle();
		extras.putString(COMMUNITY_ID_TAG, community_id);
		extras.putString(IMAGE_NUMBER, number);
		extras.putString(ROLE_NAME_TAG, role_name);
		start(context,extras);
	}
    public static void start(Context context, Bundle extras) {
        Intent intent = new Intent(context, PhotoWallActivity.class);
        if (extras !=null)
        {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

	@Override
	protected void getExtras(Bundle extras) {
		// When a key is absent, the empty-string defaults keep role_name non-null for the equals
		// calls in getMenuRes and number non-null for doAction.
		community_id = extras.getString(COMMUNITY_ID_TAG, "");
		role_name = extras.getString(ROLE_NAME_TAG, "");
		number = extras.getString(IMAGE_NUMBER, "");
	}

	@Override
	public BasePresenter getPresenter() {
		if (mPresenter == null)
			mPresenter = new PhotoWallActivityPresenter(this);
		return mPresenter;
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_photo_wall;
	}

	@Override
	protected ActivityPhotoWallBinding initDatabinding() {
		if (mBinding == null)
			mBinding = (ActivityPhotoWallBinding) DataBindingUtil.setContentView(this, getLayoutResID());

		return mBinding;
	}

	@Override
	protected Toolbar getToolbar() {
		return null;
	}

	@Override
	protected int getMenuRes() {
		// Returns the photo-wall menu only for the listed role names, and 0 for any other role,
		// including the empty default.
		if (role_name.equals("会长") || role_name.equals("会长") || role_name.equals("堂主")) {
			return R.menu.photo_wall_menu;
		} else {
			return 0;
		}
	}

	@Override
	protected void setOnMenuItemClickListener(MenuItem item) {
		mPresenter.setOnMenuItemClickListener(item);
	}

	@Override
	protected void assignViews() {

	}

	@Override
	protected void doAction() {
		// An empty count leaves the no-data view as the layout set it. "0" or a negative count
		// shows it, and "3" hides it. A non-numeric string makes Integer.valueOf throw
		// NumberFormatException.
		if (!TextUtils.isEmpty(number)) {
			if (Integer.valueOf(number) > 0) {
				mBinding.nodata.setVisibility(View.GONE);
			} else {
				mBinding.nodata.setVisibility(View.VISIBLE);
			}
		}
		mPresenter.init(this, mBinding, community_id, role_name);
		mBinding.titleView.addLeftDrawableFinish(this);
		mPresenter.requestGetUploadToken();
		mPresenter.requestGetCommunityPhotoWall(false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After the base class handles each result, it is also passed to the shared
		// MainApp.mShareAPI.
		MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}



}
