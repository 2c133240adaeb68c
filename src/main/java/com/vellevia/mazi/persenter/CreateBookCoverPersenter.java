/*
 * Shows a fixed list of image URLs in a two-column grid and returns the one the user taps to the
 * calling screen. init picks one of three URL sets by type, sets up the list with refresh and
 * load-more turned off, and binds an adapter whose item click sets the activity result and closes
 * the activity. The presenter's lifecycle methods do nothing.
 */
package com.vellevia.mazi.persenter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityCreateBookCoverBinding;
import com.vellevia.mazi.activity.CreateBookCoverActivity;
import com.vellevia.mazi.adapter.CreateBookCoverAdapter;
import com.vellevia.mazi.view.CreateBookCoverView;

import java.util.ArrayList;
import java.util.List;

public class CreateBookCoverPersenter extends BasePresenter<CreateBookCoverView> {

    /**
     * Two-column grid created in init.
     */
    GridLayoutManager gridLayoutManager;
    private CreateBookCoverAdapter adapter;
    /**
     * Activity that receives the result and is finished when an image is chosen.
     */
    private CreateBookCoverActivity activity;
    private ActivityCreateBookCoverBinding mBinding;
    /**
     * URLs for the chosen type, filled in init and handed to the adapter.
     */
    List<String> mdatas;

    public CreateBookCoverPersenter(CreateBookCoverView createBookCoverView) {
        super(createBookCoverView);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    /**
     * Type 2 selects a set of ten URLs and type 1 a set of six; any other value selects a third
     * set of six. The type is also passed to the adapter.
     */
    public void init(CreateBookCoverActivity createBookCoverActivity, ActivityCreateBookCoverBinding mBinding, int type) {
        this.activity = createBookCoverActivity;
        this.mBinding = mBinding;
        mdatas = new ArrayList<>();
        if (type == 2) {
            mdatas.add("http://assets-cdn.novelapp.example/bg_10.png");
            mdatas.add("http://assets-cdn.novelapp.example/bg_9.png");
            mdatas.add("http://assets-cdn.novelapp.example/bg_8.png");
            mdatas.add("http://assets-cdn.novelapp.example/bg_1.png");
            mdatas.add("http://assets-cdn.novelapp.example/bg_2.png");
            mdatas.add("http://assets-cdn.novelapp.example/bg_3.png");
            mdatas.add("http://assets-cdn.novelapp.example/bg_4.png");
            mdatas.add("http://assets-cdn.novelapp.example/bg_5.png");
            mdatas.add("http://assets-cdn.novelapp.example/bg_6.png");
            mdatas.add("http://assets-cdn.novelapp.example/bg_7.png");
        } else if(type==1){
            mdatas.add("https://img.novelapp.example/team_img1.png");
            mdatas.add("https://img.novelapp.example/team_img2.png");
            mdatas.add("https://img.novelapp.example/team_img3.png");
            mdatas.add("https://img.novelapp.example/team_img4.png");
            mdatas.add("https://img.novelapp.example/team_img5.png");
            mdatas.add("https://img.novelapp.example/team_img6.png");

        } else{
            mdatas.add("http://img.novelapp.example/cover_1.png");
            mdatas.add("http://img.novelapp.example/cover_2.png");
            mdatas.add("http://img.novelapp.example/cover_3.png");
            mdatas.add("http://img.novelapp.example/cover_4.png");
            mdatas.add("http://img.novelapp.example/cover_5.png");
            mdatas.add("http://img.novelapp.example/cover_6.png");
        }

        // Two images per row.
        gridLayoutManager = new GridLayoutManager(activity, 2);
        mBinding.recyclerList.setLayoutManager(gridLayoutManager);

        mBinding.recyclerList.setRefreshProgressStyle(22);

        // The list is fixed, so both load-more and pull-to-refresh are turned off.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(false);

        // The adapter is built with the view's activity, not the activity passed in, and starts
        // with the same URL list.
        adapter = new CreateBookCoverAdapter(getView().getActivity(), mdatas, type);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);

        // Hands the same list to the adapter again after it is attached.
        adapter.setDatas(mdatas);

        // The tapped URL is returned under both "image" and "path", with its grid position under
        // "position", as result code 1000; the activity then finishes, so the caller gets the
        // choice at once.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                String image = (String) bean;
                Intent intent = new Intent();
                intent.putExtra("image", image);
                intent.putExtra("path", image);
                intent.putExtra("position", position);
                activity.setResult(1000, intent);
                activity.finish();
            }
        });

    }

}
