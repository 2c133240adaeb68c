/*
 * Runs a book-browsing home screen. A header view, inflated in the constructor, holds a banner
 * pager and several book sections, and below it a comment list switches between two comment sets.
 * init wires the list, scroll and tab listeners, then fetches the banner covers and the home page
 * data. The home response is kept in taoShuHomePageBean and handed to one builder per section;
 * each builder installs a fresh adapter and click routing. Event-bus messages later toggle collect
 * and like state inside that stored data and refresh the adapters, while a Handler loop advances
 * the banner every 4 seconds until stop clears it.
 */
package com.vellevia.module.bigdata.persenter;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentSearchForBooksBinding;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.activity.BookListActivity;
import com.vellevia.module.bigdata.activity.DataListActivity;
import com.vellevia.module.bigdata.activity.ThemeRecommendActivity;
import com.vellevia.module.bigdata.adapter.TaoBooKNewAdapter;
import com.vellevia.module.bigdata.adapter.TaoBookRankAdapter;
import com.vellevia.module.bigdata.adapter.TaoCateBrowseAdapter;
import com.vellevia.module.bigdata.adapter.TaoNewCommentAdapter;
import com.vellevia.module.bigdata.adapter.TaoThemeRecommendAdapter;
import com.vellevia.module.bigdata.adapter.TaoshuViewPagerAdapter;
import com.vellevia.module.bigdata.model.BookLeableBean;
import com.vellevia.module.bigdata.model.TaoShuHomePageBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.CoverListBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchForBooksPersenter extends BasePresenter implements TaoNewCommentAdapter.QieClickListener {
    private FragmentActivity activity;
    @BindView(R.id.recycler_new_book)
    RecyclerView recyclerNewBook;

    @BindView(R.id.recycler_new_theme)
    RecyclerView recyclerNewTheme;

    /**
     * Last home page response. It is assigned on every onNext before its status is checked, and
     * the event handler edits its nested beans in place.
     */
    TaoShuHomePageBean taoShuHomePageBean;
    @BindView(R.id.tv_new_book)
    TextView tvNewBook;

    @BindView(R.id.recycler_new_rank)
    RecyclerView recyclerNewRank;

    @BindView(R.id.recycler_new_browse)
    RecyclerView recyclerNewBrowse;

    @BindView(R.id.ll_new_book)
    LinearLayout llNewBook;

    @BindView(R.id.ll_new_rank)
    LinearLayout llNewRank;

    @BindView(R.id.ll_new_browse)
    LinearLayout llNewBrowse;
    TaoBooKNewAdapter taoBooKNewAdapter;
    /**
     * Flattened theme rows. Each theme gives one type 0 row followed by its books as type 1 rows,
     * and one type 2 row ends the list.
     */
    List<TaoShuHomePageBean.ResultBean.ThemeRecommendBean.BooksBeanX> mdatasTheme;
    TaoThemeRecommendAdapter taoThemeRecommendAdapter;

    TaoBookRankAdapter taoBookRankAdapter;
    TaoCateBrowseAdapter taoCateBrowseAdapter;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.rl_z)
    RelativeLayout rlz;

    int statusBarHeight;
    /**
     * Indicator dots, one per banner page, taken from llBottom's children. Its size is also the
     * wrap point for banner auto-advance.
     */
    List<View> listView = new ArrayList<>();
    private TaoshuViewPagerAdapter taoshuViewPagerAdapter;
    /**
     * Message codes for the banner handler. Only BANNER_NEXT moves the pager; the other two just
     * cancel or reschedule it.
     */
    public final int BANNER_NEXT = 3;
    private final int BANNER_PAUSE = 4;
    private final int BANNER_RESUME = 5;
    private FragmentSearchForBooksBinding mBinding;
    private TaoNewCommentAdapter adapter;
    List<TaoShuHomePageBean.ResultBean.EssenceCommentBean> mdatas;
    /**
     * Header placed above the comments. ButterKnife binds the section views from it, and its
     * measured height becomes the scroll threshold.
     */
    private final View HeanView;
    /**
     * Scroll threshold in pixels for showing rlTop. It stays 2000 until a successful load replaces
     * it with the header's measured height.
     */
    private int height = 2000;
    /**
     * Running sum of vertical scroll deltas. It is an estimate kept by onScrolled and reset by
     * ClickListener, never read back from the list itself.
     */
    private int totalDy = 0;

    /**
     * getView() must already return a view with an activity, because the header is inflated from
     * it here. Binding in the constructor means the section views exist before init or any
     * response uses them.
     */
    public SearchForBooksPersenter(MvpView mvpView) {
        super(mvpView);
        HeanView = View.inflate(getView().getActivity(), R.layout.book_search_for_books, null);
        ButterKnife.bind(  this ,HeanView);

    }

    /**
     * Header height sampled 300 ms after a successful load and copied into height.
     */
    int he = 0;

    /**
     * Rebuilds the theme section from scratch on every call and installs a new adapter. For
     * example, two themes with 3 and 0 books give rows typed 0,1,1,1,0 plus the closing 2, six in
     * all. The type 0 rows are new copies of the theme fields, so later edits to a theme bean only
     * show after a rebuild. The type 1 rows are the response's own book objects, retyped in place.
     */
    private void inithemeRecommend(List<TaoShuHomePageBean.ResultBean.ThemeRecommendBean> list) {
        mdatasTheme = new ArrayList<>();
        mdatasTheme.clear();
        for (int i = 0; i < list.size(); i++) {
            TaoShuHomePageBean.ResultBean.ThemeRecommendBean.BooksBeanX bean = new TaoShuHomePageBean.ResultBean.ThemeRecommendBean.BooksBeanX();
            bean.setType_id(list.get(i).getType_id());
            bean.setTitle(list.get(i).getTitle());
            bean.setType(0);
            bean.setSub_title(list.get(i).getSub_title());
            bean.setContent(list.get(i).getContent());
            bean.setColor(list.get(i).getColor());
            bean.setBook_id(list.get(i).getBook_id());
            bean.setBook_avatar(list.get(i).getBook_avatar());
            bean.setIs_coll(list.get(i).getIs_coll());
            mdatasTheme.add(bean);
            if (list.get(i).getBooks() == null || list.get(i).getBooks().size() == 0) {

            } else {
                for (int j = 0; j < list.get(i).getBooks().size(); j++) {
                    list.get(i).getBooks().get(j).setType(1);
                    mdatasTheme.add(list.get(i).getBooks().get(j));
                }
            }

        }
        // The type 2 row carries no data and is added whenever at least one theme was passed in.
        // Clicking it opens the full theme list.
        if (mdatasTheme.size() != 0) {
            TaoShuHomePageBean.ResultBean.ThemeRecommendBean.BooksBeanX bean = new TaoShuHomePageBean.ResultBean.ThemeRecommendBean.BooksBeanX();
            bean.setType(2);
            mdatasTheme.add(bean);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerNewTheme.setLayoutManager(layoutManager);
        taoThemeRecommendAdapter = new TaoThemeRecommendAdapter(activity, mdatasTheme);
        recyclerNewTheme.setAdapter(taoThemeRecommendAdapter);
        // Routes each click by row type; any other type value does nothing.
        taoThemeRecommendAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                TaoShuHomePageBean.ResultBean.ThemeRecommendBean.BooksBeanX beanX = (TaoShuHomePageBean.ResultBean.ThemeRecommendBean.BooksBeanX) bean;
                if (beanX.getType() == 1) {
                    Bundle bundle = new Bundle();
                    // The book id and color are joined with "" so numbers, or null, are passed on
                    // as text.
                    bundle.putSerializable("book_unique", beanX.getBook_id() + "");
                    bundle.putString("color", beanX.getColor() + "");
                    IntentUtil.gotoActivity(getView().getActivity(), BookDetailsActivity.class, bundle);
                } else if (beanX.getType() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("type_id", beanX.getType_id() + "");
                    IntentUtil.gotoActivity(activity, ThemeRecommendActivity.class, bundle);
                } else if (beanX.getType() == 2) {
                    // Opens BookListActivity with a menu bean of types 3. initNewBook opens the
                    // same screen with types 1.
                    BookLeableBean.ResultBean.TopBarBean.MenuBean bean1 = new BookLeableBean.ResultBean.TopBarBean.MenuBean();
                    Bundle bundle = new Bundle();
                    bean1.setName("主题推荐");
                    bean1.setTypes(3);
                    bundle.putSerializable("menuBean", bean1);
                    IntentUtil.gotoActivity(getView().getActivity(), BookListActivity.class, bundle);

                }
            }
        });

    }

    /**
     * Sets up the horizontal new-book row. Each load replaces tvNewBook's listener and the row's
     * adapter, so repeated loads do not stack handlers.
     */
    private void initNewBook(List<TaoShuHomePageBean.ResultBean.NewBookBean> mdatas) {

        tvNewBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookLeableBean.ResultBean.TopBarBean.MenuBean bean1 = new BookLeableBean.ResultBean.TopBarBean.MenuBean();
                Bundle bundle = new Bundle();
                bean1.setName("精品推荐");
                bean1.setTypes(1);
                bundle.putSerializable("menuBean", bean1);
                IntentUtil.gotoActivity(getView().getActivity(), BookListActivity.class, bundle);

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        // Horizontal orientation makes this a side-scrolling strip, unlike the vertical theme and
        // browse lists.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerNewBook.setLayoutManager(layoutManager);
        taoBooKNewAdapter = new TaoBooKNewAdapter(activity, mdatas);
        recyclerNewBook.setAdapter(taoBooKNewAdapter);
        taoBooKNewAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                TaoShuHomePageBean.ResultBean.NewBookBean newBookBean = (TaoShuHomePageBean.ResultBean.NewBookBean) bean;
                Bundle bundle = new Bundle();
                bundle.putSerializable("book_unique", newBookBean.getBook_id() + "");
                bundle.putString("color", newBookBean.getColor() + "");
                IntentUtil.gotoActivity(getView().getActivity(), BookDetailsActivity.class, bundle);

            }
        });
    }

    /**
     * Builds the horizontal rank strip. A click passes the menu id two levels down in the bean,
     * the parent's menu_one as the name and a fixed type "1" to DataListActivity.
     */
    private void initBookRank(List<TaoShuHomePageBean.ResultBean.RanksBean> mdatas) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerNewRank.setLayoutManager(layoutManager);

        taoBookRankAdapter = new TaoBookRankAdapter(activity, mdatas);
        recyclerNewRank.setAdapter(taoBookRankAdapter);
        taoBookRankAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                TaoShuHomePageBean.ResultBean.RanksBean ranksBean = (TaoShuHomePageBean.ResultBean.RanksBean) bean;
                Bundle bundle = new Bundle();
                bundle.putString("id", ranksBean.getMenu().getMenu().getId() + "");
                bundle.putString("name", ranksBean.getMenu_parent().getMenu_one());
                bundle.putString("type", "1");
                IntentUtil.gotoActivity(activity, DataListActivity.class, bundle);


            }
        });
    }

    /**
     * The browse list gets no click handler here. Its rows are the cate_browse beans that the
     * event handler toggles, so notifying this adapter is enough to show the change.
     */
    private void initCateBrowse(List<TaoShuHomePageBean.ResultBean.CateBrowseBean> mdatas) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerNewBrowse.setLayoutManager(layoutManager);
        taoCateBrowseAdapter = new TaoCateBrowseAdapter(activity, mdatas);
        recyclerNewBrowse.setAdapter(taoCateBrowseAdapter);
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Removes every pending handler message, ending the banner loop. It restarts only when a new
     * BANNER_NEXT is posted, by a cover load or when the pager returns to idle.
     */
    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Call once, after construction and before any response arrives, because the callbacks use
     * mBinding, activity and adapter set here.
     */
    public void init(FragmentSearchForBooksBinding mBinding, FragmentActivity activity) {
        this.mBinding = mBinding;
        this.activity = activity;
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        // Pull refresh and load-more are turned off, so onRefresh is not reached by user pulls.
        mBinding.recyclerList.setPullRefreshEnabled(false);
        adapter = new TaoNewCommentAdapter(activity, mdatas);
        adapter.setQieClickListener(i -> ClickListener(i));
        // The header is added before setAdapter so the list is built with it in place.
        mBinding.recyclerList.addHeaderView(HeanView);
        mBinding.recyclerList.setAdapter(adapter);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                getTaoshuHomepage();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Shows rlTop once the summed scroll passes the header height. With height 900, deltas
        // summing to 950 show it, and scrolling back to 900 or less hides it again.
        mBinding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy = totalDy + dy;
                if (totalDy <= height) {
                    mBinding.rlTop.setVisibility(View.GONE);
                } else {
                    mBinding.rlTop.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each tab click sets the tab colors, swaps the data through ClickListener, then tells the
        // adapter which tab is active through setColor.
        mBinding.tvEssence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.tvEssence.setTextColor(Color.parseColor("#ff8833"));
                mBinding.tvNewest.setTextColor(Color.parseColor("#393939"));
                ClickListener(1);
                adapter.setColor(1);
            }
        });
        mBinding.tvNewest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mBinding.tvEssence.setTextColor(Color.parseColor("#393939"));
                mBinding.tvNewest.setTextColor(Color.parseColor("#ff8833"));
                ClickListener(2);
                adapter.setColor(2);

            }
        });
        // Only rows with types 1 or 2, the real comments, open book details. The type 0
        // placeholder at the head of each list is ignored.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                TaoShuHomePageBean.ResultBean.EssenceCommentBean essenceCommentBean = (TaoShuHomePageBean.ResultBean.EssenceCommentBean) bean;
                if(essenceCommentBean.getTypes()==1||essenceCommentBean.getTypes()==2){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("book_unique", essenceCommentBean.getBookid() + "");
                    bundle.putString("color", essenceCommentBean.getColor() + "");
                    IntentUtil.gotoActivity(getView().getActivity(), BookDetailsActivity.class, bundle);
                }


            }
        });

        // Both requests run asynchronously, so their responses may arrive in either order. IsView
        // is set before the home request, so events from then on are handled.
        getCoverList();
        IsView = true;
        getTaoshuHomepage();


    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Set by init; events that arrive before it are dropped.
     */
    private boolean IsView = false;
    /**
     * list backs the essence tab and list2 the newest tab. Both start empty, so a tab switch
     * before loading shows no comments, and each load replaces them rather than clearing them.
     */
    List<TaoShuHomePageBean.ResultBean.EssenceCommentBean> list = new ArrayList<>();
    List<TaoShuHomePageBean.ResultBean.EssenceCommentBean> list2 = new ArrayList<>();

    /**
     * Handling starts only after init has set IsView. Any exception during handling ends it
     * silently.
     */
    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        try {
            if (IsView) {

                // Flag 80032 just reloads the whole home page.
                if (event.getFlag() == 80032) {
                    getTaoshuHomepage();
                }

                // Flags 80030 and 80031 flip is_coll for the book id in the event, wherever that
                // book appears in the stored response.
                if (event.getFlag() == 80030 || event.getFlag() == 80031) {
                    String bookid = event.getBookid();
                    event.getPraise();
                    if (taoShuHomePageBean != null && taoShuHomePageBean.getResult() != null && taoShuHomePageBean.getResult().getNew_book() != null && taoShuHomePageBean.getResult().getNew_book().size() != 0) {
                        // In the new-book list only the first match is flipped, because of the
                        // break, and then the row is refreshed.
                        for (int i = 0; i < taoShuHomePageBean.getResult().getNew_book().size(); i++) {
                            if (taoShuHomePageBean.getResult().getNew_book().get(i).getBook_id().equals(bookid)) {
                                if (taoShuHomePageBean.getResult().getNew_book().get(i).getIs_coll() == 1) {
                                    taoShuHomePageBean.getResult().getNew_book().get(i).setIs_coll(0);
                                } else {
                                    taoShuHomePageBean.getResult().getNew_book().get(i).setIs_coll(1);
                                }
                                if (taoBooKNewAdapter != null) taoBooKNewAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    // In category browsing every matching book in every category is flipped. A
                    // null books list ends the inner loop at once through its condition.
                    if (taoShuHomePageBean != null && taoShuHomePageBean.getResult() != null && taoShuHomePageBean.getResult().getCate_browse() != null && taoShuHomePageBean.getResult().getCate_browse().size() != 0) {
                        for (int i = 0; i < taoShuHomePageBean.getResult().getCate_browse().size(); i++) {
                            for (int j = 0; taoShuHomePageBean.getResult().getCate_browse().get(i).getBooks() != null && j < taoShuHomePageBean.getResult().getCate_browse().get(i).getBooks().size(); j++) {
                                if (taoShuHomePageBean.getResult().getCate_browse().get(i).getBooks().get(j).getBook_id().equals(bookid)) {
                                    if (taoShuHomePageBean.getResult().getCate_browse().get(i).getBooks().get(j).getIs_coll() == 1) {
                                        taoShuHomePageBean.getResult().getCate_browse().get(i).getBooks().get(j).setIs_coll(0);
                                    } else {
                                        taoShuHomePageBean.getResult().getCate_browse().get(i).getBooks().get(j).setIs_coll(1);
                                    }
                                }

                            }
                        }
                        if (taoCateBrowseAdapter != null) taoCateBrowseAdapter.notifyDataSetChanged();
                    }
                    // Both the theme beans and their nested books are checked, since a book id can
                    // sit at either level.
                    if (taoShuHomePageBean != null && taoShuHomePageBean.getResult() != null && taoShuHomePageBean.getResult().getTheme_recommend() != null && taoShuHomePageBean.getResult().getTheme_recommend().size() != 0) {
                        for (int i = 0; i < taoShuHomePageBean.getResult().getTheme_recommend().size(); i++) {
                            if (taoShuHomePageBean.getResult().getTheme_recommend().get(i).getBook_id().equals(bookid)) {
                                if (taoShuHomePageBean.getResult().getTheme_recommend().get(i).getIs_coll() == 1) {
                                    taoShuHomePageBean.getResult().getTheme_recommend().get(i).setIs_coll(0);
                                } else {
                                    taoShuHomePageBean.getResult().getTheme_recommend().get(i).setIs_coll(1);

                                }
                            }

                            for (int j = 0; taoShuHomePageBean.getResult().getTheme_recommend().get(i).getBooks() != null && j < taoShuHomePageBean.getResult().getTheme_recommend().get(i).getBooks().size(); j++) {
                                if (taoShuHomePageBean.getResult().getTheme_recommend().get(i).getBooks().get(j).getBook_id().equals(bookid)) {
                                    if (taoShuHomePageBean.getResult().getTheme_recommend().get(i).getBooks().get(j).getIs_coll() == 1) {
                                        taoShuHomePageBean.getResult().getTheme_recommend().get(i).getBooks().get(j).setIs_coll(0);
                                    } else {
                                        taoShuHomePageBean.getResult().getTheme_recommend().get(i).getBooks().get(j).setIs_coll(1);
                                    }
                                }

                            }
                        }
                        // The rebuild is needed because the displayed type 0 rows are copies; it
                        // also installs a new theme adapter.
                        inithemeRecommend(taoShuHomePageBean.getResult().getTheme_recommend());
                    }
                }

                // Flag 80029 toggles a like. The event's bookid is matched against each comment's
                // id turned into text. For example, zan 5 with is_zan false becomes zan 6 with
                // is_zan true, and the same event again restores 5 and false.
                if (event.getFlag() == 80029) {
                    String bookid = event.getBookid();
                    event.getPraise();
                    if (list != null && list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (bookid.equals(list.get(i).getId() + "")) {
                                if (list.get(i).isIs_zan()) {
                                    list.get(i).setZan(list.get(i).getZan() - 1);
                                } else {
                                    list.get(i).setZan(list.get(i).getZan() + 1);
                                }
                                list.get(i).setIs_zan(!list.get(i).isIs_zan());
                                break;

                            }
                        }

                    }
                    // list2 is searched as well because the two tabs hold separate bean lists
                    // built from separate response arrays. Each list flips at most its first
                    // match.
                    if (list2 != null && list2.size() != 0) {
                        for (int i = 0; i < list2.size(); i++) {
                            if (bookid.equals(list2.get(i).getId() + "")) {
                                if (list2.get(i).isIs_zan()) {
                                    list2.get(i).setZan(list2.get(i).getZan() - 1);
                                } else {
                                    list2.get(i).setZan(list2.get(i).getZan() + 1);
                                }
                                list2.get(i).setIs_zan(!list2.get(i).isIs_zan());
                                break;
                            }
                        }

                    }
                    // A single notify is enough, because the adapter shows whichever list the
                    // current tab set.
                    adapter.notifyDataSetChanged();
                }

            }
        } catch (Exception e) {

        }

    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the presenter.
     * Every message first removes any queued BANNER_NEXT, so at most one advance is pending, and
     * BANNER_PAUSE works only through that removal.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (handler.hasMessages(BANNER_NEXT)) {
                handler.removeMessages(BANNER_NEXT);
            }

            switch (msg.what) {
                case BANNER_NEXT:
                    // Wraps from the last page to the first. With 3 dots and current item 2, the
                    // pager goes to 0; otherwise it steps forward by one.
                    if (viewPager.getCurrentItem() == listView.size() - 1) {
                        viewPager.setCurrentItem(0);
                    } else {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }

                    // 继续发延迟4秒的消息
                    handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);
                    break;

                case BANNER_PAUSE:
                    break;

                case BANNER_RESUME:
                    // Restarts the advance chain after 4 seconds.
                    handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);
                    break;
            }
        }
    };

    /**
     * Reads the saved LoginResponse and sends its token. A LoginResponse must already be stored,
     * since getToken is called on it directly.
     */
    private void getTaoshuHomepage() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("token", loginResponse.getToken() + "");
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).getTaoshuHomepage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<TaoShuHomePageBean>() {
                    @Override
                    public void onNext(TaoShuHomePageBean response) {
                        taoShuHomePageBean = response;
                        // A status other than 200 leaves every section as it was, but the refresh
                        // indicator is still completed below.
                        if (response.getStatus() == 200) {
                            // The prize panel is shown only for non-empty text. Nothing in this
                            // class hides it again.
                            if (response.getResult() != null && !TextUtils.isEmpty(response.getResult().getPrizes())) {
                                mBinding.rl.rlRoot.setVisibility(View.VISIBLE);
                                mBinding.rl.tvCode.setText(response.getResult().getPrizes());
                            }
                            // Each section is built and shown when its list is non-empty and
                            // hidden otherwise. The theme section is only rebuilt when data
                            // exists.
                            if (response.getResult() != null && response.getResult().getNew_book() != null && response.getResult().getNew_book().size() != 0) {
                                initNewBook(response.getResult().getNew_book());
                                llNewBook.setVisibility(View.VISIBLE);

                            } else {
                                llNewBook.setVisibility(View.GONE);

                            }

                            if (response.getResult() != null && response.getResult().getRanks() != null && response.getResult().getRanks().size() != 0) {
                                initBookRank(response.getResult().getRanks());
                                llNewRank.setVisibility(View.VISIBLE);

                            } else {
                                llNewRank.setVisibility(View.GONE);

                            }

                            if (response.getResult() != null && response.getResult().getCate_browse() != null && response.getResult().getCate_browse().size() != 0) {
                                initCateBrowse(response.getResult().getCate_browse());
                                llNewBrowse.setVisibility(View.VISIBLE);

                            } else {
                                llNewBrowse.setVisibility(View.GONE);

                            }
                            if (response.getResult() != null && response.getResult().getTheme_recommend() != null && response.getResult().getTheme_recommend().size() != 0) {
                                inithemeRecommend(response.getResult().getTheme_recommend());
                            }
                            // Builds the essence list: a types 0 placeholder at index 0, then the
                            // comments marked types 1. Four comments give a list of 5. The tab is
                            // reset to essence on every load.
                            if (response.getResult() != null && response.getResult().getEssence_comment() != null && response.getResult().getEssence_comment().size() != 0) {
                                list = new ArrayList<>();
                                TaoShuHomePageBean.ResultBean.EssenceCommentBean bean = new TaoShuHomePageBean.ResultBean.EssenceCommentBean();
                                bean.setTypes(0);
                                list.add(bean);
                                for (int i = 0; i < response.getResult().getEssence_comment().size(); i++) {
                                    response.getResult().getEssence_comment().get(i).setTypes(1);
                                    list.add(response.getResult().getEssence_comment().get(i));
                                }
                                adapter.setDatas(list);
                                mBinding.tvEssence.setTextColor(Color.parseColor("#ff8833"));
                                mBinding.tvNewest.setTextColor(Color.parseColor("#393939"));
                                adapter.setColor(1);
                            }
                            // The newest list is built the same way with types 2, but it is only
                            // displayed when the second tab is chosen.
                            if (response.getResult() != null && response.getResult().getNewest_comment() != null && response.getResult().getNewest_comment().size() != 0) {
                                list2 = new ArrayList<>();
                                TaoShuHomePageBean.ResultBean.EssenceCommentBean bean = new TaoShuHomePageBean.ResultBean.EssenceCommentBean();
                                bean.setTypes(0);
                                list2.add(bean);
                                for (int i = 0; i < response.getResult().getNewest_comment().size(); i++) {
                                    response.getResult().getNewest_comment().get(i).setTypes(2);
                                    list2.add(response.getResult().getNewest_comment().get(i));
                                }
                            }
                            // The 300 ms delay gives the header time to lay out the new sections
                            // before its height becomes the rlTop threshold.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    he = HeanView.getHeight();
                                    height = he;
                                }
                            }, 300);
                        }
                        // refreshComplete runs after every onNext and in both error callbacks, so
                        // the list never stays in its refreshing state.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtil.showShort(activity, e.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                });
    }

    /**
     * Loads the banner covers with position_type "4" and builds the pager, its dots and the
     * auto-advance loop.
     */
    private void getCoverList() {
        Map<String, String> map = new HashMap<>();
        map.put("position_type", "4");
        HttpRequest.getHttpRequest().getApiService(FindApiService.class).getCoverList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<CoverListBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(activity, e.getDisplayMessage());


                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // A result error turns off the comment adapter's no-network display.
                        adapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(ApiResponse<CoverListBean> response) {
                        // listView is replaced before the status check, so a failed status also
                        // leaves no dots for the wrap logic.
                        listView = new ArrayList<>();
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            if (response.getResult().getData().size() != 0) {
                                rlz.setVisibility(View.VISIBLE);
                                // llBottom must have at least as many children as there are cover
                                // items. Each dot used is made visible, and any extra children
                                // keep their previous visibility.
                                for (int i = 0; i < response.getResult().getData().size(); i++) {
                                    View view = llBottom.getChildAt(i);
                                    view.setVisibility(View.VISIBLE);
                                    listView.add(view);
                                }
                                // The first advance is scheduled 4 seconds out, before the pager
                                // adapter is set.
                                handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);

                                taoshuViewPagerAdapter = new TaoshuViewPagerAdapter(activity, response.getResult().getData());
                                viewPager.setAdapter(taoshuViewPagerAdapter);
                                // The offscreen limit equals the page count, so every banner page
                                // stays created.
                                viewPager.setOffscreenPageLimit(listView.size());
                                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        SelecteDian(position);
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {
                                        // State 0 (idle) schedules the next advance. State 1
                                        // (dragging) sends BANNER_PAUSE, whose handling removes
                                        // the pending advance. State 2 (settling) changes nothing.
                                        switch (state) {
                                            case 0:/**滑动停止，恢复自动轮播*/
                                                handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);

                                                break;
                                            case 1:
                                                handler.sendEmptyMessage(BANNER_PAUSE);
                                                break;
                                        }
                                    }
                                });
                            } else {
                                rlz.setVisibility(View.GONE);
                            }
                        } else {
                            rlz.setVisibility(View.GONE);
                        }
                    }

                });
    }

    /***
     * 设置选中的tip的背景
     */
    private void SelecteDian(int position) {

        // Gives the dot at position the selected shape and every other dot the unselected shape.
        for (int i = 0; i < listView.size(); i++) {
            if (i == position) {
                listView.get(i).setBackgroundResource(R.drawable.colum_article_shape);
            } else {
                listView.get(i).setBackgroundResource(R.drawable.colum_articleno_shape);
            }
        }

    }

    /**
     * The same manager set on recyclerList in init; ClickListener passes it to MoveToPosition.
     */
    LinearLayoutManager layoutManager;

    /**
     * Type 1 shows the essence comments and any other value shows the newest. totalDy is set to
     * height so the running sum starts at the threshold: the next positive delta shows rlTop, and
     * a zero or negative one hides it.
     */
    @Override
    public void ClickListener(int type) {
        if (type == 1) {
            totalDy = height;

            adapter.setDatas(list);
            mBinding.tvEssence.setTextColor(Color.parseColor("#ff8833"));
            mBinding.tvNewest.setTextColor(Color.parseColor("#393939"));
            // Brings list position 2 to the top when a tab is switched.
            MoveToPosition(layoutManager, mBinding.recyclerList, 2);
        } else {
            totalDy = height;
            adapter.setDatas(list2);
            mBinding.tvEssence.setTextColor(Color.parseColor("#393939"));
            mBinding.tvNewest.setTextColor(Color.parseColor("#ff8833"));
            MoveToPosition(layoutManager, mBinding.recyclerList, 2);

        }
        totalDy = height;
    }


    /**
     * scrollToPosition brings item n into view, then scrollToPositionWithOffset with offset 0
     * aligns its top with the list's top edge.
     */
    public void MoveToPosition(LinearLayoutManager manager, int n) {

        mBinding.recyclerList.scrollToPosition(n);

        manager.scrollToPositionWithOffset(n, 0);

    }

    /**
     * Scrolls so item n ends at the top, choosing the method by where n lies relative to the
     * visible range. For example, with items 4 to 9 visible and n = 2, it uses scrollToPosition;
     * with 1 to 6 visible and n = 2, it measures the child at index 1 and scrolls by its top.
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        //第一个可见位置
        int firstItem = manager.findFirstVisibleItemPosition();
        //最后一个可见位置
        int lastItem = manager.findLastVisibleItemPosition();
        // scrollToPosition alone is enough when n is at or before the first visible item.
        if (n <= firstItem) {
            //跳转位置在第一个可见项之前，直接scrollToPosition
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            //跳转位置在可见范围内，scrollToPosition不会动，用scrollBy滑动到该项顶部
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            // The child index is n minus firstItem because getChildAt counts only attached views.
            // Scrolling by that child's top in pixels moves it to the top edge.
            mRecyclerView.scrollBy(0, top);
        } else {
            //跳转位置在最后一个可见项之后，直接scrollToPosition
            mRecyclerView.scrollToPosition(n);

        }
    }
}
