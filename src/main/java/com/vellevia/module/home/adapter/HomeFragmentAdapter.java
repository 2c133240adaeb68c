/*
 * Feeds a RecyclerView with topic posts plus one block of up to three communities, which always
 * sits at adapter position 19. Two private lists hold the topics and the communities. setDataList
 * and addDataList copy entries into them but send no change notification, so callers must notify
 * after using them. The remove, replace and clear methods do notify. getItemViewType picks the
 * community layout only at position 19, onCreateViewHolder inflates the matching data-binding
 * layout, and onBindViewHolder shifts later positions back by one into the topic list. Topic rows
 * size their images from the screen width and update likes locally while requestLike sends them to
 * the server.
 */
package com.vellevia.module.home.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ItemChengguacommunityBinding;
import com.vellevia.databinding.ItemChengguahomeListviewBinding;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.request.CommunityDianZanRequest;
import com.vellevia.module.communitys.bean.net.response.CommunityNameResponse;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic;
import com.vellevia.ui.activity.browseimage.BrowseImageActivity;
import com.vellevia.module.communitys.ui.activity.GroupMainAcivity;
import com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.ContributeLevel;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.SmileUtilss;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //数据集合
    private List<CommunitysDynamic> mDataList = new ArrayList<>();

    //社群数据
    private List<CommunitysBean> mList = new ArrayList<>();

    /**
     * Read once in the constructor. bindData2 derives every image size from it as 4/7 or 2/7 of
     * this width.
     */
    private int screenWidth;
    protected Context mContext;
    protected HomeFragmentPresenter mPresenter;
    /**
     * Shared by all rows. bindData2 sets the placeholder and error drawables on it before each
     * single-image load.
     */
    RequestOptions options = new RequestOptions();
    private com.bumptech.glide.Glide mGlide;

    /**
     * Only the two lists are initialised here. Context, presenter, Glide and screen width stay
     * unset.
     */
    public HomeFragmentAdapter() {

    }

    /**
     * 构造函数
     *
     * @param context    Context
     * @param dataList   List<T>
     * @param presenter  Presenter
     */
    public HomeFragmentAdapter(Context context, List<CommunitysDynamic> dataList,List<CommunitysBean> mList, HomeFragmentPresenter presenter) {
        // Rejected up front because the screen width, Glide and every click navigation below
        // depend on the context.
        if (context == null) {
            throw new NullPointerException("the context is null");
        }
        this.mContext = context;
        this.mPresenter = presenter;
        screenWidth = ScreenUtils.getScreenWidth(context);
        mGlide = Glide.get(context);

        // The entries are copied into the adapter's own lists, so later changes to the caller's
        // lists are not seen.
        setDataList(dataList,mList);
    }

    /**
     * 设置List<T>数据
     *
     * @param dataList List<T>
     */
    public void setDataList(List<CommunitysDynamic> dataList,List<CommunitysBean> mList) {
        // Both lists are emptied first, so a null or empty argument leaves that list empty rather
        // than keeping older entries.
        this.mList.clear();
        this.mDataList.clear();
        addDataList(dataList,mList);
    }

    /**
     * 添加List<T>数据
     *
     * @param dataList List<T>
     */
    public void addDataList(List<CommunitysDynamic> dataList,List<CommunitysBean> mList) {
        // Null or empty inputs are skipped. Entries are appended after the existing ones, and no
        // notification is sent.
        if (dataList != null && !dataList.isEmpty()) {
            this.mDataList.addAll(dataList);
        }
        if (mList != null && !mList.isEmpty()) {
            this.mList.addAll(mList);
        }
    }

    /**
     * 获取List<T>数据
     *
     * @return List<T>
     */
    public List<CommunitysDynamic> getDataList() {
        return mDataList;
    }

    /**
     * 删除List<T>数据
     *
     * @param list List<T>
     */
    public void removeItems(List<CommunitysDynamic> list) {
        // Each entry is removed by equals match, first occurrence only. Entries that are not
        // present are ignored.
        for (CommunitysDynamic t : list) {
            mDataList.remove(t);
        }
        notifyDataSetChanged();
    }

    /**
     * 删除List<T>中的一条数据
     *
     * @param position Position
     */
    public void removeItems(int position) {
        // The index is into the topic list, not the adapter position. Past position 19 the adapter
        // position is one higher than this index.
        mDataList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Counts one extra slot for the community block, the same as getItemCount when both lists are
     * non-empty and at least 19 topics are present.
     */
    public int getDataSize() {
        return mDataList.size()+1;
    }

    /**
     * 清除List<T>数据
     */
    public void clear() {
        mDataList.clear();
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * 替换List<T>中Position行数据
     *
     * @param t  T
     * @param position Position
     */
    public void replace(CommunitysDynamic t, int position) {
        // Removing and then adding at the same index keeps the size and order, so only the entry
        // at that position changes.
        mDataList.remove(position);
        mDataList.add(position, t);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 19 is the community slot whatever the list sizes. View type 1 is the community
        // block and 0 is a topic row.
        return position == 19 ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType yields only 0 or 1, so one of the two branches below sets the holder.
        ViewHolder holder = null;
        if (viewType == 0) {
            ItemChengguahomeListviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chengguahome_listview, parent, false);
            holder = new ViewHolder(binding.getRoot());
            holder.setBinding(binding);
        }
        if (viewType == 1) {
            ItemChengguacommunityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chengguacommunity, parent, false);
            holder = new ViewHolder(binding.getRoot());
            holder.setBinding(binding);
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Must match getItemViewType, because the cast below assumes the community binding at this
        // position.
        if (position == 19) {
            ItemChengguacommunityBinding binding =(ItemChengguacommunityBinding) ((ViewHolder) holder).getBinding();
            bindData1(position, binding, mList);
            binding.executePendingBindings();
        } else {
            ItemChengguahomeListviewBinding binding = (ItemChengguahomeListviewBinding) ((ViewHolder) holder).getBinding();
            // Stays null when the topic list is empty. bindData2 then skips content, badge and
            // image sizing.
            CommunitysDynamic t = null;
            if (mDataList != null && mDataList.size() != 0) {
                // Positions after the community slot read one entry back. For example, adapter
                // position 20 reads topic 19 and position 21 reads topic 20.
                if (position < 19) {
                    t = mDataList.get(position);
                } else {
                    t = mDataList.get(position - 1);
                }
            }
            bindData2(position, binding, t);
            binding.executePendingBindings();
        }
    }

    /**
     * Fills the three community slots from the first three entries of list. Slots without a
     * matching entry are hidden.
     */
    public void bindData1(int position, ItemChengguacommunityBinding binding, List<CommunitysBean> list) {
        //绑定Presenter
        binding.setPresenter(mPresenter);
        //添加数据
        Glide.with(mContext).load(list.get(0).getCommunitylogn()).into(binding.homeCommunityLogo1);
        binding.homeCommunityName1.setText(list.get(0).getCommunityname());
        binding.homeCommunityUsername1.setText(list.get(0).getCreateuserName());

        // Visibility is set on every bind, because a recycled view may keep GONE or VISIBLE from
        // an earlier bind.
        binding.homeCommunityL2.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
        if (list.size() > 1) {
            Glide.with(mContext).load(list.get(1).getCommunitylogn()).into(binding.homeCommunityLogo2);
            binding.homeCommunityName2.setText(list.get(1).getCommunityname());
            binding.homeCommunityUsername2.setText(list.get(1).getCreateuserName());
        }

        binding.homeCommunityL3.setVisibility(list.size() > 2 ? View.VISIBLE : View.GONE);
        if (list.size() > 2) {
            Glide.with(mContext).load(list.get(2).getCommunitylogn()).into(binding.homeCommunityLogo3);
            binding.homeCommunityName3.setText(list.get(2).getCommunityname());
            binding.homeCommunityUsername3.setText(list.get(2).getCreateuserName());
        }

        //跳转到社群主页
        binding.homeCommunityL1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra_request", (Serializable) list.get(0));
                IntentUtil.gotoActivity(mContext, GroupMainAcivity.class, bundle);
            }
        });
        binding.homeCommunityL2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra_request", (Serializable) list.get(1));

                IntentUtil.gotoActivity(mContext, GroupMainAcivity.class, bundle);
            }
        });

        binding.homeCommunityL3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra_request", (Serializable) list.get(2));

                IntentUtil.gotoActivity(mContext, GroupMainAcivity.class, bundle);
            }
        });
    }

    /**
     * Praise count parsed on each like click. It is one field for the whole adapter and is only
     * used within that click.
     */
    int num;

    /**
     * Sets position, topic and presenter on the binding. When data is non-null it also fills the
     * text, badge, avatar border and image sizes. The click listeners are installed in every case.
     */
    public void bindData2(int position, ItemChengguahomeListviewBinding binding, CommunitysDynamic data) {

        //在使用mvp时,请按照下面方法一步步执行
        //绑定position
        binding.setPosition(position);
        //绑定数据
        binding.setResponse(data);
        //绑定Presenter
        binding.setPresenter(mPresenter);

        if (data != null) {
            // The topic text goes through SmileUtilss.getSmiledText, and the Spannable it returns
            // is shown as is.
            Spannable span = SmileUtilss.getSmiledText(mContext, data.getTopiccontent());
            binding.tvContent.setText(span, TextView.BufferType.NORMAL);

            // A return of -1 hides the badge. Any other value is used as the badge's drawable
            // resource.
            if (ContributeLevel.getIsRenzheng(data.getShort_header()) == -1) {
                binding.tvUserNameDesc.setVisibility(View.GONE);
            } else {
                binding.tvUserNameDesc.setVisibility(View.VISIBLE);
                binding.tvUserNameDesc.setImageResource(ContributeLevel.getIsRenzheng(data.getShort_header()));
            }

            // The border uses one fixed colour for the account named 官方账号. Otherwise the colour
            // depends on whether sex is "0" or anything else.
            if (data.userName.equals("官方账号")) {
                binding.civUserIcon.setBorderColor(0xfff39d01);
            } else if (data.getSex().equals("0")) {
                binding.civUserIcon.setBorderColor(0xff3373de);
            } else {
                binding.civUserIcon.setBorderColor(0xffde5160);
            }
        }

        if (data != null) {
            // A single image is fitted into a square box whose side is 4/7 of the screen width,
            // keeping its aspect ratio when it is too large.
            if (data.getTopicImg().size() == 1) {

                float myWidth = data.getImgwidth(); //图片宽度
                float myheight = data.getImgheight(); //图片高度
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) binding.listImage.getLayoutParams();
                float newWidth = 0;
                float newHeight = 0;
                // The box side uses integer division: a screen width of 1080 gives 4320 / 7 = 617.
                // A 1234 x 617 image gives a = 2.0 and b = 1.0, so the width is capped at 617 and
                // the height becomes 308.5, rounded to 309.
                if (myWidth > screenWidth * 4 / 7 || myheight > screenWidth * 4 / 7) {
                    float a = myWidth / (screenWidth * 4 / 7);
                    float b = myheight / (screenWidth * 4 / 7);
                    if (a > b) {
                        newWidth = (screenWidth * 4 / 7);
                        newHeight = myheight / a;
                    }
                    // Ties (a == b) land here and give a box-sized square.
                    if (a <= b) {
                        newHeight = screenWidth * 4 / 7;
                        newWidth = myWidth / b;
                    }
                    linearParams.width = Math.round(newWidth);
                    linearParams.height = Math.round(newHeight);
                    binding.listImage.setLayoutParams(linearParams);
                    binding.listImage.setMaxHeight((int) newHeight);
                    binding.listImage.setMaxWidth((int) newWidth);
                } else if (myheight == 0 || myWidth == 0) {
                    newHeight = screenWidth * 4 / 7;
                    newWidth = screenWidth * 4 / 7;
                    linearParams.width = Math.round(newWidth);
                    linearParams.height = Math.round(newHeight);
                    binding.listImage.setLayoutParams(linearParams);
                    binding.listImage.setMaxHeight((int) newHeight);
                    binding.listImage.setMaxWidth((int) newWidth);
                } else {
                    linearParams.width = Math.round(myWidth);
                    linearParams.height = Math.round(myheight);
                    binding.listImage.setLayoutParams(linearParams);
                    binding.listImage.setMaxHeight((int) myheight);
                    binding.listImage.setMaxWidth((int) myWidth);
                }
                options.placeholder(R.drawable.image_defult).error(R.drawable.image_defult);
                Glide.with(mContext).load(data.getTopicImg().get(0)).apply(options).into(binding.listImage);
            }

            // The three thumbnails share one LayoutParams object. For example, with a screen width
            // of 1080 and 3 px per dp, each is 308 - 45 = 263 wide and 308 - 36 = 272 high.
            if (data.getTopicImg().size() > 1) {
                int dp_1 = DensityUtils.dip2px(mContext, 1);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.itemImg1.getLayoutParams();
                params.width = (screenWidth * 2 / 7) - (dp_1 * 15);
                params.height = (screenWidth * 2 / 7) - (dp_1 * 12);
                params.setMargins(dp_1, 0, dp_1 * 5, 0);
                binding.itemImg1.setLayoutParams(params);
                binding.itemImg2.setLayoutParams(params);
                binding.itemImg3.setLayoutParams(params);
            }
        }

        // When isvideo is "1", the single image opens the topic detail screen with the topic
        // fields. Otherwise it opens the image browser at the first image.
        binding.listImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(data.getIsvideo()) && data.getIsvideo().equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ownerid", data.getUserid());
                    if (data.topicImg.size() == 0) {
                        bundle.putString("image", "");
                    } else {
                        bundle.putString("image", data.topicImg.get(0));
                    }
                    bundle.putString("name", data.title);
                    bundle.putString("content", data.topiccontent);
                    bundle.putString("type", "0");
                    bundle.putString("topicid", data.getTitleid()); // 信息主题id
                    bundle.putString("communityid","10007"); //信息所属社群id
                    bundle.putString("communityname", "");
                    bundle.putString("mType", "1");
                    bundle.putString("userid", data.getUserid()); // 发布人userId
                    bundle.putInt("position",position);
                    bundle.putString("isTitleTop",data.getTitleIstop()); // 判断是否置顶
                    bundle.putString("digest",data.getDigest()); // 判断是否精华
                    IntentUtil.gotoActivity(mContext, GroupTopicDetail.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("imagelist", data.getTopicImg());
                    bundle.putInt("initpage", 0);
                    IntentUtil.gotoActivity(mContext, BrowseImageActivity.class, bundle);
                }
            }
        });
        // Each thumbnail opens the image browser on the full image list, starting at its own index
        // 0, 1 or 2.
        binding.itemImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("imagelist", data.getTopicImg());
                bundle.putInt("initpage", 0);
                IntentUtil.gotoActivity(mContext, BrowseImageActivity.class, bundle);
            }
        });
        binding.itemImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("imagelist", data.getTopicImg());
                bundle.putInt("initpage", 1);
                IntentUtil.gotoActivity(mContext, BrowseImageActivity.class, bundle);
            }
        });
        binding.itemImg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("imagelist", data.getTopicImg());
                bundle.putInt("initpage", 2);
                IntentUtil.gotoActivity(mContext, BrowseImageActivity.class, bundle);
            }
        });

        // The like state toggles locally before the server answers. State 0 becomes 1, the count
        // goes up by one and type "1" is sent; state 1 becomes 0, the count goes down by one and
        // type "2" is sent. Other states do nothing. For example, a stored count of "5" in state 0
        // shows 6 and stores "6".
        binding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // The count is reparsed from the stored string on each click, so it must hold a
                 // plain integer.
                 num = Integer.parseInt(data.getTitlePraiseNum());
                if (data.getTopicIspraise() == 0) {
                    binding.ivLike.setImageResource(R.drawable.like_disabled);
                    binding.tvLike.setText(String.valueOf(num + 1));
                    data.setTopicIspraise(1);
                    requestLike("1", data.getTitleid());
                    data.setTitlePraiseNum("" + (num+1));
                } else if (data.getTopicIspraise() == 1) {
                    requestLike("2", data.getTitleid());
                    binding.ivLike.setImageResource(R.drawable.like_normal);
                    binding.tvLike.setText(String.valueOf(num - 1));
                    data.setTopicIspraise(0);
                    data.setTitlePraiseNum("" + (num-1));
                }
            }
        });

    }

    /**
     * For example, 25 topics and 3 communities give 26 rows, 10 topics give 10 rows with no
     * community block, and no communities give 0 rows.
     */
    @Override
    public int getItemCount() {
        // The list is shown only when both lists have data, and has one extra row for the
        // community block once the topics reach its slot.
        return (mDataList.size() != 0 && mList.size() != 0) ? mDataList.size() + (mDataList.size() >= 19 ? 1 : 0) : 0;
    }

    /**
     * Returns 0 for every position.
     */
    public int getBRId(int position) {
        return 0;
    }

    /**
     * Keeps the binding made in onCreateViewHolder, so onBindViewHolder can cast it back to the
     * layout's binding type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

    }

    /**
     * Sends a like ("1") or unlike ("2") for topicid, using the token and user id of the login
     * stored in SPUtil. The request runs on the io scheduler and reports on the main thread.
     * onError does nothing, and onNext only logs the response as JSON.
     */
    public void requestLike(String falg, String topicid){
        LoginResponse loginResponse =   SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        CommunityDianZanRequest request = new CommunityDianZanRequest();
        request.topicid = topicid;
        request.token =  loginResponse.getToken();
        request.userid = loginResponse.getUserid();
        request.prisetype = falg; // 点赞类型(1, 添加点赞 2, 取消点赞）
        HttpUtil.getApiService(CommunitysApiService.class)
                .getCommunityDianZan(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityNameResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CommunityNameResponse alipayCreateOrderResponse) {
                        KLog.json(new Gson().toJson(alipayCreateOrderResponse));
                    }
                });

    }
}
