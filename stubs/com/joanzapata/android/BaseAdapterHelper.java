// Stand-in for base-adapter-helper's com.joanzapata.android.BaseAdapterHelper: one row's view with its looked-up
// child views cached, and setters for them (images by URL through the served Picasso).
package com.joanzapata.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class BaseAdapterHelper {
    private final Context context;
    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();
    private int position;

    private BaseAdapterHelper(Context context, ViewGroup parent, int layoutId) {
        this.context = context;
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        BaseAdapterHelper helper = convertView != null && convertView.getTag() instanceof BaseAdapterHelper
                ? (BaseAdapterHelper) convertView.getTag() : new BaseAdapterHelper(context, parent, layoutId);
        helper.position = position;
        return helper;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View v = views.get(viewId);
        if (v == null) {
            v = convertView.findViewById(viewId);
            views.put(viewId, v);
        }
        return (T) v;
    }

    public View getView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }

    public BaseAdapterHelper setText(int viewId, String value) {
        TextView v = getView(viewId);
        v.setText(value);
        return this;
    }

    public BaseAdapterHelper setTextColor(int viewId, int color) {
        TextView v = getView(viewId);
        v.setTextColor(color);
        return this;
    }

    public BaseAdapterHelper setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseAdapterHelper setSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    public BaseAdapterHelper setImageResource(int viewId, int imageResId) {
        ImageView v = getView(viewId);
        v.setImageResource(imageResId);
        return this;
    }

    public BaseAdapterHelper setImageUrl(int viewId, String imageUrl) {
        // An empty URL is turned into null, so Picasso loads nothing. The library passes the URL
        // on unchanged, and Picasso throws for an empty path. The same holds for the placeholder
        // overload below.
        Picasso.with(context).load(TextUtils.isEmpty(imageUrl) ? null : imageUrl).into((ImageView) getView(viewId));
        return this;
    }

    public BaseAdapterHelper setImageUrl(int viewId, String imageUrl, int placeholderResId) {
        RequestCreator request = Picasso.with(context).load(TextUtils.isEmpty(imageUrl) ? null : imageUrl);
        request.placeholder(placeholderResId).into((ImageView) getView(viewId));
        return this;
    }

    public BaseAdapterHelper setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
