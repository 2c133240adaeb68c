/*
 * Drives a feed detail screen where the viewer comments under a guest name. It loads the feed into
 * a header view and its comments into a paged list, and it posts comments and replies. It also
 * toggles the feed's praise, deletes the viewer's own feed or comments, and shares the feed. init
 * must run first because it stores the binding, feed id and adapter that every later call uses.
 * getData fills the header through initHead, getListData fills the list, and the click handlers
 * build the shared commentPostBean that the send button later consumes. Event-bus messages keep
 * comment praise counts in step with changes made elsewhere.
 */
package com.vellevia.module.home.mvp.presenter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.vellevia.databinding.ActivityAnonymousDetalisBinding;
import com.vellevia.module.home.adapter.AnonymousCommentAdapter;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.bean.net.response.TopicSuccessBean;
import com.vellevia.module.home.model.CommentPostBean;
import com.vellevia.module.home.model.FeedCommentList;
import com.vellevia.module.home.model.FeedDetailBean;
import com.vellevia.module.home.model.ImagesBean;
import com.vellevia.module.home.mvp.view.AnonymousDetalisView;
import com.vellevia.module.home.ui.fragment.MyBottomSheetDialogFragment;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.model.feedDeleteBean;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.DateUtils;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.LoginContext;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.shareUtlis.ShareUtils;
import com.vellevia.util.weiboutlis.FillContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.HomePop;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the comment adapter's click listener, so taps on a comment row come back to toUser here.
 */
public class AnonymousDetalisPersenter extends BasePresenter<AnonymousDetalisView> implements AnonymousCommentAdapter.FuClickListener {

