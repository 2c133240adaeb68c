/*
 * Runs the discovery search screen: the user types a keyword and submits it from the keyboard's
 * search action or the search icon. requestData then sends one GET whose JSON holds up to four
 * result groups: users, communities, topics and shows. Each group is appended to its own list,
 * which backs one of four inner BaseAdapter classes that share one ViewHolder type, and rows
 * highlight the keyword through setHighLight. The handler empties the lists with message 4 and
 * tells the adapters to redraw with messages 0 to 3. A tapped topic or show first checks community
 * membership and offers a join dialog before it can open the topic detail screen.
 */
package com.vellevia.ui.discover;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.fragment.discovery.DiscoveryTopic;
import com.vellevia.request.JoinCommunity;
import com.vellevia.response.DiscoverySearchResponse;
import com.vellevia.response.ResponseCommon;
import com.vellevia.ui.activity.GroupInfoActivity_1;
import com.vellevia.ui.activity.GroupTopicDetail;
import com.vellevia.ui.my.UserInfoAct;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.MyTextUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.CircleImageView;
import com.vellevia.view.discovery.DiscoveryListView;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that uses context, gson, mApplication, showLoadingDialog and dismissLoadingDialog
 * without declaring them, so they are inherited. initView creates the lists and adapters and wires
 * every listener before a search can run.
 */
public class DiscoverySearchAct extends BaseActivity {


    /**
     * Four result list views, one per group. initView binds each to the adapter of the same group,
     * and initEvent wires its row clicks.
     */
    @ViewInject(R.id.lv_discovery_search_user)
    private DiscoveryListView lv_discovery_search_user;

    @ViewInject(R.id.lv_discovery_search_community)
    private DiscoveryListView lv_discovery_search_community;

    @ViewInject(R.id.lv_discovery_search_topic)
    private DiscoveryListView lv_discovery_search_topic;

    @ViewInject(R.id.lv_discovery_search_show)
    private DiscoveryListView lv_discovery_search_show;

    /**
     * Clear button. afterTextChanged hides it while the field is empty and shows it otherwise, and
     * tapping it empties the field.
     */
    @ViewInject(R.id.ivDeleteText)
    private ImageView ivDeleteText;
    //搜索内容
    @ViewInject(R.id.et_search)
    private EditText editText;
    //开始搜索
    @ViewInject(R.id.zixun_search)
    private ImageView mSearchBtn;

    //没有结果
    @ViewInject(R.id.search_nodata)
    private RelativeLayout search_nodata;

    /**
     * Holds the result sections. The keyboard search action makes it visible before the search
     * starts.
     */
    @ViewInject(R.id.scroll)
    ScrollView scrollView;


    //发现秀更多，话题更多，社团更多，用户更多
    @ViewInject(R.id.more_show)
    private LinearLayout more_show;
    @ViewInject(R.id.more_topic)
    private LinearLayout more_topic;
    @ViewInject(R.id.more_community)
    private LinearLayout more_community;
    @ViewInject(R.id.more_user)
    private LinearLayout more_user;

    //秀，话题，社团，用户标签
    @ViewInject(R.id.tv_show)
    private TextView tv_show;
    @ViewInject(R.id.tv_topic)
    private TextView tv_topic;
    @ViewInject(R.id.tv_community)
    private TextView tv_community;
    @ViewInject(R.id.tv_user)
    private TextView tv_user;

    //秀，话题，社团，用户更多
    @ViewInject(R.id.find_show)
    private ImageView find_show;
    @ViewInject(R.id.find_topic)
    private ImageView find_topic;
    @ViewInject(R.id.find_community)
    private ImageView find_community;
    @ViewInject(R.id.find_user)
    private ImageView find_user;


    /**
     * Handle of the latest is-joined GET, for a topic or a show, which onDestroy cancels. Each new
     * is-joined request overwrites it, and the search GET and the join POSTs are never stored
     * here, so those are not cancelled.
     */
    private HttpHandler<String> send;
    /**
     * Panel that is looked up by id in initView rather than injected. Every search hides it.
     */
    private LinearLayout ll;
    /**
     * Backing lists read directly by the four adapters. They are emptied only by handler message 4
     * and filled only by appending in requestData. A new search therefore shows only its own
     * results when message 4 has run before the new items are appended.
     */
    private List<DiscoverySearchResponse.UserBean>userList;
    private List<DiscoverySearchResponse.CommunityBean>communityList;
    private List<DiscoverySearchResponse.TopicBean>topicList;
    private List<DiscoverySearchResponse.ShowBean>showList;
    /**
     * One adapter per list view, created in initView after the lists exist.
     */
    private DiscoveryUserAdapter userAdapter;
    private DiscoveryCommunityAdapter communityAdapter;
    private DiscoveryTopicAdapter topicAdapter;
    private DiscoveryShowAdapter showAdapter;
    /**
     * Display options for user avatars: memory and disk caching with a plain bitmap displayer.
     * Community logos go through Picasso instead.
     */
    private DisplayImageOptions options;
    //imageLoader
    private ImageLoader imageLoader;


