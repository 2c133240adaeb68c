/*
 * Lists the book lists a user has created. Each row shows the list name, its description, the book
 * count with the last update date, the follow, view and like counts, and three cover image views.
 * The covers are handed to BigDataNetUtlis.SetBookCover together with the adapter's Glide instance
 * and shared request options. The empty-state override gives the empty view its own image and a
 * caption meaning "no book lists yet".
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.vellevia.module.bigdata.model.BookGroupMylistBean;
import com.vellevia.module.bigdata.net.BigDataNetUtlis;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyCreateBookListAdapter extends BaseRecyclerAdapter<BookGroupMylistBean.GroupsBean> {

    private Glide mGlide;
    /**
     * One formatter is reused for every row's update date, with the pattern yyyy/MM/dd.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
    RequestOptions options = new RequestOptions();

    public MyCreateBookListAdapter(Context context, List<BookGroupMylistBean.GroupsBean> mdatas) {
        super(context, mdatas);
        mGlide=Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_mycreate_booklist, null);
        return new ViewHohler(view);
    }

    @Override
    public void setEmptyView(ImageView iv_empty, TextView tv_empty) {
        // The base setup runs first, then the image and caption overwrite whatever it set.
        super.setEmptyView(iv_empty, tv_empty);
        iv_empty.setImageResource(R.drawable.wushuju);
        tv_empty.setText("暂无书单");
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, BookGroupMylistBean.GroupsBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;

        hohler.tvTitle.setText(bean.getName());
        Date date = new Date();
        // updated_at is given in seconds
        date.setTime(Long.valueOf(bean.getUpdated_at())*1000);
        // Produces text reading "N books · date updated". For example, 12 books gives
        // 共12本·yyyy/MM/dd更新.
        hohler.tvTime.setText("共"+bean.getBooks()+"本·"+simpleDateFormat.format(date)+"更新");
        // The labels read follows, views and likes, each followed by its count.
        hohler.tvVisit.setText("关注 " + bean.getColls() + "  浏览 " + bean.getVisits() + " 点赞 " + bean.getZans());

        // Every row's covers load through the same Glide instance and the same shared options
        // object.
        BigDataNetUtlis.SetBookCover(mGlide,options,context, bean.getImages(), hohler.image1, hohler.image2, hohler.image3);
        hohler.tvDesc.setText(bean.getDesc());
    }


    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.image1)
        ImageView image1;
        @BindView(R.id.image2)
        ImageView image2;
        @BindView(R.id.image3)
        ImageView image3;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_visit)
        TextView tvVisit;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
