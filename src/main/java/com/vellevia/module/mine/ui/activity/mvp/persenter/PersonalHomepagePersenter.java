/*
 * Drives a user profile screen: a scrolling list whose header shows the profile and whose rows
 * show an article section and a paged activity feed. init wires up the list, the header and the
 * toolbar. It then fetches either the logged-in user's own details or another user's details,
 * depending on whether the stored login id equals uid. The reply fills the header in initView,
 * which on its first run starts loading rows: either the article summary followed by the first
 * feed page, or the feed page alone. First-page rows build up in the shared list field and later
 * pages in list2, while page tracks the next page to request; event-bus messages then patch rows
 * in place or reload the header.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.databinding.ActivityPersonalsHomepageBinding;
import com.vellevia.module.find.ui.activity.MyAttentionActivity;
import com.vellevia.module.find.ui.activity.PersonalColumnActivity;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.model.PersonDetailBean;
import com.vellevia.module.mine.ui.activity.mvp.view.PersonalHomepageView;
import com.vellevia.module.mine.ui.activity.ui.EditMyDataActivity;
import com.vellevia.module.mine.ui.activity.ui.ExchageActivity;
import com.vellevia.module.mine.ui.adapter.PersonalHomepageAdapter;
import com.vellevia.module.mine.ui.fragment.mvp.model.ArticleAndFeedBean;
import com.vellevia.module.mine.ui.fragment.mvp.model.PersonArticleBean;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.ContributeLevel;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.weiboutlis.DensityUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.zalravan.SessionHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the view bindings and list state for one screen. init must run before any fetch or event
 * arrives, because every callback uses mBinding, adapter and the header views that init sets up.
 */
public class PersonalHomepagePersenter extends BasePresenter<PersonalHomepageView> {

    private ActivityPersonalsHomepageBinding mBinding;
    private List<ArticleAndFeedBean> mdatas;
    private PersonalHomepageAdapter adapter;

