/*
 * Keeps an in-memory list of CardModel objects and serves it through the BaseAdapter contract.
 * Each view request is passed to getCardView with the model already looked up for that position.
 */
package com.vellevia.util.swipecardview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards of a CardContainer; subclasses build each card's view in getCardView.
 */
public abstract class CardStackAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Only add and clear change this list, and both notify observers afterwards so attached views
     * refresh.
     */
    private final List<CardModel> cards = new ArrayList<>();

    public CardStackAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract View getCardView(int position, CardModel model, View convertView, ViewGroup parent);

    public void add(CardModel model) {
        cards.add(model);
        notifyDataSetChanged();
    }

    public void clear() {
        cards.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public CardModel getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so a card's id changes when the list is cleared and refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The model is fetched here so subclasses never index the list themselves.
        return getCardView(position, getItem(position), convertView, parent);
    }
}
