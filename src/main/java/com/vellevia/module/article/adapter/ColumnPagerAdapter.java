/*
 * Pager adapter for the featured article slides. Each page inflates a header layout, fills in the
 * title, nickname and thumbnail from the bean at its position, and opens ArticleActivity with that
 * article's id when tapped. Pages are added to the container in instantiateItem and removed in
 * destroyItem, and the inflated view itself serves as the page key.
 */
package com.vellevia.module.article.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.module.article.mvp.model.ArticleModel;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.util.IntentUtil;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * pic viewpager adapter
 */
public class ColumnPagerAdapter extends PagerAdapter {

    private Context context;
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private List<ArticleModel.ResultBean.RecommendfirstBean> articlePagerBeen;
    /**
     * Configured once in the constructor and reused for every page load.
     */
    RequestOptions options = new RequestOptions();

    private Glide mGlide;

    public ColumnPagerAdapter(Context context, List<ArticleModel.ResultBean.RecommendfirstBean> articlePagerBeen) {
        this.articlePagerBeen = articlePagerBeen;
        this.context = context;
        options
                .placeholder(R.drawable.image_defults)
                .error(R.drawable.image_error).centerCrop();
        mGlide = Glide.get(context);

    }

    @Override
    public int getCount() {
        // The page count equals the list size and is read each time the pager asks.
        return articlePagerBeen.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View mView = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_article_head, null);
        // Exceptions raised while filling the page are caught, and the view is returned either
        // way.
        try {
            TextView textView = (TextView) mView.findViewById(R.id.tv_title);
            TextView textViewTime = (TextView) mView.findViewById(R.id.tv_time);
            ImageView im_bg = (ImageView) mView.findViewById(R.id.im_bg);
            // -1 is MATCH_PARENT, so the page fills the pager in both directions.
            container.addView(mView, -1, -1);
            textView.setText(articlePagerBeen.get(position).getTitle());
            // The tv_time view receives the nickname.
            textViewTime.setText(articlePagerBeen.get(position).getNickname());
            options
                    .centerCrop();
            mGlide.with(context).load(articlePagerBeen.get(position).getThumb()).apply(options).into(im_bg);
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The id is passed as a String under the feedId key.
                    bundle.putSerializable("feedId", articlePagerBeen.get(position).getId() + "");
                    IntentUtil.gotoActivity(context, ArticleActivity.class, bundle);
                }
            });
        } catch (Exception e) {
        }

        return mView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added for this page.
        container.removeView((View) object);
    }

    public interface OnItemClick {
    }
}
