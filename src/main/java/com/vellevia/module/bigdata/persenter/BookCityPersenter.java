/*
 * Drives a book-city screen with two parts: a header banner pager filled from a cover-list
 * request, and a pull-to-refresh list of sections filled from a separate section request. init
 * must run first. It inflates the header, configures the list, attaches the adapter callbacks and
 * starts both requests, which run independently. A Handler shares the ViewPager and the indicator
 * list with the page listener, and advances the banner one page every 4 seconds, pausing while the
 * user drags. The adapter's change callback reloads the books of one section by menu id, and its
 * more callback opens a screen chosen by menu id; stop clears every pending banner message.
 */
package com.vellevia.module.bigdata.persenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.databinding.FragmentBookCityBinding;
import com.vellevia.module.bigdata.activity.BookCityEditActivity;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.activity.BookStacksActivity;
import com.vellevia.module.bigdata.adapter.BookCityAdapter;
import com.vellevia.module.bigdata.adapter.BookCityViewPagerAdapter;
import com.vellevia.module.bigdata.model.BookCityBean;
import com.vellevia.module.bigdata.model.BookCityMenuBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.CoverListBean;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookCityPersenter extends BasePresenter implements BookCityAdapter.ChangeClickListener, BookCityAdapter.MoreClickListener {
    private FragmentBookCityBinding mBinding;
    private FragmentActivity activity;
    /**
     * Header view inflated in init; the dot container, the banner container and the ViewPager are
     * all looked up inside it by initHeadView.
     */
    private View HeanView;
    private LinearLayout ll_layout;
    private RelativeLayout rlz;
    private ViewPager viewPager;
    BookCityAdapter adapter;
    List<BookCityBean.CitysBean> mdatas;
    private BookCityViewPagerAdapter findViewPagerAdapter;
    /**
     * Dot indicators in page order, rebuilt on each cover response; its size serves as the page
     * count for SelecteDian and for the wrap-around in the handler.
     */
    private List<ImageView> list = new ArrayList<>();
    /**
     * Handler message codes: NEXT advances one page and reschedules itself, RESUME schedules a
     * NEXT after 4 seconds, and PAUSE has no case of its own, so the only effect of a PAUSE
     * message is the removal of the queued NEXT at the top of handleMessage.
     */
    public final int BANNER_NEXT = 3;
    private final int BANNER_PAUSE = 4;
    private final int BANNER_RESUME = 5;


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Dropping all callbacks and messages ends the self-rescheduling 4-second loop, so no page
        // change is posted after the screen stops.
        handler.removeCallbacksAndMessages(null);
    }

    public BookCityPersenter(MvpView mvpView) {
        super(mvpView);
    }

    /**
     * Requires the binding and the host activity; the header is added to the list before the
     * adapter is set, and the list contents arrive later through setDatas in getTaoshuBookCity.
     */
    public void init(FragmentBookCityBinding mBinding, FragmentActivity activity) {
        this.mBinding = mBinding;
        this.activity = activity;
        HeanView = View.inflate(activity, R.layout.book_city_books, null);
        initHeadView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        // Loading more is disabled and onLoadMore is empty, so pull-to-refresh is the only list
        // gesture.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter = new BookCityAdapter(activity, mdatas);
        adapter.setChangeClickListener(bean -> {
            Change(bean);
        });
        adapter.setMoreClickListener(bean -> {
            More(bean);
        });
        mBinding.recyclerList.addHeaderView(HeanView);
        mBinding.recyclerList.setAdapter(adapter);
        // The two requests are independent and may complete in either order; each touches only its
        // own part of the screen.
        getCoverList();
        getTaoshuBookCity();

        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads only the sections; the banner and its timer are left as they
                // are.
                getTaoshuBookCity();
            }

            @Override
            public void onLoadMore() {
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                BookCityBean.CitysBean citysBean = (BookCityBean.CitysBean) bean;
                // Items without a book_unique do nothing when tapped; the others open the details
                // screen with that value under the key "book_unique".
                if (!TextUtils.isEmpty(citysBean.getBook_unique())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("book_unique", "" + citysBean.getBook_unique());
                    IntentUtil.gotoActivity(activity, BookDetailsActivity.class, bundle);
                }
            }
        });
    }

    private void initHeadView() {
        ll_layout = (LinearLayout) HeanView.findViewById(R.id.ll_layout);
        rlz = (RelativeLayout) HeanView.findViewById(R.id.rl_z);
        viewPager = (ViewPager) HeanView.findViewById(R.id.view_pager);
    }

    private void getCoverList() {
        Map<String, String> map = new HashMap();
        map.put("position_type", "8");
        map.put("ver", "v2");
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
                        adapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(ApiResponse<CoverListBean> response) {
                        // The dot list is replaced before the status check, so a non-200 or empty
                        // response leaves it empty and the banner container hidden.
                        list = new ArrayList<>();
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            if (response.getResult() != null && response.getResult().getData() != null && response.getResult().getData().size() != 0) {
                                rlz.setVisibility(View.VISIBLE);
                                for (int i = 0; i < response.getResult().getData().size(); i++) {
                                    // Each cover takes the child at the same index in ll_layout as
                                    // its dot, e.g. 3 covers make children 0, 1 and 2 visible; any
                                    // further children keep their earlier visibility.
                                    ImageView view = (ImageView) ll_layout.getChildAt(i);
                                    view.setVisibility(View.VISIBLE);
                                    list.add(view);
                                }
                                // Starts the auto-advance; the first page change comes 4 seconds
                                // after the data loads.
                                handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);
                                findViewPagerAdapter = new BookCityViewPagerAdapter(activity, response.getResult().getData());
                                viewPager.setAdapter(findViewPagerAdapter);
                                // An offscreen limit equal to the page count keeps every banner
                                // page built while the pager cycles.
                                viewPager.setOffscreenPageLimit(list.size());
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
                                        // Dragging queues PAUSE, which cancels the pending
                                        // advance; returning to idle schedules a new NEXT after 4
                                        // seconds; settling changes nothing.
                                        switch (state) {
                                            case ViewPager.SCROLL_STATE_DRAGGING:
                                                handler.sendEmptyMessage(BANNER_PAUSE);
                                                break;
                                            case ViewPager.SCROLL_STATE_SETTLING:

                                                break;
                                            case ViewPager.SCROLL_STATE_IDLE:
                                                handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);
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

    /**
     * Gives the dot at the selected position the rectangle background and every other dot the
     * round one, e.g. position 1 of 3 yields round, rectangle, round.
     */
    private void SelecteDian(int position) {
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setBackgroundResource(R.drawable.book_city_rectangle);
            } else {
                list.get(i).setBackgroundResource(R.drawable.book_city_yuan);
            }
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Every incoming message first clears any queued NEXT, so at most one advance is
            // pending and a PAUSE message stops the cycle.
            if (handler.hasMessages(BANNER_NEXT)) {
                handler.removeMessages(BANNER_NEXT);
            }
            switch (msg.what) {
                case BANNER_NEXT:
                    // Wraps from the last page to the first, e.g. with 3 dots, page 2 goes to 0
                    // and page 1 goes to 2; then the next advance is queued.
                    if (viewPager.getCurrentItem() == list.size() - 1) {
                        viewPager.setCurrentItem(0);
                    } else {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                    handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);
                    break;
                case BANNER_RESUME:
                    handler.sendEmptyMessageDelayed(BANNER_NEXT, 4000);
                    break;
            }
        }
    };

    /**
     * 应数据返回结果, 获取BookCityBean
     *
     */
    private void getTaoshuBookCity() {
        // The section request is sent with no parameters.
        Map<String, String> map = new HashMap();
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getTaoshuBookCity(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookCityBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                        // Ends the refresh indicator on a network error as well as after a
                        // successful response.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<BookCityBean> response) {
                        if (response.getStatus().equals("200")) {
                            // Removes sections that have neither books nor authors in place;
                            // stepping i back re-checks the element that shifted into the slot,
                            // e.g. [empty, empty, X] removes index 0 twice and keeps X.
                            for (int i = 0; i < response.getResult().getCitys().size(); i++) {
                                if ((response.getResult().getCitys().get(i).getBooks() == null || response.getResult().getCitys().get(i).getBooks().size() == 0)
                                        && (response.getResult().getCitys().get(i).getAuthors() == null || response.getResult().getCitys().get(i).getAuthors().size() == 0)) {
                                    response.getResult().getCitys().remove(i);
                                    i--;
                                }
                            }
                            // Replaces the adapter's whole list with the filtered sections; a
                            // non-200 status leaves the current list on screen.
                            adapter.setDatas(response.getResult().getCitys());
                        }
                        mBinding.recyclerList.refreshComplete();
                    }

                });
    }

    /**
     * 应数据返回结果, 获取BookCityMenuBean
     *
     */
    private void getTaoshuBookCityMenu(BookCityBean.CitysBean bean, int menu_id) {
        Map<String, String> map = new HashMap<>();
        // Only the menu id is sent; the bean argument itself is not read.
        map.put("menu_id", "" + menu_id);

        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getTaoshuBookCityMenu(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookCityMenuBean>>() {
                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<BookCityMenuBean> response) {
                        if (response.getStatus().equals("200")) {
                            // Replaces the books of the first adapter section whose menu_id
                            // matches, then redraws the whole list; if no section matches, nothing
                            // changes except the redraw.
                            for (int i = 0; i < adapter.getDatas().size(); i++) {
                                if (adapter.getDatas().get(i).getMenu_id() == menu_id) {
                                    adapter.getDatas().get(i).setBooks(response.getResult().getDetail().getBooks());
                                    break;
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                });
    }

    /**
     * 换一批
     *
     */
    @Override
    public void Change(BookCityBean.CitysBean bean) {
        // Requests a new set of books for this section, using its menu id as the key.
        getTaoshuBookCityMenu(bean, bean.getMenu_id());
    }

    /**
     * 跳转更多
     *
     */
    @Override
    public void More(BookCityBean.CitysBean bean) {
        // Menu id 1000 opens the book stacks screen and 1008 opens the edit screen; any other id
        // does nothing.
        if (bean.getMenu_id() == 1000) {
            IntentUtil.gotoActivity(activity, BookStacksActivity.class);
        } else if (bean.getMenu_id() == 1008) {
            IntentUtil.gotoActivity(activity, BookCityEditActivity.class);

        }
    }
}
