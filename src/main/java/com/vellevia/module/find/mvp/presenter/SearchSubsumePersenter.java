/*
 * Runs a search screen that shows a list of hot keywords when there is no query, and a tabbed
 * pager of seven result pages when there is one. init stores the binding and initial keywords,
 * sets up the keyword list, starts the hot-keyword request through RxJava, then initFragment
 * builds the pages and tabs and wires the search field, the search button and the clear icon.
 * Every search path sends the same keyword to each of the seven page fragments through
 * getSearchData. hotSubscription is shared by getIndexNew, resume and stop, and resume does
 * nothing until init has created the adapter.
 */
package com.vellevia.module.find.mvp.presenter;

import android.graphics.Color;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivitySearchSubsumeBinding;
import com.vellevia.module.find.adapter.FindAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.KeywordsBean;
import com.vellevia.module.find.mvp.view.SearchSubsumeView;
import com.vellevia.module.find.ui.fragment.BooksSearchFrament;
import com.vellevia.module.find.ui.fragment.ColligateFragment;
import com.vellevia.module.find.ui.fragment.DaiQianyueFragment;
import com.vellevia.module.find.ui.fragment.FindArticeFragment;
import com.vellevia.module.find.ui.fragment.FindNiFragment;
import com.vellevia.module.find.ui.fragment.FindUserFragment;
import com.vellevia.module.find.ui.fragment.FindWangFragment;
import com.vellevia.module.home.adapter.FragmentAdapter;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps a typed reference to each page fragment so that search callbacks can call each page
 * directly instead of looking it up in the pager.
 */
public class SearchSubsumePersenter extends BasePresenter<SearchSubsumeView> {
    /**
     * Index i in this list is page i and matches titleList at index i, because FragmentAdapter
     * receives both lists together.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    /**
     * Set up in initFragment with seven titles, and read later by getTabView and by the tab
     * selection loop.
     */
    List<String> titleList;
    ColligateFragment colligateFragment;
    FindUserFragment findUserFragment;
    FindWangFragment findWangFragment;
    FindNiFragment findNiFragment;
    FindArticeFragment findArticeFragment;
    BooksSearchFrament booksSearchFrament;
    DaiQianyueFragment daiQianyueFragment;
    /**
     * Inflated once in init and added as the list header before the adapter is attached.
     */
    private View HeanView;
    private ActivitySearchSubsumeBinding mBinding;
    private FindAdapter adapter;
    private List<KeywordsBean.DataBean> mdatas;
    /**
     * Decides both the first visibility state in init and whether getSearch runs an initial
     * search.
     */
    private String keywords;
    /**
     * Holds the request started by getIndexNew; resume only refetches while this is null, and stop
     * is the only place that sets it back to null.
     */
    private Subscription hotSubscription;
    public SearchSubsumePersenter(SearchSubsumeView view) {
        super(view);
    }

    @Override
    public void resume() {
        // The adapter check stops a refetch before init has run, and the null check stops a second
        // request while one is still held.
        if (adapter != null && hotSubscription == null) {
            getIndexNew();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Stop cancels a request that is still running and clears the field so that the next
        // resume starts a new one; a field that is already unsubscribed is left as it is.
        if (hotSubscription != null && !hotSubscription.isUnsubscribed()) {
            hotSubscription.unsubscribe();
            hotSubscription = null;
        }
    }

    /**
     * Must be called once, before resume can do anything. It sets up the list, requests the hot
     * keywords and only then builds the pages, so the request can still be in flight while the
     * fragments are created.
     */
    public void init(final ActivitySearchSubsumeBinding mBinding, FragmentManager fragementManager, String keywords){
        this.mBinding=mBinding;
        this.keywords =keywords;
        HeanView = View.inflate(getView().getActivity(), R.layout.find_search_head, null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Pull refresh and load more are both turned off here, which is why the loading listener
        // callbacks below are empty.
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        // The list shown here is replaced later through setDatas when the hot-keyword response
        // arrives.
        adapter = new FindAdapter(getView().getActivity(),mdatas);
        adapter.setEmptyView(R.layout.recycler_adapter_empty);
        adapter.setShowEmptyView(true);
        // Tapping a hot keyword searches every page at once, hides the list, puts the keyword in
        // the field with the cursor at the end and jumps to the first tab. Because the text is not
        // empty, the TextWatcher only shows the clear icon and does not bring the list back.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                KeywordsBean.DataBean dataBean = (KeywordsBean.DataBean) bean;
                getSearchs(dataBean.getKeywords());
                mBinding.recyclerList.setVisibility(View.GONE);
                mBinding.llRecycler.setVisibility(View.GONE);
                mBinding.etSearch.setText(dataBean.getKeywords());
                mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
                mBinding.viewpager.setCurrentItem(0);
            }
        });
        // With no initial keyword the hot list is shown; with one, the list is hidden because
        // results are shown directly.
        if(TextUtils.isEmpty(keywords)){
            mBinding.recyclerList.setVisibility(View.VISIBLE);
            mBinding.llRecycler.setVisibility(View.VISIBLE);
        }else {
            mBinding.llRecycler.setVisibility(View.GONE);
            mBinding.recyclerList.setVisibility(View.GONE);

        }

