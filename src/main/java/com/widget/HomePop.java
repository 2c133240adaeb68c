/*
 * Builds and shows the app's modal popups: a code card, a follow prompt, the privacy agreement
 * dialog, an image promo, a login-streak reward, a reward box animation, share-result cards, a
 * code-copy card and a plain card. Each constructor stores a Context plus at most one data object,
 * and each popup method reads only the data its own constructor supplied. Every PopupWindow method
 * follows the same sequence: inflate a layout, configure a full-width focusable popup, wire its
 * buttons, show it centred over the activity's decor view, then dim the activity window through
 * setWindowAlph. The dismiss listener restores full opacity. Because showing and dimming cast the
 * context to Activity, callers must pass an Activity.
 */
package com.widget;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.ActivityCollector;
import com.vellevia.mazi.model.ShareJLREsultBean;
import com.vellevia.module.bigdata.activity.MyGuanBookActivity;
import com.vellevia.module.bigdata.model.HomePopBean;
import com.vellevia.module.home.model.QianDaoBean;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.login.ui.activity.UserProtocolActivity;
import com.vellevia.module.mine.ui.activity.ui.WelfareCenterActvity;
import com.vellevia.module.mine.ui.model.RewardBean;
import com.vellevia.module.webview.activity.WebViewActivity;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilVerifyTokensCallBack;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ShootUtils;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.utils.Log;

import io.reactivex.functions.Consumer;

/**
 * Groups the app's popup builders. Each method creates a new PopupWindow or AlertDialog, so an
 * instance can show its popups more than once.
 */
public class HomePop {

    /**
     * Host used for inflation, image loading and navigation. Showing popups and dimming the window
     * cast it to Activity.
     */
    private Context context;

    /**
     * Share outcome read by the postSharePop family for its message text. It is set only by the
     * ShareJLREsultBean constructor.
     */
    ShareJLREsultBean result;
    /**
     * Source of the promo image URL in getShare. It is set only by the HomePopBean constructor.
     */
    HomePopBean bean;
    /**
     * Permission requester used by getShareWebView's save button. Only the Context-only
     * constructor assigns it.
     */
    RxPermissions rxPermissions;

    /**
     * Shared Glide options used by postQiandaoPop. Each call sets the placeholder and error image
     * on this same instance before loading.
     */
    RequestOptions options = new RequestOptions();
    /**
     * Login-streak data (days, coins, image, type id) read by postQiandaoPop. It is set only by
     * its matching constructor.
     */
    private QianDaoBean.ContinuityBean continuity;
    private Glide mGlide;


    /**
     * Variant for popups that need runtime permissions. Constructing RxPermissions here casts the
     * context, so a non-Activity context fails at construction rather than later.
     */
    public HomePop(Context context) {
        this.context = context;
        rxPermissions = new RxPermissions((Activity) context);
    }

    /**
     * Loop switch for the reward-box animation. postOpenBox sets it to true, and the animation's
     * cancel callback sets it to false so the end callback stops rewinding.
     */
    boolean flag = true;

    /**
     * Variant for the share-result popups, which read result's message.
     */
    public HomePop(Context context, ShareJLREsultBean result) {
        this.context = context;
        this.result = result;
    }

    /**
     * Variant for getShare, which loads the promo image from bean.
     */
    public HomePop(Context context, HomePopBean bean) {
        this.context = context;
        this.bean = bean;
    }

    /**
     * Variant for postQiandaoPop, which reads days, coins and image from continuity.
     */
    public HomePop(Context context, QianDaoBean.ContinuityBean continuity) {
        this.context = context;
        this.continuity = continuity;
    }


