/*
 * Renders the user's IM teams as rows showing the team name and one action button. onBind reads
 * the cached LoginResponse from SPUtil for every row and compares its user id with
 * team.getCreator() to pick the button label. The same boolean is captured in the click handler
 * and passed, together with the team, to the single DeleteClickListener. The adapter only reports
 * the tap; the caller carries out any dismiss or quit.
 */
package com.vellevia.module.mine.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nimlib.sdk.team.model.Team;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.login.bean.net.response.LoginResponse;

import java.util.List;

/**
 * My IM teams. The button dismisses a team I created and quits any other; the listener gets
 * true for dismiss.
 */
public class TeamListAdapter extends BaseRecyclerAdapter<Team> {
    /**
     * Set after construction; it is read when a row is tapped, not when it is bound, so setting it
     * late still covers rows already on screen.
     */
    private DeleteClickListener deleteClickListener;

    public TeamListAdapter(Context context, List<Team> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_team_lists, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, final Team team) {
        ViewHolder h = (ViewHolder) holder;
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // With no cached login, creator is false, so every row gets the quit label and reports
        // false.
        final boolean creator = loginResponse != null && TextUtils.equals(team.getCreator(), loginResponse.getUserid());
        h.tvName.setText(team.getName());
        h.tvDelete.setText(creator ? "解散" : "退出");
        h.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (deleteClickListener != null) {
                    deleteClickListener.Delete(creator, team);
                }
            }
        });
    }

    public void setDeleteClickListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public interface DeleteClickListener {
        /**
         * flag carries the creator value computed in onBind for that row.
         */
        void Delete(boolean flag, Team team);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}
