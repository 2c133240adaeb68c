/*
 * Binds each TopicBean to a search-page topic row via data binding, passing the SearchPresenter
 * and the item to the row. When a term was given, it recolours the first case-insensitive match of
 * that term in the title view, searchTopicTitles. The term is fixed at construction, and null
 * disables the colouring.
 */
package com.vellevia.module.find.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemSearchTopicBinding;
import com.vellevia.module.find.bean.net.response.sub.TopicBean;
import com.vellevia.module.find.mvp.presenter.SearchPresenter;

import java.util.List;

public class SearchTopicAdapter extends CommonRecyclerViewAdapter<TopicBean,ItemSearchTopicBinding> {
    /**
     * Written only by the constructor; because it is private, changing the highlighted term means
     * building another adapter.
     */
    private String content;
    protected SearchPresenter mPresenter;

    public SearchTopicAdapter(Context context, int layoutId, List<TopicBean> dataList, SearchPresenter presenter,String content) {
        super(context, layoutId, dataList);
        this.mPresenter=presenter;
        this.content=content;

    }

    @Override
    public void bindData(int position, ItemSearchTopicBinding binding, TopicBean data) {
        binding.setPresenter(mPresenter);
        binding.setSearchmore(data);
        if (content != null) {
            setHighLight(content, data.getTitle(), binding.searchTopicTitles);
        }
    }

    @Override
    public int getBRId(int position) {
        return 380;
    }

    // 设置搜索结果关键字变色
    private void setHighLight(String content, String searchData, TextView tv) {
        SpannableString s = new SpannableString(searchData);
        // For term "Java" and title "My java notes", the lowercased title yields indexOf = 3 and
        // end = 7, so "java" at characters 3 to 6 is tinted. A title without the term leaves the
        // view as bound.
        int start = searchData.toLowerCase().indexOf(content.toLowerCase());
        int end = start + content.length();
        if (start >= 0) {
            s.setSpan(new ForegroundColorSpan(0xffffa500), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(s);
        }
    }
}
