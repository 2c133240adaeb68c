/*
 * Runs the writing home screen. It reads the signed-in user's books from the local greenDAO table
 * and filters them by deletion flag, by the selected tag group and by platform binding. It then
 * shows them as pager cards, a vertical list or a two-column grid, chosen by the stored "mode"
 * preference, plus a separate bound-books list when pf_type is "4". init must run first, because
 * it stores the activity, binding and LoginResponse that almost every other method reads. Network
 * loads merge server book lists into the local table and post EventBus flag 80061, which
 * onEventBus answers by rebuilding tags and views through getLabel and initVp. Two bottom popups,
 * window for the screen menu and window2 for one book, share the dimming helper setWindowAlph.
 */
package com.vellevia.mazi.persenter;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.base.net.SHeadBean;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentCodeCharacterBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.ShuQiPop;
import com.vellevia.mazi.Utlis.ShuQiUtils;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.Utlis.TeamUtils;
import com.vellevia.mazi.activity.AddBookLabelActvity;
import com.vellevia.mazi.activity.ChapterListActivity;
import com.vellevia.mazi.activity.CreateBookActivity;
import com.vellevia.mazi.activity.FileMangerActivity;
import com.vellevia.mazi.activity.MakeABreakthroughActivity;
import com.vellevia.mazi.activity.MangerBookLabelActivity;
import com.vellevia.mazi.activity.MonthlyReportActivity;
import com.vellevia.mazi.activity.MyWriteActivity;
import com.vellevia.mazi.activity.PenNameSettingActivity;
import com.vellevia.mazi.activity.RankingListPersonalActivity;
import com.vellevia.mazi.activity.RecycleBinActivity;
import com.vellevia.mazi.activity.UpDataBookActivity;
import com.vellevia.mazi.adapter.CodeCharacterAdapter;
import com.vellevia.mazi.adapter.CodeCharacterGridAdapter;
import com.vellevia.mazi.adapter.CodeCharacterShuQiAdapter;
import com.vellevia.mazi.adapter.MultiplePagerAdapter;
import com.vellevia.mazi.adapter.PopAdapter;
import com.vellevia.mazi.greendao.gen.BookListBeanDao;
import com.vellevia.mazi.greendao.gen.GroupsDbBeanDao;
import com.vellevia.mazi.model.BookCtbPublishBean;
import com.vellevia.mazi.model.BookSignBean;
import com.vellevia.mazi.model.GroupsResultBean;
import com.vellevia.mazi.model.MessageActivityBean;
import com.vellevia.mazi.model.MessageLaoXuBean;
import com.vellevia.mazi.model.PopBean;
import com.vellevia.mazi.model.ShuQiPenNameBean;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookListPrant;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.table.GroupsDbBean;
import com.vellevia.mazi.view.CodeCharacterView;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.model.ChoujiangBean;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.ui.activity.UserProtocolActivity;
import com.vellevia.module.mine.ui.activity.ui.HistoryNoticeActivity;
import com.vellevia.module.mine.ui.activity.ui.MaziMessageActivity;
import com.vellevia.module.webview.activity.MaziWebViewActivity;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.team.model.Team;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.widget.ConfimDialog;
import com.widget.anim.AlphaPageTransformer;
import com.widget.marqueeview.MarqueeView;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The presenter registers itself as the click listener on the pager, list, grid and bound-book
 * adapters. Each of those callbacks ends in the same two actions: toggling the per-book popup
 * window2, or opening the book through gotoActivity(BookListBean).
 */
public class CodeCharacterPersenter extends BasePresenter<CodeCharacterView> implements MultiplePagerAdapter.BookClickListener, CodeCharacterAdapter.OnMoreClickListener, MultiplePagerAdapter.BookItemClickListener, CodeCharacterShuQiAdapter.onMoreShuqiClickListener, CodeCharacterGridAdapter.OnMoreGridClickListener {
    /**
     * Set only by init. It is the context for navigation, preferences, permissions and dialogs,
     * and it is cast to HomeActivity when the guide is shown.
     */
    private FragmentActivity activity;
    private int screenWidth = 0;
    /**
     * Loaded from SPUtil in init. Every pf_type check, every userid-scoped query and the token
     * fields read this object, so init has to run before any other method that touches it.
     */
    LoginResponse loginResponse;
    /**
     * Built once in init and reused by CreateBook and by the menu actions that request storage
     * permission before opening a screen.
     */
    RxPermissions rxPermissions;
    private FragmentCodeCharacterBinding mBinding;
    GridLayoutManager gridLayoutManager;
    LinearLayoutManager layoutManager;
    /**
     * Layout selector read back from preferences: "1" means cards, "2" means list, "3" means grid.
     * initVp falls back to cards for any other value, and init replaces this initial value with
     * the stored one, defaulting to "2".
     */
    String mode = "1";
    MultiplePagerAdapter adapter;
    CodeCharacterGridAdapter codeCharacterGridAdapter;
    /**
     * Last selected card page, written by the pager listener. initKaPian restores it only while it
     * is below the current book count.
     */
    private int index = 0;
    /**
     * Count of non-deleted books from the last unfiltered initVp pass. Flags 80061 and 800611 copy
     * it into index, so with 3 books before a refresh the pager reopens at page 3, the fourth
     * card, once the list holds at least 4 items.
     */
    private int index2 = 0;
    /**
     * Kept so initKaPian can remove the previous listener before attaching a new one, which stops
     * listeners from stacking on every rebuild.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Books currently shown, rebuilt from the database by initVp. The card and grid adapters
     * receive this list itself, while both list layouts receive filtered copies of it.
     */
    private List<BookListBean> mdatas;
    private CodeCharacterAdapter codeCharacterAdapter;
    private CodeCharacterShuQiAdapter codeCharacterShuQiAdapter;
    /**
     * Tag picker built by initTab. The tag label's click listener shows it only when it is
     * non-null.
     */
    private OptionsPickerView Options;
    /**
     * Tag groups for the picker. When any tags exist, getLabel inserts a synthetic entry with no
     * id and no book list at index 0, so a picker position maps straight to an index here.
     */
    List<GroupsResultBean.GroupsBean> groups;
    /**
     * Selected tag group; null means no tag filter. initVp keeps only books whose uuid is in this
     * group's book list.
     */
    private GroupsResultBean.GroupsBean groupsBean;
    /**
     * Screen menu popup. It is non-null only while open, and the alert button toggles it by
     * checking both null and isShowing.
     */
    private PopupWindow window;
    /**
     * Marquee messages in display order. A marquee position is used directly as an index into this
     * list when an item is tapped.
     */
    private List<MessageLaoXuBean> laoXuBeanList;
    /**
     * Per-book popup, toggled the same way as window by the long-press and "more" callbacks.
     */
    private PopupWindow window2;
    /**
     * Last result of checkChoujiang, null until that response arrives. The contribution actions
     * read its control flags and fall back to opening an article while it is null.
     */
    private ChoujiangBean choujiangBean;

