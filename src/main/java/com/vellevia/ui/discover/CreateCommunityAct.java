/*
 * A form screen for creating a community. It gathers name, introduction, ownership details, logo,
 * type, sub-type and, for one type, a map location into a single CreateCommunity object. Values
 * arrive from event-bus handlers, activity results and two popup lists. initData first asks the
 * server whether the user may create another community. If allowed, it loads the top-level types
 * and adds a save action to the title bar. Choosing a type fetches its sub-types. Saving validates
 * the fields, may offer a default logo, then posts the object as JSON and opens the new
 * community's page.
 */
package com.vellevia.ui.discover;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.vellevia.R;
import com.vellevia.base.BaseMapActivity;
import com.vellevia.bean.Community;
import com.vellevia.bean.CommunityBelong;
import com.vellevia.bean.Event;
import com.vellevia.request.CreateCommunity;
import com.vellevia.response.BaseRet;
import com.vellevia.response.CommunityType;
import com.vellevia.response.CommunityTypeRet;
import com.vellevia.response.SelCreateCommunity;
import com.vellevia.ui.activity.CommonInputAct;
import com.vellevia.ui.activity.GroupMainActivity_1;
import com.vellevia.ui.activity.SelectImageActivity;
import com.vellevia.ui.activity.SelectMapPointAct;
import com.vellevia.ui.my.CommunityManagerAct;
import com.vellevia.util.ImageUtil;
import com.vellevia.util.ImageUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.squareup.picasso.Picasso;

import java.io.File;

