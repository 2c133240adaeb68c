/*
 * Drives the column article screen: it puts a header with an auto-rotating banner, dot indicators,
 * a type selector and a publish button on top of a pull-to-refresh list, then loads articles page
 * by page. init must run first, because it stores the binding and activity and creates the views
 * that the network callbacks and the banner timer later use. getIndexNew sends the shared page and
 * type_id state to the server. It feeds the banner from one part of the reply and the list from
 * others, and it advances page only when rows arrive. getType caches the type list in bean2, which
 * the popup reads when it opens; choosing a type resets page and reloads. destroy stops the banner
 * timer.
 */
package com.vellevia.module.article.mvp.persenter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.databinding.FragmentColumnArticleBinding;
import com.vellevia.module.article.adapter.ArticleTypeAdapter;
import com.vellevia.module.article.adapter.ColumnArticleAdapter;
import com.vellevia.module.article.adapter.ColumnPagerAdapter;
import com.vellevia.module.article.mvp.model.ArticleModel;
import com.vellevia.module.article.mvp.model.TypesListBean;
import com.vellevia.module.article.net.ArticleApiService;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.util.ChangeSpeedScroller;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.flowtaglayout.FlowTagLayout;
import com.widget.flowtaglayout.FlowTagLayout2;
import com.widget.flowtaglayout.OnTagClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description : 专栏的presenter层
 */
public class ColumnArticlePersenter extends BasePresenter {


    /**
     * Only hands the view to the base presenter; no views or listeners exist until init is called.
     */
    public ColumnArticlePersenter(MvpView mvpView) {
        super(mvpView);
    }

    /**
     * resume, pause and stop do nothing, so the banner timer keeps running through them until
     * destroy removes it.
     */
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
     * Feeds the tag grid in the type popup. It is recreated each time the popup opens, and tag
     * clicks read the chosen type from it.
     */
    private ArticleTypeAdapter<TypesListBean.ResultBean.ListBean> mMobileTagAdapter;
    private FragmentColumnArticleBinding mBinding;
    private ColumnArticleAdapter adapter;
    /**
     * Passed to the list adapter when it is built; rows later arrive through setDatas and
     * addDatas, not through this field.
     */
    private List<ArticleModel.ResultBean.RecommendsecondBean> mdatas;
    private TextView tvType;
    ImageView imType;
    ImageView imFabu;

    /**
     * The open type popup, or null after the selector closes it. The selector click uses it to
     * decide whether to open or close.
     */
    private PopupWindow window;
    private LinearLayout tvSelect;
    FragmentActivity activity;
    private ViewPager mViewPager;
    private ColumnPagerAdapter pagerAdapter;
    private LinearLayout llBottom;

