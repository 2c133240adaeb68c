/*
 * Binds each UserBean to a search-page user row through data binding, handing the row the
 * SearchPresenter and the item. If a search term exists, it tints the first case-insensitive
 * occurrence of that term in the nickname view. The term is set once by the constructor, and null
 * means nicknames are shown without colour.
 */
package com.vellevia.module.find.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemSearchUserBinding;
import com.vellevia.module.find.bean.net.response.sub.UserBean;
import com.vellevia.module.find.mvp.presenter.SearchPresenter;

import java.util.List;

public class SearchUserAdapter extends CommonRecyclerViewAdapter<UserBean,ItemSearchUserBinding> {
    /**
     * Private and assigned only in the constructor, so one adapter highlights one term for all
     * rows.
     */
    private String content;
    protected SearchPresenter mPresenter;

    public SearchUserAdapter(Context context, int layoutId, List<UserBean> dataList, SearchPresenter presenter,String content) {
        super(context, layoutId, dataList);
        this.mPresenter=presenter;
        this.content=content;
    }

    @Override
    public void bindData(int position, ItemSearchUserBinding binding, UserBean data) {
        binding.setPresenter(mPresenter);
        binding.setSearchmore(data);
        if (content != null) {
            setHighLight(content, data.getNickname(), binding.searchUserNickname);
        }
    }

    @Override
    public int getBRId(int position) {
        return 406;
    }

    // 设置搜索结果关键字变色
    private void setHighLight(String content, String searchData, TextView tv) {
        SpannableString s = new SpannableString(searchData);
        // Only the first hit is coloured. For term "la" in nickname "Lala", the start is 0 and the
        // end is 2, so the second "la" stays plain. A term longer than the nickname can't match,
        // returns -1, and leaves the text alone.
        int start = searchData.toLowerCase().indexOf(content.toLowerCase());
        int end = start + content.length();
        if (start >= 0) {
            s.setSpan(new ForegroundColorSpan(0xffffa500), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(s);
        }
    }
}
