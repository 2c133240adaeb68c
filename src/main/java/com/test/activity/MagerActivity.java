/*
 * Shows a draggable, swipe-to-dismiss list of grouped test rows and logs the reply of a remote
 * list request. doAction binds the layout's RecyclerView to a linear layout manager and fills two
 * lists through createDataList. It then builds a DragTouchAdapter over the flat list, attaches the
 * move and state listeners, and calls getData. Moves and dismissals both edit mDataList in place
 * by adapter position and notify the adapter of the changed rows. The state listener clears form
 * and to once a gesture has ended.
 */
package com.test.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMagerBinding;
import com.vellevia.mazi.User;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.google.gson.Gson;
import com.test.adapter.DragTouchAdapter;
import com.test.model.TestDataBean;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MagerActivity extends BaseActivity implements MagerView {
    /**
     * Set by initDatabinding; doAction reads its recyclerView, so it depends on the binding
     * already existing.
     */
    private ActivityMagerBinding mBinding;
    private int i = 0;
    /**
     * Holds the header rows only (type 0), four of them after createDataList; the move and dismiss
     * listeners edit this list by adapter position.
     */
    protected List<TestDataBean> mDataList;
    /**
     * Flat list of headers and children given to the adapter's constructor; it has 18 entries
     * after createDataList, some of them repeated references to one object.
     */
    protected List<TestDataBean> mDataListAll;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected RecyclerView.ItemDecoration mItemDecoration;

    protected DragTouchAdapter mAdapter;
    private String name;
    /**
     * form and to are set back to zero whenever a gesture returns to the idle state.
     */
    private int form;
    private int to;
    private List<String> list;

    @Override
    public BasePresenter getPresenter() {
        // No presenter backs this screen.
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mager;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // Inflates and sets the content view only on the first call; every later call returns the
        // cached binding.
        return mBinding == null ? mBinding = DataBindingUtil.setContentView(this, getLayoutResID()) : mBinding;
    }

    @Override
    protected void doAction() {
        list = new ArrayList<>();
        MainApp.getInstance().getDaoSession().getUserDao();
        new User();
        MainApp.getInstance().getDaoSession().getPersonDao();

        mLayoutManager = new LinearLayoutManager(this);
        // Must be created before createDataList runs, because that method appends to it; otherwise
        // the call throws a NullPointerException.
        mDataListAll = new ArrayList<>();
        mDataList = createDataList();


        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setOnItemStateChangedListener(new OnItemStateChangedListener() { // 监听拖拽，更新UI。
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Passes only for IDLE, the state reached when a drag or swipe has finished, so
                // the stored positions are cleared then.
                if (actionState != ItemTouchHelper.ACTION_STATE_DRAG
                        && actionState != ItemTouchHelper.ACTION_STATE_SWIPE
                        && actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    Log.i("debugtag", actionState + "   " + actionState);
                    form = 0;
                    to = 0;
                }
            }
        });
        mAdapter = new DragTouchAdapter(this, mBinding.recyclerView, mDataListAll);

        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setOnItemMoveListener(onItemMoveListener);
        // Passes the four-entry header list to the adapter after it was constructed with the flat
        // list.
        mAdapter.notifyDataSetChanged(mDataList);

        getData();

    }

    /**
     * Sends count=30 as a string parameter, runs the request on an IO thread and delivers the
     * reply on the main thread, where onNext logs it re-encoded as a JSON string; the completion
     * and error callbacks do nothing.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("count", "30");
        HttpRequest.getHttpRequest().getApiService(MineApiService.class, "http://203.0.113.10:3000/api/v1/")
                .getMoZhelist(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            protected void onResultError(ApiException ex) {

            }

            @Override
            public void onNext(String s) {
                Log.i("debugtag", new Gson().toJson(s));
            }
        });

    }

    /**
     * Item移动接口。
     */
    private OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // 更新UI。
            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();
            // Swaps by adapter position; for example, dragging row 1 onto row 2 exchanges
            // mDataList entries 1 and 2 before the adapter is told of the move.
            Collections.swap(mDataList, fromPosition, toPosition);

            mAdapter.notifyItemMoved(fromPosition, toPosition);
            Log.i("debugtag", fromPosition + "   " + toPosition);
            // Reports the move as handled.
            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            // 删除之后更新UI。
            int position = srcHolder.getAdapterPosition();
            // Removal shifts every later entry down by one, so notifyItemRemoved has to use this
            // same position.
            mDataList.remove(position);
            mAdapter.notifyItemRemoved(position);

            // The position is zero-based, so dismissing the top row reports 0.
            String message = "现在的第" + position + "条被删除。";
            Toast.makeText(MagerActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Returns the four headers (type 0) and appends those headers plus their type-1 children to
     * mDataListAll; each child carries its header's ID.
     */
    protected List<TestDataBean> createDataList() {
        List<TestDataBean> dataList = new ArrayList<>();
        TestDataBean testDataBean = new TestDataBean();
        testDataBean.setExpand(false);
        testDataBean.setName("第一组");
        testDataBean.setType(0);
        testDataBean.setID("1");
        dataList.add(testDataBean);
        mDataListAll.add(testDataBean);
        TestDataBean testDataBeanc = new TestDataBean();
        testDataBeanc.setExpand(false);
        testDataBeanc.setName("第一组c");
        testDataBeanc.setType(1);
        testDataBeanc.setID("1");
        mDataListAll.add(testDataBeanc);
        TestDataBean testDataBeanc1 = new TestDataBean();
        testDataBeanc1.setExpand(false);
        testDataBeanc1.setName("第一组ccc");
        testDataBeanc1.setType(1);
        testDataBeanc1.setID("1");
        mDataListAll.add(testDataBeanc1);
        TestDataBean testDataBeanc2 = new TestDataBean();
        testDataBeanc2.setExpand(false);
        testDataBeanc2.setName("第一组cccc");
        testDataBeanc2.setType(1);
        testDataBeanc2.setID("1");

        // The same child object is added six times, so a change made through any of these rows
        // shows in all six.
        mDataListAll.add(testDataBeanc2);
        mDataListAll.add(testDataBeanc2);
        mDataListAll.add(testDataBeanc2);
        mDataListAll.add(testDataBeanc2);
        mDataListAll.add(testDataBeanc2);
        mDataListAll.add(testDataBeanc2);
        TestDataBean testDataBean1 = new TestDataBean();
        testDataBean1.setExpand(false);
        testDataBean1.setName("第二组");
        testDataBean1.setType(0);
        testDataBean1.setID("2");
        dataList.add(testDataBean1);
        mDataListAll.add(testDataBean1);
        TestDataBean testDataBeanccc = new TestDataBean();
        testDataBeanccc.setExpand(false);
        testDataBeanccc.setName("第er组cccc");
        testDataBeanccc.setType(1);
        testDataBeanccc.setID("2");
        mDataListAll.add(testDataBeanccc);
        mDataListAll.add(testDataBeanccc);
        mDataListAll.add(testDataBeanccc);
        mDataListAll.add(testDataBeanccc);
        mDataListAll.add(testDataBeanccc);
        mDataListAll.add(testDataBeanccc);

        TestDataBean testDataBeanA3 = new TestDataBean();
        testDataBeanA3.setExpand(false);
        testDataBeanA3.setName("第三组");
        testDataBeanA3.setType(0);
        // This header and the next one both use ID 4, and neither has children.
        testDataBeanA3.setID("4");
        dataList.add(testDataBeanA3);
        mDataListAll.add(testDataBeanA3);
        TestDataBean testDataBeanB4 = new TestDataBean();
        testDataBeanB4.setExpand(false);
        testDataBeanB4.setName("第si组");
        testDataBeanB4.setType(0);
        testDataBeanB4.setID("4");
        dataList.add(testDataBeanB4);
        mDataListAll.add(testDataBeanB4);
        return dataList;
    }
}
