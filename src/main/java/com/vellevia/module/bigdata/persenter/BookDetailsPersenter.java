/*
 * Presenter behind the book detail screen: it loads a book's details together with one page of its
 * comments per request, fills a header view and its tabs, and feeds comments into a paged list.
 * The constructor binds every @BindView field to the inflated header. init must run next, because
 * it stores the binding, activity and book id that all later calls read. getData drives the rest:
 * page 1 builds the header, related books and a summary row at list position 0, and later pages
 * append comments until an empty page stops loading. Shared state such as page, flag, beanw and
 * height is then read by click handlers, event-bus refreshes and the delete flow.
 */
package com.vellevia.module.bigdata.persenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityBookDetailsBinding;
import com.vellevia.mazi.activity.ReaderActivity;
import com.vellevia.module.bigdata.activity.BookCommentActivity;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.activity.HistoryRankingActivity;
import com.vellevia.module.bigdata.activity.ProblemFeedbackActivity;
import com.vellevia.module.bigdata.adapter.BookDetailsAdapter;
import com.vellevia.module.bigdata.adapter.LeableAdapter;
import com.vellevia.module.bigdata.adapter.RelatedBookAdapter;
import com.vellevia.module.bigdata.fragment.BookDetailHiRankFragment;
import com.vellevia.module.bigdata.fragment.BookDetailsDataCurvesFragment;
import com.vellevia.module.bigdata.fragment.BookDetailsTuiRankFragment;
import com.vellevia.module.bigdata.model.BookCommentDelBean;
import com.vellevia.module.bigdata.model.BookDetailsBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.view.BookDetailsView;
import com.vellevia.module.home.adapter.FragmentTitleAdapter;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.webview.activity.WebViewActivity;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.ColorUtlis;
import com.vellevia.util.GlideRoundTransform;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.JumpApplictionUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.shareUtlis.ShareUtils;
import com.vellevia.util.weiboutlis.DensityUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.zalravan.SessionHelper;
import com.widget.CollapsedTextView;
import com.widget.ConfimDialog;
import com.widget.HomePop;
import com.widget.NoScrollViewPager;
import com.widget.RatingBar;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Listens to the comment adapter for the write, edit and share actions and to the collapsible
 * intro text for expand and collapse, so those callbacks arrive in PlayClick, UpdataClick,
 * ShareClick and UpdateHead.
 */
public class BookDetailsPersenter extends BasePresenter<BookDetailsView> implements BookDetailsAdapter.PlayClickListener, BookDetailsAdapter.UpdataClickListener,BookDetailsAdapter.ShareClickListener,CollapsedTextView.UpdateClickableSpan {

    @BindView(R.id.tv_lianxi)
    TextView tvLianxi;
    @BindView(R.id.ll_related)
    LinearLayout llRelated;
    /**
     * Data-binding object for the activity layout, which holds the list, the top bar and the read
     * button that live outside the header. It is set in init, so no method that touches it may run
     * before init.
     */
    private ActivityBookDetailsBinding mBinding;
    /**
     * Comment list adapter. Position 0 holds the summary row built in getData, and when flag is
     * true, position 1 holds the signed-in user's own comment.
     */
    BookDetailsAdapter adapter;
    RelatedBookAdapter relatedBookAdapter;
    private BookDetailsActivity activity;
    private Glide mGlide;
    private LeableAdapter leableAdapter;
    /**
     * Book id for reloads. It starts as the id passed to init and is replaced by the id the server
     * returns in the book detail, which the event handlers compare against.
     */
    String book_unique;
    private FragmentTitleAdapter fragmentAdapter;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * Three tab titles, matched by index to the three fragments added in initFragment.
     */
    List<String> titleList;
    @BindView(R.id.im_book_avatar)
    ImageView imBookAvatar;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;
    @BindView(R.id.tv_brief_intro)
    TextView tvBriefIntro;
    @BindView(R.id.tv_dsc)
    TextView tvDsc;
    @BindView(R.id.tv_book_names)
    TextView tvBookNames;
    @BindView(R.id.rbr)
    RatingBar rbr;
    @BindView(R.id.tv_comments)
    TextView tvComments;
    @BindView(R.id.recycler_list_leable)
    RecyclerView recyclerListLeable;
    @BindView(R.id.recycler_list_book)
    RecyclerView recyclerListBook;
    @BindView(R.id.tv_rank)
    TextView tv_rank;
    @BindView(R.id.tv_rank_number)
    TextView tvRankNumber;
    @BindView(R.id.tv_rank_name)
    TextView tvRankName;
    @BindView(R.id.tv_visitsss)
    TextView tvVisitsss;
    /**
     * Collection-count text built on page 1 of getData, kept so the comments branch can append the
     * seen count to it.
     */
    private String visits;
    /**
     * Next comment page to request. Refresh events reset it to 1, and it advances only after a
     * page that returned comments.
     */
    private int page = 1;
    /**
     * Latest full response, handed to the book share and to single-comment sharing.
     */
    private BookDetailsBean bookDetailsBean2;
    /**
     * Two-decimal pattern used for counts in ten-thousands and for star percentages, e.g. 12345 /
     * 10000 = 1.2345 formats as 1.23.
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    @BindView(R.id.im_guanzhu)
    ImageView im_guanzhu;
    @BindView(R.id.im_guanzhuno)
    ImageView im_guanzhuno;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.rl_books3)
    RelativeLayout rlBooks3;
    @BindView(R.id.rbr2)
    RatingBar rbr2;
    @BindView(R.id.ll_ranks)
    LinearLayout llRanks;
    @BindView(R.id.ll_rankkkkk)
    LinearLayout llRankkkkk;
    @BindView(R.id.rl_books3s)
    RelativeLayout rlBooks3s;
    @BindView(R.id.im_competition)
    ImageView imCompetition;
    @BindView(R.id.im_twenty_competition)
    ImageView imTwentyCompetition;
    @BindView(R.id.im_is_best_book)
    ImageView imIsBestBook;
    @BindView(R.id.ll_competition)
    LinearLayout llCompetition;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    /**
     * Header layout inflated once per presenter. Field initializers run after
     * super(bookDetailsView) has returned, so the view is already passed in here, and this field
     * is set before the constructor body binds to it.
     */
    private View HeanView = View.inflate(getView().getActivity(), R.layout.book_details_head, null);

