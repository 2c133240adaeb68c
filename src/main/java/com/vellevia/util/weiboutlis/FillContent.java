/*
 * Fills the views of a feed item from an IndexBean list entry or plain values. Images go through
 * Glide with a placeholder. Repost text is built as a coloured nickname or a fixed guest prefix
 * followed by content formatted by WeiBoContentTextUtil. Count lines for reposts, comments and
 * likes skip zero values. The follow, message and delete controls are switched by comparing the
 * cached login user id with the post owner. A single image is sized to the screen width, while
 * several images go into a grid. Every member is static and no state is kept between calls, so
 * each method writes only into the views passed to it and callers may invoke them in any order
 * while binding a row.
 */
package com.vellevia.util.weiboutlis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.ui.activity.browseimage.BrowseImageActivity;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.model.ImagesBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.netUtils.InterFaceUtlis;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalravan.SessionHelper;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FillContent {

    /**
     * Distinct image categories that the two returnImageType overloads return and callers compare
     * against.
     */
    public final static int IMAGE_TYPE_LONG_TEXT = 1;//长文
    public final static int IMAGE_TYPE_LONG_PIC = 2;//长图
    public final static int IMAGE_TYPE_WIDTH_PIC = 3;//宽图
    public final static int IMAGE_TYPE_GIF = 4;//gif图

    /**
     * Shows the post's first image if its images JSON parses to a non-empty list. Otherwise it
     * shows a fixed drawable for guest posts or the author's avatar. It then writes the "who:
     * content" line and the count line into the other two views.
     */
    public static void fillMentionCenterContent(Context mContext,IndexBean.ResultBean.ListBean listBean,ImageView profile_img, TextView profile_name, TextView like) {
        RequestOptions options = null;
        Glide glide = Glide.get(mContext);
        options = new RequestOptions();
        // Placeholder and error use the same drawable, so a failed load looks the same as one
        // still in progress.
        options.placeholder(R.drawable.image_defult)
                .error(R.drawable.image_defult);

        List<ImagesBean> list;
        // Hiding and then showing in the same pass leaves the view visible, whatever state a
        // recycled row left it in.
        profile_img.setVisibility(View.GONE);
        profile_img.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        // The TypeToken keeps the generic element type, so Gson builds ImagesBean objects rather
        // than raw maps; a null images string yields null, which the size check below covers.
        Type type=new TypeToken<List<ImagesBean>>(){}.getType();
        list= new Gson().fromJson(listBean.getImages(),type);

        if(list!=null&&list.size()>0){
            Glide.with(mContext).load(list.get(0).getImgUrl()).apply(options).into(profile_img);
        }else{
        // Guest status is the string "1"; any other value, including null, takes the avatar path.
        if (TextUtils.equals(listBean.getIs_guest(), "1")) {
            profile_img.setImageResource(R.drawable.zhuanfa_niming_moren);
        } else {
            try {
                Glide.with(mContext).load(listBean.getAvatar()).apply(options).into(profile_img);
            } catch (Exception e) {

            }
        }
        }
        profile_name.setVisibility(View.VISIBLE);

        // Guest posts name the guest area instead of the author, matching the guest drawable
        // chosen above.
        if (TextUtils.equals(listBean.getIs_guest(), "1")) {
            profile_name.setText("来自花名区：" + listBean.getContent());
        } else {
            profile_name.setText(listBean.getNickname() + "的动态：" + listBean.getContent());
        }
        FillComment(like, listBean.getRepost_count(), listBean.getComment_count(), listBean.getPraise_count());
    }

    /**
     * Same layout as fillMentionCenterContent but reads everything from the reposted original.
     * When the original is null, the method only makes the image visible and leaves the name and
     * count views untouched. Unlike the first variant, there is no guest drawable: an empty images
     * string and an empty parsed list both fall back to the original author's avatar.
     */
    public static void fillMentionCenterContent2(Context mContext,IndexBean.ResultBean.ListBean listBean,ImageView profile_img, TextView profile_name, TextView content) {
        RequestOptions options = null;
        Glide glide = Glide.get(mContext);
        options = new RequestOptions();
        options.placeholder(R.drawable.image_defult)
                .error(R.drawable.image_defult);

        List<ImagesBean> list;
        profile_img.setVisibility(View.GONE);
        profile_img.setVisibility(View.VISIBLE);
        if (listBean.getRepost_content() != null) {


            if(!TextUtils.isEmpty(listBean.getRepost_content().getImages())){
                list = new ArrayList<>();
                Type type=new TypeToken<List<ImagesBean>>(){}.getType();
                list= new Gson().fromJson(listBean.getRepost_content().getImages(),type);
                if(list!=null&&list.size()>0){
                    Glide.with(mContext).load(list.get(0).getImgUrl()).apply(options).into(profile_img);
                }else{
                    try {
                        Glide.with(mContext).load(listBean.getRepost_content().getAvatar()).apply(options).into(profile_img);
                    }catch (Exception e){

                    }
                }
            }else{
                try {
                    Glide.with(mContext).load(listBean.getRepost_content().getAvatar()).apply(options).into(profile_img);
                }catch (Exception e){

                }
            }
            profile_name.setVisibility(View.VISIBLE);

            // Appending "" turns the is_guest value into a string whatever its type, so the
            // comparison with "1" works; a null value becomes "null" and counts as not guest.
            if (TextUtils.equals(listBean.getRepost_content().getIs_guest()+"", "1")) {
                profile_name.setText("来自花名区：" + listBean.getRepost_content().getContent());
            } else {
                profile_name.setText(listBean.getRepost_content().getNickname() + "的动态：" + listBean.getRepost_content().getContent());
            }
            FillComment(content, listBean.getRepost_content().getRepost_count(), listBean.getRepost_content().getComment_count(), listBean.getRepost_content().getPraise_count());

        }
    }

    /**
     * Article variant for a reposted original: it loads the cover image, writes
     * "nickname的文章：title", and builds a count line. Labels come before numbers here, for example
     * "转发3 · 评论5", the reverse of FillComment's "3转发". If the original is null, nothing but
     * visibility changes.
     */
    public static void fillMentionCenterArticle(Context mContext,IndexBean.ResultBean.ListBean listBean,ImageView profile_img, TextView profile_name, TextView content) {
        RequestOptions options = null;
        Glide glide = Glide.get(mContext);
        options = new RequestOptions();
        options.placeholder(R.drawable.image_defult)
                .error(R.drawable.image_defult);

        profile_img.setVisibility(View.GONE);
        profile_img.setVisibility(View.VISIBLE);
        if (listBean.getRepost_content() != null) {
            try {
                Glide.with(mContext).load(listBean.getRepost_content().getImage()).apply(options).into(profile_img);
            }catch (Exception e){

            }
            profile_name.setText(listBean.getRepost_content().getNickname() + "的文章：" + listBean.getRepost_content().getTitle());
            StringBuffer stringBuffer = new StringBuffer();
            // A count is shown only if it is non-empty and not exactly "0". For example, repost
            // "2", comment "0" and praise "7" give "转发2 · 点赞7".
            if (!TextUtils.isEmpty(listBean.getRepost_content().getRepost_count()) && !TextUtils.equals(listBean.getRepost_content().getRepost_count(), "0")) {
                stringBuffer.append("转发" + listBean.getRepost_content().getRepost_count());
            }
            if (!TextUtils.isEmpty(listBean.getRepost_content().getComment_count()) && !TextUtils.equals(listBean.getRepost_content().getComment_count(), "0")) {
                // The separator is added only when something is already in the buffer, so the
                // first shown count never has a leading dot.
                if (TextUtils.isEmpty(stringBuffer.toString())) {
                    stringBuffer.append("评论" + listBean.getRepost_content().getComment_count());
                } else {
                    stringBuffer.append(" · " + "评论" + listBean.getRepost_content().getComment_count());
                }
            }
            if (!TextUtils.isEmpty(listBean.getRepost_content().getPraise_count()) && !TextUtils.equals(listBean.getRepost_content().getPraise_count(), "0")) {
                if (TextUtils.isEmpty(stringBuffer.toString())) {
                    stringBuffer.append("点赞" + listBean.getRepost_content().getPraise_count());
                } else {
                    stringBuffer.append(" · " + "点赞" + listBean.getRepost_content().getPraise_count());
                }

            }
            content.setText(stringBuffer);
        }
    }

    /***
     * 填充转发内容
     */
    public static void fillRetweetContent(IndexBean.ResultBean.ListBean bean, Context context, TextView origin_nameAndcontent) {
        // Writes the reposted original into one TextView. The last int handed to getWeiBoContent
        // equals the length of the prefix already in the view: 6 for the six-character guest
        // prefix, and nickname length + 1 for the nickname plus the colon. A nickname "Ann" gives
        // 4. The 5 passed alongside is forwarded unchanged.
        if (bean.getRepost_content() != null) {
            /***
             * 花名区发布的内容不展示用户名
             */
            if (TextUtils.equals(bean.getRepost_content().getIs_guest()+"", "1")) {
                // append adds to whatever text the view holds, so it is cleared first; without
                // this, a recycled row would keep the previous post's text.
                origin_nameAndcontent.setText("");
                origin_nameAndcontent.append("来自花名区：");
                origin_nameAndcontent.append(WeiBoContentTextUtil.getWeiBoContent(bean.getRepost_content().getContent(), context, origin_nameAndcontent, 5, 6));
            } else {

                origin_nameAndcontent.setText("");
                // The colour span covers exactly the nickname and is exclusive at both ends, so
                // the colon and content appended afterwards stay uncoloured.
                Spannable WordtoSpan = new SpannableString(bean.getRepost_content().getNickname());
                WordtoSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.home_weiboitem_content_keyword)), 0, WordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                origin_nameAndcontent.setText(WordtoSpan);
                origin_nameAndcontent.append("：");
                // If formatting the content throws, the post id is logged and the view is left
                // showing only the nickname and colon.
                try {
                    origin_nameAndcontent.append(WeiBoContentTextUtil.getWeiBoContent(bean.getRepost_content().getContent(), context, origin_nameAndcontent, 5, WordtoSpan.length()+1));
                }catch (Exception e){
                             Log.i("wangyiid",bean.getId());
                }
            }

        } else {
            // A null original is shown as a fixed deleted-post message, formatted through the
            // three-argument overload.
            origin_nameAndcontent.setText(WeiBoContentTextUtil.getWeiBoContent("抱歉，此微博已被作者删除。查看帮助：#网页链接#", context, origin_nameAndcontent));
        }
    }

    /***
     * 填充转发内容
     */
    public static void fillRetweetContentList(IndexBean.ResultBean.ListBean bean, Context context, TextView origin_nameAndcontent) {
        // Same steps as fillRetweetContent, but it passes 3 instead of 5 and has no try/catch, so
        // an exception from formatting reaches the caller.
        if (bean.getRepost_content() != null) {
            /***
             * 花名区发布的内容不展示用户名
             */
            if (TextUtils.equals(bean.getRepost_content().getIs_guest()+"", "1")) {
                origin_nameAndcontent.setText("");
                origin_nameAndcontent.append("来自花名区：");
                origin_nameAndcontent.append(WeiBoContentTextUtil.getWeiBoContent(bean.getRepost_content().getContent(), context, origin_nameAndcontent, 3, 6));
            } else {

                origin_nameAndcontent.setText("");
                Spannable WordtoSpan = new SpannableString(bean.getRepost_content().getNickname());
                WordtoSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.home_weiboitem_content_keyword)), 0, WordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                origin_nameAndcontent.setText(WordtoSpan);
                origin_nameAndcontent.append("：");
                origin_nameAndcontent.append(WeiBoContentTextUtil.getWeiBoContent(bean.getRepost_content().getContent(), context, origin_nameAndcontent, 3, WordtoSpan.length()+1));
            }

        } else {
            origin_nameAndcontent.setText(WeiBoContentTextUtil.getWeiBoContent("抱歉，此微博已被作者删除。查看帮助：#网页链接#", context, origin_nameAndcontent));
        }
    }

    /*填充转发内容*/
    public static void fillRetweetContent(String name, String content, Context context, TextView origin_nameAndcontent) {

        // Builds "@name: content" and formats it as a whole; for example, "Bo" and "hi" give "@Bo:
        // hi". A null or empty name is treated as a deleted original. A null content is appended
        // by StringBuffer as the text "null".
        if (!TextUtils.isEmpty(name)) {
            StringBuffer retweetcontent_buffer = new StringBuffer();
            retweetcontent_buffer.setLength(0);
            retweetcontent_buffer.append("@");
            retweetcontent_buffer.append(name + ": ");
            retweetcontent_buffer.append(content);
            origin_nameAndcontent.setText(WeiBoContentTextUtil.getWeiBoContent(retweetcontent_buffer.toString(), context, origin_nameAndcontent));
        } else {

            origin_nameAndcontent.setText(WeiBoContentTextUtil.getWeiBoContent("抱歉，此微博已被作者删除。查看帮助：#网页链接#", context, origin_nameAndcontent));
        }

    }

    /***
     * 填充微博的内容
     */
    public static void fillWeiBoContent(String text, Context context, TextView weibo_content) {

            // The text is formatted twice: once for setText, and again as a fresh result handed
            // with the view and 0 to TextViewUtils.limitStringTo140.
            weibo_content.setText(WeiBoContentTextUtil.getWeiBoContent(text, context, weibo_content));
              TextViewUtils.limitStringTo140(WeiBoContentTextUtil.getWeiBoContent(text, context, weibo_content), weibo_content, context, 0);
    }

     /***
     * 填充微博的内容
     */
    public static void fillWeiBoContentFeed(String text, Context context, TextView weibo_content) {
        // Feed variant that only sets the formatted text, with no call to limitStringTo140.
        weibo_content.setText(WeiBoContentTextUtil.getWeiBoContent(text, context, weibo_content));
    }
    /***
     * 填充微博的内容
     */
    public static void fillWeiBoContent(String text, Context context, TextView weibo_content, int lines) {
        // The lines value is forwarded unchanged to the four-argument getWeiBoContent overload.
        weibo_content.setText(WeiBoContentTextUtil.getWeiBoContent(text, context, weibo_content, lines));
    }

    /***
     * 填充feed右上角的信息
     */
    public static void fillFeedRightTop(final Context context, final IndexBean.ResultBean.ListBean bean, LinearLayout llFocus, final TextView tvFocus, LinearLayout llSixin, LinearLayout llDeletec, final InterFaceUtlis.GuanzhuDeaete guanzhuDeaete) {
        // The logged-in user is read from SPUtil under the class name as key. Its id decides the
        // layout: on the user's own post only delete shows; on an unfollowed author only follow
        // shows; on a followed author the followed label and message button show.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        if (TextUtils.equals(loginResponse.getUserid(), bean.getUid())) {
            llDeletec.setVisibility(View.VISIBLE);
            tvFocus.setVisibility(View.GONE);
            llSixin.setVisibility(View.GONE);
            llFocus.setVisibility(View.GONE);
        } else {
            // Any is_attention value other than 0 counts as already followed.
            if (bean.getIs_attention() == 0) {
                llDeletec.setVisibility(View.GONE);
                tvFocus.setVisibility(View.GONE);
                llSixin.setVisibility(View.GONE);
                llFocus.setVisibility(View.VISIBLE);

            } else {
                llDeletec.setVisibility(View.GONE);
                tvFocus.setVisibility(View.VISIBLE);
                llSixin.setVisibility(View.VISIBLE);
                llFocus.setVisibility(View.GONE);
            }
        }

        // All three listeners are set on every call whatever their visibility, so a recycled row
        // always carries handlers for the current bean. A successful delete reports 2 and a
        // successful follow reports 1 to guanzhuDeaete; failures report nothing.
        llDeletec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post id, not the author id, identifies what to delete; the follow request
                // below uses the author's uid instead.
                NetMapUtlis.delete(context, bean.getId()+"", new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        guanzhuDeaete.Success(2);
                    }
                    @Override
                    public void Failure() {
                    }
                });
            }
        });
        llFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetMapUtlis.postFriendAdd(context, bean.getUid()+"", new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        guanzhuDeaete.Success(1);
                    }
                    @Override
                    public void Failure() {
                    }
                });
            }
        });

        llSixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a one-to-one chat with the post's author.
                SessionHelper.startP2PSession(context, bean.getUid());
            }
        });

    }


    /***
     * 填充微博头像
     */
    public static void fillFeedHead(Context context, IndexBean.ResultBean.ListBean bean, CircleImageView circleImageView, TextView tvName, ImageView imVip) {
            // Any non-zero vip value gives the gold border, the badge and the orange name.
            // getGender() is dereferenced on the non-VIP path, so such a bean needs a non-null
            // gender; both gender branches apply the same style.
            if (bean.getVip() != 0) {
                circleImageView.setBorderColor(Color.parseColor("#FFAF14"));
                imVip.setVisibility(View.VISIBLE);
                tvName.setTextColor(Color.parseColor("#fb5323"));

            } else {
                if (bean.getGender().equals("1")) {
                    tvName.setTextColor(Color.parseColor("#212832"));
                    // INVISIBLE rather than GONE keeps the badge's space, so the name does not
                    // shift between VIP and non-VIP rows.
                    imVip.setVisibility(View.INVISIBLE);
                    circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));

                } else {
                    tvName.setTextColor(Color.parseColor("#212832"));
                    imVip.setVisibility(View.INVISIBLE);
                    circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));

                }
            }



    }

    /***
     * 填充图片列表
     */
    public static void fillWeiBoImgList(List<ImagesBean> imageDatas, Context context, final RecyclerView recyclerview) {
        // The column count depends on the image count. A new adapter is created and attached on
        // every call, so any previous adapter on this RecyclerView is replaced.
        GridLayoutManager gridLayoutManager = initGridLayoutManager(imageDatas.size(), context);
        recyclerview.setLayoutManager(gridLayoutManager);
        HomeImageAdapter imageAdapter = new HomeImageAdapter(context, imageDatas);
        // Declares that adapter changes do not resize the RecyclerView itself, letting it skip a
        // re-measure on data updates.
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(imageAdapter);
        imageAdapter.setDatas(imageDatas);
        imageAdapter.notifyDataSetChanged();

    }

    /**
     * Only exactly one image gets a single column; every other count, including 0 and anything
     * above 4, gets 3. For example, 4 images lay out as a row of 3 and a row of 1.
     */
    private static GridLayoutManager initGridLayoutManager(int imageNum, Context context) {
        GridLayoutManager gridLayoutManager;
        switch (imageNum) {

            case 1:
                gridLayoutManager = new GridLayoutManager(context, 1);
                break;

            case 2:
                gridLayoutManager = new GridLayoutManager(context, 3);
                break;

            case 3:
                gridLayoutManager = new GridLayoutManager(context, 3);
                break;

            case 4:
                gridLayoutManager = new GridLayoutManager(context, 3);
                break;

            case 0:
                gridLayoutManager = new GridLayoutManager(context, 3);
                break;

            default:
                gridLayoutManager = new GridLayoutManager(context, 3);
                break;

        }

        return gridLayoutManager;

    }


    /*****
     *填充正文图片
     *
     */

    public static void displayNorImg(File imgSrc, Bitmap bitmapBean, ImageView imageView, ImageView imageLabel) {

        // Hides the label view and shows the bitmap cropped to fill while keeping its aspect
        // ratio.
        imageLabel.setVisibility(View.GONE);
        imageView.setImageBitmap(bitmapBean);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//展示图片，原始纵横比不变，截取图片显示
    }

    /*填充评论转发信息*/
    public static void FillComment(TextView textView, String zhuanfa, String pinglun, String dianzan) {
        // Writes numbers before labels and skips only values equal to "0". Null or empty strings
        // are not "0", so null appears as "null转发". For example, "3", "0" and "12" give "3转发 ·
        // 12点赞".
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.equals(zhuanfa, "0")) {
            stringBuffer.append(zhuanfa + "转发");

        }
        if (!TextUtils.equals(pinglun, "0")) {
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                stringBuffer.append(" · ");
            }
            stringBuffer.append(pinglun + "评论");
        }
        if (!TextUtils.equals(dianzan, "0")) {
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                stringBuffer.append(" · ");
            }
            stringBuffer.append(dianzan + "点赞");
        }
        textView.setText(stringBuffer.toString());
    }

    /**
     * 是gif图时显示gif标签
     */
    private static void setLabelForGif(String url, ImageView iv_gif) {
        // The suffix check is case-sensitive, so ".GIF" hides the label; a null url throws.
        if (url.endsWith(".gif")) {
            iv_gif.setVisibility(View.VISIBLE);
        } else {
            iv_gif.setVisibility(View.GONE);
        }
    }

    /*****
     * 根据图片宽高判断图片类型
     *
     * @param context
     * @param bitmap
     * @return
     */
    public static int returnImageType(Context context, Bitmap bitmap) {
        // Integer rule: an image at least three times as tall as it is wide is
        // IMAGE_TYPE_LONG_TEXT, anything else is IMAGE_TYPE_WIDTH_PIC. For example, 300x900 is
        // long text and 300x899 is wide.
        int imageType = 0;
        int bitmapWidth = bitmap.getWidth();

        int bitmapHeight = bitmap.getHeight();
        if (bitmapHeight >= bitmapWidth * 3) {
            imageType = FillContent.IMAGE_TYPE_LONG_TEXT;
        } else {
            imageType = FillContent.IMAGE_TYPE_WIDTH_PIC;
        }
        return imageType;
    }

    /*****
     * 判断是展示正常图片
     * 还是展示 GIF图片
     */
    public static int returnImageType(Context context, String gifUrl) {
        // Same case-sensitive ".gif" suffix test as setLabelForGif; any other url is
        // IMAGE_TYPE_WIDTH_PIC.
        int imageType = 0;
        if (gifUrl.endsWith(".gif")) {
            imageType = IMAGE_TYPE_GIF;
        } else {
            imageType = IMAGE_TYPE_WIDTH_PIC;
        }
        return imageType;
    }

    /*****
     *点赞转发评论 填充
     *
     * */
    public static void fillDetailBar(int comments_count, int reposts_count, int attitudes_count, TextView comment, TextView redirect, TextView feedlike) {
        // Unlike FillComment, zero counts are shown, for example "评论 0".
        comment.setText("评论 " + comments_count);
        redirect.setText("转发 " + reposts_count);
        feedlike.setText("赞 " + attitudes_count);
    }

    /**
     * With exactly one image, the RelativeLayout holding itemImg1 is shown and the grid hidden;
     * the image is sized from its stored width and height, and a tap opens the browse screen. With
     * any other count, including an empty list, the grid is shown through fillWeiBoImgList and the
     * single view hidden. The passed options object receives the placeholder and error settings
     * before each load.
     */
    public static void fillImage(final Context context, Glide glide, RequestOptions options, final List<ImagesBean> list, RelativeLayout list_rl, RecyclerView recyclerView, ImageView itemImg1) {
        // screenw * 4 / 7 is integer arithmetic and is the usual size cap; on a 1080-pixel screen
        // it is 617, and screenw * 16 / 27 is 640.
        int screenw = ScreenUtils.getScreenWidth(context);
        if (list.size() == 1) {
            list_rl.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            float myWidth = list.get(0).getImgwidth();
            float myheight = list.get(0).getImgheight();
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) itemImg1.getLayoutParams();
            float calHeight = 0;
            float calWidth = 0;

            // For images more than four times as tall as wide, withbizhi can never exceed
            // heightbizhi, so the second block sets the size. Height is fixed at 16/27 of the
            // screen and width is 4 * myWidth * cap / myheight, cropped to fill. Example at 1080:
            // 200x1000 gives heightbizhi about 1.621, so width about 494 and height 640.
            if (myheight > 4 * myWidth) {
                float withbizhi = myWidth / (screenw * 4 / 7);
                float heightbizhi = myheight / (screenw * 4 / 7);
                if (withbizhi > heightbizhi) {
                    calWidth = screenw * 4 / 7;
                    calHeight = myheight / withbizhi;
                }
                if (withbizhi <= heightbizhi) {
                    calHeight = screenw * 16 / 27;
                    calWidth = 4 * (myWidth / heightbizhi);
                }
                linearParams.width = Math.round(calWidth);
                linearParams.height = Math.round(calHeight);
                itemImg1.setLayoutParams(linearParams);//应用设置好的布局参数
                itemImg1.setMaxHeight((int) calHeight);
                itemImg1.setMaxWidth((int) calWidth);
                itemImg1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                options.placeholder(R.drawable.image_defults)
                        .error(R.drawable.image_error)
                        .centerCrop();
                Glide.with(context).load(list.get(0).getImgUrl()).apply(options).into(itemImg1);
            } else {
                // If either side exceeds the cap, the image is scaled so its larger side equals
                // the cap, keeping the aspect ratio. Example at 1080: 1200x800 gives withbizhi
                // about 1.945, so 617 by about 411.
                if (myWidth > screenw * 4 / 7 || myheight > screenw * 4 / 7) {
                    float withbizhi = myWidth / (screenw * 4 / 7);
                    float heightbizhi = myheight / (screenw * 4 / 7);
                    if (withbizhi > heightbizhi) {
                        calWidth = screenw * 4 / 7;
                        calHeight = myheight / withbizhi;
                    }
                    if (withbizhi <= heightbizhi) {
                        calHeight = screenw * 4 / 7;
                        calWidth = myWidth / heightbizhi;
                    }
                    linearParams.width = Math.round(calWidth);
                    linearParams.height = Math.round(calHeight);
                    itemImg1.setLayoutParams(linearParams);//应用设置好的布局参数
                    itemImg1.setMaxHeight((int) calHeight);
                    itemImg1.setMaxWidth((int) calWidth);
                    itemImg1.setScaleType(ImageView.ScaleType.FIT_XY);
                    options.placeholder(R.drawable.image_defults)
                            .error(R.drawable.image_error);
                    Glide.with(context).load(list.get(0).getImgUrl()).apply(options).into(itemImg1);
                } else {
                    // Both sides fit under the cap here. A zero dimension, meaning the size is
                    // unknown, gets a cap-sized square; otherwise the stored size is used as is,
                    // so 400x300 stays 400x300.
                    if (myheight == 0 || myWidth == 0) {
                        calHeight = screenw * 4 / 7;
                        calWidth = screenw * 4 / 7;

                        linearParams.width = Math.round(calWidth);
                        linearParams.height = Math.round(calHeight);
                        itemImg1.setLayoutParams(linearParams);//应用设置好的布局参数
                        itemImg1.setMaxHeight((int) calHeight);
                        itemImg1.setMaxWidth((int) calWidth);
                        itemImg1.setScaleType(ImageView.ScaleType.FIT_XY);
                        options.placeholder(R.drawable.image_defults)
                                .error(R.drawable.image_error);
                        Glide.with(context).load(list.get(0).getImgUrl()).apply(options).into(itemImg1);

                    } else {
                        linearParams.width = Math.round(myWidth);
                        linearParams.height = Math.round(myheight);
                        itemImg1.setLayoutParams(linearParams);//应用设置好的布局参数
                        itemImg1.setMaxHeight((int) myheight);
                        itemImg1.setMaxWidth((int) myWidth);
                        itemImg1.setScaleType(ImageView.ScaleType.FIT_XY);
                        options.placeholder(R.drawable.image_defults)
                                .error(R.drawable.image_error);
                        Glide.with(context).load(list.get(0).getImgUrl()).apply(options).into(itemImg1);

                    }

                }
            }

            // The tap opens the browser with a one-element list holding the same url that was
            // loaded, starting at page 0. ArrayList is Serializable, so the cast for the Bundle
            // holds.
            itemImg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    List<String> data = new ArrayList<String>();
                    data.add(list.get(0).getImgUrl());

                    Bundle b = new Bundle();
                    b.putSerializable("imagelist", (Serializable) data);
                    b.putInt("initpage", 0);
                    IntentUtil.gotoActivity(context, BrowseImageActivity.class, b);
                }
            });
        } else {
            // The grid path covers every count other than one, including zero.
            recyclerView.setVisibility(View.VISIBLE);
            fillWeiBoImgList(list, context, recyclerView);
            list_rl.setVisibility(View.GONE);

        }

    }
}
