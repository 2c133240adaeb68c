/*
 * Presenter for a vote-creation form. It keeps an editable list of option rows backed by
 * mTouPiaoXuanxaing and three bottom popups that set the vote type, result visibility and time
 * limit. The title bar's "下一步" action checks the form and posts a create-vote request. On status
 * 200 it opens AddNewTopic with the community id, the returned vote id and the community name,
 * then finishes. initData must run first: it binds the view, seeds two options and builds the
 * popups with their defaults, and mTijaoStatus lets only one request be in flight.
 */
package com.vellevia.module.Grouptopic.mvp.presenter;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityAddNewToupiaoBinding;
import com.vellevia.module.Grouptopic.bean.net.GroupTopicApiService;
import com.vellevia.module.Grouptopic.bean.net.request.CreateVoteRequest;
import com.vellevia.module.Grouptopic.bean.net.response.TouPiaoItem;
import com.vellevia.module.Grouptopic.bean.net.response.TouPiaoResponse;
import com.vellevia.module.Grouptopic.mvp.view.AddNewToupiaoView;
import com.vellevia.module.Grouptopic.ui.AddNewTopic;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddNewToupiaoPrsenter extends BasePresenter<AddNewToupiaoView> {

    protected ActivityAddNewToupiaoBinding mBinding;
    protected String communityid;
    protected String communityname;
    private LayoutInflater layoutInflater;

    private PopupWindow poplexing;
    private PopupWindow popjiegou;
    private PopupWindow popshijian;

    TextView leixing_tv,jieguo_tv,shijian_tv;

    /**
     * Vote type code sent as isradio: 1 for the "单选" choice and 2 for "多选". It stays 0 until
     * InitPopleixing sets its default of 1.
     */
    private int isradio=0;
    /**
     * Time limit code from the time popup: 1 to 4, in the order of its four choices.
     * InitPopshijian sets the default of 1.
     */
    private int timelimit=0;
    /**
     * Result visibility code from the result popup: 1 for "可见", 2 for "不可见". InitPopjieguo sets
     * the default of 1.
     */
    private int isOpen=0;
    /**
     * True while a create-vote request is outstanding. The click handler sets it, and the response
     * callbacks clear it on error or on a non-200 status.
     */
    private boolean mTijaoStatus=false;
    //选项数据
    private ArrayList<TouPiaoItem> mTouPiaoXuanxaing;

    public AddNewToupiaoPrsenter(AddNewToupiaoView addNewToupiaoView) {
        super(addNewToupiaoView);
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
     * 初始化数据
     */
    public void initData(ActivityAddNewToupiaoBinding binding, String communityid, String communityname) {
        mBinding = binding;
        this.communityid=communityid;
        this.communityname=communityname;

        // Order matters. initView creates the option list and finds the three label TextViews;
        // initItem renders that list; the popup builders then write default labels into those
        // TextViews using the inflater that initView created.
        initView();
        initItem();
        InitPopjieguo();
        InitPopleixing();
        InitPopshijian();

    }

    /**
     * 初始化view
     */
    public void initView() {
        mBinding.titleView.addLeftDrawableFinish(getView().getActivity());
        mBinding.titleView.addRightText(getView().getActivity(),onClickListener,"下一步");
        // The list starts with two empty options at indices 0 and 1. That matches the minimum of
        // two that the remove handler in initItem enforces.
        mTouPiaoXuanxaing=new ArrayList<>();
        leixing_tv= (TextView) getView().getActivity().findViewById(R.id.leixing_tv);
        jieguo_tv= (TextView) getView().getActivity().findViewById(R.id.jieguo_tv);
        shijian_tv= (TextView) getView().getActivity().findViewById(R.id.shijian_tv);
        for (int i=0;i<2;i++){
            TouPiaoItem item1=new TouPiaoItem("",i);
            mTouPiaoXuanxaing.add(item1);
        }
        layoutInflater= LayoutInflater.from(getView().getActivity());
        // 点击设置项弹出对应菜单
        mBinding.myItemJieguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each popup is full-screen and shown at the bottom of the window. The anchor view
                // only supplies the window to attach to.
                popjiegou.showAtLocation((View) getView().getActivity().findViewById(R.id.my_item_jieguo), Gravity.BOTTOM, 0, 0);
            }
        });
        mBinding.myItemLeixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                poplexing.showAtLocation((View) getView().getActivity().findViewById(R.id.my_item_leixing), Gravity.BOTTOM, 0, 0);
            }
        });
        mBinding.myItemTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshijian.showAtLocation((View) getView().getActivity().findViewById(R.id.my_item_time), Gravity.BOTTOM, 0, 0);
            }
        });
    }
    /**
     * The token and user id come from the LoginResponse saved through SPUtil. The call is
     * subscribed on the IO scheduler and observed on the main thread, so the callbacks below may
     * touch views and the loading dialog.
     */
    public void requestCreateVote(int isradio, int timelimit, int isOpen, ArrayList<String> op){

        LoginResponse loginResponse=SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        CreateVoteRequest request=new CreateVoteRequest();
        request.token=loginResponse.getToken();
        request.userid=loginResponse.getUserid();

        request.isOpen=isOpen;
        request.isradio=isradio;
        request.timelimit=timelimit;

        request.options=op;

        HttpUtil.getApiService(GroupTopicApiService.class)
                .postAddNewVote(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TouPiaoResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // 允许用户重新提交
                        mTijaoStatus=false;
                        getView().getBaseActivity().dismissLoadingDialog();
                        ToastUtil.ShowToast(getView().getActivity(),"请求失败,请重试");
                    }

                    @Override
                    public void onNext(TouPiaoResponse touPiaoResponse) {
                        // The whole response is logged as JSON before any status handling.
                        KLog.json("投票",new Gson().toJson(touPiaoResponse));
                            touPiaoResponse.checkToken2(getView().getActivity());
                            // The loading dialog is dismissed on every response, not only on
                            // success.
                            getView().getBaseActivity().dismissLoadingDialog();
                            // On 200 the new vote id is passed on to AddNewTopic, and this
                            // activity finishes, so Back does not return to this form. Any other
                            // status only re-enables submission and shows no message.
                            if (touPiaoResponse.getStatus() == 200) {
                                Bundle bundle=new Bundle();
                                bundle.putString("communityid",communityid);
                                bundle.putString("voteid",touPiaoResponse.getVoteid());
                                bundle.putString("communityname",communityname);
                                IntentUtil.gotoActivity(getView().getActivity(), AddNewTopic.class,bundle);
                                getView().getActivity().finish();
                            } else {
                                // 允许用户重新提交
                                mTijaoStatus=false;
                            }

                    }
                });
    }