    /**
     * Shows a card with a code, an optional description and an underlined link. The link opens
     * UserProtocolActivity with type "100" and the given url, then closes the card.
     */
    public void getShuqiCode(String code,String desc,String url) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.shuqicode_pop_layout, null);
        final PopupWindow popshare = new PopupWindow(contentView);
        popshare.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popshare.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with outside-touchable and focusable, lets the popup
        // close on outside taps and the back key.
        popshare.setBackgroundDrawable(new ColorDrawable());
        popshare.setOutsideTouchable(true);
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        // The window is dimmed after showing, so dismissal must undo it; otherwise the activity
        // stays at 0.88 alpha.
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });

        TextView tv_desc = ((TextView)contentView.findViewById(R.id.tv_desc));
        tv_desc.setText(desc);
        // An empty or null desc hides the description row entirely instead of leaving a blank
        // line.
        if(TextUtils.isEmpty(desc)){
            tv_desc.setVisibility(View.GONE);
        } else {
            tv_desc.setVisibility(View.VISIBLE);
        }
        TextView tv_code = ((TextView)contentView.findViewById(R.id.tv_code));
        tv_code.setText(code);

        TextView tvLink = contentView.findViewById(R.id.tv_link);
        // setFlags replaces all paint flags with the underline flag. setAntiAlias is called
        // afterwards to restore smoothing.
        tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvLink.getPaint().setAntiAlias(true);
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "100");
                bundle.putString("url", url);
                IntentUtil.gotoActivity(context, UserProtocolActivity.class, bundle);
                popshare.dismiss();
            }
        });


        // The empty listener makes rl_head clickable, so taps on the card body are consumed there
        // and do not fall through to a clickable ancestor such as root, which would dismiss.
        contentView.findViewById(R.id.rl_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        // root fills the popup, so tapping the area around the card closes it, just like cancel.
        contentView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        // The popup is anchored to the activity's root view and centred; the later alpha 0.88 dims
        // everything behind it.
        popshare.showAtLocation(((Activity) context).getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
        setWindowAlph(0.88f);
    }

    /**
     * Shows a follow prompt whose underlined link opens MyGuanBookActivity and closes the prompt.
     * It needs no constructor data.
     */
    public void postGuanZhuPop() {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.guanzhu_pop_layout, null);
        final PopupWindow popshare = new PopupWindow(contentView);
        popshare.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popshare.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popshare.setBackgroundDrawable(new ColorDrawable());
        popshare.setOutsideTouchable(true);
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });

        TextView tvLink = contentView.findViewById(R.id.tv_link);
        tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvLink.getPaint().setAntiAlias(true);
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.gotoActivity(context, MyGuanBookActivity.class);
                popshare.dismiss();
            }
        });


        contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        contentView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        // The window is shown first and the activity is dimmed afterwards. The dismiss listener
        // restores alpha to 1.
        popshare.showAtLocation(((Activity) context).getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
        setWindowAlph(0.88f);


    }


    /**
     * Shows the privacy and user agreement dialog over the given activity. The titles in the text
     * open UserProtocolActivity: 《隐私政策》 with type "1", 《用户协议》 with type "2".
     */
    public void startDialog(Activity activity) {
        // The dialog is shown before its window content is set, so the custom layout replaces the
        // default AlertDialog content that show() installs.
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.show();
        // The dialog cannot be cancelled by back or an outside touch, so the user has to choose
        // cancel or agree.
        alertDialog.setCancelable(false);

        Window window = alertDialog.getWindow();
        // Without a window, no content, spans or buttons are set up, and the dialog stays empty
        // and non-cancelable.
        if (window != null) {
            window.setContentView(R.layout.dialog_initmate);
            window.setGravity(Gravity.CENTER);
            TextView tvContent = window.findViewById(R.id.tv_content);
            TextView tvCancel = window.findViewById(R.id.tv_cancel);
            TextView tvAgree = window.findViewById(R.id.tv_agree);
            // The text contains exactly two 《 characters, one per agreement title. The span
            // offsets below rely on this.
            String str = "    感谢您对产品的支持!本公司非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，尤其是:\n" +
                    " 1.我们对您收集设备权限获取条款，以及您的用户权利等条款;\n" +
                    " 2. 约定我们的限制责任、免责条款;\n" +
                    "如您对以上协议有任何疑问，可通过人工客服微信号service_demo01与我们联系。您点击“同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击“同意并继续”，开始使用我们的产品和服务!";

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(str);
            // Each title, brackets included, is 6 characters long (《隐私政策》 and 《用户协议》). So with
            // start at the first 《, the span [start, start + 6) covers exactly the privacy-policy
            // title.
            int start = str.indexOf("《");
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    IntentUtil.gotoActivity(activity, UserProtocolActivity.class, bundle);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(activity.getResources().getColor(R.color.home_weiboitem_content_keyword));
                    ds.setUnderlineText(false);
                }
            }, start, start + 6, 0);
            // lastIndexOf finds the second 《, so the range [end, end + 6) covers 《用户协议》. Here end
            // is that span's start position, not the end of the text.
            int end = str.lastIndexOf("《");
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    IntentUtil.gotoActivity(activity, UserProtocolActivity.class, bundle);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(activity.getResources().getColor(R.color.home_weiboitem_content_keyword));
                    ds.setUnderlineText(false);
                }
            }, end, end + 6, 0);
            // LinkMovementMethod is required for taps on the ClickableSpans to reach their onClick
            // methods; without it the titles only show as coloured text.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(ssb, TextView.BufferType.SPANNABLE);

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining stores is_xieyi as false, closes the dialog and finishes the host
                    // activity, so the user cannot continue past it.
                    SpUtil.putBoolean(activity,"is_xieyi",false);
                    alertDialog.cancel();
                    activity.finish();
                }
            });
            tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Agreeing stores is_xieyi as true and only closes the dialog, so the host
                    // activity carries on.
                    SpUtil.putBoolean(activity,"is_xieyi",true);
                    alertDialog.cancel();
                }
            });
        }
    }


    /**
     * Shows a promo image loaded from bean. Tapping the image opens WebViewActivity with type "1"
     * and a fixed outer_chain_url. Closing the popup also triggers a token check.
     */
    public void getShare() {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.home_pop_layout, null);
        final PopupWindow popshare = new PopupWindow(contentView);
        popshare.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popshare.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popshare.setBackgroundDrawable(new ColorDrawable());
        popshare.setOutsideTouchable(true);
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
                // Every dismissal, from the image, cancel, root, an outside tap or back, runs
                // VerifyToken. Both callbacks are empty, so the result does not change anything
                // here.
                NetMapUtlis.VerifyToken(context, new NetUtilVerifyTokensCallBack() {
                    @Override
                    public void Success(QianDaoBean bean) {
                    }

                    @Override
                    public void Failure() {
                    }
                });
            }
        });

        ImageView imPop = contentView.findViewById(R.id.im_pop);
        RequestOptions options = new RequestOptions();
        // The same default drawable serves as placeholder and error image. DiskCacheStrategy.ALL
        // caches both the source and the decoded image.
        options.centerCrop()
                .dontAnimate()
                .dontTransform()
                .error(R.drawable.image_defults)
                .placeholder(R.drawable.image_defults)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // If reaching the URL throws, for example when this instance was built without a
        // HomePopBean, the method returns before wiring or showing anything. Nothing appears and
        // the window is not dimmed.
        try {
            Glide.with(context).load(bean.getWebking().getElastic_frame_url()).apply(options).into(imPop);
        } catch (Exception e) {
            return;
        }
        contentView.findViewById(R.id.im_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("outer_chain_url", "http://www.promo.example/twenty_years/#/");
                IntentUtil.gotoActivity(context, WebViewActivity.class, bundle);
                popshare.dismiss();
            }
        });
        contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        contentView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        popshare.showAtLocation(((Activity) context).getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
        setWindowAlph(0.88f);
    }


    /**
     * Shows the login-streak reward with the day count and coins from continuity. The image opens
     * an article, and tv_lingqu opens the welfare centre.
     */
    public void postQiandaoPop() {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.qiandao_pop_layout, null);
        final PopupWindow popshare = new PopupWindow(contentView);
        popshare.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popshare.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popshare.setBackgroundDrawable(new ColorDrawable());
        popshare.setOutsideTouchable(true);
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });

        TextView tvQd = ((TextView)contentView.findViewById(R.id.tv_qd));
        TextView tvMoney = ((TextView)contentView.findViewById(R.id.tv_money));
        TextView tvDesc = ((TextView)contentView.findViewById(R.id.tv_desc));
        // Both branches set the same text, so day count 1 and any other count look the same.
        if(continuity.getDays() == 1){
            tvDesc.setText("连续登录获取更多奖励");
        } else {
            tvDesc.setText("连续登录获取更多奖励");
        }

        // For example, days = 3 and coins = 20 show 已连续登录3天 and +20.
        tvQd.setText("已连续登录" + continuity.getDays() + "天");
        tvMoney.setText("+" + continuity.getCoins());

        ImageView image = (ImageView) contentView.findViewById(R.id.image);
        // The image is loaded only when continuity has an image URL. Otherwise the view keeps
        // whatever its layout defines.
        if(!TextUtils.isEmpty(continuity.getImage())){
            options.placeholder(R.drawable.bg_tanchuang).error(R.drawable.bg_tanchuang);

            Glide.with(context).load(continuity.getImage()).apply(options).into(image);
        }

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image only navigates when an image URL exists. type_id is turned into a
                // string ("" + id) and passed as feedId to ArticleActivity.
                if(!TextUtils.isEmpty(continuity.getImage())){
                    popshare.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("feedId", "" + continuity.getType_id());
                    IntentUtil.gotoActivity(context, ArticleActivity.class, bundle);
                }

            }
        });


        // Claiming the reward opens WelfareCenterActvity and then closes the popup. The dismiss
        // listener restores the window alpha.
        contentView.findViewById(R.id.tv_lingqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivity(context, WelfareCenterActvity.class);
                popshare.dismiss();

            }
        });


        contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        contentView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        popshare.showAtLocation(((Activity) context).getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
        setWindowAlph(0.88f);


    }

    /**
     * Shows a reward box with week_sum's reward text over a Lottie animation. The animation plays
     * once and then keeps replaying its tail until the popup is dismissed.
     */
    public void postOpenBox(RewardBean week_sum) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.qiandao_pop_box, null);
        final PopupWindow popshare = new PopupWindow(contentView);
        popshare.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popshare.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popshare.setBackgroundDrawable(new ColorDrawable());
        popshare.setOutsideTouchable(true);
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        TextView tv_money = contentView.findViewById(R.id.tv_money);
        final LottieAnimationView lottieAnimationView = contentView.findViewById(R.id.animation_view);
        // Image assets are read from the images asset folder and the animation from data.json. The
        // animation file's bitmaps must live under that folder.
        lottieAnimationView.setImageAssetsFolder("images");
        lottieAnimationView.setAnimation("data.json");

        tv_money.setText(week_sum.getReward_info());
        lottieAnimationView.playAnimation();
        // The flag is reset on each call, because an earlier box's cancel callback may have left
        // the shared field false.
        flag = true;

        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.i("anim_debug", "onAnimationStart");

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.i("anim_debug", "onAnimationEnd");
                // loop the tail of the animation until it is cancelled
                if (flag) {
                    // Each time the animation ends, playback jumps to 40% and resumes, so only the
                    // last 60% repeats after the first full run.
                    lottieAnimationView.setProgress(0.4f);
                    lottieAnimationView.resumeAnimation();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Log.i("anim_debug", "onAnimationCancel");
                // Cancelling clears the loop switch, so any end callback that follows does not
                // rewind and restart the animation.
                flag = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Log.i("anim_debug", "onAnimationRepeat");

            }
        });


        // Besides restoring alpha, dismissal cancels a running animation. This clears flag through
        // onAnimationCancel and stops the replay loop.
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
                if (lottieAnimationView.isAnimating()) {
                    lottieAnimationView.cancelAnimation();
                }

            }
        });


        contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        contentView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        popshare.showAtLocation(((Activity) context).getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
        // This popup dims the activity further than the others, to 0.66 instead of 0.88.
        setWindowAlph(0.66f);


    }

    /**
     * Shows the share-result card with result's message. tv_lingqu brings an existing welfare
     * centre to the front or opens a new one.
     */
    public void postSharePop() {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.share_pop_layout, null);
        final PopupWindow popshare = new PopupWindow(contentView);
        popshare.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popshare.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popshare.setBackgroundDrawable(new ColorDrawable());
        popshare.setOutsideTouchable(true);
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });
        TextView tvQd = ((TextView)contentView.findViewById(R.id.tv_qd));
        TextView view1 = ((TextView)contentView.findViewById(R.id.tv_logion));
        // The reward texts chosen by sub_type 1, 2 or 3 are all replaced by the next setText,
        // which always shows result's message.
        if (result.getSub_type() == 1) {
            tvQd.setText("奖励" + result.getCoins() + "橙瓜币");
        } else if (result.getSub_type() == 2) {
            tvQd.setText("奖励10橙瓜币， 抽奖机会1次");
        } else if (result.getSub_type() == 3) {
            tvQd.setText("奖励" + result.getCoins() + "橙瓜币， 抽奖机会1次");
        }
        tvQd.setText(result.getMessage());


        contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_lingqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // n records the index of a WelfareCenterActvity in ActivityCollector's list, and
                // every activity after it is finished. For example, with [Main, Welfare, A, B], i
                // = 1 sets n = 1, then A (i = 2) and B (i = 3) are finished.
                int n = 0;
                for (int i = 0; i < ActivityCollector.activities.size(); i++) {
                    if (ActivityCollector.activities.get(i) instanceof WelfareCenterActvity) {
                        n = i;
                    }
                    if (n != 0 && i > n) {
                        ActivityCollector.finishActivity(ActivityCollector.activities.get(i));
                    }
                }
                // n stays 0 when no WelfareCenterActvity is found, and also when one sits at index
                // 0, because 0 means "not found". In both cases a new one is started.
                if (n == 0) {
                    IntentUtil.gotoActivity(context, WelfareCenterActvity.class);
                }
                popshare.dismiss();
            }
        });

        contentView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        // popshare was just created and has not been shown, so this check passes and the popup
        // appears on every call.
        if (!popshare.isShowing()) {
            popshare.showAtLocation(((Activity) context).getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
            setWindowAlph(0.88f);
        }


    }

    /**
     * Shows share_pop_layout2 with result's message. tv_lingqu handles the welfare centre the same
     * way postSharePop does, and cancel or root only close the popup.
     */
    public void postSharePop2(String content) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.share_pop_layout2, null);
        final PopupWindow popshare = new PopupWindow(contentView);
        popshare.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popshare.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popshare.setBackgroundDrawable(new ColorDrawable());
        popshare.setOutsideTouchable(true);
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });
        TextView tvQd = ((TextView)contentView.findViewById(R.id.tv_qd));
        tvQd.setText(result.getMessage());
        contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_lingqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same search as in postSharePop: activities after the last WelfareCenterActvity
                // are finished. If none is found (n == 0), a new one is opened.
                int n = 0;
                for (int i = 0; i < ActivityCollector.activities.size(); i++) {
                    if (ActivityCollector.activities.get(i) instanceof WelfareCenterActvity) {
                        n = i;
                    }
                    if (n != 0 && i > n) {
                        ActivityCollector.finishActivity(ActivityCollector.activities.get(i));
                    }
                }
                if (n == 0) {
                    IntentUtil.gotoActivity(context, WelfareCenterActvity.class);
                }
                popshare.dismiss();
            }
        });

        contentView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        if (!popshare.isShowing()) {
            popshare.showAtLocation(((Activity) context).getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
            setWindowAlph(0.88f);
        }


    }

    /**
     * Same card as postSharePop2, except that closing it through cancel or root also finishes the
     * given activity.
     */
    public void postSharePop2BookComment(String content, Activity activity) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.share_pop_layout2, null);
        final PopupWindow popshare = new PopupWindow(contentView);
        popshare.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popshare.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popshare.setBackgroundDrawable(new ColorDrawable());
        popshare.setOutsideTouchable(true);
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });
        TextView tvQd = ((TextView)contentView.findViewById(R.id.tv_qd));
        tvQd.setText(result.getMessage());
        contentView.findViewById(R.id.tv_lingqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same welfare-centre search: finish activities stacked after an existing
                // WelfareCenterActvity, or open one when n ends at 0.
                int n = 0;
                for (int i = 0; i < ActivityCollector.activities.size(); i++) {
                    if (ActivityCollector.activities.get(i) instanceof WelfareCenterActvity) {
                        n = i;
                    }
                    if (n != 0 && i > n) {
                        ActivityCollector.finishActivity(ActivityCollector.activities.get(i));
                    }
                }
                if (n == 0) {
                    IntentUtil.gotoActivity(context, WelfareCenterActvity.class);
                }
                popshare.dismiss();
            }
        });


        contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The passed activity is finished before the popup is dismissed. context is still
                // used for showing and dimming, so the two may be different activities.
                activity.finish();
                popshare.dismiss();
            }
        });

        contentView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the surrounding area has the same effect as cancel: it finishes the
                // given activity and closes the popup.
                activity.finish();
                popshare.dismiss();
            }
        });
        if (!popshare.isShowing()) {
            popshare.showAtLocation(((Activity) context).getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
            setWindowAlph(0.88f);
        }


    }

    /**
     * Shows a code with copy and save actions. Copy puts the shown text on the clipboard, and save
     * takes a screenshot once storage permission is granted.
     */
    public void getShareWebView(String code) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.home_pop_layout_web, null);
        final PopupWindow popshare = new PopupWindow(contentView);
        popshare.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popshare.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popshare.setBackgroundDrawable(new ColorDrawable());
        popshare.setOutsideTouchable(true);
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });

        final TextView tvCode = ((TextView)contentView.findViewById(R.id.tv_code));
        tvCode.setText(code);

        contentView.findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("text", tvCode.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);

                ToastUtil.showToast(context, "已成功复制到剪切板");
            }
        });

        contentView.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request uses rxPermissions, which only the Context-only constructor sets.
                // The Consumer receives true when WRITE_EXTERNAL_STORAGE is granted and false when
                // it is denied.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // The capture runs while the popup is still open, because this handler
                            // does not dismiss it.
                            ShootUtils.captureScreen((Activity) context);
                            ToastUtil.showToast(context, "保存截图成功复");

                        } else {
                            ToastUtil.showToast(context, "保存截图需要获取存储权限");
                        }
                    }
                });
            }
        });

        // No root listener is wired here, so only cancel, an outside tap or back closes this
        // popup.
        contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });

        popshare.showAtLocation(((Activity) context).getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
        setWindowAlph(0.88f);
    }

    /**
     * Shows home_pop_layout2 with no data binding. Cancel and root both just close it.
     */
    public void getShare2() {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.home_pop_layout2, null);
        final PopupWindow popshare = new PopupWindow(contentView);
        popshare.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popshare.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popshare.setBackgroundDrawable(new ColorDrawable());
        popshare.setOutsideTouchable(true);
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });
        contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        contentView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        popshare.showAtLocation(((Activity) context).getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
        setWindowAlph(0.88f);
    }

    /**
     * Sets the host activity window's alpha, which dims or restores everything behind a popup.
     * Popups pass 0.88 or 0.66 when showing, and their dismiss listeners pass 1.
     */
    private void setWindowAlph(float alphaNumb) {
        // The attributes are read, changed and then written back with setAttributes, because
        // changing the alpha on the returned params alone does not update the window.
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = alphaNumb;
        ((Activity) context).getWindow().setAttributes(params);
    }


}
