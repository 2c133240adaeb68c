/*
 * Shows topic search results as data-bound rows on top of CommonRecyclerViewAdapter, which holds
 * the item list, so only the per-row binding is done here. bindData fills the content with emoji
 * spans and a badge, and sizes one large image or three thumbnails from the screen width read in
 * the constructor. It also wires clicks to the topic detail screen or the image browser. Unlike
 * the topic list adapter there is no like handling, and a single oversized image also gets a
 * scaled bitmap loaded into its view.
 */
package com.vellevia.module.Grouptopic.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemCommunityTopicSearchBinding;
import com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicSearchPresenter;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic;
import com.vellevia.ui.activity.browseimage.BrowseImageActivity;
import com.vellevia.util.ContributeLevel;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.ImageUtil;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.SmileUtilss;

import java.util.List;

/**
 * 类名:CommunityTopicSearchAdapter
 * 用途:话题搜索结果适配
 */

public class CommunityTopicSearchAdapter extends CommonRecyclerViewAdapter<CommunitysDynamic, ItemCommunityTopicSearchBinding> {
	protected CommunityTopicSearchPresenter mPresenter;

    /**
     * Used for the density conversion and to start the image browser; the detail screen is started
     * from the base class's mContext instead.
     */
    protected Activity mActivity;
    /**
     * Screen width in pixels, read once; the image box sizes are integer fractions of it.
     */
    private int screenWidth;
    /**
     * Sent to the detail screen as communityid when a video post is opened.
     */
    protected String communityid;

    public CommunityTopicSearchAdapter(Context context, int layoutId, List<CommunitysDynamic> dataList,
                                       CommunityTopicSearchPresenter presenter, Activity activity, String communityId) {
        super(context, layoutId, dataList);
		mPresenter = presenter;
        screenWidth = ScreenUtils.getScreenWidth(context);
        mActivity = activity;
        communityid = communityId;
	}

    /**
     * Unlike the list adapter, data is used without a null check, so each item and its image list
     * must be non-null.
     */
    @Override
    public void bindData(final int position, final ItemCommunityTopicSearchBinding binding, final CommunitysDynamic data) {

        binding.setPosition(position);
        binding.setPresenter(mPresenter);
        binding.setResponse(data);

        Spannable span = SmileUtilss.getSmiledText(mContext, data.getTopiccontent());

        binding.tvContent.setText(span, TextView.BufferType.SPANNABLE);

        // A result of -1 hides the badge; any other value is used as a drawable resource id.
        if (ContributeLevel.getIsRenzheng(data.getShort_header()) == -1) {
            binding.tvUserNameDesc.setVisibility(View.GONE);
        } else {
            binding.tvUserNameDesc.setVisibility(View.VISIBLE);
            binding.tvUserNameDesc.setImageResource(ContributeLevel.getIsRenzheng(data.getShort_header()));
        }
        if (data.getTopicImg().size() == 1) {
            // Fit a single image into a square box of screenWidth*4/7 px, keeping the aspect
            // ratio. With a 1080 px screen the box is 617 px, and a 617x1234 image gives a=1.0 and
            // b=2.0, so it is shown at 309x617.
            float myWidth = data.getImgwidth();
            float myheight = data.getImgheight();
            RelativeLayout.LayoutParams linearParams =
                    (RelativeLayout.LayoutParams) binding.listImage.getLayoutParams(); //取控件当前的布局参数
            float newWidth = 0, newHeight = 0;
            if (myWidth > screenWidth * 4 / 7 || myheight > screenWidth * 4 / 7) {

                float a = myWidth / (screenWidth * 4 / 7);
                float b = myheight / (screenWidth * 4 / 7);
                // The larger ratio picks the side clamped to the box; the other side is divided by
                // that ratio.
                if (a > b) {
                    newWidth = screenWidth * 4 / 7;
                    newHeight = myheight / a;
                }
                if (a <= b) {
                    newHeight = screenWidth * 4 / 7;
                    newWidth = myWidth / b;
                }
                // Only oversized images get a bitmap, built by ImageUtil.zoomImg from the first
                // image path at the computed size; smaller images only get their layout size set
                // here.
                Bitmap bm = ImageUtil.zoomImg(data.getTopicImg().get(0), newWidth, newHeight);
                binding.listImage.setImageBitmap(bm);

                linearParams.width = Math.round(newWidth);
                linearParams.height = Math.round(newHeight);
                binding.listImage.setLayoutParams(linearParams);
            } else {
                // Images that fit keep their own size; a stored size of 0 falls back to a full box
                // square, for example 617x617.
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
        if (data.getTopicImg().size() > 1) {

            // The three thumbnails share one LayoutParams object. With a 1080 px screen and dp_1
            // of 2 px, each is 308-30 = 278 px wide and 308-24 = 284 px high, with a 2 px left
            // margin and a 10 px right margin.
            int dp_1 = DensityUtils.dip2px(mActivity, 1);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.itemImg1.getLayoutParams();
            params.width = screenWidth * 2 / 7 - dp_1 * 15;
            params.height = screenWidth * 2 / 7  - dp_1 * 12;
            params.setMargins(dp_1, 0, dp_1*5, 0);
            binding.itemImg1.setLayoutParams(params);
            binding.itemImg2.setLayoutParams(params);
            binding.itemImg3.setLayoutParams(params);

        }
        /**
         * 大图片查看
         */
        binding.listImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An isvideo value of "1" opens the topic detail screen with the post's fields;
                // anything else, including an empty value, opens the image browser at the first
                // image.
                if (!TextUtils.isEmpty(data.getIsvideo()) && data.getIsvideo().equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ownerid", data.getUserid());
                    // An empty image list sends an empty string, so the image key is always
                    // present.
                    if (data.topicImg.size()==0){
                        bundle.putString("image","");
                    }else {
                        bundle.putString("image", data.topicImg.get(0));
                    }

                    bundle.putString("name", data.title);
                    bundle.putString("content", data.topiccontent);
                    bundle.putString("type", "0");
                    bundle.putString("topicid", data.getTitleid());
                    bundle.putString("communityid", communityid);
                    bundle.putString("communityname", "");
                    bundle.putString("mType", "1");
                    bundle.putString("userid", data.getUserid());
                    // The position captured when the row was bound.
                    bundle.putInt("position", position);
                    bundle.putString("isTitleTop", data.getTitleIstop());
                    IntentUtil.gotoActivity(mContext, GroupTopicDetail.class, bundle);
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("imagelist", data.getTopicImg());
                    bundle.putInt("initpage", 0);
                    IntentUtil.gotoActivity(mActivity, BrowseImageActivity.class, bundle);
                }
            }
        });
        /**
         * 小图片查看
         */
        binding.itemImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each thumbnail opens the whole image list at its own index: 0, 1 and 2 for the
                // three views.
                Bundle bundle = new Bundle();
                bundle.putSerializable("imagelist", data.getTopicImg());
                bundle.putInt("initpage", 0);
                IntentUtil.gotoActivity(mActivity, BrowseImageActivity.class, bundle);
            }
        });
        binding.itemImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("imagelist", data.getTopicImg());
                bundle.putInt("initpage", 1);
                IntentUtil.gotoActivity(mActivity, BrowseImageActivity.class, bundle);
            }
        });
        binding.itemImg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("imagelist", data.getTopicImg());
                bundle.putInt("initpage", 2);
                IntentUtil.gotoActivity(mActivity, BrowseImageActivity.class, bundle);
            }
        });

    }
    @Override
    public int getBRId(int position) {
        return 380;
    }
}
