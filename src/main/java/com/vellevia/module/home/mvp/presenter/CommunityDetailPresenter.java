/*
 * Builds the community detail screen from one network response. init stores the activity, binding
 * and community. requestCommunityHomePage then sends the saved token and user id with the
 * community id, and on status 200 passes the result to initView on the main thread. initView fills
 * an XRecyclerView with a top header, up to three further header sections from getHeader, and an
 * adapter over the community's dynamic list. init must run before the request, because the request
 * reads the stored community, activity and binding.
 */
package com.vellevia.module.home.mvp.presenter;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.GlobUtils;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityCommunityDetailBinding;
import com.vellevia.databinding.CommunityDetailHeader1Binding;
import com.vellevia.databinding.CommunityDetailHeader2Binding;
import com.vellevia.databinding.CommunityDetailHeader3Binding;
import com.vellevia.databinding.CommunityDetailHeader4Binding;
import com.vellevia.module.home.adapter.CommunityDetailAdapter;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.request.CommunityHomePageRequest;
import com.vellevia.module.home.bean.net.response.CommunityHomePageResponse;
import com.vellevia.module.home.bean.net.response.sub.CommunityBean;
import com.vellevia.module.home.bean.net.response.sub.CommunityDynamicBean;
import com.vellevia.module.home.bean.net.response.sub.Notes;
import com.vellevia.module.home.bean.net.response.sub.ParticipantsBean;
import com.vellevia.module.home.bean.net.response.sub.PresidentDynamicBean;
import com.vellevia.module.home.bean.net.response.sub.ProductBean;
import com.vellevia.module.home.ui.activity.CommunityDetailActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommunityDetailPresenter extends BasePresenter {

    /**
     * Created anew by initView for each successful response; it is given this presenter and the
     * response's community id.
     */
    protected CommunityDetailAdapter adapter;
    protected ActivityCommunityDetailBinding mBinding;
    protected CommunityDetailActivity mActivity;
    /**
     * Community passed to init; its id picks which home page requestCommunityHomePage asks for.
     */
    protected CommunityBean mCommunityBean;

    public CommunityDetailPresenter(MvpView view) {
        super(view);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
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

    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * Ends the refresh and load-more spinners as soon as they start, so pulling the list fetches
     * nothing new.
     */
    public XRecyclerView.LoadingListener getLoadingListener(XRecyclerView xRecyclerView){
        return new XRecyclerView.LoadingListener() {
            @Override public void onRefresh() {
                xRecyclerView.refreshComplete();
            }
            @Override public void onLoadMore() {
                xRecyclerView.loadMoreComplete();
            }
        };
    }

    public void init(CommunityDetailActivity activity, ActivityCommunityDetailBinding binding, CommunityBean communityBean){
        mActivity = activity;
        mBinding = binding;
        mCommunityBean = communityBean;
    }

    public void requestCommunityHomePage(){
        // Token and user id come from the saved login record; the community id comes from the bean
        // stored by init.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        CommunityHomePageRequest baseRequest = new CommunityHomePageRequest();
        baseRequest.setToken(loginResponse.getToken());
        baseRequest.setUserid(loginResponse.getUserid());
        baseRequest.setCommunityid(mCommunityBean.getCommunityid());
        // The request object is turned into a string map, which is what getCommunityHomePage
        // takes.
        Map<String, String> map = GlobUtils.toMap(baseRequest);
        // The call runs on the I/O scheduler and its result arrives on the main thread, which
        // initView needs because it creates and attaches views.
        HttpUtil.getApiService(HomeApiService.class)
                .getCommunityHomePage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result)->{
                    KLog.json(new Gson().toJson(result));
                    // Each result is logged as JSON, but only status 200 builds the screen; any
                    // other status leaves it unbuilt.
                    if (result.getStatus() == 200) {
                        CommunityHomePageResponse response = result.getResult();
                        initView(mActivity, mBinding, response);
                    }
                }, rxOnError(1), rxOnCompleted(1));
    }

    public void initView(Activity activity, ActivityCommunityDetailBinding binding, CommunityHomePageResponse response) {
        KLog.a();

        LayoutInflater inflater = LayoutInflater.from(activity);
        XRecyclerView xRecyclerView = binding.xRecyclerView;

        /**Set refresh listener*/
        xRecyclerView.setLoadingListener(getLoadingListener(xRecyclerView));

        /**Set vertical layout manager.*/
        LinearLayoutManager paperLayoutManager = new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false);
        xRecyclerView.setLayoutManager(paperLayoutManager);

        // header -------- start

        View topHeader = getTopHeader(inflater, response);
        // The top header is added first, and sections 2, 3 and 4 follow in that order, so they
        // appear in the list in this order.
        xRecyclerView.addHeaderView(topHeader);
        // i takes the values 2, 3 and 4, one for each branch in getHeader; a null return adds no
        // header.
        for (int i = 2; i < 5; i++){
            View bottomHeader = getHeader(inflater, response, i);
            if (bottomHeader != null) xRecyclerView.addHeaderView(bottomHeader);
        }
        // header -------- end

        // body -------- start

        List<CommunityDynamicBean> list = response.getCommunityDynamic();
        // The adapter uses the community id from the response, not the one in mCommunityBean.
        adapter = new CommunityDetailAdapter(activity, R.layout.community_detail_dynamic_list_item, list, this, response.getCommunityid());
        xRecyclerView.setAdapter(adapter);

        // body -------- end
    }

    // Numeric arguments to setVariable are data binding variable ids.
    private View getTopHeader(LayoutInflater inflater, CommunityHomePageResponse response){
        // Binds the whole response and this presenter. executePendingBindings applies them at
        // once, so the view is filled before it becomes a header.
        CommunityDetailHeader1Binding binding = CommunityDetailHeader1Binding.inflate(inflater);
        binding.setVariable(326, response);
        binding.setVariable(285, this);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * Builds header section pos. Each section binds a boolean under id 129 that records whether
     * its data is present, and section 2 also binds one under id 130.
     */
    private View getHeader(LayoutInflater inflater, CommunityHomePageResponse response, int pos){
        ViewDataBinding binding = null;
        if (pos == 2) {
            CommunityDetailHeader2Binding binding1 = CommunityDetailHeader2Binding.inflate(inflater);
            binding = binding1;
            // 本期分享主题
            PresidentDynamicBean presidentDynamicBean = response.getPresidentDynamic();
            // True only when the response has no president dynamic.
            boolean isEmpty1 = presidentDynamicBean == null ? true : false;
            binding.setVariable(285, this);
            binding.setVariable(129, !isEmpty1);
            binding.setVariable(287, presidentDynamicBean);
            // 暖场收获
            boolean isEmpty3 = true;
            // Participants are checked only when the dynamic exists. A non-null but empty list
            // still counts as present, which binds a count of 0 and adds no images.
            if (!isEmpty1){
                if (presidentDynamicBean.getParticipants() != null)
                    isEmpty3 = false;
            }
            binding.setVariable(130, !isEmpty3);
            if (!isEmpty3){
                List<ParticipantsBean> replyList = presidentDynamicBean.getParticipants();
                ArrayList<String> urls = new ArrayList<>();
                // Collects each participant's head URL in list order. For example, three
                // participants give three URLs, bind a count of 3 under id 316, and add three
                // images to the vertical container.
                for (ParticipantsBean replyBean : replyList){
                    urls.add(replyBean.getHeadurl());
                }
                binding.setVariable(316, urls.size());
                binding1.imageVerticalContainer.addImages(urls);
            }
        } else if (pos == 3) {
            CommunityDetailHeader3Binding binding2 = CommunityDetailHeader3Binding.inflate(inflater);
            binding =  binding2;
            // 活动产品
            List<ProductBean> productList = response.getProduct();
            boolean isEmpty2 = true;
            // A null list and an empty list both count as empty; in that case the product list
            // variable is never set.
            if (productList != null){
                isEmpty2 = productList.isEmpty() ? true : false;
            }
            binding.setVariable(129, !isEmpty2);
            if (!isEmpty2) binding.setVariable(213, productList);
        } else if (pos == 4) {
            CommunityDetailHeader4Binding binding3 = CommunityDetailHeader4Binding.inflate(inflater);
            binding = binding3;
            // 小贴士
            Notes notes = response.getNotes();
            boolean isEmpty = false;
            // A missing Notes is replaced by a new, empty one so the layout still gets a value.
            // Notes whose notesid is empty are also treated as absent.
            if (notes == null){
                isEmpty = true;
                notes = new Notes();
            } else {
                isEmpty = TextUtils.isEmpty(notes.getNotesid()) ? true : false;
            }
            binding.setVariable(129, !isEmpty);
            binding.setVariable(251, notes);
        }
        binding.executePendingBindings();
        return binding == null ? null : binding.getRoot();
    }

    public void onItemClick(View view, String warmingDynamicId, CommunityDynamicBean item, String userId){
        // Logs the id and the clicked item as JSON.
        KLog.i("type = "+warmingDynamicId + "\nitem : \n"+new Gson().toJson(item));
    }


}