    /**
     * Built without a Looper argument, so it is tied to the thread that creates the activity.
     * Messages 0 to 3 refresh the user, community, topic and show adapters after requestData has
     * appended to their lists. Message 4 resets the screen before a search. The same handler also
     * runs the delayed keyboard Runnable posted in initView.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    userAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    communityAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    topicAdapter.notifyDataSetChanged();
                    break;
                case 3:
                    showAdapter.notifyDataSetChanged();
                    break;
                case 4:
                    // Each list is emptied right before its adapter is notified, so no list view
                    // keeps rows whose data is gone.
                    communityList.clear();
                    communityAdapter.notifyDataSetChanged();
                    showList.clear();
                    showAdapter.notifyDataSetChanged();
                    topicList.clear();
                    topicAdapter.notifyDataSetChanged();
                    userList.clear();
                    userAdapter.notifyDataSetChanged();
                    tv_user.setVisibility(View.GONE);
                    more_user.setVisibility(View.GONE);
                    tv_community.setVisibility(View.GONE);
                    more_community.setVisibility(View.GONE);
                    tv_topic.setVisibility(View.GONE);
                    more_topic.setVisibility(View.GONE);
                    tv_show.setVisibility(View.GONE);
                    more_show.setVisibility(View.GONE);
                    // The no-result view is hidden as well, so the previous search's empty state
                    // doesn't stay up while the next request is loading.
                    search_nodata.setVisibility(View.GONE);
                    break;
            }
        }
    };


    @Override
    protected int setContentViewResId() {
        return R.layout.activity_discovery_search;
    }

    @Override
    protected void initView() {
        // ll is not injected like the other views, so it must be found here before requestData or
        // the search button can hide it.
        ll= (LinearLayout) findViewById(R.id.ll);
         editText.setFocusable(true);
        ivDeleteText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)

            {
                editText.setText("");
            }
        });
        // Only afterTextChanged does any work. It toggles the clear button on the new length, so
        // clearing the field by any means hides the button again.
        editText.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count)

            {

            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after)

            {

            }

            public void afterTextChanged(Editable s)

            {
                if (s.length() == 0) {
                    ivDeleteText.setVisibility(View.GONE);
                } else {
                    ivDeleteText.setVisibility(View.VISIBLE);
                }
            }

        });
        //延迟弹出键盘
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 500 ms after initView through handler and forces the soft keyboard open so
                // the user can type at once. SHOW_FORCED keeps it open until it is explicitly
                // hidden.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            }
        }, 500);

        // Lists are created only when absent. They must exist before the adapters below are
        // attached, because getCount reads their sizes.
        if (communityList==null){
            communityList=new ArrayList<>();
        }
        if (showList==null){
            showList=new ArrayList<>();
        }
        if (topicList==null){
            topicList=new ArrayList<>();
        }
        if (userList==null){
            userList=new ArrayList<>();
        }
        //=================================初始化图片加载===========================================
        imageLoader=ImageLoader.getInstance();
        // The shared ImageLoader singleton must be initialised before the user adapter calls
        // displayImage with the options built next.
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        //=====================================设置图片的属性=======================================
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new SimpleBitmapDisplayer()).build();

        // Each adapter is attached to its list view here. initEvent then adds row clicks that
        // index the same lists by position.
        userAdapter=new DiscoveryUserAdapter();
        lv_discovery_search_user.setAdapter(userAdapter);

        communityAdapter=new DiscoveryCommunityAdapter();
        lv_discovery_search_community.setAdapter(communityAdapter);


        topicAdapter=new DiscoveryTopicAdapter();
        lv_discovery_search_topic.setAdapter(topicAdapter);

        showAdapter=new DiscoveryShowAdapter();
        lv_discovery_search_show.setAdapter(showAdapter);

        initEvent();
    }

    /**
     * Nothing is loaded at start; results arrive only when a search is submitted.
     */
    @Override
    protected void initData() {

    }

