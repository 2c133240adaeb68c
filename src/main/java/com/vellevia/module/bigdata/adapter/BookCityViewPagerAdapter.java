/*
 * Runs a pager of cover images, one page per banner entry in data, and each tap opens a screen
 * chosen by that entry's type. instantiateItem inflates a page, loads the cover through Glide and
 * adds a click listener. The page view is both what it adds to the container and the key object it
 * returns, which is why isViewFromObject compares by identity and destroyItem can cast the key
 * back to a View. gotoActivity maps the entry's type code to an article, feed, anonymous post,
 * browser, video, voice room, book, web view, lottery, writing page or theme screen.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.mazi.activity.CreateBookActivity;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.activity.ThemeRecommendActivity;
import com.vellevia.module.find.model.CoverListBean;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.webview.activity.WebViewActivity;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.tencent.smtt.sdk.TbsVideo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookCityViewPagerAdapter extends PagerAdapter {
    private Context context;
    List<CoverListBean.DataBean> data;
    private Glide mGlide;
    /**
     * The constructor fills in this options object, and instantiateItem changes it again for each
     * page it creates.
     */
    RequestOptions options = new RequestOptions();
    private Glide glide;

    public BookCityViewPagerAdapter(Context context, List<CoverListBean.DataBean> data) {
        this.context = context;
        this.data = data;
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.image_defults)
                .centerCrop();
        mGlide = Glide.get(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned from instantiateItem is the page view itself, so the page and the key
        // match only when they are the same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(context, R.layout.viewpager_item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry is looked up by position when the tap happens, so the listener reads
                // whatever the list holds at that index at that time.
                gotoActivity(data.get(position));
            }
        });
        // Before each load this adds fit-centering and corners rounded by 6 pixels to the shared
        // options, and it sets the placeholder and error image again.
        options.fitCenter()
                .placeholder(R.drawable.image_defults)
                .error(R.drawable.image_defults)
                .transform(new RoundedCorners(6));

        mGlide.with(context).load(data.get(position).getCover_url()).apply(options).into(imageView);
        // The page has to be added to the container here, because destroyItem later removes that
        // same view.
        container.addView(view);
        return view;
    }

    /**
     * 页面跳转
     */
    private void gotoActivity(CoverListBean.DataBean dataBean) {
        // A type code with no case below, such as 8, makes the tap do nothing.
        switch (dataBean.getType()) {
            case 1://文章
                Bundle bundle = new Bundle();
                // Article ids are passed under the key "feedId", the same key the feed and
                // anonymous cases use. The id is turned into a string by appending "".
                bundle.putSerializable("feedId", dataBean.getType_id() + "");
                IntentUtil.gotoActivity(context, ArticleActivity.class, bundle);
                break;
            case 2://动态详情
                Bundle feedBundle = new Bundle();
                feedBundle.putString("feedId", dataBean.getType_id() + "");
                IntentUtil.gotoActivity(context, FeedDetailsNewActivity.class, feedBundle);
                break;
            case 3://匿名详情
                Bundle nicBundle = new Bundle();
                nicBundle.putString("feedId", dataBean.getType_id() + "");
                IntentUtil.gotoActivity(context, AnonymousDetalisActivity.class, nicBundle);
                break;
            case 4://浏览器打开
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setAction(Intent.ACTION_VIEW);
                String url = dataBean.getUrl();
                if (!dataBean.getUrl().startsWith("http://") && !dataBean.getUrl().startsWith("https://")) {
                    url = "http://" + dataBean.getUrl();
                }
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                context.startActivity(intent);
                break;
            case 5://视频播放
                // If the TBS player cannot be used, the tap is ignored and no fallback is opened.
                if (TbsVideo.canUseTbsPlayer(context)) {
                    TbsVideo.openVideo(context, dataBean.getUrl());
                }
                break;
            case 6://语音房间
                // The cast requires the context to be a HomeActivity. The room opens only for a
                // logged-in user, and otherwise the tap does nothing.
                if (LoginContext.isLogin(context)) {
                    ((HomeActivity) context).startRoom(false);
                }
                break;
            case 7://书籍详情
                Bundle bookUniqueBundle = new Bundle();
                // Book pages are keyed by the string id from getType_str_id, not by the numeric
                // type id, and the entry's color is passed with it.
                bookUniqueBundle.putSerializable("book_unique", dataBean.getType_str_id() + "");
                bookUniqueBundle.putString("color", dataBean.getColor() + "");
                IntentUtil.gotoActivity(context, BookDetailsActivity.class, bookUniqueBundle);
                break;
            case 9://外部webview
                Bundle webBundle = new Bundle();
                webBundle.putString("type", "1");
                webBundle.putString("outer_chain_url", dataBean.getUrl());
                IntentUtil.gotoActivity(context, WebViewActivity.class, webBundle);
                break;

            case 10://抽奖
                if (LoginContext.isLogin(context)) {
                    // The login response is read from shared preferences, keyed by its class name,
                    // to supply the token and user id for the lottery page.
                    LoginResponse response = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
                    Bundle lotteryBundle = new Bundle();
                    lotteryBundle.putString("type", "choujiang");
                    lotteryBundle.putString("lotteryid", dataBean.getType_id() + "");
                    lotteryBundle.putString("outer_chain_url", dataBean.getUrl() + "&token=" + response.getToken() + "&userid=" + response.getUserid());
                    IntentUtil.gotoActivity(context, WebViewActivity.class, lotteryBundle);
                }
                break;
            case 11://跳转到创作页面
                if (LoginContext.isLogin(context)) {
                    Bundle activityWriterBundle = new Bundle();
                    activityWriterBundle.putString("type", "1");
                    IntentUtil.gotoActivity(context, CreateBookActivity.class, activityWriterBundle);
                    // After the writing page is started, an event with code 80081 and cid 2 is
                    // posted on the default EventBus so that subscribers can react to it.
                    EventBusBean bean = new EventBusBean<>(80081);
                    bean.setCid(2);
                    EventBus.getDefault().post(bean);
                }
                break;
            case 71://主题推荐
                Bundle themeBundle = new Bundle();
                themeBundle.putSerializable("type_id", dataBean.getType_id() + "");
                IntentUtil.gotoActivity(context, ThemeRecommendActivity.class, themeBundle);
                break;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page view that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
