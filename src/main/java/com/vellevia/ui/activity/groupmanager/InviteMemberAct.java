/*
 * Shows the user's friends grouped by pinyin initial in an expandable list, lets the user tick
 * some of them, and sends them a message inviting them into a community. Each onResume calls
 * requestMyFriend, which fetches the list (filtered by mSearchContext), builds a fresh
 * PinyinAdapter over mFriend and expands every group. The title's right text opens
 * build_add_friedn_info_dlg with the adapter's selected ids. Confirming there calls
 * requestaddFriends, and a 200 reply reloads the list. Search and clear only change mSearchContext
 * and call onResume, so every reload goes through the same request path.
 */
package com.vellevia.ui.activity.groupmanager;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.request.AddFriendS;
import com.vellevia.response.BaseRet;
import com.vellevia.response.MyFriend;
import com.vellevia.response.ResponseCommon;
import com.vellevia.util.pinyin.AssortView;
import com.vellevia.ui.my.backup.PinyinAdapter;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class InviteMemberAct extends BaseActivity {

    /**
     * Clear-search button; after each load it is shown only when mSearchContext is non-empty.
     */
    RelativeLayout cancel_rl;
	ExpandableListView eListView;
	AssortView assortView;
    public PinyinAdapter adapter;
    /**
     * Backing list handed to every new PinyinAdapter; a non-empty load clears and refills it, and
     * a 201 failure empties it.
     */
    public ArrayList<MyFriend> mFriend = new ArrayList<MyFriend>();
    private EditText et_search;
    /**
     * Text sent as "searchcontent"; an empty value sends no filter at all.
     */
    private String mSearchContext = "";
    private Dialog dlginfo = null;
    /**
     * Community the invitations are for; also sent as "communityid" when the default request URL
     * is used.
     */
    private int mCommunityid;
    private RelativeLayout nodata;
    protected TextView tv_nodata;

    @Override
    protected int setContentViewResId() {
        return R.layout.activity_friend_manager;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        try {
            // If the extras are missing the exception is swallowed and mCommunityid stays 0.
            mCommunityid = getIntent().getExtras().getInt("communityid");
        } catch (Exception e) {
        }
        this.addLeftReturnMenu();
        titleView.addRightText(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // adapter is null until the first non-empty load, so this also covers a list
                    // that has not arrived yet.
                    if (adapter == null || adapter.getSelectUser().size() == 0) {
                        ToastUtil.showShort(getApplicationContext(), "请选择需要添加的成员");
                    } else {
                        build_add_friedn_info_dlg(adapter.getSelectUser());
                    }
                } catch (Exception e) {
                }
            }
        }, "邀请");
        nodata = (RelativeLayout) getViewById(R.id.nofriend);
        tv_nodata = (TextView) getViewById(R.id.tv_nodata);
        initTitleView();
        cancel_rl = (RelativeLayout) getViewById(R.id.cancel_rl);
        eListView = (ExpandableListView) getViewById(R.id.elist);
        assortView = (AssortView) getViewById(R.id.assort);
        et_search = (EditText) getViewById(R.id.et_search);
        // Touching the letter index scrolls to that letter's group and shows the letter in a
        // centred popup while the finger is down.
        assortView.setOnTouchAssortListener(new AssortView.OnTouchAssortListener() {
            PopupWindow popupWindow;
            // The popup layout is inflated once and reused by every popup this listener creates.
            View layoutView = LayoutInflater.from(context).inflate(R.layout.alert_dialog_menu_layout, null);
            TextView text = (TextView) layoutView.findViewById(R.id.content);
            float density = getResources().getDisplayMetrics().density;

            @Override
            public void onTouchAssortUP() {
                // Nulling the popup makes the next touch create and show a new one.
                if (popupWindow != null) popupWindow.dismiss();
                popupWindow = null;
            }

            @Override
            public void onTouchAssortListener(String str) {
                // The letter's position in the adapter's hash list is used as the group position;
                // a letter with no group only updates the popup.
                int index = adapter.getAssort().getHashList().indexOfKey(str);
                if (index != -1) {
                    eListView.setSelectedGroup(index);
                }
                if (popupWindow != null) {
                    text.setText(str);
                } else {
                    // The popup is an 80 dp square, e.g. 160 x 160 px at density 2.0.
                    popupWindow = new PopupWindow(layoutView, (int) (density * 80), (int) (density * 80), false);
                    popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
                text.setText(str);
            }
        });
        eListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // A row tap clicks the row's checkbox, so tapping the row selects the same way
                // tapping the box does; returning false leaves default handling in place.
                MyFriend mo = (MyFriend) adapter.getChild(groupPosition, childPosition);
                if (mo != null) {
                    View view1 = v.findViewById(R.id.checkBox);
                    view1.performClick();
                    InviteMemberAct.this.onItemClick(mo);
                }
                return false;
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    HideKeyboard(et_search);
                    mSearchContext = et_search.getText().toString();
                    // Re-running onResume reloads the list with the new search text.
                    InviteMemberAct.this.onResume();
                    return true;
                }
                return false;
            }
        });
        cancel_rl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                et_search.setText("");
                // This leaves mSearchContext empty, so the reload is unfiltered and the clear
                // button is hidden again.
                mSearchContext = et_search.getText().toString();
                InviteMemberAct.this.onResume();
            }
        });
    }

    /**
     * Empty hook run during initView, for subclasses.
     */
    protected void initTitleView() {

    }

    /**
     * Builds an AddFriendS body with token, user id, community id, the chosen ids and the message,
     * and POSTs it as JSON.
     */
    private void requestaddFriends(String messsage, ArrayList<String> friendids) {
        showLoadingDialog("正在请求，请稍后");
        AddFriendS request = new AddFriendS();
        request.token = mApplication.get_token();
        try {
            // If the stored user id is not numeric, the exception is swallowed and userid keeps
            // its default.
            request.userid = Integer.parseInt(mApplication.get_userId());
        } catch (Exception e) {

        }
        request.communityid = mCommunityid;
        request.useridArr = friendids;
        request.content = messsage;
        MyHttpUtils.post(context, "http://app-server.example/api.php?r=communitymanage/friendspage", gson.toJson(request), new MyHttpUtils.RequestCallback() {

            @Override
            public void success(String result) {
                Log.v("bbbbb", "result _ " + result);
                dismissLoadingDialog();
                // A null result is treated as a failed request.
                if (result == null) {
                    ToastUtil.showShort(context, "请求失败，请重试");
                } else {
                    LogUtil.i(context, result);
                    try {
                        // CR LF pairs are removed before parsing, and malformed JSON shows the
                        // same failure toast.
                        String data = result.replaceAll("\r\n", "");
                        final ResponseCommon response = gson.fromJson(data, ResponseCommon.class);
                        if (response.status == 200) {
                            ToastUtil.showShort(getApplicationContext(), "添加成功");
                            // After a successful invite the list is fetched again.
                            requestMyFriend();
                        } else {
                            ToastUtil.showShort(context, "请求失败，请重试");
                        }
                    } catch (JsonSyntaxException e) {
                        ToastUtil.showShort(context, "请求失败，请重试");
                        e.printStackTrace();
                    }

                }
            }

        });
    }

    /**
     * Opens a non-cancellable-by-outside-touch dialog prefilled with an invitation text built from
     * the "communityname" extra ("" if absent).
     */
    void build_add_friedn_info_dlg(final ArrayList<String> friendids) {
        final Dialog dialog = new Dialog(InviteMemberAct.this, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_add_friend);
        final EditText edinput = (EditText) window.findViewById(R.id.edit_msg);
        edinput.setText("我创建了" + getIntent().getExtras().getString("communityname", "") + "社团，一起来玩玩吧");
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                switch (arg0.getId()) {
                    case R.id.exit_config:
                        dialog.dismiss();
                        break;
                    case R.id.ok_config:
                        String input = edinput.getText().toString();
                        // Empty input is rejected. Over 100 characters is rejected too, e.g. 101
                        // characters shows a toast and keeps the dialog open. 1 to 100 characters
                        // is sent.
                        if (TextUtils.isEmpty(input)) {
                            ToastUtil.showShort(getApplicationContext(), "请输入发送内容");
                        } else {
                            if (input.length() > 100) {
                                ToastUtil.showShort(getApplicationContext(), "输入发送内容不能超过100字符");
                            } else {
                                // The dialog is dismissed only once the request has been issued;
                                // the cancel button just closes it.
                                requestaddFriends(input, friendids);
                                dialog.dismiss();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        window.findViewById(R.id.exit_config).setOnClickListener(listener);
        window.findViewById(R.id.ok_config).setOnClickListener(listener);
    }

    /**
     * Hook called after a row's checkbox is toggled; empty here.
     */
    protected void onItemClick(MyFriend phone) {
    }

    /**
     * Passed to every PinyinAdapter built here.
     */
    protected boolean isShowInvite() {
        return true;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestMyFriend();
    }

    /**
     * Overridable source URL; the community id is added only when this default URL is returned.
     */
    protected String getRequestUrl() {
        return "http://app-server.example/api.php?r=communitymanage/invitefriends";
    }

    public void requestMyFriend() {
        showLoadingView();
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("token", mApplication.get_token());
        param.addQueryStringParameter("userid", mApplication.get_userId());
        if (!TextUtils.isEmpty(mSearchContext.toString())) {
            param.addQueryStringParameter("searchcontent", mSearchContext);
        }
        String requestUrl = getRequestUrl();
        // Matched by string equality, so an override returning any other URL gets no "communityid"
        // parameter.
        if (requestUrl.equals("http://app-server.example/api.php?r=communitymanage/invitefriends")) {
            param.addQueryStringParameter("communityid", mCommunityid + "");
        }
        MyHttpUtils.get(context, requestUrl, param, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                Log.v("bbbbb", "invite = " + result);
                dismissLoadingView();
                if (mSearchContext.equals("")) {
                    cancel_rl.setVisibility(View.GONE);
                } else {
                    cancel_rl.setVisibility(View.VISIBLE);
                }
                if (result == null) {
                    // A null result shows the empty view but keeps whatever list is already
                    // displayed.
                    nodata.setVisibility(View.VISIBLE);
                } else {
                    try {
                        LogUtil.d(result);
                        BaseRet<List<MyFriend>> data = gson.fromJson(result, new TypeToken<BaseRet<List<MyFriend>>>() {
                        }.getType());
                        if (data.isSuccess()) {
                            // A success with an empty or null result changes nothing, so the
                            // previous list and empty-view state stay.
                            if (data.result != null && data.result.size() > 0) {
                                nodata.setVisibility(View.GONE);
                                mFriend.clear();
                                mFriend.addAll(data.result);
                                // A new adapter is made for each load, and all its groups are
                                // expanded so every friend is visible under its letter.
                                adapter = new PinyinAdapter(context, mFriend, isShowInvite());
                                eListView.setAdapter(adapter);
                                int groupCount = adapter.getGroupCount();
                                for (int i = 0; i < groupCount; i++) {
                                    eListView.expandGroup(i);
                                }
                            }
                        } else {
                            nodata.setVisibility(View.VISIBLE);
                            // Status 201 also swaps in an adapter over the now-empty list so stale
                            // rows disappear.
                            if (data.status == 201) {
                                mFriend.clear();
                                adapter = new PinyinAdapter(context, mFriend, isShowInvite());
                                eListView.setAdapter(adapter);
                            }
                            // Every unsuccessful reply is passed to checkToken.
                            data.checkToken(getActivity());
                        }
                    } catch (Exception e) {
                    }

                }
            }
        }, 0L);
    }

}
