/*
 * Shows message rows in a RecyclerView, each with text, an optional rounded image and a formatted
 * update time, and opens a screen when the image is tapped. The base adapter supplies the context
 * and inflater and dispatches to onCreate and onBind. One RequestOptions and one date format are
 * shared by every bind. Taps route through gotoActivity, which picks the destination from the
 * message's sub-type id.
 */
package com.vellevia.mazi.adapter;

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

public class MaziMessageAdapter extends BaseRecyclerAdapter<MessageActivityBean.MessagesBean> {

    private ChaKanMore chaKanMore;

    /**
     * Field initialisers run right after super(), so options and format below already exist here.
     * The placeholder, error image and center crop are set once and reused for every row.
     */
    public MaziMessageAdapter(Context context, List<MessageActivityBean.MessagesBean> mdatas) {
        super(context, mdatas);
        options.placeholder(R.drawable.image_defults).error(R.drawable.image_error)
                .centerCrop();
        mGlide = Glide.get(context);
    }


    RequestOptions options = new RequestOptions();
    /**
     * The pattern puts two spaces between date and time and uses the device's default locale and
     * time zone. SimpleDateFormat is not thread-safe; here it is used only from onBind.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    private Glide mGlide;


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.message_activity_item, null);
        return new ViewHohler(view);
    }

    /**
     * Every branch writes its view, because a recycled holder otherwise keeps the previous row's
     * text, time or image visibility.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, final MessageActivityBean.MessagesBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvContent.setText(bean.getMessage());
        if (!TextUtils.isEmpty(bean.getUpdated_at())) {
            Date date = new Date();
            // updated_at holds seconds; multiplying by 1000 gives the milliseconds Date expects,
            // e.g. "90" becomes 90000. A non-numeric value makes Long.valueOf throw
            // NumberFormatException.
            date.setTime(Long.valueOf("" + bean.getUpdated_at()) * 1000);
            hohler.tvTime.setText(format.format(date));
        } else {
            hohler.tvTime.setText("");
        }
        if (TextUtils.isEmpty(bean.getImage())) {
            hohler.imArtcile.setVisibility(View.GONE);
        } else {
            hohler.imArtcile.setVisibility(View.VISIBLE);
            options.centerCrop().transform(new GlideRoundTransform(context, 2));
            // The suffix is appended to the raw image URL, so a value of "a.jpg" loads
            // "a.jpg-180X180".
            mGlide.with(context).load(bean.getImage() + "-180X180").apply(options).into(hohler.imArtcile);
        }
        // The listener is attached even when the image is GONE, but a GONE view receives no taps,
        // so only rows with an image navigate.
        hohler.imArtcile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(bean);
            }
        });
    }

    /**
     * Picks a screen by sub-type id: 723 and 725 open ArticleActivity, 724 opens
     * FeedDetailsNewActivity, 726 hands the URL to whatever app handles ACTION_VIEW, and 727 opens
     * the in-app web view. Any other id does nothing. The type id always travels as a String under
     * "feedId", though 723 and 725 store it with putSerializable.
     */
    private void gotoActivity(MessageActivityBean.MessagesBean messagesBean) {
        switch (messagesBean.getSub_type_id()) {

            case 723:
                Bundle bundle = new Bundle();
                bundle.putSerializable("feedId", "" + messagesBean.getType_id());
                IntentUtil.gotoActivity(context, ArticleActivity.class, bundle);
                break;
            case 724:
                Bundle bundle1 = new Bundle();
                bundle1.putString("feedId", "" + messagesBean.getType_id());
                IntentUtil.gotoActivity(context, FeedDetailsNewActivity.class, bundle1);
                break;
            case 725:
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("feedId", "" + messagesBean.getType_id());
                IntentUtil.gotoActivity(context, ArticleActivity.class, bundle2);
                break;
            case 726:
                //第三方浏览器打开
                Intent actionIntent = new Intent(Intent.ACTION_VIEW);
                actionIntent.setAction("android.intent.action.VIEW");
                String url = messagesBean.getUrl();
                if (!messagesBean.getUrl().startsWith("http://") &&
                        !messagesBean.getUrl().startsWith("https://")) {
                    url = "http://" + messagesBean.getUrl();
                }
                Uri uri = Uri.parse(url);
                actionIntent.setData(uri);
                context.startActivity(actionIntent);
                break;
            case 727:
                //内部app浏览器打开
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", messagesBean.getTitle());
                bundle3.putString("url", messagesBean.getUrl());
                IntentUtil.gotoActivity(context, MaziWebViewActivity.class, bundle3);
                break;
        }
    }

    /**
     * Holds the row's three views, which ButterKnife binds from the annotated ids when the holder
     * is created.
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

    public void setChaKanMore(ChaKanMore chaKanMore) {
        this.chaKanMore = chaKanMore;
    }

    public interface ChaKanMore {

        public void Chankan();
    }
}
