/*
 * Bottom-anchored dialog that lists paged records for one title, fetched with the title id and
 * token. initView sizes the window and wires the list, setAdapter loads page one, and the refresh
 * and load-more callbacks move the shared page counter index before calling loadDashangList. Each
 * response either replaces (type 0) or appends to (type 1) the adapter's data, and a failed
 * load-more rolls index back.
 */
package com.vellevia.module.Grouptopic.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.module.Grouptopic.adapter.DaShangAdapter;
import com.vellevia.module.Grouptopic.bean.net.GroupTopicApiService;
import com.vellevia.module.Grouptopic.bean.net.response.DaShangResponse;
import com.vellevia.module.Grouptopic.bean.net.response.sub.DaShangRecord;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lidroid.xutils.http.HttpHandler;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DaShangListDialog extends Dialog {

    private XRecyclerView mXRecyclerView;
    private DaShangAdapter adapter;
    private Activity context;
    private HttpHandler<String> send;
    private Gson gson;
    private DaShangAdapter mAdapter1;
    private String token,titleid;
    private int index =1;
    private TextView list_number;
    public DaShangListDialog(Context context, int themeResId, String titleid,String token) {
        super(context, themeResId);
        // The context is cast to Activity, so passing any other Context throws ClassCastException
        // here; the Activity's window manager is needed later for the screen size.
        this.context = (Activity) context;
        this.titleid =titleid;
        this.token = token;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashanglist);
        gson = new Gson();
        initView();
    }

    private void initView() {
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参值
        Window window = getWindow();

        // 高度设置为屏幕的2/3
        // 横向全屏显示
        window.setGravity(Gravity.BOTTOM);
        p.width = d.getWidth(); // 宽度设置为屏幕
        // For example, a 1920-pixel-tall display gives 1920 * 2 / 3 = 1280 pixels; integer
        // division drops any remainder.
        p.height = d.getHeight() * 2 / 3; // 高度设置为屏幕的2/3
        window.setAttributes(p);
        // 弹出时候的动画效果
        window.setWindowAnimations(R.style.mystyle);
        list_number = (TextView) findViewById(R.id.list_number);
        mXRecyclerView =(XRecyclerView)findViewById(R.id.recycleview_dashang);
        // 线性布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false );
        mXRecyclerView.setLayoutManager(linearLayoutManager);
        mXRecyclerView.setRefreshProgressStyle(22);
        mXRecyclerView.setLoadingMoreProgressStyle(26);
        // The listener reads and writes the dialog's index field, the same counter that
        // loadDashangList sends as pagenum.
        mXRecyclerView.setLoadingListener(getLoadingListener(context,mXRecyclerView));
        List<DaShangRecord> dataList = new ArrayList<DaShangRecord>();
        setAdapter(context,dataList);
    }

    public XRecyclerView.LoadingListener getLoadingListener(final Context context, final XRecyclerView recyclerView) {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Type 0 replaces the list with the response for page one.
                index = 1;
                loadDashangList(0);
                // The spinner stops after a fixed 3000 ms whether or not the response has arrived.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.refreshComplete();
                    }
                }, 3000);
            }

            @Override
            public void onLoadMore() {
                // index advances before the request so that pagenum names the next page; for
                // example, 1 becomes 2.
                index++;
                loadDashangList(1);
                ToastUtil.showShort(context,"加载完成");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.loadMoreComplete();
                    }
                }, 3000);
            }
        };
    }
    /**
     * The adapter is built once and kept in mAdapter1, so later calls reuse it and ignore the data
     * argument; every call starts another load with type 1.
     */
    public void setAdapter(final Activity activity, List<DaShangRecord> data) {
        if (mAdapter1 == null) {
            mAdapter1 = new DaShangAdapter(context, R.layout.dsrecord, data);
        }
        mXRecyclerView.setAdapter(mAdapter1);
        // The first load uses type 1, so page one is appended to the initially empty list.
        loadDashangList(1);
    }
    public void loadDashangList(final int type){
        // 请求参数
        Map<String,String> map = new HashMap<String,String>();
        map.put("titleid",titleid);
        map.put("token",token);
        map.put("pagenum",index + "");
        HttpUtil.getApiService(GroupTopicApiService.class)
                .getTopicDaShangList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DaShangResponse>() {
                    @Override
                    public void onCompleted() {
                        // 请求完成
                    }
                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        // Only load-more failures beyond the first page step index back, so the
                        // next load-more asks for the same page again; refresh failures leave
                        // index at 1.
                        if (type == 1 && index > 1) {
                            index--;
                        }
                        ToastUtil.showShort(context, "加载失败");
                    }
                    @Override
                    public void onNext(DaShangResponse daShangResponse) {
                        Gson gson = new Gson();
                        KLog.json(gson.toJson(daShangResponse));
                        // A response with any status other than 200 changes nothing and shows no
                        // message.
                        if (daShangResponse.getStatus() == 200){
                            list_number.setText(daShangResponse.total);
                            if (type == 0){
                                mAdapter1.setDataList(daShangResponse.getResult());
                            }else {
                                mAdapter1.addDataList(daShangResponse.getResult());
                            }
                        }
                    }
                });
    }
}
