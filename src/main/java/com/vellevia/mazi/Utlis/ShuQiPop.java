/*
 * Shows popup dialogs for creating a book and for choosing, confirming, reporting and removing a
 * book's platform binding. Every public method follows one pattern. It inflates its own layout
 * into a new full-width PopupWindow and wires the buttons to start an activity or call a
 * MaziNetUtlis helper, then dismiss. It shows the popup centred over the activity's root view and
 * dims the window to 0.88 alpha. The dismiss listener puts alpha back to 1, so every way of
 * closing undoes the dimming. The held context must be an Activity, because showing and dimming
 * both cast it.
 */
package com.vellevia.mazi.Utlis;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.activity.CreateBookActivity;
import com.vellevia.mazi.activity.PlatformWebViewActivity;
import com.vellevia.mazi.activity.UpDataBookActivity;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.login.ui.activity.ShuqiLoginActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.widget.ConfimDialog;

/**
 * Keeps no reference to the popups it opens, so each popup is closed only through its own
 * listeners.
 */
public class ShuQiPop {
    /**
     * Used for inflating, starting activities, dialogs and toasts, and cast to Activity when
     * showing or dimming, so it has to be an Activity context.
     */
    private Context context;

    public ShuQiPop(Context context) {
        this.context = context;
    }

