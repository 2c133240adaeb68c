/*
 * Shows a list of QidianBean entries in a five-column grid and opens a data screen for whichever
 * entry is tapped. Nothing is loaded here: getPresenter returns null and doAction is empty, so the
 * list arrives only through initAdapter, which needs mBinding already created by initDataBinding.
 * The tap handler picks one of three activities from the entry's title and passes its type and
 * title as strings in a Bundle.
 */
package com.vellevia.module.bigdata.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentNovelSiteBinding;
import com.vellevia.module.bigdata.activity.AppBookDataMoreActivity;
import com.vellevia.module.bigdata.activity.BookDataMoreActivity;
import com.vellevia.module.bigdata.activity.RankingDataMoreActivity;
import com.vellevia.module.bigdata.adapter.NovelSiteAdapter;
import com.vellevia.module.bigdata.model.TaoShuHomePageNewBean;
import com.vellevia.util.IntentUtil;

import java.util.List;

public class NovelSiteFragment extends BaseFragment {
    /**
     * Set from the "type" argument in getExtras, or 0 when that argument is absent.
     */
    private int type;
    private FragmentNovelSiteBinding mBinding;
    private List<TaoShuHomePageNewBean.ResultBean.QidianBean> mdatas;
    private NovelSiteAdapter  adapter;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_novel_site;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated only on the first call; later calls return the same binding object rather than
        // inflating again.
        if (mBinding == null) {
            mBinding = FragmentNovelSiteBinding.inflate(inflater, container, false);
        }
        return mBinding;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void doAction() {
    }

    public void initAdapter(List<TaoShuHomePageNewBean.ResultBean.QidianBean> qidian) {
        // Five spans per row, so 12 entries fill rows of 5, 5 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        mBinding.recyclerNewSeven.setLayoutManager(gridLayoutManager);
        // Each call builds a fresh adapter and listener, replacing whatever the RecyclerView
        // showed before.
        adapter = new NovelSiteAdapter(getActivity(), qidian);
        mBinding.recyclerNewSeven.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion, Object itemData, RecyclerView.ViewHolder holder) {

                TaoShuHomePageNewBean.ResultBean.QidianBean qidianBean = (TaoShuHomePageNewBean.ResultBean.QidianBean)itemData;

                Bundle bundle = new Bundle();
                // Appending "" turns the type into a String, e.g. 3 is sent as "3", so the
                // receiving screen must read it with getString.
                bundle.putString("type", qidianBean.getType() + "");
                bundle.putString("title", qidianBean.getTitle());
                // Checks run in order: an exact 排行榜 title wins first, then any title containing
                // APP, else the generic screen; a title "APP排行榜" is not an exact match, so it goes
                // to AppBookDataMoreActivity.
                if (qidianBean.getTitle().equals("排行榜")) {
                    IntentUtil.gotoActivity(getActivity(), RankingDataMoreActivity.class, bundle);
                } else if (qidianBean.getTitle().contains("APP")) {
                    IntentUtil.gotoActivity(getActivity(), AppBookDataMoreActivity.class, bundle);
                } else {

                    IntentUtil.gotoActivity(getActivity(), BookDataMoreActivity.class, bundle);

                }
            }
        });
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        type = bundle.getInt("type", 0);
    }


}
