/*
 * Presenter for a paged, scrollable list of community topic posts. initView stores the binding and
 * community ids and calls initData, which requests one page using the saved login's user id and
 * token. On success the entries are appended to showlist, and setupView inflates a view for each
 * new entry into the custom scroll view. When the scroll view reports the last built page and no
 * request is in flight, pagenum is raised and the next page is loaded. Each item's like button
 * toggles its state locally and sends a like or unlike request; the product link opens an external
 * browser and the item body opens the topic detail screen.
 */
package com.vellevia.module.communitys.mvp.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityShowBinding;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.request.CommunityDianZanRequest;
import com.vellevia.module.communitys.bean.net.response.CommunityNameResponse;
import com.vellevia.module.communitys.bean.net.response.ShowResponse;
import com.vellevia.module.communitys.bean.net.response.sub.ProductResultEntity;
import com.vellevia.module.communitys.bean.net.response.sub.ShowEntityBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.CheackToken;
import com.vellevia.util.DefinedScrollView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivityShowPresenter extends BasePresenter {

    /**
     * These view fields, together with down, link and show_view, point into whichever item view
     * was inflated most recently; initview reassigns them for each item that setupView builds.
     */
    private ImageView showiamge;
    private TextView showname1;
    private TextView showname;
    private String communityid;
    private List<ShowEntityBean> showlist;
    private RelativeLayout show_view;
    private View addview;
    private DefinedScrollView scrollView;
    private LinearLayout mLinearLayout;
    private TextView meaage;
    private LinearLayout.LayoutParams param;
    private LayoutInflater inflater;
    private ImageView leable;
    private ImageView back;
    private TextView btn1;
    private TextView btn2;
    private TextView titledownloadnumber;
    private ActivityShowBinding mBinding;
    private String communityname;
    /**
     * pagenum is the 1-based page sent to the server, pageCount is how many showlist entries
     * already have a view, and loading is true while a page request is in flight.
     */
    private int pagenum = 1;
    private int pageCount = 0;
    private boolean loading = false;
    private TextView down;
    private LinearLayout link;
    private RelativeLayout rl_nodata;

    public ActivityShowPresenter(MvpView mvpView) {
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

    public void initView(ActivityShowBinding Binding, String communityid, String communityname) {
        // The empty-state view comes from the activity rather than the binding; initData shows it
        // when the first page has no data.
        rl_nodata = (RelativeLayout) getView().getActivity().findViewById(R.id.rl_nodata);
        mBinding = Binding;
        showlist = new ArrayList<>();
        this.communityid = communityid;
        this.communityname = communityname;
        initData();
    }

    public void initData() {
        // Depends on a LoginResponse having been saved at login; its user id and token are sent
        // with every page request.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("communityid", communityid);
        // pagenum starts at 1, is raised only by the page listener in setupView and is lowered
        // again when that page fails.
        map.put("pagenum", pagenum + "");
        // Set before the request starts so the page listener in setupView cannot start a second
        // request for the same page.
        loading = true;
        HttpUtil.getApiService(CommunitysApiService.class).getCommunityShow(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ShowResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loading = false;
                // Undoes the increment made by the page listener, so the failed page is requested
                // again next time; page 1 is never lowered.
                if (pagenum > 1) {
                    pagenum--;
                }
                ToastUtil.ShowToast(getView().getActivity(), "网络异常，请稍后重试");
            }

            @Override
            public void onNext(ShowResponse showResponse) {
                loading = false;
                CheackToken.checkToken(getView().getActivity(), showResponse.getStatus());
                KLog.json(new Gson().toJson(showResponse));

                // Status 201 on the first page shows the empty-state view. On later pages 201
                // changes nothing, so the items already built stay visible.
                if (pagenum == 1 && showResponse.getStatus() == 201) {
                    //无数据
                    rl_nodata.setVisibility(View.VISIBLE);
                }
                // Only status 200 appends entries and builds views; any other status goes no
                // further than the token check.
                if (showResponse.getStatus() == 200) {
                    rl_nodata.setVisibility(View.GONE);
                    showlist.addAll(showResponse.getShow());
                    setupView();
                }
            }
        });


    }

    public void setupView() {
        scrollView = (DefinedScrollView) getView().getActivity().findViewById(R.id.definedview);
        // Builds only the entries added since the last call. For example, a first page of 10 gives
        // built 0 and pageCount 10, so entries 0–9 are built. A second page of 10 gives built 10
        // and pageCount 20, so entries 10–19 are built.
        int built = pageCount;
        pageCount = showlist.size();
        // The loop builds views for the entries added since the last call.
        for (int i = built; i < pageCount; i++) {
            param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            inflater = getView().getActivity().getLayoutInflater();
            addview = inflater.inflate(R.layout.item_community_show, null);
            // Points the shared view fields at this new item so the lines below fill in this item
            // and not an earlier one.
            initview(addview);
            mLinearLayout = new LinearLayout(getView().getActivity());
            mLinearLayout.addView(addview, param);
            scrollView.addView(mLinearLayout);
            Glide.with(getView().getActivity()).load(showlist.get(i).getTopicImg()).into(showiamge);
            // Each recognised label overwrites the name and icon, so the last recognised label in
            // the list is the one shown. Unrecognised labels leave the layout's defaults.
            if (showlist.get(i).getLableName().size() > 0) {
                for (int j = 0; j < showlist.get(i).getLableName().size(); j++) {
                    switch (showlist.get(i).getLableName().get(j)) {
                        case "文学":
                            showname.setText("文学");
                            leable.setImageResource(R.drawable.wenxue);
                            break;
                        case "视频":
                            showname.setText("视频");
                            leable.setImageResource(R.drawable.shipin);
                            break;
                        case "游戏":
                            showname.setText("游戏");
                            leable.setImageResource(R.drawable.youxi);
                            break;
                        default:
                            break;
                    }
                }
            }
            btn2.setText(showlist.get(i).getTitlereply());  //回复次数
            btn1.setText(showlist.get(i).getTitlescan());  //浏览次数
            showname1.setText(showlist.get(i).getTitle());  //标题
            meaage.setText(showlist.get(i).getTopiccontent());  //内容
            final TextView titlePraiseNum = (TextView) addview.findViewById(R.id.titlePraiseNum);
            titlePraiseNum.setText(showlist.get(i).getTitlePraiseNum());  //点赞的个数
            titledownloadnumber.setText(showlist.get(i).getTitledownloadnumber() + "人已下载");
            final ImageView zhanle = (ImageView) addview.findViewById(R.id.zanle);
            // The tag holds the entry's index, so the click handler can find its entry in
            // showlist. showlist is only appended to, so the index stays valid.
            zhanle.setTag(i);
            if (showlist.get(i).getTopicIspraise() == 1) {
                zhanle.setImageResource(R.drawable.goods);
            } else {
                zhanle.setImageResource(R.drawable.good);
            }
            zhanle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updates the count and state locally first, then sends "2" to unlike or "1"
                    // to like. For example, a liked entry with count "5" shows "4" and becomes not
                    // liked. The server reply does not change the shown count.
                    int n = Integer.parseInt(showlist.get(Integer.valueOf(zhanle.getTag().toString())).getTitlePraiseNum());
                    if (showlist.get(Integer.valueOf(zhanle.getTag().toString())).getTopicIspraise() == 1) {
                        zhanle.setImageResource(R.drawable.good);
                        titlePraiseNum.setText(n - 1 + "");
                        requestLike("2", showlist.get((int) zhanle.getTag()).getTitleid());
                        showlist.get((int) zhanle.getTag()).setTopicIspraise(0);
                        showlist.get((int) zhanle.getTag()).setTitlePraiseNum(n - 1 + "");
                    } else {
                        zhanle.setImageResource(R.drawable.goods);
                        titlePraiseNum.setText(n + 1 + "");
                        requestLike("1", showlist.get((int) zhanle.getTag()).getTitleid());
                        showlist.get((int) zhanle.getTag()).setTopicIspraise(1);
                        showlist.get((int) zhanle.getTag()).setTitlePraiseNum(n + 1 + "");
                    }
                }
            });


            // Captured as final so the click listeners below keep referring to this entry after
            // the loop has moved on.
            final ShowEntityBean comm = showlist.get(i);


            // The link handler and the open-detail handler are set only when the entry has at
            // least one product, and only the first product's name and URL are used.
            if (comm.getProductResult().size() > 0) {
                down.setText(comm.getProductResult().get(0).getProductName());
                link.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebView webView = new WebView(getView().getActivity());
                        getShowLink(comm.getProductResult().get(0).getProductUrl(), webView);
                    }
                });
                show_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("communityname", communityname);
                        bundle.putString("communityid", communityid);
                        bundle.putString("topicid", comm.getTitleid());
                        bundle.putString("mType", "0");
                        bundle.putString("userid", "0");
                        bundle.putString("name", comm.getTitle());
                        IntentUtil.gotoActivity(getView().getActivity(), GroupTopicDetail.class, bundle);
                    }
                });
            }
        }


        // Replaced on every call, and it reads pageCount when the event fires. With 20 entries
        // built, a reported page of 19 raises pagenum, for example from 2 to 3, and loads that
        // page unless a request is already loading.
        scrollView.setPageListener(new DefinedScrollView.PageListener() {
            @Override
            public void page(int page) {
                setCurPage(page);
                if (page == pageCount - 1 && !loading) {
                    pagenum++;
                    initData();
                }
            }
        });
    }

    private void setCurPage(int page) {
        //页码变化
    }


    public void initview(View addview) {
        showiamge = (ImageView) addview.findViewById(R.id.showtu);
        link = (LinearLayout) addview.findViewById(R.id.link);
        show_view = (RelativeLayout) addview.findViewById(R.id.show_addview);
        down = (TextView) addview.findViewById(R.id.down);
        showname = (TextView) addview.findViewById(R.id.showname);
        showname1 = (TextView) addview.findViewById(R.id.showname1);
        leable = (ImageView) addview.findViewById(R.id.leable);
        titledownloadnumber = (TextView) addview.findViewById(R.id.titledownloadnumber);
        meaage = (TextView) addview.findViewById(R.id.message);
        btn1 = (TextView) addview.findViewById(R.id.liulan);
        btn2 = (TextView) addview.findViewById(R.id.kan);
    }

    @JavascriptInterface
    public void getShowLink(String linkUrl, WebView webView) {
        Log.v("ccccc", "linkUrl = " + linkUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setAction("android.intent.action.VIEW");
        if (!linkUrl.startsWith("http://") && !linkUrl.startsWith("https://")) {
            linkUrl = "http://" + linkUrl;
        }
        Uri content_url = Uri.parse(linkUrl);
        intent.setData(content_url);
        getView().getActivity().startActivity(intent);
        webView.reload();
    }


    /**
     * falg is the praise type: setupView passes "1" to like and "2" to unlike. The response is
     * only logged, and errors are dropped.
     */
    public void requestLike(String falg, String topicid) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        CommunityDianZanRequest communityDianZanRequest = new CommunityDianZanRequest();
        communityDianZanRequest.topicid = topicid;
        communityDianZanRequest.token = loginResponse.getToken();
        communityDianZanRequest.userid = loginResponse.getUserid();
        communityDianZanRequest.prisetype = falg;
        HttpUtil.getApiService(CommunitysApiService.class).getCommunityDianZan(communityDianZanRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommunityNameResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CommunityNameResponse communityNameResponse) {
                KLog.json(new Gson().toJson(communityNameResponse));
            }
        });
    }

    /**
     * Closes the screen by finishing the hosting activity.
     */
    public void onBack() {
        getView().getActivity().finish(); //关闭页面
    }

}