    /**
     * Offers two ways to start a book. The first button opens CreateBookActivity. The second opens
     * UpDataBookActivity only when ShuQiUtils.isShuqi() is true, and otherwise asks the user to
     * bind an account first.
     */
    public void CreateBookPop() {
        // Inflated with a null parent, so the root's layout parameters are not applied; the width
        // and height set on the popup below decide its size.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_create_book, null);
        // A new popup per call, declared final so the click listeners below can dismiss it.
        final PopupWindow popshare = new PopupWindow(contentView);
        //设置宽度
        popshare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        popshare.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        popshare.setBackgroundDrawable(new ColorDrawable());
        //外面是否可以背点击
        popshare.setOutsideTouchable(true);
        //能否触摸
        popshare.setTouchable(true);
        //设置可聚焦
        popshare.setFocusable(true);
        //添加动画
        popshare.setAnimationStyle(R.style.AnimBottom);
        //监听关闭事件
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the popup closes (button, outside tap or back key), restoring the
                // full opacity that was lowered after showing.
                setWindowAlph(1f);
            }
        });
        //设置点击事件
        contentView.findViewById(R.id.im_vellevia).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The extra "type" is put as the String "1" here, while the login path
                        // below passes "type" as the int 2.
                        bundle.putString("type", "1");
                        IntentUtil.gotoActivity(context, CreateBookActivity.class, bundle);
                        // Dismissed after starting the activity; the dismiss listener then
                        // restores window alpha.
                        popshare.dismiss();
                    }
                });
        //设置点击事件
        contentView.findViewById(R.id.im_shuqi).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gate on the stored login's pf_type (see ShuQiUtils.isShuqi): only then
                        // does the user go straight to UpDataBookActivity.
                        if (ShuQiUtils.isShuqi()) {
                            IntentUtil.gotoActivity(context, UpDataBookActivity.class);
                        } else {
                            // Confirming the dialog opens ShuqiLoginActivity with int extra "type"
                            // = 2; cancelling does nothing beyond closing the dialog.
                            ConfimDialog.getInstance().setContent("抱歉你还未绑定书旗账号，请先绑定书旗账号").
                                    setTitle("码字锁定").setTvConfim("绑定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                                @Override
                                public void onSure() {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 2);
                                    IntentUtil.gotoActivity(context, ShuqiLoginActivity.class,bundle);
                                }

                                @Override
                                public void onCancel() {

                                }
                            }).show(context);
                        }
                        // Runs in both branches, so the popup closes whether the activity was
                        // started or the dialog was shown; the dialog is shown on the context, not
                        // inside the popup.
                        popshare.dismiss();
                    }
                });
        //设置点击事件
        contentView.findViewById(R.id.cencel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                    }
                });
        //关闭
        contentView.findViewById(R.id.root).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks on the layout's root close the popup too; taps on the child
                        // buttons reach their own listeners instead.
                        popshare.dismiss();
                    }
                });
        // Anchored to the decor view's root, so no particular anchor view is needed;
        // Gravity.CENTER with zero offsets puts it in the middle of the window.
        popshare.showAtLocation(((Activity) context).getWindow().getDecorView()
                .getRootView(), Gravity.CENTER, 0, 0);
        // Dimming happens after showing; the dismiss listener reverses it.
        setWindowAlph(0.88f);
    }
    //选择绑定平台
    public void postBindingPlatform(String book_uuid) {
        // Lets the user pick a platform for the book identified by book_uuid. The book row is read
        // once when the popup opens, and its title is sent if the first platform button is tapped.
        View contentView = LayoutInflater.from(context).inflate(R.layout.guanzhu_binding_platform, null);
        // Captured by the click listener below, which passes its title together with book_uuid.
        BookListBean bookListBean=CreateUtlis.selectBook(book_uuid);
        final PopupWindow popshare = new PopupWindow(contentView);
        //设置宽度
        popshare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        popshare.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        popshare.setBackgroundDrawable(new ColorDrawable());
        //外面是否可以背点击
        popshare.setOutsideTouchable(true);
        //能否触摸
        popshare.setTouchable(true);
        //设置可聚焦
        popshare.setFocusable(true);
        //添加动画
        popshare.setAnimationStyle(R.style.AnimBottom);
        //监听关闭事件
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });
        TextView tvLink = contentView.findViewById(R.id.tv_link);
        tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线,加这个字体不失真
        // setFlags on the line above replaces every paint flag, anti-aliasing included, so
        // anti-aliasing has to be switched back on after it, not before.
        tvLink.getPaint().setAntiAlias(true); //抗锯齿
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Opens ArticleActivity with a fixed "feedId", stored through putSerializable as a
                // String.
                bundle.putSerializable("feedId", "30694");
                IntentUtil.gotoActivity(context, ArticleActivity.class, bundle);
                popshare.dismiss();
            }
        });
        //设置点击事件
        contentView.findViewById(R.id.im_shuqi).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the OAuth verification for this book's title and uuid; everything
                        // after that is handled inside MaziNetUtlis.
                        MaziNetUtlis.getOauthVerify(context,bookListBean.getTitle(),book_uuid);
                        popshare.dismiss();
                    }
                });
        contentView.findViewById(R.id.im_more).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Other platforms only show a toast and close the popup.
                        ToastUtil.showToast(context, "更多平台待开放中...");
                        popshare.dismiss();
                    }
                });

        //设置点击事件
        contentView.findViewById(R.id.cencel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                    }
                });
        //关闭
        contentView.findViewById(R.id.root).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                    }
                });
        popshare.showAtLocation(((Activity) context).getWindow().getDecorView()
                .getRootView(), Gravity.CENTER, 0, 0);
        setWindowAlph(0.88f);
    }
    //确认书名并提交绑定
    public void postBindingDenglu(String title, String book_uuid) {
        // Shows an editable title prefilled with the given title. The submit button sends whatever
        // the field holds when tapped, not the original argument.
        View contentView = LayoutInflater.from(context).inflate(R.layout.guanzhu_binding_login, null);
        final PopupWindow popshare = new PopupWindow(contentView);
        //设置宽度
        popshare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        popshare.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        popshare.setBackgroundDrawable(new ColorDrawable());
        //外面是否可以背点击
        popshare.setOutsideTouchable(true);
        //能否触摸
        popshare.setTouchable(true);
        //设置可聚焦
        popshare.setFocusable(true);
        //添加动画
        popshare.setAnimationStyle(R.style.AnimBottom);
        //监听关闭事件
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });
        TextView tvLink = contentView.findViewById(R.id.tv_link);
        final EditText tv_title = contentView.findViewById(R.id.tv_title);
        // Only a prefill; the user may change it before submitting.
        tv_title.setText(title);
        tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线,加这个字体不失真
        tvLink.getPaint().setAntiAlias(true); //抗锯齿
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In this popup the underlined link only closes the popup.
                popshare.dismiss();
            }
        });
        //设置点击事件
        contentView.findViewById(R.id.tv_back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is read at click time, so edits are sent as typed, an empty
                        // string included.
                        MaziNetUtlis.postBookBinding(context, tv_title.getText().toString(), book_uuid);
                        popshare.dismiss();
                    }
                });

        //设置点击事件
        contentView.findViewById(R.id.cencel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                    }
                });
        //关闭
        contentView.findViewById(R.id.root).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                    }
                });
        popshare.showAtLocation(((Activity) context).getWindow().getDecorView()
                .getRootView(), Gravity.CENTER, 0, 0);
        setWindowAlph(0.88f);
    }

    //绑定成功
    public void postBindingSucceeded() {

        // Result popup after a successful binding. Its confirm button also finishes the hosting
        // activity when that is a PlatformWebViewActivity.
        View contentView = LayoutInflater.from(context).inflate(R.layout.guanzhu_binding_succeeded, null);
        final PopupWindow popshare = new PopupWindow(contentView);
        //设置宽度
        popshare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        popshare.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        popshare.setBackgroundDrawable(new ColorDrawable());
        //外面是否可以背点击
        popshare.setOutsideTouchable(true);
        //能否触摸
        popshare.setTouchable(true);
        //设置可聚焦
        popshare.setFocusable(true);
        //添加动画
        popshare.setAnimationStyle(R.style.AnimBottom);
        //监听关闭事件
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });

        //设置点击事件
        contentView.findViewById(R.id.tv_back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishing applies only when the popup was opened from
                        // PlatformWebViewActivity; from any other activity this button just closes
                        // the popup.
                        if (context instanceof PlatformWebViewActivity) {
                            ((PlatformWebViewActivity) context).finish();
                        }
                        // Dismissed after finish() as well, so the dismiss listener still resets
                        // the window alpha.
                        popshare.dismiss();
                    }
                });

        //设置点击事件
        contentView.findViewById(R.id.cencel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                    }
                });
        //关闭
        contentView.findViewById(R.id.root).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                    }
                });
        popshare.showAtLocation(((Activity) context).getWindow().getDecorView()
                .getRootView(), Gravity.CENTER, 0, 0);
        setWindowAlph(0.88f);
    }

    //绑定失败
    public void postBindingFailed() {

        // Same behaviour as the success popup, with the failure layout.
        View contentView = LayoutInflater.from(context).inflate(R.layout.guanzhu_binding_failed, null);
        final PopupWindow popshare = new PopupWindow(contentView);
        //设置宽度
        popshare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        popshare.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        popshare.setBackgroundDrawable(new ColorDrawable());
        //外面是否可以背点击
        popshare.setOutsideTouchable(true);
        //能否触摸
        popshare.setTouchable(true);
        //设置可聚焦
        popshare.setFocusable(true);
        //添加动画
        popshare.setAnimationStyle(R.style.AnimBottom);
        //监听关闭事件
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });

        //设置点击事件
        contentView.findViewById(R.id.tv_back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same rule as the success popup: only a PlatformWebViewActivity host is
                        // finished.
                        if (context instanceof PlatformWebViewActivity) {
                            ((PlatformWebViewActivity) context).finish();
                        }
                        popshare.dismiss();
                    }
                });

        //设置点击事件
        contentView.findViewById(R.id.cencel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                    }
                });
        //关闭
        contentView.findViewById(R.id.root).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                    }
                });
        popshare.showAtLocation(((Activity) context).getWindow().getDecorView()
                .getRootView(), Gravity.CENTER, 0, 0);
        setWindowAlph(0.88f);
    }

    //解除绑定
    public void postBindingUnbind(String book_uuid) {
        // Asks the user to confirm removing a book's binding, showing the book's name from the
        // cached list.
        View contentView = LayoutInflater.from(context).inflate(R.layout.guanzhu_binding_unbind, null);
        final PopupWindow popshare = new PopupWindow(contentView);
        //设置宽度
        popshare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        popshare.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        popshare.setBackgroundDrawable(new ColorDrawable());
        //外面是否可以背点击
        popshare.setOutsideTouchable(true);
        //能否触摸
        popshare.setTouchable(true);
        //设置可聚焦
        popshare.setFocusable(true);
        //添加动画
        popshare.setAnimationStyle(R.style.AnimBottom);
        //监听关闭事件
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });

        TextView tvName = contentView.findViewById(R.id.tv_name);
        // ShuQiUtils.getTitle falls back to the uuid itself, so a book missing from the
        // "shuqilist" cache is shown by its raw uuid.
        tvName.setText(ShuQiUtils.getTitle(context, book_uuid));
        //设置点击事件
        contentView.findViewById(R.id.tv_back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming sends the unbind request for this uuid, and the popup is
                        // dismissed as soon as the call returns.
                        MaziNetUtlis.postBookBindingDel(context, book_uuid);
                        popshare.dismiss();
                    }
                });

        //设置点击事件
        contentView.findViewById(R.id.cencel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                    }
                });
        //关闭
        contentView.findViewById(R.id.root).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                    }
                });
        popshare.showAtLocation(((Activity) context).getWindow().getDecorView()
                .getRootView(), Gravity.CENTER, 0, 0);
        setWindowAlph(0.88f);
    }

    //设置窗口的透明度
    private void setWindowAlph(float alphaNumb) {
        //设置屏幕透明度
        WindowManager.LayoutParams params = ((Activity) context).getWindow()
                .getAttributes();
        // An alpha below 1 makes the whole activity window translucent behind the popup. The
        // changed attributes only take effect once they are passed back through setAttributes.
        params.alpha = alphaNumb;
        ((Activity) context).getWindow().setAttributes(params);
    }
}
