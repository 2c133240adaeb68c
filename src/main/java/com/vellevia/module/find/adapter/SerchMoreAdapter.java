/*
 * Binds each SearchMoreBean to a community row through data binding, giving the row the
 * SearchMorePresenter and the item. Afterwards it recolours the first case-insensitive match of
 * the search term within the community name view. The term is supplied at construction and never
 * reassigned, and a null term turns off highlighting for all rows.
 */
package com.vellevia.module.find.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemSearchmoreCommunityBinding;
import com.vellevia.module.find.bean.net.response.sub.SearchMoreBean;
import com.vellevia.module.find.mvp.presenter.SearchMorePresenter;

import java.util.List;

public class SerchMoreAdapter extends CommonRecyclerViewAdapter<SearchMoreBean,ItemSearchmoreCommunityBinding> {
    /**
     * Only the constructor assigns this private field, so every row in this adapter is highlighted
     * against the same term.
     */
    private String content;
    protected SearchMorePresenter mPresenter;

    public SerchMoreAdapter(Context context, int layoutId, List<SearchMoreBean> dataList, SearchMorePresenter presenter,String content) {
        super(context, layoutId, dataList);
        this.mPresenter=presenter;
        this.content=content;

    }

    @Override
    public void bindData(int position, ItemSearchmoreCommunityBinding binding, SearchMoreBean data) {
        binding.setPresenter(mPresenter);
        binding.setSearchmore(data);
        if (content != null) {
            setHighLight(content, data.getCommunityName(), binding.searchmoreCommunityName);
        }
    }

    @Override
    public int getBRId(int position) {
        return 328;
    }

    // 设置搜索结果关键字变色
    private void setHighLight(String content, String searchData, TextView tv) {
        SpannableString s = new SpannableString(searchData);
        // For term "Club" and name "Book club", "book club".indexOf("club") is 5, so end is 9 and
        // the last four characters are tinted. When there is no match, start is -1 and the view
        // keeps its bound text.
        int start = searchData.toLowerCase().indexOf(content.toLowerCase());
        int end = start + content.length();
        if (start >= 0) {
            s.setSpan(new ForegroundColorSpan(0xffffa500), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(s);
        }
    }
}
