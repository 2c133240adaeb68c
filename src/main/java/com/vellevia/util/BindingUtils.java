package com.vellevia.util;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vellevia.R;
import com.vellevia.databinding.LayoutTopicVoteBinding;
import com.vellevia.module.communitys.bean.net.Toupiaooptions;
import com.vellevia.ui.activity.model.TopicInfo;

import java.util.List;

/**
 * What the generated binding classes of the community screens call to load images, set sizes and fill
 * the vote rows.
 */
public class BindingUtils {

    /** Loads the image at url into the view; a null url shows the default image. */
    public static void imageLoader(ImageView view, String url) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.image_defult)
                .error(R.drawable.image_defult);
        if (view instanceof CircleImageView) {
            // the circle views draw the image themselves, so no cross-fade drawable
            options = options.dontAnimate();
        } else {
            options = options.centerCrop();
        }
        Glide.with(view).load(url).apply(options).into(view);
    }

    /** Loads an avatar and rings it in color (the colour of the user's sex). */
    public static void imageLoader(ImageView view, String url, int color) {
        if (view instanceof CircleImageView) {
            ((CircleImageView) view).setBorderColor(color);
        }
        imageLoader(view, url);
    }

    /** Loads the image at url as the background of a view that is no ImageView. */
    public static void imageLoader(final View view, String url) {
        Glide.with(view).load(url).apply(new RequestOptions().centerCrop()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        });
    }

    /** The page background of the mine tab: the avatar, cropped to fill, with no placeholder. */
    public static void imageLoader2(ImageView view, String url) {
        Glide.with(view).load(url).apply(new RequestOptions().centerCrop()).into(view);
    }

    /** The digest list's thumbnails, with rounded corners. */
    public static void imageLoaderr(ImageView view, String url) {
        Glide.with(view).load(url).apply(new RequestOptions().placeholder(R.drawable.image_defult)
                .transform(new GlideRoundTransform(view.getContext(), 4))).into(view);
    }

    /** The photo wall's photos, shown whole. */
    public static void imageLoaderl(ImageView view, String url) {
        Glide.with(view).load(url).apply(new RequestOptions().placeholder(R.drawable.image_defult).fitCenter())
                .into(view);
    }

    public static void setSrc(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** Sets the height in pixels. */
    public static void setLayoutHeight(View view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = (int) height;
            view.setLayoutParams(params);
        }
    }

    /** Sets the height to a dimension resource, or to a LayoutParams constant such as WRAP_CONTENT. */
    public static void setLayoutHeight(View view, int dimenOrConstant) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = size(view, dimenOrConstant);
            view.setLayoutParams(params);
        }
    }

    /** Sets the width to a dimension resource, or to a LayoutParams constant such as WRAP_CONTENT. */
    public static void setLayoutWidth(View view, int dimenOrConstant) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = size(view, dimenOrConstant);
            view.setLayoutParams(params);
        }
    }

    private static int size(View view, int dimenOrConstant) {
        return dimenOrConstant < 0 ? dimenOrConstant : view.getResources().getDimensionPixelSize(dimenOrConstant);
    }

    /** Fills the vote box of a topic with one row per option: its rank, name and count. */
    public static void addTopicVote(LinearLayout layout, TopicInfo item) {
        layout.removeAllViews();
        List<Toupiaooptions> options = item == null ? null : item.getOptions();
        if (options == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        for (int i = 0; i < options.size(); i++) {
            LayoutTopicVoteBinding row = LayoutTopicVoteBinding.inflate(inflater, layout, true);
            row.setToupiaoOptions(options.get(i));
            row.setRanking(i + 1);
            row.executePendingBindings();
        }
    }
}