        mBinding.recyclerList.addHeaderView(HeanView);
        mBinding.recyclerList.setAdapter(adapter);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The response comes back later on the main thread, so by then initFragment has usually
        // already built the pages.
        getIndexNew();
        initFragment(mBinding,fragementManager);
    }

    /**
     * Sends an empty parameter map to the hot-search endpoint on the IO scheduler and handles the
     * result on the main thread, where the adapter and views may be touched.
     */
    private void getIndexNew() {
        Map<String, String> map = new HashMap<String, String>();
        hotSubscription = HttpRequest.getHttpRequest().getApiService(FindApiService.class,"http://203.0.113.10:9999/").
                getHotsearchList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<KeywordsBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the exception's display message to the user and leaves the list as
                        // it was.
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // On a result error only the no-network indicator is turned off; the
                        // current data is kept.
                        adapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(ApiResponse<KeywordsBean> keywordsApiResponse) {
                        adapter.setShowNoNetwork(false);
                        // Replaces the adapter's data with the response's data list, then ends any
                        // refresh animation on the list.
                        adapter.setDatas(keywordsApiResponse.getResult().getData());
                        mBinding.recyclerList.refreshComplete();
                    }
                });

    }
    /**
     * Adding or removing a page means changing the titles, the fragments, the getTabAt calls and
     * the offscreen limit together, because each of them relies on there being exactly seven
     * pages.
     */
    private void initFragment(final ActivitySearchSubsumeBinding mBinding, FragmentManager fragementManager) {
        titleList= new ArrayList<>();
        titleList.add(" 综合 ");
        titleList.add("待签新书");
        titleList.add("全网书籍");
        titleList.add(" 用户 ");
        titleList.add(" 动态 ");
        titleList.add(" 花名 ");
        titleList.add(" 文章 ");

        // The first fragment added is page 0, the one that every search jumps to with
        // setCurrentItem(0).
        colligateFragment= new ColligateFragment();
        fragments.add(colligateFragment);
        daiQianyueFragment= new DaiQianyueFragment();
        fragments.add(daiQianyueFragment);
        booksSearchFrament= new  BooksSearchFrament();
        fragments.add(booksSearchFrament);
        findUserFragment= new FindUserFragment();
        fragments.add(findUserFragment);
        findWangFragment = new FindWangFragment();
        fragments.add(findWangFragment);
        findNiFragment = new FindNiFragment();
        fragments.add(findNiFragment);
        findArticeFragment= new FindArticeFragment();
        fragments.add(findArticeFragment);
        fragmentAdapter = new FragmentAdapter(fragementManager, fragments,titleList);

        // Reacts only to the keyboard's search action and returns false, so the event is not
        // marked as consumed.
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.closeKeybordByEditText(mBinding.etSearch, getView().getActivity());
                    // Input that is empty or only whitespace shows a prompt and searches nothing;
                    // otherwise the trimmed text goes to all seven fragments after switching to
                    // the first tab and hiding the list.
                    if(TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())){
                      ToastUtil.showShort(getView().getActivity(),"请输入关键字");
                    }else {
                        mBinding.viewpager.setCurrentItem(0);
                        mBinding.recyclerList.setVisibility(View.GONE);
                        mBinding.llRecycler.setVisibility(View.GONE);
                        colligateFragment.getSearchData(mBinding.etSearch.getText().toString().trim());
                        daiQianyueFragment.getSearchData(mBinding.etSearch.getText().toString().trim());
                        findUserFragment.getSearchData(mBinding.etSearch.getText().toString().trim());
                        findWangFragment.getSearchData(mBinding.etSearch.getText().toString().trim());
                        findNiFragment.getSearchData(mBinding.etSearch.getText().toString().trim());
                        findArticeFragment.getSearchData(mBinding.etSearch.getText().toString().trim());
                        booksSearchFrament.getSearchData(mBinding.etSearch.getText().toString().trim());
                    }
                }
                return false;
            }
        });
        // The search button follows the same steps as the keyboard search action, including
        // closing the keyboard first.
        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybordByEditText(mBinding.etSearch, getView().getActivity());
                if(TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())){
                    ToastUtil.showShort(getView().getActivity(),"请输入关键字");
                }else {
                    mBinding.viewpager.setCurrentItem(0);
                    mBinding.recyclerList.setVisibility(View.GONE);
                    mBinding.llRecycler.setVisibility(View.GONE);
                    colligateFragment.getSearchData(mBinding.etSearch.getText().toString().trim());
                    daiQianyueFragment.getSearchData(mBinding.etSearch.getText().toString().trim());
                    findUserFragment.getSearchData(mBinding.etSearch.getText().toString().trim());
                    findWangFragment.getSearchData(mBinding.etSearch.getText().toString().trim());
                    findNiFragment.getSearchData(mBinding.etSearch.getText().toString().trim());
                    findArticeFragment.getSearchData(mBinding.etSearch.getText().toString().trim());
                    booksSearchFrament.getSearchData(mBinding.etSearch.getText().toString().trim());
                }
            }
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Any text shows the clear icon. Empty text hides the icon and shows the hot list
            // again, so tapping clear, which sets the text to an empty string, returns the screen
            // to the keyword list.
            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s.toString())){
                    mBinding.ivSeach.setVisibility(View.VISIBLE);
                }else {
                    mBinding.ivSeach.setVisibility(View.GONE);
                    mBinding.recyclerList.setVisibility(View.VISIBLE);
                    mBinding.llRecycler.setVisibility(View.VISIBLE);
                }
            }
        });
        // This runs after the watcher is added, so a non-empty initial keyword also shows the
        // clear icon; the cursor is placed after the last character.
        if (!TextUtils.isEmpty(keywords)) {
            mBinding.etSearch.setText(keywords);
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        }

        mBinding.ivSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etSearch.setText("");
            }
        });

        // A limit of 7 with seven pages keeps every page's fragment alive, not just the ones next
        // to the current tab.
        mBinding.viewpager.setAdapter(fragmentAdapter);
        mBinding.viewpager.setOffscreenPageLimit(7);
        // Creates one tab per adapter page; the custom views set below replace each tab's content
        // with a layout that contains tv_title.
        mBinding.tab.setupWithViewPager(mBinding.viewpager);
        mBinding.tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Assumes tabs 0 to 6 exist, and these custom views must be set before the selection
        // listener reads getCustomView.
        mBinding.tab.getTabAt(0).setCustomView(getTabView(0));
        mBinding.tab.getTabAt(1).setCustomView(getTabView(1));
        mBinding.tab.getTabAt(2).setCustomView(getTabView(2));
        mBinding.tab.getTabAt(3).setCustomView(getTabView(3));
        mBinding.tab.getTabAt(4).setCustomView(getTabView(4));
        mBinding.tab.getTabAt(5).setCustomView(getTabView(5));
        mBinding.tab.getTabAt(6).setCustomView(getTabView(6));
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Goes through every tab on each selection and gives the selected one the
                // highlight colour and every other tab the default colour.
                for (int i = 0; i < titleList.size(); i++) {
                    if (tab.getPosition() == i) {
                        TextView textView = (TextView) mBinding.tab.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                        textView.setTextColor(Color.parseColor("#fa7624"));
                    } else {
                        TextView textView1 = (TextView) mBinding.tab.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                        textView1.setTextColor(Color.parseColor("#333333"));

                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs last, after the pager and tabs are set up, using the keywords passed to init.
        getSearch(keywords);
    }

    // Searches with the initial keywords once the fragments have been attached.
    private void getSearch(final String keywords){
        // Empty keywords skip the search entirely. Each Handler is tied to the calling thread's
        // looper; one page is searched after 3 ms and the other six after 200 ms.
        if(!TextUtils.isEmpty(keywords)){
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    findWangFragment.getSearchData(keywords);
                }
            }, 3);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    colligateFragment.getSearchData(keywords);
                    daiQianyueFragment.getSearchData(keywords);
                    findUserFragment.getSearchData(keywords);
                    findNiFragment.getSearchData(keywords);
                    findArticeFragment.getSearchData(keywords);
                    booksSearchFrament.getSearchData(keywords);
                }
            }, 200);
        }
    }
    /**
     * Searches all seven pages at once with no delay. It is used by the hot-keyword click, which
     * can only happen after init has created the fragments, and empty keywords are ignored.
     */
    private void getSearchs(String keywords){
        if(!TextUtils.isEmpty(keywords)){
                    findWangFragment.getSearchData(keywords);
                    colligateFragment.getSearchData(keywords);
                        daiQianyueFragment.getSearchData(keywords);
                        findUserFragment.getSearchData(keywords);
                        findNiFragment.getSearchData(keywords);
                        findArticeFragment.getSearchData(keywords);
                    booksSearchFrament.getSearchData(keywords);
        }
    }


    /**
     * Inflates the tab layout without a parent and sets its text from titleList, so position must
     * be between 0 and 6 or the list lookup throws.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(getView().getActivity()).inflate(R.layout.item_tablayout_find, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_title);
        tv.setText(titleList.get(position));
        return v;
    }

}
