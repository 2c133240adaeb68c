/*
 * Renders GeneratorsShorJuBean templates as list rows. Placeholders of the form {key} in the
 * content are replaced by their values, and each inserted value gets a clickable span. A copy
 * control puts the shown text on the clipboard. The row title is a fixed prefix plus a Chinese
 * numeral taken from the row position, and Butter Knife builds the holders.
 */
package com.vellevia.mazi.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.mazi.model.GeneratorsShorJuBean;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.weiboutlis.WeiBoContentClickableSpan;

import java.util.ArrayList;
import java.util.List;

public class GeneratoretailsMoreBtonAdapter extends BaseRecyclerAdapter<GeneratorsShorJuBean> {

    public GeneratoretailsMoreBtonAdapter(Context context, List<GeneratorsShorJuBean> mdatas) {
        super(context, mdatas);

    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_genertor_more, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int position, GeneratorsShorJuBean bean) {
        final ViewHohler hohler = (ViewHohler) viewHolder;
         hohler.tvContent.setText(bean.getContent());

         // Collects the start and end offsets of each inserted value, measured in the final
         // substituted text.
         List<GeneratorsShorJuBean.IndexBean>   index = new ArrayList<>();
        String treag = bean.getContent();
        for (int i = 0; i < bean.getValues().size(); i++) {
            GeneratorsShorJuBean.IndexBean indexBean = new GeneratorsShorJuBean.IndexBean();
            // The search runs on treag after earlier keys were replaced, so the offsets already
            // account for length changes. Example: for content "A{x}B{y}" with x="cat" and y="go",
            // x gives start 1 and end 4 and yields "AcatB{y}"; y then gives start 5 and end 7.
            int satr = treag.indexOf("{" + bean.getValues().get(i).getKey() + "}");
            int end = satr + bean.getValues().get(i).getValues().length();
            // String.replace swaps every occurrence of the placeholder, but only the range of the
            // first occurrence is recorded.
            treag = treag.replace("{" + bean.getValues().get(i).getKey() + "}", bean.getValues().get(i).getValues());
            indexBean.setStart(satr);
            indexBean.setEnd(end);
            index.add(indexBean);

        }


        // The builder wraps the fully substituted text, so the recorded offsets index straight
        // into it.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(treag);

        for (int i = 0; i < index.size(); i++) {
            WeiBoContentClickableSpan myClickableSpan = new WeiBoContentClickableSpan(context) {
                @Override
                public void onClick(View widget) {


                }
            };
            // SPAN_INCLUSIVE_INCLUSIVE lets a span grow if text is inserted at either of its
            // edges.
            spannableStringBuilder.setSpan(myClickableSpan, index.get(i).getStart(), index.get(i).getEnd(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        hohler.tvContent.setText(spannableStringBuilder);


        // The listener is set again on each bind, which replaces the one left by an earlier row on
        // a recycled holder.
        hohler.llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies tvContent's current text, which is the content after substitution rather
                // than the raw template.
                cm.setPrimaryClip(ClipData.newPlainText("text", hohler.tvContent.getText().toString()));
                ToastUtil.showToast(context, "已成功复制到剪切板");
            }
        });

        StringBuffer stringBuffer = new StringBuffer();


        stringBuffer.append("描写");
        // Position 0 gives 描写一 and position 10 gives 描写十一. Any position above 10 leaves only the
        // prefix 描写.
        switch (position) {

            case 0:
                stringBuffer.append("一");
                break;
            case 1:
                stringBuffer.append("二");
                break;
            case 2:
                stringBuffer.append("三");
                break;
            case 3:
                stringBuffer.append("四");
                break;
            case 4:
                stringBuffer.append("五");
                break;
            case 5:
                stringBuffer.append("六");
                break;
            case 6:
                stringBuffer.append("七");
                break;
            case 7:
                stringBuffer.append("八");
                break;
            case 8:
                stringBuffer.append("九");
                break;
            case 9:
                stringBuffer.append("十");
                break;

            case 10:
                stringBuffer.append("十一");
                break;

        }
        hohler.tvDesc.setText(stringBuffer.toString());
    }

    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_copy)
        LinearLayout llCopy;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
