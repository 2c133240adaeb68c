/*
 * Fills each search-page work row from a ShowBean by data binding, handing the row the
 * SearchPresenter and the item. It then colours the first case-insensitive hit of the search term
 * inside the product name shown in the searchCommunityName view. The term comes from the
 * constructor and never changes, and a null term skips highlighting.
 */
package com.vellevia.module.find.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemSearchShowBinding;
import com.vellevia.module.find.bean.net.response.sub.ShowBean;
import com.vellevia.module.find.mvp.presenter.SearchPresenter;

import java.util.List;

public class SearchShowAdapter extends CommonRecyclerViewAdapter<ShowBean,ItemSearchShowBinding> {
    /**
     * Set once in the constructor and private, so it stays the same for every row this adapter
     * binds.
     */
    private String content;
    protected SearchPresenter mPresenter;

    public SearchShowAdapter(Context context, int layoutId, List<ShowBean> dataList, SearchPresenter presenter,String content) {
        super(context, layoutId, dataList);
        this.mPresenter=presenter;
        this.content=content;

    }

    @Override
    public void bindData(int position, ItemSearchShowBinding binding, ShowBean data) {
        binding.setPresenter(mPresenter);
        binding.setSearchmore(data);
        if (content != null) {
            setHighLight(content, data.getProductName(), binding.searchCommunityName);
        }
    }

    @Override
    public int getBRId(int position) {
        return 354;

    }

    // 设置搜索结果关键字变色
    private void setHighLight(String content, String searchData, TextView tv) {
        SpannableString s = new SpannableString(searchData);
        // An empty term still matches: indexOf("") returns 0, so end is 0 and a zero-length span
        // is set. The view is then given a plain-looking copy of the product name. A term with no
        // hit returns -1 and changes nothing.
        int start = searchData.toLowerCase().indexOf(content.toLowerCase());
        int end = start + content.length();
        if (start >= 0) {
            s.setSpan(new ForegroundColorSpan(0xffffa500), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(s);
        }
    }
}