    private View HeanView;
    /**
     * Indicator dot views taken from the header's bottom row in child order, so dot i stands for
     * banner page i.
     */
    private List<View> list = new ArrayList<>();
    /**
     * Next page to request, starting at 1. It is reset to 1 on refresh and on type change, and
     * incremented only after a non-empty reply.
     */
    private  int  page =1;
    public  void init(FragmentColumnArticleBinding mBinding, FragmentActivity activity){
        this.mBinding=mBinding;
        this.activity=activity;
        // The banner timer is posted before the header exists. Its first tick comes 4000 ms later
        // and reads mViewPager, which is assigned a few lines below.
        handler.postDelayed(myrubable, 4000);
        HeanView = View.inflate(activity, R.layout.column_article_head,null);
        mViewPager = ((ViewPager) HeanView.findViewById(R.id.viewpager));
        llBottom = ((LinearLayout) HeanView.findViewById(R.id.ll_bottom));
        tvSelect = (LinearLayout) HeanView.findViewById(R.id.tv_select);
        tvType = (TextView) HeanView.findViewById(R.id.tv_type);
        imType = (ImageView) HeanView.findViewById(R.id.im_type);
        imFabu = (ImageView) HeanView.findViewById(R.id.im_fabu);
        // The publish button opens the article screen with a fixed feedId, not one taken from the
        // loaded data.
        imFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("feedId", "31146");
                IntentUtil.gotoActivity(activity,ArticleActivity.class,bundle);
            }
        });
        // Toggles the type popup. An open one is dismissed and dropped, so the next click builds a
        // fresh one, and the arrow icon follows the state.
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (window != null && window.isShowing()) {
                    window.dismiss();
                    window = null;
                    imType.setImageResource(R.drawable.shouhui);
                } else {

                    initPopuptWindow(v);
                    imType.setImageResource(R.drawable.zhankai);
                }
            }
        });
        // The type list is requested early so bean2 can be filled before the user opens the popup;
        // if it is not, the popup opens with no tags.
        getType();
        //轮播图
        for (int i = 0; i < llBottom.getChildCount(); i++) {
            View view = llBottom.getChildAt(i);

            list.add(view);
        }
        // Reflection replaces ViewPager's private scroller with a ChangeSpeedScroller given a
        // duration of 400, so page changes, including those from the timer, use that timing. If
        // the field is missing or inaccessible, the trace is printed and the default scroller
        // stays.
        try {
            Field mScroller = null;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            ChangeSpeedScroller scroller = new ChangeSpeedScroller(mViewPager.getContext(),
                    new AccelerateInterpolator());
            scroller.setDuration(400);
            mScroller.set(mViewPager, scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Only onPageSelected does work: it moves the highlighted dot to the new page, whether the
        // change came from a swipe or from the timer.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                SelecteDian(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A vertical list with pull-to-refresh and load-more both enabled; the header is added
        // before setAdapter so it sits above the article rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter = new ColumnArticleAdapter(activity,mdatas);
        // The empty layout appears when the adapter has no rows, for example after a first-page
        // reply with no items clears the list.
        adapter.setEmptyView(R.layout.recycler_adapter_empty);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.addHeaderView(HeanView);
        mBinding.recyclerList.setAdapter(adapter);

        // Refresh resets page to 1 so the reply replaces the rows. Load-more keeps the current
        // page so the reply is appended.
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
                getIndexNew();
            }

            @Override
            public void onLoadMore() {
                getIndexNew();
            }
        });

        // Row clicks open the article for that row's id. Rows with an empty id are ignored, and
        // any exception thrown while handling the click is swallowed.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                try {
                    if (bean instanceof ArticleModel.ResultBean.RecommendsecondBean) {
                        ArticleModel.ResultBean.RecommendsecondBean  resultBean = (ArticleModel.ResultBean.RecommendsecondBean)bean;
                        if(!TextUtils.isEmpty(resultBean.getId())) {
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("feedId", resultBean.getId());
                            IntentUtil.gotoActivity(activity,ArticleActivity.class,bundle);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });


        // The first load runs with page 1 and type_id 0.
        getIndexNew();
    }


    /**
     * The selected article type, 0 at start. The values 0 and 10 take the recommendsecond branch
     * of the reply; any other value builds the list from latest alone.
     */
    private    int type_id=0 ;
    /**
     * Requests one page of 10 with the current page and type_id, fetched on the io scheduler and
     * handled on the main thread. Example for type 0, page 1: a reply with 10 recommendsecond
     * items, 3 columnists and 5 latest gets the columnist bean at index 8, then the 5 latest
     * appended, so 16 rows are shown and page becomes 2.
     */
    private  void  getIndexNew(){
        Map<String, String> map = new HashMap<>();
        map.put("page",""+page);
        map.put("size","10");
        map.put("type_id",""+type_id);

        HttpRequest.getHttpRequest()
                .getApiService(ArticleApiService.class)
                .getArticleModel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ArticleModel>() {

                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(ApiException e) {

                        // On a network failure the spinner stops and page is left unchanged, so
                        // the next refresh or load-more asks for the same page again.
                        ToastUtil.showShort(activity, e.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ArticleModel articleModel) {

                        // The banner adapter is rebuilt from recommendfirst whenever that list is
                        // non-empty, including on load-more replies; an empty or missing list
                        // keeps the old banner.
                        if (articleModel.getStatus()==200){
                            if (articleModel.getResult().getRecommendfirst() != null && articleModel.getResult().getRecommendfirst().size() != 0) {
                                pagerAdapter = new ColumnPagerAdapter(activity, articleModel.getResult().getRecommendfirst());
                                mViewPager.setAdapter(pagerAdapter);
                            }
                        }

                        if (articleModel.getStatus() == 200) {//请求成功
                            // For type 0 or 10, the recommended list decides whether the page has
                            // data, and it is the base of the rows shown.
                            if (type_id == 0||type_id==10) {
                                if (articleModel.getResult() != null && articleModel.getResult() != null && articleModel.getResult().getRecommendsecond() != null && articleModel.getResult().getRecommendsecond().size() != 0) {
                                    // Equivalent to page == 1: the first page replaces the
                                    // adapter's rows instead of appending.
                                    if (TextUtils.equals(""+page, "1")) {
                                        if (articleModel.getResult().getColumnist() != null&&articleModel.getResult().getColumnist().size()!=0) {
                                            ArticleModel.ResultBean.RecommendsecondBean recommendsecondBean=new ArticleModel.ResultBean.RecommendsecondBean();
                                            recommendsecondBean.setList(articleModel.getResult().getColumnist());
                                            // The columnists are wrapped in one bean that only
                                            // carries the list. It is inserted two places before
                                            // the end, so with 10 items it goes to index 8, ahead
                                            // of the last two entries, or at index 0 of a one-item list.
                                            articleModel.getResult().getRecommendsecond().add(Math.max(0, articleModel.getResult().getRecommendsecond().size()-2),recommendsecondBean);
                                        }
                                        // The latest items are appended after the recommended
                                        // items and the columnist bean, then the whole list
                                        // replaces the adapter's data.
                                        insertList(articleModel);
                                        adapter.setDatas(articleModel.getResult().getRecommendsecond());

                                    } else {
                                        // On later pages, insertTo swaps recommendsecond for the
                                        // converted latest items when latest is non-empty;
                                        // otherwise the recommendsecond items are appended as
                                        // received.
                                        insertTo(articleModel);
                                        adapter.addDatas(articleModel.getResult().getRecommendsecond());
                                    }
                                    // Advancing only after a non-empty page means an empty reply
                                    // leaves page as it was for the next load-more.
                                    page++;
                                } else {
                                    // An empty reply shows a toast, and on page 1 the list is also
                                    // cleared, so rows from the previously selected type do not
                                    // remain.
                                    ToastUtil.showShort(activity, "没有更多数据");
                                    if (page == 1) {
                                        adapter.setDatas(new ArrayList<ArticleModel.ResultBean.RecommendsecondBean>());
                                    }
                                }
                            } else {

                                // For every other type, the latest list decides whether the page
                                // has data.
                                if (articleModel.getResult() != null && articleModel.getResult() != null && articleModel.getResult().getLatest() != null && articleModel.getResult().getLatest().size() != 0) {
                                    if (TextUtils.equals(""+page, "1")) {
                                        if (articleModel.getResult().getColumnist() != null&&articleModel.getResult().getColumnist().size()!=0&&articleModel.getResult().getRecommendsecond() != null&&articleModel.getResult().getRecommendsecond().size()>=2) {
                                            ArticleModel.ResultBean.RecommendsecondBean recommendsecondBean=new ArticleModel.ResultBean.RecommendsecondBean();
                                            recommendsecondBean.setList(articleModel.getResult().getColumnist());
                                            articleModel.getResult().getRecommendsecond().add(articleModel.getResult().getRecommendsecond().size()-2,recommendsecondBean);
                                        }
                                        // recommendsecond is replaced by an empty list so that
                                        // insertList fills it from latest alone. For these types
                                        // the rows shown are the converted latest items.
                                        List<ArticleModel.ResultBean.RecommendsecondBean> recommendsecond = new ArrayList<ArticleModel.ResultBean.RecommendsecondBean>();
                                        articleModel.getResult().setRecommendsecond(recommendsecond);
                                        insertList(articleModel);
                                        adapter.setDatas(articleModel.getResult().getRecommendsecond());
                                    } else {
                                        // On later pages the list is likewise rebuilt from latest
                                        // only, then appended to the adapter's existing rows.
                                        List<ArticleModel.ResultBean.RecommendsecondBean> recommendsecond = new ArrayList<ArticleModel.ResultBean.RecommendsecondBean>();
                                        articleModel.getResult().setRecommendsecond(recommendsecond);
                                        insertTo(articleModel);
                                        adapter.addDatas(articleModel.getResult().getRecommendsecond());
                                    }
                                    page++;
                                } else {
                                    ToastUtil.showShort(activity, "没有更多数据");
                                    if (page == 1) {
                                        adapter.setDatas(new ArrayList<ArticleModel.ResultBean.RecommendsecondBean>());
                                    }
                                }
                            }
                        }else {
                            // A non-200 status shows the server message and leaves page unchanged.
                            ToastUtil.showShort(activity, articleModel.getMessage());
                        }
                        // Ends the refresh or load-more spinner for every reply that reaches
                        // onNext, whether or not it carried rows.
                        mBinding.recyclerList.refreshComplete();
                    }
                });


    }

    /**
     * The last type list that came back with status 200. It stays null until then, and the popup
     * checks for that before reading it.
     */
    TypesListBean bean2;
    /**
     * Sends an empty query map. Failures show a toast, and a non-200 reply is ignored, leaving
     * bean2 as it was.
     */
    private  void  getType(){
        Map<String, String> map = new HashMap<>();

        HttpRequest.getHttpRequest()
                .getApiService(ArticleApiService.class)
                .getTypesList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<TypesListBean>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(activity, e.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                    @Override
                    public void onNext(TypesListBean bean) {


                        if(bean.getStatus() == 200) {
                            bean2=bean;
                        }
                    }

                });

    }

    /**
     * 追加刷新
     * @param articleModel
     */
    private  void insertTo(ArticleModel articleModel){
        // Clears recommendsecond, then copies ten display fields from each latest item into a new
        // bean, so the list holds only latest items; for example, 4 latest items yield 4 rows.
        // When latest is empty nothing is cleared and the list stays as received.
        if (articleModel.getResult().getLatest() != null && articleModel.getResult().getLatest().size() != 0) {
            articleModel.getResult().getRecommendsecond().clear();

            for (int i = 0; i < articleModel.getResult().getLatest().size(); i++) {
                ArticleModel.ResultBean.RecommendsecondBean recommendsecondBean=new ArticleModel.ResultBean.RecommendsecondBean();
                recommendsecondBean.setAvatar(articleModel.getResult().getLatest().get(i).getAvatar());
                recommendsecondBean.setCreated_at(articleModel.getResult().getLatest().get(i).getCreated_at());
                recommendsecondBean.setId(articleModel.getResult().getLatest().get(i).getId());
                recommendsecondBean.setNickname(articleModel.getResult().getLatest().get(i).getNickname());
                recommendsecondBean.setPraise_count(articleModel.getResult().getLatest().get(i).getPraise_count());
                recommendsecondBean.setReply_count(articleModel.getResult().getLatest().get(i).getReply_count());
                recommendsecondBean.setThumb(articleModel.getResult().getLatest().get(i).getThumb());
                recommendsecondBean.setTitle(articleModel.getResult().getLatest().get(i).getTitle());
                recommendsecondBean.setViews_count(articleModel.getResult().getLatest().get(i).getViews_count());
                recommendsecondBean.setUid(articleModel.getResult().getLatest().get(i).getUid());
                articleModel.getResult().getRecommendsecond().add(recommendsecondBean);
            }
        }
    }


    /**
     * 第一次刷新列表
     * @param articleModel
     */
    private  void insertList(ArticleModel articleModel){
        // The same field copy as insertTo but without clearing, so the converted items follow
        // whatever recommendsecond already holds, such as the recommended items and the columnist
        // bean on page 1.
        if (articleModel.getResult().getLatest() != null && articleModel.getResult().getLatest().size() != 0) {
            for (int i = 0; i < articleModel.getResult().getLatest().size(); i++) {
                ArticleModel.ResultBean.RecommendsecondBean recommendsecondBean=new ArticleModel.ResultBean.RecommendsecondBean();
                recommendsecondBean.setAvatar(articleModel.getResult().getLatest().get(i).getAvatar());
                recommendsecondBean.setCreated_at(articleModel.getResult().getLatest().get(i).getCreated_at());
                recommendsecondBean.setId(articleModel.getResult().getLatest().get(i).getId());
                recommendsecondBean.setNickname(articleModel.getResult().getLatest().get(i).getNickname());
                recommendsecondBean.setPraise_count(articleModel.getResult().getLatest().get(i).getPraise_count());
                recommendsecondBean.setReply_count(articleModel.getResult().getLatest().get(i).getReply_count());
                recommendsecondBean.setThumb(articleModel.getResult().getLatest().get(i).getThumb());
                recommendsecondBean.setTitle(articleModel.getResult().getLatest().get(i).getTitle());
                recommendsecondBean.setViews_count(articleModel.getResult().getLatest().get(i).getViews_count());
                recommendsecondBean.setUid(articleModel.getResult().getLatest().get(i).getUid());
                articleModel.getResult().getRecommendsecond().add(recommendsecondBean);
            }
        }
    }
    //轮播指示点切换
    private void SelecteDian(int position) {
        // Gives the dot at position the selected background and every other dot the unselected
        // one; a position at or past the dot count leaves all dots unselected.
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setBackgroundResource(R.drawable.colum_article_shape);
            } else {
                list.get(i).setBackgroundResource(R.drawable.colum_articleno_shape);
            }
        }
    }
    /**
     * Bound to the thread that creates the presenter. handleMessage moves the banner one page
     * forward when a message arrives, while the timer below posts myrubable instead of messages.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        }
    };
    /**
     * A timer step every 4000 ms: page 2 wraps to 0, any other page moves to the next, giving 0,
     * 1, 2, 0. It reposts itself, so the loop runs until destroy removes it; ViewPager clamps a
     * target past its last page.
     */
    Runnable myrubable  = new Runnable() {
        @Override
        public void run() {
            if(mViewPager.getCurrentItem()==2){
                mViewPager.setCurrentItem(0);
            }else{
                mViewPager.setCurrentItem(mViewPager.getCurrentItem()+1);
            }
            handler.postDelayed(myrubable, 4000);
        }
    };
    @Override
    public void destroy() {
        super.destroy();
        // Passing null removes every pending callback and message, which ends the self-reposting
        // banner timer; otherwise it would keep driving the pager after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * 类型选择弹出框
     */
    private void initPopuptWindow(View abAdd) {
        // Builds a new popup on each call. A tag tap dismisses it, resets page to 1, takes type_id
        // and the label from the tapped tag, and reloads the first page.
        View view = View.inflate(activity, R.layout.pop_toutiao, null);
        FlowTagLayout2 flowTag = (FlowTagLayout2) view.findViewById(R.id.flow_tag);
        flowTag.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {

            }

            @Override
            public void onItemClick(FlowTagLayout2 parent, View view, int position) {
                // Dismissing also fires the onDismiss listener set below, which resets the arrow
                // icon.
                if (window != null && window.isShowing()) {
                    //如果窗口存在，则将窗口消 掉
                    window.dismiss();
                    window = null;
                }
                page=1;
                // mMobileTagAdapter is assigned a few lines below, before the popup is shown, so
                // it is set by the time any tag can be tapped.
                type_id=mMobileTagAdapter.getItem(position).getType_id();
                tvType.setText(mMobileTagAdapter.getItem(position).getName());
                getIndexNew();
            }
        });
         // A fresh adapter on each open, filled only from the cached bean2. If the type list has
         // not loaded, the popup shows no tags.
         mMobileTagAdapter = new ArticleTypeAdapter<>(activity);
        flowTag.setAdapter(mMobileTagAdapter);
        // 类型列表可能尚未加载成功
        if (bean2 != null && bean2.getResult() != null) {
            mMobileTagAdapter.clearAndAddAll(bean2.getResult().getList());
        }

        window = new PopupWindow(view);

        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置窗口的宽度
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置popupwindow的高度
        // Every dismissal, whether by outside tap, back key or tag selection, resets the arrow
        // icon. After an outside tap, window stays non-null but is no longer showing, so the next
        // selector click opens a new popup.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                imType.setImageResource(R.drawable.shouhui);
            }
        });
        // The transparent background works together with the focusable and outside-touchable flags
        // below, so taps outside the popup and the back key close it.
        ColorDrawable color = new ColorDrawable(Color.TRANSPARENT);//设置背景颜色
        window.setBackgroundDrawable(color);
        window.setFocusable(true); //让popwindow获取到焦点
        window.setOutsideTouchable(true);//设置popwindow获取焦点后可以点击框外区域
        window.showAsDropDown(abAdd);//将popwindow显示在以abAdd为参照物的下面，可以设置X,Y方向偏移量
    }

}
