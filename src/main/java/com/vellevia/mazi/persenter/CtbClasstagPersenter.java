/*
 * Shows a four-column grid of tags for one book type, lets the user check up to five, and returns
 * the checked tags to the calling screen. `init` wires the grid and fills it from a tag list
 * cached in SharedPreferences under "c2bclasstag", or starts a network fetch when that cache is
 * empty. Both paths keep only tags whose type equals `bookGender`, then pre-check those whose ids
 * appear in the book's comma-separated tag id string. The adapter's list is where check state
 * lives: item clicks flip it, and the toolbar's right button reads it back. `stop` cancels a fetch
 * that is still running.
 */
package com.vellevia.mazi.persenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityCtbClasstagBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.CtbClasstagActivity;
import com.vellevia.mazi.adapter.CtbClasstagAdapter;
import com.vellevia.mazi.model.C2bClassBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.view.CtbClasstagView;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.widget.ProjectToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CtbClasstagPersenter extends BasePresenter<CtbClasstagView> {
    private CtbClasstagActivity activity;
    private ActivityCtbClasstagBinding mBinding;
    private CtbClasstagAdapter adapter;

    /**
     * Passed to the adapter when it is built; what the grid shows comes from the later `setDatas`
     * calls.
     */
    private List<C2bClassBean.TagListBean> mdatas;
    BookListBean body;
    private int bookGender;
    /**
     * Holds the only network fetch so `stop` can cancel it before its callback touches the
     * adapter.
     */
    private Subscription subscription;
    public CtbClasstagPersenter(CtbClasstagView view){super(view);}

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Must run before any click or fetch callback, since those use the adapter and activity stored
     * here; `data` may be null, and then nothing is pre-checked.
     */
    public void init(CtbClasstagActivity activity,ActivityCtbClasstagBinding mBinding,BookListBean data,int bookGender){
        this.activity = activity;
        this.body = data;
        this.mBinding = mBinding;
        this.bookGender=bookGender;
        GridLayoutManager layoutManager=new GridLayoutManager(activity,4);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CtbClasstagAdapter(activity,mdatas);
        mBinding.recyclerView.setAdapter(adapter);
        // The same key is written in `onNext`, so after one successful fetch every later screen
        // skips the network.
        String classtaglist = SpUtil.getString(activity,"c2bclasstag","");
        if(!TextUtils.isEmpty(classtaglist)){
            C2bClassBean c2bClassBean = new Gson().fromJson(classtaglist,C2bClassBean.class);
            List<C2bClassBean.TagListBean> stringList = new ArrayList<>();
            // Filtering runs on each open because the cache holds tags of all types.
            for (C2bClassBean.TagListBean classListBean : c2bClassBean.getTagList()) {
                 if(classListBean.getType()==bookGender){
                     stringList.add(classListBean);
                }
            }
            c2bClassBean.setTagList(stringList);
            // For example, a tag id string "3,7" against visible tags with ids 3, 5 and 7 checks 3
            // and 7 and leaves 5 unchecked.
            if(data!=null&&!TextUtils.isEmpty(data.getTagIdStr())){
                String[] tagIds= data.getTagIdStr().split(",");
                for(int i=0;i<tagIds.length;i++){
                    for(int j=0;j<c2bClassBean.getTagList().size();j++){
                        // The id is turned into a string and compared exactly, so an entry like "
                        // 7" with a space matches nothing.
                        if(tagIds[i].equals(c2bClassBean.getTagList().get(j).getTagId()+"")){
                            c2bClassBean.getTagList().get(j).setCheck(true);
                        }
                    }
                }
            }

            adapter.setDatas(c2bClassBean.getTagList());
        }else {
            // The grid stays empty until the fetch answers.
            getCtbClasstagList();
        }
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o, RecyclerView.ViewHolder holder) {
                        // Unchecking is always allowed; the limit applies only when checking.
                        C2bClassBean.TagListBean classListBean=(C2bClassBean.TagListBean)o;
                        if(classListBean.isCheck()){
                            classListBean.setCheck(false);
                        }else {
                            // Counts the checks already set, so with five checked a sixth click
                            // only shows a toast and changes nothing.
                            int len=0;
                            for(int i=0;i< adapter.getDatas().size();i++){
                                if(adapter.getDatas().get(i).isCheck()){
                                    len++;
                                }
                            }
                            if(len < 5 ){
                                classListBean.setCheck(true);
                            }else {
                                ToastUtil.ShowToast(activity,"最多选择5个标签");
                            }
                        }
                        // Redraws the whole list, since the check flag lives on the bean rather
                        // than in the view.
                        adapter.notifyDataSetChanged();
            }
        });
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // Joins names and ids in list order, each followed by a comma.
                int len=0;
                StringBuffer stringBuffer = new StringBuffer();
                StringBuffer stringBuffer1 =new StringBuffer();
                for(int i=0;i<adapter.getDatas().size();i++){
                    if(adapter.getDatas().get(i).isCheck()){
                        len++;
                        stringBuffer.append(adapter.getDatas().get(i).getTagName()+",");
                        stringBuffer1.append(adapter.getDatas().get(i).getTagId()+",");
                    }
                }
                // With at least one tag checked each buffer ends in a comma, so cutting the last
                // character cannot go negative.
                if(len >= 1){
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // For example, checked ids 3 and 7 build "3,7," and are sent as "3,7".
                    bundle.putString("classId", stringBuffer1.toString().substring(0,stringBuffer1.toString().length()-1));
                    bundle.putString("className", stringBuffer.toString().substring(0,stringBuffer.toString().length()-1));
                    intent.putExtra("result", bundle);
                    // The caller receives code 1006 and a bundle under "result" holding "classId"
                    // and "className".
                    activity.setResult(1006, intent);
                    activity.finish();
                }else{
                    ToastUtil.ShowToast(activity,"请选择标签！");
                }
            }
        });
    }

    /**
     * Fetches the tag list on an IO thread and handles the reply on the main thread, keeping the
     * subscription for `stop`.
     */
    private void getCtbClasstagList() {
        Map<String, String> params = new HashMap<>();
        subscription = HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.writer.example/contributionmodule/v3/").getCtbClasstagList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<C2bClassBean>>() {

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.ShowToast(activity,"标签加载失败，请重试");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        ToastUtil.ShowToast(activity,"标签加载失败，请重试");
                    }

                    @Override
                    public void onNext(ApiResponse<C2bClassBean> c2bClassBeanApiResponse) {
                        // Any status other than "200" is ignored silently, leaving the grid empty.
                        if (c2bClassBeanApiResponse.getStatus().equals("200")) {
                            // Caches the full reply before filtering, so books of another type can
                            // reuse it.
                            SpUtil.putString(activity,"c2bclasstag",new Gson().toJson(c2bClassBeanApiResponse.getResult()));
                            List<C2bClassBean.TagListBean> stringList = new ArrayList<>();
                            for (C2bClassBean.TagListBean classListBean : c2bClassBeanApiResponse.getResult().getTagList()) {
                                if(classListBean.getType()==bookGender){
                                    stringList.add(classListBean);
                                }
                            }
                            // Same filter and pre-check as the cached path in `init`, applied to
                            // the fresh reply.
                            c2bClassBeanApiResponse.getResult().setTagList(stringList);
                            if(body!=null&&!TextUtils.isEmpty(body.getTagIdStr())){
                                String[] tagIds= body.getTagIdStr().split(",");
                                for(int i=0;i<tagIds.length;i++){
                                    for(int j=0;j<c2bClassBeanApiResponse.getResult().getTagList().size();j++){
                                        if(tagIds[i].equals(c2bClassBeanApiResponse.getResult().getTagList().get(j).getTagId()+"")){
                                            c2bClassBeanApiResponse.getResult().getTagList().get(j).setCheck(true);
                                        }
                                    }
                                }
                            }
                            adapter.setDatas(c2bClassBeanApiResponse.getResult().getTagList());
                        }
                    }
                });
    }

}
