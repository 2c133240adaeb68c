/*
 * Backs a ViewPager of cover images: each page inflates viewpager_item, loads the item's cover URL
 * into its ImageView through Glide, and opens a destination chosen by the item's numeric type when
 * tapped. instantiateItem adds the inflated view to the container and returns that same view as
 * the page key, which isViewFromObject compares by identity and destroyItem removes. Taps read the
 * bean at the page's position from the list and hand it to gotoActivity. gotoActivity builds a
 * Bundle or Intent for that type and starts the matching screen, in some cases only when a user is
 * logged in.
 */
package com.vellevia.module.find.adapter;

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

public class FindViewPagerAdapter extends PagerAdapter {
    /**
     * Stored by reference, not copied, so changes to the caller's list change what getCount and
     * the click handlers see.
     */
    List<CoverListBean.DataBean> data;
    private Context context;
    RequestOptions options =new RequestOptions();
    private Glide mGlide;
    private Glide glide;
    public FindViewPagerAdapter(Context context,List<CoverListBean.DataBean> data)
    {
        this.context=context;
        this.data=data;

        // Baseline request options, where the same default drawable serves as placeholder and
        // error image; instantiateItem reconfigures this same object before every load.
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.image_defults)
                .centerCrop();
        mGlide=Glide.get(context);
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // PagerAdapter leaves attaching the page to this method, so the view is inflated without a
        // parent and attached by addView below.
        View  view = View.inflate(context, R.layout.viewpager_item,null);
        ImageView imageView=(ImageView)view.findViewById(R.id.image);
        // position is captured per page, and data.get(position) runs only when the image is
        // tapped, so the list must still hold that index at that moment.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(data.get(position));
            }
        });

        // Switches the shared options to fitCenter with 30-pixel rounded corners; because the
        // object is reused, these settings carry over to every later page load too.
        options.fitCenter()
                .placeholder(R.drawable.image_defults)
                .error(R.drawable.image_defults)
                .transform(new RoundedCorners(30));
        mGlide.with(context).load(data.get(position).getCover_url()).apply(options).into(imageView);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
    private void gotoActivity(CoverListBean.DataBean bean)
    {
        Bundle bundle;
        // Dispatches on the item's type code; a code with no case, such as 8, makes the tap do
        // nothing.
        switch (bean.getType())
        {
            case 1: //帖子
                bundle=new Bundle();
                // Type ids become Strings by concatenation with an empty string; putSerializable
                // stores that String under feedId just as putString does in the next cases.
                bundle.putSerializable("feedId",""+bean.getType_id());
                IntentUtil.gotoActivity(context, ArticleActivity.class,bundle);
                break;

            case 2://动态
                bundle=new Bundle();
                bundle.putString("feedId",""+bean.getType_id());
                IntentUtil.gotoActivity(context, FeedDetailsNewActivity.class,bundle);
                break;

            case 3:  //匿名
                bundle=new Bundle();
                bundle.putString("feedId",""+bean.getType_id());
                IntentUtil.gotoActivity(context, AnonymousDetalisActivity.class,bundle);
                break;

            case 4: //外链
            {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setAction("android.intent.action.VIEW");
                String url;
                if (!bean.getUrl().startsWith("http://")
                        && !bean.getUrl().startsWith("https://")) {
                    url = "http://" + bean.getUrl();
                } else {

                    url = bean.getUrl();
                }
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                // The fixed-up URL goes to whatever app handles ACTION_VIEW, not to an in-app web
                // view as in cases 9 and 10.
                context.startActivity(intent);
            }
            break;
            case 5: //视频链接
                // The video opens only when the TBS player is usable; otherwise the tap has no
                // effect.
                if (TbsVideo.canUseTbsPlayer(context)) {

                    TbsVideo.openVideo(context,bean.getUrl());
                }
                break;
            case 6: //直播间
                // Requires a login and a context that is a HomeActivity, since it is cast to reach
                // startRoom; for a guest the tap does nothing.
                if (LoginContext.isLogin(context)) {
                    ((HomeActivity) context).startRoom(false);
                }
                break;
            case 7:  //书籍
                bundle=new Bundle();
                // Books are keyed by type_str_id rather than type_id, and the item's color string
                // is passed along with them.
                bundle.putSerializable("book_unique",""+bean.getType_str_id());
                bundle.putString("color",""+bean.getColor());
                IntentUtil.gotoActivity(context, BookDetailsActivity.class,bundle);
                break;
            case 9: //链接
                bundle=new Bundle();
                // Passes type "1" and the raw URL to WebViewActivity, with no scheme check as done
                // in case 4.
                bundle.putString("type","1");
                bundle.putString("outer_chain_url",bean.getUrl());
                IntentUtil.gotoActivity(context, WebViewActivity.class,bundle);
                break;
            case 10: //抽奖
                if (LoginContext.isLogin(context)) {
                    // The stored login signs the lottery URL by appending &token=T&userid=U, so a
                    // URL already ending in ?id=5 becomes ?id=5&token=T&userid=U.
                    LoginResponse loginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
                    Bundle bundles = new Bundle();
                    bundles.putString("type","choujiang");
                    bundles.putString("lotteryid",""+bean.getType_id());//type_id
                    bundles.putString("outer_chain_url",bean.getUrl()+ "&token=" + loginResponse.getToken() + "&userid=" + loginResponse.getUserid());//url
                    IntentUtil.gotoActivity(context, WebViewActivity.class,bundles);
                }
                break;
            case 11:
                if (LoginContext.isLogin(context)) {
                    bundle=new Bundle();
                    bundle.putString("type","1");
                    IntentUtil.gotoActivity(context, CreateBookActivity.class,bundle);

                    // After starting CreateBookActivity, posts an EventBusBean with code 80081 and
                    // cid 2 on the default bus to whichever subscribers handle it.
                    EventBusBean bean2 = new EventBusBean(80081);
                    bean2.setCid(2);
                    EventBus.getDefault().post(bean2);
                }
                break;
            case 71: //专题
                // Topic pages receive the id under the key type_id rather than feedId.
                bundle=new Bundle();
                bundle.putSerializable("type_id",""+bean.getType_id());
                IntentUtil.gotoActivity(context, ThemeRecommendActivity.class,bundle);
                break;
        }
    }
}
