/*
 * Shows a list of apps as RecyclerView rows with an icon, a name and a check mark, built on the
 * shared base adapter, which calls onCreate and onBind. Taps on the check mark are passed by
 * position to the CheckListener given through setCheckListener. The adapter itself never changes
 * the bean or the icon when a tap happens.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.mazi.model.MyAppInfoBean;

import java.util.List;

public class AppListAdapter extends BaseRecyclerAdapter<MyAppInfoBean> {
    private CheckListener checkListener;

    public AppListAdapter(Context context, List<MyAppInfoBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_app_list, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int position, MyAppInfoBean bean) {
        final ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvName.setText(bean.getAppName());
        hohler.imIcon.setImageDrawable(bean.getImage());
        // A check value of 1 shows the checked icon; any other value, such as 0, shows the
        // unchecked one.
        if (bean.getCheck() == 1){
            hohler.check.setImageResource(R.drawable.ic_user_setting_checked);
        } else {
            hohler.check.setImageResource(R.drawable.ic_user_setting_unchecked);
        }
        // Each rebind of a reused holder replaces the old listener, so a tap reports the position
        // this row was last bound at; nothing happens if no CheckListener is set.
        hohler.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener!=null){
                    checkListener.onCheckedChanged(position);
                }
            }
        });
    }

    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.im_icon)
        ImageView imIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.im_check)
        ImageView check;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setCheckListener(CheckListener checkListener){
        this.checkListener = checkListener;
    }

    public interface CheckListener {
        void onCheckedChanged(int position);
    }

}
