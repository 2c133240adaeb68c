/*
 * Shows a user's profile, fetched with the user id and token the application holds, and lets the
 * user edit it or open that user's topics and communities. initView makes the photo area square
 * and sets the starting visibility; initData finds the friend-add fragment and calls requestData.
 * requestData fetches JSON, parses it into userSelmedata and hands it to fillData. fillData fills
 * the text fields, picks the sex and wealth-grade icons, hides each optional row whose value is
 * empty, turns each interest list into tag views and builds one comma-joined interest summary. It
 * also rebuilds the photo carousel and its dots through initViewPager and initDot. An EditUserData
 * event starts a new fetch, so the same path runs again.
 */
package com.vellevia.ui.my;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.request.EditUserData;
import com.vellevia.response.EnumParam;
import com.vellevia.response.UserSelmedata;
import com.vellevia.util.DateUtils;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.RollViewPager;
import com.vellevia.util.WordWrapView;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class MyInfoAct extends BaseActivity {
    /**
     * Holds the current RollViewPager; initViewPager empties it and adds a new pager each time
     * data arrives.
     */
    @Bind(R.id.top_news_viewpager)   LinearLayout addViewPager;
    /**
     * Row of carousel indicator dots, cleared and refilled by initDot on every fill.
     */
    @Bind(R.id.dots_ll)              LinearLayout dotLl;
    @Bind(R.id.tv_name)  TextView tvName;
    /**
     * An ImageView despite its name: fillData puts one of two sex icons in it.
     */
    @Bind(R.id.tv_sex)   ImageView tvSex;
    /**
     * fillData puts the age here, not an id.
     */
    @Bind(R.id.tv_id)    TextView    tvId;
    /**
     * Shows the wealth-grade icon picked from leavel.
     */
    @Bind(R.id.leavelloder)  ImageView  leave;
    @Bind(R.id.tv_wealthsystem)  TextView tvWealthsystem;
    @Bind(R.id.infomation_star)  LinearLayout infomation_star;
    @Bind(R.id.tv_zodiac)        TextView    tvZodiac;
    @Bind(R.id.infomation_job)   LinearLayout    infomation_job;
    @Bind(R.id.tv_industry)      TextView    tvIndustry;
    @Bind(R.id.infomation_company)  LinearLayout    infomation_company;
    @Bind(R.id.tv_company)          TextView    tvCompany;
    @Bind(R.id.infomation_from)     LinearLayout    infomation_from;
    @Bind(R.id.tv_from)             TextView    tvFrom;
    @Bind(R.id.infomation_sign)      LinearLayout    infomation_sign;
    @Bind(R.id.tv_autograph)         TextView    tvAutograph;
    @Bind(R.id.infomation_author)    LinearLayout    infomation_author;
    @Bind(R.id.lyt_Likeauthor)        WordWrapView    lytLikeauthor;
    @Bind(R.id.infomation_cartoon)    LinearLayout    infomation_cartoon;
    @Bind(R.id.tv_Likecartoon)        WordWrapView    lytLikecartoon;
    @Bind(R.id.infomation_book)       LinearLayout    infomation_book;
    @Bind(R.id.tv_Likebooks)           WordWrapView    lytLikebooks;
    @Bind(R.id.infomation_movie)       LinearLayout    infomation_movie;
    @Bind(R.id.tv_Likemovie)           WordWrapView   lytLikemovie;
    /**
     * Bound to activity_join and activity_kouhao, these two hold the game interests even though
     * their ids name something else.
     */
    @Bind(R.id.activity_join)      LinearLayout    infomation_games;
    @Bind(R.id.activity_kouhao)       WordWrapView    lytLikegame;
    @Bind(R.id.infomation_contribution)      LinearLayout    infomation_contribution;
    @Bind(R.id.tv_contribution)              TextView    tv_contribution;
    @Bind(R.id.infomation_isfriend)          LinearLayout    infomation_isfriend;
    @Bind(R.id.tv_certifiedname)             TextView    tvCertifiedname;
    @Bind(R.id.tv_orangemeloncoin)           TextView    tvOrangemeloncoin;
    @Bind(R.id.tv_orangemeloncoin_title)           TextView    tvOrangemeloncoin_title;
    @Bind(R.id.infomation_renzheng_isfriend)  LinearLayout    infomation_renzheng_isfriend;
    @Bind(R.id.tv_renzheng_isfriend)          TextView    tv_renzheng_isfriend;
    @Bind(R.id.infomation_topic_isfriend)     RelativeLayout    infomation_topic_isfriend;
    @Bind(R.id.tv_topic_isfriend)             TextView    tv_topic_isfriend;
    @Bind(R.id.infomation_community_isfriend)     RelativeLayout    infomation_community_isfriend;
    @Bind(R.id.tv_community_isfriend)             TextView    tv_community_isfriend;
    @Bind(R.id.infomation_isnotfriend)         LinearLayout    infomation_isnotfriend;
    @Bind(R.id.infomation_label_isfriend)      LinearLayout    infomation_label_isfriend;
    @Bind(R.id.tv_label_isfriend)              TextView        tv_label_isfriend;
    @Bind(R.id.lyt_activity)        View    lyt_activity;
    @Bind(R.id.lyt_activity1)       View    lyt_activity1;
    /**
     * fillData makes this visible as soon as any interest list has entries; nothing shown here
     * hides it again.
     */
    @Bind(R.id.inster)         TextView     inster;
    @Bind(R.id.lyt_topic_num)       View    lyt_topic_num;
    @Bind(R.id.tv_topic_num)        TextView    tv_topic_num;
    @Bind(R.id.lyt_comm_num)        View    lyt_comm_num;
    @Bind(R.id.tv_comm_num)         TextView    tv_comm_num;
    @Bind(R.id.sc_bar)              ScrollView    sc_bar;
    @Bind(R.id.renzheng)            LinearLayout renzheng;
    @Bind(R.id.tv_wealthvalue)      TextView    tvWealthvalue;
    @Bind(R.id.lyt_like)            LinearLayout    lyt_like;
    @Bind(R.id.btn_add_friend)      ImageView     btn_add_friend;


    /**
     * Looked up by hand in initView from the same id as tvCertifiedname.
     */
    TextView    tv_certifiedname;
    /**
     * Set in initData; the add-friend click calls into it.
     */
    FriendAddFragment   friendAddFragment;
    protected ImageView btn_friend_chat;

    //等级图标 v1-v10
    int[]  leavel={  R.drawable.v1s,R.drawable.v2,R.drawable.v3,R.drawable.v4, R.drawable.v5,R.drawable.v6, R.drawable.v7,R.drawable.v8, R.drawable.v9 ,R.drawable.v10};
    /**
     * Photo area that initView makes square, as wide as the display.
     */
    private RelativeLayout rl_pageview;//图片滚动区域
    RollViewPager mViewPager;
    protected LayoutInflater inflater;

    /**
     * Last parsed profile response, null until the first successful fetch; it is passed to the
     * edit, topic and community screens.
     */
    private UserSelmedata userSelmedata;
    protected Handler handler = new Handler();

    @Override
    protected int setContentViewResId() {
        setRegisterEvent(true);
        return R.layout.activity_my_info;
    }

    @Override
    protected void initView() {
        addLeftReturnMenu();
        // Must run before any bound field is used, such as lyt_activity a few lines below.
        ButterKnife.bind(this);
        initTitleView();

        //动态设置 动态计算图片的高度
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // rl_pageview has no @Bind, so it has to be found here before its layout params can be
        // changed.
        rl_pageview = (RelativeLayout) findViewById(R.id.rl_pageview);
        tv_certifiedname = (TextView) findViewById(R.id.tv_certifiedname);
        renzheng = (LinearLayout) findViewById(R.id.renzheng);
        infomation_topic_isfriend= (RelativeLayout)findViewById(R.id.infomation_topic_isfriend);
        infomation_community_isfriend= (RelativeLayout)findViewById(R.id.infomation_community_isfriend);
        lytLikegame      = (WordWrapView)   findViewById(R.id.activity_kouhao);
        infomation_games = (LinearLayout)   findViewById(R.id.activity_join);

        // Assumes the area sits in a RelativeLayout. Width and height both take the display width,
        // so a 1080 px wide display gives a 1080 x 1080 area.
        RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams)
                rl_pageview.getLayoutParams();
        params.width = width;
        params.height = width;
        rl_pageview.setLayoutParams(params);

        inflater = LayoutInflater.from(this);
        lyt_activity.setVisibility(View.GONE);
        tvOrangemeloncoin.setVisibility(View.VISIBLE);
        tvOrangemeloncoin_title.setVisibility(View.VISIBLE);
        btn_friend_chat=(ImageView)findViewById(R.id.btn_friend_chat);
    }

    protected void initTitleView() {
        // The right-hand "编辑" text opens the editor with userSelmedata under the key "data";
        // before the first fetch succeeds that value is null.
        titleView.addRightText(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", userSelmedata);
                IntentUtil.gotoActivity(MyInfoAct.this, EditMyInfoAct.class, bundle);
            }
        }, "编辑");
    }

    /**
     * The five ids here match the views that get click listeners at bind time, and view.getId()
     * decides which case runs.
     */
    @OnClick({R.id.btn_add_friend,R.id.infomation_topic_isfriend, R.id.lyt_topic_num,  R.id.infomation_community_isfriend, R.id.lyt_comm_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_friend:
                // Sends the "friendid" string from this activity's launch extras to the fragment
                // found in initData.
                friendAddFragment.requestjudgeaddFriend(getIntent().getExtras().getString("friendid"));
                break;
            // The topic row and the topic count fall through to one action: open UserTopicAct with
            // the profile under the key "user".
            case R.id.infomation_topic_isfriend:
                case R.id.lyt_topic_num:
                Bundle bundle = new Bundle();
                bundle.putSerializable("user", userSelmedata);
                IntentUtil.gotoActivity(MyInfoAct.this, UserTopicAct.class, bundle);
                break;
            // Same pattern for communities: either view opens UserCommunityAct with the profile
            // under "user".
            case R.id.lyt_comm_num:
                case  R.id.infomation_community_isfriend:
                    Bundle bundle_community = new Bundle();
                    bundle_community.putSerializable("user", userSelmedata);
                    IntentUtil.gotoActivity(MyInfoAct.this, UserCommunityAct.class, bundle_community);
                break;
        }
    }

    //资料编辑后刷新界面数据
    public void onEventMainThread(EditUserData userData){
        // Fetches the profile again so the page shows what was just edited; fillData clears and
        // rebuilds its dynamic views, so a repeat does not pile up tags or pagers.
        requestData();//数据刷新一下
    }

    @Override
    protected void initData() {
        // The fragment is looked up before the first fetch so the add-friend click has a target.
        friendAddFragment= (FriendAddFragment)getSupportFragmentManager().findFragmentById(R.id.FriendAddFragment);
        requestData();
    }

    protected String getUrl(){
        return "http://api.example/api.php?r=user/selmedata";
    }

    /**
     * Sends the stored user id and token as query parameters; the profile fetched is always the
     * one these name.
     */
    protected RequestParams getParams_2() {
        RequestParams param=new RequestParams();
        param.addQueryStringParameter("userid", mApplication.get_userId());
        param.addQueryStringParameter("token", mApplication.get_token());
        return param;

    }

    protected void requestData() {
        // The loading dialog is closed at the start of the success callback.
        showLoadingDialog();
        MyHttpUtils.get(context,  getUrl(), getParams_2(), new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                dismissLoadingDialog();
                LogUtil.d(result);
                    try {
                        // Parsing and filling share one try block, so an exception from either
                        // ends in the "资料加载失败" toast, and the views keep whatever fillData had set
                        // before the exception.
                        userSelmedata = gson.fromJson(result, UserSelmedata.class);
                        fillData(userSelmedata);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(MyInfoAct.this, "资料加载失败", Toast.LENGTH_SHORT).show();
                    }
              }
        });
    }

    protected void fillData(UserSelmedata ret) {


        /*************** 填充界面信息 ***************/
        System.out.println("个人信息为：" + ret.toString());
        // Rebuilds the carousel and dots from the photo URL list before any text is set.
        initViewPager(ret.getUserImgUrl());
        String name = ret.getNickname().trim();
        tvName.setText(name);
        tvId.setText(ret.getAge());
        tvWealthsystem.setText( ret.getWealthsystem());

        // Only the exact string "男" gives the nan icon; every other value, null included, gives
        // nv.
        if ("男".equals(ret.getSexStr())){
            tvSex.setImageResource(R.drawable.nan);
        }else {
            tvSex.setImageResource(R.drawable.nv);
        }
        //财富值
        tvWealthvalue.setText(ret.getWealthvalue());

        //瓜子数
        tvOrangemeloncoin.setText(ret.getOrangemeloncoin());

        //根据财富等级显示等级图标 v1-v10
        switch (ret.getWealthGrade()){
            // The grade string maps to index grade minus one, so "3" selects leavel[2]. Any value
            // outside "1" to "10" falls to default and leaves the previous icon in place.
            case "1": leave.setImageResource(leavel[0]);break;
            case "2": leave.setImageResource(leavel[1]);break;
            case "3": leave.setImageResource(leavel[2]);break;
            case "4": leave.setImageResource(leavel[3]);break;
            case "5": leave.setImageResource(leavel[4]);break;
            case "6": leave.setImageResource(leavel[5]);break;
            case "7": leave.setImageResource(leavel[6]);break;
            case "8": leave.setImageResource(leavel[7]);break;
            case "9": leave.setImageResource(leavel[8]);break;
            case "10": leave.setImageResource(leavel[9]);break;
            default:break;
        }
        //根据生日计算星座
        if (!TextUtils.isEmpty(ret.getBirthday())){
            infomation_star.setVisibility(View.VISIBLE);
            // The birthday is read with the pattern "yyyy-MM-dd" to work out the zodiac sign.
            tvZodiac.setText(DateUtils.getStarSeat(ret.getBirthday(),"yyyy-MM-dd"));
        }else{
            infomation_star.setVisibility(View.GONE);
        }
        //职业
        if (!TextUtils.isEmpty(ret.getIndustry())){
            infomation_job.setVisibility(View.VISIBLE);
            tvIndustry.setText(ret.getIndustry());
        }else{
            infomation_job.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(ret.getCompany())){
            infomation_company.setVisibility(View.VISIBLE);
            tvCompany.setText(ret.getCompany());
        }else{
            infomation_company.setVisibility(View.GONE);
        }
        // Spaces are removed only to test for emptiness: "  " hides the row, while "San Jose" is
        // shown as received, spaces included.
        String tmpstr = ret.getCity().replace(" ", "");
        if (!TextUtils.isEmpty(tmpstr)){
            infomation_from.setVisibility(View.VISIBLE);
            tvFrom.setText(ret.getCity());
        }else {
            infomation_from.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(ret.getAutograph())){
            infomation_sign.setVisibility(View.VISIBLE);
            tvAutograph.setText( ret.getAutograph());
        }else{
            infomation_sign.setVisibility(View.GONE);
        }
        //兴趣标签汇总，列表为空时隐藏对应布局
        StringBuilder label_sb=new StringBuilder();
        // The summary first takes item 0 of each list, in the order author, book, movie, cartoon,
        // game. The later loops add the remaining items list by list. With authors [A1, A2] and
        // books [B1], the result is "A1，B1，A2，".
        if (ret.getLikeauthor().size()>0 ){
            label_sb.append(ret.getLikeauthor().get(0).getValue().trim()).append("，");
        }
        if (ret.getLikebooks().size()>0) {
            label_sb.append(ret.getLikebooks().get(0).getValue().trim()).append("，");
        }
        if (ret.getLikemovie().size()>0){
            label_sb.append(ret.getLikemovie().get(0).getValue().trim()).append("，");
        }
        if (ret.getLikecartoon().size()>0){
            label_sb.append(ret.getLikecartoon().get(0).getValue().trim()).append("，");
        }
        if (ret.getLikegame().size()>0){
            label_sb.append(ret.getLikegame().get(0).getValue().trim()).append("，");
        }


        // Existing tags are removed first so that a refetch replaces the tags instead of adding to
        // them.
        lytLikeauthor.removeAllViews();//先移除所有的元素
        if (ret.getLikeauthor().size()==0){
            infomation_author.setVisibility(View.GONE);
        }else {
            inster.setVisibility(View.VISIBLE);
            infomation_author.setVisibility(View.VISIBLE);
        }
        // Starts at index 1 because item 0 was already added to the summary above.
        for (int i=1;i<ret.getLikeauthor().size();i++){
            label_sb.append(ret.getLikeauthor().get(i).getValue().trim()).append("，");
        }
        //去掉重复的作家
        List<EnumParam> arraylist = new ArrayList<>();
        // The list assigned here replaces the empty one from the line above, so removals act on
        // the list getLikeauthor returned. This runs after the summary loop, so the summary keeps
        // any repeated names.
        arraylist=ret.getLikeauthor();
        // For each i, j walks back from the end to i + 1 and drops later items with the same
        // value. Walking backwards keeps the indexes still to visit valid: [A, B, A, A] loses
        // index 3, then index 2, and becomes [A, B].
        for (int i=0;i<arraylist.size();i++){
            for (int j=arraylist.size()-1;j>i;j--){
                if (arraylist.get(i).getValue().equals(arraylist.get(j).getValue())){
                    arraylist.remove(j);
                }
            }
        }
        for (int i=0;i<ret.getLikeauthor().size();i++) {
            // One tag view is made per value; its background drawable marks the category.
            TextView textview = (TextView)inflater.inflate(R.layout.tv_person_info_tag,null);
            textview.setText(ret.getLikeauthor().get(i).getValue());
            textview.setBackgroundResource(R.drawable.frag_infomation_author);
            lytLikeauthor.addView(textview);
            }

        //书籍
        lytLikebooks.removeAllViews();//先移除所有的元素
        // Books follow the same pattern as authors, with its own row, tag background and the rest
        // of the summary entries.
        if (ret.getLikebooks().size()==0){
            infomation_book.setVisibility(View.GONE);
        }else {
            inster.setVisibility(View.VISIBLE);
            infomation_book.setVisibility(View.VISIBLE);
        }
        for (int i=1;i<ret.getLikebooks().size();i++){
            label_sb.append(ret.getLikebooks().get(i).getValue().trim()).append("，");
        }
        for (int i=0;i<ret.getLikebooks().size();i++) {
            TextView textview = (TextView)inflater.inflate(R.layout.tv_person_info_tag,null);
            textview.setText(ret.getLikebooks().get(i).getValue());
            textview.setBackgroundResource(R.drawable.frag_infomation_book);
            lytLikebooks.addView(textview);
        }

        //影视作品
        lytLikemovie.removeAllViews();//先移除所有的元素
        // Movies: same row, summary and tag steps as books.
        if (ret.getLikemovie().size()==0){
            infomation_movie.setVisibility(View.GONE);
        }else {
            inster.setVisibility(View.VISIBLE);
            infomation_movie.setVisibility(View.VISIBLE);
        }
        for (int i=1;i<ret.getLikemovie().size();i++){
            label_sb.append(ret.getLikemovie().get(i).getValue().trim()).append("，");
        }
        for (int i=0;i<ret.getLikemovie().size();i++) {
            TextView textview = (TextView)inflater.inflate(R.layout.tv_person_info_tag,null);
            textview.setText(ret.getLikemovie().get(i).getValue());
            textview.setBackgroundResource(R.drawable.frag_infomation_movie);
            lytLikemovie.addView(textview);
        }

        //动漫
        lytLikecartoon.removeAllViews();//先移除所有的元素
        // Cartoons: same steps.
        if (ret.getLikecartoon().size()==0){
            infomation_cartoon.setVisibility(View.GONE);
        }else {
            inster.setVisibility(View.VISIBLE);
            infomation_cartoon.setVisibility(View.VISIBLE);
        }
        for (int i=1;i<ret.getLikecartoon().size();i++){
            label_sb.append(ret.getLikecartoon().get(i).getValue().trim()).append("，");
        }
        for (int i=0;i<ret.getLikecartoon().size();i++) {
            TextView textview = (TextView)inflater.inflate(R.layout.tv_person_info_tag,null);
            textview.setText(ret.getLikecartoon().get(i).getValue());
            textview.setBackgroundResource(R.drawable.frag_infomation_cartoon);
            lytLikecartoon.addView(textview);
        }

        //游戏
        lytLikegame.removeAllViews();//先移除所有的元素
        // Games: same steps, using the views bound to activity_join and activity_kouhao.
        if (ret.getLikegame().size()==0){
            infomation_games.setVisibility(View.GONE);
        }else {
            inster.setVisibility(View.VISIBLE);
            infomation_games.setVisibility(View.VISIBLE);
        }
        for (int i=1;i<ret.getLikegame().size();i++){
            label_sb.append(ret.getLikegame().get(i).getValue().trim()).append("，");
        }
        for (int i=0;i<ret.getLikegame().size();i++) {
            TextView textview = (TextView)inflater.inflate(R.layout.tv_person_info_tag,null);
            textview.setText(ret.getLikegame().get(i).getValue());
            textview.setBackgroundResource(R.drawable.frag_infomation_game);
            lytLikegame.addView(textview);
        }

        String label_all=label_sb.toString();
        //去掉末尾的分隔符
        if (!TextUtils.isEmpty(label_all)){
            infomation_label_isfriend.setVisibility(View.VISIBLE);
            // Every item was followed by "，", so removing the last character drops only the final
            // separator: "A1，B1，" becomes "A1，B1". The text is non-empty only when at least one
            // interest exists.
            label_all=label_all.substring(0,label_all.length()-1);
            tv_label_isfriend.setText(label_all);
        }else{
            infomation_label_isfriend.setVisibility(View.GONE);
        }
    }

    //初始化头像轮播的viewpager
    private void initViewPager(ArrayList<String> urlList) {

        // One dot per photo URL; an empty list gives no dots.
        ArrayList<View> dotView = initDot(urlList.size());
        // The pager gets the dot views and the active and inactive drawables, and its page-click
        // callback does nothing.
        mViewPager = new RollViewPager(
                context, dotView, R.drawable.ic_point_orange,
                R.drawable.ic_point_white,
                new RollViewPager.OnPagerClickCallback() {
                    @Override
                    public void onPagerClick(int position) {
                    }
                });

        mViewPager.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Rolling starts before the new pager is attached, and the old pager is removed only then.
        mViewPager.setUriList(urlList);
        mViewPager.startRoll();
        addViewPager.removeAllViews();

        addViewPager.addView(mViewPager);
    }

    //生成轮播指示点，第一个为选中状态
    private ArrayList<View> initDot(int size) {
        // Dots left from an earlier fill are removed before new ones are built.
        dotLl.removeAllViews();

        ArrayList<View> dotList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Each dot is a 9 dp square with 5.5 dp space on its left and right.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dip2px(context, 9), DensityUtils.dip2px(context, 9));
            params.setMargins(DensityUtils.dip2px(context, 5.5f), 0, DensityUtils.dip2px(context, 5.5f), 0);

            View dot = new View(context);
            // The first dot starts orange to mark the first page as selected; the rest start
            // white.
            if (i == 0){
                dot.setBackgroundResource(R.drawable.ic_point_orange);
            }else {
                dot.setBackgroundResource(R.drawable.ic_point_white);
            }

            dot.setLayoutParams(params);

            dotLl.addView(dot);
            dotList.add(dot);
        }
        return dotList;

    }


}
