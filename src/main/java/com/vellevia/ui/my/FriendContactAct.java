/*
 * Shows the phone's address book as an expandable list grouped by letter and links each entry to
 * an app account. A background thread reads contacts into mFriend and phoneMap, then posts to the
 * main-thread handler, which builds a PinyinAdapter. The collected numbers are then sent to the
 * server, and matching accounts copy back their id, name, avatar and friend flag. The search box
 * swaps the list for server-side friend search results held in mFriendSearch. Each row's button
 * adds a friend through FriendAddFragment or sends an SMS invite, and add and delete events update
 * the flags shown.
 */
package com.vellevia.ui.my;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.Event;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.request.Mobilephonecontact;
import com.vellevia.response.BaseRet;
import com.vellevia.response.MyFriend;
import com.vellevia.ui.my.backup.AssortPinyinList;
import com.vellevia.util.pinyin.AssortView;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.pingyin.LanguageComparator_CN;
import org.pingyin.LanguageComparator_CN2;

public class FriendContactAct extends BaseActivity {

	ExpandableListView eListView;
	/**
	 * adapter always refers to the adapter currently set on eListView; the initial load and each
	 * successful search replace it.
	 */
	private PinyinAdapter adapter,adapterSearch;
	AssortView assortView;
	EditText ed_search;
	FriendAddFragment friendAddFragment;

	/**
	 * Only the display name and number columns are queried from the phone data table.
	 */
	private final static String[] CONTACTOR_ION = new String[] {
			Phone.DISPLAY_NAME, Phone.NUMBER };

	/**
	 * Contacts read from the device, one entry per accepted number; userid stays empty until the
	 * server reports a matching account.
	 */
	private ArrayList<MyFriend> mFriend = new ArrayList<MyFriend>();
	/**
	 * Server results of the last search, cleared before each refill.
	 */
	private ArrayList <MyFriend> mFriendSearch = new ArrayList<MyFriend>();
	/**
	 * Maps each normalized 11-digit number to a contact name; its key set is what requestData
	 * sends, so a duplicated number is sent once even if mFriend holds it twice.
	 */
	private HashMap<String, String> phoneMap = new HashMap<String, String>();

	@Override
	protected int setContentViewResId() {
		setRegisterEvent(true);
		return R.layout.activity_friend_manager;
	}

	/** 添加好友 */
	public void onEventMainThread(Event.FriendAddEvent event) {
		// Marks every entry with the added user's id as added in both lists, so the button shows
		// the added state whether the contact list or a search result is displayed; only the
		// current adapter is refreshed.
		int num = mFriend.size();
		for (int i = 0; i < num; i++) {
			if (mFriend.get(i).getUserid().equals(event.friendId)) {
				mFriend.get(i).setFlag("1");
			}
		}
		for (MyFriend f : mFriendSearch) {
			if (f.getUserid().equals(event.friendId)) {
				f.setFlag("1");
			}
		}
		adapter.notifyDataSetChanged();
	}

	/** 删除好友 */
	public void onEventMainThread(Event.FriendDeleteEvent event) {
		// Resets the friend flag to 0 for matching contacts, so their button returns to the add
		// state once the adapter is refreshed.
		int num = mFriend.size();
		for (int i = 0; i < num; i++) {
			if (mFriend.get(i).getUserid().equals(event.friendId)) {
				mFriend.get(i).setFlag("0");
			}
		}
		adapter.notifyDataSetChanged();
	}

