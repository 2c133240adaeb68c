/*
 * Drives a screen where the user picks a two-level category and ticks sites in a three-column
 * grid, then returns the ticked sites to the calling activity. init wires the grid and its click
 * handlers, then starts getRefersiteList. On a 200 response, onNext shows the first category and
 * its first subcategory, and initRelationshipOptions builds the two-level picker from the same
 * data. The picker, the grid and the confirm button share type, type2 and the adapter's current
 * list. So the picker does nothing until the request succeeds, and the returned result is always
 * taken from whatever list is on screen when the toolbar's right button is pressed.
 */
package com.vellevia.mazi.persenter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityTgLlatformBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.TGoPlatformActvity;
import com.vellevia.mazi.adapter.PlatformAdapter;
import com.vellevia.mazi.model.RefersiteBean;
import com.vellevia.mazi.view.TGoPlatformView;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.widget.ProjectToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TGoPlatformPersenter extends BasePresenter<TGoPlatformView> {
    GridLayoutManager gridLayoutManager;

    PlatformAdapter adapter;

    ActivityTgLlatformBinding mBinding;

    /**
     * Stays null until a successful load calls initRelationshipOptions, so taps on tvType before
     * then are ignored.
     */
    private OptionsPickerView Options;

    private TGoPlatformActvity activity;

    /**
     * Names of the chosen first-level category and subcategory; they are set from the first
     * entries on load or from the picker, and are returned as extras.
     */
    private String type;
    private String type2;
    public TGoPlatformPersenter(TGoPlatformView iView) {
        super(iView);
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
     * Call this once before anything else: it stores the activity and binding that every later
     * callback uses, and it ends by firing the one network load.
     */
    public void init(TGoPlatformActvity activity, ActivityTgLlatformBinding mBinding) {
        this.mBinding = mBinding;
        this.activity = activity;
        gridLayoutManager = new GridLayoutManager(activity, 3);
        mBinding.recyclerList.setLayoutManager(gridLayoutManager);

        mBinding.recyclerList.setRefreshProgressStyle(22);

        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(false);

        adapter = new PlatformAdapter(getView().getActivity(), mdatas);
        mBinding.recyclerList.setAdapter(adapter);

        getRefersiteList();

        mBinding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Options!=null)
                    Options.show();
            }
        });

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // The cast holds because the adapter is only ever given third-level lists taken
                // from RefersiteBean.
                RefersiteBean.RefersBean.ListBeanX.ListBean bean1= (RefersiteBean.RefersBean.ListBeanX.ListBean) bean;

                // A click toggles the item, then the counter is recomputed from the adapter's
                // whole list: three ticked items show the text with 3, while zero hides the
                // counter.
                bean1.setCheck(!bean1.isCheck());

                adapter.notifyDataSetChanged();

                int n=0;
                for (int i=0;i<adapter.getDatas().size();i++){
                    if (adapter.getDatas().get(i).isCheck())n++;
                }
                if (n==0){
                    mBinding.tvNumber.setVisibility(View.GONE);
                }else {
                    mBinding.tvNumber.setVisibility(View.VISIBLE);

                    mBinding.tvNumber.setText("已选"+n+"个");
                }

            }
        });
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh list is built on every press and holds only the ticked items of the list
                // currently shown, so ticks left in other subcategories are not returned.
                mdatasSelect = new ArrayList<>();

                for (int i=0;i<adapter.getDatas().size();i++){
                    if (adapter.getDatas().get(i).isCheck())
                        mdatasSelect.add(adapter.getDatas().get(i));
                }
                if (mdatasSelect.size()==0){
                    ToastUtil.showToast(activity,"请选择投稿网站");
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("type", type);
                    intent.putExtra("type2", type2);
                    // The selected beans travel as a JSON string under "list" with result code
                    // 1001, so the caller has to parse it back into the same bean type.
                    intent.putExtra("list", new Gson().toJson(mdatasSelect));
                    activity.setResult(1001, intent);
                    activity.finish();
                }
            }
        });
    }


    private List<RefersiteBean.RefersBean.ListBeanX.ListBean> mdatasSelect;

    private List<RefersiteBean.RefersBean.ListBeanX.ListBean> mdatas;

    /**
     * Flattens the response into parallel name lists for the picker: options1Items[i] is the name
     * of refers[i], and options1Items2[i] holds the names of refers[i]'s subcategories in the same
     * order, so picker indexes map straight back into refersiteBean.
     */
    private void initRelationshipOptions(RefersiteBean refersiteBean) {

        final List<String> options1Items = new ArrayList<>();
        final List<List<String>> options1Items2 = new ArrayList<>();
        for (int i = 0; i < refersiteBean.getRefers().size(); i++) {
            options1Items.add(refersiteBean.getRefers().get(i).getName());


            List<String> options2Items3_01 = new ArrayList<>();
            for (int j = 0; j < refersiteBean.getRefers().get(i).getList().size(); j++) {
                options2Items3_01.add(refersiteBean.getRefers().get(i).getList().get(j).getName());

            }
            options1Items2.add(options2Items3_01);
        }

        //选项选择器
        Options = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // With options1=1 and options2=2, type comes from refers[1], type2 from
                // refers[1].list[2], and the grid switches to refers[1].list[2].list.
                mBinding.tvType.setText("当前类型：" + options1Items.get(options1) + "-" + options1Items2.get(options1).get(options2));

                type = options1Items.get(options1);
                type2 = options1Items2.get(options1).get(options2);
                adapter.setDatas(refersiteBean.getRefers().get(options1).getList().get(options2).getList());
                // The counter is hidden first, so a null or empty new list returns early with
                // nothing shown; otherwise the check flags already on the new list's items are
                // counted again.
                mBinding.tvNumber.setVisibility(View.GONE);
                if (adapter.getDatas() == null || adapter.getDatas().size() == 0)
                    return;

                int n = 0;
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if (adapter.getDatas().get(i).isCheck()) n++;
                }
                if (n == 0) {
                    mBinding.tvNumber.setVisibility(View.GONE);
                } else {
                    mBinding.tvNumber.setVisibility(View.VISIBLE);

                    mBinding.tvNumber.setText("已选" + n + "个");
                }


            }
        }).setTitleText("请选择分类").build();

        Options.setPicker(options1Items, options1Items2);//二级选择器
        // Preselects the first entry, which matches what onNext put on screen.
        Options.setSelectOptions(0);
    }

    private void getRefersiteList() {
        Map<String, String> map = new HashMap<>();

        String URL = "https://api.example/mazimodule/v4/";

        // The request runs on the io scheduler and its results arrive on the main thread, so the
        // callbacks can touch views directly.
        HttpRequestMazi.getHttpRequest().
                getApiService(MaZiApiService.class,URL)
                .getRefersiteList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<ApiResponse<RefersiteBean>>() {
            @Override
            protected void onError(ApiException ex) {
                ToastUtil.showToast(activity,"获取投稿网站失败");
            }

            @Override
            protected void onResultError(ApiException ex) {
                ToastUtil.showToast(activity,"获取投稿网站失败");
            }

            @Override
            public void onNext(ApiResponse<RefersiteBean> response) {
                // Only status "200" counts as success. The first category and its first
                // subcategory are shown by default, and the grid is filled from that subcategory
                // before the picker is built.
                if (response.getStatus().equals("200")) {
                    mBinding.tvType.setText("当前类型："+response.getResult().getRefers().get(0).getName()+"-"+response.getResult().getRefers().get(0).getList().get(0).getName());

                    type=response.getResult().getRefers().get(0).getName();
                    type2=response.getResult().getRefers().get(0).getList().get(0).getName();


                    adapter.setDatas(response.getResult().getRefers().get(0).getList().get(0).getList());

                    initRelationshipOptions(response.getResult());

                } else {
                    ToastUtil.showToast(activity,"获取投稿网站失败");
                }
            }
        });

    }

}
