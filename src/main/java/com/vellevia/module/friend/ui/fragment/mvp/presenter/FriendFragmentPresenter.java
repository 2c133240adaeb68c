/*
 * Drives the friend list screen: requestMyFriend first draws the friend list cached as JSON in
 * shared preferences, then fetches the list, or a search result, from FriendApiService and
 * rebuilds the grouped PinyinAdapter through setAdapter. The search box, its cancel button and a
 * refresh event all re-enter requestMyFriend. They share mSearchContext, which decides whether a
 * search term is sent and whether the response may be cached. initView stores the binding that
 * onEventBus reloads into and the flag that switches child taps between returning an @-mention and
 * opening a profile. At most one request is live, and stop cancels it.
 */
package com.vellevia.module.friend.ui.fragment.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentFriendBinding;
import com.vellevia.databinding.FuncContactsItemBinding;
import com.vellevia.module.find.ui.activity.SearchMoreActivity;
import com.vellevia.module.friend.ui.fragment.activity.FriendMsgListAct;
import com.vellevia.module.friend.ui.fragment.mvp.model.MyFriend;
import com.vellevia.module.friend.ui.fragment.net.FriendApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.persondata.activity.UserInfoActivity;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.pinyin.AssortView;
import com.vellevia.util.pinyin.PinyinAdapter;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import static com.vellevia.fragment.BaseView.HideKeyboard;

public class FriendFragmentPresenter extends BasePresenter {
	/**
	 * setAdapter replaces this on every load, and the listeners read the field at event time, so
	 * they use the latest list.
	 */
	public PinyinAdapter mAdapter;
	private FragmentFriendBinding mBinding;
	/**
	 * An empty value means the full list is requested and a status 200 response may be cached.
	 */
	private String mSearchContext = "";
	/**
	 * Kept so that a new request, or stop, can cancel the one still running.
	 */
	private Subscription mSubscribe;
	private String friend;
	/**
	 * Copied from initView; when true, the search UI is hidden and a child tap returns the picked
	 * friend to the caller.
	 */
	private boolean flag;

	public FriendFragmentPresenter(MvpView mvpView) {
		super(mvpView);
	}

	/**
	 * Keeps the binding for onEventBus and clears any views already on the right side of the title
	 * bar.
	 */
	public void initView(FragmentFriendBinding binding, boolean iszhiwei) {
		mBinding = binding;
		flag = iszhiwei;
		binding.titleView.getLayRight().removeAllViewsInLayout();
		if (flag) {
			binding.searchRl.setVisibility(View.GONE);
			binding.shang.setVisibility(View.GONE);
			binding.xiabu.setVisibility(View.GONE);
		}
	}

