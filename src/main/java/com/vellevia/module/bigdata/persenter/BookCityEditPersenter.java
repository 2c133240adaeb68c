/*
 * Loads an author list once on init and shows it in an expandable list grouped by the pinyin
 * adapter, with every group expanded and a side letter bar for jumping between groups. Clicking an
 * author opens their personal homepage by uid. The adapter's invite action starts a one-to-one
 * chat session when the user is logged in. Nothing is shown when the request fails, when the
 * status is not "200", or when the author list is empty.
 */
package com.vellevia.module.bigdata.persenter;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityBookCityEditBinding;
import com.vellevia.module.bigdata.activity.BookCityEditActivity;
import com.vellevia.module.bigdata.adapter.PinyinEditAdapter;
import com.vellevia.module.bigdata.model.BookCityBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.view.BookCityEditView;
import com.vellevia.module.mine.ui.activity.ui.PersonalHomepageActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.pinyin.AssortView;
import com.zalravan.SessionHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookCityEditPersenter extends BasePresenter<BookCityEditView> implements PinyinEditAdapter.OnInviteClickListener {

    private BookCityEditActivity activity;
    private ActivityBookCityEditBinding mBinding;
    public PinyinEditAdapter mAdapter;

    public BookCityEditPersenter(BookCityEditView bookCityEditView) {
        super(bookCityEditView);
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
     * activity and binding must be set before the request, since its callback builds the adapter
     * on them.
     */
    public void init(BookCityEditActivity activity, ActivityBookCityEditBinding mBinding) {
        this.activity = activity;
        this.mBinding = mBinding;
        getTaoshuBookEdittor();
    }

    private void getTaoshuBookEdittor() {
        Map<String, String> map = new HashMap<>();
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).getTaoshuBookEdittor(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookCityBean.CitysBean>>() {

                    @Override
                    public void onNext(ApiResponse<BookCityBean.CitysBean> response) {
                        // The list and letter bar are set up only for status "200" with a
                        // non-empty author list. The letter bar is wired after the adapter because
                        // its touches read mAdapter.
                        if (response.getStatus().equals("200")) {
                            if (response.getResult() != null && response.getResult().getAuthors() != null
                                    && response.getResult().getAuthors().size() != 0) {
                                setAdapter(response.getResult().getAuthors());
                                initAssort();
                            }

                        }
                    }

                    // Both error callbacks are empty, so a failed request leaves the screen
                    // unchanged and shows no message.
                    @Override
                    protected void onError(ApiException e) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });

    }

    /**
     * Builds a new adapter for the authors, routes its invite clicks to onClick, and expands every
     * group so all authors are visible. A child click opens PersonalHomepageActivity with the uid
     * as a string; returning false leaves the click unconsumed.
     */
    public void setAdapter(List<BookCityBean.CitysBean.AuthorsBean> data) {
        mAdapter = new PinyinEditAdapter(activity, data, false);
        mAdapter.setOnInviteClickListener(bean -> this.onClick(bean));
        mBinding.elist.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        int length = mAdapter.getGroupCount();
        for (int i = 0; i < length; i++) {
            mBinding.elist.expandGroup(i);//展开所有组
        }
        mBinding.elist.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                BookCityBean.CitysBean.AuthorsBean child = (BookCityBean.CitysBean.AuthorsBean) mAdapter.getChild(groupPosition, childPosition);
                if (child != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", child.getUid() + "");
                    IntentUtil.gotoActivity(activity, PersonalHomepageActivity.class, bundle);
                }
                return false;
            }
        });

    }

    private void initAssort() {
        mBinding.assort.setOnTouchAssortListener(new AssortView.OnTouchAssortListener() {
            PopupWindow popupWindow;
            // These fields are set once, when the listener is created, so every touch reuses the
            // same popup view, text view and density.
            View layoutView = LayoutInflater.from(getView().getActivity()).inflate(R.layout.alert_dialog_menu_layout, null);
            TextView text = (TextView) layoutView.findViewById(R.id.content);
            float density = getView().getActivity().getResources().getDisplayMetrics().density;


            @Override
            public void onTouchAssortListener(String str) {
                // indexOfKey gives -1 for a letter with no group, and in that case the list stays
                // where it is.
                int position = mAdapter.getAssort().getHashList().indexOfKey(str);
                if (position != -1) {
                    mBinding.elist.setSelectedGroup(position);
                }
                // The first touch after a release creates an 80 dp square popup centred on the
                // window, for example 160 px at density 2.0; later touches only change its text.
                // Releasing dismisses the popup and clears the field, so the next touch makes a
                // new one.
                if (popupWindow != null) {
                    text.setText(str);
                } else {
                    popupWindow = new PopupWindow(layoutView, (int) (density * 80), (int) (density * 80), false);
                    popupWindow.showAtLocation(getView().getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
                text.setText(str);
            }

            @Override
            public void onTouchAssortUP() {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                popupWindow = null;
            }
        });

    }

    /**
     * Starts a one-to-one session with the author's uid only when LoginContext reports a login;
     * otherwise the click does nothing.
     */
    @Override
    public void onClick(BookCityBean.CitysBean.AuthorsBean bean) {
        if (LoginContext.isLogin(activity)) {
            SessionHelper.startP2PSession(activity, bean.getUid() + "", true);
        }
    }
}
