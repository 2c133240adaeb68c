/*
 * Shows BookListBean entries as cards with a cover, title, category, online chapter count and
 * status label. onCreate inflates a ViewHohler and onBind fills it; both override
 * BaseRecyclerAdapter hooks. onBind also attaches three click handlers, each capturing the bound
 * bean. The cover opens UpDataBookActivity for that book, and the more icon forwards the bean to
 * the listener set through setOnMoreShuqiClickListener. The open button either sends a deep link
 * to an external app or opens a download page. Cover images load through Glide with one
 * RequestOptions object that the adapter keeps for all rows.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.mazi.activity.UpDataBookActivity;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.GlideRoundTransform;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.JumpApplictionUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.List;

public class CodeCharacterShuQiAdapter extends BaseRecyclerAdapter<BookListBean> {

    /**
     * Shared by every row; onBind sets the placeholder, error image and rounded transform on it
     * before each load.
     */
    RequestOptions options = new RequestOptions();
    /**
     * Must be set through setOnMoreShuqiClickListener before a more icon is tapped, since the
     * click handler calls it directly.
     */
    private onMoreShuqiClickListener onMoreShuqiClickListener;

    private Glide mGlide;
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    LoginResponse loginResponse;
    public CodeCharacterShuQiAdapter(Context context, List<BookListBean> mdatas) {
        super(context, mdatas);
        mGlide=Glide.get(context);
        // Loads the stored login response from SPUtil, keyed by the class's full name.
        loginResponse= SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Passing parent with false resolves the root's layout params without attaching the view,
        // leaving RecyclerView to add it.
        View view = mInflater.inflate(R.layout.item_code_list_shuqi, parent, false);
        return new ViewHohler(view);
    }


    /**
     * Runs the base empty-view setup first, then replaces its image and text with this list's own
     * icon and message.
     */
    @Override
    public void setEmptyView(ImageView iv_empty, TextView tv_empty) {
        super.setEmptyView(iv_empty, tv_empty);
        iv_empty.setImageResource(R.drawable.content_delete);
        tv_empty.setText("暂无书籍");
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, BookListBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // Reset on every bind so a recycled holder starts with the label shown and the open button
        // hidden; the switch may then change these.
        hohler.tvShuqiStatus.setVisibility(View.VISIBLE);
        hohler.tv_open_shuqi.setVisibility(View.GONE);

        // 101, 103 and 105 keep the open button hidden and give a grey, amber or red label; 104
        // reveals the button and gives a blue label. Only these four values restyle the label.
        switch (bean.getStatus()) {
            case 101:
                hohler.tv_open_shuqi.setVisibility(View.GONE);
                hohler.tvShuqiStatus.setBackgroundResource(R.drawable.shape_shuaqi_status2);
                hohler.tvShuqiStatus.setText("草稿");
                hohler.tvShuqiStatus.setTextColor(Color.parseColor("#C4C4C4"));
                break;
            case 103:
                hohler.tv_open_shuqi.setVisibility(View.GONE);
                hohler.tvShuqiStatus.setBackgroundResource(R.drawable.shape_shuaqi_status2);
                hohler.tvShuqiStatus.setText("审核中");
                hohler.tvShuqiStatus.setTextColor(Color.parseColor("#FFB518"));
                break;
            case 104:
               hohler.tv_open_shuqi.setVisibility(View.VISIBLE);
                hohler.tvShuqiStatus.setBackgroundResource(R.drawable.shape_shuaqi_status1);
                hohler.tvShuqiStatus.setText("已上线");
                hohler.tvShuqiStatus.setTextColor(Color.parseColor("#0073FF"));
                break;
            case 105:
                hohler.tv_open_shuqi.setVisibility(View.GONE);
                hohler.tvShuqiStatus.setBackgroundResource(R.drawable.shape_shuaqi_status3);
                hohler.tvShuqiStatus.setText("驳回");
                hohler.tvShuqiStatus.setTextColor(Color.parseColor("#E95555"));
                break;
        }

        // The handler uses the bean captured at this bind; rebinding the holder replaces the
        // listener with one for the new bean.
        hohler.tv_open_shuqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the helper returns true for the fixed package name, a deep link carrying the
                // book's partner id is built; otherwise the fallback page is opened.
                if (JumpApplictionUtil.doStartApplicationWithPackageName(context,"com.shuqi.controller")){
                    // Only bookId varies; every other params field is a fixed string.
                    String json = "{\"pageName\":\"read\",\"params\":{\"bookId\":\"" + bean.getPartner_id() + "\",\"bookName\":\"书名\",\"formats\":\"1网文 2epub\",\"topClass\":\"502网文  503出版物   666漫画   667轻小说\"}}";
                    Intent intent=new Intent();
                    try {
                        // The JSON is percent-encoded in the GBK charset as the params query
                        // value; the intent carries only this data URI, with no explicit action or
                        // component.
                        intent.setData(Uri.parse("shuqi://openapp?params=" + URLEncoder.encode(json, "GBK")));
                        context.startActivity(intent);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                }else{
                    // The fallback opens the fixed web address with ACTION_VIEW.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setAction("android.intent.action.VIEW");
                    String url = "http://t.shuqi.com/?#!/ac/in/ct/download";
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        url = "http://" + url;
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    context.startActivity(intent);
                }
            }
        });
        // Tapping the cover opens UpDataBookActivity with type "2" and the book uuid in the
        // bundle.
        hohler.im_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putString("Book_uuid", bean.getBook_uuid());
                IntentUtil.gotoActivity(context, UpDataBookActivity.class, bundle);
            }
        });

        // The shared options are reconfigured on each bind: one default drawable serves as both
        // placeholder and error, and GlideRoundTransform is applied with argument 6.
        options.placeholder(R.drawable.shujia_moren)
                .error(R.drawable.shujia_moren)
                .transform(new GlideRoundTransform(context, 6));
        mGlide.with(context)
                .load(bean.getAvatar())
                .apply(options)
                .into(hohler.im_cover);
        // TextUtils.isEmpty covers both null and "", so either one falls back to the "暂无" text
        // after the category prefix.
        if (TextUtils.isEmpty(bean.getBook_type())) {
            hohler.tvDesc.setText("分类:暂无");
        } else {
            hohler.tvDesc.setText("分类:" + bean.getBook_type());
        }
        // Null and zero counts both print 0. For example, null gives "已上线章节数:0章" and 12 gives
        // "已上线章节数:12章"; both branches show v1 and tvDesc2.
        if ((bean.getChapter_nums() == null || (bean.getChapter_nums() != null && bean.getChapter_nums() == 0))) {
            hohler.v1.setVisibility(View.VISIBLE);
            hohler.tvDesc2.setVisibility(View.VISIBLE);
            hohler.tvDesc2.setText("已上线章节数:0章");
        } else {
            hohler.v1.setVisibility(View.VISIBLE);
            hohler.tvDesc2.setVisibility(View.VISIBLE);
            hohler.tvDesc2.setText("已上线章节数:" + bean.getChapter_nums() + "章");
        }
        hohler.tvName.setText(bean.getTitle());
        hohler.im_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreShuqiClickListener.onMoreShuqi(bean);

            }
        });
    }

    /**
     * Stores the listener used by the more icon; a later call replaces the earlier one.
     */
    public void setOnMoreShuqiClickListener(CodeCharacterShuQiAdapter.onMoreShuqiClickListener onMoreShuqiClickListener) {
        this.onMoreShuqiClickListener = onMoreShuqiClickListener;
    }

    /**
     * Callback for the more icon, given the bean bound to the tapped row.
     */
    public interface onMoreShuqiClickListener {
        void onMoreShuqi(BookListBean bean);
    }

    /**
     * Row holder whose annotated fields are filled from the item layout by ButterKnife.bind in the
     * constructor.
     */
    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.im_cover)
        ImageView im_cover;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_desc2)
        TextView tvDesc2;
        @BindView(R.id.v1)
        View v1;
        @BindView(R.id.im_more)
        ImageView im_more;
        @BindView(R.id.tv_shuqi_status)
        TextView tvShuqiStatus;
        @BindView(R.id.tv_open_shuqi)
        TextView tv_open_shuqi;
        @BindView(R.id.tv_mazi)
        TextView  tv_mazi;
        public ViewHohler(View itemView) {
            super(itemView);
            // Binding in the constructor sets each field once per inflated row, and the fields are
            // reused across rebinds.
            ButterKnife.bind(this, itemView);
        }
    }
}