    /**
     * Sets up the keyboard search action and the four row-click handlers. Each click handler reads
     * its list at the clicked position, so it depends on the list and the adapter being in step.
     */
    private void initEvent() {



        editText.setOnEditorActionListener(new TextView.OnEditorActionListener()

        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)

            {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Blank or whitespace-only input only shows a prompt toast. Otherwise the
                        // keyboard closes, the result area is shown and the trimmed text is
                        // searched.
                        if (MyTextUtils.isEmpty(editText.getText().toString().trim())) {
                            ToastUtil.showShort(context, "请输入关键字");
                        } else {
                            KeyBoardUtils.closeKeybordByEditText(editText, context);
                            scrollView.setVisibility(View.VISIBLE);
                            requestData(editText.getText().toString().trim());
                        }
                        break;
                }
                // Returning false lets the editor's default action handling run as well.
                return false;
            }
        });


     lv_discovery_search_user.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
             Bundle bundle=new Bundle();
             // Opens UserInfoAct with request code 1, passing the row's user id, the nickname and
             // the flag "0".
             bundle.putString("friendid",userList.get(position).userid);
             bundle.putString("friendname",userList.get(position).nickname);
             bundle.putString("flag","0");
             IntentUtil.gotoActivityForResult(getActivity(), UserInfoAct.class,1 ,bundle);
         }
     });
        lv_discovery_search_community.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle=new Bundle();
                // communityid arrives as a string and must parse as a decimal int, or parseInt
                // throws NumberFormatException inside this click. isjoin is always sent as 0 from
                // this screen.
                bundle.putInt("communityid",Integer.parseInt(communityList.get(position).communityid));
                bundle.putInt("isjoin",0);
                bundle.putBoolean("isFromDiscovery",true);
                IntentUtil.gotoActivity(context, GroupInfoActivity_1.class,bundle);
            }
        });

        lv_discovery_search_topic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Topic rows don't open directly. They first check membership, passing the row
                // position so the response callback can read the same row again.
                requestTopicIsJoin(topicList.get(position).communityid, position);
            }
        });

        lv_discovery_search_show.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Show rows follow the same membership check as topics, through the show-specific
                // request.
                requestShowIsJoin(showList.get(position).communityid,position);
            }
        });
    }


    @OnClick({R.id.zixun_search, R.id.go_back, R.id.find_community, R.id.find_show, R.id.find_topic, R.id.find_user})
    public void onClick(View v) {
        // The keyboard closes first for every handled id, including back.
        KeyBoardUtils.closeKeybordByEditText(editText, context);
        switch (v.getId()) {

            case R.id.go_back:
                finish();
                break;
            case R.id.zixun_search:
                // Same blank check as the keyboard action, but this path hides ll instead of
                // making scrollView visible.
                if (MyTextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.showShort(context, "请输入关键字");
                } else {
                    requestData(editText.getText().toString().trim());
                    ll.setVisibility(View.GONE);
                }
                break;

            case R.id.find_show:
                // The find_* icons open DiscoverySearchMoreAct with only a searchtype and no
                // search content. The codes match more(): 1 is community, 2 topic, 3 show and 4
                // user.
                Bundle bund=new Bundle();
                bund.putInt("searchtype", 3);
                IntentUtil.gotoActivity(context, DiscoverySearchMoreAct.class, bund);
                break;
            case R.id.find_topic:
                Bundle bun=new Bundle();
                bun.putInt("searchtype", 2);
                IntentUtil.gotoActivity(context, DiscoverySearchMoreAct.class, bun);
                break;
            case R.id.find_community:
                Bundle b=new Bundle();
                b.putInt("searchtype", 1);
                IntentUtil.gotoActivity(context, DiscoverySearchMoreAct.class, b);
                break;
            case R.id.find_user:
                Bundle bu=new Bundle();
                bu.putInt("searchtype", 4);
                IntentUtil.gotoActivity(context, DiscoverySearchMoreAct.class, bu);
                break;

        }
    }

    /**
     * Opens DiscoverySearchMoreAct for one group with the trimmed field text and its type code.
     * For example, tapping more_topic with the text " cat " sends searchcontent "cat" and
     * searchtype 2. An id outside the four more_* views still starts the screen, with only
     * searchcontent set.
     */
    public void more(View view){
        Bundle bundle=new Bundle();
        bundle.putString("searchcontent",editText.getText().toString().trim());
        switch (view.getId()) {
            case R.id.more_user:
                bundle.putInt("searchtype",4);
                break;

            case R.id.more_community:
                bundle.putInt("searchtype",1);
                break;
            case R.id.more_topic:
                bundle.putInt("searchtype",2);
                break;
            case R.id.more_show:
                bundle.putInt("searchtype",3);
                break;
        }
        IntentUtil.gotoActivity(context,DiscoverySearchMoreAct.class,bundle);
    }


    /**
     * 列表适配器
     */
    //用户
    public class DiscoveryUserAdapter extends BaseAdapter{
        /**
         * Row count is the live size of userList, so the list view changes only when handler
         * message 0 or 4 calls notifyDataSetChanged.
         */
        @Override
        public int getCount() {
            return userList.size();
        }

        @Override
        public DiscoverySearchResponse.UserBean getItem(int position) {

            return userList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are row positions, so they shift whenever the lists are cleared and refilled.
            return position;
        }

        @Override
        public View getView(int position,  View convertView,  ViewGroup parent) {

            // A fresh holder is made on each call. For a recycled row it is replaced by the holder
            // kept in the view's tag, which holds the user views found at inflation.
            ViewHolder holder=new ViewHolder();
            if (convertView == null){
                convertView=View.inflate(context, R.layout.item_discovery_search_user,null);
                holder.user_head=(CircleImageView)convertView.findViewById(R.id.search_user_head);
                holder.user_name=(TextView)convertView.findViewById(R.id.search_user_name);

                convertView.setTag(holder);
            }else{
                holder=(ViewHolder)convertView.getTag();
            }
            // The avatar is requested only when a URL is present, and it is loaded through
            // ImageLoader with the caching options.
            if (!TextUtils.isEmpty(getItem(position).headurl)){
                imageLoader.displayImage(getItem(position).headurl, holder.user_head, options);
            }

            if (!TextUtils.isEmpty(getItem(position).sex)){
                // Sex "0" gets one border color and any other non-empty value gets the other. An
                // empty sex leaves the border as it was.
                if ("0".equals(getItem(position).sex)){
                    holder.user_head.setBorderColor(0xff3373de);
                }else{
                    holder.user_head.setBorderColor(0xffde5160);
                }
            }
            if (!TextUtils.isEmpty(getItem(position).nickname)){
                // The highlight uses the field's current text, not the text that was searched.
                // Editing the field after a search therefore changes what gets highlighted in rows
                // drawn later.
                setHighLight(editText.getText().toString(),getItem(position).nickname,holder.user_name);
            }
            return convertView;
        }
    }

    //社团
    public class DiscoveryCommunityAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            // Backed by communityList, which is refreshed through handler message 1 or 4.
            return communityList.size();
        }

        @Override
        public DiscoverySearchResponse.CommunityBean getItem(int position) {
            return communityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position,  View convertView,  ViewGroup parent) {
            // Same holder pattern as the user adapter, filling only the three community views.
            ViewHolder holder=new ViewHolder();
            if (convertView == null){
                convertView=View.inflate(context, R.layout.item_discovery_search_community,null);
                holder.community_logo=(ImageView) convertView.findViewById(R.id.search_community_logo);
                holder.community_name=(TextView)convertView.findViewById(R.id.search_community_name);
                holder.community_creator=(TextView)convertView.findViewById(R.id.search_community_creator);
                convertView.setTag(holder);
            }else{
                holder=(ViewHolder)convertView.getTag();
            }
            if (!TextUtils.isEmpty(getItem(position).communitylogn)) {
                // Picasso decodes the logo to 50 by 50 and center-crops it to fill that square.
                Picasso.with(context).load(getItem(position).communitylogn).resize(50, 50).centerCrop().into(holder.community_logo);
            }
            if (!TextUtils.isEmpty(getItem(position).communityName)) {
                setHighLight(editText.getText().toString(),getItem(position).communityName,holder.community_name);
            }
            // The creator name is shown plainly, without keyword highlighting.
            if (!TextUtils.isEmpty(getItem(position).createuserName)){
                holder.community_creator.setText(getItem(position).createuserName);
            }
            return convertView;
        }
    }

    //话题
    public class DiscoveryTopicAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            // Backed by topicList, which is refreshed through handler message 2 or 4.
            return topicList.size();
        }

        @Override
        public DiscoverySearchResponse.TopicBean getItem(int position) {
            return topicList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position,  View convertView,  ViewGroup parent) {
            ViewHolder holder=new ViewHolder();
            if (convertView == null){
                convertView=View.inflate(context, R.layout.item_discovery_search_topic,null);
                holder.topic_title=(TextView)convertView.findViewById(R.id.search_topic_title);
                holder.topic_from=(TextView)convertView.findViewById(R.id.search_topic_from);
                convertView.setTag(holder);
            }else{
                holder=(ViewHolder)convertView.getTag();
            }
            // Only the title is highlighted; the origin line below is plain text.
            if (!TextUtils.isEmpty(getItem(position).title)){
                setHighLight(editText.getText().toString(),getItem(position).title,holder.topic_title);
            }

            // Builds the origin line from "来自", then the community name followed by five spaces,
            // then the nickname. Community "A" with nickname "B" gives "来自A     B", and both empty
            // give just "来自".
            StringBuilder sb = new StringBuilder();
            sb.append("来自");
            if (!TextUtils.isEmpty(getItem(position).communityName)){
                sb.append(getItem(position).communityName).append("     ");
            }
            if (!TextUtils.isEmpty(getItem(position).nickname)){
                sb.append(getItem(position).nickname);
            }
            holder.topic_from.setText(sb.toString());
            return convertView;
        }
    }

    //秀
    public class DiscoveryShowAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            // Backed by showList, which is refreshed through handler message 3 or 4.
            return showList.size();
        }

        @Override
        public DiscoverySearchResponse.ShowBean getItem(int position) {
            return showList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position,  View convertView,  ViewGroup parent) {
            ViewHolder holder=new ViewHolder();
            if (convertView == null){
                convertView=View.inflate(context, R.layout.item_discovery_search_show,null);
                holder.show_title=(TextView)convertView.findViewById(R.id.search_show_title);
                holder.show_download=(TextView)convertView.findViewById(R.id.search_show_download);
                holder.show_from=(TextView)convertView.findViewById(R.id.search_show_from);
                convertView.setTag(holder);
            }else{
                holder=(ViewHolder)convertView.getTag();
            }
            if (!TextUtils.isEmpty(getItem(position).title)){
                // The plain title is set first and then replaced by the highlighted version from
                // setHighLight.
                holder.show_title.setText(getItem(position).title);
                setHighLight(editText.getText().toString(),getItem(position).title,holder.show_title);

            }
            // The download line is written only when both the product URL and the product name are
            // present. It shows the name, with the keyword highlighted.
            if (!TextUtils.isEmpty(getItem(position).productUrl) && !TextUtils.isEmpty(getItem(position).productName)){
                setHighLight(editText.getText().toString(),getItem(position).productName,holder.show_download);
            }
            // Same origin line format as topic rows.
            StringBuilder sb = new StringBuilder();
            sb.append("来自");
            if (!TextUtils.isEmpty(getItem(position).communityName)){
                sb.append(getItem(position).communityName).append("     ");
            }
            if (!TextUtils.isEmpty(getItem(position).nickname)){
                sb.append(getItem(position).nickname);
            }
            holder.show_from.setText(sb.toString());
            return convertView;
        }
    }

    /**
     * A single holder type used by all four adapters. Each adapter fills only the fields for its
     * own row layout and leaves the rest null.
     */
    public class ViewHolder {

        //用户
        public CircleImageView user_head;
        public TextView user_name;

        //社团
        public ImageView community_logo;
        public TextView community_name;
        public TextView community_creator;

        //话题
        public TextView topic_title;
        public TextView topic_from;

        //秀
        public TextView show_title;
        public TextView show_download;
        public TextView show_from;

    }


    @Override
    protected void onDestroy() {
        // The pending is-joined request is cancelled before the activity is torn down.
        if (send != null) {
            send.cancel(true);
        }
        super.onDestroy();
        //清理缓存
        imageLoader.clearDiskCache();
        imageLoader.clearMemoryCache();
    }
    /**
     * Starts a search for seCon. With status 200, each non-empty group is appended to its list,
     * its label is shown, and message 0 to 3 is queued to refresh its adapter. A group's more link
     * appears only when exactly three items came back: 3 shows it, while 2 or 4 hide it.
     */
    public void requestData(String seCon ) {



        ll.setVisibility(View.GONE);
        // The reset is queued on handler before the request is sent. The refresh messages that the
        // response later queues on the same handler therefore come after it.
        handler.obtainMessage(4).sendToTarget();

        RequestParams param = new RequestParams();
        param.addQueryStringParameter("userid", "" + MyApplication.getApplication().get_userId());
        param.addQueryStringParameter("token", MyApplication.getApplication().get_token());
        param.addQueryStringParameter("searchcontent", seCon);

        // Search endpoint. The reply is parsed into DiscoverySearchResponse, which carries status,
        // message and the four group lists.
        String url = "https://api.example/api.php?r=found/discoverysearch";
        MyHttpUtils.get(context, url, param, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                //数据解析过程
                Log.v("aaaaa", "discovery_search_" + result);
                // A null result is only logged. Message 4 has already hidden every section and the
                // no-result view, so the screen stays blank.
                if (result == null) {
                    Log.v("aaaaa", "discoverysearchact_request_null");
                } else {
                    try {
                        DiscoverySearchResponse response = gson.fromJson(result, DiscoverySearchResponse.class);
                        // Only status 200 fills results. Each group is handled on its own, so a
                        // reply with only topics shows only the topic section.
                        if (response.status==200) {
                            //有用户
                            if (response.user != null && response.user.size() != 0) {
                                tv_user.setVisibility(View.VISIBLE);
                                // Appends rather than replaces, relying on message 4 having
                                // emptied the list first.
                                userList.addAll(response.user);
                                handler.obtainMessage(0).sendToTarget();
                                if (response.user.size() == 3) {//有3条数据，显示更多
                                    more_user.setVisibility(View.VISIBLE);
                                } else {
                                    more_user.setVisibility(View.GONE);
                                }
                            } else {
                                tv_user.setVisibility(View.GONE);
                                more_user.setVisibility(View.GONE);
                            }
                            //有社团
                            if (response.community != null && response.community.size() != 0) {
                                tv_community.setVisibility(View.VISIBLE);
                                communityList.addAll(response.community);
                                handler.obtainMessage(1).sendToTarget();
                                // Same exactly-three rule as users: 3 communities show the more
                                // link, any other count hides it.
                                if (response.community.size() == 3) {
                                    more_community.setVisibility(View.VISIBLE);
                                } else {
                                    more_community.setVisibility(View.GONE);
                                }
                            } else {
                                tv_community.setVisibility(View.GONE);
                                more_community.setVisibility(View.GONE);
                            }
                            //有话题
                            if (response.topic != null && response.topic.size() != 0) {
                                tv_topic.setVisibility(View.VISIBLE);
                                topicList.addAll(response.topic);
                                handler.obtainMessage(2).sendToTarget();
                                // Exactly three topics show the more link.
                                if (response.topic.size() == 3) {
                                    more_topic.setVisibility(View.VISIBLE);
                                } else {
                                    more_topic.setVisibility(View.GONE);
                                }
                            } else {
                                tv_topic.setVisibility(View.GONE);
                                more_topic.setVisibility(View.GONE);
                            }
                            //有秀
                            if (response.show != null && response.show.size() != 0) {
                                tv_show.setVisibility(View.VISIBLE);
                                showList.addAll(response.show);
                                handler.obtainMessage(3).sendToTarget();
                                // Exactly three shows show the more link.
                                if (response.show.size() == 3) {
                                    more_show.setVisibility(View.VISIBLE);
                                } else {
                                    more_show.setVisibility(View.GONE);
                                }
                            } else {
                                tv_show.setVisibility(View.GONE);
                                more_show.setVisibility(View.GONE);
                            }
                        } else {//没有相关内容
                            // Any status other than 200 counts as no results. All labels and more
                            // links are hidden and the no-result view is shown, while the lists
                            // stay as message 4 left them.
                            Log.v("aaaaa", "DiscoverySearchAct_" + response.message);
                            tv_user.setVisibility(View.GONE);
                            more_user.setVisibility(View.GONE);
                            tv_community.setVisibility(View.GONE);
                            more_community.setVisibility(View.GONE);
                            tv_topic.setVisibility(View.GONE);
                            more_topic.setVisibility(View.GONE);
                            tv_show.setVisibility(View.GONE);
                            more_show.setVisibility(View.GONE);
                            search_nodata.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        // A malformed reply or a null field lands here. Only the no-result view is
                        // turned on, so labels already shown for earlier groups stay visible.
                        Log.v("aaaaa", "DiscoverySearchAct_parse_error", e);
                        search_nodata.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 设置搜索到的词语高亮
     * @param keyword
     * @param searchResult
     * @param tv
     */
    private void setHighLight(String keyword,String searchResult,TextView tv){
        // Colors the first case-insensitive match of the trimmed keyword in searchResult. For
        // keyword " Ab " and result "xABy", start is 1 and end is 3, so "AB" is colored. A missing
        // keyword gives -1 and no span. An empty keyword gives start 0, but the length check skips
        // the span. The text is always set on tv, so callers need not set it themselves.
        SpannableString ss = new SpannableString(searchResult);
        keyword = keyword.trim();
        int start = searchResult.toLowerCase().indexOf(keyword.toLowerCase());
        int end = start + keyword.length();
        //忽略大小写，找到关键字时将其设为橙色
        if(start >= 0 && keyword.length() > 0) {
            ss.setSpan(new ForegroundColorSpan(0xffffa500), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(ss);
    }

    /**
     * 话题列表，判断是否已加入社团
     *
     * @param communityid
     */
    private void requestTopicIsJoin(String communityid, final int position) {
        // Asks arejoincommunity whether the user has joined the topic's community, behind a
        // loading dialog that the callback always dismisses first. Flag 1 opens GroupTopicDetail
        // with mtype 0, and any other flag shows the join dialog. A null result, a non-200 status
        // and a parse error all show the same retry toast.
        showLoadingDialog("玩命加载中");
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("communityid", communityid);
        param.addQueryStringParameter("token", mApplication.get_token());
        param.addQueryStringParameter("userid", mApplication.get_userId());
        String url = "https://api.example/api.php?r=community/arejoincommunity";
        // Overwrites send, so only the latest is-joined request can be cancelled in onDestroy.
        send = MyHttpUtils.get(context, url, param, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                dismissLoadingDialog();
                if (result==null){
                    ToastUtil.showShort(context, "请求失败，请重试");
                }else{
                    LogUtil.i(context,result);
                    try{
                        DiscoveryTopic.IsJoinCommunityBean bean=gson.fromJson(result,DiscoveryTopic.IsJoinCommunityBean.class);
                        if (bean.status==200) {
                            if (bean.flag==1){
                                Bundle bundle = new Bundle();
                                // The row is re-read through the adapter at the same position when
                                // the reply arrives. The key is "toipcid" as written, and the
                                // community id must parse as an int.
                                bundle.putString("toipcid", topicAdapter.getItem(position).titleid);
                                bundle.putInt("mtype", 0);
                                bundle.putInt("communityid",Integer.parseInt(topicAdapter.getItem(position).communityid));
                                bundle.putString("communityName",topicAdapter.getItem(position).communityName);
                                IntentUtil.gotoActivity(context, GroupTopicDetail.class, bundle);
                            }else{
                                final Dialog dialog = new Dialog(DiscoverySearchAct.this, R.style.MyDialogStyle);
                                // Outside taps don't dismiss the dialog, so it closes through its
                                // add or cancel button or the back key.
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();
                                // The content layout is set on the window after show(), and the
                                // button lookups below depend on it already being set.
                                dialog.getWindow().setContentView(R.layout.discovery_addcommunity_alert);
                                Button btn_add=(Button)dialog.findViewById(R.id.add);
                                Button btn_cancel=(Button)dialog.findViewById(R.id.cancel);
                                btn_add.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        // The dialog closes first, then the community id is read
                                        // again from the row at the same position for the join
                                        // request.
                                        requestTopicDatajoin(topicAdapter.getItem(position).communityid,position);
                                    }
                                });
                                btn_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }else {
                            ToastUtil.showShort(context, "请求失败，请重试");
                        }
                    }catch (Exception e){
                        ToastUtil.showShort(context,"请求失败，请重试");
                    }

                }
            }
        });
    }

    /**
     * 话题列表，请求添加社团
     *
     */

    private void requestTopicDatajoin(String communityid, final int position) {
        // Joins the community by POSTing a JoinCommunity body serialized with gson. Status 200
        // with flag "1" opens the topic detail, just as for existing members, while 200 with any
        // other flag means the request awaits approval. Status 308 shows the server's message, and
        // any other status shows a retry toast and passes the response to checkToken. A null
        // result only dismisses the loading dialog.
        showLoadingDialog("正在请求加入社团");
        JoinCommunity request = new JoinCommunity();
        // The id must be a decimal integer string, or parseInt throws before the request is built.
        request.communityid = Integer.parseInt(communityid);
        request.token = MyApplication.getApplication().get_token();
        request.userid = MyApplication.getApplication().get_userId();

        String requestString = gson.toJson(request);

        String url = "https://api.example/api.php?r=community/joincommunity";

        MyHttpUtils.post(true, context, url, requestString, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                dismissLoadingDialog();
                if (result != null) {
                    LogUtil.i(context, result);
                    try {
                        ResponseCommon response = gson.fromJson(result, ResponseCommon.class);
                        if (response.status == 200) {
                            if ("1".equals(response.flag)) {//加入成功
                                Bundle bundle = new Bundle();
                                bundle.putString("toipcid", topicAdapter.getItem(position).titleid);
                                bundle.putInt("mtype", 0);
                                bundle.putInt("communityid",Integer.parseInt(topicAdapter.getItem(position).communityid));
                                bundle.putString("communityName",topicAdapter.getItem(position).communityName);
                                IntentUtil.gotoActivity(context, GroupTopicDetail.class, bundle);
                            } else {//申请加入，等待审核
                                ToastUtil.showShort(context, "申请成功，请等待审核");
                            }
                        } else if (response.status == 308) {
                            ToastUtil.showShort(context, response.message);
                        } else {
                            ToastUtil.showShort(context, "请求失败，请重试");
                            response.checkToken(DiscoverySearchAct.this.getActivity());
                        }
                    } catch (Exception e) {
                        // Parse failures show the data_error string resource here, while the show
                        // variant uses the retry text.
                        ToastUtil.showShort(context, R.string.data_error);
                    }
                }
            }
        });

    }

    /**
     * 秀列表，判断是否已加入社团
     *
     * @param communityid
     */
    private void requestShowIsJoin(String communityid,final int position) {
        // Show counterpart of requestTopicIsJoin with the same endpoint and flow. A member opens
        // GroupTopicDetail with mtype 1 using the show row, and the dialog's add button calls
        // requestShowDatajoin. A non-200 status toasts the server's message instead of the generic
        // text.
        showLoadingDialog("玩命加载中");
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("communityid", communityid);
        param.addQueryStringParameter("token", mApplication.get_token());
        param.addQueryStringParameter("userid", mApplication.get_userId());
        String url = "https://api.example/api.php?r=community/arejoincommunity";

        // Also overwrites send, replacing any earlier topic or show check.
        send = MyHttpUtils.get(context, url, param, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                dismissLoadingDialog();
                if (result==null){
                    ToastUtil.showShort(context,"请求失败，请重试");
                }else{
                    LogUtil.i(context,result);
                    try{
                        DiscoveryTopic.IsJoinCommunityBean bean=gson.fromJson(result,DiscoveryTopic.IsJoinCommunityBean.class);
                        if (bean.status==200){
                            if (bean.flag==1){
                                Bundle bundle=new Bundle();
                                bundle.putString("toipcid", showAdapter.getItem(position).titleid);
                                bundle.putInt("mtype", 1);
                                bundle.putInt("communityid",Integer.parseInt(showAdapter.getItem(position).communityid));
                                bundle.putString("communityName",showAdapter.getItem(position).communityName);
                                IntentUtil.gotoActivity(context, GroupTopicDetail.class, bundle);
                            }else{//申请加入社团，弹出框点击申请
                                final Dialog dialog = new Dialog(DiscoverySearchAct.this, R.style.MyDialogStyle);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();
                                dialog.getWindow().setContentView(R.layout.discovery_addcommunity_alert);
                                Button btn_add=(Button)dialog.findViewById(R.id.add);
                                Button btn_cancel=(Button)dialog.findViewById(R.id.cancel);
                                btn_add.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        requestShowDatajoin(showAdapter.getItem(position).communityid,position);
                                    }
                                });
                                btn_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }else{
                            // Unlike the topic check, a non-200 status shows the server's message.
                            ToastUtil.showShort(context, bean.message);
                        }
                    }catch (Exception e){
                        ToastUtil.showShort(context, "请求失败，请重试");
                    }
                }
            }
        });
    }


    /**
     * 秀列表，请求添加社团
     *
     */

    private void requestShowDatajoin(String communityid, final int position) {
        // Show counterpart of requestTopicDatajoin with the same POST and status handling. A
        // successful join opens the detail with mtype 1 for the show row. Unlike the topic
        // version, a null result also shows the retry toast.
        showLoadingDialog("正在请求加入社团");
        JoinCommunity request = new JoinCommunity();
        request.communityid = Integer.parseInt(communityid);
        request.token = MyApplication.getApplication().get_token();
        request.userid = MyApplication.getApplication().get_userId();

        String requestString = gson.toJson(request);
        String url = "https://api.example/api.php?r=community/joincommunity";

        MyHttpUtils.post(true, context, url, requestString, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                dismissLoadingDialog();
                if (result == null) {
                    ToastUtil.showShort(context, "请求失败，请重试");
                } else {
                    LogUtil.i(context, result);
                    try {
                        ResponseCommon response = gson.fromJson(result, ResponseCommon.class);
                        // Status 200 with flag "1" means joined, and any other flag at 200 means
                        // approval is pending.
                        if (response.status == 200) {
                            //加入成功
                            if ("1".equals(response.flag)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("toipcid", showAdapter.getItem(position).titleid);
                                bundle.putInt("mtype", 1);
                                bundle.putInt("communityid",Integer.parseInt(showAdapter.getItem(position).communityid));
                                bundle.putString("communityName",showAdapter.getItem(position).communityName);
                                IntentUtil.gotoActivity(context, GroupTopicDetail.class, bundle);
                            } else {
                                //申请加入，等待审核
                                ToastUtil.showShort(context, "申请成功，请等待审核");
                            }
                        } else if (response.status == 308){
                            ToastUtil.showShort(context, response.message);
                        } else {
                            ToastUtil.showShort(context, "请求失败，请重试");
                            //重新登陆
                            response.checkToken(DiscoverySearchAct.this.getActivity());
                        }
                    } catch (Exception e) {
                        ToastUtil.showShort(context, "请求失败，请重试");
                    }
                }
            }
        });

    }
    /**
     * Called for touches that no child view consumed. It hides the keyboard for the search field
     * on every such event, and on ACTION_DOWN also hides it for whichever view has focus, through
     * manager. It then returns the default handling's result.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        //隐藏键盘的方式
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if(getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }
}