/**
 * Rebuilds every option row from mTouPiaoXuanxaing. Add and remove call it again after changing
 * the list, so the rows always match the list. Each call also sets a fresh add-option listener,
 * which replaces the previous one.
 */
private void initItem() {
    TextView addOption = (TextView) getView().getActivity().findViewById(R.id.add_option);
    addOption.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The new item's index is the current size. For example, with 3 options the new item
            // gets 3 and the rebuild then shows 4 rows.
            int cout = mTouPiaoXuanxaing.size();
            TouPiaoItem item = new TouPiaoItem("", cout);
            mTouPiaoXuanxaing.add(item);
            initItem();
        }
    });
    final ViewGroup toupiaoxuan = (ViewGroup) getView().getActivity().findViewById(R.id.id_toupiaoxuanxiang);
    LayoutInflater inflater = LayoutInflater.from(getView().getActivity());
    int showCount = mTouPiaoXuanxaing.size();
    // The container is cleared before re-adding, so a rebuild never duplicates rows.
    toupiaoxuan.removeAllViews();
    for (int i = 0; i < showCount; i++) {
        View view = inflater.inflate(R.layout.layout_toupiao_item, null);
        ImageView sub = (ImageView) view.findViewById(R.id.sub);
        final EditText ed = (EditText) view.findViewById(R.id.item_xuanxiang);
        // The text is filled in before the watcher is attached and before the tag is set, so this
        // initial fill does not trigger afterTextChanged.
        ed.setText(mTouPiaoXuanxaing.get(i).name.toString());
        ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tag holds the row's position from the latest rebuild. The bounds check keeps
                // a row whose index is no longer valid from writing outside the list.
                int index = (Integer) ed.getTag();
                int cout = mTouPiaoXuanxaing.size();
                if (index < cout && index >= 0) {
                    // Each keystroke writes the full current text back into the matching item. The
                    // list, not the EditText, is the source used at submit and on rebuild.
                    mTouPiaoXuanxaing.get(index).name = ed.getText().toString();
                }
            }
        });
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (Integer) v.getTag();
                int cout = mTouPiaoXuanxaing.size();
                // Removal is refused when exactly 2 options remain. For example, with 3 rows,
                // tapping row 1 removes index 1 and rebuilds to 2 rows, and any later tap shows
                // the toast.
                if (cout != 2 && index < cout && index >= 0) {
                    mTouPiaoXuanxaing.remove(index);
                    initItem();
                } else {
                    ToastUtil.ShowToast(getView().getActivity(), "请保留至少2个选项");
                }
            }
        });


        // All three tags get the row position. The sub and ed tags are read by the handlers above,
        // and every rebuild renumbers them after a removal.
        sub.setTag(i);
        ed.setTag(i);
        view.setTag(i);
        toupiaoxuan.addView(view, i);
    }
}




    /**
     * Checks run in order: type label, result label, time label, then each option. The first
     * failure shows a toast and returns without sending. Once initData has run, each label already
     * holds a default text.
     */
    public View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(TextUtils.isEmpty(leixing_tv.getText().toString())){
                ToastUtil.ShowToast(getView().getActivity(),"请选择类型");
                return;
            }
            if(TextUtils.isEmpty(jieguo_tv.getText().toString())){
                ToastUtil.ShowToast(getView().getActivity(),"请选择结果设置");
                return;
            }
            if(TextUtils.isEmpty(shijian_tv.getText().toString())){
                ToastUtil.ShowToast(getView().getActivity(),"请选择时间设置");
                return;
            }
            ArrayList<String> op = new ArrayList<>();
            int size=mTouPiaoXuanxaing.size();
            for(int i=0;i<size;i++){
                // Only an exactly empty name is rejected, so a name made of spaces passes. The
                // partly built op list is dropped on the first empty option.
                if(mTouPiaoXuanxaing.get(i).name.equals("")){
                    ToastUtil.ShowToast(getView().getActivity(),"投票选项不允许有空");
                    return;
                }
                op.add(mTouPiaoXuanxaing.get(i).name);
            }


            // The dialog is shown on every tap, but the flag lets only one request through at a
            // time. The flag is cleared when the request fails or the server does not answer 200.
            getView().getBaseActivity().showLoadingDialog("正在提交中，请稍后...");
                if(!mTijaoStatus){
                    mTijaoStatus=true;
                    requestCreateVote(isradio,timelimit,isOpen,op);
                }
        }
    };

    /**
     * The default single-choice type is set before the popup is built, so the form has a valid
     * type even if the popup is never opened.
     */
    private void InitPopleixing(){
        leixing_tv.setText("单选");
        isradio=1;
        // 一个自定义的布局，作为显示的内容
        final View contentView = layoutInflater.inflate(
                R.layout.layout_pop_toupiao_leixing, null);
        // The full-screen, focusable popup with outside touch enabled and a BitmapDrawable
        // background can be dismissed by outside touches and the Back key.
        poplexing = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, false);
        poplexing.setOutsideTouchable(true);
        poplexing.setFocusable(true);
        poplexing.setBackgroundDrawable(new BitmapDrawable());
        poplexing.setAnimationStyle(R.style.AnimBottom);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Releasing a touch above the top edge of menu_top_ll dismisses the popup. For
                // example, if that top is 900 px, a release at y=400 closes it and a release at
                // y=1000 does not. Returning true consumes every touch on the content view.
                int height = contentView.findViewById(R.id.menu_top_ll).getTop();
                int y=(int) event.getY();
                if(event.getAction()  == MotionEvent.ACTION_UP){
                    if(y<height){
                        poplexing.dismiss();
                    }
                }                    return true;
            }
        });
        // Picking a type updates both the visible label and the code sent in the request, then
        // closes the popup.
        contentView.findViewById(R.id.toupiao_danxuan_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leixing_tv.setText("单选");
                isradio=1;
                poplexing.dismiss();
            }
        });
        contentView.findViewById(R.id.toupiao_duoxuan_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leixing_tv.setText("多选");
                isradio=2;
                poplexing.dismiss();
            }
        });
        // Cancel only closes the popup and keeps the previous choice.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                poplexing.dismiss();
            }
        });
    }
    /**
     * Same structure as InitPopleixing, for result visibility: the default is code 1, and each
     * choice sets isOpen and the label together.
     */
    private void InitPopjieguo(){
        isOpen=1;
        jieguo_tv.setText("可见");
        // 一个自定义的布局，作为显示的内容
        final View contentView = layoutInflater.inflate(
                R.layout.layout_pop_toupiao_jieguo, null);
        popjiegou = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
               LinearLayout.LayoutParams.MATCH_PARENT, false);
        popjiegou.setOutsideTouchable(true);
        popjiegou.setFocusable(true);
        // As with the type popup, the background drawable lets outside touches and Back close the
        // popup.
        popjiegou.setBackgroundDrawable(new BitmapDrawable());
        popjiegou.setAnimationStyle(R.style.AnimBottom);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // A release above menu_top_ll's top closes the popup, and every touch is consumed.
                int height = contentView.findViewById(R.id.menu_top_ll).getTop();
                int y=(int) event.getY();
                if(event.getAction()  == MotionEvent.ACTION_UP){
                    if(y<height){
                        popjiegou.dismiss();
                    }
                }                    return true;
            }
        });
        contentView.findViewById(R.id.toupiao_kejian_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOpen=1;
                jieguo_tv.setText("可见");
                popjiegou.dismiss();
            }
        });
        contentView.findViewById(R.id.toupiao_bukejian_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 2 is the hidden-results choice and is sent as isOpen in the request.
                isOpen=2;
                jieguo_tv.setText("不可见");
                popjiegou.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popjiegou.dismiss();
            }
        });
    }
    /**
     * Same structure again, for the time limit: the default is code 1, and the four choices map to
     * codes 1 through 4.
     */
    private void InitPopshijian(){
        shijian_tv.setText("一天");
        timelimit=1;
        // 一个自定义的布局，作为显示的内容
        final View contentView = layoutInflater.inflate(
                R.layout.layout_pop_toupiao_shijian, null);
        popshijian = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, false);
        popshijian.setOutsideTouchable(true);
        popshijian.setFocusable(true);
        // The background drawable again lets outside touches and Back close the popup.
        popshijian.setBackgroundDrawable(new BitmapDrawable());
        popshijian.setAnimationStyle(R.style.AnimBottom);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // A release above menu_top_ll's top closes the popup, and every touch is consumed.
                int height = contentView.findViewById(R.id.menu_top_ll).getTop();
                int y=(int) event.getY();
                if(event.getAction()  == MotionEvent.ACTION_UP){
                    if(y<height){
                        popshijian.dismiss();
                    }
                }                    return true;
            }
        });
        contentView.findViewById(R.id.toupiao_yitian_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timelimit=1;
                shijian_tv.setText("一天");
                popshijian.dismiss();
            }
        });
        contentView.findViewById(R.id.toupiao_yizhou_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shijian_tv.setText("一周");
                // Each time choice sets the label and timelimit together, so the two never
                // disagree.
                timelimit=2;
                popshijian.dismiss();
            }
        });
        contentView.findViewById(R.id.toupiao_yiyue_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shijian_tv.setText("一月");
                timelimit=3;
                popshijian.dismiss();
            }
        });

        contentView.findViewById(R.id.toupiao_buxian_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shijian_tv.setText("不限");
                // Code 4 is the last of the four time choices and the highest value timelimit can
                // take.
                timelimit=4;
                popshijian.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel keeps the previously chosen time limit.
                popshijian.dismiss();
            }
        });
    }
}
