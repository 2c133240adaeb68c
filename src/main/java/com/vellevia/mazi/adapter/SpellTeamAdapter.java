package com.vellevia.mazi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vellevia.mazi.model.MemberInfobean;

import java.util.List;

/**
 * The members of a writing room (SpellTeamAdapterList) with one switch: once the room has
 * started (setFalg(false)) no member can be removed any more, so the remove label stays hidden.
 */
public class SpellTeamAdapter extends SpellTeamAdapterList {

    private boolean falg = true;

    public SpellTeamAdapter(Context context, List<MemberInfobean> mdatas) {
        super(context, mdatas);
    }

    public void setFalg(boolean falg) {
        this.falg = falg;
        notifyDataSetChanged();
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, MemberInfobean bean) {
        super.onBind(viewHolder, position, bean);
        if (!falg) {
            ((ViewHohler) viewHolder).tvDel.setVisibility(View.GONE);
        }
    }
}
