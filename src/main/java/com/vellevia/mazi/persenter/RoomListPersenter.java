/*
 * Shows a paged two-column list of rooms with pull-to-refresh and load-more, and joins a room when
 * one is tapped. init wires the RecyclerView, the adapter, the loading listener and the item
 * clicks, then calls getData for the first page. getData and its callbacks share the page counter
 * and the adapter: a refresh resets page to 1, and each non-empty response either replaces or
 * appends rooms and then moves page on. A room whose is_exist_secret is 1 opens PwdDialog, which
 * checks the typed password with the server before joining. Other rooms join at once.
 */
package com.vellevia.mazi.persenter;

import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityRoomListBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.TeamUtils;
import com.vellevia.mazi.activity.RoomListActivity;
import com.vellevia.mazi.adapter.RoomListAdapter;
import com.vellevia.mazi.model.RoomListBean;
import com.vellevia.mazi.view.RoomListView;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RoomListPersenter extends BasePresenter<RoomListView> {

    private RoomListActivity activity;
    ActivityRoomListBinding mBinding;
    /**
     * Next page number to request, counting from 1. Only a response with at least one room moves
     * it forward, so a failed or empty load-more asks for the same page again.
     */
    private int page = 1;
    private RoomListAdapter adapter;
    GridLayoutManager gridLayoutManager;
    private List<RoomListBean.RoomsBean> mdatas;

    public RoomListPersenter(RoomListView sceneryAndInspirationView) {
        super(sceneryAndInspirationView);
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

    public void init(RoomListActivity activity, ActivityRoomListBinding mBinding) {
        this.activity = activity;
        this.mBinding = mBinding;
        // The grid only applies while rooms exist; if the first page comes back empty, onNext
        // swaps in a single-column linear layout.
        gridLayoutManager = new GridLayoutManager(activity, 2);
        mBinding.recyclerList.setLayoutManager(gridLayoutManager);


        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);

        adapter = new RoomListAdapter(getView().getActivity(), mdatas);
        // The empty view is turned on so the adapter can show its empty state when onNext sets an
        // empty list.
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Setting page back to 1 makes onNext replace the adapter data instead of
                // appending to it.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // No increment here: page already points one past the last page that loaded.
                getData();
            }
        });

        adapter.setDatas(mdatas);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                RoomListBean.RoomsBean roomsBean = (RoomListBean.RoomsBean) bean;
                // A value of 1 means the room needs a password, so the dialog asks for one. Any
                // other value joins directly with the room's own secret.
                if (roomsBean.getIs_exist_secret() == 1) {
                    PwdDialog(roomsBean);
                } else {
                    TeamUtils.StartTeam(activity, roomsBean, 2, roomsBean.getRoom_uuid(), roomsBean.getSecret());
                }
            }
        });

        // The first load starts only after the adapter and loading listener are attached, so the
        // response has a place to land.
        getData();
    }

    public void getData() {

        // For page 3 the query is page=3 and size=20.
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("size", "20");

        // The request runs on the IO scheduler and the callbacks run on the Android main thread,
        // so they can touch views and the adapter.
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/").getRoomList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<RoomListBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
                        // Every callback path ends with refreshComplete, so the refresh or
                        // load-more indicator never stays spinning after a reply or a failure.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<RoomListBean> datas) {

                        // The status is compared as the string "200". Any other status, or a null
                        // result, changes no data.
                        if (datas.getStatus().equals("200") && datas.getResult() != null) {
                            if (datas.getResult().getRooms() != null && datas.getResult().getRooms().size() != 0) {
                                // Example: the first call has page 1, so its rooms replace the
                                // list and page becomes 2. The next load-more appends page 2 and
                                // page becomes 3.
                                if (page == 1) {
                                    adapter.setDatas(datas.getResult().getRooms());
                                } else {
                                    adapter.addDatas(datas.getResult().getRooms());
                                }
                                page++;
                            } else {
                                // An empty first page switches to a linear layout, clears the list
                                // and turns off both pull-to-refresh and load-more. Nothing in
                                // this class turns them back on.
                                if(page==1) {
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    mBinding.recyclerList.setLayoutManager(linearLayoutManager);

                                    mBinding.recyclerList.setLoadingMoreEnabled(false);
                                    mBinding.recyclerList.setPullRefreshEnabled(false);
                                    adapter.setDatas(new ArrayList<RoomListBean.RoomsBean>());
                                }
                            }
                        }
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }


    /**
     * Builds a password dialog for a locked room from the view_pwd_list_popup layout. A touch
     * outside the dialog closes it.
     */
    private void PwdDialog(RoomListBean.RoomsBean roomsBean) {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true); //外部点击取消
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_pwd_list_popup);
        EditText etName = window.findViewById(R.id.et_name);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel:
                        // If the field is empty, a toast is shown and the dialog stays open with
                        // no request sent.
                        if (TextUtils.isEmpty(etName.getText().toString())) {
                            ToastUtil.showToast(activity, "请输入正确的房间密码");
                            break;
                        }
                        // The room uuid and the typed password go to postRoomCheck. Only Success
                        // joins the room, passing the typed text as the secret, and closes the
                        // dialog.
                        MaziNetUtlis.postRoomCheck(roomsBean.getRoom_uuid(), etName.getText().toString(), activity, new MaziNetLisenter.TaskList() {
                            @Override
                            public void Failure(String message) {

                            }

                            @Override
                            public void Success(String success) {
                                TeamUtils.StartTeam(activity, roomsBean, 2, roomsBean.getRoom_uuid(), etName.getText().toString());
                                dialog.dismiss();
                            }
                        });
                        break;

                }
            }
        };
        // Both buttons share the single listener above, which branches on the view id.
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);

        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);

    }
}