public class CreateCommunityAct extends BaseMapActivity implements
		OnGetGeoCoderResultListener {

	/**
	 * Request codes that tell onActivityResult whether a map point or an image picker returned.
	 */
	private static final int REQUEST_SELECT_POINT = 2;
	private static final int REQUEST_SELECT_IMAGE = 3;

	@ViewInject(R.id.tv_communtname)
	private TextView tv_communtname;
	@ViewInject(R.id.img_communitylogn)
	private ImageView img_communitylogn;
	@ViewInject(R.id.tv_communityIntroduction)
	private TextView tv_communityIntroduction;
	@ViewInject(R.id.tv_communitybelongs)
	private TextView tv_communitybelongs;
	@ViewInject(R.id.tv_communitytypeid)
	private TextView tv_communitytypeid;
	@ViewInject(R.id.tv_communitytypenichesid)
	private TextView tv_communitytypenichesid;
	@ViewInject(R.id.tv_location)
	private TextView tv_location;

	/**
	 * Shared request object that every handler fills in. It is written to the saved-state bundle
	 * and later sent whole as the POST body.
	 */
	private CreateCommunity createCommunity = new CreateCommunity();

	/**
	 * Both popups inflate the same layout. popType lists top-level types and popTypeNiches lists
	 * the sub-types of the chosen type; each ListView is filled later by requestType.
	 */
	private PopupWindow popType;
	private ListView popTypeListView;
	private PopupWindow popTypeNiches;
	private ListView popTypeNichesListView;
	@ViewInject(R.id.lyt_cannot)
	private View lyt_cannot;
	@ViewInject(R.id.tv_tips)
	private TextView tv_tips;
	@ViewInject(R.id.lyt_location)
	private View lyt_location;
	@ViewInject(R.id.logo_sample)
	RelativeLayout logo_sample;

	/** 是否定位到了，防止重复设置地址 */
	private boolean hasLocate = false;

	/**
	 * Created in initView and released in onDestroy. It is only used to turn a map point into an
	 * address when the picker returns none.
	 */
	private GeoCoder mSearch = null;

	/**
	 * Kept in a field so the dialog's own confirm and cancel listeners can dismiss it.
	 */
	private Dialog dlgInfo = null;

	@Override
	protected int setContentViewResId() {
		setRegisterEvent(true);
		return R.layout.activity_create_community;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The address text is saved separately because CreateCommunity holds only the coordinates,
		// not the displayed address.
		outState.putSerializable("createCommunity", createCommunity);
		outState.putString("locate_str", tv_location.getText().toString());
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (savedInstanceState != null) {
			// Replaces the whole request object, then redraws name, introduction, address and logo
			// from it; the logo is decoded back from its Base64 string.
			createCommunity = (CreateCommunity) savedInstanceState
					.getSerializable("createCommunity");
			tv_communtname.setText(createCommunity.communtname);
			tv_communityIntroduction
					.setText(createCommunity.communityIntroduction);
			tv_location.setText(savedInstanceState.getString("locate_str"));
			img_communitylogn.setImageBitmap(ImageUtils
					.base64ToBitmap(createCommunity.communitylogn));
		}
	}

	@Override
	protected void initView() {
		super.initView();
		addLeftReturnMenu();

		// The popups are built before initData's requests arrive, so their list views exist when
		// the adapters are set.
		InitPopType();
		InitPopTypeNiches();

		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);

		// Shows the bundled sample logo, resized to 70x50 and center-cropped, only as a
		// placeholder. communitylogn stays empty, so commit will still offer the default logo.
		Picasso.with(context).load(R.drawable.logo_sample_1).resize(70, 50)
				.centerCrop().into(img_communitylogn);
	}

	@Override
	public void onEventMainThread(BDLocation location) {
		super.onEventMainThread(location);
		// Only the first fix fills coordinates and address. Later fixes are ignored, so a point
		// picked on the map is not overwritten by the device location.
		if (!hasLocate) {
			hasLocate = true;
			createCommunity.Latitude = location.getLatitude();
			createCommunity.longitude = location.getLongitude();
			tv_location.setText(location.getAddrStr());
		}
	}

	public void onEventMainThread(Event.GroupSettingEvent event) {
		// type 1: introduction, type 3: name
		if (event.type == 1) {
			// An empty value hides the text view but is still stored, so commit will reject it.
			tv_communityIntroduction
					.setVisibility(TextUtils.isEmpty(event.value) ? View.GONE
							: View.VISIBLE);
			tv_communityIntroduction.setText(event.value);
			createCommunity.communityIntroduction = event.value;
		} else if (event.type == 3) {
			tv_communtname
					.setVisibility(TextUtils.isEmpty(event.value) ? View.GONE
							: View.VISIBLE);
			tv_communtname.setText(event.value);
			createCommunity.communtname = event.value;
		}
	}

	public void onEventMainThread(CommunityBelong event) {
		// A value of 1 shows the first label; any other value shows the second.
		tv_communitybelongs.setText(event.communitybelongs == 1 ? "个人" : "公司");
		createCommunity.communitybelongs = event.communitybelongs;
		createCommunity.name = event.name;
		createCommunity.idnumber = event.idnumber;
		createCommunity.businesslicense = event.businesslicense;
	}

	@OnClick({ R.id.lyt_communtname, R.id.lyt_communitybelongs,
			R.id.lyt_communitylogn, R.id.lyt_communitytypeid,
			R.id.btn_enter_my_community, R.id.lyt_communitytypenichesid,
			R.id.lyt_communityIntroduction, R.id.lyt_location,
			R.id.logo_sample })
	public void onClick(View v) {
		// Shared by the cases that open CommonInputAct; the ownership screen gets it empty.
		Bundle data = new Bundle();
		switch (v.getId()) {
		case R.id.lyt_location:
			Bundle bundle = new Bundle();
			// Passes the current coordinates, which are 0.0 until a location fix or map pick has
			// set them.
			bundle.putDouble("latitude", createCommunity.Latitude);
			bundle.putDouble("longitude", createCommunity.longitude);

			IntentUtil.gotoActivityForResult(getActivity(),
					SelectMapPointAct.class, REQUEST_SELECT_POINT, bundle);
			break;
		case R.id.lyt_communitybelongs:
			IntentUtil.gotoActivity(getActivity(), CommunityBelongsAct.class, data);
			break;
		case R.id.lyt_communitytypeid:
			popType.showAtLocation(v, Gravity.BOTTOM, 0, 0);
			break;
		case R.id.lyt_communitytypenichesid:
			// The sub-type popup opens only after a top-level type has been chosen, which is
			// checked through the type label's text.
			if (TextUtils.isEmpty(tv_communitytypeid.getText().toString())) {
				ToastUtil.showShort(context, "请先选择社团所属");
			} else {
				popTypeNiches.showAtLocation(v, Gravity.BOTTOM, 0, 0);
			}
			break;
		case R.id.btn_enter_my_community:
			IntentUtil.gotoActivity(getActivity(), CommunityManagerAct.class);
			break;
		case R.id.lyt_communitylogn:
			// The logo row only reveals the sample overlay. Tapping the overlay (the logo_sample
			// case) opens the image picker and hides the overlay again.
			logo_sample.setVisibility(View.VISIBLE);
			break;
		case R.id.lyt_communityIntroduction:
			data.putString("type", "jianjie_rl");
			data.putString("value", tv_communityIntroduction.getText()
					.toString());
			IntentUtil.gotoActivity(getActivity(), CommonInputAct.class, data);
			break;
		case R.id.lyt_communtname:
			data.putString("type", "name_rl");
			data.putString("value", tv_communtname.getText().toString());
			IntentUtil.gotoActivity(getActivity(), CommonInputAct.class, data);
			break;
		case R.id.logo_sample:
			Intent intent = new Intent(context, SelectImageActivity.class);
			intent.putExtra("imagetype", "community_logo");
			startActivityForResult(intent, REQUEST_SELECT_IMAGE);
			logo_sample.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Releases the GeoCoder created in initView.
		mSearch.destroy();
		super.onDestroy();
	}

	/**
	 * Builds a full-screen popup with a translucent black background. Taps above the menu dismiss
	 * it. Choosing an item records the type, clears the sub-type, toggles the location row and
	 * fetches that type's sub-types.
	 */
	private void InitPopType() {
		final View contentView = LayoutInflater.from(context).inflate(
				R.layout.layout_pop_community_type, null);
		popType = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, false);
		popType.setOutsideTouchable(true);
		popType.setFocusable(true);
		popType.setAnimationStyle(R.style.AnimBottom);
		ColorDrawable dw = new ColorDrawable(0x80000000);
		popType.setBackgroundDrawable(dw);
		contentView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// On ACTION_UP, a release above the top of menu_top_ll dismisses the popup. For
				// example, with the menu top at 900px, a release at y=400 closes it and one at
				// y=1000 does not. Returning true consumes every touch.
				if (contentView.findViewById(R.id.menu_top_ll) != null) {
					int height = contentView.findViewById(R.id.menu_top_ll)
							.getTop();
					int y = (int) event.getY();
					if (event.getAction() == MotionEvent.ACTION_UP) {
						if (y < height) {
							popType.dismiss();
						}
					}
				}
				return true;
			}
		});
		popTypeListView = (ListView) contentView.findViewById(R.id.listView);
		popTypeListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						CommunityType item = (CommunityType) parent
								.getItemAtPosition(position);
						if (item != null) {
							tv_communitytypeid.setText(item.toString());
							createCommunity.communitytypeid = item
									.getCommunitytypeid();
							// The old sub-type belonged to the previous type, so it is cleared.
							// commit then requires a new sub-type to be picked.
							tv_communitytypenichesid.setText("");
							createCommunity.communitytypenichesid = null;
							// The location row appears only when the chosen label equals this
							// string. commit checks the same label before it demands coordinates.
							if ("同城会".equals(tv_communitytypeid.getText()
									.toString())) {
								lyt_location.setVisibility(View.VISIBLE);
							} else {
								lyt_location.setVisibility(View.GONE);
							}

							// Loads the sub-types of the chosen id into popTypeNichesListView.
							requestType(createCommunity.communitytypeid);
						}
						popType.dismiss();
					}
				});
	}

	/**
	 * Same popup behaviour as InitPopType, but choosing an item only records the sub-type id and
	 * label.
	 */
	private void InitPopTypeNiches() {
		final View contentView = LayoutInflater.from(context).inflate(
				R.layout.layout_pop_community_type, null);
		popTypeNiches = new PopupWindow(contentView,
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, false);
		popTypeNiches.setOutsideTouchable(true);
		popTypeNiches.setFocusable(true);
		popTypeNiches.setAnimationStyle(R.style.AnimBottom);
		ColorDrawable dw = new ColorDrawable(0x80000000);
		popTypeNiches.setBackgroundDrawable(dw);
		contentView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (contentView.findViewById(R.id.menu_top_ll) != null) {
					int height = contentView.findViewById(R.id.menu_top_ll)
							.getTop();
					int y = (int) event.getY();
					if (event.getAction() == MotionEvent.ACTION_UP) {
						if (y < height) {
							popTypeNiches.dismiss();
						}
					}
				}
				return true;
			}
		});
		popTypeNichesListView = (ListView) contentView
				.findViewById(R.id.listView);
		popTypeNichesListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						CommunityType item = (CommunityType) parent
								.getItemAtPosition(position);
						if (item != null) {
							tv_communitytypenichesid.setText(item.toString());
							createCommunity.communitytypenichesid = item
									.getCommunitytypeid();
						}
						popTypeNiches.dismiss();
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Cancelled or failed results are ignored, so the form keeps its previous values.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case REQUEST_SELECT_IMAGE:
				// The picker returns a Uri under the "bitmap" key. If it decodes, the image is
				// shown, compressed and stored as Base64; otherwise the previous logo stays.
				Uri mCropImageUri = data.getParcelableExtra("bitmap");
				Bitmap zoomBitmap = ImageUtil.getBitmapFromUri(mCropImageUri,
						context);
				if (zoomBitmap != null) {
					img_communitylogn.setImageBitmap(zoomBitmap);
					createCommunity.communitylogn = ImageUtils.bitmapToBase64(
							null, ImageUtils.compressImage(zoomBitmap));

				}

				// Deletes a fixed temp file on external storage after every pick, whether or not
				// decoding worked. Failures are only printed.
				try {
					File temp = new File(Environment
							.getExternalStorageDirectory() + "/xiaoma2.jpg");
					if (temp.exists()) {
						temp.delete();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case REQUEST_SELECT_POINT:
				// Missing extras fall back to the current coordinates.
				createCommunity.Latitude = data.getDoubleExtra("latitude",
						createCommunity.Latitude);
				createCommunity.longitude = data.getDoubleExtra("longitude",
						createCommunity.longitude);
				String addr = data.getStringExtra("addr");
				// With no address from the picker, the point is reverse-geocoded asynchronously
				// and the text is set in onGetReverseGeoCodeResult.
				if (TextUtils.isEmpty(addr)) {
					mSearch.reverseGeoCode(new ReverseGeoCodeOption()
							.location(new LatLng(createCommunity.Latitude,
									createCommunity.longitude)));
				} else {
					tv_location.setText(addr);
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void initData() {
		// Restarting location triggers a fresh fix, delivered through the BDLocation handler.
		mApplication.stopLocation();
		mApplication.startLocation();
		selcreatecommunity();
	}

	/**
	 * Checks whether the user may create another community. Status 200 leads to loading the
	 * top-level types and adding the save action. Any other status shows lyt_cannot with the
	 * wealth level that is required.
	 */
	private void selcreatecommunity() {
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("token", mApplication.get_token());
		showLoadingView();
		MyHttpUtils.get(context,
				"https://api.example/api.php?r=found/selcreatecommunity",
				param, new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						if (result != null) {
							Log.v("aaaaa", "result = " + result);
							try {
								SelCreateCommunity data = gson.fromJson(result,
										SelCreateCommunity.class);
								if (data.getStatus() == 200) {
									// The loading view stays up here; requestType("0") dismisses
									// it when the type list arrives.
									requestType("0");

									titleView.addRightText(
											CreateCommunityAct.this,
											new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													commit();
												}
											}, "保存");
								} else {
									lyt_cannot.setVisibility(View.VISIBLE);
									tv_tips.setText("抱歉，您创建的社团已满，若想创建更多社团你的财富登记需达到"
											+ data.getWealthName());
									dismissLoadingView();
								}
							} catch (Exception e) {
								dismissLoadingView();
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						} else {
							dismissLoadingView();
							ToastUtil.showShort(context, "请求失败，请重试");
						}
					}
				});
	}

	/**
	 * A typeid of "0" means the top-level list: it uses the full loading view and fills
	 * popTypeListView. Any other id uses the loading dialog and fills popTypeNichesListView. Every
	 * outcome dismisses the indicator that was shown.
	 */
	private void requestType(final String typeid) {
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("typeid", typeid);
		param.addQueryStringParameter("token", mApplication.get_token());

		if ("0".equals(typeid)) {
			showLoadingView();
		} else {
			showLoadingDialog();
		}
		MyHttpUtils.get(context,
				"https://api.example/api.php?r=found/selcommunitytype",
				param, new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						if (result != null) {
							try {
								CommunityTypeRet response = gson.fromJson(
										result, CommunityTypeRet.class);
								if ("0".equals(typeid)) {
									// ArrayAdapter shows each item's toString(), the same text the
									// click handlers copy into the labels.
									popTypeListView.setAdapter(new ArrayAdapter<CommunityType>(
											context,
											R.layout.item_pop_community_type,
											response.getCommunitytype()));
									dismissLoadingView();
								} else {
									popTypeNichesListView
											.setAdapter(new ArrayAdapter<CommunityType>(
													context,
													R.layout.item_pop_community_type,
													response.getCommunitytype()));
									dismissLoadingDialog();
								}
							} catch (Exception e) {
								if ("0".equals(typeid)) {
									dismissLoadingView();
								} else {
									dismissLoadingDialog();
								}
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						} else {
							if ("0".equals(typeid)) {
								dismissLoadingView();
							} else {
								dismissLoadingDialog();
							}
							ToastUtil.showShort(context, "请求失败，请重试");
						}
					}
				});
	}

	/**
	 * Fields are checked in form order; the first empty one shows a toast and stops the save.
	 */
	private void commit() {
		if (TextUtils.isEmpty(createCommunity.communtname)) {
			ToastUtil.showShort(context, "请输入社团名称");
			return;
		}
		if (TextUtils.isEmpty(createCommunity.communityIntroduction)) {
			ToastUtil.showShort(context, "请输入简介");
			return;
		}
		if (TextUtils.isEmpty(createCommunity.communitytypeid)) {
			ToastUtil.showShort(context, "请选择社团所属");
			return;
		}
		if (TextUtils.isEmpty(createCommunity.communitytypenichesid)) {
			ToastUtil.showShort(context, "请选择社团细分");
			return;
		}
		if ("同城会".equals(tv_communitytypeid.getText().toString())) {
			// The product is zero when either coordinate is 0.0. For example, latitude 30.5 with
			// longitude 0 gives 0 and is rejected.
			if (createCommunity.Latitude * createCommunity.longitude == 0) {
				ToastUtil.showShort(context, "请选择社团坐标");
				return;
			}
		}
		// Token and creator id are filled in just before sending, so they always reflect the
		// current session.
		createCommunity.token = mApplication.get_token();
		createCommunity.createuserid = mApplication.get_userId();
		// With no logo, a dialog asks whether to use the default. Confirming encodes the bundled
		// sample drawable the same way as a picked image and sends the request. Cancelling leaves
		// the form unchanged.
		if (createCommunity.communitylogn == null
				|| createCommunity.communitylogn.length() == 0) {// 如果没有头像，那么选择系统默认的头像
			String str = "是否选择默认头像作为社团徽章";
			dlgInfo = dialogUtils
					.createSimple(str, true, true)
					.setCancelListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dlgInfo.dismiss();
						}
					})
					.setConfirmListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dlgInfo.dismiss();
							showLoadingDialog();
							createCommunity.communitylogn = ImageUtils
									.bitmapToBase64(
											null,
											ImageUtils
													.compressImage(BitmapFactory
															.decodeResource(
																	getResources(),
																	R.drawable.logo_sample_1)));
							reqeustCreateCommunity();
						}
					}).show();
		} else {
			reqeustCreateCommunity();
			showLoadingDialog();
		}

	}

	/**
	 * The response result is the new community's id. It is wrapped in a Community marked as
	 * created and joined by the user, then that community's page is opened and this screen
	 * finishes.
	 */
	private void reqeustCreateCommunity() {
		MyHttpUtils.post(context,
				"https://api.example/api.php?r=found/createcommunity",
				gson.toJson(createCommunity), new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						// Dismissed before the result is examined, so the loading dialog clears on
						// every outcome.
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
							return;
						}
						try {
							BaseRet<Integer> response = gson
									.fromJson(result,
											new TypeToken<BaseRet<Integer>>() {
											}.getType());
							if (response.isSuccess()) {
								Community item = new Community();
								item.communityid = response.result;
								item.isCreate = 1;
								item.isJoin = 1;
								Bundle bundle = new Bundle();
								bundle.putSerializable("comm", item);
								IntentUtil.gotoActivity(context,
										GroupMainActivity_1.class, bundle);
								finish();
							} else {
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						} catch (Exception e) {
							ToastUtil.showShort(context, "请求失败，请重试");
						}
					}
				});
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult arg0) {

	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// A failed or empty reverse geocode leaves the previous address text in place.
		if (result != null
				&& result.error == SearchResult.ERRORNO.NO_ERROR) {
			// 经纬度转换地址成功
			tv_location.setText(result.getAddress());
		}
	}

}
