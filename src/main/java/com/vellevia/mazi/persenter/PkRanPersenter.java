/*
 * Drives a team ranking screen. It first fetches a menu of rank categories, shows up to five radio
 * buttons labelled from it, and loads the ranking list using the first entry's type. The menu
 * result, the radio group and pull-to-refresh all lead into getData, which reads the shared type
 * and room_uuid fields. getData fills both the list adapter and a bottom panel that shows the
 * owner's own rank. init must run first because it stores the activity and binding that every
 * network callback and listener touches; tapping a row opens a details dialog for that team.
 */
package com.vellevia.mazi.persenter;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.databinding.FragmentPkRanBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.adapter.PkRanAdapter;
import com.vellevia.mazi.model.PkTeamListBean;
import com.vellevia.mazi.model.TypeBean;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PkRanPersenter extends BasePresenter {

    /**
     * getData replaces the adapter contents when page is 1 and appends otherwise; refresh and
     * every tab change set it back to 1.
     */
    private int page = 1;
    private PkRanAdapter adapter;
    List<PkTeamListBean.ListBean> mdatas;
    private FragmentActivity activity;
    FragmentPkRanBinding mBinding;
    String room_uuid;
    /**
     * Sent as the "type" request parameter. It starts at 1 and is overwritten by the first menu
     * entry's type when the menu loads, and by the checked button's entry when the tab changes.
     */
    private int type = 1;
    /**
     * Holds the last menu-bar result. The radio listener reads its menus list by fixed index, so
     * rb1 to rb5 map to positions 0 to 4.
     */
    TypeBean typeBean;

    public PkRanPersenter(MvpView view) {
        super(view);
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
     * Stores the activity, binding and room id, then starts the menu request before the list is
     * wired. The menu callback later calls getData, which needs the adapter and binding set up
     * here.
     */
    public void init(FragmentActivity fac, FragmentPkRanBinding vancerBinding, String room_uuid) {
        activity = fac;
        this.mBinding = vancerBinding;
        this.room_uuid = room_uuid;
        getMenuber();

        // The layout manager takes its context from the view's activity, not from the fac
        // argument.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getView().getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(mLayoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        // With loading more disabled, the list reloads only through pull-to-refresh, tab changes
        // and the menu response.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);

        adapter = new PkRanAdapter(fac, mdatas);
        adapter.setShowEmptyView(true);

        // The adapter and its empty view must be in place before getData's callback calls setDatas
        // on it.
        vancerBinding.recyclerList.setAdapter(adapter);
        vancerBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting page makes getData replace the list instead of appending to it.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                getData();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // Safe to cast because the adapter is built over PkTeamListBean.ListBean items.
                PkTeamListBean.ListBean listBean = (PkTeamListBean.ListBean) bean;
                showPersonalDataDialog(listBean);
            }
        });

        vancerBinding.rgGroupf.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case resets page and takes type from the menu entry at the button's
                // position. For example, checking rb3 uses typeBean.getMenus().get(2).getType();
                // the literal values assigned just before are overwritten at once.
                switch (checkedId) {
                    case R.id.rb1:
                        page = 1;
                        type = 1;
                        type = typeBean.getMenus().get(0).getType();
                        getData();
                        break;
                    case R.id.rb2:
                        page = 1;
                        type = 2;
                        type = typeBean.getMenus().get(1).getType();
                        getData();
                        break;
                    case R.id.rb3:
                        type = 3;
                        page = 1;
                        type = typeBean.getMenus().get(2).getType();
                        getData();
                        break;
                    case R.id.rb4:
                        type = 3;
                        page = 1;
                        type = typeBean.getMenus().get(3).getType();
                        getData();
                        break;
                    case R.id.rb5:
                        type = 3;
                        page = 1;
                        type = typeBean.getMenus().get(4).getType();
                        getData();
                        break;
                }
            }
        });

    }

    /**
     * Requests the rank list for the current type, adding room_uuid only when it is non-empty. The
     * request does not carry page, and the result is handled on the main thread.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        if (!TextUtils.isEmpty(room_uuid)) {
            map.put("room_uuid", room_uuid);
        }
        HttpRequestMazi.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/")
                .getCombatteamRankList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<PkTeamListBean>>() {
                    // Both error paths call refreshComplete so the pull-to-refresh indicator
                    // stops. Only this path also shows the error's display message as a toast.
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<PkTeamListBean> baseResponse) {
                        // The UI is updated only when the status equals "200" and the result is
                        // non-null. In every case the list still scrolls to the top and refresh
                        // completes.
                        if (baseResponse.getStatus().equals("200")) {
                            if (baseResponse.getResult() != null) {
                                // The bottom panel is shown only when owner_rank exists and its
                                // room_type equals 900; otherwise it is hidden.
                                if (baseResponse.getResult().getOwner_rank() != null && baseResponse.getResult().getOwner_rank().getRoom_type() == 900) {
                                    mBinding.llBottom.setVisibility(View.VISIBLE);
                                    PkTeamListBean.OwnerRankBean ownerRank = baseResponse.getResult().getOwner_rank();
                                    // Order 0 shows the fixed text in tvRank2 and hides tvRank.
                                    // Orders 1 to 3 clear the text and use a badge drawable. Any
                                    // other order, for example 7, shows "7" on a plain background.
                                    if (ownerRank.getOrder() == 0) {
                                        mBinding.tvRank2.setText("未上榜");
                                        mBinding.tvRank.setBackgroundColor(Color.parseColor("#f5f7f9"));
                                        mBinding.tvRank2.setVisibility(View.VISIBLE);
                                        mBinding.tvRank.setVisibility(View.GONE);
                                    } else if (ownerRank.getOrder() == 1) {
                                        mBinding.tvRank2.setVisibility(View.GONE);
                                        mBinding.tvRank.setVisibility(View.VISIBLE);
                                        mBinding.tvRank.setText("");
                                        mBinding.tvRank.setBackgroundResource(R.drawable.book_one);
                                    } else if (ownerRank.getOrder() == 2) {
                                        mBinding.tvRank.setText("");
                                        mBinding.tvRank2.setVisibility(View.GONE);
                                        mBinding.tvRank.setVisibility(View.VISIBLE);
                                        mBinding.tvRank.setBackgroundResource(R.drawable.book_two);
                                    } else if (ownerRank.getOrder() == 3) {
                                        mBinding.tvRank.setText("");
                                        mBinding.tvRank2.setVisibility(View.GONE);
                                        mBinding.tvRank.setVisibility(View.VISIBLE);
                                        mBinding.tvRank.setBackgroundResource(R.drawable.book_three);
                                    } else {
                                        mBinding.tvRank2.setVisibility(View.GONE);
                                        mBinding.tvRank.setVisibility(View.VISIBLE);
                                        mBinding.tvRank.setText(ownerRank.getOrder() + "");
                                        mBinding.tvRank.setBackgroundColor(Color.parseColor("#f5f7f9"));
                                    }
                                    // Fills the panel from the same ownerRank, using image_defult
                                    // as the placeholder avatar.
                                    ImageUtil.loadAsBitmap(ownerRank.getAvatar(), mBinding.myIcon, R.drawable.image_defult);
                                    mBinding.tvTeamName.setText(ownerRank.getRoom_name());
                                    mBinding.tvName.setText(ownerRank.getOwner_name());
                                    mBinding.tvIntegral.setText(ownerRank.getPoints() + "");
                                } else {
                                    mBinding.llBottom.setVisibility(View.GONE);
                                }

                                // A non-empty list replaces the data on page 1 and is appended on
                                // later pages.
                                if (baseResponse.getResult().getList() != null && baseResponse.getResult().getList().size() != 0) {
                                    if (page == 1) {
                                        adapter.setDatas(baseResponse.getResult().getList());
                                    } else {
                                        adapter.addDatas(baseResponse.getResult().getList());
                                    }
                                } else {
                                    // A null or empty list on page 1 sets a new empty list so the
                                    // adapter's empty view can show. On later pages it leaves the
                                    // current rows alone.
                                    if (page == 1) {
                                        adapter.setDatas(new ArrayList<PkTeamListBean.ListBean>());
                                    }
                                }
                            }
                        }
                        // Runs after every response that reaches onNext, including non-200 ones,
                        // so the list always returns to its first row.
                        mBinding.recyclerList.smoothScrollToPosition(0);
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }

    /**
     * Fetches the menu bar with the same type and room_uuid parameters. On a "200" result it
     * stores typeBean and reveals and labels one radio button per entry, up to five; entries past
     * the fifth get no button.
     */
    private void getMenuber() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        if (!TextUtils.isEmpty(room_uuid)) {
            map.put("room_uuid", room_uuid);
        }
        HttpRequestMazi.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/")
                .getCombatteamRankMenubar(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<TypeBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<TypeBean> baseResponse) {
                        if (baseResponse.getStatus().equals("200")) {
                            if (baseResponse.getResult() != null) {
                                typeBean = baseResponse.getResult();
                                // Only a non-empty menu sets type from its first entry and starts
                                // the first list load. An empty menu leaves the list unloaded
                                // until the user refreshes.
                                if (baseResponse.getResult().getMenus().size() > 0) {
                                    mBinding.rb1.setVisibility(View.VISIBLE);
                                    mBinding.rb1.setText(baseResponse.getResult().getMenus().get(0).getName());
                                    type = baseResponse.getResult().getMenus().get(0).getType();
                                    getData();
                                }
                                if (baseResponse.getResult().getMenus().size() > 1) {
                                    mBinding.rb2.setVisibility(View.VISIBLE);
                                    mBinding.rb2.setText(baseResponse.getResult().getMenus().get(1).getName());
                                }

                                if (baseResponse.getResult().getMenus().size() > 2) {
                                    mBinding.rb3.setVisibility(View.VISIBLE);
                                    mBinding.rb3.setText(baseResponse.getResult().getMenus().get(2).getName());
                                }

                                if (baseResponse.getResult().getMenus().size() > 3) {
                                    mBinding.rb4.setVisibility(View.VISIBLE);
                                    mBinding.rb4.setText(baseResponse.getResult().getMenus().get(3).getName());
                                }

                                if (baseResponse.getResult().getMenus().size() > 4) {
                                    mBinding.rb5.setVisibility(View.VISIBLE);
                                    mBinding.rb5.setText(baseResponse.getResult().getMenus().get(4).getName());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Shows a dialog with the tapped team's avatar, room name, owner name and declaration.
     * setContentView is called after show, and the child views are then looked up through the
     * dialog's window.
     */
    private void showPersonalDataDialog(PkTeamListBean.ListBean listBean) {
        final Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_team_zhandui);

        CircleImageView my_icon = window.findViewById(R.id.my_icon);
        // Any exception from the image load is swallowed, so the dialog still fills its text
        // fields.
        try {
            ImageUtil.loadAsBitmap(listBean.getAvatar(), my_icon, R.drawable.image_defult);
        } catch (Exception ex) {
        }

        TextView tv_name = window.findViewById(R.id.tv_name);
        TextView tv_desc = window.findViewById(R.id.tv_desc);
        TextView tv_duizhang = window.findViewById(R.id.tv_duizhang);
        tv_name.setText(listBean.getRoom_name());
        tv_duizhang.setText(listBean.getOwner_name());

        // TextUtils.isEmpty treats null and "" the same, so both get the fixed fallback text after
        // the prefix.
        tv_desc.setText("战队宣言：" + (TextUtils.isEmpty(listBean.getDeclaration()) ? "队长很懒，毛都没留下" : listBean.getDeclaration()));

        View.OnClickListener onCl = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_fensib and tv_cancel both just dismiss the dialog.
                switch (v.getId()) {
                    case R.id.tv_fensib:
                        dialog.dismiss();
                        break;

                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        };

        window.findViewById(R.id.tv_fensib).setOnClickListener(onCl);
        window.findViewById(R.id.tv_cancel).setOnClickListener(onCl);
    }
}
