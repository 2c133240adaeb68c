/*
 * Feeds a ViewPager banner built from home-page cover entries, one page per entry. Each page's
 * cover image is loaded through Glide and the page view serves as its own key. A tap on a page
 * dispatches on the entry's type. Types 1 to 3 open article, feed or anonymous detail screens with
 * the entry's type_id as feedId. Type 4 opens the URL in an external viewer, 5 plays it in the TBS
 * video player and 7 opens book details. Other types do nothing.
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
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.model.TaoShuHomePageNewBean;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.util.IntentUtil;
import com.tencent.smtt.sdk.TbsVideo;

import java.util.List;

/**
 * 书库 banner
 * @class: TaoshuViewPagerNewAdapter
 */

public class TaoshuViewPagerNewAdapter extends PagerAdapter {
    private Context context;
    List<TaoShuHomePageNewBean.ResultBean.CoverBean> data;
    /**
     * One options object serves every page, so the constructor's settings and the later fitCenter
     * calls all land on it.
     */
    RequestOptions options=new RequestOptions();
    private Glide mGlide;

    private Glide glide;

    public TaoshuViewPagerNewAdapter(Context context, List<TaoShuHomePageNewBean.ResultBean.CoverBean> data) {
        this.context = context;
        this.data = data;
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.image_defults)
                .centerCrop();
        // Glide is obtained once here and reused for every page load.
        mGlide = Glide.get(context);
    }

    @Override
    public int getCount() {
        // The count comes straight from the list, so a null list throws.
        return data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // With no parent at inflation, the page must be added to the container below before it is
        // returned.
        View view = View.inflate(context, R.layout.viewpager_item, null);
        ImageView imageView = (ImageView)view.findViewById(R.id.image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click looks the entry up at tap time, using the position captured when this
                // page was built.
                gotoActivity(data.get(position));
            }
        });
        // This repeats on every page against the shared options, after the constructor's
        // centerCrop.
        options.fitCenter();
        mGlide.with(context).load(data.get(position).getCover_url()).apply(options).into(imageView);
        container.addView(view);
        return view;
    }
    private void gotoActivity(TaoShuHomePageNewBean.ResultBean.CoverBean dataBean) {
        switch (dataBean.getType()) {
            case 1:
                Bundle bundle1 = new Bundle();
                // Type 1 stores feedId as a serializable string, while types 2 and 3 use
                // putString. In all three cases the value is type_id prefixed with "".
                bundle1.putSerializable("feedId", "" + dataBean.getType_id());
                IntentUtil.gotoActivity(context, ArticleActivity.class, bundle1);
                break;
             case 2:
                Bundle bundle2 = new Bundle();
                bundle2.putString("feedId", "" + dataBean.getType_id());
                IntentUtil.gotoActivity(context, FeedDetailsNewActivity.class, bundle2);
                 break;
            case 3:
                 Bundle bundle3 = new Bundle();
                 bundle3.putString("feedId", "" + dataBean.getType_id());
                 IntentUtil.gotoActivity(context, AnonymousDetalisActivity.class, bundle3);
                 break;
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
            case 5:
                // The video opens only when the TBS player is usable on this device. Otherwise the
                // tap does nothing.
                if (TbsVideo.canUseTbsPlayer(context)) {
                    TbsVideo.openVideo(context, dataBean.getUrl());
                }
                break;
            case 7:
                Bundle bundle7 = new Bundle();
                // The book is identified by type_str_id rather than type_id, and its colour is
                // passed along as text.
                bundle7.putSerializable("book_unique",  "" + dataBean.getType_str_id());
                bundle7.putString("color", "" + dataBean.getColor());
                IntentUtil.gotoActivity(context, BookDetailsActivity.class, bundle7);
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
        container.removeView((View) object);
    }
}