    @BindView(R.id.tv_rec_all)
    TextView tvRecAll;
    @BindView(R.id.tv_storage)
    TextView tvStorage;
    @BindView(R.id.tv_qd_buy_count)
    TextView tvQdBuyCount;
    @BindView(R.id.tv_wap_fans_count)
    TextView tvWapFansCount;
    @BindView(R.id.tv_book_star)
    TextView tvBookStar;
    @BindView(R.id.tv_comments3s)
    TextView tvComments3s;
    @BindView(R.id.v_jinjdu1)
    View vJinjdu1;
    @BindView(R.id.v_jinjdu2)
    View vJinjdu2;
    @BindView(R.id.v_jinjdu3)
    View vJinjdu3;
    @BindView(R.id.v_jinjdu4)
    View vJinjdu4;
    @BindView(R.id.v_jinjdu5)
    View vJinjdu5;
    /**
     * Scroll distance in pixels after which the top bar appears. It starts at 1000 and is replaced
     * by the measured header height once layout has happened.
     */
    private int height = 1000;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    /**
     * Tab pages filled once in initFragment; calling that method a second time would add three
     * more pages.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Total number of star ratings, summed in initHead. At 30 or more, the score and rating bars
     * are shown.
     */
    int count=0;
    /**
     * True when page 1 placed the user's own comment at list position 1, so the write action edits
     * that comment instead of opening an empty form. It is cleared on delete and on first pages
     * without a self comment.
     */
    boolean flag=false;
    /**
     * Last measured header height in pixels.
     */
    int he=0;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;





    /**
     * Needs a view whose activity is available, because the header is inflated from it while the
     * presenter is constructed.
     */
    public BookDetailsPersenter(BookDetailsView bookDetailsView) {
        super(bookDetailsView);
        // Binds the @BindView fields to views inside the header, so each field is filled only if
        // the header layout contains its id.
        ButterKnife.bind(this, HeanView);
    }


