/*
 * Runs a keyword search screen. init sets up a pull-to-refresh list, its adapter callbacks and the
 * search box, and getSnssearchFeeds then loads pages from the search service into the adapter.
 * Every trigger shares the page and keyword fields: the IME search action, pull refresh, load more
 * and an initial key. Each trigger sets those fields before calling getSnssearchFeeds, because the
 * request reads them. A non-empty reply replaces the rows on page 1, appends them on later pages,
 * and then advances page. Row taps and adapter callbacks open the detail, image, topic or article
 * screens, passing the tapped bean in a Bundle.
 */
package com.vellevia.module.home.mvp.presenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityHotSearchBinding;
import com.vellevia.ui.activity.browseimage.BrowseImageActivity;
import com.vellevia.module.home.adapter.HotLeableAdapter;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.response.HotBean;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.model.ImagesBean;
import com.vellevia.module.home.mvp.view.HotSearchView;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsActivity;
import com.vellevia.module.home.ui.activity.HomeAddTopicActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers itself with the adapter in init as the browse, bottom and forwarding listener, so the
 * adapter's row actions land in the three callbacks at the end of this class.
 */
public class HotSearchPersenter extends BasePresenter<HotSearchView> implements HotLeableAdapter.OnClickBrowse, HotLeableAdapter.OnClickBottom,HotLeableAdapter.OnForwarding {
    private ActivityHotSearchBinding mBinding;
    /**
     * The next page to request, starting at 1. It resets to 1 for every new search or refresh and
     * goes up only after a non-empty page has been shown.
     */
    int page=1;
    /**
     * Serves only as a temporary empty list for clearing the adapter. It is still null when handed
     * to the adapter in init, and it is set back to null after each clear.
     */
    List<IndexBean.ResultBean.ListBean> mdatas;
    private HotLeableAdapter mAdapter;
    /**
     * key is the term the caller passes to init. keyword is the term actually sent, and each valid
     * IME search replaces it.
     */
    String key;
    private String keyword;
    public HotSearchPersenter(HotSearchView mvpView) {
        super(mvpView);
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
     * Must run before any fetch, because getSnssearchFeeds dereferences mAdapter and mBinding,
     * which are assigned only here.
     */
    public void init(ActivityHotSearchBinding binding, String key) {
        this.key = key;
        this.mBinding = binding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        binding.recyclerList.setLoadingMoreEnabled(true);
        binding.recyclerList.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        binding.recyclerList.setPullRefreshEnabled(true);
        mAdapter = new HotLeableAdapter(getView().getActivity(), mdatas);
        mAdapter.setOnClickBottom(this);
        mAdapter.setOnClickBrowse(this);
        mAdapter.setOnForwarding(this);
        mAdapter.setEmptyView(R.layout.recycler_adapter_empty);
        mAdapter.setShowEmptyView(true);
        binding.recyclerList.setAdapter(mAdapter);
        binding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 so the reply replaces the rows. Load more keeps
                // page as the last successful load left it.
                page = 1;
                getSnssearchFeeds();
            }

            @Override
            public void onLoadMore() {
                getSnssearchFeeds();
            }
        });
        //进入界面获取数据
        if (!TextUtils.isEmpty(key)) {
            // With a non-empty key the search runs at once and the box is prefilled. This setText
            // runs before initEdit attaches the TextWatcher, so the cancel icon has to be shown
            // explicitly.
            page = 1;
                keyword = key;
                getSnssearchFeeds();
                binding.inputSearch.setText(key);
                binding.imgCancel.setVisibility(View.VISIBLE);

        }
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder viewHolder) {
                // Passes the tapped feed to the detail screen with type "1" and a Search marker.
                Bundle bundle = new Bundle();
                IndexBean.ResultBean.ListBean data = (IndexBean.ResultBean.ListBean) bean;
                bundle.putSerializable("listBean",data);
                bundle.putString("type","1");
                bundle.putString("Search","Search");

                IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsActivity.class, bundle);
            }
        });
        initEdit(binding);
    }

    private void initEdit(ActivityHotSearchBinding binding) {
        binding.inputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action starts a query. Blank input (after trimming) shows a
                // prompt toast and keeps the previous keyword. Returning false leaves the action
                // unconsumed.
                if (i==EditorInfo.IME_ACTION_SEARCH) {
                    //关闭软键盘
                    KeyBoardUtils.closeKeybord(getView().getActivity());
                    if (TextUtils.isEmpty(binding.inputSearch.getText().toString().trim())) {
                        ToastUtil.showShort(getView().getActivity(),"请输入关键字");
                    }else {
                        keyword = binding.inputSearch.getText().toString().trim();
                        page = 1;
                        getSnssearchFeeds();
                    }
                }
                return false;
            }
        });

        binding.inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Once the text becomes empty, by typing or through the cancel icon, both the icon
                // and the result list are hidden. Nothing is fetched again until the next search.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    binding.imgCancel.setVisibility(View.VISIBLE);
                }else{
                    binding.imgCancel.setVisibility(View.GONE);
                    binding.recyclerList.setVisibility(View.GONE);
                }
            }
        });
        binding.imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               //清空编辑框
                    binding.inputSearch.setText("");
                    // Setting the text to "" also fires afterTextChanged above, and that is what
                    // hides the cancel icon.
                    binding.recyclerList.setVisibility(View.GONE);
            }
        });
    }

    void getSnssearchFeeds() {
        // With an empty keyword no request is sent. The adapter gets an empty list and the refresh
        // indicator stops.
        if (TextUtils.isEmpty(keyword)) {
            mdatas = new ArrayList<>();
            mAdapter.setDatas(mdatas);
            mBinding.recyclerList.refreshComplete();
            mdatas=null;
        }else{
            LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            Map<String, String> params = new HashMap<>();
            params.put("keyword", keyword);
            // The page is sent as a decimal string, for example page 3 becomes "3".
            params.put("page", page + "");
            HttpRequest.getHttpRequest().getApiService(HomeApiService.class, "http://search.api.example/").getSnssearchFeed(params)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<HotBean>() {
                        @Override
                        public void onNext(HotBean responseBody) {
                            // End-of-list check: on any page after the first, if the server's
                            // total equals the number of rows the adapter already holds, nothing
                            // is added. For example, with a total of 25, 25 rows held and page at
                            // 4, the next load more only shows a no-more-data toast.
                            if (page!=1&&responseBody.getResult().getData().getTotal()==mAdapter.getDatas().size()) {
                                ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                                mBinding.recyclerList.refreshComplete();
                            } else {
                                if (responseBody.getStatus() == 200) {
                                    // result, data and list are each null-checked before use, and
                                    // only a non-empty list counts as a page.
                                    if (responseBody.getResult() != null && responseBody.getResult().getData() != null && responseBody.getResult().getData().getList() != null && responseBody.getResult().getData().getList().size() != 0) {
                                        if (page == 1) {
                                            mBinding.recyclerList.setVisibility(View.VISIBLE);
                                            mAdapter.setDatas(responseBody.getResult().getData().getList());
                                        } else {
                                            mAdapter.addDatas(responseBody.getResult().getData().getList());
                                        }
                                        // page advances only here, so an empty or failed reply
                                        // leaves the same page to be requested next time.
                                        page++;
                                    }else{
                                       //数据加载到第一页才展示
                                        if (page==1) {
                                        // An empty first page clears the adapter and keeps the
                                        // list visible, so the adapter's empty view appears along
                                        // with a toast asking for a different term. An empty later
                                        // page only shows the no-more-data toast.
                                        mdatas = new ArrayList<>();
                                        mAdapter.setDatas(mdatas);
                                        mBinding.recyclerList.refreshComplete();
                                        mdatas=null;
                                        mBinding.recyclerList.setVisibility(View.VISIBLE);
                                        ToastUtil.showShort(getView().getActivity(), "该搜索内容无相关内容，请重新输入搜索内容");
                                        }else{
                                            //	“没有更多数据”
                                            ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                                        }
                                    }
                                    // Reached only when the status is 200.
                                    mBinding.recyclerList.refreshComplete();
                                }
                            }
                        }

                        @Override
                        protected void onError(ApiException ex) {
                            // onError shows the exception's display message, while onResultError
                            // only stops the indicator without telling the user. Neither one
                            // changes page.
                            ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
                            mBinding.recyclerList.refreshComplete();
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            mBinding.recyclerList.refreshComplete();
                        }
                    });
        }

    }

    @Override
    public void Browse(List<ImagesBean> list) {
        // Opens the image browser with only the first image's URL, starting at index 0. The list
        // must be non-empty or get(0) throws.
        List<String> data=new ArrayList<>();
        data.add(list.get(0).getImgUrl());
        Bundle bundle = new Bundle();
        bundle.putSerializable("imagelist", (Serializable) data);
        bundle.putInt("initpage", 0);
        IntentUtil.gotoActivity(getView().getActivity(), BrowseImageActivity.class,bundle);
    }

    @Override
    public void Bottom(int number,IndexBean.ResultBean.ListBean mListbean) {
        // Only action number 1 is handled. A repost (repost content not null) opens the topic
        // editor with type "3", and an original post opens it with type "2". Any other number does
        // nothing.
        if (number==1) {
            if(mListbean.getRepost_content() != null) {
                Bundle bundle=new Bundle();
                bundle.putString("type","3");
                bundle.putSerializable("listBean",mListbean);
                IntentUtil.gotoActivity(getView().getActivity(), HomeAddTopicActivity.class,bundle);
            } else {
                Bundle bundle=new Bundle();
                bundle.putString("type","2");
                bundle.putSerializable("listBean",mListbean);
                IntentUtil.gotoActivity(getView().getActivity(), HomeAddTopicActivity.class,bundle);
            }
        }

    }

    @Override
    public void forwarding(IndexBean.ResultBean.ListBean mListbean) {
        // Opens the article screen for the forwarded feed bean.
        Bundle bundle=new Bundle();
        bundle.putSerializable("listBean",mListbean);
        IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class,bundle);

    }
}