	protected void initView() {
		addLeftReturnMenu();
		eListView = (ExpandableListView) getViewById(R.id.elist);
		assortView = (AssortView) getViewById(R.id.assort);
		titleView.setTitle("手机通讯录");
		ed_search = (EditText) getViewById(R.id.et_search);

		// Dragging over the letter index jumps the list to that letter's group and shows the
		// letter in a centered popup that exists only while the finger is down.
		assortView.setOnTouchAssortListener(new AssortView.OnTouchAssortListener() {

			PopupWindow popupWindow;
			View layoutView = LayoutInflater.from(getActivity()).inflate(
					R.layout.alert_dialog_menu_layout, null);
			TextView text = (TextView) layoutView.findViewById(R.id.content);
			// The popup is 80 dp square: at density 2.0 it is 160 pixels on each side.
			float density = getResources().getDisplayMetrics().density;

			@Override
			public void onTouchAssortListener(String str) {
				// Touches before the contact list has loaded are ignored.
				if (adapter == null) {
					return;
				}
				// indexOfKey gives the group position for the letter, or -1 when no contact falls
				// under it, in which case the list stays where it is.
				int index = adapter.getAssort().getHashList().indexOfKey(str);
				if (index != -1) {
					eListView.setSelectedGroup(index);
				}

				if (null != popupWindow) {
					text.setText(str);
				} else {
					// The popup is created on the first touch only; later moves just change its
					// text.
					popupWindow = new PopupWindow(layoutView, (int) (density * 80), (int) (density * 80),
							false);
					popupWindow
							.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
				}
				text.setText(str);
			}

			@Override
			public void onTouchAssortUP() {
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
				// Cleared so that the next touch builds and shows a fresh popup.
				popupWindow = null;
			}
		});

		eListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
					int childPosition, long id) {
				MyFriend friend = (MyFriend) adapter.getChild(groupPosition, childPosition);
				return false;
			}
		});

		ed_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean flag = false;
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 按下搜索
					HideKeyboard(ed_search);
					// An empty query shows a prompt and does not consume the action.
					if (ed_search.getText().toString().equals("")) {
						ToastUtil.showShort(context, "请输入搜索内容");
					} else {
						requestMyFriend();
						flag = true;
					}

				}
				return flag;
			}
		});
	}

	protected void initData() {

		// The dialog stays up until the server lookup returns, or until the handler finds no
		// contacts.
		showLoadingDialog("正在匹配通信录..");
		friendAddFragment = (FriendAddFragment) getSupportFragmentManager().findFragmentById(
				R.id.FriendAddFragment);

		// Contacts are read off the main thread; the network request starts only if at least one
		// valid number was found.
		new Thread(new Runnable() {

			@Override
			public void run() {
				read_contacts();
				if (mFriend.size() > 0) {
					requestData();
				}
			}
		}).start();

	}

	/**
	 * 查询联系人
	 */
	private void read_contacts() {
		Cursor cursor = null;
		ContentResolver cr = getContentResolver();
		try {
			// Rows come back ordered by the provider's primary sort key; the adapter regroups and
			// re-sorts them anyway.
			cursor = cr.query(Phone.CONTENT_URI, CONTACTOR_ION, null, null, Phone.SORT_KEY_PRIMARY);
			if (cursor != null) {
				int nameIndex = cursor.getColumnIndex(Phone.DISPLAY_NAME);
				int phoneNumberIndex = cursor.getColumnIndex(Phone.NUMBER);
				while (cursor.moveToNext()) {
					String phoneNumber = cursor.getString(phoneNumberIndex);
					String name = cursor.getString(nameIndex);
					if (phoneNumber != null) {
						try {
							// Dashes and spaces are dropped, then everything before the first
							// digit 1 is cut, and the number is kept only if exactly 11 characters
							// remain. For example, +86 139-1234-5678 becomes +8613912345678, then
							// 13912345678, which is kept; a number containing no 1 is skipped.
							phoneNumber = phoneNumber.replaceAll("-", "").replaceAll(" ", "");
							if (phoneNumber.indexOf("1") >= 0) {
								phoneNumber = phoneNumber.substring(phoneNumber.indexOf("1"));
								if (phoneNumber.length() == 11) {
									// A later contact with the same number overwrites the name in
									// phoneMap but still adds its own row to mFriend.
									phoneMap.put(phoneNumber, name);
									MyFriend friend = new MyFriend();
									// An empty userid marks a contact with no known account, and
									// its row shows an invite button.
									friend.setUserid("");
									friend.setPhone(phoneNumber);
									friend.setUserName(name);
									friend.setHeadurl("");
									friend.setFlag("0");
									mFriend.add(friend);
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				}
			}
		} catch (Exception error) {
			Log.e(TAG, error.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// An empty message is posted whether or not reading succeeded, so the handler always runs
		// and chooses between building the list and reporting an empty address book.
		Message msg = new Message();
		Bundle data = new Bundle();
		msg.setData(data);
		handler.sendMessage(msg);
	}

	/**
	 * Created as a field on the main thread, so handleMessage runs there and may touch views.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			LogUtil.d("add new user");

			// When contacts exist, the loading dialog is left open for requestData's callback to
			// close.
			if (mFriend.size() > 0) {
				adapter = new PinyinAdapter(context, mFriend);
				eListView.setAdapter(adapter);
				int num = adapter.getGroupCount();
				// Every letter group is expanded so all contacts are visible at once.
				for (int i = 0; i < num; i++) {
					eListView.expandGroup(i);
				}
			} else {
				dismissLoadingDialog();
				ToastUtil.showShort(context, "您的通信录是空的");
			}
		};
	};

	public void requestData() {
		Mobilephonecontact request = new Mobilephonecontact();
		request.token = mApplication.get_token();
		try {
			// If the stored user id is not numeric, the parse error is swallowed and userid keeps
			// its default.
			request.userid = Integer.parseInt(mApplication.get_userId());
		} catch (Exception e) {

		}

		ArrayList<String> phones = new ArrayList<String>();
		// The user's own mobile number is left out of the lookup.
		for (String phone : phoneMap.keySet()) {
			if (!phone.equals(mApplication.getUserInfo().getMobile()))
				phones.add(phone);
		}
		request.phone = phones;
		MyHttpUtils.post(context, "https://app.example/api.php?r=user/mobilephonecontact", gson.toJson(request),
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String jsonString) {
						dismissLoadingView();
						dismissLoadingDialog();
						if (jsonString != null)
							try {
								LogUtil.d(jsonString);
								BaseRet<List<MyFriend>> responseContent = gson.fromJson(jsonString,
										new TypeToken<BaseRet<List<MyFriend>>>() {
										}.getType());
								if (responseContent.isSuccess()) {
									// Each returned account is compared with every contact. A
									// contact matches when the server's phone ends with its 11
									// digits, so 8613912345678 matches 13912345678. A matching
									// contact takes the server's id, name, avatar and flag.
									if (responseContent.result != null && responseContent.result.size()>0) {

										for (int j = 0; j < responseContent.result.size(); j++) {
											for (int i = 0; i < mFriend.size(); i++) {
												if (responseContent.result.get(j).getPhone()
														.endsWith(mFriend.get(i).getPhone())) {
													mFriend.get(i).setUserid(
															responseContent.result.get(j).getUserid());
													mFriend.get(i).setUserName(
															responseContent.result.get(j).getUserName());
													mFriend.get(i).setHeadurl(
															responseContent.result.get(j).getHeadurl());
													mFriend.get(i).setFlag(
															responseContent.result.get(j).getFlag());
												}
											}
										}
										// The adapter may not exist yet if the handler has not
										// run; the refresh is then skipped, and the adapter built
										// later reads the already updated objects.
										if (adapter != null) {
											adapter.notifyDataSetChanged();
										}
									}
								} else {
									// A non-success status is passed to checkToken with the
									// activity.
									responseContent.checkToken(getActivity());
								}
							} catch (Exception e) {
								ToastUtil.showShort(context, "请求失败，请重试");
							}
					}
				});
	}

	public void doSendSMSTo(String phoneNumber, String message) {
		// Numbers that PhoneNumberUtils does not accept as global numbers are ignored without
		// feedback.
		if (PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)) {
			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			intent.putExtra("sms_body", message);
			startActivity(intent);
		}
	}

	// //////////////////////////////////////查找好友////////////////////////////////////////
	public void requestMyFriend() {
		showLoadingDialog("正在查找好友..");
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("userid", mApplication.get_userId());
		// The search term is sent as searchcontent; token and userid come from the application
		// object.
		if (!TextUtils.isEmpty(ed_search.getText().toString()))
			param.addQueryStringParameter("searchcontent", ed_search.getText().toString());

		MyHttpUtils.get(context, "https://app.example/api.php?r=communitymanage/friends", param,
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String jsonString) {
						dismissLoadingDialog();
						if (jsonString == null)
							ToastUtil.showShort(context, "请求失败，请重试");
						else
							try {
								LogUtil.d(jsonString);
								BaseRet<List<MyFriend>> responseContent = gson.fromJson(jsonString,
										new TypeToken<BaseRet<List<MyFriend>>>() {
										}.getType());

								if (responseContent.isSuccess()) {
									if (responseContent.result != null
											&& responseContent.result.size() > 0) {
										// A successful, non-empty result replaces the shown list
										// with a new adapter over the results; a successful empty
										// result leaves the previous list in place.
										mFriendSearch.clear();
										mFriendSearch.addAll(responseContent.result);
										adapter = new PinyinAdapter(context, mFriendSearch);
										eListView.setAdapter(adapter);
										int num = adapter.getGroupCount();
										for (int i = 0; i < num; i++) {
											eListView.expandGroup(i);
										}
									}
								} else if (responseContent.status == 201) {
									// Status 201 clears the results and shows an empty adapter.
									mFriendSearch.clear();
									adapter = new PinyinAdapter(context, mFriendSearch);
									eListView.setAdapter(adapter);
								} else
									ToastUtil.showShort(context, "请求失败，请重试");
							} catch (Exception e) {
								ToastUtil.showShort(context, "请求失败，请重试");
							}
					}
				}, 0L);

	}

	/**
	 * Groups friends under the letter key that AssortPinyinList assigns and keeps the keys and
	 * each group's members sorted with the two comparators. It renders letter headers and contact
	 * rows, each row with an add or invite button.
	 */
	public class PinyinAdapter extends BaseExpandableListAdapter {

		private LayoutInflater inflater;
		private AssortPinyinList assort = new AssortPinyinList();
		private List<MyFriend> strFriendList;

		private LanguageComparator_CN cnSort = new LanguageComparator_CN();
		private LanguageComparator_CN2 cnSort2 = new LanguageComparator_CN2();
		protected ImageLoader mImageLoader;

		/**
		 * @param strList
		 *            排序的集合
		 */
		public PinyinAdapter(Context context, List<MyFriend> strList) {
			inflater = LayoutInflater.from(context);
			// The list is kept by reference, so flag changes on its items show after
			// notifyDataSetChanged; items added later are not grouped, because sort runs only
			// once, here.
			strFriendList = strList;
			mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
			mImageLoader.setDefaultImage(context, R.drawable.default_zixun);

			if (null == strList) {
				strFriendList = new ArrayList<MyFriend>();
			}

			sort();
		}

		private void sort() {

			for (MyFriend friend : strFriendList) {
				assort.getHashList().add(friend);
			}
			// Group keys are ordered with cnSort, then each group's members with cnSort2; the
			// group positions used by the letter index follow this key order.
			assort.getHashList().sortKeyComparator(cnSort);

			int groupSize = assort.getHashList().size();
			for (int i = 0; i < groupSize; i++) {
				Collections.sort(assort.getHashList().getValueListIndex(i), cnSort2);
			}
		}

		@Override
		public Object getChild(int gpid, int cpid) {
			return assort.getHashList().getValueIndex(gpid, cpid);
		}

		@Override
		public long getChildId(int gpid, int cpid) {
			return cpid;
		}

		@Override
		public View getChildView(int gpid, int cpid, boolean paramBoolean,
								 View view, ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.item_friend_contact_child, null);
			}
			// Row views are reused, so every field, including the button listener, is set again on
			// each bind.
			final MyFriend friend = assort.getHashList().getValueIndex(gpid, cpid);
			ImageView my_icon = (ImageView) view.findViewById(R.id.my_icon);
			// An image is requested only when an avatar URL is present.
			if (!TextUtils.isEmpty(friend.getHeadurl()))
				mImageLoader.loadImage(friend.getHeadurl(), my_icon, true);

			TextView my_name = (TextView) view.findViewById(R.id.my_name);
			my_name.setText(friend.getUserName());
			TextView my_position = (TextView) view.findViewById(R.id.my_position);
			my_position.setText("手机号：" + friend.getPhone());
			final TextView tvInvite = (TextView) view.findViewById(R.id.checkBox);

			// Flag 1 gives a grey 已添加 label with a transparent background; any other value gives
			// an orange 添加 button.
			if ("1".equals(friend.getFlag())) {
				tvInvite.setText("已添加");
				tvInvite.setTextColor(0xff999999);
				tvInvite.setBackgroundColor(0x00000000);
			} else {
				tvInvite.setText("添加");
				tvInvite.setTextColor(0xffffffff);
				tvInvite.setBackgroundResource(R.drawable.bg_orange_btn);
			}

			// A contact without an account shows 邀请 but keeps the styling chosen above from its
			// flag.
			if (friend.getUserid().equals(""))
				tvInvite.setText("邀请");
			else if (!"1".equals(friend.getFlag()))
				tvInvite.setText("添加");

			tvInvite.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// The action depends on the label text at click time: 添加 asks
					// FriendAddFragment to add by user id, 邀请 opens an SMS with the invite text,
					// and 已添加 does nothing.
					if (tvInvite.getText().toString().equals("添加"))
						friendAddFragment.requestjudgeaddFriend(friend.getUserid());
					else if (tvInvite.getText().toString().equals("邀请")) {
						doSendSMSTo(friend.getPhone(), "快来加入示例应用吧 http://www.app.example");
					}
				}
			});
			return view;
		}

		@Override
		public int getChildrenCount(int gpid) {
			return assort.getHashList().getValueListIndex(gpid).size();
		}

		@Override
		public Object getGroup(int gpid) {
			return assort.getHashList().getValueListIndex(gpid);
		}

		@Override
		public int getGroupCount() {
			return assort.getHashList().size();
		}

		@Override
		public long getGroupId(int gpid) {
			return gpid;
		}

		@Override
		public View getGroupView(int gpid, boolean paramBoolean, View view,
								 ViewGroup parent) {
			if (view == null) {
				view = inflater.inflate(R.layout.item_friend_manager_group, null);
				view.setClickable(true);
			}
			TextView textView = (TextView) view.findViewById(R.id.name);
			// The header shows the first character of the group's first member, so each group must
			// hold at least one friend.
			textView.setText(assort.getFirstChar(assort.getHashList().getValueIndex(
					gpid, 0)));
			return view;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public boolean isChildSelectable(int arg0, int arg1) {
			return true;
		}

		public AssortPinyinList getAssort() {
			return assort;
		}

	}

}
