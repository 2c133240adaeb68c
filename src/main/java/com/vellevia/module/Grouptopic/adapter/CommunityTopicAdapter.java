/*
 * Feeds a RecyclerView of topic posts (CommunitysDynamic) from a list the adapter owns, and
 * inflates one data-bound row per item that bindData2 fills in. Each bind sets the content text
 * with emoji spans and a badge image. It then sizes either one large image or three small
 * thumbnails from the screen width, which the constructor reads once. Row clicks open the topic
 * detail screen for video posts or the image browser at a given page. The like button flips the
 * item's praise state and count locally before requestLike sends the change to the server, and
 * every list change ends in notifyDataSetChanged, so the whole list redraws.
 */
package com.vellevia.module.Grouptopic.adapter;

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

import com.vellevia.R;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ItemCommunityTopicListBinding;
import com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicActivityPresenter;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.request.CommunityDianZanRequest;
import com.vellevia.module.communitys.bean.net.response.CommunityNameResponse;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic;
import com.vellevia.ui.activity.browseimage.BrowseImageActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.ContributeLevel;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.SmileUtilss;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类名:CommunityTopicAdapter
 * 用途:话题适配
 */

public class CommunityTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Used for emoji parsing, density conversion and starting activities; the constructor rejects
     * a null context with a NullPointerException.
     */
    protected Context mContext;
	/**
	 * The adapter's own list: items from callers are copied into it by addDataList, so later
	 * changes to a caller's list do not show here.
	 */
	private List<CommunitysDynamic> mDataList = new ArrayList<>();
	protected CommunityTopicActivityPresenter mPresenter;
    /**
     * Screen width in pixels, read once; every image size below is a fraction of it, computed with
     * integer division before any float math.
     */
    private int screenWidth;
    /**
     * Praise count parsed on the latest like click; it is shared by every row but only read inside
     * the same click handler that set it.
     */
    int num;
    /**
     * Passed on to the detail screen as communityid when a video post is opened.
     */
    private String mCommunityid;
    public CommunityTopicAdapter(Context context, List<CommunitysDynamic> datalist,
                                 CommunityTopicActivityPresenter presenter,String communityid) {
        if (context == null) {
            throw new NullPointerException("the context is null");
        }
        mContext = context;
        mPresenter = presenter;

        screenWidth = ScreenUtils.getScreenWidth(context);
		mPresenter = presenter;
        mCommunityid =communityid;
		setDataList(datalist);
	}
	/**
	 * Clears first, so a null or empty list leaves the adapter empty; addDataList then does the
	 * notify.
	 */
	public void setDataList(final List<CommunitysDynamic> dataList) {
		mDataList.clear();
		addDataList(dataList);
    }

    /**
     * Appends only non-null, non-empty lists but always notifies, so a call with nothing to add
     * still redraws the list.
     */
    public void addDataList(List<CommunitysDynamic> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

	/**
	 * Returns the live internal list, not a copy; changes made through it need a notify call
	 * before they show.
	 */
	public List<CommunitysDynamic> getDataList() {
		return mDataList;
	}
	/**
	 * Removes each given item by equals, first match only; items that are not present are skipped.
	 */
	public void removeItems(List<CommunitysDynamic> list) {
		for (CommunitysDynamic t : list) {
			mDataList.remove(t);
		}
		notifyDataSetChanged();
	}
	public void remove(int pos) {
		notifyDataSetChanged();
	}
	/**
	 * Removes by index; an index outside the list throws IndexOutOfBoundsException.
	 */
	public void removeItems(int position) {
		mDataList.remove(position);
		notifyDataSetChanged();
	}
	/**
	 * Keeps the RecyclerView default, which reports no stable ids.
	 */
	@Override
	public long getItemId(int position) {
		return super.getItemId(position);
	}
	public void clear() {
		mDataList.clear();
		notifyDataSetChanged();
	}
    /**
     * Removes and reinserts at the same index, so the size is unchanged; position must be an
     * existing index.
     */
    public void replace(CommunitysDynamic t, int position) {
        mDataList.remove(position);
        mDataList.add(position, t);
        notifyDataSetChanged();
    }

    /**
     * Inflates the row through data binding and stores the binding on the holder, so
     * onBindViewHolder can get the views back without looking them up.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCommunityTopicListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_community_topic_list, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder with
        // this binding type.
        ItemCommunityTopicListBinding binding = (ItemCommunityTopicListBinding) ((ViewHolder) holder).getBinding();
        CommunitysDynamic dynamic = mDataList.get(position);
        bindData2(position, binding, dynamic);
        // Applies the variables set in bindData2 at once instead of on the next frame, so a
        // recycled row does not briefly show the previous item's values.
        binding.executePendingBindings();

    }
    public void bindData2(final int position, final ItemCommunityTopicListBinding binding, final CommunitysDynamic data) {

        // Position, item and presenter are layout variables that the layout reads for its own
        // bindings.
        binding.setPosition(position);
        binding.setResponse(data);
        binding.setPresenter(mPresenter);
        if (data != null) {//表情赋值
            Spannable span = SmileUtilss.getSmiledText(mContext, data.getTopiccontent());
            binding.tvContent.setText(span, TextView.BufferType.SPANNABLE);


            // A result of -1 hides the badge; any other value is used as a drawable resource id.
            if (ContributeLevel.getIsRenzheng(data.getShort_header()) == -1) {
                binding.tvUserNameDesc.setVisibility(View.GONE);
            } else {
                binding.tvUserNameDesc.setVisibility(View.VISIBLE);
                binding.tvUserNameDesc.setImageResource(ContributeLevel.getIsRenzheng(data.getShort_header()));
            }
            //设置大图显示
            if (data.getTopicImg().size() == 1) {
                // Single image: fit its stored width and height into a square box of
                // screenWidth*4/7 px, keeping the aspect ratio. With a 1080 px screen the box is
                // 617 px, and a 1234x617 image gives a=2.0 and b=1.0, so it is shown at 617x309
                // (308.5 rounded).
                float myWidth = data.getImgwidth();
                float myheight = data.getImgheight();
                RelativeLayout.LayoutParams linearParams =
                        (RelativeLayout.LayoutParams) binding.listImage.getLayoutParams(); //取控件当前的布局参数
                float newWidth = 0, newHeight = 0;
                if (myWidth > screenWidth * 4 / 7 || myheight > screenWidth * 4 / 7) {

                    float a = myWidth / (screenWidth * 4 / 7);
                    float b = myheight / (screenWidth * 4 / 7);
                    // The larger ratio decides which side is clamped to the box; the other side is
                    // divided by that same ratio.
                    if (a > b) {
                        newWidth = screenWidth * 4 / 7;
                        newHeight = myheight / a;
                    }
                    if (a <= b) {
                        newHeight = screenWidth * 4 / 7;
                        newWidth = myWidth / b;
                    }
                    linearParams.width = Math.round(newWidth);
                    linearParams.height = Math.round(newHeight);
                    binding.listImage.setLayoutParams(linearParams);
                } else {
                    // Images that fit keep their own size; if either stored size is 0, the view
                    // falls back to a full box square, for example 617x617.
                    if (myheight == 0 || myWidth == 0) {
                        float w = screenWidth * 4 / 7;
                        linearParams.width = Math.round(screenWidth * 4 / 7);
                        linearParams.height = Math.round(w);
                        binding.listImage.setLayoutParams(linearParams);
                    } else {
                        linearParams.width = Math.round(myWidth);
                        linearParams.height = Math.round(myheight);
                        binding.listImage.setLayoutParams(linearParams);
                    }


                }
            }
            //设置小图显示
            if (data.getTopicImg().size() > 1) {

                // With more than one image, all three thumbnails share one LayoutParams object.
                // With a 1080 px screen and dp_1 of 3 px, each is 308-45 = 263 px wide and 308-36
                // = 272 px high, with a 3 px left margin and a 15 px right margin.
                int dp_1 = DensityUtils.dip2px(mContext, 1);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.itemImg1.getLayoutParams();
                    params.width = screenWidth * 2 / 7 - dp_1 * 15;
                    params.height = screenWidth * 2 / 7 - dp_1 * 12;
                    params.setMargins(dp_1, 0, dp_1 * 5, 0);
                    binding.itemImg1.setLayoutParams(params);
                    binding.itemImg2.setLayoutParams(params);
                    binding.itemImg3.setLayoutParams(params);

            }


        }
        /**
         * 大图片查看
         */
        binding.listImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These listeners are set on every bind, outside the null check, and replace those
                // of the row's previous item; they read data only when clicked. An isvideo value
                // of "1" opens the topic detail screen with the post's fields, and anything else
                // opens the image browser at the first image.
                if (!TextUtils.isEmpty(data.getIsvideo()) && data.getIsvideo().equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ownerid", data.getUserid());
                    // An empty image list sends an empty string, so the image key is always in the
                    // bundle.
                    if (data.topicImg.size()==0){
                        bundle.putString("image","");
                    }else {
                        bundle.putString("image", data.topicImg.get(0));
                    }

                    bundle.putString("name", data.title);
                    bundle.putString("content", data.topiccontent);
                    bundle.putString("type", "0");
                    bundle.putString("topicid", data.getTitleid());
                    bundle.putString("communityid", mCommunityid);
                    bundle.putString("communityname", "");
                    bundle.putString("mType", "1");
                    bundle.putString("userid", data.getUserid());
                    // The position captured at bind time, not looked up again at click time.
                    bundle.putInt("position", position);
                    bundle.putString("isTitleTop", data.getTitleIstop());
                    IntentUtil.gotoActivity(mContext, GroupTopicDetail.class, bundle);
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("imagelist", data.getTopicImg());
                    bundle.putInt("initpage", 0);
                    IntentUtil.gotoActivity(mContext, BrowseImageActivity.class, bundle);
                }
            }
        });
        /**
         * 小图片查看
         */
        binding.itemImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each thumbnail opens the full image list at its own index: 0, 1 and 2 for the
                // three views.
                Bundle bundle = new Bundle();
                bundle.putSerializable("imagelist", data.getTopicImg());
                bundle.putInt("initpage", 0);
                IntentUtil.gotoActivity(mContext, BrowseImageActivity.class, bundle);
            }
        });
        binding.itemImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("imagelist", data.getTopicImg());
                bundle.putInt("initpage", 1);
                IntentUtil.gotoActivity(mContext, BrowseImageActivity.class, bundle);
            }
        });
        binding.itemImg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("imagelist", data.getTopicImg());
                bundle.putInt("initpage", 2);
                IntentUtil.gotoActivity(mContext, BrowseImageActivity.class, bundle);
            }
        });
        /**
         * 点赞
         */
        binding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The praise count is kept as a string and must parse as an int. The icon, the
                // text and the item are changed before the request is sent, without waiting for
                // it. State 0 becomes 1 with flag "1" and count+1, for example 7 to 8; state 1
                // becomes 0 with flag "2" and count-1; any other state does nothing.
                num = Integer.parseInt(data.getTitlePraiseNum());
                if (data.getTopicIspraise() == 0) {
                    binding.ivLike.setImageResource(R.drawable.like_disabled);
                    binding.tvLike.setText(num + 1 + "");
                    data.setTopicIspraise(1);
                    requestLike("1", data.getTitleid());
                    data.setTitlePraiseNum("" + (num + 1));
                } else if (data.getTopicIspraise() == 1) {

                    requestLike("2", data.getTitleid());
                    binding.ivLike.setImageResource(R.drawable.like_normal);

                    binding.tvLike.setText(num - 1 + "");
                    data.setTopicIspraise(0);

                    data.setTitlePraiseNum("" + (num - 1));
                }

            }
        });
    }

    @Override
	public int getItemCount() {
		return mDataList.size();
	}

    public int getBRId(int position) {
        return 380;
    }

    /**
     * Sends a like (flag "1") or unlike (flag "2") for one topic, using the token and user id from
     * the LoginResponse saved under its class name. The call runs on the io scheduler and reports
     * back on the main thread. onNext only logs the reply as JSON and onError is empty, so a
     * failed call leaves the local toggle as it is.
     */
    public void requestLike(String falg, String topicid) {
        LoginResponse loginResponse = (SPUtil.get(LoginResponse.class, LoginResponse.class.getName()));
        CommunityDianZanRequest request = new CommunityDianZanRequest();
        request.topicid = topicid;
        request.token = loginResponse.getToken();
        request.userid = loginResponse.getUserid();
        request.prisetype = falg;
        HttpUtil.getApiService(CommunitysApiService.class)
                .getCommunityDianZan(request).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityNameResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CommunityNameResponse communityNameResponse) {

                        KLog.json(new Gson().toJson(communityNameResponse));
                    }
                });
    }

	/**
	 * Holds the row's data binding; setBinding must be called after construction, as
	 * onCreateViewHolder does, or getBinding returns null.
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
}
