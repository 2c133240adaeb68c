/*
 * Screen with shortcut icons and a refresh button; the shortcuts act only when the user is logged
 * in. The team shortcuts read a team list at click time, then after a 200 ms delay either open a
 * screen for having no team or open something for the first team found. Refresh restarts a
 * spinning icon, posts a book sync, and on its result stops the spin and, on success, calls the
 * presenter's getShuQiData. showLoading and hideLoading drive the base class's loading dialog.
 */
package com.vellevia.mazi.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentCodeCharacterBinding;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.TeamUtils;
import com.vellevia.mazi.activity.BookDatatatisticsActivity;
import com.vellevia.mazi.activity.MakeABreakthroughActivity;
import com.vellevia.mazi.activity.PkMyTeamActivity;
import com.vellevia.mazi.activity.PkTeamListActivity;
import com.vellevia.mazi.activity.RankingListPersonalActivity;
import com.vellevia.mazi.activity.SpellingEntranceActivity;
import com.vellevia.mazi.persenter.CodeCharacterPersenter;
import com.vellevia.mazi.view.CodeCharacterView;
import com.vellevia.util.FastCilckUtil;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.SpUtil;
import com.netease.nimlib.sdk.team.model.Team;
import com.zalravan.SessionHelper;

import java.util.List;

public class CodeCharacterFragment extends BaseFragment implements CodeCharacterView {

    private FragmentCodeCharacterBinding mBinding;
    private CodeCharacterPersenter mPersenter;

    /**
     * Non-null exactly while the refresh icon spins; onStoop uses it to tell whether there is
     * anything to clear.
     */
    private Animation operatingAnim = null;

    public void onChange() {
        // Loads a fresh animation on each call, and a LinearInterpolator keeps the rotation at
        // constant speed instead of easing in and out.
        operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotateanomation);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        mBinding.imRefresh.startAnimation(operatingAnim);
    }

    public void onStoop() {
        // When no animation is running this does nothing, so the refresh handler can call it
        // unconditionally before starting a new spin.
        if (operatingAnim != null) {
            mBinding.imRefresh.clearAnimation();
            operatingAnim = null;
        }
    }


    @Override
    protected BasePresenter getPresenter() {
        // Lazily creates the presenter; doAction relies on this having run, since mPersenter is
        // assigned nowhere else.
        return mPersenter == null ? (mPersenter = new CodeCharacterPersenter(this)) : mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_code_character;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        return mBinding == null ? (mBinding = FragmentCodeCharacterBinding.inflate(inflater)) : mBinding;
    }

    @Override
    protected void doAction() {
        // Sizes the placeholder view to full width and the status bar's height, so content below
        // it starts under the status bar.
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        mBinding.fakeStatusBar.setLayoutParams(layoutParams);
        mPersenter.init(getActivity(), mBinding);
        // Resets the stored "dagang" preference to an empty string each time the fragment sets up.
        SpUtil.putString(getActivity(), "dagang", "");
        mBinding.imData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(getActivity())) {
                    IntentUtil.gotoActivity(getActivity(), BookDatatatisticsActivity.class);
                }
            }
        });
        mBinding.imPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(getActivity())) {
                    // The team list is read at click time, before the delay; the runnable later
                    // checks this captured list, not a fresh one.
                    List<Team> teamList = TeamUtils.getTeam();
                    // After 200 ms a null or empty list opens SpellingEntranceActivity; otherwise
                    // the chat session of the first team in the list is started.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (teamList == null || teamList.size() == 0) {//没有群去创建群
                                IntentUtil.gotoActivity(getActivity(), SpellingEntranceActivity.class);
                            } else {//打开群
                                SessionHelper.startTeamSession(getActivity(), teamList.get(0).getId());
                            }
                        }
                    }, 200);
                }
            }
        });
        mBinding.imPin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(getActivity())) {
                    // Same pattern with the PK team list: none opens PkTeamListActivity, otherwise
                    // PkMyTeamActivity gets the first team's id as room_uuid.
                    List<Team> teamList = TeamUtils.getTeamPK();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (teamList == null || teamList.size() == 0) {
                                IntentUtil.gotoActivity(getActivity(), PkTeamListActivity.class);
                            } else {
                                Bundle bundle=new Bundle();
                                bundle.putString("room_uuid", teamList.get(0).getId());
                                IntentUtil.gotoActivity(getActivity(), PkMyTeamActivity.class,bundle);
                            }
                        }
                    }, 200);
                }
            }
        });
        mBinding.imPin3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(getActivity())) {
                    // Reads the PK list like the previous icon, but both outcomes open the same
                    // ranking screen.
                    List<Team> teamList = TeamUtils.getTeamPK();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // With no PK team the ranking page gets only type "2". With one,
                            // room_uuid and type "2" are passed.
                            if (teamList == null || teamList.size() == 0) {
                                Bundle bundle=new Bundle();
                                bundle.putString("type","2");
                                IntentUtil.gotoActivity(getActivity(), RankingListPersonalActivity.class,bundle);
                            } else {
                                Bundle bundle=new Bundle();
                                bundle.putString("room_uuid", teamList.get(0).getId());
                                bundle.putString("type","2");
                                IntentUtil.gotoActivity(getActivity(), RankingListPersonalActivity.class,bundle);
                            }
                        }
                    }, 200);
                }
            }
        });
        mBinding.imPin5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(getActivity())) {
                    IntentUtil.gotoActivity(getActivity(), MakeABreakthroughActivity.class);
                }
            }
        });

        mBinding.llRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(getActivity())) {
                    // Only proceeds when FastCilckUtil.isFastClickOne returns true, so a rejected
                    // click starts no sync and leaves the icon as it was.
                    if (FastCilckUtil.isFastClickOne()) {
                        // Stopping first clears any spin left from an earlier sync before onChange
                        // starts a new one.
                        onStoop();
                        onChange();
                        MaziNetUtlis.postBookSync(getActivity(), new MaziNetLisenter.TaskList() {
                            @Override
                            public void Success(String success) {
                                // Both callbacks stop the spin, so the icon halts whether the sync
                                // succeeds or fails; only success reloads the data.
                                onStoop();
                                mPersenter.getShuQiData();
                            }

                            @Override
                            public void Failure(String meaage) {
                                onStoop();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Uses the loadingDialog provided by the base fragment, showing a book-sync message.
        loadingDialog.show("正在同步书籍...");
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so extra hide calls do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }
}
