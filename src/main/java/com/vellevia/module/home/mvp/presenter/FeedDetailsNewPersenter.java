/*
 * Runs a feed details screen: a header view inflated from head_feed_details holds the feed itself
 * and sits above a paged comment list in the binding's recycler. The constructor binds the
 * @BindView fields against that header, and init must then be called to set the fields the rest of
 * the class reads, wire the list and the reply bar, and start getListData and getData together.
 * getData hands the fetched feed to initHead, which fills the author row, the counters and
 * whichever repost block fits the feed. Replies share the commentPostBean field, which a reply
 * button or toUser creates and whose cid picks postComment or postCommentRepost when the text is
 * sent.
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
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.databinding.ActivityFeedDetailsnewBinding;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.home.adapter.FeedCommentAdapter;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.bean.net.response.TopicSuccessBean;
import com.vellevia.module.home.model.CommentPostBean;
import com.vellevia.module.home.model.FeedCommentList;
import com.vellevia.module.home.model.FeedDetailBean;
import com.vellevia.module.home.model.ImagesBean;
import com.vellevia.module.home.mvp.view.FeedDetailsNewView;
import com.vellevia.module.home.ui.activity.FeedParticipatingInteractionActivity;
import com.vellevia.module.home.ui.fragment.MyBottomSheetDialogFragment;
import com.vellevia.module.home.viewholder.FillDataUtlis;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.model.feedDeleteBean;
import com.vellevia.netUtils.InterFaceUtlis;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.GotoActivityUtlis;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.LoginContext;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.shareUtlis.ShareUtils;
import com.vellevia.util.weiboutlis.FillContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.HomePop;
import com.widget.RatingBar;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedDetailsNewPersenter extends BasePresenter<FeedDetailsNewView> implements FeedCommentAdapter.FuClickListener {

    /**
     * Set by init and read by initHead and the request callbacks for the recycler, the reply bar
     * and the toolbar, so none of those may run before init.
     */
    private ActivityFeedDetailsnewBinding mBinding;
    /**
     * Set from Glide.get(context) in init; the image loads in initBook, initBookComment and
     * initHead go through it to Glide.with.
     */
    private Glide mGlide;

    @BindView(R.id.ll_top_left)
    LinearLayout llTopLeft;
    @BindView(R.id.my_icon)
    CircleImageView circleImageView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.im_vip_jf)
    ImageView imVipJf;
    @BindView(R.id.im_vip)
    ImageView imVip;
    @BindView(R.id.ll_focus)
    LinearLayout llFocus;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    /**
     * Praise icon, swapped between dianzan_click_big and dianzan by is_praise both when the header
     * is filled and after a praise request succeeds.
     */
    @BindView(R.id.im_feed)
    ImageView im_feed;
    /**
     * Praise count label, hidden whenever NumberUtlis.getNumber gives an empty string for the
     * count.
     */
    @BindView(R.id.feedlike)
    TextView feedlike;
    @BindView(R.id.redirect)
    TextView redirect;
    @BindView(R.id.comment)
    TextView comment;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.im_name_desc)
    ImageView imNameDesc;
    @BindView(R.id.ll_sixin)
    LinearLayout llSixin;
    /**
     * Notice row shown by initHead for feed types 3, 4 and 5 whose reposted item can no longer be
     * shown; tvDelete carries its text.
     */
    @BindView(R.id.ll_delete)
    LinearLayout llelete;
    /**
     * Handed to FillContent.fillFeedRightTop together with the follow and message views; its
     * handling happens there.
     */
    @BindView(R.id.ll_deletec)
    LinearLayout lleletec;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * Receives the repost, comment and praise counts of a reposted feed through
     * FillContent.FillComment.
     */
    @BindView(R.id.tv_scl)
    TextView tvScl;


    /**
     * Block for a reposted article with feed_type 4; its click opens the article by the repost id.
     */
    @BindView(R.id.im_article_icon)
    ImageView imArticleIcon;
    @BindView(R.id.tv_article_title)
    TextView tvArticleTitle;
    @BindView(R.id.ll_article)
    LinearLayout llArticle;

    /**
     * Block for a reposted article with feed_type 3, which also shows the article content text.
     */
    @BindView(R.id.im_myarticle_icon)
    ImageView imMyArticleIcon;
    @BindView(R.id.tv_myarticle_title)
    TextView tvMyArticleTitle;
    @BindView(R.id.tv_myarticle_content)
    TextView tvMyarticleContent;
    @BindView(R.id.ll_myarticle)
    LinearLayout llMyArticle;

    /**
     * Block for a reposted feed; the views down to tvRl show that feed's text, its images and its
     * counters.
     */
    @BindView(R.id.ll_feed)
    LinearLayout llFeed;
    @BindView(R.id.item_img1)
    ImageView itemImg1;
    @BindView(R.id.list_rl)
    RelativeLayout list_rl;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.origin_nameAndcontent)
    TextView originNameAndcontent;
    /**
     * Opens FeedParticipatingInteractionActivity with this feed's fid and type "feed"; getData
     * sets its listener on each call.
     */
    @BindView(R.id.tv_rl)
    TextView tvRl;


    /**
     * These views show the images of the feed itself, while the ones without the y suffix show the
     * images of a reposted feed.
     */
    @BindView(R.id.item_img1y)
    ImageView itemImg1y;
    @BindView(R.id.list_rly)
    RelativeLayout list_rly;
    @BindView(R.id.recyclerviewy)
    RecyclerView recyclerViewy;

    /**
     * Wraps the feed's own images and is shown only when the feed has a non-empty images string.
     */
    @BindView(R.id.ll_yuan)
    LinearLayout llYuan;
    @BindView(R.id.bottombar_comment)
    LinearLayout bottombarComment;
    @BindView(R.id.bottombar_retweet)
    LinearLayout bottombarRetweet;
    @BindView(R.id.bottombar_attitude)
    LinearLayout bottombar_attitude;

    /**
     * Block for a reposted book review, filled by initBookComment.
     */
    @BindView(R.id.ll_book_comment)
    RelativeLayout ll_book_comment;
    @BindView(R.id.my_icon_comment)
    CircleImageView myIconComment;
    @BindView(R.id.im_book_avatar_comment)
    ImageView imBookAvatarComment;
    @BindView(R.id.tv_name_comment)
    TextView tvNameComment;

    @BindView(R.id.tv_content_comment)
    TextView tvContentComment;

    @BindView(R.id.rar)
    RatingBar rar;

    /**
     * Block for a reposted book, filled by initBook.
     */
    @BindView(R.id.ll_book)
    RelativeLayout ll_book;

    @BindView(R.id.im_book_avatar)
    ImageView imBookAvatar;
    @BindView(R.id.im_coll)
    ImageView imColl;
    @BindView(R.id.tv_coll)
    TextView tvColl;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.rbr)
    RatingBar rbr;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    /**
     * Shows the comment count as a number followed by 条评论, taken from the server total on list
     * loads and from the loaded row count after a post or delete.
     */
    @BindView(R.id.tv_play_number)
    TextView tvPlayNumber;


    /**
     * Set in init; the Glide loads, toasts, navigation and shelf requests use it, so it is null
     * until init runs.
     */
    private Context context;
    private FeedCommentAdapter adapter;
    /**
     * Handed to the FeedCommentAdapter constructor in init; the rows are then changed through
     * setDatas and addDatas on the adapter.
     */
    List<FeedCommentList.ListBean> mdatas;
    /**
     * Next comment page to request. It starts at 1, goes back to 1 on pull refresh, on the
     * no-network retry and after a delete, and moves past a page only when that page came back
     * with rows.
     */
    private int page = 1;
    /**
     * One RequestOptions object shared by every image load in this class; initBook and
     * initBookComment set its placeholder and error images.
     */
    RequestOptions options = new RequestOptions();
    /**
     * Comment id handed to init; when it is non-empty, initHead opens the comment bottom sheet
     * once for it.
     */
    String cid;
    /**
     * Feed id handed to init and sent with every request in this class; Integer.valueOf parses it
     * for the post and delete beans, so it must hold digits.
     */
    String fid;
    /**
     * Built anew by the rlReply and bottom-bar comment buttons and by toUser; only toUser sets a
     * cid on it, and the send button reads that cid to choose the endpoint, so one of these must
     * run before text is sent.
     */
    CommentPostBean commentPostBean;
    /**
     * Instance field initializers run after super(view) has returned, which is what lets this
     * inflate reach getView(); the constructor binds the header fields to this view and init adds
     * it above the list.
     */
    private View HeanView = View.inflate(getView().getActivity(), R.layout.head_feed_details, null);
    /**
     * Cleared after the delayed bottom sheet is scheduled, so later calls of initHead from
     * refreshes do not open it again.
     */
    private boolean flag = true;
    /**
     * Login data is read when the presenter is built, and getListData and toUser refresh this
     * field before use, while getData, delete and the post methods read it again on every call.
     */
    LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

    /**
     * Only binds the header fields; init must follow before the presenter is used, since context,
     * fid, adapter and mBinding are all set there.
     */
    public FeedDetailsNewPersenter(FeedDetailsNewView view) {
        super(view);
        ButterKnife.bind(this, HeanView);

    }

    /**
     * Feed last passed to initHead; Share hands it to ShareUtils, so it is null until getData has
     * succeeded once.
     */
    IndexBean.ResultBean.ListBean beanShare;
    private String article_id;

    /**
     * Fills the reposted book block from repost_content. star_score is divided by 20 for the
     * rating bar and by 10 for the text: a score of 86 gives 4.3 stars and the label 8.6, while a
     * score of 0 gives an empty bar and the no-score text.
     */
    void initBook(IndexBean.ResultBean.ListBean bean) {
        // is_coll 1 means the book is on the shelf and is shown with book_nolikenew and 已在书架. The
        // toggle in initHead keeps this pairing, so both places must change together.
        if (bean.getRepost_content().getIs_coll() == 1) {
            imColl.setImageResource(R.drawable.book_nolikenew);
            tvColl.setText("已在书架");
        } else {
            imColl.setImageResource(R.drawable.book_likenew);
            tvColl.setText("加入书架");
        }
        // The block is made visible here and is never hidden by this method, so a later initHead
        // call that takes another branch hides it only where that branch does so itself.
        ll_book.setVisibility(View.VISIBLE);
        options.placeholder(R.drawable.image_defults).error(R.drawable.book_no);
        mGlide.with(context).load(bean.getRepost_content().getBook_avatar()).apply(options).into(imBookAvatar);
        tvBookName.setText(bean.getRepost_content().getBook_name());
        tvAuthorName.setText(bean.getRepost_content().getAuthor_name());
        tvCategory.setText(bean.getRepost_content().getCategory());
        // Float division keeps the fraction; 86 / 20 becomes 4.3, not 4.
        rbr.setStar((float) bean.getRepost_content().getStar_score() / 20);
        if (bean.getRepost_content().getStar_score() == 0) {
            tvNumber.setText("暂无评分");
        } else {
            tvNumber.setText("" + (float) (bean.getRepost_content().getStar_score()) / 10);
        }


        // The book id goes into the bundle as a String under book_unique, and the same key and
        // form are used by the book review block below.
        ll_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("book_unique", "" + bean.getRepost_content().getBook_id());
                IntentUtil.gotoActivity(context, BookDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Fills the reposted book review block: reviewer avatar, book cover, reviewer nickname, review
     * text and star value from repost_content.
     */
    void initBookComment(IndexBean.ResultBean.ListBean bean) {
        ll_book_comment.setVisibility(View.VISIBLE);

        ImageUtil.loadAsBitmap(bean.getRepost_content().getAvatar(), myIconComment, R.drawable.image_defult);

        options.placeholder(R.drawable.image_defults).error(R.drawable.book_no);
        mGlide.with(context).load(bean.getRepost_content().getBook_avatar()).apply(options).into(imBookAvatarComment);

        // Tapping the cover opens the personal homepage for the repost_content uid, while tapping
        // the rest of the block opens the book details.
        imBookAvatarComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getRepost_content().getUid() + "", 0);
            }
        });
        tvNameComment.setText(bean.getRepost_content().getNickname());
        tvContentComment.setText(bean.getRepost_content().getComment());
        // The star value is passed to the rating bar as it is, without the division by 20 that
        // initBook applies to star_score.
        rar.setStar(bean.getRepost_content().getStar());
        ll_book_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("book_unique", "" + bean.getRepost_content().getBook_id());
                IntentUtil.gotoActivity(context, BookDetailsActivity.class, bundle);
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

    private int screenWidth;
    /**
     * Used only by the delayed bottom sheet in initHead, which checks isDestroyed on it before
     * committing.
     */
    FragmentManager supportFragmentManager;

    /**
     * Wires the screen once: stores the ids, context and fragment manager, sets up the list with
     * pull refresh and load more, installs the adapter and then the header, and starts the first
     * comment page and the feed details in parallel.
     */
    public void init(ActivityFeedDetailsnewBinding binding, final String feedId, Context context, String cid, FragmentManager supportFragmentManager) {
        this.mBinding = binding;
        this.context = context;
        this.fid = feedId;
        this.cid = cid;
        this.supportFragmentManager = supportFragmentManager;
        screenWidth = ScreenUtils.getScreenWidth(context);
        mGlide = Glide.get(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setRefreshProgressStyle(22);
        binding.recyclerList.setLoadingMoreEnabled(true);
        binding.recyclerList.setLoadingMoreProgressStyle(22);
        binding.recyclerList.setPullRefreshEnabled(true);
        // The adapter gets fid as well as the rows, and reports comment taps back through
        // setFuClickListener to toUser.
        adapter = new FeedCommentAdapter(getView().getActivity(), mdatas, fid);
        // The retry offered by the no-network view reloads only comment page 1; it does not call
        // getData.
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
                page = 1;
                getListData();
            }
        });
        adapter.setShowEmptyView(false);
        adapter.setFuClickListener(this);
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.addHeaderView(HeanView);
        // Pull refresh reloads comment page 1 and the feed details, while load more asks for
        // whatever page currently holds.
        binding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getListData();
                getData(feedId);
            }

            @Override
            public void onLoadMore() {
                getListData();
            }
        });
        getListData();
        getData(feedId);
        // Empty input only shows a toast. Otherwise the input bar is hidden, the request is
        // started, and the text field is cleared and the keyboard closed right away, before the
        // request returns.
        binding.tvFabiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(binding.etContent.getText().toString())) {
                    binding.rlBackground.setVisibility(View.GONE);
                    // A cid of 0 means a comment on the feed itself and goes to postComment; any
                    // other value is the id of the comment being answered and goes to
                    // postCommentRepost.
                    if (commentPostBean.getCid() == 0) {
                        postComment(binding.etContent.getText().toString());
                    } else {
                        postCommentRepost(binding.etContent.getText().toString());
                    }
                    binding.etContent.setText("");
                    KeyBoardUtils.closeKeybordByEditText(binding.etContent, getView().getActivity());
                } else {
                    ToastUtil.showShort(getView().getActivity(), "请输入回复内容");
                }
            }
        });
        // Does nothing unless LoginContext.isLogin returns true; otherwise it opens the input bar
        // with an empty hint and starts a fresh bean for a top-level comment.
        binding.rlReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(getView().getActivity())) {
                    binding.rlBackground.setVisibility(View.VISIBLE);
                    binding.etContent.setHint("");
                    KeyBoardUtils.openKeybordByEditText(binding.etContent, getView().getActivity());
                    //0 评论
                    commentPostBean = new CommentPostBean();
                    // Integer.valueOf throws NumberFormatException if feedId is not a decimal
                    // integer.
                    commentPostBean.setFid(Integer.valueOf(feedId));
                }
            }
        });
    }

    /**
     * Reads the stored login on each call and requests the feed details with fid, uid and token.
     * On status 200 it sets the author avatar and its click, then hands the feed to initHead; a
     * failed request only shows a toast.
     */
    public void getData(String fid) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("fid", fid);
        map.put("uid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).getfeedDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<FeedDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(FeedDetailBean bean) {
                        // Status here is compared as an int, while the comment list and post
                        // responses compare it as the string 200.
                        if (bean.getStatus() == 200) {
                            // Any exception from loading the avatar or setting its listener is
                            // swallowed, so initHead still runs for the rest of the header.
                            try {
                                ImageUtil.loadAsBitmap(bean.getResult().getAvatar(), circleImageView, R.drawable.image_defult);
                                circleImageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getResult().getUid(), 0);
                                    }
                                });
                            } catch (Exception e) {

                            }

                            initHead(bean.getResult());
                        }
                    }

                    @Override
                    protected void onResultError(final ApiException ex) {
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常")) {
                        }
                    }
                });
        // Set right away, not in the response, so it works even when the details request fails.
        tvRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("fid", fid);
                bundle.putString("type", "feed");
                IntentUtil.gotoActivity(context, FeedParticipatingInteractionActivity.class, bundle);
            }
        });
    }

    /**
     * Fills the header from one feed bean. It can run many times through refreshes, so it sets
     * listeners and visibility again each time, and the repost branches at the end decide which of
     * the article, feed, book, review and deleted blocks show.
     */
    private void initHead(final IndexBean.ResultBean.ListBean bean) {
        // Status -1 or 0 shows the deleted-feed view and sets toolbar mode 1, and the rest of the
        // header is still filled from the same bean.
        if (TextUtils.equals(bean.getStatus(), "-1") || TextUtils.equals(bean.getStatus(), "0")) {
            mBinding.llDeleteFeedNimei.setVisibility(View.VISIBLE);
            mBinding.toolbar.setToolbar_button_mode(1);
        } else if (flag && !TextUtils.isEmpty(cid)) {
            // Opens the comment bottom sheet for cid one second later. The Handler belongs to the
            // main thread, since the getData callback is observed there, and
            // commitAllowingStateLoss lets the commit go through even after the activity state has
            // been saved.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MyBottomSheetDialogFragment dialogFragment = new MyBottomSheetDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("cid", cid);
                    bundle.putString("fid", fid);
                    bundle.putString("type", "1");
                    dialogFragment.setArguments(bundle);
                    if (!supportFragmentManager.isDestroyed()) {
                        supportFragmentManager.beginTransaction().add(dialogFragment, "MyBottomSheetDialogFragment").commitAllowingStateLoss();
                    }
                }
            }, 1000);
            flag = false;
        }
        beanShare = bean;
        // The follow, message and delete controls are filled outside this class, and the callback
        // type tells which action finished.
        FillContent.fillFeedRightTop(getView().getActivity(), bean, llFocus, tvFocus, llSixin, lleletec, new InterFaceUtlis.GuanzhuDeaete() {
            @Override
            public void Success(int type) {
                //关注返回的
                if (type == 1) {
                    mBinding.recyclerList.setRefreshing(true);
                } else if (type == 2) { //刪除返回的
                    getView().getActivity().finish();
                }

            }

            @Override
            public void Failure(String message) {

            }
        });
        tvName.setText(bean.getNickname());
        // The images field is a JSON array string; Gson turns it into ImagesBean items that
        // FillContent.fillImage lays out in the y views.
        if (!TextUtils.isEmpty(bean.getImages())) {
            List<ImagesBean> datas = new ArrayList<ImagesBean>();
            Type ptype = new TypeToken<ArrayList<ImagesBean>>() {
            }.getType();
            datas = new Gson().fromJson(bean.getImages(), ptype);
            FillContent.fillImage(context, mGlide, options, datas, list_rly, recyclerViewy, itemImg1y);
            llYuan.setVisibility(View.VISIBLE);
        } else {
            recyclerViewy.setVisibility(View.GONE);
            list_rly.setVisibility(View.GONE);
            llYuan.setVisibility(View.GONE);
        }
        llArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GotoActivityUtlis.GotoArticleActivity(getView().getActivity(), bean.getRepost_content().getId() + "", 0);
            }
        });
        // is_guest 0 opens the normal feed details for the reposted feed; any other value opens
        // the anonymous details screen.
        llFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getRepost_content().getIs_guest() == 0) {
                    GotoActivityUtlis.GotoFeedDetailsNewActivity(getView().getActivity(), bean.getRepost_content().getId() + "", 0);
                } else {
                    GotoActivityUtlis.GotoAnonymousDetalisActivity(getView().getActivity(), bean.getRepost_content().getId() + "", 0);
                }
            }
        });

        // Removes the book from the shelf when is_coll is 1 and adds it otherwise. The flag, icon
        // and label change only in Success, so a failed request leaves all three as they were.
        imColl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> data = new ArrayList<String>();
                data.add(bean.getRepost_content().getBook_id());
                if (bean.getRepost_content().getIs_coll() == 1) {
                    NetMapUtlis.postAddtoshelfDel(context, data, new NetUtilsCallBack() {
                        @Override
                        public void Success() {
                            bean.getRepost_content().setIs_coll(0);
                            imColl.setImageResource(R.drawable.book_likenew);
                            tvColl.setText("加入书架");
                        }

                        @Override
                        public void Failure() {

                        }
                    });
                } else {
                    NetMapUtlis.postAddtoshelf(context, data, new NetUtilsCallBack() {
                        @Override
                        public void Success() {
                            bean.getRepost_content().setIs_coll(1);
                            imColl.setImageResource(R.drawable.book_nolikenew);
                            tvColl.setText("已在书架");
                        }

                        @Override
                        public void Failure() {

                        }
                    });
                }
            }
        });
        // The same praise request is sent whether liking or unliking, and the local state is
        // flipped only after Success. With is_praise 1 and a count of 5 the result is is_praise 0
        // and a count of 4; a count of 0 is never lowered, and the count must parse as an int.
        bottombar_attitude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetMapUtlis.postPraiseFeed(getView().getActivity(), fid, new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        if (bean.getIs_praise() == 1) {
                            bean.setIs_praise(0);
                            if (!TextUtils.equals(bean.getPraise_count(), "0")) {
                                bean.setPraise_count((Integer.valueOf(bean.getPraise_count()) - 1) + "");
                            }
                        } else {
                            bean.setIs_praise(1);
                            bean.setPraise_count((Integer.valueOf(bean.getPraise_count()) + 1) + "");
                        }
                        if (bean.getIs_praise() == 1) {
                            im_feed.setImageResource(R.drawable.dianzan_click_big);
                        } else {
                            im_feed.setImageResource(R.drawable.dianzan);
                        }

                        // NumberUtlis.getNumber decides the shown text; an empty result hides the
                        // label, and the same test runs when the header is first filled.
                        if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))) {
                            feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
                            feedlike.setVisibility(View.GONE);
                        } else {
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
        if (bean.getGender().equals("1")) {
            circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
        } else {
            circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
        }
        // The vip marks and the avatar border, name and vip icon are filled by helpers outside
        // this class.
        FillDataUtlis.setVip(imVipJf, bean.getVip());
        FillContent.fillFeedHead(context, bean, circleImageView, tvName, imVip);
        // The name description icon shows only when long_header is non-empty.
        if (TextUtils.isEmpty(bean.getLong_header())) {
            imNameDesc.setVisibility(View.GONE);
        } else {
            imNameDesc.setVisibility(View.VISIBLE);
        }

        // created_at is in seconds and Date takes milliseconds, hence the multiplication by 1000
        // before formatting.
        SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        if (!TextUtils.isEmpty(bean.getCreated_at() + "")) {
            Date date = new Date();
            date.setTime(Long.valueOf(bean.getCreated_at() + "") * 1000);
            tvTime.setText(formats.format(date));
        } else {
            tvTime.setText("");
        }
        if (bean.getIs_praise() == 1) {
            im_feed.setImageResource(R.drawable.dianzan_click_big);
        } else {
            im_feed.setImageResource(R.drawable.dianzan);
        }
        if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))) {
            feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
            feedlike.setVisibility(View.GONE);
        } else {
            feedlike.setVisibility(View.VISIBLE);
            feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
        }
        // Repost and comment counts go through the same NumberUtlis formatting as the praise
        // count, but these labels are never hidden.
        redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
        comment.setText(NumberUtlis.getNumber(bean.getComment_count()));

        bottombarRetweet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares beanShare, which this method set above, so the button always shares the
                // feed shown last.
                Share();
            }
        });
        bottombarComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same behaviour as rlReply in init: login required, empty hint and a fresh bean
                // that targets the feed.
                if (LoginContext.isLogin(getView().getActivity())) {
                    mBinding.rlBackground.setVisibility(View.VISIBLE);
                    mBinding.etContent.setHint("");
                    KeyBoardUtils.openKeybordByEditText(mBinding.etContent, getView().getActivity());
                    //0 评论
                    commentPostBean = new CommentPostBean();
                    commentPostBean.setFid(Integer.valueOf(fid));
                }
            }
        });
        //文字处理分类
        if (!TextUtils.isEmpty(bean.getContent())) {
            // A feed with no text of its own but a non-zero repost id shows the word 转发 as its
            // text; with neither, the text view is hidden.
            FillContent.fillWeiBoContentFeed(bean.getContent(), context, tvContent);
        } else {
            if (bean.getRepost_content() != null && bean.getRepost_content().getId() != 0) {
                tvContent.setText("转发");
                tvContent.setVisibility(View.VISIBLE);
            } else {
                tvContent.setVisibility(View.GONE);
            }
        }
        //转发
        if (bean.getRepost_content() != null && !TextUtils.isEmpty(bean.getRepost_content().getNickname()) && !(TextUtils.equals(bean.getRepost_content().getStatus(), "0"))) {
            //文章
            if (TextUtils.equals(bean.getRepost_type(), "article")) {
                // This branch runs when repost_content exists, has a nickname and its status is
                // not "0". For an article repost the feed_type chooses the block: 3 is the
                // own-article block with content text, 4 is the article block, and any other type
                // hides both.
                if (TextUtils.equals(bean.getFeed_type(), "3")) {
                    llMyArticle.setVisibility(View.VISIBLE);
                    tvMyArticleTitle.setText(bean.getRepost_content().getTitle());
                    mGlide.with(context).load(bean.getRepost_content().getImage()).apply(options).into(imMyArticleIcon);
                    tvMyarticleContent.setText(bean.getRepost_content().getContent());
                } else if (TextUtils.equals(bean.getFeed_type(), "4")) {
                    llArticle.setVisibility(View.VISIBLE);
                    tvArticleTitle.setText(bean.getRepost_content().getTitle());
                    mGlide.with(context).load(bean.getRepost_content().getImage()).apply(options).into(imArticleIcon);
                    tvArticleTitle.setText(bean.getRepost_content().getTitle());
                } else {
                    llArticle.setVisibility(View.GONE);
                    llMyArticle.setVisibility(View.GONE);
                }
                llFeed.setVisibility(View.GONE);
            } else if (TextUtils.equals(bean.getRepost_type(), "feed")) {
                // A reposted feed hides the article and book blocks first, so only the feed block
                // shows.
                llArticle.setVisibility(View.GONE);
                llMyArticle.setVisibility(View.GONE);
                ll_book.setVisibility(View.GONE);
                ll_book_comment.setVisibility(View.GONE);
                //动态
                llFeed.setVisibility(View.VISIBLE);
                FillContent.FillComment(tvScl, bean.getRepost_content().getRepost_count(), bean.getRepost_content().getComment_count(), bean.getRepost_content().getPraise_count());
                if (bean.getRepost_content() != null) {
                    originNameAndcontent.setVisibility(View.VISIBLE);
                    FillContent.fillRetweetContent(bean, context, originNameAndcontent);
                } else {
                    originNameAndcontent.setVisibility(View.GONE);
                    FillContent.fillRetweetContent(bean, context, originNameAndcontent);
                }
                // The reposted feed's images use the set of views without the y suffix, so they
                // never overwrite the feed's own images.
                if (!TextUtils.isEmpty(bean.getRepost_content().getImages())) {
                    List<ImagesBean> datas = new ArrayList<ImagesBean>();
                    Type ptype = new TypeToken<ArrayList<ImagesBean>>() {
                    }.getType();
                    datas = new Gson().fromJson(bean.getRepost_content().getImages(), ptype);
                    FillContent.fillImage(context, mGlide, options, datas, list_rl, recyclerView, itemImg1);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    list_rl.setVisibility(View.GONE);
                }
            } else if (TextUtils.equals(bean.getRepost_type(), "book")) {
                // Book and book review reposts leave the article and feed blocks in whatever state
                // earlier calls left them.
                initBook(bean);
            } else if (TextUtils.equals(bean.getRepost_type(), "book_comment")) {
                initBookComment(bean);
            }
            llelete.setVisibility(View.GONE);
            //本人
        } else {
            // Reached when there is no repost, or it has no nickname, or its status is "0". A book
            // or review with a book id and a status other than "0" is still shown; otherwise the
            // article and feed blocks are hidden.
            if (bean.getRepost_content() != null && !TextUtils.isEmpty(bean.getRepost_content().getBook_id())&&!(TextUtils.equals(bean.getRepost_content().getStatus(), "0"))) {
                if (TextUtils.equals(bean.getRepost_type(), "book")) {
                    initBook(bean);
                } else if (TextUtils.equals(bean.getRepost_type(), "book_comment")) {
                    initBookComment(bean);
                }
                llelete.setVisibility(View.GONE);
            } else {
                llArticle.setVisibility(View.GONE);
                llFeed.setVisibility(View.GONE);
                llMyArticle.setVisibility(View.GONE);
                // Feed types 3, 4 and 5 carry a repost, so reaching here means that item cannot be
                // shown. The notice uses the repost's own content when its status is "0" and that
                // content is non-empty, and the fixed deleted text otherwise.
                if (TextUtils.equals(bean.getFeed_type(), "3") || TextUtils.equals(bean.getFeed_type(), "4") || TextUtils.equals(bean.getFeed_type(), "5")) {

                    if (bean.getRepost_content() != null && TextUtils.equals(bean.getRepost_content().getStatus(), "0")) {
                        llelete.setVisibility(View.VISIBLE);
                        tvDelete.setText(TextUtils.isEmpty(bean.getRepost_content().getContent()) ? "该内容已被删除！" : bean.getRepost_content().getContent());
                    } else {
                        llelete.setVisibility(View.VISIBLE);
                        tvDelete.setText("该内容已被删除！");
                    }
                } else {
                    llelete.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Loads one page of ten comments. requestPage keeps the page this request asked for, so the
     * callbacks judge the response by that page even if page changes meanwhile.
     */
    private void getListData() {
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        final int requestPage = page;
        Map<String, String> map = new HashMap<>();
        map.put("fid", fid);
        map.put("uid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("page", page + "");
        map.put("limit", "10");
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).getCommentList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<FeedCommentList>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        // Only a network failure on page 1 empties the list and shows the
                        // no-network view whose retry calls netRefresh; other failures keep the
                        // rows and just end the refresh spinner.
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常") && requestPage == 1) {
                            adapter.setDatas(new ArrayList<>());
                            adapter.setShowNoNetwork(true);
                        }
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(final ApiException ex) {
                        adapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(ApiResponse<FeedCommentList> response) {
                        adapter.setShowNoNetwork(false);
                        if (response.getStatus().equals("200")) {
                            if (response.getResult() != null && response.getResult().getList() != null && response.getResult().getList().size() != 0) {
                                // Same test as requestPage == 1. The first page replaces the rows
                                // and later pages append.
                                if (TextUtils.equals(requestPage + "", "1")) {
                                    adapter.setDatas(response.getResult().getList());
                                } else {
                                    adapter.addDatas(response.getResult().getList());
                                }
                                mBinding.recyclerList.refreshComplete();
                                // With rows on page 2 the rows are appended and page becomes 3; an
                                // empty page 2 sets no-more and leaves page at 2 for the next load
                                // more.
                                page = requestPage + 1;
                            } else {
                                if (requestPage != 1) {
                                    mBinding.recyclerList.setNoMore(true);
                                } else {
                                    mBinding.recyclerList.refreshComplete();
                                }
                            }
                            if (response.getResult() != null) {
                                // The count label uses the server total from getPage, even when
                                // this page came back empty.
                                tvPlayNumber.setText(response.getResult().getPage().getTotal() + "条评论");
                            }

                        } else {
                            mBinding.recyclerList.refreshComplete();
                            ToastUtil.showShort(getView().getActivity(), response.getMessage());
                        }
                    }
                });


    }

    /**
     * Called by the adapter when a comment row is tapped, and does nothing unless the user is
     * logged in. A comment by the current user, matched by uid as text, opens the delete dialog;
     * any other comment prepares a reply.
     */
    @Override
    public void toUser(FeedCommentList.ListBean bean) {
        if (LoginContext.isLogin(getView().getActivity())) {
            loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            if (TextUtils.equals(bean.getUid() + "", loginResponse.getUserid())) {
                showSaveDialog(bean);
            } else {
                // A reply bean carries the tapped comment's id as cid, which makes the send button
                // use postCommentRepost.
                commentPostBean = new CommentPostBean();
                commentPostBean.setCid(bean.getId());
                commentPostBean.setFid(Integer.valueOf(fid));
                commentPostBean.setTo_nickname(null);
                mBinding.rlBackground.setVisibility(View.VISIBLE);
                KeyBoardUtils.openKeybordByEditText(mBinding.etContent, getView().getActivity());
                // The nickname goes through getString so line breaks in it do not break the
                // one-line hint.
                mBinding.etContent.setHint("回复" + getString(bean.getNickname()) + ":");
            }
        }
    }

    /**
     * Shows a delete confirmation for one of the user's own comments. In this layout iv_cancel is
     * the button that deletes and iv_confirm only closes the dialog.
     */
    private void showSaveDialog(final FeedCommentList.ListBean bean) {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        dialog.show();// 显示Dialog
        Window window = dialog.getWindow();// 获取Window对象
        window.setContentView(R.layout.alert_delete_feed);// 设置Dialog布局
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_confirm:// 取消
                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel:
                        delete(bean);
                        dialog.dismiss();
                        break;
                }
            }

        };
        TextView tv_msg = (TextView) window.findViewById(R.id.tv_msg);// 获取布局中的TextView控件
        tv_msg.setText("是否删除该评论？");// 设置显示的信息
        // 获取按钮控件并设置点击事件监听器
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }

    /**
     * Sends the delete with fid, uid, token and the comment id; uid must parse as an int. On
     * status 200 the row is removed from the adapter's list by object, page goes back to 1 and the
     * label counts the rows left.
     */
    public void delete(final FeedCommentList.ListBean bean) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        feedDeleteBean feedDeleteBean = new feedDeleteBean();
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
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(final ApiException ex) {

                    }

                    @Override
                    public void onNext(TopicSuccessBean preViesBeanResponse) {
                        if (preViesBeanResponse.getStatus() == 200) {
                            page = 1;
                            adapter.getDatas().remove(bean);
                            adapter.notifyDataSetChanged();
                            // This counts loaded rows, not the server total: with 10 of 25
                            // comments loaded, deleting one shows 9条评论.
                            tvPlayNumber.setText(adapter.getDatas().size() + "条评论");
                            ToastUtil.showShort(getView().getActivity(), "删除成功");
                        }
                    }
                });
    }

    /**
     * Strips line feeds and carriage returns, so a\r\nb becomes ab; other characters stay as they
     * are.
     */
    public String getString(String theString) {
        String temp = theString.replace("\n", "");
        temp = temp.replace("\r", "");
        return temp;
    }

    /**
     * Sends a top-level comment through the commentPostBean built by a reply button, adding the
     * token, the text, is_guest 0 and verss v2. A returned comment with a non-zero id is appended,
     * the list scrolls to it, and the label counts the loaded rows.
     */
    public void postComment(String s) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());


        //0 评论
        commentPostBean.setToken(loginResponse.getToken());
        commentPostBean.setContent(s);
        commentPostBean.setIs_guest(0);
        commentPostBean.setVerss("v2");
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).postCommentPost(commentPostBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<FeedCommentList.ListBean>>() {


                    @Override
                    protected void onError(final ApiException ex) {
                        ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(final ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<FeedCommentList.ListBean> response) {
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            // The reward popup needs a returned reward, a reply text longer than
                            // 29 characters and a non-zero sub_type: a 30-character reply
                            // qualifies, one of 29 does not.
                            if (response.getResult() != null && response.getResult().getReward() != null
                                    && (response.getResult().getContent().length() > 29) && (response.getResult().getReward().getSub_type()) != 0) {
                                HomePop homePop = new HomePop(getView().getActivity(), response.getResult().getReward());
                                homePop.postSharePop2("今日首个回复，特奖励您" + response.getResult().getReward().getCoins() + "橙瓜币");
                            }
                            List<FeedCommentList.ListBean> list = new ArrayList<FeedCommentList.ListBean>();
                            if (response.getResult() != null && response.getResult().getId() != 0) {
                                ToastUtil.showShort(getView().getActivity(), "回复成功");
                                list.add(response.getResult());
                                // An empty or missing list gets setDatas instead of addDatas, so
                                // the first comment on a feed still appears.
                                if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                                    adapter.setDatas(list);
                                } else {
                                    adapter.addDatas(list);
                                }
                                mBinding.recyclerList.smoothScrollToPosition(adapter.getItemCount());
                                tvPlayNumber.setText(adapter.getDatas().size() + "条评论");
                            }
                        }
                    }
                });
    }

    /**
     * Sends a reply to a comment, using the cid that toUser placed in commentPostBean, with the
     * token, the text and is_guest 0 but without the verss field that postComment adds. There is
     * no reward popup here, and the returned comment is always appended.
     */
    public void postCommentRepost(String s) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        commentPostBean.setToken(loginResponse.getToken());
        commentPostBean.setContent(s);
        commentPostBean.setIs_guest(0);
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).postCommentRepost(commentPostBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<FeedCommentList.ListBean>>() {


                    @Override
                    protected void onError(final ApiException ex) {
                        ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(final ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<FeedCommentList.ListBean> response) {
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            List<FeedCommentList.ListBean> list = new ArrayList<FeedCommentList.ListBean>();
                            if (response.getResult() != null && response.getResult().getId() != 0) {
                                ToastUtil.showShort(getView().getActivity(), "回复成功");

                                list.add(response.getResult());
                                adapter.addDatas(list);
                                // Scrolls to getItemCount() - 1, while postComment scrolls to
                                // getItemCount().
                                mBinding.recyclerList.smoothScrollToPosition(adapter.getItemCount() - 1);
                                tvPlayNumber.setText(adapter.getDatas().size() + "条评论");

                            }
                        }
                    }
                });
    }

    /**
     * Hands the feed last shown by initHead to ShareUtils; before getData has succeeded the value
     * passed is null.
     */
    public void Share() {
        ShareUtils shareUtils = new ShareUtils(context);
        shareUtils.getShare(beanShare);
    }


}
