/*
 * Shows FileBean entries as a file list: each row gets a name, a folder or file icon and a time
 * line, and folders also show an item count. When the list is empty, the base adapter's empty view
 * gets this list's own image and message.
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
import com.vellevia.mazi.model.FileBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FileMangerAdapter extends BaseRecyclerAdapter<FileBean> {

    public FileMangerAdapter(Context context, List<FileBean> mdatas) {
        super(context, mdatas);

    }

    /**
     * One formatter is shared by every bind. The pattern stops at minutes, so seconds in getTime
     * are dropped from the display.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_file, null);
        return new ViewHohler(view);
    }

    @Override
    public void setEmptyView(ImageView iv_empty, TextView tv_empty) {
        // Super runs first and the image and text are replaced afterwards, so these values win
        // over whatever the base sets.
        super.setEmptyView(iv_empty, tv_empty);
        iv_empty.setImageResource(R.drawable.wushuju);
        tv_empty.setText("暂无满足条件的文件");

    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int position, FileBean bean) {
        final ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvName.setText(bean.getName());
        if (bean.getType() == 0) {//文件夹
            Date date = new Date();
            // Date.setTime takes epoch milliseconds, so getTime is read as milliseconds. For a
            // folder whose getSize is 3, the line reads "3项 | " followed by the formatted time.
            date.setTime(bean.getTime());
            hohler.imType.setImageResource(R.drawable.foldermazi);
            hohler.tvTime.setText(bean.getSize() + "项" + " | " + simpleDateFormat.format(date));
        } else {
            Date date = new Date();
            date.setTime(bean.getTime());
            hohler.imType.setImageResource(R.drawable.filemazi);
            hohler.tvTime.setText("" + simpleDateFormat.format(date));
        }
    }

    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.im_type)
        ImageView imType;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
