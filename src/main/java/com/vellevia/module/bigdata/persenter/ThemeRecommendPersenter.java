/*
 * Shows the book list for one theme, under a header with the theme's cover, title, text and a
 * bookshelf toggle. The header view is inflated while the presenter is built, and ButterKnife
 * binds the annotated fields to it, so init can add it above the list. init sets up the list and
 * calls getTaoShus, which fetches the theme by type_id. A 200 reply is kept in themeBean2 for
 * Share, its books fill the adapter, and initHeads fills the header. onEventBus keeps the rows'
 * is_coll flags in step with shelf events for a book id.
 */
package com.vellevia.module.bigdata.persenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityThemeRecommendBinding;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.activity.ThemeRecommendActivity;
import com.vellevia.module.bigdata.adapter.ThemeRecommendAdapter;
import com.vellevia.module.bigdata.model.ThemeBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.view.ThemeRecommendView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.ColorUtlis;
import com.vellevia.util.IntentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 主题推荐书籍列表
 */

public class ThemeRecommendPersenter extends BasePresenter<ThemeRecommendView> {


    /**
     * The hosting screen; Share calls back into it, and it serves as the context for images and
     * navigation.
     */
    private ThemeRecommendActivity activity;
    private ThemeRecommendAdapter adapter;
    /**
     * Last reply with status 200, handed to the activity by Share; null until one arrives.
     */
    ThemeBean themeBean2;
    private String type_id;

    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.im_collect)
    ImageView imCollect;
    @BindView(R.id.tv_coll)
    TextView tvColl;

    @BindView(R.id.im_cover)
    ImageView im_cover;

    List<ThemeBean.ResultBean.DataBean.BooksBean> mdatas;
    /**
     * This field initializer runs after the super constructor call has set the view, so getView()
     * already returns it here.
     */
    private View HeanView = View.inflate(getView().getActivity(), R.layout.book_theme_head, null);

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    public ThemeRecommendPersenter(ThemeRecommendView themeRecommendView) {
        super(themeRecommendView);
        // Binding needs HeanView, so it follows the field initializers; the header fields are
        // usable from here on.
        ButterKnife.bind(this, HeanView);
    }

    public void init(ActivityThemeRecommendBinding mBinding, ThemeRecommendActivity themeRecommendActivity, String type_id) {
        this.activity = themeRecommendActivity;
        this.type_id = type_id;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Both loading-more and pull-to-refresh are off, so the list is filled by the single
        // request at the end of init and by the no-network retry.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        mBinding.recyclerList.setLayoutManager(linearLayoutManager);

        adapter = new ThemeRecommendAdapter(activity, mdatas);
        // The header is added before the adapter is set; the adapter shows its empty view while no
        // books are loaded.
        mBinding.recyclerList.addHeaderView(HeanView);
        adapter.setShowEmptyView(true);
        //item的点击
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {

                ThemeBean.ResultBean.DataBean.BooksBean m = (ThemeBean.ResultBean.DataBean.BooksBean) bean;
                Bundle bundle = new Bundle();
                // Concatenating with "" turns the book id and color into Strings before they go
                // into the bundle.
                bundle.putSerializable("book_unique", "" + m.getBook_id());
                bundle.putString("color", "" + m.getColor());
                IntentUtil.gotoActivity(activity, BookDetailsActivity.class, bundle);
            }
        });
        //网络失败点击刷新
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
                getTaoShus();
            }
        });
        mBinding.recyclerList.setAdapter(adapter);
        getTaoShus();
    }


    public void Share() {
        // Passes the last successful reply, which is null if none has arrived yet.
        activity.getShare(themeBean2);
    }



    //通过主题id获取书港书单
    private void getTaoShus() {
        // Builds the request from types 3, the theme's type_id and the stored login token; unlike
        // the search screen, the token is always put.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("types", "3");
        map.put("type_id", "" + type_id);
        map.put("token", loginResponse.getToken());


        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).getRecommendTheme(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<ThemeBean>() {
            @Override
            public void onNext(ThemeBean themeBean) {
                // Only status 200 is handled. The error callbacks are empty, so a failed request
                // leaves the list and header as they were.
                if (themeBean.getStatus()==200) {
                    themeBean2 = themeBean;
                    // An empty book list leaves the adapter and header untouched, even though
                    // themeBean2 has already been updated.
                    if (themeBean.getResult().getData() != null && themeBean.getResult().getData().getBooks() != null && themeBean.getResult().getData().getBooks().size() != 0) {
                        // When first_book has a non-empty book_id, it is inserted at index 0 of
                        // the reply's own list and becomes the first row; for example, books [B,
                        // C] with first_book A show A, B, C.
                        if (themeBean.getResult().getData().getFirst_book()!=null&&!TextUtils.isEmpty(themeBean.getResult().getData().getFirst_book().getBook_id())) {
                            themeBean.getResult().getData().getBooks().add(0,themeBean.getResult().getData().getFirst_book());
                        }
                        adapter.setDatas(themeBean.getResult().getData().getBooks());
                        initHeads(themeBean.getResult().getData());
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {

            }

            @Override
            protected void onResultError(ApiException ex) {

            }
        });

    }

    /**
     * Fills the header from the theme data and wires its two click handlers. The handlers close
     * over themeRecommendBean, so clicks use this reply's data until the next call.
     */
    private void initHeads(ThemeBean.ResultBean.DataBean themeRecommendBean) {

        RequestOptions options = new RequestOptions();
        ColorUtlis.FillingBg(themeRecommendBean.getColor(), rlBg);
        // Tapping the header background opens the details screen for the theme's own book_id and
        // color.
        rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("book_unique", "" + themeRecommendBean.getBook_id());
                bundle.putString("color", "" + themeRecommendBean.getColor());
                IntentUtil.gotoActivity(activity, BookDetailsActivity.class, bundle);
            }
        });

        // The placeholder shows while loading, and the same image replaces a failed load.
        options.placeholder(R.drawable.image_defults).error(R.drawable.image_defults).format(DecodeFormat.PREFER_ARGB_8888);
        Glide.get(activity);
        Glide.with(activity)
                .load(themeRecommendBean.getBook_avatar())
                .apply(options)
                .into(im_cover);
        tvTitle.setText(themeRecommendBean.getTitle());
        tvSubTitle.setText(themeRecommendBean.getSub_title());
        tvDesc.setText(themeRecommendBean.getContent());

        imCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                list.add(themeRecommendBean.getBook_id());
                // is_coll 1 means the book is on the shelf, so the click removes it; any other
                // value adds it.
                if (themeRecommendBean.getIs_coll() == 1) {
                    NetMapUtlis.postAddtoshelfDel(activity, list, new NetUtilsCallBack() {
                        @Override
                        public void Success() {
                            imCollect.setImageResource(R.drawable.book_collect);
                            tvColl.setText("加入书架");
                            // Flipping the flag on success makes the next click take the other
                            // branch. On failure nothing changes, so the same action repeats.
                            themeRecommendBean.setIs_coll(0);
                        }


                        @Override
                        public void Failure() {

                        }
                    });
                } else {
                    NetMapUtlis.postAddtoshelf(activity, list, new NetUtilsCallBack() {
                        @Override
                        public void Success() {
                            imCollect.setImageResource(R.drawable.book_collected);
                            tvColl.setText("已在书架");
                            themeRecommendBean.setIs_coll(1);
                        }

                        @Override
                        public void Failure() {

                        }


                    });
                }
            }
        });

        // Sets the initial icon and its word from is_coll. The click handler keeps them in step afterwards.
        if (themeRecommendBean.getIs_coll() == 1) {
            imCollect.setImageResource(R.drawable.book_collected);
            tvColl.setText("已在书架");
        } else {
            imCollect.setImageResource(R.drawable.book_collect);
            tvColl.setText("加入书架");
        }
    }



    @Override
    protected boolean isBindEventBusHere() {
        // Returning true has the base presenter register this presenter for events.
        return true;
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Flags 80030 and 80031 both toggle the row. The event gives only the book id, not a new
        // state, so each event flips is_coll.
        if (event.getFlag() == 80030 || event.getFlag() == 80031) {
            String bookid = event.getBookid();
            event.getPraise();
            // Returns early when no books are loaded yet.
            if (adapter.getDatas() == null || adapter.getDatas().size() == 0) return;
            for (int i = 0; i < adapter.getDatas().size(); i++) {
                // Only the first row with a matching book id is flipped, then the loop stops; the
                // header's own flag is not changed here.
                if (adapter.getDatas().get(i).getBook_id().equals(bookid)) {
                    if (adapter.getDatas().get(i).getIs_coll() == 1) {
                        adapter.getDatas().get(i).setIs_coll(0);
                    } else {
                        adapter.getDatas().get(i).setIs_coll(1);
                    }
                    // Redraws all rows after the single change.
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
