/*
 * Binds each SearchMoreBean to a user row through data binding, giving the row the
 * SearchMorePresenter and the item. When a search term exists, it then tints the first
 * case-insensitive occurrence of that term within the row's nickname view. The constructor fixes
 * the term for the adapter's lifetime, and null leaves every nickname uncoloured.
 */
package com.vellevia.module.find.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemSearchmoreUserBinding;
import com.vellevia.module.find.bean.net.response.sub.SearchMoreBean;
import com.vellevia.module.find.mvp.presenter.SearchMorePresenter;

import java.util.List;

public class SearchMoreUserAdapter extends CommonRecyclerViewAdapter<SearchMoreBean,ItemSearchmoreUserBinding> {
    /**
     * Only the constructor writes this private field, so each adapter highlights a single term;
     * null means no highlighting.
     */
    private String content;
    protected SearchMorePresenter mPresenter;

    public SearchMoreUserAdapter(Context context, int layoutId, List<SearchMoreBean> dataList,SearchMorePresenter presenter,String content) {
        super(context, layoutId, dataList);
        this.mPresenter=presenter;
        this.content=content;
    }

    @Override
    public void bindData(int position, ItemSearchmoreUserBinding binding, SearchMoreBean data) {
        binding.setPresenter(mPresenter);
        binding.setSearchmore(data);
        if (content != null) {
            setHighLight(content, data.getNickname(), binding.searchmoreUserNickname);
        }
    }

    @Override
    public int getBRId(int position) {
        return 328;
    }

    // 设置搜索结果关键字变色
    private void setHighLight(String content, String searchData, TextView tv) {
        SpannableString s = new SpannableString(searchData);
        // With term "B" and nickname "abc", lowercasing gives "abc".indexOf("b") = 1, so end = 2
        // and only the second character is tinted. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from
        // growing over text inserted at either edge.
        int start = searchData.toLowerCase().indexOf(content.toLowerCase());
        int end = start + content.length();
        if (start >= 0) {
            s.setSpan(new ForegroundColorSpan(0xffffa500), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(s);
        }
    }
}