    /**
     * Builds the three tab pages and attaches them to the tab strip. It reads book_unique, which
     * is why init sets that field before calling here.
     */
    private void initFragment(FragmentManager supportFragmentManager) {
        titleList=new ArrayList<>();
        titleList.add("上榜历史");
        titleList.add("数据曲线");
        titleList.add("推荐历史");
        // One Bundle is shared by all three fragments, and each receives the same book id under
        // "buid".
        Bundle bundle = new Bundle();
        bundle.putString("buid", book_unique);
        BookDetailHiRankFragment bookDetailHiRankFragment=new BookDetailHiRankFragment();
        bookDetailHiRankFragment.setArguments(bundle);
        fragments.add(bookDetailHiRankFragment);
        BookDetailsDataCurvesFragment bookDetailsDataCurvesFragment=new BookDetailsDataCurvesFragment();
        bookDetailsDataCurvesFragment.setArguments(bundle);
        fragments.add(bookDetailsDataCurvesFragment);
        BookDetailsTuiRankFragment bookDetailsTuiRankFragment=new BookDetailsTuiRankFragment();
        bookDetailsTuiRankFragment.setArguments(bundle);
        fragments.add(bookDetailsTuiRankFragment);
        // fragments and titleList are passed together, so the adapter pairs title i with fragment
        // i.
        fragmentAdapter=new FragmentTitleAdapter(supportFragmentManager, fragments, titleList);
        viewpager.setAdapter(fragmentAdapter);
        //将ViewPager和TableLayout绑定
        viewpager.setOffscreenPageLimit(2);
        // Creates one tab per adapter page and takes each tab's text from the adapter titles.
        tab.setupWithViewPager(viewpager);
        // Fixed mode spreads the three tabs across the width instead of letting them scroll.
        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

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

    //初始化
    public void init(ActivityBookDetailsBinding mBinding, BookDetailsActivity bookDetailsActivity, String book_unique1, String color, FragmentManager supportFragmentManager) {
        // Stores these references before anything else, because initFragment, getData and the
        // listeners below all read book_unique, mBinding and activity.
        this.mBinding = mBinding;
        activity = bookDetailsActivity;
        book_unique = book_unique1;
        mGlide = Glide.get(activity);
        initFragment(supportFragmentManager);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The comment list scrolls the whole page: the header with book info and tabs is added
        // below as its first row.
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        // Pull-to-refresh is off. Reloads come from the event bus, which resets page to 1, and
        // load-more calls getData with the current page.
        mBinding.recyclerList.setPullRefreshEnabled(false);
        // The adapter is created with mdatas. Page 1 of getData later replaces its rows through
        // setDatas.
        adapter = new BookDetailsAdapter(activity, mdatas);
        // Method references route the adapter's button callbacks into this presenter.
        adapter.setPlayClickListener(this::PlayClick);
        adapter.setUpdataClickListener(this::UpdataClick);
        adapter.setShareClickListener(this::ShareClick);
        mBinding.recyclerList.setAdapter(adapter);
        // The header is added after setAdapter so that it scrolls together with the comments.
        mBinding.recyclerList.addHeaderView(HeanView);
        // First request. page is still 1 here, so this response builds the header.
        getData(book_unique1);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Uses the id given to init, not the one replaced from the response. page has
                // already advanced after each non-empty page.
                getData(book_unique1);
            }
        });
        // Tapping a comment opens the delete dialog only when the comment belongs to the signed-in
        // user (see toUser).
        adapter.setOnItemClickListener((position, bean, holder) -> {
            BookDetailsBean.ResultBean.CommentsBean.DatasBean datasBean = (BookDetailsBean.ResultBean.CommentsBean.DatasBean) bean;
            toUser(datasBean);
        });
        // Looks up the platform's status-bar height by resource name for use in the delayed
        // measurement below.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        // The header height is read a second later, after layout has finished; reading it
        // immediately would give 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                he = HeanView.getHeight();
                height = DensityUtils.dp2px(activity, he+88) - statusBarHeight - 104;
                // The threshold ends up as the header's own height in pixels.
                height = he;
            }
        }, 1000);
        mBinding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll deltas, which acts as the list's scroll offset. For
            // example, scrolling down 300 and back 100 leaves 200.
            private int totalDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                // With height 900, the top bar stays hidden until more than 900 px have been
                // scrolled, then shows; scrolling back under 900 hides it again.
                if (totalDy <= height) {
                    mBinding.rlTop.setVisibility(View.GONE);
                } else {
                    mBinding.rlTop.setVisibility(View.VISIBLE);
                }
            }
        });
        // Paints the bars with the color passed in; page 1 of getData repaints them in the book's
        // own color.
        setBgColor(color);
    }

    /**
     * Signed-in user, read once when the presenter is created. Its token goes into requests, and
     * its user id is compared with comment authors.
     */
    LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

    /**
     * Hands the last response to the activity's share. Before the first response arrives,
     * bookDetailsBean2 is still null.
     */
    public void Share() {
        activity.getShare( bookDetailsBean2);
    }

    /**
     * List handed to the adapter when it is created in init.
     */
    List<BookDetailsBean.ResultBean.CommentsBean.DatasBean> mdatas;


    /**
     * Fetches the details and one page of ten comments for the book on an io thread and delivers
     * the result on the main thread. The query carries the current page, so a caller that wants a
     * reload sets page to 1 first.
     */
    private void getData(String bookid) {
        Map<String, String> map = new HashMap<>();
        map.put("buid", bookid);
        map.put("page", "" + page);
        map.put("size", "" + 10);
        // The token comes from the login record read at construction, not from a fresh read.
        map.put("token", loginResponse.getToken());
        map.put("verss", "v2");
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).getBookDetails(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<BookDetailsBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure, a toast shows the message and refreshComplete ends the
                        // list's loading state.
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();

                    }

                    @Override
                    public void onNext(BookDetailsBean response) {
                        // Stored before any status check, so sharing works with whatever the
                        // server returned.
                        bookDetailsBean2=response;
                        // These two statuses show the delete overlay and hide the share button;
                        // the rest of the handling still runs.
                        if (response.getStatus() == 100404 || response.getStatus() == 100500) {
                            mBinding.rlDelete.setVisibility(View.VISIBLE);
                            mBinding.imShare.setVisibility(View.GONE);
                        }
                        // The read listener is set again on every response. It always reads the
                        // first partner; the visibility code further down hides this button when
                        // the partner list is empty.
                        mBinding.imRead.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // partner_rs picks one of three ways to read: 99 opens the in-app
                                // reader, 20 hands off to an external app or its download page,
                                // and any other value opens partner_readurl in a browser.
                                if (response.getResult().getBook_detail().getPartners().get(0).getPartner_rs()==99){
                                    // Reading in the app requires a signed-in user; otherwise this
                                    // tap does nothing here.
                                    if (LoginContext.isLogin(activity)){
                                        // A book with zero words has no chapters, so a toast is
                                        // shown instead of opening the reader.
                                        if (response.getResult().getBook_detail().getWords()!=0){
                                            Bundle bundle = new Bundle();
                                            bundle.putString("partner_id",""+response.getResult().getBook_detail().getPartners().get(0).getPartner_id());
                                            bundle.putString("user_id",""+ response.getResult().getBook_detail().getUser_id());
                                            IntentUtil.gotoActivity(activity, ReaderActivity.class, bundle);
                                        }else
                                        {
                                            ToastUtil.showShort(activity,"该书暂无章节！");
                                        }

                                    }


                                }else if (response.getResult().getBook_detail().getPartners().get(0).getPartner_rs()==20){
                                    // If the external app starts by package name, it is then sent
                                    // a deep link; otherwise its download page opens in a browser.
                                    if (JumpApplictionUtil.doStartApplicationWithPackageName(activity,"com.shuqi.controller")){
                                        // JSON payload naming the page to open and the first
                                        // partner's book id.
                                        String Str = "{\"pageName\":\"read\",\"params\":{\"bookId\":\"" + response.getResult().getBook_detail().getPartners().get(0).getPartner_id() + "\",\"bookName\":\"书名\",\"formats\":\"1网文 2epub\",\"topClass\":\"502网文  503出版物   666漫画   667轻小说\"}}";
                                        Intent intent = new Intent();
                                        try {
                                            // The payload is URL-encoded as GBK before it is
                                            // appended to the URI. If that encoding is
                                            // unsupported, the exception is only printed and
                                            // nothing opens.
                                            intent.setData(Uri.parse("shuqi://openapp?params=" + URLEncoder.encode(Str,"GBK")));
                                            getView().getActivity().startActivity(intent);
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                    }else {
                                        // A VIEW intent with an http URL lets the system choose a
                                        // browser.
                                        Intent intent = new  Intent("android.intent.action.VIEW");
                                        intent.setAction("android.intent.action.VIEW");
                                        String url="http://t.shuqi.com/?#!/ac/in/ct/download";
                                        if(!url.startsWith("http://") && !url.startsWith("https://")){
                                            url="http://"+url;
                                        }
                                        Uri content_url = Uri.parse(url);
                                        intent.setData(content_url);
                                        getView().getActivity().startActivity(intent);
                                    }
                                }else {
                                    Intent intent = new  Intent("android.intent.action.VIEW");
                                    intent.setAction("android.intent.action.VIEW");
                                    String url=response.getResult().getBook_detail().getPartners().get(0).getPartner_readurl();
                                    if(!url.startsWith("http://") && !url.startsWith("https://")){
                                        url="http://"+url;
                                    }
                                    Uri content_url = Uri.parse(url);
                                    intent.setData(content_url);
                                    getView().getActivity().startActivity(intent);
                                }



                            }
                        });


                        // When prize text is present, its panel shows the text, and the five
                        // buttons are then clicked on timers.
                        if (response.getResult() != null && !TextUtils.isEmpty(response.getResult().getPrizes())) {
                            mBinding.rl.rlRoot.setVisibility(View.VISIBLE);
                            mBinding.rl.tvCode.setText(response.getResult().getPrizes());
                            // Ten timed clicks in total: each of btn to btn5 fires twice, at 200,
                            // 500, 700, 800 and 1000 ms and again at 1200, 1500, 1700, 1800 and
                            // 2000 ms, all counted from the moment the response arrives.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.btn.performClick();
                                }
                            }, 500);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.btn2.performClick();
                                }
                            }, 200);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.btn3.performClick();
                                }
                            }, 800);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.btn4.performClick();
                                }
                            }, 700);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.btn5.performClick();
                                }
                            }, 1000);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.btn.performClick();
                                }
                            }, 1500);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.btn2.performClick();
                                }
                            }, 1200);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.btn3.performClick();
                                }
                            }, 1800);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.btn4.performClick();
                                }
                            }, 1700);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.btn5.performClick();
                                }
                            }, 2000);

                        }
                        //红包
                        if (response.getResult() != null && response.getResult().getReward() != null && response.getResult().getReward().getSub_type() != 0) {
                            // The popup appears when the result carries a reward whose sub_type is
                            // not 0, and its message includes the reward's coin count.
                            HomePop homePop = new  HomePop(activity, response.getResult().getReward());
                            homePop.postSharePop2("今日您查看的图书数已经超过5本，特奖励您"+response.getResult().getReward().getCoins()+"示例币");
                        }

                        // Runs for every page, though only page 1 rebuilds the header.
                        if (response.getResult() != null && response.getResult().getBook_detail() != null) {
                            // With partners present, the read button shows, and llLayout is hidden
                            // only when the first partner's partner_rs is 99. Without partners,
                            // the read button hides and llLayout shows.
                            if (response.getResult().getBook_detail().getPartners()!=null&&response.getResult().getBook_detail().getPartners().size()>0){
                                mBinding.imRead.setVisibility(View.VISIBLE);
                                if (response.getResult().getBook_detail().getPartners().get(0).getPartner_rs()==99){
                                    llLayout.setVisibility(View.GONE);
                                }else {
                                    llLayout.setVisibility(View.VISIBLE);
                                }

                            }else {
                                llLayout.setVisibility(View.VISIBLE);
                                mBinding.imRead.setVisibility(View.GONE);
                            }
                            // Replaces the id given to init with the server's id, which later
                            // event checks and reloads use.
                            book_unique = response.getResult().getBook_detail().getBook_id();
                            // Header parts are built only for the first page; later pages only add
                            // comments.
                            if (page == 1) {
                                // Re-measures the header 200 ms after its new content is set,
                                // because its height depends on the intro, labels and rank rows.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        he = HeanView.getHeight();
                                        height = he;
                                    }
                                }, 200);
                                //头部
                                initHead(response);
                                // Repaints the bars from the color passed to init to the book's
                                // own color.
                                setBgColor(response.getResult().getBook_detail().getColor());
                                //相关图书
                                initRelatedBookAdapter(response);
                                // Builds the count line. colls of 0 leaves it empty; otherwise it
                                // holds a formatted count plus its label.
                                StringBuffer stringBuffer = new StringBuffer();
                                if (response.getResult().getBook_detail().getColls() != 0) {
                                    stringBuffer.append(NumberUtlis.getNumberBook("" + response.getResult().getBook_detail().getColls()) + "想看 ");
                                }
                                // Saved so the comments branch can append the seen count. If page
                                // 1 has no comments, only this part is shown.
                                visits = stringBuffer.toString();
                                tvVisitsss.setText(stringBuffer.toString());
                            }
                        }


                        //评论
                        if (response.getResult() != null && response.getResult().getComments() != null && response.getResult().getComments().getDatas() != null && response.getResult().getComments().getDatas().size() != 0) {
                            // Drops the signed-in user's comment from the page before the page is
                            // used. On page 1, the user's comment appears only as self_comment at
                            // the top.
                            RemoveRepetition(response.getResult().getComments().getDatas());
                            if (page == 1) {
                                flag = false;
                                // self_comment goes in at index 0, then the summary row is
                                // inserted in front of it, which leaves it at index 1, where
                                // PlayClick and UpdataClick read it.
                                if (response.getResult().getSelf_comment() != null) {
                                    response.getResult().getComments().getDatas().add(0, response.getResult().getSelf_comment());
                                    flag = true;
                                }

                                // Summary row of type 1 carrying the total comment count and the
                                // book color; it becomes position 0.
                                BookDetailsBean.ResultBean.CommentsBean.DatasBean bean = new BookDetailsBean.ResultBean.CommentsBean.DatasBean();
                                bean.setNumber(NumberUtlis.getNumberBook("" + response.getResult().getComments().getTotal()));
                                mBinding.tvNumber.setText(NumberUtlis.getNumberBook("" + response.getResult().getComments().getTotal()));
                                tvVisitsss.setText(visits + NumberUtlis.getNumberBook("" + response.getResult().getBook_detail().getSees()) + "看过");
                                bean.setType(1);
                                bean.setColor(response.getResult().getBook_detail().getColor());
                                response.getResult().getComments().getDatas().add(0, bean);
                                // setDatas replaces the earlier rows, so a reset to page 1
                                // rebuilds the whole list.
                                adapter.setDatas(response.getResult().getComments().getDatas());

                            } else {
                                // Later pages are appended after the rows already shown.
                                adapter.addDatas(response.getResult().getComments().getDatas());
                            }
                            // Advances only after a page that had comments, so a failed request
                            // asks for the same page on the next load-more.
                            page++;
                            mBinding.recyclerList.refreshComplete();
                        } else {
                            // An empty page after the first ends paging. An empty first page shows
                            // only a summary row with a count of 0 and a default color.
                            if (page != 1) {
                                mBinding.recyclerList.setNoMore(true);
                            } else {
                                flag = false;
                                BookDetailsBean.ResultBean.CommentsBean.DatasBean bean = new BookDetailsBean.ResultBean.CommentsBean.DatasBean();
                                bean.setNumber("0");
                                mBinding.tvNumber.setText("0");
                                bean.setType(1);
                                bean.setColor("#2e2e2e");
                                List<BookDetailsBean.ResultBean.CommentsBean.DatasBean> list = new ArrayList<>();
                                list.add(bean);
                                adapter.setDatas(list);
                                mBinding.recyclerList.refreshComplete();
                            }
                        }
                    }
                });
    }

    /**
     * Removes the first comment whose uid matches the signed-in user id, then stops, so a second
     * match on the same page stays. The uid is turned into a string to compare it with the stored
     * user id.
     */
    void RemoveRepetition(List<BookDetailsBean.ResultBean.CommentsBean.DatasBean> datas) {
        for (int i = 0; i < datas.size(); i++) {
            if (loginResponse.getUserid().equals("" + datas.get(i).getUid())) {
                datas.remove(i);
                break;
            }
        }
    }

    /**
     * Book detail from the last page-1 response. The comment, feedback and edit actions read it,
     * so they need a loaded page first.
     */
    BookDetailsBean.ResultBean.BookDetailBean beanw;

    /**
     * Fills the header from the book detail: badges, shelf and follow states, title, intro, info
     * line, score, labels, rank and the extra stats panel. It runs only for page 1, and it sets
     * count, which both its score block and its stats panel read.
     */
    private void initHead(BookDetailsBean response) {
        BookDetailsBean.ResultBean.BookDetailBean bean = response.getResult().getBook_detail();
        // The badge row shows if either flag is 1, and each badge follows its own flag. Both
        // badges open a web page, each with its own type value.
        if (bean.getIs_competition()==1 || bean.getIs_twenty_competition()==1){
            llCompetition.setVisibility(View.VISIBLE);
            if (bean.getIs_competition()==1){
                imCompetition.setVisibility(View.VISIBLE);
            }else {
                imCompetition.setVisibility(View.GONE);
            }
            if (bean.getIs_twenty_competition()==1){
                imTwentyCompetition.setVisibility(View.VISIBLE);
            }else {
                imTwentyCompetition.setVisibility(View.GONE);
            }
            imCompetition.setOnClickListener(new View.OnClickListener() {//点击查看百强作者
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("type", "3");
                    bundle.putString("outer_chain_url","http://www.app.example/twenty_years/#/baiqiang");

                    IntentUtil.gotoActivity(activity, WebViewActivity.class,bundle);
                }
            });
            imTwentyCompetition.setOnClickListener(new View.OnClickListener() {//点击查看网络大神
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("type","2");
                    bundle.putString("outer_chain_url","http://www.app.example/twenty_years/#/wlbaiqiang");
                    IntentUtil.gotoActivity(activity, WebViewActivity.class,bundle);
                }
            });
        }else {
            llCompetition.setVisibility(View.GONE);
        }
        // is_coll 1 shows tvUnjion in place of tvJion.
        if (bean.getIs_coll()==1){
            mBinding.tvJion.setVisibility(View.GONE);
            mBinding.tvUnjion.setVisibility(View.VISIBLE);
        }else {
            mBinding.tvJion.setVisibility(View.VISIBLE);
            mBinding.tvUnjion.setVisibility(View.GONE);
        }
        // llLike, like imPlay below, goes through PlayClick, which either starts a new comment or
        // edits the user's existing one.
        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayClick();
            }
        });
        // The contact button appears only for a book with sign 0 and a non-zero user_id.
        if (bean.getSign()==0&&bean.getUser_id()!=0){
            tvLianxi.setVisibility(View.VISIBLE);
        }else {
            tvLianxi.setVisibility(View.GONE);
        }


        tvLianxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires a signed-in user, editor flag 1 in preferences, and a book owner other
                // than the user; each failed condition ends in a toast or in no action.
                if (LoginContext.isLogin(activity)) {
                    if (SpUtil.getInt(activity,"is_editor",0)==1){//专属编辑
                        if (TextUtils.equals(""+bean.getUser_id(),loginResponse.getUserid())){
                            ToastUtil.showShort(activity,"对不起，暂不支持联系自己！");
                        }else {
                            SessionHelper.startP2PSession(activity,""+bean.getUser_id());
                        }
                    }else {
                        ToastUtil.showShort(activity,"您暂时还不是专属认证编辑，暂时无法对作者发起私聊，请联系示例客服：example_service1 申请专属认证");
                    }
                }

            }
        });
        // Sends the book id to the shelf endpoint. Both callbacks are empty, so the buttons keep
        // their state until the next reload.
        mBinding.tvJion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//-------------调接口
                List<String> list = new ArrayList<>();
                list.add(bean.getBook_id());
                NetMapUtlis.postAddtoshelf(activity, list, new NetUtilsCallBack() {
                    @Override
                    public void Success() {

                    }

                    @Override
                    public void Failure() {

                    }
                });
            }
        });



        // is_attention 1 shows im_guanzhuno instead of im_guanzhu.
        if (bean.getIs_attention()==1){
            im_guanzhu.setVisibility(View.GONE);
            im_guanzhuno.setVisibility(View.VISIBLE);
        }else {
            im_guanzhu.setVisibility(View.VISIBLE);
            im_guanzhuno.setVisibility(View.GONE);
        }


        // Follow request with the book id. As with the shelf request, both callbacks are empty.
        im_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                list.add(bean.getBook_id());
                NetMapUtlis.postAttention(activity, list, new NetUtilsCallBack() {
                    @Override
                    public void Success() {

                    }

                    @Override
                    public void Failure() {

                    }
                });
            }
        });
        // Stored for click handlers that run after this method returns.
        beanw = bean;
        // Cover image: a placeholder while loading, a fallback image on error, center-cropped, and
        // rounded with a radius argument of 10.
        mGlide.with(activity).load(bean.getBook_avatar()).apply(new RequestOptions().placeholder(R.drawable.image_defults).error(R.drawable.book_no).centerCrop().transform(new GlideRoundTransform(activity, 10))).into(imBookAvatar);
        tvBookName.setText(bean.getBook_name());
        tvAuthorName.setText(bean.getAuthor_name());
        // A null or empty intro shows a placeholder text.
        if (!TextUtils.isEmpty(bean.getBrief_intro())) {
            tvBriefIntro.setText(bean.getBrief_intro());
        } else {
            tvBriefIntro.setText("暂无简介");
        }
        ((CollapsedTextView) tvBriefIntro).setUpdateClickableSpan(this::UpdateHead);
        tvBriefIntro.setVisibility(View.VISIBLE);
        // Info line joined with "|": the category if present, then the status, then the word count
        // in units of ten thousand, then the first site if present.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(bean.getCategory())) {
            stringBuffer.append("示例分类：" + bean.getCategory() + "|");
        }
        // Status 1, 0 and -1 map to three different texts; any other value gets the same text as
        // 1.
        if (bean.getUpdate_status() == 1) {
            stringBuffer.append("状态：已完结|");
        } else if (bean.getUpdate_status() == 0) {
            stringBuffer.append("状态：连载中|");
        } else if (bean.getUpdate_status() == -1) {
            stringBuffer.append("状态：暂停|");
        } else{
            stringBuffer.append("状态：已完结|");
        }
        // words is concatenated to "" before the check, so it passes for any number, including 0.
        if (!TextUtils.isEmpty("" + bean.getWords())) {
            stringBuffer.append("字数：" + bean.getWords() + "万字");
        }
        if (!TextUtils.isEmpty(bean.getFrom_website())) {
            stringBuffer.append("|首发网站：" + bean.getFrom_website());
        }
        tvDsc.setText(stringBuffer.toString());

        // Reset before summing, so a reload does not add to the old total. For example, stars
        // [2,3,5,10,20] give 40.
        count = 0;
        if (response.getResult().getBook_detail().getStars() != null && response.getResult().getBook_detail().getStars().size() != 0) {
            for (int i = 0; i < response.getResult().getBook_detail().getStars().size(); i++) {
                count += response.getResult().getBook_detail().getStars().get(i);
            }
        }

        // With 40 ratings, the score, count text and stars show and the bars are sized. Below 30,
        // a placeholder shows and the stars are set to 0.
        if (count>=30){
            tvBookNames.setText(""+ NumberUtlis.getNumbersss(bean.getStar_score()));
            tvComments.setText(NumberUtlis.getNumberBook("" + count) +"人评分");
            rbr.setStar(NumberUtlis.getNumberss(bean.getStar_score()));
            initJindu(bean);
        }else {
            tvBookNames.setText("暂无");
            tvComments.setText("评分不足30人");
            rbr.setStar(0);
        }
        mBinding.toolbarTitle.setText(bean.getBook_name());
        mBinding.imPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayClick();
            }
        });
        // Labels go into a horizontal list; with no labels, a single placeholder label is shown.
        if (response.getResult().getBook_detail().getLabel() != null && response.getResult().getBook_detail().getLabel().size() != 0) {
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(activity);
            gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerListLeable.setLayoutManager(gridLayoutManager);
            leableAdapter = new LeableAdapter(getView().getActivity(), response.getResult().getBook_detail().getLabel());
            recyclerListLeable.setAdapter(leableAdapter);
        } else {
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(activity);
            gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerListLeable.setLayoutManager(gridLayoutManager);
            leableAdapter = new LeableAdapter(getView().getActivity(), new ArrayList<>());
            recyclerListLeable.setAdapter(leableAdapter);
            List<String> stringList = new ArrayList<>();
            stringList.add("未知");
            leableAdapter.setDatas(stringList);
        }
        // The rank text comes from the first rank entry only.
        if (response.getResult().getRanks() != null && response.getResult().getRanks().getRank() != null && response.getResult().getRanks().getRank().size() != 0) {
            tvRankNumber.setText("NO." + response.getResult().getRanks().getRank().get(0).getHistory_rank());
            StringBuffer stringBuffer1 = new StringBuffer();
            llRanks.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(response.getResult().getRanks().getRank().get(0).getMenu_one())) {
                stringBuffer1.append(response.getResult().getRanks().getRank().get(0).getMenu_one());
            }
            if (!TextUtils.isEmpty(response.getResult().getRanks().getRank().get(0).getMenu_two())) {
                // Each non-empty part gets a "-" only when something precedes it. For example,
                // parts "A", empty, "C" and "D" give "A-C-D".
                stringBuffer1.append(stringBuffer1.length() > 0 ? "-" : "").append(response.getResult().getRanks().getRank().get(0).getMenu_two());
            }
            if (!TextUtils.isEmpty(response.getResult().getRanks().getRank().get(0).getMenu_three())) {
                stringBuffer1.append(stringBuffer1.length() > 0 ? "-" : "").append(response.getResult().getRanks().getRank().get(0).getMenu_three());
            }
            if (!TextUtils.isEmpty(response.getResult().getRanks().getRank().get(0).getMenu_name())) {
                stringBuffer1.append(stringBuffer1.length() > 0 ? "-" : "").append(response.getResult().getRanks().getRank().get(0).getMenu_name());
            }
            tvRankName.setText("" + stringBuffer1.toString());
            // Both rank containers are set to GONE in this branch as well as in the else branch.
            llRanks.setVisibility(View.GONE);
            llRankkkkk.setVisibility(View.GONE);
            llRankkkkk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bookid", "" + bean.getBook_unique());
                    bundle.putString("name", bean.getBook_name());
                    bundle.putString("color", bean.getColor());
                    bundle.putString("book_avatar", bean.getBook_avatar());
                    IntentUtil.gotoActivity(getView().getActivity(), HistoryRankingActivity.class, bundle);
                }
            });
        } else {
            llRankkkkk.setVisibility(View.GONE);
            llRanks.setVisibility(View.GONE);
        }

        // is_qidian_book 1 swaps rlBooks3 for rlBooks3s, which shows four counts, its own score
        // and a badge.
        if (response.getResult().getBook_detail().getIs_qidian_book() == 1) {
            rlBooks3s.setVisibility(View.VISIBLE);
            rlBooks3.setVisibility(View.GONE);
            if (response.getResult().getBook_detail().getRec_all() == 0) {
                tvRecAll.setText("未获取");
            } else {
                // Counts are shown in ten-thousands with two decimals, e.g. 123456 gives 12.3456
                // and displays "12.35w". A value of 0 shows a placeholder text instead.
                tvRecAll.setText(df.format((double) response.getResult().getBook_detail().getRec_all() / 10000) + "w");
            }
            if (response.getResult().getBook_detail().getStorage() == 0) {
                tvStorage.setText("未获取");
            } else {
                tvStorage.setText(df.format((double) response.getResult().getBook_detail().getStorage() / 10000) + "w");
            }
            if (response.getResult().getBook_detail().getQd_buy_count24() == 0) {
                tvQdBuyCount.setText("未获取");
            } else {
                tvQdBuyCount.setText(df.format((double) response.getResult().getBook_detail().getQd_buy_count24() / 10000) + "w");
            }
            if (response.getResult().getBook_detail().getWap_fans_count() == 0) {
                tvWapFansCount.setText("未获取");
            } else {
                tvWapFansCount.setText(df.format((double) response.getResult().getBook_detail().getWap_fans_count() / 10000) + "w");
            }
            // Same 30-rating threshold as the header score; initJindu runs a second time here for
            // the same bars.
            if (count>=30){
                tvBookStar.setText(""+ NumberUtlis.getNumbersss(bean.getStar_score()));
                tvComments3s.setText(NumberUtlis.getNumberBook("" + count) +"人评分");
                rbr2.setStar(NumberUtlis.getNumberss(bean.getStar_score()));
                initJindu(bean);
            }else {
                tvComments3s.setText("评分不足30人");
                tvBookStar.setText("暂无评分");
                rbr2.setStar(0);
            }

            if (response.getResult().getBook_detail().getIs_best_book() == 1) {
                imIsBestBook.setVisibility(View.VISIBLE);
            } else {
                imIsBestBook.setVisibility(View.GONE);
            }
        } else {
            rlBooks3s.setVisibility(View.GONE);
            rlBooks3.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Opens the comment editor for a new comment. It needs a signed-in user and a beanw from a
     * loaded page.
     */
    private void gotoBookCommentActivity(BookDetailsBean.ResultBean.BookDetailBean bean) {
        if (LoginContext.isLogin(getView().getActivity())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bookid", "" + bean.getBook_id());
            bundle.putString("name", bean.getBook_name());
            IntentUtil.gotoActivity(getView().getActivity(), BookCommentActivity.class, bundle);
        }
    }

    /**
     * Like the overload above, but it passes the comment along when it is the user's own, so the
     * editor opens with that comment.
     */
    private void gotoBookCommentActivity(BookDetailsBean.ResultBean.BookDetailBean bean, BookDetailsBean.ResultBean.CommentsBean.DatasBean datasBean) {
        if (LoginContext.isLogin(getView().getActivity())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bookid", "" + bean.getBook_id());
            bundle.putString("name", bean.getBook_name());
            if (loginResponse.getUserid().equals("" + datasBean.getUid())) {
                bundle.putSerializable("bean", datasBean);
            }
            IntentUtil.gotoActivity(getView().getActivity(), BookCommentActivity.class, bundle);
        }
    }

    /**
     * Horizontal list of similar books; a tap opens a new detail screen for that book id with its
     * color.
     */
    private void initRelatedBookAdapter(BookDetailsBean response) {
        if (response.getResult().getBook_similar() != null && response.getResult().getBook_similar().size() != 0) {
            llRelated.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerListBook.setLayoutManager(layoutManager);
            relatedBookAdapter = new RelatedBookAdapter(activity, response.getResult().getBook_similar());
            recyclerListBook.setAdapter(relatedBookAdapter);
            relatedBookAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                    BookDetailsBean.ResultBean.BookSimilarBean bookSimilarBean = (BookDetailsBean.ResultBean.BookSimilarBean) bean;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("book_unique", "" + bookSimilarBean.getBook_id());
                    bundle.putString("color", "" + bookSimilarBean.getColor());
                    IntentUtil.gotoActivity(activity, BookDetailsActivity.class, bundle);
                }
            });
        } else {
            llRelated.setVisibility(View.GONE);
        }

    }

    /**
     * Sizes five bars from the star counts: index 4 drives vJinjdu1 with a 120 dp maximum, and
     * indices 3 to 0 drive vJinjdu2 to vJinjdu5 with 100 dp. It needs at least five entries and a
     * non-zero total, which holds where it is called, since count is then at least 30.
     */
    public void initJindu(BookDetailsBean.ResultBean.BookDetailBean bean) {
        float zu = 0;
        for (int i = 0; i < bean.getStars().size(); i++) {
            zu = zu + bean.getStars().get(i);
        }
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip2px(14));
        float jine = dip2px(120);
        // At density 2, 120 dp is 240 px. With 15 of 30 ratings at index 4, the width is 15 * 240
        // / 30 = 120 px.
        lp1.width = (int) (bean.getStars().get(4) * jine / zu);
        vJinjdu1.setLayoutParams(lp1);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip2px(14));
        float jine2 = dip2px(100);
        lp2.width = (int) (bean.getStars().get(3) * jine2 / zu);
        vJinjdu2.setLayoutParams(lp2);
        RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip2px(14));
        float jine3 = dip2px(100);
        lp3.width = (int) (bean.getStars().get(2) * jine3 / zu);
        vJinjdu3.setLayoutParams(lp3);
        RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip2px(14));
        float jine4 = dip2px(100);
        lp4.width = (int) (bean.getStars().get(1) * jine4 / zu);
        vJinjdu4.setLayoutParams(lp4);
        RelativeLayout.LayoutParams lp5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip2px(14));
        float jine5 = dip2px(100);
        lp5.width = (int) (bean.getStars().get(0) * jine5 / zu);
        vJinjdu5.setLayoutParams(lp5);
    }

    /**
     * Bottom popup with the score, the rating count copied from the given text view, and five bars
     * with percentages. It uses the same index order as initJindu, but every bar has a 100 dp
     * maximum.
     */
    public void initPop(BookDetailsBean.ResultBean.BookDetailBean bean, TextView tvComments) {
        float zu = 0;
        for (int i = 0; i < bean.getStars().size(); i++) {
            zu = zu + bean.getStars().get(i);
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_book, null);
        TextView tv_pingfen = (TextView) contentView.findViewById(R.id.tv_pingfen);
        TextView tv_number = (TextView) contentView.findViewById(R.id.tv_number);
        tv_pingfen.setText(""+ NumberUtlis.getNumbersss(bean.getStar_score()));
        // Reuses the text already formatted in the header rather than recounting.
        tv_number.setText(tvComments.getText().toString());
        View vJinjdu1 = contentView.findViewById(R.id.v_jinjdu1);
        TextView tvJinjdu1 = (TextView) contentView.findViewById(R.id.tv_jinjdu1);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(14));
        float jine = dip2px(100);
        lp1.width = (int) (bean.getStars().get(4) * jine / zu);
        vJinjdu1.setLayoutParams(lp1);
        // Percentage of the total, e.g. 15 of 40 shows 37.50%.
        tvJinjdu1.setText(df.format((float) bean.getStars().get(4) / zu * 100) + "%");
        View vJinjdu2 = contentView.findViewById(R.id.v_jinjdu2);
        TextView tvJinjdu2 = (TextView) contentView.findViewById(R.id.tv_jinjdu2);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(14));
        float jine2 = dip2px(100);
        lp2.width = (int) (bean.getStars().get(3) * jine2 / zu);
        vJinjdu2.setLayoutParams(lp2);
        tvJinjdu2.setText(df.format((float) bean.getStars().get(3) / zu * 100) + "%");
        View vJinjdu3 = contentView.findViewById(R.id.v_jinjdu3);
        TextView tvJinjdu3 = (TextView) contentView.findViewById(R.id.tv_jinjdu3);
        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(14));
        float jine3 = dip2px(100);
        lp3.width = (int) (bean.getStars().get(2) * jine3 / zu);
        vJinjdu3.setLayoutParams(lp3);
        tvJinjdu3.setText(df.format((float) bean.getStars().get(2) / zu * 100) + "%");
        View vJinjdu4 = contentView.findViewById(R.id.v_jinjdu4);
        TextView tvJinjdu4 = (TextView) contentView.findViewById(R.id.tv_jinjdu4);
        LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(14));
        float jine4 = dip2px(100);
        lp4.width = (int) (bean.getStars().get(1) * jine4 / zu);
        vJinjdu4.setLayoutParams(lp4);
        tvJinjdu4.setText(df.format((float) bean.getStars().get(1) / zu * 100) + "%");
        View vJinjdu5 = contentView.findViewById(R.id.v_jinjdu5);
        TextView tvJinjdu5 = (TextView) contentView.findViewById(R.id.tv_jinjdu5);
        LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(14));
        float jine5 = dip2px(100);
        lp5.width = (int) (bean.getStars().get(0) * jine5 / zu);
        vJinjdu5.setLayoutParams(lp5);
        tvJinjdu5.setText(df.format((float) bean.getStars().get(0) / zu * 100) + "%");
        // The transparent background, together with outside touch and focus, lets a tap outside or
        // the back key close the popup.
        PopupWindow popshare = new PopupWindow(contentView);
        popshare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popshare.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popshare.setBackgroundDrawable(new ColorDrawable());
        popshare.setOutsideTouchable(true);
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        // Dismissing restores full window alpha after the dimming applied below.
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1F);
            }
        });
        // Anchored to the bottom of the activity's decor view; the window is dimmed to 0.88 right
        // after.
        popshare.showAtLocation(activity.getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88F);
    }

    /**
     * Sets the alpha of the whole activity window, where 1 is fully opaque.
     */
    private void setWindowAlph(float alphaNumb) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alphaNumb;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Converts dp to px with rounding, e.g. 14 dp at density 2.625 gives 36.75 + 0.5 = 37.25,
     * truncated to 37.
     */
    private int dip2px(float dpValue) {
        final float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Opts this presenter into bus events, which arrive in onEventBus.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Reacts to bus flags: reload from page 1, reload for this book, toggle one comment's like,
     * and toggle a related book's shelf state.
     */
    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Flag 80028 reloads from page 1, whatever book the event names.
        if (event.getFlag() == 80028) {
            page = 1;
            getData(book_unique);
        }
        // 80030 and 80031 reload only when the event's book id equals book_unique, the server id
        // set on page 1. The block further down handles the same flags again.
        if (event.getFlag() == 80030 || event.getFlag() == 80031) {
            String bookid = event.getBookid();
            if (bookid.equals(book_unique)) {
                page = 1;
                getData(book_unique);
            }
        }
        // For 80029, the event's bookid is matched against each comment's cid. The first match
        // flips is_zan and moves zan by one; for example, a liked comment with zan 5 becomes
        // unliked with 4.
        if (event.getFlag() == 80029) {
            String bookid = event.getBookid();
            boolean praise = event.getPraise();
            if (adapter.getDatas() != null && adapter.getDatas().size() != 0) {
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if (TextUtils.equals(adapter.getDatas().get(i).getCid(), bookid)) {
                        if (adapter.getDatas().get(i).isIs_zan()) {
                            adapter.getDatas().get(i).setZan(adapter.getDatas().get(i).getZan()-1);
                        } else {
                            adapter.getDatas().get(i).setZan(adapter.getDatas().get(i).getZan()+1);
                        }
                        adapter.getDatas().get(i).setIs_zan(!adapter.getDatas().get(i).isIs_zan());
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
        // Second pass for the same flags, flipping is_coll on the matching related book. Both
        // return statements end the method, so any code placed after this block would not run for
        // these flags.
        if (event.getFlag() == 80030 || event.getFlag() == 80031) {
            String bookid = event.getBookid();
            boolean praise = event.getPraise();
            if (relatedBookAdapter == null || relatedBookAdapter.getDatas() == null || relatedBookAdapter.getDatas().size() == 0) {
            } else {
                for (int i = 0; i < relatedBookAdapter.getDatas().size(); i++) {
                    if (relatedBookAdapter.getDatas().get(i).getBook_id().equals(bookid)) {
                        if (relatedBookAdapter.getDatas().get(i).getIs_coll() == 1) {
                            relatedBookAdapter.getDatas().get(i).setIs_coll(0);
                        } else {
                            relatedBookAdapter.getDatas().get(i).setIs_coll(1);
                        }
                        relatedBookAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                return;
            }
        }




    }

    /**
     * Only the author of a comment gets the delete dialog; taps on other comments do nothing.
     */
    public void toUser(BookDetailsBean.ResultBean.CommentsBean.DatasBean bean) {
        if (TextUtils.equals("" + bean.getUid(), loginResponse.getUserid())) {
            showSaveDialog(bean);
        }
    }



    /**
     * The layout is set on the window after show(); tapping outside closes the dialog.
     */
    private void showSaveDialog(BookDetailsBean.ResultBean.CommentsBean.DatasBean bean) {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_delete_feed);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // iv_confirm only closes the dialog, while iv_cancel calls delete and then closes
                // it.
                switch (view.getId()) {
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;

                    case R.id.iv_cancel:
                        delete(bean);
                        dialog.dismiss();
                        break;
                }

            }

        };
        TextView tvMsg = ((TextView) window.findViewById(R.id.tv_msg));
        tvMsg.setText("是否删除该评论？");
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);


    }

    /**
     * Sends a delete with the comment's cid and a token freshly read from preferences. On status
     * "200", the comment is removed locally without a reload.
     */
    public void delete(BookDetailsBean.ResultBean.CommentsBean.DatasBean bean) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        BookCommentDelBean body = new BookCommentDelBean();
        body.setCid(bean.getCid());
        body.setToken(loginResponse.getToken());
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).postBookCommentDel(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
                    }



                    @Override
                    public void onNext(ApiResponse<String> response) {
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            // Removes the same object from the adapter's list; the summary row at
                            // position 0 is not changed here.
                            adapter.getDatas().remove(bean);
                            // After the delete, the write action starts a new comment instead of
                            // editing one.
                            flag = false;
                            adapter.notifyDataSetChanged();
                            ToastUtil.showShort(getView().getActivity(), "删除成功");
                        }
                    }
                });

    }

    /**
     * Write action. Without an own comment it goes straight to the editor; with one, a confirm
     * dialog comes first, and confirming opens the editor on that comment.
     */
    @Override
    public void PlayClick() {
        if (!flag) {
            gotoBookCommentActivity(beanw);
        } else {
            ConfimDialog.getInstance().setContent("修改书评将重置点赞/评论数\n并刷新发布时间").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                @Override
                public void onSure() {
                    // Index 1 is the user's own comment whenever flag is true, because getData
                    // inserts it there.
                    gotoBookCommentActivity(beanw, adapter.getDatas().get(1));
                }

                @Override
                public void onCancel() {

                }
            }).show(activity);
        }
    }

    /**
     * Applies one color to the status bar, the title bar, the header background and the top bar;
     * ColorUtlis handles the parsing.
     */
    void setBgColor(String color) {
        ColorUtlis.FillingBg(color, mBinding.fakeStatusBar);
        ColorUtlis.FillingBg(color, mBinding.rlTitle);
        ColorUtlis.FillingBg(color, rlBg);
        ColorUtlis.FillingBg(color, mBinding.rlTop);
    }


    /**
     * Edit button on the user's own comment. It always confirms first, then opens the editor with
     * item 1.
     */
    @Override
    public void UpdataClick() {
        ConfimDialog.getInstance().setContent("修改书评将重置点赞/评论数\n并刷新发布时间").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
            @Override
            public void onSure() {
                gotoBookCommentActivity(beanw, adapter.getDatas().get(1));
            }

            @Override
            public void onCancel() {

            }
        }).show(activity);
    }

    /**
     * Opens feedback with type "1" and the book name, so beanw must already be loaded.
     */
    public void gotoProblemFeedbackActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        bundle.putSerializable("book", "");
        bundle.putString("rank_name", beanw.getBook_name());
        IntentUtil.gotoActivity(activity, ProblemFeedbackActivity.class, bundle);
    }


    /**
     * Shares one comment together with the full book response.
     */
    @Override
    public void ShareClick(BookDetailsBean.ResultBean.CommentsBean.DatasBean bean) {
        ShareUtils shareUtils = new ShareUtils(activity);
        shareUtils.getShareBookComment(bookDetailsBean2,bean.getCid(),bean.getNickname(),bean.getComment(),bean.getAvatar(),bean.getStar());
    }

    /**
     * Called when the intro expands or collapses. The header height changes, so the scroll
     * threshold is measured again 100 ms later.
     */
    @Override
    public void UpdateHead(boolean mIsExpanded) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                he = HeanView.getHeight();
                height = he;
            }
        }, 100);
        Log.i("wangyi", "zhankai22222222");
        ((CollapsedTextView) tvBriefIntro).setTipsClickable(false);
        // On collapse, the list returns to the top so the shorter header is back in view.
        if (!mIsExpanded) {
            mBinding.recyclerList.smoothScrollToPosition(0);
        }
    }

    /**
     * Overload that uses TypedValue and truncates instead of rounding, e.g. 45 dp at density 2.625
     * gives 118.125, which becomes 118.
     */
    public int dip2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }



    /**
     * Resizes each tab view to the width of its text, with 45 dp margins on both sides, using
     * reflection; the work is posted so the tab views exist first.
     */
    public void reflex(final TabLayout tabLayout) {
        //了解源码得知 线的宽度是根据 tabView的宽度来设置的

        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    // Holds 45 dp in pixels, the side margin for every tab.
                    int dp10 = dip2px(tabLayout.getContext(), 45);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        // Reads the private mTextView field of the tab view. If the field is
                        // missing, the exception is printed and the remaining tabs are left
                        // unchanged.
                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is zeroed so the tab's width equals its text width.
                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A text view that has not been laid out reports width 0; measuring it
                        // with unspecified specs gives its natural width instead.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距 注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // The indicator follows the tab view's width, so spacing comes from
                        // margins rather than padding.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }



}