    public PersonalHomepagePersenter(PersonalHomepageView view) {
        super(view);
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
     * Header view inflated in init and added to the recycler as its header; initHeadView looks up
     * every header widget field from it.
     */
    private View HeanView;
    /**
     * Scroll threshold in pixels; once the accumulated scroll passes it, the toolbar switches from
     * transparent to white with a visible title.
     */
    private int height;
    TextView tv_guanzhu;
    TextView tv_fensi;

    TextView tv_wenzhang;
    TextView tv_jianjie;
    TextView tv_vip;
    ImageView im_vip;
    TextView tv_name;
    TextView tv_fans;
    private LinearLayout imHomePage;
    TextView tv_number;
    TextView tv_jifen;
    CircleImageView circleImageView;
    ImageView imP2p;
    /**
     * Id of the profile being shown, set by init and sent with each request and navigation bundle.
     */
    String uid;
    LinearLayout ll_vip;
    /**
     * Next feed page to request. It starts at 1 and is incremented after each successful feed
     * reply, including a reply with no items.
     */
    private int page = 1;
    /**
     * Read once when the presenter is created. Its user id decides own-profile versus
     * other-profile behaviour, and its token goes into the request maps of getUser and
     * getUserOther.
     */
    LoginResponse loginResponse= SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
    /**
     * First-page rows in display order: article section header and up to three articles (when
     * loaded), feed section header, first-page feeds, and any placeholder rows; handed to the
     * adapter by setDatas.
     */
    List<ArticleAndFeedBean> list = new ArrayList<>();
    /**
     * Buffer for feed rows from pages after the first; it is appended to the adapter and then
     * cleared, so each page is added only once.
     */
    List<ArticleAndFeedBean> list2 = new ArrayList<>();
    TextView tv_guan;
    /**
     * Formats the VIP expiry shown in tv_vip_jf as year.month.day.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
            "yyyy.MM.dd");
    TextView tv_vip_jf;
    ImageView im_vip_jf;

    /**
     * Must be called once with the screen binding and the profile uid. initHeadView has to run
     * before the profile fetch and initClick, because both touch header fields that only
     * initHeadView assigns.
     */
    public void init(final ActivityPersonalsHomepageBinding mBinding, final String uid) {
        this.uid = uid;
        this.mBinding = mBinding;
        mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getView().getActivity().finish();
            }
        });
        // Inflated with no parent so it can be handed to addHeaderView below; initHeadView reads
        // its children right after.
        HeanView = View.inflate(getView().getActivity(), R.layout.head_personal_homepage, null);
        initHeadView(uid);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        // Only load-more is enabled, and each load-more request runs HomeWangWen with the current
        // page value.
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        adapter = new PersonalHomepageAdapter(getView().getActivity(), mdatas);
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
            }
        });
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                HomeWangWen();
            }

        });

        adapter.setShowEmptyView(true);
        // The header is added before setAdapter, so the header sits above all adapter rows.
        mBinding.recyclerList.addHeaderView(HeanView);
        mBinding.recyclerList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                ArticleAndFeedBean articleAndFeedBean = (ArticleAndFeedBean) bean;
                // Row types used by this presenter: 2 is a section header, 3 an article, 4 a feed
                // item; types 6 and 7 are placeholder rows and fall through with no navigation.
                if (articleAndFeedBean.getType() == 2) {
                    // Only the articles header navigates. Its title is built in getIndexNew, while
                    // the feed header's title does not contain this text. Its number stays "0"
                    // unless articles were returned, so an empty article section leads nowhere.
                    if (articleAndFeedBean.getTitle().contains("文章")) {
                        if (!TextUtils.equals(articleAndFeedBean.getNumber(), "0")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("uid", uid);
                            IntentUtil.gotoActivity(getView().getActivity(), PersonalColumnActivity.class, bundle);
                        }
                    }
                } else if (articleAndFeedBean.getType() == 3) {
                    if (!TextUtils.isEmpty("" + articleAndFeedBean.getArticlesBean().getId())) {
                        Bundle bundle = new Bundle();
                        // The article id goes under the "feedId" key as a String put through
                        // putSerializable, the key ArticleActivity is given here.
                        bundle.putSerializable("feedId", "" + articleAndFeedBean.getArticlesBean().getId());
                        IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle);
                    }
                } else if (articleAndFeedBean.getType() == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putString("feedId", "" + articleAndFeedBean.getFeedBean().getId());
                    IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class, bundle);
                }
            }
        });
        // Looks up the system status-bar height so the threshold below measures from under the
        // status bar.
        int resourceId = getView().getActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = getView().getActivity().getResources().getDimensionPixelSize(resourceId);
        // Example: if dp2px returns 546 and the status bar is 72 px, height = 546 - 72 - 104 = 370
        // px of scroll before the toolbar turns solid.
        height = DensityUtils.dp2px(getView().getActivity(), 182.0F) - statusBarHeight - 104;
        mBinding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll deltas for this listener; scrolling down adds,
            // scrolling up subtracts.
            private int totalDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                // Up to and including the threshold, the bar stays fully transparent with the
                // light back icon and no title.
                if (totalDy <= height) {
                    mBinding.rlTitle.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                    mBinding.toolbarBack.setImageResource(R.drawable.back_icon);
                    mBinding.toolbarTitle.setVisibility(View.GONE);
                    mBinding.toolbarTitle.setVisibility(View.GONE);
                } else {
                    mBinding.toolbarTitle.setVisibility(View.VISIBLE);
                    mBinding.toolbarBack.setImageResource(R.drawable.head_back);
                    mBinding.toolbarTitle.setVisibility(View.VISIBLE);
                    mBinding.rlTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }
        });
        // The own profile is detected by comparing the stored login id with uid. Only then is the
        // own-details request used and the VIP row made clickable.
        if (TextUtils.equals(loginResponse.getUserid(), "" + uid)) {
            getUser();
            ll_vip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The exchange screen opens only when LoginContext reports a logged-in user;
                    // otherwise the tap does nothing here.
                    if (LoginContext.isLogin(getView().getActivity())) {
                        IntentUtil.gotoActivity(getView().getActivity(), ExchageActivity.class);
                    }
                }
            });
        } else {
            getUserOther();
        }
        // Runs last because the counters it wires are assigned in initHeadView.
        initClick();
    }

    /**
     * Makes the follow, fan and article counters in the header open list screens for uid.
     */
    private void initClick() {
        tv_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The follow counter opens MyAttentionActivity with type "4"; the fan counter
                // below uses "5" with the same uid.
                bundle.putString("type", "4");
                bundle.putString("uid", uid);
                IntentUtil.gotoActivity(getView().getActivity(), MyAttentionActivity.class, bundle);
            }
        });
        tv_fensi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "5");
                bundle.putString("uid", uid);
                IntentUtil.gotoActivity(getView().getActivity(), MyAttentionActivity.class, bundle);
            }
        });
        tv_wenzhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("uid", uid);
                IntentUtil.gotoActivity(getView().getActivity(), PersonalColumnActivity.class, bundle);
            }
        });
    }

    /**
     * Fetches another user's details from the user-module base URL, sending the token and
     * friend_uid. Only a "200" status reaches initView, with type 2; other statuses and result
     * errors leave the header unchanged, and transport errors show a toast.
     */
    private void getUserOther() {
        Map<String, String> map = new HashMap<>();
        map.put("token", loginResponse.getToken());
        map.put("friend_uid", uid);
        MineApiService apiService = HttpRequestMazi
                .getHttpRequest().getApiService(MineApiService.class, "https://api.example/usermodule/v1/");
        // Work runs on the io scheduler and results are observed on the Android main thread, so
        // initView can touch views directly.
        apiService.getUserOtherLX(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new AbsAPICallback<ApiResponse<PersonDetailBean>>() {
                    @Override
                    public void onNext(ApiResponse<PersonDetailBean> response) {
                        if (TextUtils.equals(response.getStatus(),"200")){
                            initView(response.getResult(),2);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }

    /**
     * Same flow as getUserOther, but for the logged-in user: only the token is sent and initView
     * gets type 1, which shows the VIP line.
     */
    private void getUser() {
        Map<String, String> map = new HashMap<>();
        map.put("token", loginResponse.getToken());
        MineApiService apiService = HttpRequestMazi
                .getHttpRequest().getApiService(MineApiService.class, "https://api.example/usermodule/v1/");
        apiService.getUserDetailLX(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new AbsAPICallback<ApiResponse<PersonDetailBean>>() {
                    @Override
                    public void onNext(ApiResponse<PersonDetailBean> response) {
                        if (TextUtils.equals(response.getStatus(),"200")){
                            initView(response.getResult(),1);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }

    /**
     * Finds every header widget and sets up the edit-profile entry. The entry is visible only when
     * the stored login id equals uid and opens EditMyDataActivity when tapped.
     */
    private void initHeadView(String uid) {
        tv_vip_jf = (TextView) HeanView.findViewById(R.id.tv_vip_jf);
        im_vip_jf = (ImageView) HeanView.findViewById(R.id.im_vip_jf);
        tv_jifen = (TextView) HeanView.findViewById(R.id.tv_jifen);
        tv_number = (TextView) HeanView.findViewById(R.id.tv_number);
        ll_vip = (LinearLayout) HeanView.findViewById(R.id.ll_vip);
        tv_vip = (TextView) HeanView.findViewById(R.id.tv_vip);
        tv_jianjie = (TextView) HeanView.findViewById(R.id.tv_jianjie);
        im_vip = (ImageView) HeanView.findViewById(R.id.im_vip);
        tv_name = (TextView) HeanView.findViewById(R.id.tv_name);
        tv_guanzhu = (TextView) HeanView.findViewById(R.id.tv_guanzhu);
        tv_fensi = (TextView) HeanView.findViewById(R.id.tv_fensi);
        tv_guan = (TextView) HeanView.findViewById(R.id.tv_guan);
        tv_wenzhang = (TextView) HeanView.findViewById(R.id.tv_wenzhang);
        tv_fans = (TextView) HeanView.findViewById(R.id.tv_fans);
        imHomePage = (LinearLayout) HeanView.findViewById(R.id.im_home_page);
        circleImageView = (CircleImageView) HeanView.findViewById(R.id.my_icon);
        imP2p = (ImageView) HeanView.findViewById(R.id.tv_p2p);
        // Reads the login record again rather than using the field; both come from the same SPUtil
        // key.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        if (TextUtils.equals(loginResponse.getUserid(), uid)) {
            imHomePage.setVisibility(View.VISIBLE);
        } else {
            imHomePage.setVisibility(View.INVISIBLE);
        }
        imHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivity(getView().getActivity(), EditMyDataActivity.class);
            }
        });

    }

    private int xDtop;
    int headerHeight;

    /**
     * Fills the header from a profile reply; type 1 means own profile and 2 another user's. It can
     * run many times, but the flag field makes only the first call start the row loading.
     */
    void initView(final PersonDetailBean personDetailBean,int type) {
        if (type==1){
            tv_vip_jf.setVisibility(View.VISIBLE);
        }else {
            tv_vip_jf.setVisibility(View.GONE);
        }
        // Any exception in the VIP block, such as Integer.valueOf or Long.valueOf on non-numeric
        // text, is swallowed, so the VIP icon and text keep whatever they showed before.
        try {
            // An empty or "0" vip value counts as non-member and gets the grey icon with the join
            // prompt; any other value is parsed as a level.
            if (TextUtils.isEmpty(personDetailBean.getVip())||TextUtils.equals("0",personDetailBean.getVip())){
                im_vip_jf.setImageResource(R.drawable.vip_grey);
                tv_vip_jf.setText("加入会员享受更多权益>");
            }else{
                im_vip_jf.setImageResource(ContributeLevel.getMaZiLevel(Integer.valueOf(personDetailBean.getVip())));
                // For example, an expire_time of "86400" becomes 86,400,000 ms before formatting
                // with simpleDateFormat.
                Date date=new Date();
                // expire_time is in seconds
                date.setTime(Long.valueOf(personDetailBean.getExpire_time())*1000L);
                tv_vip_jf.setText("您的会员将于"+simpleDateFormat.format(date)+"到期>");
            }
        }catch (Exception e){

        }
        // Each counter is a label and a formatted number on two lines; NumberUtlis.getNumbers does
        // the formatting.
        tv_number.setText("码字数" + "\n" + NumberUtlis.getNumbers(personDetailBean.getTotal_words()));
        tv_jifen.setText("积分" + "\n" + NumberUtlis.getNumbers(personDetailBean.getPoints()));
        mBinding.toolbarTitle.setText(personDetailBean.getNickname());
        // Avatar load failures are swallowed; the border colour below is still set.
        try {
            ImageUtil.loadAsBitmap(personDetailBean.getAvatar(), circleImageView, R.drawable.image_defult);
        } catch (Exception e) {

        }
        circleImageView.setBorderColor(Color.parseColor("#ffffff"));
        tv_fensi.setText("粉丝" + "\n" + NumberUtlis.getNumbers(personDetailBean.getFans_count()));
        tv_guanzhu.setText("关注" + "\n" + NumberUtlis.getNumbers(personDetailBean.getFollow_count()));
        tv_wenzhang.setText("文章" + "\n" + NumberUtlis.getNumbers("" + personDetailBean.getArticle_count()));
        tv_name.setText(personDetailBean.getNickname());
        // Only the first profile reply loads rows. Without long_header, the certification and
        // articles counter are hidden and only the feed is requested; with it, the articles load
        // first and then chain into the feed.
        if (flag) {
            if (TextUtils.isEmpty(personDetailBean.getLong_header())) {
                im_vip.setVisibility(View.GONE);
                tv_wenzhang.setVisibility(View.GONE);
                HomeWangWen();
            } else {
                tv_wenzhang.setVisibility(View.VISIBLE);
                tv_vip.setText("认证：" + personDetailBean.getLong_header());
                im_vip.setVisibility(View.VISIBLE);
                getIndexNew(uid);
            }
            // Cleared so later header refreshes (after follow or unfollow, or event 80017) do not
            // append the sections to list a second time.
            flag = false;
        }
        // For other users, the edit entry is hidden and is_attention "1" shows the unfollow and
        // chat controls; any other value shows only the follow control.
        if (!TextUtils.equals(loginResponse.getUserid(), "" + uid)) {
            imHomePage.setVisibility(View.GONE);
            if (TextUtils.equals(personDetailBean.getIs_attention(), "1")) {
                tv_fans.setVisibility(View.VISIBLE);
                imP2p.setVisibility(View.VISIBLE);
                tv_guan.setVisibility(View.GONE);
            } else {
                tv_fans.setVisibility(View.GONE);
                imP2p.setVisibility(View.GONE);
                tv_guan.setVisibility(View.VISIBLE);
            }
        }
        // These listeners are set again on every initView call; setOnClickListener replaces the
        // previous one, so each control keeps a single handler.
        imP2p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionHelper.startP2PSession(getView().getActivity(), uid);
            }
        });
        tv_fans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a successful unfollow, getUserOther fetches the profile again so the new
                // is_attention value swaps the buttons; failure does nothing.
                NetMapUtlis.postFriendDel("" + uid, new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        getUserOther();
                    }

                    @Override
                    public void Failure() {

                    }
                });
            }
        });
        tv_guan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follow mirrors unfollow: on success, the other user's profile is fetched again
                // to refresh the counts and buttons.
                NetMapUtlis.postFriendAdd(getView().getActivity(), "" + uid, new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        getUserOther();
                    }

                    @Override
                    public void Failure() {

                    }
                });
            }
        });
        // An empty signature is replaced by a fixed default line.
        tv_jianjie.setText("简介：" + (TextUtils.isEmpty(personDetailBean.getSignature()) ? "这家伙很懒，毛都没留下" : personDetailBean.getSignature()));
        mBinding.toolbarTitle.setText(personDetailBean.getNickname());
    }

    /**
     * Loads the first ten articles of uid and builds the article section at the front of list,
     * then chains into the first feed page.
     */
    private void getIndexNew(final String uid) {
        final LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("uid", uid);
        map.put("uuid", uid);
        map.put("size", "10");
        map.put("token", loginResponse.getToken());
        HttpRequest.getHttpRequest().getApiService(MineApiService.class).getArticleModel(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<PersonArticleBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
            }

            @Override
            protected void onResultError(ApiException ex) {

            }

            @Override
            public void onNext(PersonArticleBean personArticleBean) {
                // The section header is added even when the reply has no articles; its number
                // stays "0", so tapping it does nothing.
                ArticleAndFeedBean articleAndFeedBean1 = new ArticleAndFeedBean();
                articleAndFeedBean1.setType(2);
                if (loginResponse.getUserid().equals(uid)) {
                    articleAndFeedBean1.setTitle("我的文章");
                } else {
                    articleAndFeedBean1.setTitle("TA的文章");
                }
                articleAndFeedBean1.setNumber("0");
                list.add(articleAndFeedBean1);
                // The count and article rows are filled in only for status 200 with a non-empty
                // article list.
                if (personArticleBean.getStatus() == 200 && personArticleBean.getResult() != null
                        && personArticleBean.getResult().getArticles() != null
                        && personArticleBean.getResult().getArticles().size() != 0) {
                    articleAndFeedBean1.setType(2);
                    if (loginResponse.getUserid().equals(uid)) {
                        articleAndFeedBean1.setTitle("我的文章");
                    } else {
                        articleAndFeedBean1.setTitle("TA的文章");
                    }
                    articleAndFeedBean1.setNumber("" + personArticleBean.getResult().getTotal());
                    // At most three article rows are shown. For example, a total of 12 with ten
                    // articles returned gives a header number of "12" and three type-3 rows.
                    for (int i = 0; i < personArticleBean.getResult().getArticles().size(); i++) {
                        if (i == 3) {
                            break;
                        }
                        ArticleAndFeedBean articleAndFeedBean = new ArticleAndFeedBean();
                        articleAndFeedBean.setType(3);
                        articleAndFeedBean.setArticlesBean(personArticleBean.getResult().getArticles().get(i));
                        list.add(articleAndFeedBean);
                    }
                }
                // A type-7 placeholder is added only when list has no article rows and no earlier
                // type-7 row, so a repeated call adds no duplicate.
                boolean flag = true;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 3) {
                        flag = false;
                    }
                }
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 7) {
                        flag = false;
                    }
                }
                if (flag) {
                    ArticleAndFeedBean articleAndFeedBean6 = new ArticleAndFeedBean();
                    articleAndFeedBean6.setType(7);
                    list.add(articleAndFeedBean6);
                }
                // The feed is requested from onNext only, so feed rows always follow the article
                // section in list; an error reply shows a toast and does not reach this call.
                HomeWangWen();
            }
        });
    }

    /**
     * Requests one feed page of up to ten items for uid. A page-1 reply builds list and replaces
     * the adapter data; a later-page reply fills list2 and appends it.
     */
    private void HomeWangWen() {
        final LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("limit", "10");
        map.put("uid", uid);
        map.put("type", "all");
        map.put("token", loginResponse.getToken());
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).getFeedList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<IndexBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                // Only a first-page failure with this exact display message clears the rows and
                // shows the no-network state; later-page failures just toast.
                if (TextUtils.equals(e.getDisplayMessage(), "网络异常") && page == 1) {
                    adapter.setDatas(new ArrayList<>());
                    adapter.setShowNoNetwork(true);
                }
                // The list's loading state is completed on both the error path and the success
                // path, so load-more can fire again.
                mBinding.recyclerList.refreshComplete();
            }

            @Override
            protected void onResultError(ApiException ex) {
                adapter.setShowNoNetwork(false);
            }

            @Override
            public void onNext(IndexBean indexBean) {
                adapter.setShowNoNetwork(false);
                // The feed section header is added on page 1 before the status is checked, so it
                // appears even when the reply fails the status test.
                if (page == 1) {
                    ArticleAndFeedBean articleAndFeedBean = new ArticleAndFeedBean();
                    articleAndFeedBean.setType(2);
                    if (loginResponse.getUserid().equals(uid)) {
                        articleAndFeedBean.setTitle("我的动态");
                    } else {
                        articleAndFeedBean.setTitle("TA的动态");
                    }
                    articleAndFeedBean.setNumber("0");
                    list.add(articleAndFeedBean);
                }
                if (indexBean != null && indexBean.getStatus() == 200) {
                    if (indexBean.getResult() != null
                            && indexBean.getResult().getList() != null && indexBean.getResult().getList().size() != 0) {
                        // Page 1 items go into list after the headers; later pages go into list2
                        // so they can be appended without resending the first page.
                        if (page == 1) {
                            for (int i = 0; i < indexBean.getResult().getList().size(); i++) {
                                ArticleAndFeedBean articleAndFeedBean2 = new ArticleAndFeedBean();
                                articleAndFeedBean2.setType(4);
                                articleAndFeedBean2.setFeedBean(indexBean.getResult().getList().get(i));
                                list.add(articleAndFeedBean2);
                            }
                        } else {
                            for (int i = 0; i < indexBean.getResult().getList().size(); i++) {
                                ArticleAndFeedBean articleAndFeedBean2 = new ArticleAndFeedBean();
                                articleAndFeedBean2.setType(4);
                                articleAndFeedBean2.setFeedBean(indexBean.getResult().getList().get(i));
                                list2.add(articleAndFeedBean2);
                            }
                        }
                    }
                } else {
                    ToastUtil.showShort(getView().getActivity(), indexBean.getMessage());
                }
                // A type-6 placeholder is appended to list only if it holds no feed row and no
                // earlier type-6 row. On later pages, list2 is not checked.
                boolean flag = true;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 4) {
                        flag = false;
                    }
                }
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 6) {
                        flag = false;
                    }
                }
                if (flag) {
                    ArticleAndFeedBean articleAndFeedBean7 = new ArticleAndFeedBean();
                    articleAndFeedBean7.setType(6);
                    list.add(articleAndFeedBean7);
                }
                // Example: the first reply calls setDatas and page becomes 2; the next load-more
                // requests page 2, appends its rows and sets page to 3. Page advances even when
                // the reply was empty.
                if (page == 1) {
                    adapter.setDatas(list);
                    page++;
                } else {
                    page++;
                    if (list2 != null && list2.size() > 0) {
                        adapter.addDatas(list2);
                        list2.clear();
                    } else {
                        ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                    }
                }
                mBinding.recyclerList.refreshComplete();
            }
        });
    }

    /**
     * True until initView first runs; it gates the one-time row loading there.
     */
    private boolean flag = true;
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
    /**
     * Patches rows in place from app-wide events: 80018 removes a feed, 80019 toggles a like,
     * 80017 reloads the own profile header, and 80030 or 80031 toggle a book's collected state.
     */
    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Removes only the first row whose feed id equals the event id, then stops.
        if (event.getFlag() == 80018) {
            int feeid = event.getFeeid();
            if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                return;
            }
            for (int i = 0; i < adapter.getDatas().size(); i++) {
                if (adapter.getDatas().get(i).getFeedBean()!=null&&adapter.getDatas().get(i).getFeedBean().getId().equals("" + feeid)) {
                    adapter.getDatas().remove(adapter.getDatas().get(i));
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if (event.getFlag() == 80019) {
            // Example: praise_count "5" with is_praise 0 becomes "6" with is_praise 1; another
            // event turns it back to "5" and 0. Non-numeric counts make Integer.valueOf throw.
            int feeid = event.getFeeid();
            event.getPraise();
            if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                return;
            }
            for (int i = 0; i < adapter.getDatas().size(); i++) {
                if (adapter.getDatas().get(i).getFeedBean()!=null&&adapter.getDatas().get(i).getFeedBean().getId().equals("" + feeid)) {
                    if (adapter.getDatas().get(i).getFeedBean().getIs_praise()==1){
                        adapter.getDatas().get(i).getFeedBean().setPraise_count(""+(Integer.valueOf(adapter.getDatas().get(i).getFeedBean().getPraise_count())-1));
                    }else{
                        adapter.getDatas().get(i).getFeedBean().setPraise_count(""+(Integer.valueOf(adapter.getDatas().get(i).getFeedBean().getPraise_count())+1));
                    }
                    // Flips 0 to 1; any other value, including 1, becomes 0.
                    adapter.getDatas().get(i).getFeedBean().setIs_praise(adapter.getDatas().get(i).getFeedBean().getIs_praise() ==0?1:0);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }else if (event.getFlag() == 80017) {
            // Reloads the logged-in user's header; because flag is already false, no rows are
            // added again.
            getUser();
        }
        // A separate if rather than another else-if; the flag values differ, so only one branch
        // acts per event.
        if (event.getFlag()==80030||event.getFlag()==80031){
            String bookid = event.getBookid();
            event.getPraise();
            if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                return;
            }
            // 1,打开、关闭收藏，改动本地数据状态即可，无需刷新数据
            //直接在这里刷新收藏信息,0：取消，1：收藏
            for (int i = 0; i < adapter.getDatas().size(); i++) {
                // Every book repost whose book id matches is toggled, with no break, so repeated
                // shares of one book all stay in sync.
                if (adapter.getDatas().get(i).getFeedBean()!=null&&adapter.getDatas().get(i).getFeedBean().getRepost_type().equals("book")){
                    if (adapter.getDatas().get(i).getFeedBean().getRepost_content()!=null&&!TextUtils.isEmpty(adapter.getDatas().get(i).getFeedBean().getRepost_content().getBook_id())&&adapter.getDatas().get(i).getFeedBean().getRepost_content().getBook_id().equals(bookid)){
                        if (adapter.getDatas().get(i).getFeedBean().getRepost_content().getIs_coll()==1){
                            adapter.getDatas().get(i).getFeedBean().getRepost_content().setIs_coll(0);
                        }else{
                            adapter.getDatas().get(i).getFeedBean().getRepost_content().setIs_coll(1);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }

        }

    }
    /**
     * Estimates the scroll offset of the list from the first visible row, assuming every row after
     * the header is as tall as that row.
     */
    private int getDistance() {
        int distance = 0;
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.recyclerList.getLayoutManager();
        // 当前第一个可见的item位置
        int position = layoutManager.findFirstVisibleItemPosition();
        if (position == 0) {
            // 获取header
            View headerView = layoutManager.findViewByPosition(0);
            // The header height is cached while the header is visible and reused once it scrolls
            // off; it stays 0 until the header has been measured here.
            headerHeight = headerView.getHeight();
        }
        // 获取当前第一个可见的itemView
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        // 获取该itemView的高度
        int itemHeight = firstVisiableChildView.getHeight();
        // Example: position 2, row height 300, top -50 and a cached header of 600 give 2*300 + 50
        // + 600 = 1250 px.
        if (position == 0) {
            // 第一个view在0时，该view的top值是一个负数，要获取其绝对值
            distance = (position) * itemHeight - firstVisiableChildView.getTop();
        } else {
            // 当第一个view不在0时，该view的top值从0开始增大到屏幕顶部之后固定不变
            distance = (position) * itemHeight - firstVisiableChildView.getTop() + headerHeight;
        }

        return distance;
    }

}
