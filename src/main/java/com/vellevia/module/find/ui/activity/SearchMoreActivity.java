/*
 * Shows extended search results for one search type. start packs the type and an optional search
 * text into extras under the TYPE and CONTENT keys; getExtras reads them back, and doAction lets
 * the presenter configure the page for the type, pre-fills the search field and fetches results
 * when text was passed, then wires editor actions and the result list. onActivityResult handles a
 * scan result: it parses JSON holding a friend id and user name and opens that user's profile,
 * showing a toast if the JSON cannot be parsed.
 */
package com.vellevia.module.find.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.util.Log;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.view.widget.ClearEditText;
import com.vellevia.databinding.ActivitySearchMoreBinding;
import com.vellevia.module.find.mvp.presenter.SearchMorePresenter;
import com.vellevia.module.find.mvp.view.SearchMoreView;
import com.vellevia.module.persondata.activity.UserInfoActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function: 搜索更多页
 */

public class SearchMoreActivity extends BaseActivity implements SearchMoreView {

    /**
     * Extra keys shared by start and getExtras; both sides must use these same constants for the
     * values to arrive.
     */
    protected static final String TYPE = "type";
    protected static final String CONTENT = "content";
    protected ActivitySearchMoreBinding mBinding;
    protected SearchMorePresenter mPresenter;
    protected String type;
    protected String content;

    /**
     * @param activity 源页面
     */
    public static void launchAct(Activity activity) {
        // No extras are put on this intent, so neither key is present and type and content stay
        // null.
        Intent intent = new Intent(activity, SearchMoreActivity.class);
        activity.startActivity(intent);
    }

    /**
     * @param activity 源页面
     * @param type     搜索类型
     * @param content  搜索内容
     */
    public static void start(Activity activity, String type, String content) {

        // Null arguments are stored as null values and read back as null in getExtras.
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(CONTENT, content);

        start(activity, bundle);
    }

    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, SearchMoreActivity.class);
        // A null bundle just starts the page without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);

        type = extras.getString(TYPE);
        content = extras.getString(CONTENT);
        // String.valueOf logs "null" for a missing type instead of passing null to the logger.
        Log.i("SearchMoreTag", String.valueOf(type));
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new SearchMorePresenter(this);
        }

        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_search_more;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }

        return mBinding;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void doAction() {
        mBinding.setPresenter(mPresenter);

        // The type is applied to the page before any search request is made.
        mPresenter.initType(type, mBinding);

        ClearEditText editText = (ClearEditText) findViewById(R.id.et_search);
        // With no passed text the field stays empty and nothing is fetched here; with text, e.g.
        // "tile", the field shows "tile" and getContentList("tile") loads results at once.
        if (content != null) {
            editText.setText(content);
            mPresenter.getContentList(content);
        }

        // Attached after the pre-fill, so the initial search runs through getContentList directly
        // and later searches go through this handler.
        mPresenter.getOnEditorAction(editText, mBinding);
        mPresenter.initRecyclerView(this, mBinding);
    }

    //扫一扫返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Request code 0 is the scan request; other request codes are ignored here.
            case 0:
                // A cancelled or failed scan leaves the page without any navigation.
                if (RESULT_OK == resultCode) {
                    try {
                        Bundle extra = data.getExtras();
                        String c_res = extra.getString("result");
                        // The scan text must be a JSON object with "friendid" and "username"; a
                        // non-JSON string or a missing field throws JSONException and ends in the
                        // "非法二维码" toast.
                        JSONObject json = new JSONObject(c_res);
                        String friendid = json.getString("friendid");
                        String username = json.getString("username");
                        Bundle bundle = new Bundle();
                        // The friend id goes out under the key "friend".
                        bundle.putString("friend", friendid);
                        // The user name goes out under the key "nikename", which is what the
                        // user profile page receives.
                        bundle.putString("nikename", username);

                        // Opens the profile page with the friend id and name from the scan.
                        IntentUtil.gotoActivity(getActivity(), UserInfoActivity.class, bundle);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.showShort(getActivity(), "非法二维码");
                    }
                }
                break;
        }
    }
}
