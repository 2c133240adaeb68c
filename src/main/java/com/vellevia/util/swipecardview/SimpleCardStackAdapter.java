/*
 * Binds one CardModel into a member card view for a swipeable card stack. It reuses a recycled
 * view or inflates a new one, loads the model's image through Glide when a URL is present, fills
 * four text fields, and routes like-button taps to the model's listener.
 */
package com.vellevia.util.swipecardview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;

public final class SimpleCardStackAdapter extends CardStackAdapter {
    /**
     * Kept separately because Glide is started from this context, while inflation goes through the
     * superclass getContext().
     */
    private Context mContext;

    public SimpleCardStackAdapter(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    public View getCardView(int position, CardModel model, View convertView, ViewGroup parent) {
        // A non-null convertView is a recycled card, so inflation happens only for fresh views.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_groupmain_membercard, parent, false);

            assert convertView != null;
        }

        // TextUtils.isEmpty is true for null or "", so such models skip loading and a recycled
        // view keeps the image it already showed.
        if (!TextUtils.isEmpty(model.imageUrl)){
            try {
                RequestOptions options = new RequestOptions();
                // Center crop plus a 500x500 override caps the decoded bitmap size whatever the
                // source resolution.
                options.centerCrop().override(500, 500);
                // Any exception thrown while starting the load is caught here, so the text fields
                // below are still filled.
                Glide.with(mContext)
                        .load(model.imageUrl)
                        .apply(options)
                        .into(((ImageView) convertView.findViewById(R.id.image)));
            }catch (Exception e){

            }


        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(model.getNickName());
        ((TextView) convertView.findViewById(R.id.tv_age)).setText(model.getAge());
        ((TextView) convertView.findViewById(R.id.tv_position)).setText(model.getRoleName());
        ((TextView) convertView.findViewById(R.id.tv_contribute)).setText(model.getAmount());

        convertView.findViewById(R.id.iv_unlike).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // A new listener is set on every bind, so a recycled view always calls the listener of the
        // model it currently shows.
        convertView.findViewById(R.id.iv_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.getOnLikeListener().OnClickListener();
            }
        });

        return convertView;
    }
}
