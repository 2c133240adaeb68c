/*
 * Drives the bookshelf screen: it loads the user's shelf from the server and shows it in a
 * RecyclerView that switches between a vertical list and a four-column grid. It also runs an edit
 * mode for selecting and removing books. init must be called first; it wires every click handler
 * and then starts the first load through getBookshelf. The toolbar's right-button text and the
 * select-all label double as mode state, read by the item-click handler and rewritten whenever a
 * check changes. Check flags live on the adapter's own BookListBean objects, which DeleteBook
 * reads to build its removal request.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActicityMyBookshelfBinding;
import com.vellevia.module.bigdata.activity.BookCategoryActivity;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.activity.BookListBookCommentActivity;
import com.vellevia.module.bigdata.model.BookGroupDetailBean;
import com.vellevia.module.bigdata.model.BookListBean;
import com.vellevia.module.bigdata.model.BooksBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.view.MyBookshelfView;
import com.vellevia.module.mine.ui.activity.ui.MyBookshelfActivity;
import com.vellevia.module.mine.ui.adapter.MyBookshelfAdapter;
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

/**
 * Implements the adapter's CheckListener so checkbox taps come back through onCheckedChanged,
 * which shares its toggle-and-relabel logic with the item click handler in edit mode.
 */
public class MyBookshelfPersenter extends BasePresenter<MyBookshelfView> implements MyBookshelfAdapter.CheckListener {
    private ActicityMyBookshelfBinding mBinding;
    private MyBookshelfAdapter adapter;
    public MyBookshelfPersenter(MyBookshelfView view) {
        super(view);
    }
    /**
     * Both layout managers are built once in init and swapped on the same RecyclerView, so
     * switching views keeps one adapter and its check state.
     */
    GridLayoutManager gridLayoutManager;
    LinearLayoutManager layoutManager;
    /**
     * Book ids queued for removal; it is a field appended by each DeleteBook call, so both network
     * callbacks clear it to keep old ids out of the next request.
     */
    List<String> list= new ArrayList<>();
    /**
     * Only handed to the adapter as its initial data; the adapter's contents are later replaced
     * through setDatas.
     */
    List<BookListBean> mdatas;
    /**
     * Rebuilt by each DeleteBook call to hold the books left unchecked after a successful removal.
     */
    List<BookListBean> mdatasAll;
    private String group_id;
    /**
     * When 1, tapping a book opens the comment screen for group_id instead of the book details.
     */
    int type;
    private MyBookshelfActivity myBookshelfActivity;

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
     * Must run before any other method here, since every handler and getBookshelf dereference
     * mBinding and adapter.
     */
    public void init(ActicityMyBookshelfBinding mBinding, MyBookshelfActivity myBookshelfActivity, int type, String group_id) {
        this.mBinding=mBinding;
        this.type=type;
        this.group_id=group_id;
        this.myBookshelfActivity=myBookshelfActivity;
        layoutManager= new LinearLayoutManager(myBookshelfActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        gridLayoutManager = new GridLayoutManager(myBookshelfActivity, 4);
        // The list starts in linear mode; a successful load switches it to grid by clicking
        // imImage.
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        adapter = new MyBookshelfAdapter(getView().getActivity(),mdatas);
        adapter.setShowEmptyView(true);
        adapter.setCheckListener(position -> onCheckedChanged(position));
        mBinding.recyclerList.setAdapter(adapter);
        // The listener reloads the whole shelf on refresh; load-more does nothing because the
        // shelf comes back in one response.
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                //重新刷新数据
                getBookshelf();
            }
            @Override
            public void onLoadMore() {

            }
        });
        mBinding.imImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Switches to the grid and flags every current item with setGrOrlist(true) so each
               // holder can tell which mode it is drawn in.
               mBinding.recyclerList.setLayoutManager(gridLayoutManager);
                mBinding.imImage.setImageResource(R.drawable.bookshelf_image);
                mBinding.imList.setImageResource(R.drawable.bookshelf_list);
                for (int i = 0; i <adapter.getDatas().size() ; i++) {
                    adapter.getDatas().get(i).setGrOrlist(true);
                }
            }
        });
        mBinding.imList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.imImage.setImageResource(R.drawable.bookshelf_imageno);
                mBinding.imList.setImageResource(R.drawable.bookshelf_listno);
                // Reverse of the grid button: restores the linear manager and clears the grid flag
                // on every item.
                mBinding.recyclerList.setLayoutManager(layoutManager);
                for (int i = 0; i <adapter.getDatas().size() ; i++) {
                    adapter.getDatas().get(i).setGrOrlist(false);
                }
            }
        });
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // The button's text is the only record of edit mode; the item click handler
                // compares it with the same "编辑" string.
                java.lang.String text = mBinding.toolbar.getToolbar_text();
                // Entering edit mode shows the select and delete controls, hides add, resets the
                // select label to "全选" and makes each item's checkbox visible.
                if (text.equals("编辑")){
                    mBinding.toolbar.setToolbar_text("完成");
                    mBinding.tvSelect.setText("全选");
                    mBinding.tvDelete.setVisibility(View.VISIBLE);
                    mBinding.tvSelect.setVisibility(View.VISIBLE);
                    mBinding.tvAdd.setVisibility(View.GONE);
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        adapter.getDatas().get(i).setVisible(true);
                    }
                }else{
                    // Leaving edit mode also unchecks every item, so no old selection reaches
                    // DeleteBook the next time.
                    mBinding.toolbar.setToolbar_text("编辑");
                    mBinding.tvDelete.setVisibility(View.GONE);
                    mBinding.tvSelect.setVisibility(View.GONE);
                    mBinding.tvAdd.setVisibility(View.VISIBLE);
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        adapter.getDatas().get(i).setVisible(false);
                        adapter.getDatas().get(i).setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        mBinding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label itself holds the toggle state: "全选" checks all items, any other text
                // unchecks all of them.
                java.lang.String text = mBinding.tvSelect.getText().toString();
                if (text.equals("全选")){
                    mBinding.tvSelect.setText("全不选");
                    for (int i = 0; i <adapter.getDatas().size() ; i++) {
                        adapter.getDatas().get(i).setCheck(true);
                    }
                }else{
                    mBinding.tvSelect.setText("全选");
                    for (int i = 0; i <adapter.getDatas().size() ; i++) {
                        adapter.getDatas().get(i).setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal only happens after the dialog is confirmed; cancelling leaves the checks
                // in place.
                ConfimDialog.getInstance().setContent("是否确定移除书籍？").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                    @Override
                    public void onSure() {
                        DeleteBook();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(myBookshelfActivity);

            }
        });
        mBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivity(getView().getActivity(), BookCategoryActivity.class);

            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // For type 1 the tap passes a new BooksBean holding only the book id, along with
                // group_id and a fixed type of 2.
                if (type==1){
                    BookListBean bean1= (BookListBean) bean;
                    BookGroupDetailBean.BooksBean booksBean=new BookGroupDetailBean.BooksBean();
                    booksBean.setBook_id(bean1.getBook_id());
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("bean",booksBean);
                    bundle.putString("group_id",group_id);
                    bundle.putInt("type",2);
                    IntentUtil.gotoActivity(getView().getActivity(), BookListBookCommentActivity.class, bundle);
                }else {
                    // Outside edit mode a tap opens the details screen; the id is sent as a String
                    // under "book_unique" because it is prefixed with "".
                    java.lang.String text = mBinding.toolbar.getToolbar_text();
                    if (text.equals("编辑")) {
                        BookListBean bean1 = (BookListBean) bean;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("book_unique", "" + bean1.getBook_id());
                        bundle.putString("color", bean1.getColor());
                        IntentUtil.gotoActivity(getView().getActivity(), BookDetailsActivity.class, bundle);
                    } else {
                        // In edit mode a tap toggles that item's check, then the label is
                        // recomputed: it starts as "全不选" and drops back to "全选" at the first
                        // unchecked item. With three books and two checked, it ends as "全选".
                        adapter.getDatas().get(position).setCheck(!adapter.getDatas().get(position).isCheck());
                        mBinding.tvSelect.setText("全不选");
                        for (int i = 0; i < adapter.getDatas().size(); i++) {
                            if (!adapter.getDatas().get(i).isCheck()) {
                                mBinding.tvSelect.setText("全选");
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        getBookshelf();
    }

    /**
     * Collects the ids of checked items, sends them in one request, and rebuilds the adapter from
     * the unchecked items only if the server accepts the request.
     */
    private void DeleteBook() {
        mdatasAll= new ArrayList<>();
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            if (adapter.getDatas().get(i).isCheck()){
                list.add(adapter.getDatas().get(i).getBook_id());
            }
        }
        // An empty selection sends nothing and only shows a toast.
        if (list.size()!=0){
            NetMapUtlis.postAddtoshelfDel3(getView().getActivity(), list, new NetUtilsCallBack() {
                @Override
                public void Success() {
                    // Clearing first means a later DeleteBook starts with an empty id list.
                    list.clear();
                    // The check flags are read again here rather than copied earlier, so the
                    // survivors are the items unchecked at the moment the response arrives.
                    for (int i = 0; i <adapter.getDatas().size() ; i++) {
                        if (!adapter.getDatas().get(i).isCheck()){
                            mdatasAll.add(adapter.getDatas().get(i));
                        }
                    }
                    // If some books remain, the new list is shown and edit mode stays on.
                    if (mdatasAll!=null&&mdatasAll.size()!=0){
                        adapter.setDatas(mdatasAll);
                        mBinding.llImorli.setVisibility(View.VISIBLE);
                    }else{
                        // An empty shelf returns to list layout, toolbar mode 1, the "编辑" label
                        // and the add button, and it hides the grid or list switcher.
                        adapter.setDatas(new ArrayList<>());
                        mBinding.recyclerList.setLayoutManager(layoutManager);
                        mBinding.toolbar.setToolbar_button_mode(1);
                        mBinding.toolbar.setToolbar_text("编辑");
                        mBinding.tvDelete.setVisibility(View.GONE);
                        mBinding.tvSelect.setVisibility(View.GONE);
                        mBinding.tvAdd.setVisibility(View.VISIBLE);
                        mBinding.llImorli.setVisibility(View.GONE);
                    }
                    // The count label is built from the adapter's current size in both branches.
                    mBinding.tvNumber.setText("已想看"+adapter.getDatas().size()+"本");
                }

                @Override
                public void Failure() {
                    list.clear();
                }
            });
        }else{
            ToastUtil.showToast(getView().getActivity(), "请选中要移除的书");
        }

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Either of these two flags triggers a full reload of the shelf; all other flags are left
        // to the superclass.
        if (event.getFlag() == 80030) {
            getBookshelf();
        }else if (event.getFlag() == 80031) {
            getBookshelf();
        }
    }

    /**
     * @param position
     *  条目的选中状态修改时回调
     */
    @Override
    public void onCheckedChanged(int position) {
        // Toggles the checked item and refreshes before the label check. The label loop is the
        // same as in the item click handler, so both paths leave it consistent.
        adapter.getDatas().get(position).setCheck(!adapter.getDatas().get(position).isCheck());
        adapter.notifyDataSetChanged();
        mBinding.tvSelect.setText("全不选");
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            if (!adapter.getDatas().get(i).isCheck()){
                mBinding.tvSelect.setText("全选");
                break;
            }
        }
    }
    private void getBookshelf() {
        // Reads the saved login; the token is concatenated with "", so a null token is sent as the
        // text "null".
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("token", "" + loginResponse.getToken());
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the views are updated.
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).getbookAddtoshelfList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BooksBean>>() {
                    @Override
                    public void onNext(ApiResponse<BooksBean> response) {
                        adapter.setShowNoNetwork(false);
                        // A response counts as a shelf only with status "200", a non-null result
                        // and at least one book; anything else is handled as an empty shelf.
                        if (response.getStatus().equals("200") && response.getResult() != null && response.getResult().getBooks() != null && response.getResult().getBooks().size() > 0) {
                            // The linear manager is set before the data and then performClick
                            // switches to grid, so each loaded shelf opens in grid view with every
                            // item's grid flag set.
                            mBinding.recyclerList.setLayoutManager(layoutManager);
                            adapter.setDatas(response.getResult().getBooks());
                            mBinding.imImage.performClick();
                            mBinding.llImorli.setVisibility(View.VISIBLE);
                            // Toolbar mode 4 shows the edit button, and its text is reset to "编辑"
                            // so a reload also leaves edit mode by label.
                            mBinding.toolbar.setToolbar_button_mode(4);
                            mBinding.toolbar.setToolbar_text("编辑");
                        } else {
                            mBinding.recyclerList.setLayoutManager(layoutManager);
                            adapter.setDatas(new ArrayList<>());
                            mBinding.llImorli.setVisibility(View.GONE);
                            // Mode 1 is the toolbar state used whenever the shelf is empty,
                            // matching the empty branch of DeleteBook.
                            mBinding.toolbar.setToolbar_button_mode(1);
                        }
                        // Runs on both branches, so an empty or failed result shows a count of
                        // zero.
                        mBinding.tvNumber.setText("已想看" + adapter.getDatas().size() + "本");
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        // Only an error whose display text equals "网络异常" clears the list and shows
                        // the no-network view; other errors only show the toast.
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常")) {
                            adapter.setShowNoNetwork(true);
                            adapter.setDatas(new ArrayList<>());
                        }
                        // Ends any refresh indicator whatever the error was.
                        mBinding.recyclerList.refreshComplete();
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                        adapter.setShowNoNetwork(false);
                    }
                });
    }
}
