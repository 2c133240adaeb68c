/*
 * Lists a book's chapters as RecyclerView rows on the shared base adapter. Each row shows the
 * title, the word count with the last update time, a status icon and an edit icon. Taps on the
 * edit icon pass the chapter bean to the EditClickListener given through setEditClickListener.
 * When the list is empty, the base empty view is reused with this list's own image and text.
 */
package com.vellevia.mazi.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.mazi.model.ShuQiChapterListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BookChapterListAdapter extends BaseRecyclerAdapter<ShuQiChapterListBean.ChaptersBean> {
    private EditClickListener editClickListener;

    /**
     * One formatter is built in the constructor and shared by every bind; its pattern gives
     * year-month-day, two spaces, then the 24-hour time.
     */
    SimpleDateFormat simpleDateFormat;

    public BookChapterListAdapter(Context context, List<ShuQiChapterListBean.ChaptersBean> mdatas) {
        super(context, mdatas);
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    }

    @Override
    public void setEmptyView(ImageView iv_empty, TextView tv_empty) {
        // The base setup runs first, then its image and text are replaced with this list's empty
        // message.
        super.setEmptyView(iv_empty, tv_empty);
        iv_empty.setImageResource(R.drawable.wushuju);
        tv_empty.setText("暂无已发布的章节");
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_book_chapter, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, final ShuQiChapterListBean.ChaptersBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvTitle.setText(bean.getTitle());
        Date date = new Date();
        // The update time is taken as seconds and multiplied by 1000, because Date counts
        // milliseconds; a value of 90 becomes 90000 ms.
        date.setTime(Long.valueOf(bean.getUTime())*1000);
        hohler.tvWords.setText(bean.getWord_count() + "字 ｜  " + simpleDateFormat.format(date) + "更新");
        // A status outside 101 to 106 matches no case, so imStatus keeps whatever image the reused
        // holder showed last.
        switch (bean.getStatus()) {
            case 101:   //草稿
                hohler.imStatus.setImageResource(R.drawable.shuqi_caogao);
                break;
            case 102:   //回收站
                hohler.imStatus.setImageResource(R.drawable.shuqi_huishou);
                break;
            case 103:   //审核中
                hohler.imStatus.setImageResource(R.drawable.shuqi_shenhe);
                break;
            case 104:   //已上线
                hohler.imStatus.setImageResource(R.drawable.shuqi_shangxian);
                break;
            case 105:   //驳回
                hohler.imStatus.setImageResource(R.drawable.shuqi_bohui);
                break;
            case 106:   //已删除
                hohler.imStatus.setImageResource(R.drawable.shuqi_shanchu);
                break;
        }

        // Only status 103 gets the not-editable icon and label; every other status, unknown ones
        // included, shows the edit icon and label.
        if (bean.getStatus()==103) {
            hohler.imEdit.setImageResource(R.drawable.shuqi_bukebianji);
            hohler.tvEditWord.setText("不可编辑");
        } else {
            hohler.imEdit.setImageResource(R.drawable.shuqi_bianji);
            hohler.tvEditWord.setText("编辑");
        }

        // The listener is attached for every status, so a click on a status 103 row still reaches
        // EditClick with its bean.
        hohler.imEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editClickListener.EditClick(bean);
            }
        });

    }


    /**
     * Shows a dialog with msg in its text view; it closes when the user taps outside it or taps
     * its cancel view.
     */
    private void Dialog(String msg) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_fail_popup);
        TextView tv_th = (TextView) window.findViewById(R.id.tv_th);
        tv_th.setText(msg);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }

    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.im_status)
        ImageView imStatus;
        @BindView(R.id.tv_words)
        TextView tvWords;
        @BindView(R.id.im_edit)
        ImageView imEdit;
        // im_edit's word; it has no @BindView, so the generated binding neither sets nor clears it.
        TextView tvEditWord;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvEditWord = (TextView) itemView.findViewById(R.id.tv_edit_word);
        }
    }

    public void setEditClickListener(EditClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    public interface EditClickListener {
        void EditClick(ShuQiChapterListBean.ChaptersBean bean);
    }

}
