/*
 * Binds community search results through data binding and colours the first match of the search
 * keyword in each community name. The keyword is fixed when the adapter is constructed. If it is
 * null, names are shown exactly as the binding set them.
 */
package com.vellevia.module.find.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemSearchCommunityBinding;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.module.find.mvp.presenter.SearchPresenter;

import java.util.List;

public class SearchCommunityAdapter extends CommonRecyclerViewAdapter<CommunitysBean, ItemSearchCommunityBinding> {
    private SearchPresenter mPresenter;
    private String contnet;
    public SearchCommunityAdapter(Context context,  int resId, List<CommunitysBean> dataList, SearchPresenter presenter,String keyword) {
        super(context, resId, dataList);
        mPresenter = presenter;
        contnet = keyword;
    }
    @Override
    public void bindData(int position, ItemSearchCommunityBinding binding, CommunitysBean data) {
        binding.setPresenter(mPresenter);
        binding.setSearch(data);
        // The highlight runs after setSearch, so its spanned text replaces the plain name the
        // binding wrote.
        if(contnet!=null) {
            setHighLight(contnet, data.getCommunityName(), binding.searchCommunityName);
        }
    }
    @Override
    public int getBRId(int position) {
        // Returns a fixed value for every position.
        return 48;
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
        // "xAbc" gives start 1 and end 3. With no match, start is -1, and the text stays as bound.
        int start = searchResult.toLowerCase().indexOf(keyword.toLowerCase());
        int end  = start + keyword.length();
        if (start >= 0) {
            ss.setSpan(new ForegroundColorSpan(0xFFFFA500), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(ss);
        }
    }
}