    /**
     * Created in init, then used by every network callback to replace, append or remove comments,
     * so init must run before any request.
     */
    private AnonymousCommentAdapter adapter;
    private String fid;
    /**
     * Next comment page to request, starting at 1; getListData increments it only after a
     * non-empty page arrives, and refresh paths reset it to 1.
     */
    private int page = 1;
    private ActivityAnonymousDetalisBinding mBinding;
    private Context context;
    private String cid;
    /**
     * Read from shared preferences once, when the presenter is built; the request methods that
     * read it again pick up the current stored login.
     */
    LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
    List<FeedCommentList.ListBean> mdatas;
    @BindView(R.id.recyclerview)  RecyclerView recyclerView;
    @BindView(R.id.tv_titme)  TextView tvTitme;
    @BindView(R.id.tv_content)  TextView tvContent;
    @BindView(R.id.tv_name)  TextView tvName;
    @BindView(R.id.list_rl)    RelativeLayout list_rl;
    @BindView(R.id.item_img1)   ImageView itemImg1;
    private  Glide mGlide;
    RequestOptions options = new RequestOptions();
    @BindView(R.id.bottombar_comment)  LinearLayout bottombarComment;
    @BindView(R.id.bottombar_attitude)   LinearLayout bottombarAttitude;
    @BindView(R.id.bottombar_retweet)  LinearLayout bottombarRetweet;
    @BindView(R.id.im_feed)  ImageView im_feed;
    @BindView(R.id.feedlike) TextView feedlike;
    @BindView(R.id.comment) TextView comment;
    @BindView(R.id.redirect) TextView redirect;
    @BindView(R.id.ll_delete_feed)
    LinearLayout llDeleteFeed;
    @BindView(R.id.tv_play_number)  TextView tvPlayNumber;
    /**
     * Shared draft for the next send. A cid of 0 means a top-level comment (set up by the reply
     * bar or the comment button), and a non-zero cid means a reply to that comment (set up by
     * toUser).
     */
    CommentPostBean commentPostBean;
    /**
     * Lets the delayed bottom sheet in initHead open at most once, even though initHead runs again
     * on each pull-to-refresh.
     */
    private boolean flag = true;
    private android.support.v4.app.FragmentManager supportFragmentManager;
    /**
     * Assigned only in initHead, so sharing uses the feed detail that was loaded last.
     */
    IndexBean.ResultBean.ListBean beanShare;
    /**
     * Field initializers run after the super(...) call, so getView() already returns the view
     * here; the header must exist before the constructor binds its child views.
     */
    private View HeanView = View.inflate(getView().getActivity(), R.layout.head_anonymous_details, null);
    public AnonymousDetalisPersenter(AnonymousDetalisView anonymousDetalisView) {
        super(anonymousDetalisView);
        // Binds the @BindView fields to the inflated header rather than to the activity, so those
        // fields refer to views inside the list header.
        ButterKnife.bind(this, HeanView);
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
     * Sets up the screen and starts the first loads; the stored fid and cid are used later by
     * paging, replying and the delayed bottom sheet.
     */
    public void init(ActivityAnonymousDetalisBinding binding, String feedId, Context context,String cid,android.support.v4.app.FragmentManager supportFragmentManager) {
        this.context = context;
        this.mBinding = binding;
        fid = feedId;
        this.cid=cid;
        this.supportFragmentManager=supportFragmentManager;
        mGlide = Glide.get(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList .setRefreshProgressStyle(22);
        binding.recyclerList .setLoadingMoreEnabled(true);
        binding.recyclerList .setLoadingMoreProgressStyle(22);
        binding.recyclerList .setPullRefreshEnabled(true);
        // The list field mdatas is passed as the adapter's starting data, and the adapter also
        // receives the feed id.
        adapter = new AnonymousCommentAdapter(getView().getActivity(),mdatas,fid);
        // Shown after a network failure on the first page; retrying restarts paging from page 1.
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
                page=1;
                getListData();
            }
        });
        adapter.setEmptyView(R.layout.recycler_adapter_empty);
        adapter.setShowEmptyView(true);
        adapter.setFuClickListener(this);
        binding.recyclerList .setAdapter(adapter);
        // Added after setAdapter, so the feed header scrolls above the comments as the list's
        // header view.
        binding.recyclerList.addHeaderView(HeanView);
        binding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
                getListData();
                getData(feedId);
            }

            @Override
            public void onLoadMore() {
                getListData();
            }
        });
        getListData();
        getData( feedId);
        binding.tvFabiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input only shows a toast; otherwise the cid in the draft chooses between a
                // new comment and a reply.
                if(!TextUtils.isEmpty(binding.etContent.getText().toString())){
                    if(commentPostBean.getCid()==0){
                        postComment();
                    }else {
                        postCommentRepost();
                    }
                    // The input is cleared only after the post method has copied its text into the
                    // draft, because both post methods read etContent when they run.
                    binding.etContent.setText("");
                    binding.rlBackground.setVisibility(android.view.View.GONE);
                    KeyBoardUtils.closeKeybordByEditText(binding.etContent, getView().getActivity());
                }else {
                    ToastUtil.showShort(getView().getActivity(),"请输入回复内容");
                }
            }
        });
        binding.rlReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the viewer is not logged in the tap does nothing here; otherwise it starts
                // a fresh top-level draft carrying only the feed id.
                if(LoginContext.isLogin(getView().getActivity())){
                    binding.rlBackground.setVisibility(android.view.View.VISIBLE);
                    binding.etContent.setHint("");
                    KeyBoardUtils.openKeybordByEditText(binding. etContent, getView().getActivity());
                    commentPostBean=new CommentPostBean();
                    // Integer.valueOf throws NumberFormatException if the feed id is not numeric.
                    commentPostBean.setFid(Integer.valueOf(feedId));
                }
            }
        });
        // Shows the viewer's guest name when one is stored; an empty name or the literal text
        // "null" falls back to the generic add-comment prompt.
        if(!TextUtils.isEmpty(loginResponse.getGuestname())&&loginResponse.getGuestname()!=null
                &&!TextUtils.equals(loginResponse.getGuestname(),"null")){
            binding.tvReply.setText("当前花名:"+loginResponse.getGuestname());
        }else {
            binding.tvReply.setText("添加评论");
        }
    }

    /**
     * 获取列表数据
     */
    private void getListData() {
        // Each request sends the feed id, the stored user id and token, the current page and a
        // fixed page size of 10.
        Map<String,String> args=new HashMap<>();
        args.put("fid",fid);
        args.put("uid",loginResponse.getUserid());
        args.put("token",loginResponse.getToken());
        args.put("page",""+page);
        args.put("limit","10");
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).getCommentList(args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<FeedCommentList>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(),e.getDisplayMessage());
                        // Only a failure on the first page whose message matches the network-error
                        // text clears the list and switches to the no-network view; later pages
                        // keep what is already shown.
                        if(TextUtils.equals(e.getDisplayMessage(),"网络异常")&&page==1){
                            adapter.setDatas(new ArrayList<>());
                            adapter.setShowNoNetwork(true);
                        }
                        // Ends the refresh or load-more spinner on every error path, so it does
                        // not stay visible.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        adapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(ApiResponse<FeedCommentList> response) {
                        adapter.setShowNoNetwork(false);
                        if (response.getStatus().equals("200")) {
                            // A missing or empty list on page 1 only ends the refresh, but on a
                            // later page it marks the list as having no more data.
                            if (response.getResult() == null||response.getResult().getList()==null||response.getResult().getList().size()==0) {
                                if(page!=1){
                                    mBinding.recyclerList.setNoMore(true);
                                }else {
                                    mBinding.recyclerList.refreshComplete();
                                }
                            } else {
                                // Example: on page 1 the list is replaced and page becomes 2;
                                // load-more then asks for page 2, appends it, and page becomes 3.
                                if(TextUtils.equals(""+page,"1")){
                                    adapter.setDatas(response.getResult().getList());
                                }else {
                                    adapter.addDatas(response.getResult().getList());
                                }
                                page++;
                            }
                            if (response.getResult() != null) {
                                // The comment-count label comes from the server's total, not from
                                // the size of the list.
                                tvPlayNumber.setText(response.getResult().getPage().getTotal()+"条评论");
                            }
                        } else {
                            ToastUtil.showShort(getView().getActivity(),response.getMessage());
                        }
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }
    /**
     * Fetches the feed detail with the current stored login; a 200 status passes the feed author's
     * uid to the adapter and fills the header.
     */
    public  void getData(String fid) {
        final LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> args = new HashMap<>();
        args.put("fid",fid);
        args.put("uid",loginResponse.getUserid());
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).getfeedDetail(args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<FeedDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onNext(FeedDetailBean bean) {
                        if (bean.getStatus() == 200) {
                            adapter.setUid(bean.getResult().getUid());
                            initHead(bean.getResult());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(),e.getDisplayMessage());
                        // This branch is empty, so a network failure here only shows the toast.
                        if(TextUtils.equals(e.getDisplayMessage(),"网络异常")) {

                        }
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }
    /**
     * Fills the header from one feed item and wires the bottom bar; it runs again on every
     * refresh, so the listeners are reassigned each time.
     */
    private void initHead(final IndexBean.ResultBean.ListBean bean){
        // Status "-1" or "0" shows the deleted-feed banner and switches the toolbar to mode 1; the
        // header is still filled below.
        if(TextUtils.equals(bean.getStatus(),"-1")||TextUtils.equals(bean.getStatus(),"0")){
            mBinding.llDeleteFeedNimei.setVisibility(View.VISIBLE);
            mBinding.toolbar.setToolbar_button_mode(1);
        }else if(flag&&!TextUtils.isEmpty(cid)){
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    final MyBottomSheetDialogFragment dialogFragment=new MyBottomSheetDialogFragment();
                    Bundle args = new Bundle();
                    args.putString("cid", cid);
                    args.putString("fid", fid);
                    args.putString("type", "2");
                    dialogFragment.setArguments(args);
                    dialogFragment.show(supportFragmentManager, "MyBottomSheetDialogFragment");
                }
            }, 1000);
            flag=false;
        }
        // Only the feed's own author sees the delete control, which takes the place of the
        // timestamp.
        if(TextUtils.equals(bean.getUid(),loginResponse.getUserid())) {
            llDeleteFeed.setVisibility(View.VISIBLE);
            tvTitme.setVisibility(View.GONE);
        }else {
            llDeleteFeed.setVisibility(View.GONE);
            tvTitme.setVisibility(View.VISIBLE);
        }
        llDeleteFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a successful delete the screen is closed; a failure is ignored here.
                NetMapUtlis.delete(context,bean.getId()+"", new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        getView().finish();
                    }
                    @Override
                    public void Failure() {

                    }
                });
            }
        });
        beanShare=bean;
        tvName.setText(bean.getNickname());
        FillContent.fillWeiBoContentFeed(bean.getContent(), getView().getActivity(),tvContent);
        try {
           // created_at is in seconds and multiplied by 1000 for milliseconds, so 1600000000
           // becomes 1600000000000L. Any parse error leaves the timestamp text unchanged.
           tvTitme.setText(DateUtils.getRecentlyDate(Long.valueOf(bean.getCreated_at())*1000L));
        }catch (Exception e){

        }
        if(bean.getIs_praise()==1){
            im_feed.setImageResource(R.drawable.dianzan_click_big);
            
        }else {
            im_feed.setImageResource(R.drawable.dianzan);
        }
        // When the formatted praise count is empty, the like label is hidden instead of showing
        // blank text.
        if(TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))){
            feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
            feedlike.setVisibility(View.GONE);
        }else {
            feedlike.setVisibility(View.VISIBLE);
            feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
        }
        redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
        comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
        try {
            // The images field holds a JSON array parsed into ImagesBean items with a Gson
            // TypeToken. Any parse or fill error is swallowed, leaving the image views as they
            // were.
            if(!TextUtils.isEmpty(bean.getImages())){
                List<ImagesBean> list=new ArrayList<>();
                Type listType= new TypeToken<List<ImagesBean>>(){}.getType();
                Gson gson=new Gson();
                list = gson.fromJson(bean.getImages(), listType);
                FillContent.fillImage(context,mGlide,options,list,list_rl,recyclerView,itemImg1);
            }else {
                recyclerView.setVisibility(android.view.View.GONE);
                list_rl.setVisibility(android.view.View.GONE);
            }

        }catch (Exception e){

        }
        bottombarComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(getView().getActivity())) {
                    mBinding.rlBackground.setVisibility(android.view.View.VISIBLE);
                    mBinding.etContent.setHint("");
                    KeyBoardUtils.openKeybordByEditText(mBinding.etContent, getView().getActivity());
                    // Same as the reply bar: starts a fresh top-level draft, which drops any reply
                    // target set earlier by toUser.
                    commentPostBean=new CommentPostBean();
                    commentPostBean.setFid(Integer.valueOf(fid));

                }

            }
        });
        bottombarAttitude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local state changes only after the server accepts the toggle, so a failed
                // request leaves the icon and count unchanged.
                NetMapUtlis.postPraiseFeed(getView().getActivity(), fid, new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        // Flips the local praise flag and adjusts the count; "5" while praised
                        // becomes "4", and a count of "0" is never decremented below zero.
                        if(bean.getIs_praise()==1){
                            bean.setIs_praise(0);
                            if(!TextUtils.equals(bean.getPraise_count(),"0")) {
                                bean.setPraise_count(""+(Integer.valueOf(bean.getPraise_count()) - 1));
                            }
                        }else {
                            bean.setIs_praise(1);
                            bean.setPraise_count(""+(Integer.valueOf(bean.getPraise_count()) + 1));
                        }
                        // Redraws the icon and label from the updated bean with the same rules
                        // used when the header was first filled.
                        if(bean.getIs_praise()==1) {
                            im_feed.setImageResource(R.drawable.dianzan_click_big);
                        }else{
                            im_feed.setImageResource(R.drawable.dianzan);

                        }
                        if(TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))){
                            feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
                            feedlike.setVisibility(View.GONE);
                        }else {
                            feedlike.setVisibility(View.VISIBLE);
                            feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
                        }
                    }

                    @Override
                    public void Failure() {

                    }
                });
            }
        });
        bottombarRetweet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Share();
            }
        });
    }

    /**
     * Tapping a comment by the viewer offers deletion; tapping someone else's comment starts a
     * reply. Either way, nothing happens unless the viewer is logged in.
     */
    @Override
    public void toUser(FeedCommentList.ListBean bean) {
        if(LoginContext.isLogin(getView().getActivity())){
            if(TextUtils.equals(""+bean.getUid(),loginResponse.getUserid())){
                showSaveDialog(bean);
            }else {
                commentPostBean=new CommentPostBean();
                // A non-zero cid makes the send button route this draft to postCommentRepost.
                commentPostBean.setCid(bean.getId());
                commentPostBean.setFid(Integer.valueOf(fid));
                commentPostBean.setTo_nickname(bean.getNickname());
                mBinding.rlBackground.setVisibility(View.VISIBLE);
                KeyBoardUtils.openKeybordByEditText(mBinding.etContent, getView().getActivity());
                // The hint names the reply target, using getString to strip line breaks from the
                // nickname so the hint stays on one line.
                mBinding.etContent.setHint("回复"+getString(bean.getNickname())+":");
            }
        }
    }

    /**
     * Removes every "\n" and "\r" from the text; a null argument throws NullPointerException.
     */
    public String getString(String theString)
    {
        return theString.replace("\n", "").replace("\r", "");
    }
    /**
     * The dialog is shown before its content view is set, and the views are looked up in its
     * window afterwards.
     */
    private void showSaveDialog(FeedCommentList.ListBean bean) {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_delete_feed);
        View.OnClickListener listener=new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    // The iv_cancel view triggers the deletion before dismissing; iv_confirm only
                    // dismisses.
                    case R.id.iv_cancel:
                        delete(bean);
                        dialog.dismiss();
                        break;
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };
        TextView tv=(TextView)window.findViewById(R.id.tv_msg);
        tv.setText("是否删除该评论？");
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }
    /**
     * Sends the feed id, the user id, the token and the comment id; the two ids go through
     * Integer.valueOf and throw if they are not numeric.
     */
    public void delete(FeedCommentList.ListBean bean) {
        final LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        feedDeleteBean feedDeleteBean=new feedDeleteBean();
        feedDeleteBean.setFid(Integer.valueOf(fid));
        feedDeleteBean.setUid(Integer.valueOf(loginResponse.getUserid()));
        feedDeleteBean.setToken(loginResponse.getToken());
        feedDeleteBean.setCid(bean.getId());

        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).postCommentDelete(feedDeleteBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<TopicSuccessBean>() {
                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onNext(TopicSuccessBean indexBean) {
                        // On a 200 status the comment object is removed from the adapter's list in
                        // place and page is reset to 1; the comment-count label is not changed.
                        if (indexBean.getStatus() ==200) {
                            page=1;
                            adapter.getDatas().remove(bean);
                            adapter.notifyDataSetChanged();
                            ToastUtil.showShort(getView().getActivity(),"删除成功");

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(),e.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }

    /**
     * 提交评论小花名
     */
    public void postComment(){
        // Posts a top-level comment as a guest, with the verss field set to "v2".
        final LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        commentPostBean.setToken(loginResponse.getToken());
        commentPostBean.setContent(mBinding.etContent.getText().toString());
        commentPostBean.setIs_guest(1);
        commentPostBean.setVerss("v2");
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).postCommentPost(commentPostBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<FeedCommentList.ListBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(getView().getActivity(),ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<FeedCommentList.ListBean> response) {
                        if (TextUtils.equals(response.getStatus(),"200")) {
                            // The reward popup appears only when the new comment carries a reward
                            // with a non-zero sub_type and its content is longer than 29
                            // characters, that is at least 30.
                            if(response.getResult()!=null&&response.getResult().getReward()!=null&&response.getResult().getContent().length()>29&&response.getResult().getReward().getSub_type()!=0){
                                HomePop homePop=new HomePop(getView().getActivity(),response.getResult().getReward());
                                homePop.postSharePop2("今日首个回复，特奖励您"+response.getResult().getReward().getCoins()+"橙瓜币");
                            }
                            // A result id of 0 is treated as not created, so nothing is added to
                            // the list.
                            if (response.getResult()!=null&&response.getResult().getId() != 0) {
                                ToastUtil.showShort(getView().getActivity(),"回复成功");
                               List<FeedCommentList.ListBean> list=new ArrayList<>();
                                list.add(response.getResult());
                                // An empty or null list is replaced with the single new comment;
                                // otherwise the comment is appended at the end.
                                if(adapter.getDatas()==null||adapter.getDatas().size()==0){
                                    adapter.setDatas(list);
                                }else {
                                    adapter.addDatas(list);
                                }
                            }
                        }
                    }
                });
    }
    /**
     * 提交评论回复
     */
    public void postCommentRepost(){
        // Posts a reply as a guest. Unlike postComment it sets no verss value, and it always
        // appends the result.
        final LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        commentPostBean.setToken(loginResponse.getToken());
        commentPostBean.setContent(mBinding.etContent.getText().toString());
        commentPostBean.setIs_guest(1);
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).postCommentRepost(commentPostBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<FeedCommentList.ListBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(getView().getActivity(),ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<FeedCommentList.ListBean> response) {
                        if (TextUtils.equals(response.getStatus(),"200")) {
                            if (response.getResult()!=null&&response.getResult().getId() != 0) {
                                ToastUtil.showShort(getView().getActivity(),"回复成功");
                                List<FeedCommentList.ListBean> list=new ArrayList<>();
                                list.add(response.getResult());
                                adapter.addDatas(list);
                            }
                        }
                    }
                });
    }
    /**
     * Shares whatever beanShare held when the retweet button was tapped.
     */
    public void Share(){
        ShareUtils shareUtils=new ShareUtils(context);
        shareUtils.getShare(beanShare);
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true subscribes this presenter to event-bus messages, which arrive in
        // onEventBus.
        return true;
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // a comment's praise state was toggled elsewhere
        if (eventBusBean.getFlag() == 80027){
            // cid here is the event's comment id, which shadows the cid field used for the delayed
            // bottom sheet.
            int cid = eventBusBean.getCid();
            eventBusBean.getPraise();
            // With no comments loaded there is nothing to update.
            if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                return;
            }
            // Only the first comment with a matching id is updated, and the loop stops there.
            for (int i = 0; i < adapter.getDatas().size(); i++){

                if (adapter.getDatas().get(i).getId() == cid){
                     // Example: a praised comment with count 3 becomes unpraised with count 2; an
                     // unpraised comment with count 3 becomes praised with count 4.
                     if(adapter.getDatas().get(i).getIs_praise()==1){
                         adapter.getDatas().get(i).setPraise_count(  Integer.valueOf(adapter.getDatas().get(i).getPraise_count()) - 1);
                     }else {
                         adapter.getDatas().get(i).setPraise_count( Integer.valueOf(adapter.getDatas().get(i).getPraise_count())+ 1);
                     }
                    adapter.getDatas().get(i).setIs_praise(adapter.getDatas().get(i).getIs_praise() == 0 ? 1 : 0);
                    adapter.notifyDataSetChanged();
                    break;
                }

            }
        }
    }
}
