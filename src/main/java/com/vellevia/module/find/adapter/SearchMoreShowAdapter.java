/*
 * Binds product search results through data binding and colours the first match of the search
 * keyword in each product name. The keyword is fixed when the adapter is constructed. If it is
 * null, names keep the plain text the binding set.
 */
package com.vellevia.module.find.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemSearchmoreShowBinding;
import com.vellevia.module.find.bean.net.response.sub.SearchMoreBean;
import com.vellevia.module.find.mvp.presenter.SearchMorePresenter;

import java.util.List;

public class SearchMoreShowAdapter  extends CommonRecyclerViewAdapter<SearchMoreBean, ItemSearchmoreShowBinding>  {
    protected String content;
    protected SearchMorePresenter mPresenter;

    public SearchMoreShowAdapter(Context context, int resId, List<SearchMoreBean> dataList, SearchMorePresenter presenter, String keyword) {
        super(context, resId, dataList);
        mPresenter = presenter;
        content = keyword;

    }

    @Override
    public void bindData(final int position, ItemSearchmoreShowBinding binding, SearchMoreBean data) {
        binding.setPresenter(mPresenter);
        binding.setSearchmore(data);
        // The highlight runs after setSearchmore, so its spanned text replaces the name the
        // binding wrote.
        if(content!=null) {
            setHighLight(content, data.getProductName(), binding.searchmoreShowProducename);
        }
    }

    @Override
    public int getBRId(int position) {
        // Returns the same constant for every position.
        return 328;
    }

    /**
     * 将搜索关键字 高亮
     *
     * @param searchResult
     * @param tv
     */
    private void setHighLight(String keyword, String searchResult, TextView tv) {
        SpannableString ss = new SpannableString(searchResult);

        // Both strings are lowercased, so matching ignores case. For example, keyword "ab" in
        // "xAbc" gives start 1 and end 3. When there is no match, start is -1, no span is set, and
        // the text stays as bound.
        int start = searchResult.toLowerCase().indexOf(keyword.toLowerCase());
        int end = start + keyword.length();
        if (start >= 0) {
            ss.setSpan(new ForegroundColorSpan(0xFFFFA500), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(ss);
        }
    }
}