    /**
     * Hands the view to BasePresenter, and getView() returns it later for loading indicators and
     * the host activity.
     */
    public CodeCharacterPersenter(CodeCharacterView mvpView) {
        super(mvpView);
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
     * Requests message_type "4" with the stored token and turns the reply into marquee entries.
     * Both error callbacks are empty, so a failed request leaves the message bar as it was.
     */
    public void getMessageList() {
        Map<String, String> map = new HashMap<>();
        map.put("token", loginResponse.getToken());
        map.put("message_type", "4");
        HttpRequest.getHttpRequest().getApiService(MaZiApiService.class)
                .getMessageList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<MessageActivityBean>>() {
                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<MessageActivityBean> response) {
                        // A fresh list is made for every reply, so a non-200 status yields an
                        // empty list and initMarqueeView hides the bar.
                        laoXuBeanList = new ArrayList<>();
                        // Regular messages are added first; order matters because marquee
                        // positions index straight into this list.
                        if (response.getStatus().equals("200")) {
                            if (response.getResult() != null) {
                                if (response.getResult().getMessages() != null) {
                                    if (response.getResult().getMessages().size() != 0) {
                                        for (int i = 0; i < response.getResult().getMessages().size(); i++) {
                                            MessageLaoXuBean messageLaoXuBean = new MessageLaoXuBean();
                                            messageLaoXuBean.setTitle(response.getResult().getMessages().get(i).getTitle());
                                            messageLaoXuBean.setType(response.getResult().getMessages().get(i).getType());
                                            messageLaoXuBean.setType_id(response.getResult().getMessages().get(i).getType_id());
                                            messageLaoXuBean.setUrl(response.getResult().getMessages().get(i).getUrl());
                                            laoXuBeanList.add(messageLaoXuBean);
                                        }
                                    }
                                }
                            }
                        }
                        // Unread messages are appended after the regular ones, so with 2 messages
                        // and 1 unread the unread entry sits at position 2.
                        if (response.getStatus().equals("200")) {
                            if (response.getResult() != null) {
                                if (response.getResult().getUnread_messages() != null) {
                                    if (response.getResult().getUnread_messages().size() != 0) {
                                        // Unread entries copy title, type, type_id and url.
                                        for (int i = 0; i < response.getResult().getUnread_messages().size(); i++) {
                                            MessageLaoXuBean messageLaoXuBean = new MessageLaoXuBean();
                                            messageLaoXuBean.setTitle(response.getResult().getUnread_messages().get(i).getTitle());
                                            messageLaoXuBean.setType(response.getResult().getUnread_messages().get(i).getType());
                                            messageLaoXuBean.setType_id(response.getResult().getUnread_messages().get(i).getType_id());
                                            messageLaoXuBean.setUrl(response.getResult().getUnread_messages().get(i).getUrl());
                                            laoXuBeanList.add(messageLaoXuBean);
                                        }
                                    }
                                }
                            }
                        }
                        // Runs on the main thread because of observeOn, so it can change views
                        // directly.
                        initMarqueeView(laoXuBeanList);
                    }
                });
    }

    /**
     * Shows the message bar only when the list has entries. The titles are copied in the same
     * order as the beans, so marquee position i matches laoXuBeanList index i, and a null or empty
     * list hides the bar.
     */
    void initMarqueeView(List<MessageLaoXuBean> laoXuBeanList) {
        if (laoXuBeanList != null) {
            if (laoXuBeanList.size() != 0) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < laoXuBeanList.size(); i++) {
                    list.add(laoXuBeanList.get(i).getTitle());
                }
                if (list != null && list.size() != 0) {
                    mBinding.rlMsg.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rlMsg.setVisibility(View.GONE);
                }
                // Closing hides the bar only until a later getMessageList reply calls this method
                // again.
                mBinding.imClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBinding.rlMsg.setVisibility(View.GONE);
                    }
                });
                // Opens the notice history with type "3", but only after the login check passes.
                mBinding.im.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (LoginContext.isLogin(activity)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "3");
                            IntentUtil.gotoActivity(activity, HistoryNoticeActivity.class, bundle);
                        }
                    }
                });
                // An attached listener makes the bar clickable, so taps on its empty area are
                // consumed by it instead of reaching the views behind it.
                mBinding.rlMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                mBinding.marqueeView.startWithList(list);
                mBinding.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, TextView textView) {
                        // The position indexes the method parameter, which has the same name as
                        // the field and is the list just used to build the titles.
                        gotoActivity(laoXuBeanList.get(position));
                    }
                });
            } else {
                mBinding.rlMsg.setVisibility(View.GONE);
            }
        } else {
            mBinding.rlMsg.setVisibility(View.GONE);
        }
    }

    /**
     * Routes a tapped marquee entry by its numeric type. Types 723, 724 and 725 open feed screens
     * with type_id as the feed id, and 726 opens an external browser. 727 opens the in-app web
     * view, 710 and 711 open the message screen, and any other type does nothing.
     */
    private void gotoActivity(MessageLaoXuBean messagesBean) {

        switch (messagesBean.getType()) {
            // 723 and 725 put the id as a Serializable String, while 724 uses putString; the
            // receiving screens read whichever form they expect.
            case 723:
                Bundle bundle = new Bundle();
                bundle.putSerializable("feedId", "" + messagesBean.getType_id());
                IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle);
                break;
            case 724:
                Bundle bundle2 = new Bundle();
                bundle2.putString("feedId", "" + messagesBean.getType_id());
                IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class, bundle2);
                break;
            case 725:
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("feedId", "" + messagesBean.getType_id());
                IntentUtil.gotoActivity(getView().getActivity(), AnonymousDetalisActivity.class, bundle3);
                break;
            case 726:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setAction("android.intent.action.VIEW");
                String url = messagesBean.getUrl();
                if (!messagesBean.getUrl().startsWith("http://") && !messagesBean.getUrl().startsWith("https://")) {
                    url = "http://" + messagesBean.getUrl();
                }
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                activity.startActivity(intent);
                break;
            // Login-gated: the web view receives the message title and url.
            case 727:
                if (LoginContext.isLogin(activity)) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("title", messagesBean.getTitle());
                    bundle4.putString("url", messagesBean.getUrl());
                    IntentUtil.gotoActivity(getView().getActivity(), MaziWebViewActivity.class, bundle4);
                }
                break;
            // Both 710 and 711 open the same message screen; the type and type_id are passed as
            // strings so the screen can tell them apart.
            case 710:
                if (LoginContext.isLogin(activity)) {
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("type", messagesBean.getType() + "");
                    bundle5.putString("type_id", messagesBean.getType_id() + "");
                    IntentUtil.gotoActivity(activity, MaziMessageActivity.class, bundle5);
                }
                break;
            case 711:
                if (LoginContext.isLogin(activity)) {
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("type", messagesBean.getType() + "");
                    bundle6.putString("type_id", messagesBean.getType_id() + "");
                    IntentUtil.gotoActivity(activity, MaziMessageActivity.class, bundle6);
                }
                break;
            default:
                break;
        }


    }


    /**
     * Entry point that must run before anything else. It stores the activity and binding, loads
     * mode and LoginResponse, and chooses which areas to show from isFlage and pf_type. It starts
     * the network loads, wires every button, builds the book views through initVp and requests the
     * lottery flags.
     */
    public void init(FragmentActivity activity, FragmentCodeCharacterBinding mBinding) {
        this.activity = activity;
        this.mBinding = mBinding;
        // Reads the stored layout, using "2" when nothing has been stored.
        mode = SpUtil.getString(activity, "mode", "2");
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // When isFlage is set and pf_type is "4", the header and bound-books list are shown and
        // bound books, contribution books and the pen name are loaded. Any other flagged account
        // loads contribution books, local tags and server tags.
        if (loginResponse.isFlage()) {
            if (!TextUtils.isEmpty(loginResponse.getPf_type()) && TextUtils.equals(loginResponse.getPf_type(), "4")) {
                mBinding.llHead.setVisibility(View.VISIBLE);
                mBinding.llShuqi.setVisibility(View.VISIBLE);
                mBinding.llVellevia.setVisibility(View.GONE);
                getShuQiData();
                getCtbData();
                getShuqiPenname();
                mBinding.tvName.setText(loginResponse.getPenname());
            } else {
                mBinding.llHead.setVisibility(View.GONE);
                mBinding.llVellevia.setVisibility(View.VISIBLE);
                getCtbData();
                getLabel();
                getGroupList();
            }
        } else {
            // Without the flag, no network load starts here and only the default book area is
            // visible.
            mBinding.llHead.setVisibility(View.GONE);
            mBinding.llShuqi.setVisibility(View.GONE);
            mBinding.llVellevia.setVisibility(View.VISIBLE);
        }
        // The failure icon and the edit icon both open pen-name settings; only the edit icon
        // checks login first.
        mBinding.imFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.gotoActivity(activity, PenNameSettingActivity.class);
            }
        });
        mBinding.imEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginContext.isLogin(activity)) {
                    IntentUtil.gotoActivity(activity, PenNameSettingActivity.class);
                }
            }
        });
        // Switches between the bound-books area and the default area. The selected tab's underline
        // gets the solid colour, while "#00ffe98f" has alpha 00 in the AARRGGBB form and is
        // therefore fully transparent.
        mBinding.rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb1:
                        mBinding.tv1.setBackgroundColor(Color.parseColor("#FF8833"));
                        mBinding.tv2.setBackgroundColor(Color.parseColor("#00ffe98f"));
                        mBinding.recyclerList.setVisibility(View.GONE);
                        mBinding.llShuqi.setVisibility(View.VISIBLE);
                        mBinding.llVellevia.setVisibility(View.GONE);
                        break;
                    case R.id.rb2:
                        mBinding.recyclerList.setVisibility(View.VISIBLE);
                        mBinding.tv1.setBackgroundColor(Color.parseColor("#00ffe98f"));
                        mBinding.tv2.setBackgroundColor(Color.parseColor("#FF8833"));
                        mBinding.llShuqi.setVisibility(View.GONE);
                        mBinding.llVellevia.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        getMessageList();
        // Created here, before initVp and any click can reach CreateBook or the menus that reuse
        // it.
        rxPermissions = new RxPermissions(activity);
        // Denial only shows a toast. Every later action that needs storage asks again through the
        // same RxPermissions instance.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (!aBoolean) {
                    ToastUtil.showToast(activity, "码字需要获取你的存储权限，会给您带来跟好的体验");
                }
            }
        });
        mBinding.imNewbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateBook();
            }
        });
        // The contribution dialog opens only when the lottery response carries control with
        // contribution_enable equal to 1. A null response, a missing control or any other value
        // opens the article with feed id "21297" instead.
        mBinding.imPin4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choujiangBean != null) {
                    if (choujiangBean.getControl() != null) {
                        if (choujiangBean.getControl().getContribution_enable() == 1) {
                            showPersonalDataDialog();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("feedId", "21297");
                            IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("feedId", "21297");
                        IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("feedId", "21297");
                    IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle);
                }
            }
        });
        mBinding.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateBook();
            }
        });
        mBinding.imKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KefuDialog();
            }
        });
        mBinding.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateBook();
            }
        });
        // Builds the book views now that the binding and loginResponse are set; initVp depends on
        // both.
        initVp();
        // Toggles the screen menu: a tap while it is open dismisses it and clears the field,
        // otherwise a new popup is built.
        mBinding.imAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginContext.isLogin(activity)) {
                    if (window != null && window.isShowing()) {
                        window.dismiss();
                        window = null;
                    } else {
                        initPopuptWindowMore();
                    }
                }
            }
        });
        // Starts the lottery-flag request. Its reply sets imChoujiang's visibility and fills
        // choujiangBean for the contribution buttons.
        checkChoujiang();
        mBinding.imChoujiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginContext.isLogin(activity)) {
                    CreateBook();
                }
            }
        });
    }

    /**
     * Rebuilds groups from the local tag rows of the current user, parsing each row's book list
     * from JSON. When at least one tag exists it puts a synthetic first entry in front, shows the
     * tag label and calls initTab, which resets the filter and rebuilds the views.
     */
    private void getLabel() {
        GroupsDbBeanDao groupsDbBeanDao = MainApp.getInstance().getDaoSession().getGroupsDbBeanDao();
        List<GroupsDbBean> groupsDbBeanList = groupsDbBeanDao.queryBuilder().where(GroupsDbBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        groups = new ArrayList<>();
        if (groupsDbBeanList != null) {
            if (groupsDbBeanList.size() != 0) {
                for (int i = 0; i < groupsDbBeanList.size(); i++) {
                    GroupsResultBean.GroupsBean groupsBean = new GroupsResultBean.GroupsBean();
                    groupsBean.setId(groupsDbBeanList.get(i).getTagid());
                    groupsBean.setName(groupsDbBeanList.get(i).getName());
                    List<String> list = new ArrayList<>();
                    try {
                        // An empty or null stored book list leaves the list empty, so choosing
                        // that tag filters every book out.
                        if (!TextUtils.isEmpty(groupsDbBeanList.get(i).getBooks())) {
                            Type type = new TypeToken<List<String>>() {
                            }.getType();
                            list = new Gson().fromJson(groupsDbBeanList.get(i).getBooks(), type);
                        }
                    } catch (Exception e) {

                    }
                    groupsBean.setBooks(list);
                    groups.add(groupsBean);
                }
            }
        }


        if (groups != null) {
            // The synthetic entry has no id and no books. That is only workable because initTab
            // maps picker position 0 to a null filter and never uses this entry's books.
            if (groups.size() != 0) {
                GroupsResultBean.GroupsBean groupsBean = new GroupsResultBean.GroupsBean();
                groupsBean.setName("全部");
                groups.add(0, groupsBean);
                initTab();
                mBinding.tvLeable.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvLeable.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvLeable.setVisibility(View.GONE);
        }
        // pf_type "4" accounts never filter by tag: the label is hidden and the selection is
        // cleared even if initTab just ran.
        if (!TextUtils.isEmpty(loginResponse.getPf_type()) && TextUtils.equals(loginResponse.getPf_type(), "4")) {
            mBinding.tvLeable.setVisibility(View.GONE);
            groupsBean = null;
        }
    }


    /**
     * Central rebuild. It loads all of the user's books, keeps the non-deleted ones (restricted to
     * the selected tag when one is set), and forces list mode for pf_type "4". It then shows the
     * first-run guide through the host HomeActivity and builds the layout named by the stored
     * mode.
     */
    void initVp() {
        BookListBeanDao beanDao = MainApp.getInstance().getDaoSession().getBookListBeanDao();
        List<BookListBean> list = beanDao.queryBuilder().where(BookListBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        // A new list is built on every pass. Adapters from an earlier pass keep their old list
        // until the layout builder below replaces them.
        mdatas = new ArrayList<>();
        mdatas.clear();
        if (list != null) {
            if (list.size() != 0) {
                // index2 is written only on unfiltered passes, so it reflects the full count of
                // non-deleted books.
                if (groupsBean == null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getIs_deleted() != 1) {
                            mdatas.add(list.get(i));
                        }
                    }
                    index2 = mdatas.size();
                } else {
                    // Example: the group lists uuids a and c, and the user owns non-deleted books
                    // a, b and c, so mdatas becomes a and c.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getIs_deleted() != 1 && groupsBean.getBooks().contains(list.get(i).getBook_uuid())) {
                            mdatas.add(list.get(i));
                        }
                    }
                }
            }
        }
        // pf_type "4" stores mode "2" before the read below, and builds the bound-books list from
        // the same mdatas. It also brings back the header and bound area if something had hidden
        // them.
        if (!TextUtils.isEmpty(loginResponse.getPf_type()) && TextUtils.equals(loginResponse.getPf_type(), "4")) {
            groupsBean = null;
            mBinding.tvLeable.setVisibility(View.GONE);
            SpUtil.putString(activity, "mode", "2");
            initListShuqi();

            if (mBinding.llHead.getVisibility() == View.GONE) {
                mBinding.llHead.setVisibility(View.VISIBLE);
                mBinding.llShuqi.setVisibility(View.VISIBLE);
                mBinding.llVellevia.setVisibility(View.GONE);
            }
        } else {
            mBinding.llHead.setVisibility(View.GONE);
            mBinding.llShuqi.setVisibility(View.GONE);
        }
        // Read after the possible write above, so a pf_type "4" account reaches the list branch
        // below.
        mode = SpUtil.getString(activity, "mode", "2");

        // First-run guide. Both calls cast activity to HomeActivity, so this presenter only works
        // inside that activity. The guide is shown only in card mode, with the second guide
        // preference still set and at least one book.
        if (SpUtil.getBoolean(activity, "mazi_home_yindao1", true)) {
            if (TextUtils.equals(mode, "1") && SpUtil.getBoolean(activity, "mazi_home_yindao2", true) && mdatas.size() != 0) {
                ((HomeActivity) activity).MaZiguide1(true);
            } else {
                ((HomeActivity) activity).MaZiguide1(false);
            }
        } else {
            if (TextUtils.equals(mode, "1") && SpUtil.getBoolean(activity, "mazi_home_yindao2", true) && mdatas.size() != 0) {
                ((HomeActivity) activity).MaZiguide2();
            }
        }
        // Shows one of the three containers and builds its adapter; any unrecognised mode value
        // behaves like card mode.
        if (TextUtils.equals(mode, "1")) {
            mBinding.llLout.setVisibility(View.VISIBLE);
            mBinding.llRecyclerList.setVisibility(View.GONE);
            mBinding.llRecyclerList2.setVisibility(View.GONE);
            initKaPian();
        } else if (TextUtils.equals(mode, "2")) {
            mBinding.llLout.setVisibility(View.GONE);
            mBinding.llRecyclerList.setVisibility(View.VISIBLE);
            mBinding.llRecyclerList2.setVisibility(View.GONE);
            initList();
        } else if (TextUtils.equals(mode, "3")) {
            mBinding.llLout.setVisibility(View.GONE);
            mBinding.llRecyclerList.setVisibility(View.GONE);
            mBinding.llRecyclerList2.setVisibility(View.VISIBLE);
            initGrid();
        } else {
            initKaPian();
            mBinding.llLout.setVisibility(View.VISIBLE);
            mBinding.llRecyclerList.setVisibility(View.GONE);
            mBinding.llRecyclerList2.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the two-column grid over mdatas itself and swaps to the empty placeholder when there
     * are no books. A tap opens the book, and a long press toggles the per-book popup.
     */
    private void initGrid() {

        if (mdatas != null) {
            if (mdatas.size() != 0) {
                mBinding.recyclerList2.setVisibility(View.VISIBLE);
                mBinding.rlGrid.setVisibility(View.GONE);
            } else {
                mBinding.recyclerList2.setVisibility(View.GONE);
                mBinding.rlGrid.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.recyclerList2.setVisibility(View.GONE);
            mBinding.rlGrid.setVisibility(View.VISIBLE);
        }
        mBinding.tvNewCreatt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateBook();
            }
        });
        gridLayoutManager = new GridLayoutManager(activity, 2);
        mBinding.recyclerList2.setLayoutManager(gridLayoutManager);
        mBinding.recyclerList2.setRefreshProgressStyle(22);
        // Pull-to-refresh and load-more are turned off; the grid is only refreshed by a complete
        // rebuild through initVp.
        mBinding.recyclerList2.setLoadingMoreEnabled(false);
        mBinding.recyclerList2.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList2.setPullRefreshEnabled(false);
        codeCharacterGridAdapter = new CodeCharacterGridAdapter(getView().getActivity(), mdatas);
        codeCharacterGridAdapter.setOnMoreGridClickListener(this);
        mBinding.recyclerList2.setAdapter(codeCharacterGridAdapter);
        codeCharacterGridAdapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                BookListBean bookListBean = (BookListBean) bean;
                if (window2 != null && window2.isShowing()) {
                    window2.dismiss();
                    window2 = null;
                } else {
                    initPopuptWindowMore2(bookListBean);
                }
            }
        });
        codeCharacterGridAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                BookListBean bookListBean = (BookListBean) bean;
                gotoActivity(bookListBean);
            }
        });
    }

    /**
     * Builds the vertical list from a copy of mdatas. For pf_type "4" the copy leaves out books
     * bound with bind_plat 1, which appear in the separate bound list instead; for any other
     * account it holds every book in mdatas.
     */
    private void initList() {
        List<BookListBean> mdatas2 = new ArrayList<>();
        if (mdatas != null) {
            if (mdatas.size() != 0) {
                if (!TextUtils.isEmpty(loginResponse.getPf_type()) && TextUtils.equals(loginResponse.getPf_type(), "4")) {
                    mdatas2 = new ArrayList<>();
                    for (int i = 0; i < mdatas.size(); i++) {
                        // A null bind_plat counts as unbound. With bind_plat values null, 1 and 2,
                        // the first and third books are kept.
                        if (mdatas.get(i).getBind_plat() == null || mdatas.get(i).getBind_plat() != 1) {
                            mdatas2.add(mdatas.get(i));
                        }
                    }
                } else {
                    mdatas2 = new ArrayList<>();
                    mdatas2.addAll(mdatas);
                }
            }
        }
        // The placeholder and its create link replace the list when the filtered copy is empty.
        if (mdatas2.size() != 0) {
            mBinding.recyclerList.setVisibility(View.VISIBLE);
            mBinding.llList.setVisibility(View.GONE);
        } else {
            mBinding.recyclerList.setVisibility(View.GONE);
            mBinding.llList.setVisibility(View.VISIBLE);
        }
        mBinding.tvNewCreal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateBook();
            }
        });
        // A new manager is built on each rebuild. initListShuqi assigns the same field, so it
        // holds whichever list was built last.
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        codeCharacterAdapter = new CodeCharacterAdapter(getView().getActivity(), mdatas2);
        codeCharacterAdapter.setOnMoreClickListener(this);
        mBinding.recyclerList.setAdapter(codeCharacterAdapter);
        codeCharacterAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                BookListBean bookListBean = (BookListBean) bean;
                gotoActivity(bookListBean);
            }
        });
    }

    /**
     * Builds the bound-books list: only books with bind_plat equal to 1, sorted by their sort
     * value. The filter applies only to pf_type "4", so for any other account the list stays empty
     * and the placeholder shows.
     */
    private void initListShuqi() {
        List<BookListBean> mdatas2 = new ArrayList<>();
        if (mdatas != null) {
            if (mdatas.size() != 0) {
                if (!TextUtils.isEmpty(loginResponse.getPf_type()) && TextUtils.equals(loginResponse.getPf_type(), "4")) {
                    mdatas2 = new ArrayList<>();
                    for (int i = 0; i < mdatas.size(); i++) {
                        if (mdatas.get(i).getBind_plat() != null && mdatas.get(i).getBind_plat() == 1) {
                            mdatas2.add(mdatas.get(i));

                        }
                    }

                }
            }
        }
        if (mdatas2.size() != 0) {
            mBinding.shuqiList.setVisibility(View.VISIBLE);
            mBinding.llListShuqi.setVisibility(View.GONE);
            // Ascending order by getSort: values 3, 1 and 2 are shown as 1, 2, 3.
            Collections.sort(mdatas2, new Comparator<BookListBean>() {
                @Override
                public int compare(BookListBean obj1, BookListBean obj2) {
                    return obj1.getSort().compareTo(obj2.getSort());
                }
            });
        } else {
            mBinding.shuqiList.setVisibility(View.GONE);
            mBinding.llListShuqi.setVisibility(View.VISIBLE);
        }
        mBinding.tvNewCrealShuqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateBook();
            }
        });
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mBinding.shuqiList.setLayoutManager(layoutManager);
        codeCharacterShuQiAdapter = new CodeCharacterShuQiAdapter(getView().getActivity(), mdatas2);
        codeCharacterShuQiAdapter.setOnMoreShuqiClickListener(this);
        mBinding.shuqiList.setAdapter(codeCharacterShuQiAdapter);
        codeCharacterShuQiAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                BookListBean bookListBean = (BookListBean) bean;
                // Bound books open the chapter list directly and do not resume the last chapter
                // the way gotoActivity(BookListBean) does.
                gotoActivityShuqi(bookListBean);
            }
        });
    }

    /**
     * Login-gated book creation that asks for storage permission every time. With permission,
     * pf_type "4" accounts get the bound-platform creation popup and everyone else gets
     * CreateBookActivity with type "1"; without it only a toast is shown.
     */
    private void CreateBook() {
        if (LoginContext.isLogin(activity)) {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        if (!TextUtils.isEmpty(loginResponse.getPf_type()) && TextUtils.equals(loginResponse.getPf_type(), "4")) {
                            ShuQiPop shuQiPop = new ShuQiPop(activity);
                            shuQiPop.CreateBookPop();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "1");
                            IntentUtil.gotoActivity(activity, CreateBookActivity.class, bundle);
                        }
                    } else {
                        ToastUtil.showToast(activity, "创建书籍需要获取你的存储权限，会给您带来跟好的体验");
                    }
                }
            });
        }
    }

    /**
     * Builds the card pager over mdatas, with a 20 dp gap between pages and a fading transformer.
     * It restores the last page when that page still exists and re-attaches one page listener that
     * records the selected position.
     */
    private void initKaPian() {
        if (mdatas != null) {
            if (mdatas.size() != 0) {
                mBinding.lvp.setVisibility(View.VISIBLE);
                mBinding.llVpNo.setVisibility(View.GONE);
            } else {
                mBinding.lvp.setVisibility(View.GONE);
                mBinding.llVpNo.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.lvp.setVisibility(View.GONE);
            mBinding.llVpNo.setVisibility(View.VISIBLE);
        }
        adapter = new MultiplePagerAdapter(activity, mdatas);
        adapter.setBookClickListener(this);
        adapter.setBookItemClickListener(this);
        mBinding.tvXiezuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateBook();
            }
        });
        mBinding.lvp.setPageMargin(dip2px(20));
        // Keeps every card page alive instead of recreating pages while swiping. With zero books
        // ViewPager uses its default limit in place of 0.
        mBinding.lvp.setOffscreenPageLimit(mdatas.size());
        mBinding.lvp.setPageTransformer(false, new AlphaPageTransformer());
        mBinding.lvp.setAdapter(adapter);
        // The saved page is used only while in range: index 5 with 3 books leaves the pager on
        // page 0.
        if (index != 0) {
            if (index < mdatas.size())
                mBinding.lvp.setCurrentItem(index, false);
        }
        mBinding.lvp.removeOnPageChangeListener(pageChangeListener);
        mBinding.lvp.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Saved so the next rebuild, for example after a layout switch or a sync, reopens
                // on the same card.
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Merges the server book list into the local table inside a greenDAO async transaction, then
     * posts 80061 when anything changed. A server deletion marks the local row deleted, and a
     * higher server version replaces the row. An unknown non-deleted book triggers a catalogue
     * download and is inserted.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class)
                .getBookList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookListPrant>>() {
                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(final ApiResponse<BookListPrant> response) {

                        final BookListBeanDao beanDao = MainApp.getInstance().getDaoSession().getBookListBeanDao();
                        // The async session queues the transaction on greenDAO's worker thread, so
                        // the merge runs off the main thread after onNext has returned.
                        beanDao.getSession().startAsyncSession().runInTx(new Runnable() {
                            @Override
                            public void run() {
                                boolean flag = false;
                                for (int i = 0; i < response.getResult().getBooks().size(); i++) {
                                    // Matches on uuid and the current userid together, and only
                                    // the first match is updated.
                                    List<BookListBean> list = beanDao.queryBuilder().where(BookListBeanDao.Properties.Book_uuid.eq(response.getResult().getBooks().get(i).getBook_uuid()), BookListBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
                                    if (list != null && list.size() > 0) {
                                        if (response.getResult().getBooks().get(i).getIs_deleted() != null && response.getResult().getBooks().get(i).getIs_deleted() == 1) {
                                            list.get(0).setIs_deleted(1);
                                            beanDao.update(list.get(0));
                                            flag = true;
                                        } else if (list.get(0).getVersion() < response.getResult().getBooks().get(i).getVersion()) {
                                            flag = true;
                                            response.getResult().getBooks().get(i).setUserid(loginResponse.getUserid());
                                            // Setting the local primary key makes update overwrite
                                            // the existing row, and userid is restored because the
                                            // server bean does not carry the local user.
                                            response.getResult().getBooks().get(i).setId(list.get(0).getId());
                                            beanDao.update(response.getResult().getBooks().get(i));
                                        }

                                    } else {
                                        // An unknown book counts as a change even when the server
                                        // marks it deleted, although in that case nothing is
                                        // inserted.
                                        flag = true;
                                        if (response.getResult().getBooks().get(i).getIs_deleted() == null || response.getResult().getBooks().get(i).getIs_deleted() != 1) {
                                            // The catalogue download is started with empty
                                            // callbacks, and the insert below proceeds without
                                            // waiting for it.
                                            MaziNetUtlis.getCatalogueList2(activity, response.getResult().getBooks().get(i).getBook_uuid(), response.getResult().getBooks().get(i).getUpdated_at() + "", new MaziNetLisenter.CatalogueList() {
                                                @Override
                                                public void Success(String success) {

                                                }

                                                @Override
                                                public void Failure(String message) {

                                                }
                                            });
                                            response.getResult().getBooks().get(i).setUserid(loginResponse.getUserid());
                                            beanDao.insert(response.getResult().getBooks().get(i));
                                        }
                                    }
                                }
                                // 80061 is handled by this class's onEventBus, which re-reads tags
                                // and rebuilds the views.
                                if (flag) {
                                    EventBusBean eventBusBean = new EventBusBean(80061);
                                    EventBus.getDefault().post(eventBusBean);
                                }
                            }
                        });
                        // detachAll clears the DAO's identity scope, so later queries load
                        // entities from the database instead of returning cached instances.
                        beanDao.detachAll();

                    }
                });
    }

    /**
     * Same merge as getData, but against the contribution module base URL. There is one more rule:
     * for a local book with bind_plat 2 and no version change, a different status or, failing
     * that, a different sign replaces the local row.
     */
    private void getCtbData() {
        Map<String, String> map = new HashMap<>();
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://mazi.writer.example/contributionmodule/v3/")
                .getCtbBookList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookListPrant>>() {
                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(final ApiResponse<BookListPrant> response) {
                        final BookListBeanDao beanDao = MainApp.getInstance().getDaoSession().getBookListBeanDao();
                        beanDao.getSession().startAsyncSession().runInTx(new Runnable() {
                            @Override
                            public void run() {
                                boolean flag = false;
                                for (int i = 0; i < response.getResult().getBooks().size(); i++) {
                                    List<BookListBean> list = beanDao.queryBuilder().where(BookListBeanDao.Properties.Book_uuid.eq(response.getResult().getBooks().get(i).getBook_uuid()), BookListBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
                                    if (list != null && list.size() > 0) {
                                        if (response.getResult().getBooks().get(i).getIs_deleted() != null && response.getResult().getBooks().get(i).getIs_deleted() == 1) {
                                            list.get(0).setIs_deleted(1);
                                            beanDao.update(list.get(0));
                                            flag = true;
                                        } else if (list.get(0).getVersion() < response.getResult().getBooks().get(i).getVersion()) {
                                            flag = true;
                                            response.getResult().getBooks().get(i).setUserid(loginResponse.getUserid());
                                            response.getResult().getBooks().get(i).setId(list.get(0).getId());
                                            beanDao.update(response.getResult().getBooks().get(i));
                                        } else if (list.get(0).getBind_plat() != null && list.get(0).getBind_plat() == 2) {
                                            if (list.get(0).getStatus() != response.getResult().getBooks().get(i).getStatus()) {
                                                flag = true;
                                                response.getResult().getBooks().get(i).setUserid(loginResponse.getUserid());
                                                response.getResult().getBooks().get(i).setId(list.get(0).getId());
                                                beanDao.update(response.getResult().getBooks().get(i));
                                            } else if (list.get(0).getSign() != response.getResult().getBooks().get(i).getSign()) {
                                                flag = true;
                                                response.getResult().getBooks().get(i).setUserid(loginResponse.getUserid());
                                                response.getResult().getBooks().get(i).setId(list.get(0).getId());
                                                beanDao.update(response.getResult().getBooks().get(i));
                                            }

                                        }

                                    } else {
                                        flag = true;
                                        if (response.getResult().getBooks().get(i).getIs_deleted() == null || response.getResult().getBooks().get(i).getIs_deleted() != 1) {
                                            MaziNetUtlis.getCatalogueList2(activity, response.getResult().getBooks().get(i).getBook_uuid(), response.getResult().getBooks().get(i).getUpdated_at() + "", new MaziNetLisenter.CatalogueList() {
                                                @Override
                                                public void Success(String success) {

                                                }

                                                @Override
                                                public void Failure(String message) {

                                                }
                                            });
                                            response.getResult().getBooks().get(i).setUserid(loginResponse.getUserid());
                                            beanDao.insert(response.getResult().getBooks().get(i));
                                        }
                                    }
                                }
                                if (flag) {
                                    EventBusBean eventBusBean = new EventBusBean(80061);
                                    EventBus.getDefault().post(eventBusBean);
                                }
                            }
                        });
                        beanDao.detachAll();

                    }
                });
    }

    /**
     * Fetches the bound-platform pen name. On status 200 with a non-empty name it updates the
     * header, the in-memory LoginResponse and its stored copy. A non-200 status clears the header
     * text, and an empty name leaves it unchanged.
     */
    public void getShuqiPenname() {
        Map<String, String> map = new HashMap<>();
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://mazi.writer.example/contributionmodule/v3/")
                .getShuqiPenname(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ShuQiPenNameBean>>() {
                    @Override
                    public void onNext(ApiResponse<ShuQiPenNameBean> response) {
                        if (response.getStatus().equals("200")) {
                            if (!TextUtils.isEmpty(response.getResult().getPen_name()) && !TextUtils.equals(response.getResult().getPen_name(), "") && response.getResult().getPen_name() != null) {
                                mBinding.tvName.setText(response.getResult().getPen_name());
                                loginResponse.setPenname(response.getResult().getPen_name());
                                // Stored so that init, which reads the pen name from
                                // LoginResponse, shows it before this request returns the next
                                // time.
                                SPUtil.put(loginResponse, loginResponse.getClass().getName());
                            }
                        } else {
                            mBinding.tvName.setText("");
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }

    /**
     * Loads the bound-platform book list and merges it like getData, hiding the loading indicator
     * on every outcome. It adds a third rule: a server bind_plat of 1 marks the local row bound
     * even when versions match. It runs from init, from flag 80161 and from the sync menu entry.
     */
    public void getShuQiData() {
        Map<String, String> map = new HashMap<>();
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://mazi.writer.example/contributionmodule/v3/")
                .getShuQiBookList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookListPrant>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        getView().hideLoading();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        getView().hideLoading();
                    }

                    @Override
                    public void onNext(final ApiResponse<BookListPrant> response) {
                        getView().hideLoading();
                        final BookListBeanDao beanDao = MainApp.getInstance().getDaoSession().getBookListBeanDao();
                        beanDao.getSession().startAsyncSession().runInTx(new Runnable() {
                            @Override
                            public void run() {
                                boolean flag = false;
                                for (int i = 0; i < response.getResult().getBooks().size(); i++) {
                                    List<BookListBean> list = beanDao.queryBuilder().where(BookListBeanDao.Properties.Book_uuid.eq(response.getResult().getBooks().get(i).getBook_uuid()), BookListBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
                                    if (list != null && list.size() > 0) {
                                        if (response.getResult().getBooks().get(i).getIs_deleted() != null && response.getResult().getBooks().get(i).getIs_deleted() == 1) {
                                            list.get(0).setIs_deleted(1);
                                            beanDao.update(list.get(0));
                                            flag = true;
                                        } else if (list.get(0).getVersion() < response.getResult().getBooks().get(i).getVersion()) {
                                            flag = true;
                                            response.getResult().getBooks().get(i).setUserid(loginResponse.getUserid());
                                            response.getResult().getBooks().get(i).setId(list.get(0).getId());
                                            beanDao.update(response.getResult().getBooks().get(i));
                                        } else if (response.getResult().getBooks().get(i).getBind_plat() != null && response.getResult().getBooks().get(i).getBind_plat() == 1) {
                                            list.get(0).setBind_plat(1);
                                            beanDao.update(list.get(0));
                                            flag = true;
                                        }
                                    } else {
                                        flag = true;
                                        if (response.getResult().getBooks().get(i).getIs_deleted() == null || response.getResult().getBooks().get(i).getIs_deleted() != 1) {
                                            MaziNetUtlis.getCatalogueList2(activity, response.getResult().getBooks().get(i).getBook_uuid(), response.getResult().getBooks().get(i).getUpdated_at() + "", new MaziNetLisenter.CatalogueList() {
                                                @Override
                                                public void Success(String success) {

                                                }

                                                @Override
                                                public void Failure(String message) {

                                                }
                                            });
                                            response.getResult().getBooks().get(i).setUserid(loginResponse.getUserid());
                                            beanDao.insert(response.getResult().getBooks().get(i));
                                        }
                                    }
                                }
                                if (flag) {
                                    EventBusBean eventBusBean = new EventBusBean(80061);
                                    EventBus.getDefault().post(eventBusBean);
                                }
                            }
                        });
                        beanDao.detachAll();

                    }
                });
    }

    /**
     * Variant of getData that posts no event and calls initVp itself. It skips version updates for
     * rows already deleted locally and keeps the local chapter_uuid when overwriting. Unknown
     * books are inserted as sent, including deleted ones, without a catalogue download.
     */
    private void getData2() {
        Map<String, String> map = new HashMap<>();
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class)
                .getBookList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookListPrant>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        getView().hideLoading();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        getView().hideLoading();
                    }

                    @Override
                    public void onNext(final ApiResponse<BookListPrant> response) {
                        getView().hideLoading();
                        final BookListBeanDao beanDao = MainApp.getInstance().getDaoSession().getBookListBeanDao();
                        beanDao.getSession().startAsyncSession().runInTx(new Runnable() {
                            @Override
                            public void run() {


                                for (int i = 0; i < response.getResult().getBooks().size(); i++) {
                                    List<BookListBean> list = beanDao.queryBuilder().where(BookListBeanDao.Properties.Book_uuid.eq(response.getResult().getBooks().get(i).getBook_uuid()), BookListBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
                                    if (list != null && list.size() > 0) {


                                        if (response.getResult().getBooks().get(i).getIs_deleted() != null && response.getResult().getBooks().get(i).getIs_deleted() == 1) {
                                            list.get(0).setIs_deleted(1);
                                            beanDao.update(list.get(0));
                                        } else if (list.get(0).getIs_deleted() == null || list.get(0).getIs_deleted() != 1) {
                                            if (list.get(0).getVersion() < response.getResult().getBooks().get(i).getVersion()) {

                                                response.getResult().getBooks().get(i).setId(list.get(0).getId());
                                                // Keeps the last-opened chapter, which
                                                // gotoActivity(BookListBean) uses to reopen the
                                                // editor at that chapter.
                                                response.getResult().getBooks().get(i).setChapter_uuid(list.get(0).getChapter_uuid());
                                                response.getResult().getBooks().get(i).setUserid(loginResponse.getUserid());
                                                beanDao.update(response.getResult().getBooks().get(i));
                                            }
                                        }
                                    } else {
                                        response.getResult().getBooks().get(i).setUserid(loginResponse.getUserid());
                                        beanDao.insert(response.getResult().getBooks().get(i));
                                    }
                                }


                            }
                        });
                        beanDao.detachAll();
                        initVp();

                    }
                });
    }

    /**
     * Contribution-list refresh used by the sync menu, by a successful sign update and by flag
     * 80075. Unlike getCtbData it skips locally deleted rows and keeps chapter_uuid, and it
     * rebuilds the views directly instead of posting 80061.
     */
    private void getCtbData2() {
        Map<String, String> map = new HashMap<>();
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://mazi.writer.example/contributionmodule/v3/")
                .getCtbBookList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookListPrant>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        getView().hideLoading();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        getView().hideLoading();
                    }

                    @Override
                    public void onNext(final ApiResponse<BookListPrant> response) {
                        getView().hideLoading();
                        final BookListBeanDao beanDao = MainApp.getInstance().getDaoSession().getBookListBeanDao();
                        // runInTx on the plain session runs the transaction on the calling thread,
                        // so the merged rows are already written when initVp queries them just
                        // below.
                        beanDao.getSession().runInTx(new Runnable() {
                            @Override
                            public void run() {


                                for (int i = 0; i < response.getResult().getBooks().size(); i++) {
                                    List<BookListBean> list = beanDao.queryBuilder().where(BookListBeanDao.Properties.Book_uuid.eq(response.getResult().getBooks().get(i).getBook_uuid()), BookListBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
                                    if (list != null && list.size() > 0) {


                                        if (response.getResult().getBooks().get(i).getIs_deleted() != null && response.getResult().getBooks().get(i).getIs_deleted() == 1) {
                                            list.get(0).setIs_deleted(1);
                                            beanDao.update(list.get(0));
                                        } else if (list.get(0).getIs_deleted() == null || list.get(0).getIs_deleted() != 1) {
                                            if (list.get(0).getVersion() < response.getResult().getBooks().get(i).getVersion()) {
                                                response.getResult().getBooks().get(i).setId(list.get(0).getId());
                                                response.getResult().getBooks().get(i).setChapter_uuid(list.get(0).getChapter_uuid());
                                                response.getResult().getBooks().get(i).setUserid(loginResponse.getUserid());
                                                beanDao.update(response.getResult().getBooks().get(i));
                                            } else if (list.get(0).getBind_plat() != null && list.get(0).getBind_plat() == 2) {
                                                if (list.get(0).getStatus() != response.getResult().getBooks().get(i).getStatus()) {
                                                    response.getResult().getBooks().get(i).setUserid(loginResponse.getUserid());
                                                    response.getResult().getBooks().get(i).setId(list.get(0).getId());
                                                    beanDao.update(response.getResult().getBooks().get(i));
                                                } else if (list.get(0).getSign() != response.getResult().getBooks().get(i).getSign()) {
                                                    response.getResult().getBooks().get(i).setUserid(loginResponse.getUserid());
                                                    response.getResult().getBooks().get(i).setId(list.get(0).getId());
                                                    beanDao.update(response.getResult().getBooks().get(i));
                                                }

                                            }
                                        }
                                    } else {
                                        response.getResult().getBooks().get(i).setUserid(loginResponse.getUserid());
                                        beanDao.insert(response.getResult().getBooks().get(i));
                                    }
                                }


                            }
                        });
                        beanDao.detachAll();
                        initVp();

                    }
                });
    }


    /**
     * Rounds half up for positive values: 20 dp at density 2.75 gives 55.5, which becomes 55 px.
     */
    private int dip2px(float dpValue) {
        final float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Builds the screen menu as a two-column grid of fixed entries. Layout switches are offered
     * for other accounts only when their layout is not the one shown, and tag management is
     * offered only for accounts whose pf_type is not "4". Taps are dispatched by label text.
     */
    public void initPopuptWindowMore() {
        final View view = View.inflate(getView().getActivity(), R.layout.view_mazi_popup_more, null);
        List<PopBean> list = new ArrayList<>();
        list.add(new PopBean("试炼闯关", R.drawable.pop_chuangguan, 0));
        list.add(new PopBean("码字排行", R.drawable.popo_paihang, 0));
        list.add(new PopBean("同步书籍", R.drawable.pop_tongbu, 0));
        list.add(new PopBean("导入书籍", R.drawable.popo_daoru, 0));
        // Layout entries appear only for accounts whose pf_type is not "4", and only for the
        // layouts not currently visible, so the active mode is never offered.
        if (TextUtils.isEmpty(loginResponse.getPf_type()) || !TextUtils.equals(loginResponse.getPf_type(), "4")) {
            if (mBinding.llLout.getVisibility() != View.VISIBLE) {
                list.add(new PopBean("卡片模式", R.drawable.pop_card, 0));
            }
            if (mBinding.llRecyclerList.getVisibility() != View.VISIBLE) {
                list.add(new PopBean("列表模式", R.drawable.pop_list, 0));
            }
            if (mBinding.llRecyclerList2.getVisibility() != View.VISIBLE) {
                list.add(new PopBean("书架模式", R.drawable.popo_shujia, 0));
            }

        }
        list.add(new PopBean("数据统计", R.drawable.pop_shuju, 0));
        list.add(new PopBean("功能介绍", R.drawable.pop_gonngeng, 0));
        list.add(new PopBean("联系客服", R.drawable.pop_kefu, 0));
        if (TextUtils.isEmpty(loginResponse.getPf_type()) || !TextUtils.equals(loginResponse.getPf_type(), "4")) {
            list.add(new PopBean("管理标签", R.drawable.pop_leable, 0));
        }
        // Pads to an even count with a type 1 entry. In card mode for a non-"4" account there are
        // 4 + 2 + 3 + 1 = 10 entries and no padding; a pf_type "4" account has 4 + 3 = 7 and gets
        // the pad to reach 8.
        if (list.size() % 2 != 0) {
            list.add(new PopBean("这里山路有一湾", R.drawable.icon_08, 1));
        }

        PopAdapter popAdapter = new PopAdapter(activity, list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(popAdapter);
        popAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                PopBean popBean = (PopBean) bean;
                // Only type 0 entries act, so the padding entry neither navigates nor closes the
                // menu.
                if (popBean.getType() == 0) {
                    if (popBean.getName().contains("试炼闯关")) {
                        if (LoginContext.isLogin(activity)) {
                            IntentUtil.gotoActivity(activity, MakeABreakthroughActivity.class);
                        }
                    } else if (popBean.getName().contains("码字排行")) {
                        if (LoginContext.isLogin(activity)) {
                            // The team lookup happens at tap time. The 200 ms delay only postpones
                            // navigation, and the first team's id is passed as room_uuid when a
                            // team exists.
                            final List<Team> teamList = TeamUtils.getTeamPK();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (teamList != null) {
                                        if (teamList.size() != 0) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("room_uuid", teamList.get(0).getId());
                                            bundle.putString("type", "2");
                                            IntentUtil.gotoActivity(activity, RankingListPersonalActivity.class, bundle);
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("type", "2");
                                            IntentUtil.gotoActivity(activity, RankingListPersonalActivity.class, bundle);
                                        }
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("type", "2");
                                        IntentUtil.gotoActivity(activity, RankingListPersonalActivity.class, bundle);
                                    }
                                }
                            }, 200);


                        }
                    } else if (popBean.getName().contains("同步书籍")) {
                        // Both requests hide the loading indicator when they finish, so with two
                        // requests it clears when the first one returns; without the flag it is
                        // hidden at once.
                        getView().showLoading();
                        if (loginResponse.isFlage()) {
                            if (!TextUtils.isEmpty(loginResponse.getPf_type()) && TextUtils.equals(loginResponse.getPf_type(), "4")) {
                                getShuQiData();
                                getCtbData2();
                            } else {
                                getCtbData2();
                            }
                        } else {
                            getView().hideLoading();
                        }
                    } else if (popBean.getName().contains("导入书籍")) {

                        // Import needs storage permission; the file manager opens with type "4"
                        // only after the grant arrives.
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "4");
                                    IntentUtil.gotoActivity(activity, FileMangerActivity.class, bundle);
                                } else {
                                    ToastUtil.showToast(activity, "导入内容需要获取存储权限");
                                }
                            }
                        });


                    } else if (popBean.getName().contains("卡片模式")) {
                        mBinding.llLout.setVisibility(View.VISIBLE);
                        mBinding.llRecyclerList.setVisibility(View.GONE);
                        mBinding.llRecyclerList2.setVisibility(View.GONE);
                        SpUtil.putString(activity, "mode", "1");
                        initVp();
                    } else if (popBean.getName().contains("列表模式")) {
                        mBinding.llLout.setVisibility(View.GONE);
                        mBinding.llRecyclerList.setVisibility(View.VISIBLE);
                        mBinding.llRecyclerList2.setVisibility(View.GONE);
                        SpUtil.putString(activity, "mode", "2");
                        initVp();
                    } else if (popBean.getName().contains("书架模式")) {
                        mBinding.llLout.setVisibility(View.GONE);
                        mBinding.llRecyclerList.setVisibility(View.GONE);
                        mBinding.llRecyclerList2.setVisibility(View.VISIBLE);
                        SpUtil.putString(activity, "mode", "3");
                        initVp();
                    } else if (popBean.getName().contains("数据统计")) {
                        if (LoginContext.isLogin(activity)) {
                            // Builds the statistics page address from the stored mazi_token, a
                            // JSON device header and the current time in whole seconds. For
                            // example, 12,345 ms of epoch time becomes 12.
                            LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
                            SHeadBean sHeadBean = new SHeadBean();
                            sHeadBean.setVer(MainApp.getVersionName());
                            sHeadBean.setOs("android");
                            sHeadBean.setMac(MainApp.getMac());
                            sHeadBean.setBand("android|" + Build.VERSION.RELEASE + "|" + Build.MANUFACTURER + "@" + Build.MODEL);
                            Date date = new Date();
                            Long time = date.getTime() / 1000;
                            String url = "https://www.writer.example/mazi_app/statistical/index.html#/?token=" + loginResponse.getMazi_token() + "&DeviceType=" + new Gson().toJson(sHeadBean) + "&time=" + time + "&mob=" + 0;

                            Bundle bundle = new Bundle();
                            bundle.putString("url", url);
                            IntentUtil.gotoActivity(activity, MonthlyReportActivity.class, bundle);
                        }
                    } else if (popBean.getName().contains("功能介绍")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "3");
                        IntentUtil.gotoActivity(activity, UserProtocolActivity.class, bundle);
                    } else if (popBean.getName().contains("在线投稿")) {
                        if (choujiangBean != null) {
                            if (choujiangBean.getControl() != null) {
                                if (choujiangBean.getControl().getContribution_enable() == 1) {
                                    showPersonalDataDialog();
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("feedId", "21297");
                                    IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle);
                                }
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("feedId", "21297");
                                IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle);
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("feedId", "21297");
                            IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle);
                        }
                    } else if (popBean.getName().contains("联系客服")) {
                        KefuDialog();
                    } else if (popBean.getName().contains("管理标签")) {
                        Bundle bundle = new Bundle();
                        IntentUtil.gotoActivity(activity, MangerBookLabelActivity.class, bundle);
                    }
                    // Every handled type 0 entry closes the menu and clears the field, so the next
                    // alert tap builds a fresh one.
                    window.dismiss();
                    window = null;
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
            }
        });
        /**
         * 创建pop
         */
        window = new PopupWindow(view);
        /**
         * 设置宽高
         */
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, together with outside-touchable and focusable, lets a tap outside
        // or the back key dismiss the popup on older Android versions.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.AnimBottom);
        /**
         * 设置窗体消失监听
         */
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every way of closing the popup restores full window opacity.
                setWindowAlph(1f);
            }
        });

        // Anchored to the bottom of the activity's root view; the activity window is then dimmed
        // to 0.88 opacity while the popup is open.
        window.showAtLocation(getView().getActivity().getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);
    }


    /**
     * Login-gated action sheet for one book. The entries shown depend on the book's bind_plat, on
     * ShuQiUtils.isShuqi and on the two ShuQiUtils binding checks for this uuid. It uses the same
     * padding, dimming and dismiss handling as the screen menu.
     */
    public void initPopuptWindowMore2(final BookListBean bookListBean) {
        if (LoginContext.isLogin(activity)) {
            final View view = View.inflate(getView().getActivity(), R.layout.view_maziset_more_popup, null);
            List<PopBean> list = new ArrayList<>();
            list.add(new PopBean("开始码字", R.drawable.icon_01, 0));
            list.add(new PopBean("章节列表", R.drawable.icon_02, 0));
            list.add(new PopBean("书籍信息", R.drawable.icon_03, 0));
            list.add(new PopBean("导出本书", R.drawable.icon_04, 0));
            // Books bound with bind_plat 1 cannot be deleted here; a null bind_plat counts as
            // unbound.
            if (bookListBean.getBind_plat() == null || bookListBean.getBind_plat() != 1) {
                list.add(new PopBean("删除书籍", R.drawable.icon_05, 0));
            }
            list.add(new PopBean("章节回收站", R.drawable.icon_06, 0));
            if (!ShuQiUtils.isShuqi()) {
                list.add(new PopBean("添加标签", R.drawable.icon_07, 0));
            }

            // A book that passes isBanDingCG shows either the signed state or the action that
            // marks it signed. A book that passes neither check is offered the contribution entry.
            if (ShuQiUtils.isBanDingCG(bookListBean.getBook_uuid())) {
                if (bookListBean.getSign() != null && bookListBean.getSign() == 1) {
                    // Type 2 makes this a display-only entry, because the click handler acts on
                    // type 0 only.
                    list.add(new PopBean("已签约", R.drawable.icon_10, 2));
                } else {
                    list.add(new PopBean("设为已签约", R.drawable.icon_10, 0));
                }
            } else {
                if (!ShuQiUtils.isBanDing(bookListBean.getBook_uuid())) {
                    list.add(new PopBean("参与征文", R.drawable.icon_11, 0));
                }

            }


            // Example: an unbound book with tags allowed and no binding gets 4 + 1 + 1 + 1 + 1 = 8
            // entries, so no padding is added.
            if (list.size() % 2 != 0) {
                list.add(new PopBean("这里山路有一湾", R.drawable.icon_08, 1));
            }
            PopAdapter popAdapter = new PopAdapter(activity, list);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(popAdapter);
            popAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                    PopBean popBean = (PopBean) bean;
                    if (popBean.getType() == 0) {
                        if (popBean.getName().contains("开始码字")) {
                            gotoActivity(bookListBean);
                            window2.dismiss();
                            window2 = null;
                        } else if (popBean.getName().contains("章节列表")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", bookListBean);
                            IntentUtil.gotoActivity(activity, ChapterListActivity.class, bundle);
                            window2.dismiss();
                            window2 = null;
                        } else if (popBean.getName().contains("书籍信息")) {
                            // The popup closes before the permission answer. A book that passes
                            // isBanDing opens UpDataBookActivity, and any other opens
                            // CreateBookActivity with type "2".
                            window2.dismiss();
                            window2 = null;
                            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("type", "2");
                                        bundle.putString("Book_uuid", bookListBean.getBook_uuid());

                                        if (ShuQiUtils.isBanDing(bookListBean.getBook_uuid())) {
                                            IntentUtil.gotoActivity(activity, UpDataBookActivity.class, bundle);
                                        } else {
                                            IntentUtil.gotoActivity(activity, CreateBookActivity.class, bundle);
                                        }
                                    } else {
                                        ToastUtil.showToast(activity, "获取你的存储权限，会给您带来跟好的体验");
                                    }
                                }
                            });
                        } else if (popBean.getName().contains("导出本书")) {

                            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("type", "3");
                                        bundle.putString("book_uuid", bookListBean.getBook_uuid());
                                        IntentUtil.gotoActivity(activity, FileMangerActivity.class, bundle);
                                    } else {
                                        ToastUtil.showToast(activity, "导出内容需要获取存储权限");
                                    }
                                }
                            });
                            window2.dismiss();
                            window2 = null;
                        } else if (popBean.getName().contains("删除书籍")) {
                            // Deletion is a soft delete behind a confirmation dialog. A book that
                            // passes isBanDingCG is deleted on the server first and changed
                            // locally only after success. Either way the row gets is_deleted 1, a
                            // type 2 sync task is queued, and the pager resets to page 0 before
                            // the rebuild.
                            window2.dismiss();
                            window2 = null;
                            ConfimDialog.getInstance().setContent("确定要删除该书吗？").setTvConfim("确定").setTvCancel("取消").setOperateListener(
                                    new ConfimDialog.OnOperateListener() {
                                        @Override
                                        public void onSure() {
                                            if (LoginContext.isLogin(activity)) {
                                                if (ShuQiUtils.isBanDingCG(bookListBean.getBook_uuid())) {
                                                    getView().showLoading();
                                                    BookCtbPublishBean body = new BookCtbPublishBean();
                                                    body.setBook_uuid(bookListBean.getBook_uuid());
                                                    MaziNetUtlis.postCtbBookDel(activity, body, new MaziNetLisenter.TaskList() {
                                                        @Override
                                                        public void Success(String success) {

                                                            getView().hideLoading();
                                                            BookListBean bookListBean2 = CreateUtlis.selectBook(bookListBean.getBook_uuid());
                                                            // initVp leaves out rows with is_deleted 1, so the
                                                            // book disappears from every layout on the rebuild
                                                            // below.
                                                            bookListBean2.setIs_deleted(1);
                                                            CreateUtlis.updataBook(bookListBean2);
                                                            TaskBean taskBean = new TaskBean();
                                                            taskBean.setType(2);
                                                            taskBean.setUuid(bookListBean.getBook_uuid());
                                                            SyncUtlis.SetSyncData(taskBean);
                                                            index = 0;
                                                            initVp();
                                                        }

                                                        @Override
                                                        public void Failure(String message) {
                                                            getView().hideLoading();
                                                        }
                                                    });
                                                } else {
                                                    BookListBean bookListBean2 = CreateUtlis.selectBook(bookListBean.getBook_uuid());
                                                    bookListBean2.setIs_deleted(1);
                                                    CreateUtlis.updataBook(bookListBean2);
                                                    TaskBean taskBean = new TaskBean();
                                                    taskBean.setType(2);
                                                    taskBean.setUuid(bookListBean.getBook_uuid());
                                                    SyncUtlis.SetSyncData(taskBean);
                                                    index = 0;
                                                    initVp();
                                                }

                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    }
                            ).show(activity);
                        } else if (popBean.getName().contains("章节回收站")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Book_uuid", bookListBean.getBook_uuid());
                            IntentUtil.gotoActivity(activity, RecycleBinActivity.class, bundle);
                            window2.dismiss();
                            window2 = null;
                        } else if (popBean.getName().contains("添加标签")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", bookListBean);
                            IntentUtil.gotoActivity(activity, AddBookLabelActvity.class, bundle);
                            window2.dismiss();
                            window2 = null;
                        } else if (popBean.getName().contains("设为已签约")) {
                            // Marking as signed posts sign 1 and, on success, reloads the
                            // contribution list through getCtbData2, which rebuilds the views. A
                            // failure does nothing.
                            ConfimDialog.getInstance().setContent("设为已签约状态后，本书将不会收到编辑的征稿信息，并且无法改回待签约状态。？").setTvConfim("设为已签约").setTvCancel("再考虑一下").setOperateListener(
                                    new ConfimDialog.OnOperateListener() {
                                        @Override
                                        public void onSure() {
                                            if (LoginContext.isLogin(activity)) {
                                                BookSignBean body = new BookSignBean();
                                                body.setBook_uuid(bookListBean.getBook_uuid());
                                                body.setSign(1);
                                                MaziNetUtlis.postBookSign(activity, body, new MaziNetLisenter.TaskList() {
                                                    @Override
                                                    public void Success(String success) {
                                                        ToastUtil.ShowToast(activity, "设为已签约成功");
                                                        getCtbData2();
                                                    }

                                                    @Override
                                                    public void Failure(String message) {

                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    }
                            ).show(activity);

                            // The confirmation dialog is independent of the popup, so the popup
                            // can close while the dialog stays up.
                            window2.dismiss();
                            window2 = null;
                        } else if (popBean.getName().contains("参与征文")) {
                            // Opens the book editor in type "2" with isFabu 1 for the contribution
                            // flow.
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "2");
                            bundle.putString("Book_uuid", bookListBean.getBook_uuid());
                            bundle.putInt("isFabu", 1);
                            IntentUtil.gotoActivity(activity, CreateBookActivity.class, bundle);
                            window2.dismiss();
                            window2 = null;
                        }

                    }
                }
            });
            view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    window2.dismiss();
                    window2 = null;
                }
            });
            /**
             * 创建pop
             */
            window2 = new PopupWindow(view);
            /**
             * 设置宽高
             */
            window2.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            window2.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            window2.setBackgroundDrawable(new ColorDrawable());
            window2.setOutsideTouchable(true);
            window2.setTouchable(true);
            window2.setFocusable(true);
            window2.setAnimationStyle(R.style.AnimBottom);
            /**
             * 设置窗体消失监听
             */
            window2.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlph(1f);
                }
            });

            // Shown at the bottom and dimmed the same way as the screen menu; setWindowAlph
            // restores opacity on dismiss.
            window2.showAtLocation(getView().getActivity().getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            setWindowAlph(0.88f);
        }


    }


    /**
     * 控制窗体的透明程度
     *
     * @param alphaNumb 透明程度(0-1)
     */
    private void setWindowAlph(float alphaNumb) {
        // Changes the alpha of the whole activity window: 1f is opaque, 0.88f dims it behind a
        // popup.
        WindowManager.LayoutParams params = getView().getActivity().getWindow().getAttributes();
        params.alpha = alphaNumb;
        getView().getActivity().getWindow().setAttributes(params);
    }


    /**
     * Card "more" tap: closes the book popup if it is showing, otherwise opens it for this book.
     */
    @Override
    public void BookClick(BookListBean bookListBean) {
        if (window2 != null && window2.isShowing()) {
            window2.dismiss();
            window2 = null;
        } else {
            initPopuptWindowMore2(bookListBean);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Dispatches app-wide EventBus flags. Any exception raised while rebuilding is swallowed here,
     * so a failed refresh does not reach the event bus.
     */
    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        try {

            // 80067 only rebuilds from the current database rows.
            if (event.getFlag() == 80067) {
                initVp();
            } else if (event.getFlag() == 80061) {
                index = index2;
                getLabel();
                initVp();
            } else if (event.getFlag() == 80161) {
                getShuQiData();
                getShuqiPenname();
            } else if (event.getFlag() == 800611) {
                String book_uuid = event.getBookid();
                ShuQiPop shuQiPop = new ShuQiPop(activity);
                shuQiPop.postBindingPlatform(book_uuid);
                index = index2;
                getLabel();
                initVp();
            } else if (event.getFlag() == 80066) {
                if (!TextUtils.equals(mode, "1")) {
                    initVp();
                }
            } else if (event.getFlag() == 80073) {
                ToastUtil.showToast(activity, "你被踢出战队");
            } else if (event.getFlag() == 80075) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getCtbData2();
                    }
                }, 2000);
            } else if (event.getFlag() == 80079) {
                getGroupList();
            }
        } catch (Exception e) {

        }


    }

    /**
     * List "more" tap, handled exactly like the card callback.
     */
    @Override
    public void MoreClick(BookListBean bookListBean) {
        if (window2 != null && window2.isShowing()) {
            window2.dismiss();
            window2 = null;
        } else {
            initPopuptWindowMore2(bookListBean);
        }
    }

    /**
     * Grid "more" tap, handled exactly like the card callback.
     */
    @Override
    public void MoreGridClick(BookListBean bookListBean) {
        if (window2 != null && window2.isShowing()) {
            window2.dismiss();
            window2 = null;
        } else {
            initPopuptWindowMore2(bookListBean);
        }
    }

    /**
     * Bound-list "more" tap, handled exactly like the card callback.
     */
    @Override
    public void onMoreShuqi(BookListBean bookListBean) {
        if (window2 != null && window2.isShowing()) {
            window2.dismiss();
            window2 = null;
        } else {
            initPopuptWindowMore2(bookListBean);
        }
    }

    /**
     * Tapping a card opens the book the same way as list and grid taps.
     */
    @Override
    public void BookItemClick(BookListBean bookListBean) {
        gotoActivity(bookListBean);
    }


    /**
     * Login-gated open. It resumes the editor at the book's stored chapter only when that chapter
     * and its volume exist locally and neither is marked deleted. A null book or an empty
     * chapter_uuid goes to the chapter list, with the possibly null book as "bean".
     */
    private void gotoActivity(BookListBean bookListBean) {
        if (LoginContext.isLogin(activity)) {
            if (bookListBean == null || TextUtils.isEmpty(bookListBean.getChapter_uuid())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bookListBean);
                IntentUtil.gotoActivity(activity, ChapterListActivity.class, bundle);
            } else {
                ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(bookListBean.getChapter_uuid());
                // a missing local chapter or volume falls back to the chapter list
                if (chaptersBean != null && (chaptersBean.getIs_deleted() == null || chaptersBean.getIs_deleted() != 1)) {
                    BookVolumesBean bookVolumesBean = CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid());
                    if (bookVolumesBean != null && (bookVolumesBean.getIs_deleted() == null || bookVolumesBean.getIs_deleted() != 1)) {
                        SpUtil.putString(activity, "fillChapterBeanPut", "");
                        Bundle bundle = new Bundle();
                        bundle.putString("Book_uuid", bookListBean.getBook_uuid());
                        bundle.putSerializable("bookListBean", bookListBean);
                        bundle.putString("Chapter_uuid", chaptersBean.getChapter_uuid());
                        bundle.putString("Volume_uuid", bookVolumesBean.getVolume_uuid());
                        IntentUtil.gotoActivity(activity, MyWriteActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bookListBean);
                        IntentUtil.gotoActivity(activity, ChapterListActivity.class, bundle);
                    }

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bookListBean);
                    IntentUtil.gotoActivity(activity, ChapterListActivity.class, bundle);
                }
            }

        }
    }

    /**
     * Opens the chapter list for every bound book, with no resume step.
     */
    private void gotoActivityShuqi(BookListBean bookListBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bookListBean);
        IntentUtil.gotoActivity(activity, ChapterListActivity.class, bundle);
    }


    /**
     * Requests the module "1" flags. soli_article_enable 1 shows imChoujiang and stores zhengwen
     * 1, and soli_cover_enable is stored as zhengwen2. A non-200 status, a null result or a
     * missing control hides the icon and stores 0 for both.
     */
    public void checkChoujiang() {
        Map<String, String> map = new HashMap<>();
        map.put("module", "1");

        HttpRequest.getHttpRequest()
                .getApiService(HomeApiService.class)
                .getChoujiang(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ChoujiangBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                    }

                    @Override
                    public void onNext(ApiResponse<ChoujiangBean> response) {
                        if (response.getStatus().equals("200")) {
                            if (response.getResult() != null) {
                                if (response.getResult().getControl() != null) {
                                    if (response.getResult().getControl().getSoli_article_enable() == 1) {

                                        mBinding.imChoujiang.setVisibility(View.VISIBLE);
                                        SpUtil.putInt(activity, "zhengwen", 1);
                                    } else {

                                        mBinding.imChoujiang.setVisibility(View.GONE);
                                        SpUtil.putInt(activity, "zhengwen", 0);
                                    }

                                    if (response.getResult().getControl().getSoli_cover_enable() == 1) {

                                        SpUtil.putInt(activity, "zhengwen2", 1);
                                    } else {

                                        SpUtil.putInt(activity, "zhengwen2", 0);
                                    }
                                } else {

                                    mBinding.imChoujiang.setVisibility(View.GONE);
                                    SpUtil.putInt(activity, "zhengwen", 0);
                                    SpUtil.putInt(activity, "zhengwen2", 0);
                                }
                            } else {


                                mBinding.imChoujiang.setVisibility(View.GONE);
                                SpUtil.putInt(activity, "zhengwen", 0);
                                SpUtil.putInt(activity, "zhengwen2", 0);
                            }


                        } else {


                            mBinding.imChoujiang.setVisibility(View.GONE);
                            SpUtil.putInt(activity, "zhengwen", 0);
                            SpUtil.putInt(activity, "zhengwen2", 0);
                        }
                        // Stored for every reply, even a non-200 one, so the contribution buttons
                        // check whatever result arrived last.
                        choujiangBean = response.getResult();
                    }

                });


    }


    /**
     * Replaces the user's local tag rows with the server list and rebuilds through getLabel. A
     * reply without groups, or with a non-200 status, leaves the local rows untouched; a failed
     * request does too.
     */
    public void getGroupList() {
        Map<String, String> map = new HashMap<>();

        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class)
                .getGroupList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<GroupsResultBean>>() {

                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<GroupsResultBean> response) {
                        if (response.getStatus().equals("200")) {
                            if (response.getResult().getGroups() != null) {

                                GroupsDbBeanDao groupsDbBeanDao = MainApp.getInstance().getDaoSession().getGroupsDbBeanDao();
                                List<GroupsDbBean> groupsDbBeanList = groupsDbBeanDao.queryBuilder().where(GroupsDbBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
                                // All existing rows for this user are deleted first, so a tag
                                // removed on the server disappears locally.
                                if (groupsDbBeanList != null) {
                                    if (groupsDbBeanList.size() != 0) {
                                        for (int i = 0; i < groupsDbBeanList.size(); i++) {
                                            groupsDbBeanDao.delete(groupsDbBeanList.get(i));

                                        }
                                    }
                                }
                                for (int i = 0; i < response.getResult().getGroups().size(); i++) {
                                    GroupsDbBean groupsDbBean = new GroupsDbBean();
                                    groupsDbBean.setUserid(loginResponse.getUserid());
                                    groupsDbBean.setTagid(response.getResult().getGroups().get(i).getId());
                                    groupsDbBean.setName(response.getResult().getGroups().get(i).getName());
                                    // Books are stored as JSON text, the form getLabel parses back
                                    // with a List<String> TypeToken.
                                    groupsDbBean.setBooks(new Gson().toJson(response.getResult().getGroups().get(i).getBooks()));
                                    groupsDbBeanDao.insert(groupsDbBean);
                                }

                                getLabel();
                            }
                        }

                    }
                });

    }

    /**
     * Customer-service dialog with four actions. Two open fixed feed articles, one copies a fixed
     * string to the clipboard and shows a toast, and one cancels; every action closes the dialog.
     */
    private void KefuDialog() {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.view_kefu_popup);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    case R.id.tv_sy:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("feedId", "17381");
                        IntentUtil.gotoActivity(activity, ArticleActivity.class, bundle);
                        dialog.dismiss();
                        break;
                    case R.id.tv_prom:
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("feedId", "27944");
                        IntentUtil.gotoActivity(activity, ArticleActivity.class, bundle2);
                        dialog.dismiss();
                        break;
                    case R.id.iv_confirm:
                        ClipboardManager cm = (ClipboardManager) activity
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setPrimaryClip(ClipData.newPlainText("text", "writerservice1"));
                        ToastUtil.showToast(activity, "已成功复制到剪切板");
                        dialog.dismiss();
                        break;

                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.tv_sy).setOnClickListener(listener);
        window.findViewById(R.id.tv_prom).setOnClickListener(listener);
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.tv_cancel).setOnClickListener(listener);


    }

    /**
     * Resets the tag filter to the synthetic first entry and rebuilds, then builds a one-column
     * picker over the group names. The tag label opens it, and a confirmed choice sets groupsBean
     * and rebuilds.
     */
    private void initTab() {
        groupsBean = null;
        mBinding.tvLeable.setText(groups.get(0).getName());
        initVp();
        final List<String> options1Items = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            options1Items.add(groups.get(i).getName());
        }
        Options = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Position 0 is the synthetic entry and clears the filter. With names "all", A and
                // B, picking 2 selects B, and initVp shows only B's books.
                if (options1 == 0) {
                    groupsBean = null;
                } else {
                    groupsBean = groups.get(options1);
                }

                mBinding.tvLeable.setText(options1Items.get(options1));
                initVp();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData passes the wheel's current position to the select listener
                        // above, which applies it.
                        Options.returnData();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Options.dismiss();
                    }
                });

            }
        })
                .build();

        Options.setPicker(options1Items);
        // Starts on position 0, matching the null filter set at the top of this method.
        Options.setSelectOptions(0);

        mBinding.tvLeable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Options != null) {
                    Options.show();
                }
            }
        });


    }

    /**
     * Inflates a label view showing the name of groups at the given position; the position must be
     * below groups.size().
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(getView().getActivity()).inflate(R.layout.item_leab_book, null);
        view.setLayoutParams(
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
        );
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(groups.get(position).getName());


        return view;

    }

    /**
     * Contribution dialog. It opens either of two fixed articles, or the file manager in type "9"
     * after storage permission is granted.
     */
    private void showPersonalDataDialog() {
        final Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_tougao);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_guide:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("feedId", "28259");
                        IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle);
                        dialog.dismiss();
                        break;
                    case R.id.ll_manage:
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "9");
                                    IntentUtil.gotoActivity(activity, FileMangerActivity.class, bundle);
                                } else {
                                    ToastUtil.showToast(activity, "导入内容需要获取存储权限");
                                }
                            }
                        });
                        // The dialog closes at once, and the file manager opens later when the
                        // permission answer arrives.
                        dialog.dismiss();
                        break;
                    case R.id.tv_more:
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("feedId", "21297");
                        IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle2);
                        dialog.dismiss();
                        break;
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;

                }
            }
        };
        window.findViewById(R.id.tv_cancel).setOnClickListener(listener);
        window.findViewById(R.id.ll_guide).setOnClickListener(listener);
        window.findViewById(R.id.ll_manage).setOnClickListener(listener);
        window.findViewById(R.id.tv_more).setOnClickListener(listener);


    }

}
