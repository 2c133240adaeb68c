/*
 * Binds each SearchMoreBean to a topic row through data binding, passing the row both the
 * SearchMorePresenter and the item. When a search term was supplied, it then recolours the first
 * case-insensitive match of that term inside the row's title view. The term is fixed when the
 * adapter is built, and a null term turns highlighting off for every row.
 */
package com.vellevia.module.find.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemSearchmoreTopicBinding;
import com.vellevia.module.find.bean.net.response.sub.SearchMoreBean;
import com.vellevia.module.find.mvp.presenter.SearchMorePresenter;

import java.util.List;

public class SearchMoreTopicAdapter extends CommonRecyclerViewAdapter<SearchMoreBean,ItemSearchmoreTopicBinding> {
    /**
     * Private and assigned only in the constructor, so showing results for a different term takes
     * a new adapter instance.
     */
    private String content;
    protected SearchMorePresenter mPresenter;

    public SearchMoreTopicAdapter(Context context, int layoutId, List<SearchMoreBean> dataList, SearchMorePresenter presenter, String content) {
        super(context, layoutId, dataList);
        this.mPresenter = presenter;
        this.content=content;

    }

    @Override
    public void bindData(int position, ItemSearchmoreTopicBinding binding, SearchMoreBean data) {
        binding.setPresenter(mPresenter);
        binding.setSearchmore(data);
        if (content != null) {
            setHighLight(content, data.getTitle(), binding.searchmoreTopicTitle);
        }
    }

    @Override
    public int getBRId(int position) {
        return 328;
    }

    // 设置搜索结果关键字变色
    private void setHighLight(String content, String searchData, TextView tv) {
        SpannableString s = new SpannableString(searchData);
        // Both strings are lowercased first, so term "ab" in title "xAByz" gives start 1 and end
        // 3, tinting characters 1 and 2. A miss gives -1, and the view keeps the text the binding
        // supplied.
        int start = searchData.toLowerCase().indexOf(content.toLowerCase());
        int end = start + content.length();
        if (start >= 0) {
            s.setSpan(new ForegroundColorSpan(0xffffa500), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(s);
        }
    }
}
