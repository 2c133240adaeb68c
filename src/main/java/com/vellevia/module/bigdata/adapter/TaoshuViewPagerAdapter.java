/*
 * Feeds a ViewPager banner with one page per CoverListBean entry. instantiateItem inflates a page,
 * loads its cover through Glide, adds the page to the container and returns the view as the page
 * key. isViewFromObject and destroyItem rely on that key being the view itself. A tap on a page
 * dispatches on the entry's type: type 4 opens a web address, 7 opens book details, 11 opens book
 * creation for logged-in users, and 71 opens theme recommendations. Any other type does nothing.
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
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.mazi.activity.CreateBookActivity;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.activity.ThemeRecommendActivity;
import com.vellevia.module.find.model.CoverListBean;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 书库 banner
 *
 * @class: TaoshuViewPagerAdapter
 */

public class TaoshuViewPagerAdapter extends PagerAdapter {
    private Context context;
    List<CoverListBean.DataBean> data;
    /**
     * Shared by all pages, so the fitCenter in instantiateItem also stays on this same instance
     * after the first page.
     */
    RequestOptions options=new RequestOptions();
    private Glide mGlide;

    private Glide glide;

    public TaoshuViewPagerAdapter(Context context, List<CoverListBean.DataBean> data) {
        this.context = context;
        this.data = data;
        // The same placeholder drawable serves as both the loading image and the error image.
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.image_defults)
                .centerCrop();
        mGlide = Glide.get(context);
    }

    @Override
    public int getCount() {
        // The page count follows the list directly. A null list throws here.
        return data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The page is inflated with no parent, so this method must add it to the container itself
        // before returning it.
        View view = View.inflate(context, R.layout.viewpager_item, null);
        ImageView imageView = (ImageView)view.findViewById(R.id.image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads the list at tap time with the position captured when the page
                // was created.
                gotoActivity(data.get(position));
            }
        });
        // fitCenter is applied to the shared options on each page, after the centerCrop set in the
        // constructor.
        options.fitCenter();
        mGlide.with(context).load(data.get(position).getCover_url()).apply(options).into(imageView);
        container.addView(view);
        return view;
    }
    private void gotoActivity(CoverListBean.DataBean dataBean) {
        switch (dataBean.getType()) {
            case 4:
                Intent intent =new Intent(Intent.ACTION_VIEW);
                intent.setAction("android.intent.action.VIEW");
                String url=dataBean.getUrl();
                if(!dataBean.getUrl().startsWith("http://")&&!dataBean.getUrl().startsWith("https://")){
                   url = "http://"+dataBean.getUrl();
                }
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
                break;
            case 7:
                Bundle bundle = new Bundle();
                bundle.putSerializable("book_unique",  "" + dataBean.getType_str_id());
                bundle.putString("color", "" + dataBean.getColor());
                IntentUtil.gotoActivity(context, BookDetailsActivity.class, bundle);
                break;
            case 11:
                // When the user is not logged in, type 11 does nothing at all.
                if (LoginContext.isLogin(context)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("type", "1");
                    IntentUtil.gotoActivity(context, CreateBookActivity.class, bundle2);
                    // After the creation screen starts, an EventBusBean with code 80081 and cid 2
                    // is posted on the default bus for its subscribers.
                    EventBusBean eventBusBean3 = new EventBusBean(80081);
                    eventBusBean3.setCid(2);
                    EventBus.getDefault().post(eventBusBean3);
                }
                break;
            case 71:
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("type_id", "" + dataBean.getType_id());
                IntentUtil.gotoActivity(context, ThemeRecommendActivity.class, bundle3);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view, so identity comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view, so it can be cast and removed directly.
        container.removeView((View) object);
    }
}
