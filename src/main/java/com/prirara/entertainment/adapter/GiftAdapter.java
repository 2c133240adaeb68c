/*
 * Fills the gift grid from parallel constant arrays chosen by sex, and draws each cell with a mark
 * on the gift picked through changeState. getView reuses cells through a holder kept as the view's
 * tag, so recycled cells skip the lookups of their subviews.
 */
package com.prirara.entertainment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.entertainment.constant.GiftConstant;
import com.prirara.entertainment.model.Gift;
import com.vellevia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift panel of the live room: the flower gifts when sex is "1", else the coin gifts; the
 * chosen one is marked.
 */
public class GiftAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<Gift> gifts = new ArrayList<>();
    /**
     * -1 means no gift is chosen, since no position equals it.
     */
    private int selected = -1;

    public GiftAdapter(Context context, String sex) {
        inflater = LayoutInflater.from(context);
        // Only the exact string "1" picks flowers; null or any other value picks coins.
        boolean flowers = "1".equals(sex);
        String[] titles = flowers ? GiftConstant.titles2 : GiftConstant.titles;
        int[] images = flowers ? GiftConstant.images2 : GiftConstant.images;
        // The loop runs over the length of titles and reads counts and images at the same index.
        // Each of those arrays must therefore be at least as long as titles, or construction
        // throws ArrayIndexOutOfBoundsException. Both gift sets share the one counts array.
        for (int i = 0; i < titles.length; i++) {
            gifts.add(new Gift(titles[i], GiftConstant.counts[i], images[i]));
        }
    }

    /** Marks the gift at position as chosen. */
    public void changeState(int position) {
        selected = position;
        // Redraws the grid so the old mark disappears and the new one shows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return gifts.size();
    }

    @Override
    public Gift getItem(int position) {
        return gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no cell to reuse, so a cell is inflated and its
        // subviews are stored in a holder on its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.gift_item, parent, false);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.gift_image);
            holder.title = (TextView) convertView.findViewById(R.id.gift_title);
            holder.count = (TextView) convertView.findViewById(R.id.gift_count);
            holder.select_gift = (ImageView) convertView.findViewById(R.id.select_gift);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Gift gift = gifts.get(position);
        holder.image.setImageResource(gift.getImageRes());
        holder.title.setText(gift.getTitle());
        holder.count.setText(gift.getCount());
        // The mark is set both ways because a recycled cell may still carry the mark of the cell
        // it last showed.
        holder.select_gift.setVisibility(position == selected ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