	/**
	 * The first load may fill the list from the cache at once; the search box and the title icon
	 * are wired after it.
	 */
	public void initExpandableListView(Activity activity, FragmentFriendBinding binding) {

		requestMyFriend(activity,binding);
		initSearch(binding);
		binding.titleView.addRightDrawableMenu(getView().getActivity(), R.drawable.backs, 32, 32, new View
				.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		}, false);
	}

	/**
	 * Binds this presenter into the header row's layout so that the layout can call its handlers.
	 */
	private View getAddHead(Context context) {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		FuncContactsItemBinding headBinding = FuncContactsItemBinding.inflate(layoutInflater);
		headBinding.setPresenter(this);
		return headBinding.getRoot();
	}


	public void onClickFriend(View view) {
	}

	public void onClickFriendWarn(View view) {
		view.getContext().startActivity(new Intent(view.getContext(), FriendMsgListAct.class));
	}

	/**
	 * Every call builds a new adapter. The header is added only when the list has none, so
	 * repeated loads keep exactly one, and a failure while adding it is ignored.
	 */
	public void setAdapter(final Activity activity, final FragmentFriendBinding binding, List<MyFriend.ResultBean>
			friendList) {

		mAdapter = new PinyinAdapter(activity, friendList,false);
		binding.elist.setAdapter(mAdapter);
		if (binding.elist.getHeaderViewsCount() == 0) {

			try {
				binding.elist.addHeaderView(getAddHead(getView().getActivity()));

			} catch (Exception e) {
			}
		}

		binding.elist.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, final View v, int groupPosition, int
					childPosition, long id) {
				// The child comes from the current adapter, and a null child skips both branches.
				final MyFriend.ResultBean children = (MyFriend.ResultBean) mAdapter.getChild(groupPosition,
						childPosition);
				if (children != null) {
					//点击的子项View中的CheckBox的id
					v.findViewById(R.id.checkBox).performClick();
					if (flag) {//@人
						Intent resultintent = new Intent();
						// In mention mode the caller gets the id and "@name", each with a trailing
						// space; for example, user Ann gives "@Ann ". The activity then finishes.
						resultintent.putExtra("id", children.getUserid() + " ");
						resultintent.putExtra("name", "@" + children.getUserName() + " ");
						getView().getActivity().setResult(Activity.RESULT_OK, resultintent);
						getView().getActivity().finish();
					} else {
						// Otherwise the profile screen receives the friend's id and name,
						// community id 0 and a single-space iszhiwei value.
						Intent intent2 = new Intent(getView().getActivity(), UserInfoActivity.class);
						Bundle bundle = new Bundle();
						bundle.putString("friend", children.getUserid());
						bundle.putString("nikename", children.getUserName());
						bundle.putInt("communityid", 0);
						bundle.putString("iszhiwei", " ");
						intent2.putExtras(bundle);
						getView().getActivity().startActivity(intent2);
					}
				}
				// Returning false leaves the click unconsumed.
				return false;
			}
		});

		mAdapter.notifyDataSetChanged();
		//把组都展开
		int groupCount = mAdapter.getGroupCount();
		for (int i = 0; i < groupCount; i++) {
			binding.elist.expandGroup(i);
		}

	}


	private void initSearch(final FragmentFriendBinding binding) {
		binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the keyboard's search action starts a query, and blank or whitespace-only
				// input shows a toast and keeps the current list.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					if (binding.etSearch.getText().toString().trim().isEmpty()) {
						ToastUtil.showShort(getView().getActivity(), "请输入关键字");
						return false;
					}
					HideKeyboard(binding.etSearch);
					// The text is stored untrimmed, so "  ann" is sent with its leading spaces.
					mSearchContext = binding.etSearch.getText().toString();
					requestMyFriend(getView().getActivity(), binding);
					return true;
				}
				return false;
			}
		});
		binding.cancelRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing both the box and mSearchContext makes the reload request the full list
				// and hide this button again.
				binding.etSearch.setText("");
				mSearchContext = binding.etSearch.getText().toString();
				requestMyFriend(getView().getActivity(), binding);
			}
		});
	}


	private View.OnClickListener mListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		}
	};

	/**
	 * Each call installs a new listener on the letter index, and requestMyFriend calls this after
	 * every render.
	 */
	private void initAssort(final FragmentFriendBinding binding) {
		binding.assort.setOnTouchAssortListener(new AssortView.OnTouchAssortListener() {
			PopupWindow popupWindow;
			// The popup view and the density are captured once, when the listener is created.
			View layoutView = LayoutInflater.from(getView().getActivity()).inflate(R.layout.alert_dialog_menu_layout, null);
			TextView text = (TextView) layoutView.findViewById(R.id.content);
			float density = getView().getActivity().getResources().getDisplayMetrics().density;

			@Override
			public void onTouchAssortListener(String str) {
				// Maps the touched letter to a group index through the current adapter's grouping;
				// -1 means no friend is filed under that letter, and the list then stays where it
				// is.
				int selectPosition = mAdapter.getAssort().getHashList().indexOfKey(str);
				if (selectPosition != -1)
					binding.elist.setSelectedGroup(selectPosition);
				// The popup is created and shown on the first touch of a drag, then reused while
				// the finger moves.
				if (popupWindow != null)
					text.setText(str);
				else {
					// The size is density * 80, cut to an int after multiplying. For example,
					// density 2.75 gives 220 px.
					popupWindow = new PopupWindow(layoutView, (int) (density * 80), (int) (density * 80), false);
					popupWindow.showAtLocation(getView().getActivity().getWindow().getDecorView(), Gravity.CENTER, 0,
							0);
				}
				text.setText(str);
			}

			@Override
			public void onTouchAssortUP() {
				if (popupWindow != null)
					popupWindow.dismiss();
				// Cleared on release, so the next touch builds a fresh popup.
				popupWindow = null;
			}
		});
	}

	public void requestMyFriend(final Activity activity, final FragmentFriendBinding binding) {
		// The cached full list is drawn before the network call; during a search it stays on
		// screen until the search result replaces it.
		friend = SpUtil.getString(activity, "myfriend", "");
		if(!TextUtils.isEmpty(friend)){
			MyFriend fus=new Gson().fromJson(friend,MyFriend.class);
			setAdapter(activity, binding, fus.getResult());
			if (fus.getResult() == null) {
				binding.nofriend.setVisibility(View.VISIBLE);
			} else {
				// The binding's result bean is set to the first friend in the list.
				binding.setResultBean(fus.getResult().get(0));
				binding.nofriend.setVisibility(View.GONE);
			}
			binding.assort.setVisibility(View.VISIBLE);
			initAssort(binding);
		}

		Map<String, String> parms = new HashMap<>();
		// The cancel button shows only while a search term is set.
		if (mSearchContext.equals("")) {
			binding.cancelRl.setVisibility(View.GONE);
		} else {
			binding.cancelRl.setVisibility(View.VISIBLE);
		}
		// The token and user id come from the stored login response.
		LoginResponse person = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
		parms.put("token", person.getToken());
		parms.put("userid", person.getUserid());
		// Without a search term the request carries only token and userid.
		if(!TextUtils.isEmpty(mSearchContext.toString())){
			parms.put("searchcontent",mSearchContext);
		}
		// Cancelling the earlier request keeps a slower old response from overwriting a newer one.
		if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
			mSubscribe.unsubscribe();
		}
		// The request runs on the IO scheduler and delivers on the main thread, where the views
		// are changed; completion and errors leave the screen as it is.
		mSubscribe = HttpUtil.getApiService(FriendApiService.class)
				.getFriends(parms)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<MyFriend>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onNext(MyFriend myFriend) {
						// The cache is cleared on every response and written back only on status
						// 200 for the full list. So any other status, or any search, leaves it
						// empty.
						SpUtil.putString(getView().getActivity(),"myfriend","");
						// Status 201 during a search shows a toast, and the list is still rebuilt
						// from the response.
						if ((myFriend.getStatus()==201)&& !TextUtils.isEmpty(mSearchContext.toString())){
								ToastUtil.showShort(getView().getActivity(),"你搜索的好友不存在，请重新输入关键字");
							}

						if (myFriend.getStatus()==200 && TextUtils.isEmpty(mSearchContext)) {
							SpUtil.putString(getView().getActivity(),"myfriend", new Gson().toJson(myFriend));
						}
						// Rendering here follows the same steps as the cached path above.
						setAdapter(activity, binding, myFriend.getResult());
						Log.i("guguhgu", myFriend.toString());
						if (myFriend.getResult() == null) {
							binding.nofriend.setVisibility(View.VISIBLE);
						} else {
							binding.setResultBean(myFriend.getResult().get(0));
							binding.nofriend.setVisibility(View.GONE);
						}
						binding.assort.setVisibility(View.VISIBLE);
						initAssort(binding);


					}
				});

	}

	/**
	 * Opens SearchMoreActivity with the arguments "4" and "".
	 */
	public void OnClickUser() {
		SearchMoreActivity.start(getView().getActivity(), "4", "");
	}

	@Override
	public void resume() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void stop() {
		// Cancels the live request, so no response reaches the views after the screen stops.
		if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
			mSubscribe.unsubscribe();
		}
	}

	@Override
	protected boolean isBindEventBusHere() {
		return true;
	}

	@Override
	public void onEventBus(EventBusBean event) {
		super.onEventBus(event);
		// friend list refresh event: drop the cache and reload
		if (event.getFlag() == 8008) {
			SpUtil.putString(getView().getActivity(), "myfriend", "");
			requestMyFriend(getView().getActivity(), mBinding);
			// mAdapter is null until the first setAdapter. With the cache now empty, this notify
			// only refreshes the adapter already shown, and the network response builds a new one
			// later.
			if (mAdapter != null)
				mAdapter.notifyDataSetChanged();
		}
	}
}
