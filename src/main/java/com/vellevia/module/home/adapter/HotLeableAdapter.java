/*
 * Feeds a RecyclerView list of posts and picks one of two row layouts for each item, depending on
 * whether the item carries repost content. getItemViewType and onBind both test
 * getRepost_content() for null, so the holder that onCreate builds for a position matches the cast
 * in onBind. Binding fills the avatar, name, relative time, counts and text. A lone image is sized
 * to fit a box four sevenths of the screen width wide; several images go to a nested grid. Taps
 * are reported through three listener interfaces, which callers must install with the setters
 * before the user can tap a bound row.
 */
package com.vellevia.module.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.model.ImagesBean;
import com.vellevia.util.ContributeLevel;
import com.vellevia.util.DateUtils;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.weiboutlis.FillContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HotLeableAdapter extends BaseRecyclerAdapter<IndexBean.ResultBean.ListBean> {

    /**
     * Receives the parsed image list when an image is tapped; it must be set before the user taps,
     * because the click handlers call it directly.
     */
    private OnClickBrowse onClickBrowse;
    /**
     * Called with index 1 and the row's item when the bottom retweet bar is tapped.
     */
    private OnClickBottom onClickBottom;
    /**
     * Called when the article card of a repost row is tapped.
     */
    private OnForwarding onForwarding;
    /**
     * Screen width from ScreenUtils, read once. Every image size limit in onBind is (screenWidth *
     * 4) / 7 in integer arithmetic; for example, 1080 gives 4320 / 7 = 617.
     */
    private int screenWidth;
    /**
     * Glide instance obtained once in the constructor; every image load goes through
     * mGlide.with(context).
     */
    private Glide mGlide;
    /**
     * A single options object shared by all image loads in the adapter. The single-image paths set
     * its placeholder and error drawables, and the article loads apply it without setting any
     * drawables of their own.
     */
    RequestOptions options = new RequestOptions();
    /**
     * View type for items whose repost content is null; these get the plain post layout and
     * ViewHohler.
     */
    private static final int TYPE1 = 3;
    /**
     * View type for items that carry repost content; these get the repost layout and ViewHohler1.
     */
    private static final int TYPE2 = 4;

    /**
     * Caches the screen width and the Glide instance, so onBind does not look them up for every
     * row.
     */
    public HotLeableAdapter(Context context, List<IndexBean.ResultBean.ListBean> mdatas) {
        super(context, mdatas);
        screenWidth = ScreenUtils.getScreenWidth(context);
        mGlide = Glide.get(context);
    }

    /**
     * Only TYPE1 gets the plain layout and ViewHohler. Every other view type inflates the repost
     * layout as ViewHohler1, including the 1 that getItemViewType returns for an empty list.
     */
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if(viewType==TYPE1) {
            View view = mInflater.inflate(R.layout.wang_wen_hot_item, null);
            holder = new ViewHohler(view);
        }else{
            View view = mInflater.inflate(R.layout.wang_wen_reposthot_item, null);
            holder = new ViewHohler1(view);
        }
        return holder;
    }

    /**
     * Returns TYPE1 when the item's repost content is null and TYPE2 otherwise, using the same
     * test as onBind. For an empty data list it returns 1 without reading any item.
     */
    @Override
    public int getItemViewType(int position) {
        return getDatas().size() == 0? 1
                : (getDatas().get(position).getRepost_content() == null ? TYPE1 : TYPE2);
    }

    /**
     * Fills one row. The plain branch casts the holder to ViewHohler and the repost branch casts
     * it to ViewHohler1, relying on getItemViewType having chosen the holder with the same null
     * test. Holders are recycled, so the branches set the visibility of the blocks they use in
     * both outcomes rather than relying on what a previous item left behind.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder,final int position, final IndexBean.ResultBean.ListBean bean) {
        if(bean.getRepost_content() ==null){
            final ViewHohler hohler = (ViewHohler) viewHolder;
            // Exceptions from the avatar load are swallowed, so the rest of the row still binds.
            try {
                ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);
            }catch (Exception e){

            }
            // Praise, repost and comment counts are formatted by NumberUtlis.getNumber before they
            // are displayed.
            hohler.feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
            hohler.redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
            hohler.comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
            // getGender() must not be null, since equals is called on it; both outcomes apply the
            // cl_d9d8d5 border colour.
            if (bean.getGender().equals("1")) {
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            } else {
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            }
            // getIsRenzheng returns -1 when there is no badge; any other value is used directly as
            // the drawable resource for imNameDesc.
            if(ContributeLevel.getIsRenzheng(bean.getShort_header())==-1){
                hohler.imNameDesc.setVisibility(View.GONE);
            }else{
                hohler.imNameDesc.setVisibility(View.VISIBLE);
                hohler.imNameDesc.setImageResource(ContributeLevel.getIsRenzheng(bean.getShort_header()));

            }
            // The click handler reads onClickBottom when the tap happens, so a listener set after
            // binding is still used.
            hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickBottom.Bottom(1,bean);
                }
            });
            hohler.tvName.setText(bean.getNickname());
            // created_at is a count of seconds held as a decimal string; multiplying by 1000 gives
            // the milliseconds that Date expects, for example "1500000000" becomes 1500000000000.
            // A non-numeric value makes Long.valueOf throw.
            if (!TextUtils.isEmpty(bean.getCreated_at())) {
                Date date = new Date();
                date.setTime(Long.valueOf(bean.getCreated_at()) * 1000);
                hohler.tvTime.setText(DateUtils.getTimeFormatText(date));
            }
            // Non-empty content is rendered through FillContent.fillWeiBoContent; empty content
            // hides the text view.
            if(!TextUtils.isEmpty(bean.getContent())){
                hohler.tvContent.setVisibility(View.VISIBLE);
                FillContent.fillWeiBoContent(bean.getContent(), context, hohler.tvContent);
            }else{
                hohler.tvContent.setText("转发");
                hohler.tvContent.setVisibility(View.GONE);
            }
            // images is a JSON array string that Gson parses into ImagesBean objects; the
            // anonymous TypeToken subclass keeps the generic List<ImagesBean> type available to
            // Gson.
            if(!TextUtils.isEmpty(bean.getImages())){
                List<ImagesBean> list = new ArrayList<>();
                Type type = new TypeToken<List<ImagesBean>>() {
                }.getType();
                list = new Gson().fromJson(bean.getImages(), type);
                final List<ImagesBean> finalList = list;
                // Exactly one image is shown in itemImg1 inside list_rl; any other count, zero
                // included, goes to the nested grid through fillWeiBoImgList.
                if(list.size() ==1){
                    // A tap passes the whole parsed list, which here holds one entry, to
                    // onClickBrowse.
                    hohler.itemImg1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickBrowse.Browse(finalList);
                        }
                    });
                    hohler.list_rl.setVisibility(View.VISIBLE);
                    hohler.recyclerView.setVisibility(View.GONE);
                    float myWidth = list.get(0).getImgwidth();
                    float myheight = list.get(0).getImgheight();
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) hohler.itemImg1.getLayoutParams();
                    float newHeight = 0;
                    float newWidth = 0;
                    // Scale a single image down so that it fits within 4/7 of the screen width
                    if ((myWidth > (screenWidth * 4) / 7) || (myheight > (screenWidth * 4) / 7)) {
                        // Worked example with a limit of 617 and a 1234 x 617 image: width_ratio
                        // 2.0 beats height_ratio 1.0, so the width is pinned to 617 and the height
                        // becomes 617 / 2.0 = 308.5.
                        float width_ratio = myWidth / ((screenWidth * 4) / 7);
                        float height_ratio = myheight / ((screenWidth * 4) / 7);
                        // The larger ratio decides which side is held to the limit, which keeps
                        // the aspect ratio. Equal ratios take the second branch, which gives a
                        // limit x limit square.
                        if (width_ratio > height_ratio) {
                            newHeight = myheight / width_ratio;
                            newWidth = (screenWidth * 4) / 7;
                        }
                        if (width_ratio <= height_ratio) {
                            newWidth = myWidth / height_ratio;
                            newHeight = (screenWidth * 4) / 7;
                        }
                        // Layout params take rounded sizes while the max bounds take truncated
                        // ones, so 308.5 becomes 309 here and 308 in setMaxHeight.
                        linearParams.width = Math.round(newWidth);
                        linearParams.height = Math.round(newHeight);
                        hohler.itemImg1.setLayoutParams(linearParams);
                        hohler.itemImg1.setMaxHeight((int) newHeight);
                        hohler.itemImg1.setMaxWidth((int) newWidth);
                    }else {
                        // Both sides are within the limit here. A width or height of zero falls
                        // back to a limit x limit square, which keeps the view from getting a zero
                        // size; otherwise the image keeps its own reported size.
                        if(myheight ==0||myWidth==0){
                            newHeight = (screenWidth * 4) / 7;
                            newWidth = (screenWidth * 4) / 7;
                            linearParams.width  = Math.round(newWidth);
                            linearParams.height  = Math.round(newHeight);
                            hohler.itemImg1.setLayoutParams(linearParams);
                            hohler.itemImg1.setMaxHeight((int) newHeight);
                            hohler.itemImg1.setMaxWidth((int) newWidth);
                        }else{
                            linearParams.width = Math.round(myWidth);
                            linearParams.height = Math.round(myheight);
                            hohler.itemImg1.setLayoutParams(linearParams);
                            hohler.itemImg1.setMaxHeight((int) myheight);
                            hohler.itemImg1.setMaxWidth((int) myWidth);
                        }

                    }
                    // The shared options receive the placeholder and error drawables just before
                    // the load; Glide then fills itemImg1 from the first entry's URL.
                    options.placeholder(R.drawable.image_defult).error(R.drawable.image_error);
                    mGlide.with(context).load(list.get(0).getImgUrl()).apply(options).into(hohler.itemImg1);

                }else {
                    hohler.recyclerView.setVisibility(View.VISIBLE);
                    FillContent.fillWeiBoImgList(list, context, hohler.recyclerView);
                    hohler.list_rl.setVisibility(View.GONE);
                }

            }else{
                // With no images string, both image blocks are hidden.
                hohler.recyclerView.setVisibility(View.GONE);
                hohler.list_rl.setVisibility(View.GONE);
            }
        }else {
            // Repost row: the header repeats the plain branch, and the body switches between a
            // deleted notice, an article card and a reposted feed post.
            final ViewHohler1 hohler = (ViewHohler1) viewHolder;
            try {
                ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);
            }catch (Exception e){

            }
            hohler.feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
            hohler.redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
            hohler.comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
            if (bean.getGender().equals("1")) {
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            } else {
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            }
            if(ContributeLevel.getIsRenzheng(bean.getShort_header())==-1){
                hohler.imNameDesc.setVisibility(View.GONE);
            }else{
                hohler.imNameDesc.setVisibility(View.VISIBLE);
                hohler.imNameDesc.setImageResource(ContributeLevel.getIsRenzheng(bean.getShort_header()));

            }
            hohler.tvName.setText(bean.getNickname());
            if (!TextUtils.isEmpty(bean.getCreated_at())) {
                Date date = new Date();
                date.setTime(Long.valueOf(bean.getCreated_at()) * 1000);
                hohler.tvTime.setText(DateUtils.getTimeFormatText(date));
            }
            // The article card sends this item to onForwarding when tapped.
            hohler.llArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onForwarding.forwarding(bean);
                }
            });
            // When the original has status "0", the bottom bar shows a short toast instead of
            // calling onClickBottom; TextUtils.equals treats a null status as not equal to "0".
            hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!TextUtils.equals(bean.getRepost_content().getStatus(),"0")) {
                        onClickBottom.Bottom(1, bean);
                    }else{
                            ToastUtil.showShort(context, "转发内容已被删除");
                    }
                }
            });
            // Unlike the plain branch, empty content does not change tvContent's visibility; the
            // view shows the fixed label text instead.
            if(!TextUtils.isEmpty(bean.getContent())){
                FillContent.fillWeiBoContent(bean.getContent(), context, hohler.tvContent);
            }else{
                hohler.tvContent.setText("转发");
            }
            // Status "0" shows only the deleted block, filled with the repost content's own text;
            // any other status, null included, goes on to the article or feed layout.
            if(TextUtils.equals(bean.getRepost_content().getStatus(),"0")){
                hohler.llArticle.setVisibility(View.GONE);
                hohler.llFeed.setVisibility(View.GONE);
                hohler.llelete.setVisibility(View.VISIBLE);
                hohler.tvDelete.setText(bean.getRepost_content().getContent());
            }else {
                // A repost_type of "article" shows the article card with the title, cover image,
                // author avatar, author name and number; any other type shows the reposted feed
                // block.
                if(TextUtils.equals(bean.getRepost_type(),"article")){
                    hohler.llArticle.setVisibility(View.VISIBLE);
                    hohler.llFeed.setVisibility(View.GONE);
                    hohler.llelete.setVisibility(View.GONE);
                    hohler.tvArticleTitle.setText(bean.getRepost_content().getTitle());
                    mGlide.with(context).load(bean.getRepost_content().getImage()).apply(options).into(hohler.imArticleIcon);
                    hohler.tvArticleTitle.setText(bean.getRepost_content().getTitle());
                    mGlide.with(context).load(bean.getRepost_content().getAvatar()).apply(options).into(hohler.imArtice);
                    hohler.tvArticleName.setText(bean.getRepost_content().getNickname());
                    hohler.tvNumber.setText(bean.getRepost_content().getNumber());
                }else{
                    hohler.llArticle.setVisibility(View.GONE);
                    hohler.llFeed.setVisibility(View.VISIBLE);
                    hohler.llelete.setVisibility(View.GONE);
                    // These locals are used first for the reposter's image block and then again
                    // for the original post's image block below.
                    float myWidth;
                    float myheight;
                    float newHeight;
                    float newWidth;
                    RelativeLayout.LayoutParams linearParams;
                    // The reposter's own images: only the first is shown, in imeply inside
                    // rlReply, but a tap browses the whole list. A null or empty parse result
                    // hides rlReply.
                    if(!TextUtils.isEmpty(bean.getImages())){
                        List<ImagesBean> list = new ArrayList<>();
                        Type type = new TypeToken<List<ImagesBean>>() {
                        }.getType();
                        list = new Gson().fromJson(bean.getImages(), type);
                        if(list!=null&&list.size()>0){
                            final List<ImagesBean> finalList = list;
                            hohler.imeply.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onClickBrowse.Browse(finalList);
                                }
                            });
                            hohler.rlReply.setVisibility(View.VISIBLE);
                            myWidth = list.get(0).getImgwidth();
                            myheight = list.get(0).getImgheight();
                            linearParams = (RelativeLayout.LayoutParams) hohler.imeply.getLayoutParams();
                            newHeight = 0;
                            newWidth = 0;
                            // Applies the same four-sevenths scaling as the plain branch, here to
                            // imeply.
                            if ((myWidth > (screenWidth * 4) / 7) || (myheight > (screenWidth * 4) / 7)) {
                                float width_ratio = myWidth / ((screenWidth * 4) / 7);
                                float height_ratio = myheight / ((screenWidth * 4) / 7);
                                if (width_ratio > height_ratio) {
                                    newWidth = (screenWidth * 4) / 7;
                                    newHeight = myheight / width_ratio;
                                }
                                if (width_ratio <= height_ratio) {
                                    newHeight = (screenWidth * 4) / 7;
                                    newWidth = myWidth / height_ratio;
                                }
                                linearParams.width = Math.round(newWidth);
                                linearParams.height = Math.round(newHeight);
                                hohler.imeply.setLayoutParams(linearParams);
                                hohler.imeply.setMaxHeight((int) newHeight);
                                hohler.imeply.setMaxWidth((int) newWidth);
                            }else {
                                if(myheight ==0||myWidth==0){
                                    newHeight = (screenWidth * 4) / 7;
                                    newWidth = (screenWidth * 4) / 7;
                                    linearParams.width  = Math.round(newWidth);
                                    linearParams.height  = Math.round(newHeight);
                                    hohler.imeply.setLayoutParams(linearParams);
                                    hohler.imeply.setMaxHeight((int) newHeight);
                                    hohler.imeply.setMaxWidth((int) newWidth);
                                }else{
                                    linearParams.width = Math.round(myWidth);
                                    linearParams.height = Math.round(myheight);
                                    hohler.imeply.setLayoutParams(linearParams);
                                    hohler.imeply.setMaxHeight((int) myheight);
                                    hohler.imeply.setMaxWidth((int) myWidth);
                                }
                            }
                            options.placeholder(R.drawable.image_defult).error(R.drawable.image_error);
                            mGlide.with(context).load(list.get(0).getImgUrl()).apply(options).into(hohler.imeply);
                        }else{
                            hohler.rlReply.setVisibility(View.GONE);

                        }

                    }else{
                        hohler.rlReply.setVisibility(View.GONE);
                    }
                    // Fills originNameAndcontent by passing the whole item to fillRetweetContent.
                    if(bean.getRepost_content() !=null){
                        hohler.originNameAndcontent.setVisibility(View.VISIBLE);
                        FillContent.fillRetweetContent(bean, context, hohler.originNameAndcontent);
                    }else{
                        hohler.originNameAndcontent.setVisibility(View.GONE);
                        FillContent.fillRetweetContent(bean, context, hohler.originNameAndcontent);
                    }
                    // The original post's images: a single image goes to itemImg1 in list_rl with
                    // the same scaling, any other count goes to the nested grid, and an empty
                    // string hides both blocks.
                    if(!TextUtils.isEmpty(bean.getRepost_content().getImages())){
                        List<ImagesBean> list = new ArrayList<>();
                        Type type = new TypeToken<List<ImagesBean>>() {
                        }.getType();
                        list = new Gson().fromJson(bean.getRepost_content().getImages(), type);
                        final List<ImagesBean> finalList = list;
                        if(list.size() ==1){
                            hohler.itemImg1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onClickBrowse.Browse(finalList);
                                }
                            });
                            hohler.list_rl.setVisibility(View.VISIBLE);
                            hohler.recyclerView.setVisibility(View.GONE);
                            myWidth = list.get(0).getImgwidth();
                            myheight = list.get(0).getImgheight();
                            linearParams = (RelativeLayout.LayoutParams) hohler.itemImg1.getLayoutParams();
                            newHeight = 0;
                            newWidth = 0;
                            if ((myWidth > (screenWidth * 4) / 7) || (myheight > (screenWidth * 4) / 7)) {
                                float width_ratio = myWidth / ((screenWidth * 4) / 7);
                                float height_ratio = myheight / ((screenWidth * 4) / 7);
                                if (width_ratio > height_ratio) {
                                    newWidth = (screenWidth * 4) / 7;
                                    newHeight = myheight / width_ratio;
                                }
                                if (width_ratio <= height_ratio) {
                                    newHeight = (screenWidth * 4) / 7;
                                    newWidth = myWidth / height_ratio;
                                }
                                linearParams.width = Math.round(newWidth);
                                linearParams.height = Math.round(newHeight);
                                hohler.itemImg1.setLayoutParams(linearParams);
                                hohler.itemImg1.setMaxHeight((int) newHeight);
                                hohler.itemImg1.setMaxWidth((int) newWidth);
                            }else {
                                if(myheight ==0||myWidth==0){
                                    newHeight = (screenWidth * 4) / 7;
                                    newWidth = (screenWidth * 4) / 7;
                                    linearParams.width  = Math.round(newWidth);
                                    linearParams.height  = Math.round(newHeight);
                                    hohler.itemImg1.setLayoutParams(linearParams);
                                    hohler.itemImg1.setMaxHeight((int) newHeight);
                                    hohler.itemImg1.setMaxWidth((int) newWidth);
                                }else{
                                    linearParams.width = Math.round(myWidth);
                                    linearParams.height = Math.round(myheight);
                                    hohler.itemImg1.setLayoutParams(linearParams);
                                    hohler.itemImg1.setMaxHeight((int) myheight);
                                    hohler.itemImg1.setMaxWidth((int) myWidth);
                                }

                            }
                            // Sets the shared options' drawables again before loading the first
                            // original image into itemImg1.
                            options.placeholder(R.drawable.image_defult).error(R.drawable.image_error);
                            mGlide.with(context).load(list.get(0).getImgUrl()).apply(options).into(hohler.itemImg1);

                        }else {
                            hohler.recyclerView.setVisibility(View.VISIBLE);
                            FillContent.fillWeiBoImgList(list, context, hohler.recyclerView);
                            hohler.list_rl.setVisibility(View.GONE);
                        }

                    }else{
                        hohler.recyclerView.setVisibility(View.GONE);
                        hohler.list_rl.setVisibility(View.GONE);
                    }
                }

            }

        }

    }

    /**
     * Each setter only stores its listener and the latest call wins; bound rows read the field at
     * tap time, so they pick up a listener set after binding.
     */
    public void setOnClickBrowse(OnClickBrowse onClickBrowse) {
        this.onClickBrowse = onClickBrowse;
    }

    public void setOnClickBottom(OnClickBottom onClickBottom) {
        this.onClickBottom = onClickBottom;
    }

    public void setOnForwarding(OnForwarding onForwarding) {
        this.onForwarding = onForwarding;
    }

    /**
     * Receives the parsed ImagesBean list behind the tapped image: one entry for a single-image
     * post, or the reposter's full list when imeply is tapped.
     */
    public interface OnClickBrowse {
        void Browse(List<ImagesBean> list);
    }
    /**
     * index is 1 on every call this adapter makes; bean is the row's item.
     */
    public interface OnClickBottom {
        void Bottom(int index,IndexBean.ResultBean.ListBean bean);
    }
    /**
     * Receives the repost item whose article card was tapped.
     */
    public interface OnForwarding {
        void forwarding(IndexBean.ResultBean.ListBean bean);
    }
    /**
     * Holder for the plain post layout; ButterKnife.bind in the constructor fills these fields
     * from the item view and throws if any id is missing.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.im_name_desc)
        ImageView imNameDesc;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.item_img1)
        ImageView itemImg1;
        @BindView(R.id.feedlike)
        TextView feedlike;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.redirect)
        TextView redirect;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerView;
        @BindView(R.id.bottombar_retweet)
        LinearLayout bottombarRetweet;
        @BindView(R.id.list_rl)
        RelativeLayout list_rl;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holder for the repost layout: the plain holder's views plus the reposter image, the
     * original's text, and the article card and deleted blocks.
     */
    class ViewHohler1 extends RecyclerView.ViewHolder {
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;        @BindView(R.id.im_name_desc)
        ImageView imNameDesc;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.item_img1)
        ImageView itemImg1;
        @BindView(R.id.feedlike)
        TextView feedlike;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.redirect)
        TextView redirect;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerView;
        @BindView(R.id.origin_nameAndcontent)
        TextView originNameAndcontent;
        @BindView(R.id.bottombar_retweet)
        LinearLayout bottombarRetweet;
        @BindView(R.id.list_rl)
        RelativeLayout list_rl;
        @BindView(R.id.rl_reply)
        RelativeLayout rlReply;
        @BindView(R.id.im_reply)
        ImageView imeply;
        @BindView(R.id.ll_feed)
        LinearLayout llFeed;
        @BindView(R.id.ll_article)
        LinearLayout llArticle;
        @BindView(R.id.tv_article_title)
        TextView tvArticleTitle;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.im_article_icon)
        ImageView imArticleIcon;
        @BindView(R.id.im_article)
        CircleImageView imArtice;
        @BindView(R.id.tv_article_name)
        TextView tvArticleName;
        @BindView(R.id.ll_delete)
        LinearLayout llelete;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHohler1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
