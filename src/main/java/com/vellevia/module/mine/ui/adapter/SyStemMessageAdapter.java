/*
 * Lists messages with their text, a start time and an optional image, and opens a screen when the
 * image is tapped. onBind formats the time from seconds and loads the image with Glide using the
 * shared request options. The tap listener passes the row's bean to gotoActivity, which uses
 * getSub_type_id to choose the target: an article screen, a feed detail screen, an external
 * browser intent or the in-app web view. The adapter's context starts every target.
 */
package com.vellevia.module.mine.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.mazi.model.MessageActivityBean;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.webview.activity.MaziWebViewActivity;
import com.vellevia.util.GlideRoundTransform;
import com.vellevia.util.IntentUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SyStemMessageAdapter extends BaseRecyclerAdapter<MessageActivityBean.MessagesBean> {
    /**
     * Glide options shared by every row: the constructor sets the placeholder, the error image and
     * centre crop, and onBind adds the rounded transform.
     */
    RequestOptions options =new RequestOptions();
    private Glide mGlide;
    /**
     * Time pattern with two spaces between the date and the time; one formatter instance serves
     * all rows.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    public SyStemMessageAdapter(Context context, List<MessageActivityBean.MessagesBean> mdatas) {
            super(context, mdatas);
            options.placeholder(R.drawable.image_defults).error(R.drawable.image_error).centerCrop();
        mGlide= Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.message_fragment_item, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, final MessageActivityBean.MessagesBean bean) {
        ViewHohler vHolder = (ViewHohler) viewHolder;
        vHolder.tvContent.setText(bean.getContent());

        // The start time is turned into a string first, and an empty result clears the time text.
        // Otherwise the string must parse as a whole number of seconds; for example, 90 becomes
        // 90000 milliseconds before formatting.
        if (TextUtils.isEmpty(""+bean.getStart_time())){

            vHolder.tvTime.setText("");
        }else {
            Date date = new Date();
            date.setTime(Long.valueOf("" + bean.getStart_time())*1000);
            vHolder.tvTime.setText(format.format(date));

        }
        // Rows without an image hide the view. Rows with one show it, because a recycled holder
        // may have been hidden.
        if (TextUtils.isEmpty(bean.getImage())){
            vHolder.imArtcile.setVisibility(View.GONE);
        }else {
            vHolder.imArtcile.setVisibility(View.VISIBLE);
            options.centerCrop().transform(new GlideRoundTransform(context,2));
             // The fixed suffix is appended to the image address, so "a.jpg" is requested as
             // "a.jpg-180X180".
             Glide.with( context).load(bean.getImage() + "-180X180").apply(options).into(vHolder.imArtcile);
        }
        // Only the image view gets the click listener; the bean is final so the listener can
        // capture it.
        vHolder.imArtcile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(bean);
            }
        });
    }
    /**
     * Sub-type codes choose the target. 723 and 725 both open ArticleActivity, and 724 opens
     * FeedDetailsNewActivity; all three pass the type id as the string "feedId". 726 opens the URL
     * with a VIEW intent, and 727 opens the web view activity with the title and URL. Any other
     * code does nothing.
     */
    private void gotoActivity(MessageActivityBean.MessagesBean messagesBean) {
        Bundle bundle = new Bundle();
        switch (messagesBean.getSub_type_id()){
            case 723:
                bundle.putSerializable("feedId",""+messagesBean.getType_id());
                IntentUtil.gotoActivity(context, ArticleActivity.class,bundle);
                break;
            case 724:
                bundle.putString("feedId",""+ messagesBean.getType_id());
                IntentUtil.gotoActivity(context, FeedDetailsNewActivity.class,bundle);
                break;
            case 725:
                bundle.putSerializable("feedId",""+messagesBean.getType_id());
                IntentUtil.gotoActivity(context, ArticleActivity.class,bundle);
                break;
            case 726:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setAction("android.intent.action.VIEW");
                String url = messagesBean.getUrl();
                if (!messagesBean.getUrl().startsWith("http://") && !messagesBean.getUrl().startsWith("https://")) {
                    url = "http://" + messagesBean.getUrl();
                }
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                context.startActivity(intent);
                break;
            case 727:

                bundle.putString("title",messagesBean.getTitle());
                bundle.putString("url", messagesBean.getUrl());
                IntentUtil.gotoActivity(context, MaziWebViewActivity.class,bundle);

                break;
        }
    }

    /**
     * Holder whose content, image and time views Butter Knife fills in the constructor.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.im_artcile)
        ImageView imArtcile;
        @BindView(R.id.tv_time)
        TextView tvTime;
        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
    /**
     * Listener kept through setChaKanMore; no method in this adapter calls it.
     */
    private ChaKanMore chaKanMore;
    public void setChaKanMore(ChaKanMore chaKanMore) {
        this.chaKanMore =chaKanMore;
    }

    /**
     * Callback type with one method that takes no arguments.
     */
    public interface  ChaKanMore{
        void Chankan();
    }

}
