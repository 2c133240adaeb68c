/*
 * Shows the books the user follows and provides an edit mode for removing several of them at once.
 * init wires a non-paging XRecyclerView2, the toolbar edit toggle, the select-all and delete
 * buttons and item taps, then loads the list; event-bus flags 80030 and 80031 reload it. The
 * toolbar text works as the mode flag: "编辑" means normal mode, and any other text means editing.
 * That flag decides whether tapping a row opens the book or toggles its selection. Selection is
 * kept in each BookListBean's check flag, the select-all label is recalculated after every toggle,
 * and DeleteBook sends the checked ids to the server and keeps only the unchecked books once it
 * succeeds.
 */
package com.vellevia.module.bigdata.persenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActicityGuanBooksBinding;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.activity.MyGuanBookActivity;
import com.vellevia.module.bigdata.adapter.MyBookGuanAdapter;
import com.vellevia.module.bigdata.model.BookListBean;
import com.vellevia.module.bigdata.model.BooksBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.view.MyGuanBookView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.ConfimDialog;
import com.widget.ProjectToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyGuanBookPersenter extends BasePresenter<MyGuanBookView> implements MyBookGuanAdapter.CheckListener {
    private MyGuanBookActivity activity;
    private MyBookGuanAdapter adapter;
    /**
     * Initial list handed to the adapter; all later reads and writes go through the adapter's
     * getDatas and setDatas.
     */
    List<BookListBean> mdatas;
    private ActicityGuanBooksBinding mBinding;
    /**
     * Kept as a field so the same manager can be set on the list again after each load and after a
     * delete empties it.
     */
    LinearLayoutManager layoutManager;
    public MyGuanBookPersenter( MyGuanBookView myGuanBookView) {
        super((myGuanBookView));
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
     * activity is used to show the dialog, while getView().getActivity() supplies the context for
     * the adapter, navigation and toasts.
     */
    public void init(ActicityGuanBooksBinding mBinding, MyGuanBookActivity myGuanBookActivity) {
        this.activity = myGuanBookActivity;
        this.mBinding = mBinding;
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        adapter = new MyBookGuanAdapter(getView().getActivity(), mdatas);
        adapter.setShowEmptyView(true);
        // The adapter reports checkbox taps here with the row position, and they are handled like
        // row taps in edit mode.
        adapter.setCheckListener(this::onCheckedChanged);
        mBinding.recyclerList.setAdapter(adapter);

        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                getBookshelf();
            }

            @Override
            public void onLoadMore() {

            }
        });
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // When the text is "编辑" the screen enters edit mode. The toolbar then shows "完成",
                // the select button starts at "全选", the count and delete controls appear, and
                // every item's visible flag is set.
                if (mBinding.toolbar.getToolbar_text().equals("编辑")) {
                    mBinding.toolbar.setToolbar_text("完成");
                    mBinding.tvSelect.setText("全选");
                    mBinding.tvNumber.setVisibility(View.VISIBLE);
                    mBinding.tvDesc.setVisibility(View.GONE);
                    mBinding.tvDelete.setVisibility(View.VISIBLE);
                    mBinding.tvSelect.setVisibility(View.VISIBLE);
                    //开启编辑模式
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        adapter.getDatas().get(i).setVisible(true);
                    }
                } else {
                    // Leaving edit mode hides the controls and clears every item's visible and
                    // check flags, so no selection carries over to the next editing session.
                    mBinding.tvNumber.setVisibility(View.GONE);
                    mBinding.tvDesc.setVisibility(View.VISIBLE);
                    mBinding.toolbar.setToolbar_text("编辑");
                    mBinding.tvDelete.setVisibility(View.GONE);
                    mBinding.tvSelect.setVisibility(View.GONE);
                    //完成编辑
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        adapter.getDatas().get(i).setVisible(false);
                        adapter.getDatas().get(i).setCheck(false);
                    }
                }
                // A single full redraw runs after all the flags have changed.
                adapter.notifyDataSetChanged();
            }
        });
        mBinding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's label holds its state. "全选" checks every item and switches the
                // label to "全不选"; the other label unchecks every item and switches it back.
                if (mBinding.tvSelect.getText().toString().equals("全选")) {
                    mBinding.tvSelect.setText("全不选");
                    //全选
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        adapter.getDatas().get(i).setCheck(true);
                    }
                } else {
                    mBinding.tvSelect.setText("全选");
                    //全不选
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        adapter.getDatas().get(i).setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DeleteBook runs only after the user confirms; cancelling does nothing.
                ConfimDialog.getInstance().setContent("是否确定取消订阅书籍？").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                    @Override
                    public void onSure() {
                        DeleteBook();
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show(activity);
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // In edit mode a tap toggles that item's check flag and recalculates the label. It
                // starts as "全不选" and becomes "全选" at the first unchecked item, so 3 items with 2
                // checked show "全选". The method returns before the navigation code below.
                if (!mBinding.toolbar.getToolbar_text().equals("编辑")) {
                    adapter.getDatas().get(position).setCheck(!adapter.getDatas().get(position).isCheck());
                    mBinding.tvSelect.setText("全不选");
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        if (!adapter.getDatas().get(i).isCheck()) {
                            mBinding.tvSelect.setText("全选");
                            break;
                        }

                    }
                    adapter.notifyDataSetChanged();
                    return;
                }
                // In normal mode the book id goes into the Bundle as a string under "book_unique",
                // together with the book's color, and the details screen opens.
                BookListBean bean1 = (BookListBean) bean;
                Bundle bundle = new Bundle();
                bundle.putSerializable("book_unique", "" + bean1.getBook_id());
                bundle.putString("color", bean1.getColor());
                IntentUtil.gotoActivity(getView().getActivity(), BookDetailsActivity.class, bundle);
            }
        });

        getBookshelf();

    }


    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Either event flag reloads the whole list; there is no paging here.
        if (event.getFlag() == 80030 || event.getFlag() == 80031) {
            getBookshelf();
        }
    }

    /**
     * Ids of the checked books for the current removal request. It is cleared at the start of each
     * DeleteBook call and again on success.
     */
    List<String> list = new ArrayList<>();
    /**
     * Books that survive the removal. A new list is created for each DeleteBook call and filled in
     * the success callback.
     */
    List<BookListBean> mdatasAll;

    private void DeleteBook() {
        mdatasAll = new ArrayList<>();
        list.clear();
        // Collects the checked ids in list order.
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            if (adapter.getDatas().get(i).isCheck()) {
                list.add(adapter.getDatas().get(i).getBook_id());
            }
        }
        // With nothing checked, no request is sent and a toast asks the user to select books.
        if (list.size() != 0) {
            NetMapUtlis.postAttentionDel2(getView().getActivity(), list, new NetUtilsCallBack() {
                @Override
                public void Success() {
                    list.clear();
                    // Keeps only the unchecked books, using the check flags as they are when the
                    // response arrives.
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        if (!adapter.getDatas().get(i).isCheck()) {
                            mdatasAll.add(adapter.getDatas().get(i));
                        }
                    }
                    // If books remain they are shown and edit mode stays on. Otherwise the list is
                    // emptied and the screen goes back to normal mode: toolbar button mode 1, text
                    // "编辑", and the edit controls hidden.
                    if (mdatasAll != null && mdatasAll.size() != 0) {
                        adapter.setDatas(mdatasAll);
                    } else {
                        adapter.setDatas(new ArrayList<>());
                        mBinding.recyclerList.setLayoutManager(layoutManager);
                        mBinding.toolbar.setToolbar_button_mode(1);
                        mBinding.toolbar.setToolbar_text("编辑");
                        mBinding.tvDelete.setVisibility(View.GONE);
                        mBinding.tvSelect.setVisibility(View.GONE);
                        mBinding.tvDesc.setVisibility(View.VISIBLE);
                        mBinding.tvNumber.setVisibility(View.GONE);
                    }
                    // The count uses the adapter's current size. For example, 5 books with 2
                    // removed shows "已关注3本".
                    mBinding.tvNumber.setText("已关注" + adapter.getDatas().size() + "本");


                }

                @Override
                public void Failure() {

                }
            });

        } else {
            ToastUtil.showToast(getView().getActivity(), "请选中要移除的书");
        }


    }

    private void getBookshelf(){
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String,String> map = new HashMap<>();
        // Prefixing with "" makes a null token the string "null" rather than a null map value.
        map.put("token",""+loginResponse.getToken());
        // The request runs on the io scheduler and its callbacks run on the Android main thread,
        // so the view changes below happen on the UI thread.
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getbookAttentionList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BooksBean>>(){

                    @Override
                    public void onNext(ApiResponse<BooksBean> response) {
                        // Any parsed response clears the no-network state, whatever its status.
                        adapter.setShowNoNetwork(false);
                        // A "200" status with at least one book shows the books, sets toolbar
                        // button mode 4 and resets the text to "编辑", which also leaves edit mode
                        // as far as later taps are concerned.
                        if(response.getStatus().equals("200")
                                && response.getResult() != null
                                && response.getResult().getBooks() != null
                                && response.getResult().getBooks().size() >0 ){
                            mBinding.recyclerList.setLayoutManager(layoutManager);
                            adapter.setDatas(response.getResult().getBooks());
                            mBinding.toolbar.setToolbar_button_mode(4);
                            mBinding.toolbar.setToolbar_text("编辑");
                        }else{
                            // Any other response shows an empty list with toolbar button mode 1
                            // and leaves the toolbar text unchanged.
                            mBinding.recyclerList.setLayoutManager(layoutManager);
                            adapter.setDatas(new ArrayList<>());
                            mBinding.toolbar.setToolbar_button_mode(1);
                        }
                        mBinding.tvNumber.setText("已关注" + adapter.getDatas().size() + "本");


                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Every error shows its message as a toast. Only the message "网络异常" also
                        // switches the adapter to its no-network state with an empty list.
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常")) {
                            adapter.setShowNoNetwork(true);
                            adapter.setDatas(new ArrayList<>());
                        }
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                        adapter.setShowNoNetwork(false);
                    }
                });
    }

    @Override
    public void onCheckedChanged(int number) {

        adapter.getDatas().get(number).setCheck(!adapter.getDatas().get(number).isCheck());

        adapter.notifyDataSetChanged();
        mBinding.tvSelect.setText("全不选");
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            if (!adapter.getDatas().get(i).isCheck()) {
                mBinding.tvSelect.setText("全选");
                break;
            }
        }
    }
}
