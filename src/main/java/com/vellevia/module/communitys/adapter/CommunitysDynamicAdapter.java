/*
 * Recycler adapter for community post rows. bindData gives each binding the position, the shared
 * GroupMainActivityPresenter and the CommunitysDynamic item. For a non-null item it also renders
 * the text, sizes the image views from the screen width measured in the constructor and wires
 * click handlers. Image taps open BrowseImageActivity, or GroupTopicDetail for an item whose
 * isvideo is "1". The like button flips the item's praise flag and count in place and calls
 * requestLike, which sends the change over Rx without updating the row again.
 */
package com.vellevia.module.communitys.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemCommunityhomeListviewBinding;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.request.CommunityDianZanRequest;
import com.vellevia.module.communitys.bean.net.response.CommunityNameResponse;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic;
import com.vellevia.ui.activity.browseimage.BrowseImageActivity;
import com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.ContributeLevel;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.SmileUtilss;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommunitysDynamicAdapter
        extends CommonRecyclerViewAdapter<CommunitysDynamic, ItemCommunityhomeListviewBinding> {

    /**
     * Handed to every row binding; the adapter's own code makes no calls on it.
     */
    protected GroupMainActivityPresenter mPresenter;
    /**
     * Passed to GroupTopicDetail as communityid when a video item's image is tapped.
     */
    protected String communityid;
    /**
     * Used for dp conversion and to launch BrowseImageActivity; the video path launches with
     * mContext instead.
     */
    protected Activity mActivity;
    /**
     * Read once in the constructor; every image size in bindData is derived from it.
     */
    private int screenWidth;
    /**
     * Praise count parsed at each like tap; one field serves all rows and is read only inside that
     * tap's handler.
     */
    int num;

    public View.OnClickListener OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            view.getId();
        }
    };

    public CommunitysDynamicAdapter(Context context, int layoutResId, List<CommunitysDynamic> data,
                                    GroupMainActivityPresenter presenter,
                                    String communytid, Activity activity) {
        super(context, layoutResId, data);

        mPresenter = presenter;
        communityid = communytid;
        mActivity = activity;
        screenWidth = ScreenUtils.getScreenWidth(context);

    }

    @Override
    public List<CommunitysDynamic> getDataList() {
        return super.getDataList();
    }

    @Override
    public void bindData(final int position, final ItemCommunityhomeListviewBinding binding,
                         final CommunitysDynamic data) {
        // These three are set before the null check, so a null item still updates position and
        // presenter and clears the bound item.
        binding.setPosition(position);
        binding.setPresenter(mPresenter);
        binding.setResponse(data);
        if (data != null) {
            Spannable span = SmileUtilss.getSmiledText(mContext, data.getTopiccontent());
            binding.tvContent.setText(span, TextView.BufferType.NORMAL);
            // getIsRenzheng returns -1 when the short header has no badge and a drawable id
            // otherwise. Both branches set visibility because rows are recycled.
            if (ContributeLevel.getIsRenzheng(data.getShort_header()) == -1) {
                binding.tvUserNameDesc.setVisibility(View.GONE);
            } else {
                binding.tvUserNameDesc.setVisibility(View.VISIBLE);
                binding.tvUserNameDesc.setImageResource(ContributeLevel.getIsRenzheng(data.getShort_header()));
            }
            //加载服务器的图片，横竖屏显示
            if (data.getTopicImg().size() == 1) {
                float myWidth = data.getImgwidth();
                float myheight = data.getImgheight();
                RelativeLayout.LayoutParams linearParams =
                        (RelativeLayout.LayoutParams) binding.listImage.getLayoutParams(); //取控件当前的布局参数
                float newWidth = 0;
                float newHeight = 0;
                // The box side is screenWidth * 4 / 7 in integer arithmetic, for example 617 px on
                // a 1080 px screen. An image larger than the box on either side is scaled down,
                // keeping its aspect ratio, until it fits.
                if ((myWidth > screenWidth * 4 / 7) || (myheight > screenWidth * 4 / 7)) {
                    float widthRatio = myWidth / (screenWidth * 4 / 7);
                    float heightRatio = myheight / (screenWidth * 4 / 7);
                    // Example: 1200 x 800 gives ratios 1.94 and 1.30, so width wins and the view
                    // becomes 617 x 411. Equal ratios fall to the second branch and give a
                    // box-sized square.
                    if (widthRatio > heightRatio) {
                        newWidth = screenWidth * 4 / 7;
                        newHeight = myheight / widthRatio;
                    }
                    if (widthRatio <= heightRatio) {
                        newHeight = screenWidth * 4 / 7;
                        newWidth = myWidth / heightRatio;
                    }

                    linearParams.width = Math.round(newWidth);
                    linearParams.height = Math.round(newHeight);

                    binding.listImage.setLayoutParams(linearParams);
                } else {
                    // A zero dimension would collapse the view, so it falls back to a box-sized
                    // square, 617 x 617 in the example.
                    if (myheight == 0 || myWidth == 0) {
                        float square = screenWidth * 4 / 7;
                        linearParams.width = Math.round(screenWidth * 4 / 7);
                        linearParams.height = Math.round(square);
                        binding.listImage.setLayoutParams(linearParams);

                    } else {
                        // Images that fit keep their own pixel size, so 400 x 300 stays 400 x 300;
                        // this branch does not enlarge them.
                        linearParams.width = Math.round(myWidth);
                        linearParams.height = Math.round(myheight);
                        binding.listImage.setLayoutParams(linearParams);

                    }

                }
            }

            // With two or more images, the three thumbnails share one LinearLayout.LayoutParams,
            // whose cast needs a LinearLayout parent. Each thumbnail is screenWidth * 2 / 7 minus
            // 15 dp wide and minus 12 dp high, with a 1 dp left and 5 dp right margin. At 1080 px
            // and 3 px per dp that gives 263 x 272.
            if (data.getTopicImg().size() > 1) {
                int dp_1 = DensityUtils.dip2px(mActivity, 1);
                LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) binding.itemImg1.getLayoutParams();
                params.width = screenWidth * 2 / 7 - 15 * dp_1;
                params.height = screenWidth * 2 / 7 - 12 * dp_1;
                params.setMargins(dp_1, 0, 5 * dp_1, 0);
                binding.itemImg1.setLayoutParams(params);
                binding.itemImg2.setLayoutParams(params);
                binding.itemImg3.setLayoutParams(params);
            }


            // A null or empty isvideo is tested first, so equals never runs on null. Only "1"
            // opens GroupTopicDetail; any other value browses the images from page 0.
            binding.listImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(data.getIsvideo())) {
                        if (data.getIsvideo().equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("ownerid", data.getUserid());
                            // An empty image list sends an empty string instead of calling get(0),
                            // which would throw.
                            if (data.topicImg.size() == 0) {
                                bundle.putString("image", "");
                            } else {
                                bundle.putString("image", data.topicImg.get(0));
                            }
                            bundle.putString("name", data.title);

                            bundle.putString("content", data.topiccontent);
                            bundle.putString("type", "0");
                            bundle.putString("topicid", data.getTitleid());

                            bundle.putString("communityid", communityid);
                            bundle.putString("communityname", "");//名字暂时不读了
                            bundle.putString("mType", "1");

                            bundle.putString("userid", data.getUserid());
                            // This is the position captured when the row was bound, not the
                            // adapter position at tap time.
                            bundle.putInt("position", position);

                            bundle.putString("isTitleTop", data.getTitleIstop());
                            IntentUtil.gotoActivity(mContext, GroupTopicDetail.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("imagelist", data.getTopicImg());
                            bundle.putInt("initpage", 0);
                            IntentUtil.gotoActivity(mActivity, BrowseImageActivity.class, bundle);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("imagelist", data.getTopicImg());
                        bundle.putInt("initpage", 0);
                        IntentUtil.gotoActivity(mActivity, BrowseImageActivity.class, bundle);
                    }
                }
            });

            // The three thumbnail handlers differ only in initpage, 0, 1 and 2, so each opens the
            // browser at its own image.
            binding.itemImg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("imagelist", data.getTopicImg());
                    bundle.putInt("initpage", 0);
                    IntentUtil.gotoActivity(mActivity, BrowseImageActivity.class, bundle);
                }
            });

            binding.itemImg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("imagelist", data.getTopicImg());
                    bundle.putInt("initpage", 1);
                    IntentUtil.gotoActivity(mActivity, BrowseImageActivity.class, bundle);
                }
            });

            binding.itemImg3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("imagelist", data.getTopicImg());
                    bundle.putInt("initpage", 2);
                    IntentUtil.gotoActivity(mActivity, BrowseImageActivity.class, bundle);
                }
            });
            // Flag 0 becomes 1, with the count plus one and request "1". Flag 1 becomes 0, with
            // the count minus one and request "2". Any other flag changes nothing. Example: count
            // "12" with flag 0 shows 13 and stores "13". The row changes at once, and
            // requestLike's outcome never alters it.
            binding.ivLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getTitlePraiseNum must hold a decimal integer, or parseInt throws
                    // NumberFormatException inside the click.
                    num = Integer.parseInt(data.getTitlePraiseNum());

                    if (data.getTopicIspraise() == 0) {
                        binding.ivLike.setImageResource(R.drawable.like_disabled);
                        binding.tvLike.setText(String.valueOf(num + 1));
                        data.setTopicIspraise(1);
                        requestLike("1", data.getTitleid());
                        data.setTitlePraiseNum("" + (num + 1));
                    } else if (data.getTopicIspraise() == 1) {
                        requestLike("2", data.getTitleid());
                        binding.ivLike.setImageResource(R.drawable.like_normal);
                        binding.tvLike.setText(String.valueOf(num - 1));
                        data.setTopicIspraise(0);
                        data.setTitlePraiseNum("" + (num - 1));
                    }

                }
            });
        }
    }

    @Override
    public int getBRId(int position) {
        return 50;
    }

    /**
     * 请求点赞或取消点赞
     */
    public void requestLike(String falg, String topicid) {

        // 从本地获取用户信息
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class,
                LoginResponse.class.getName());

        CommunityDianZanRequest request = new CommunityDianZanRequest();

        request.topicid = topicid;// 动态id
        request.token = loginResponse.getToken();
        request.userid = loginResponse.getUserid();// 当前用户id
        request.prisetype = falg;//1为点赞，2为取消点赞

        // The request runs on an io thread, and the subscriber's callbacks run on the Android main
        // thread.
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
                    public void onNext(CommunityNameResponse communityNameResponse) {

                        // A reply is only serialized back to JSON with Gson and logged through
                        // KLog; completion and errors are ignored.
                        KLog.json(new Gson().toJson(communityNameResponse));
                    }
                });
    }
}
