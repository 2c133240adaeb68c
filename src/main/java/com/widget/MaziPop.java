/*
 * Builds bottom-animated PopupWindows over an Activity for a staged challenge: giving up, failing,
 * winning and an unlock summary. Each method inflates its own layout, fills text views from the
 * bean it is given and wires the buttons. It then shows the popup centred on the decor view and
 * dims the host window, and every dismiss listener sets the alpha back to 1.0. Exit and continue
 * choices are reported through the Tuichu callback. The context must be an Activity, because the
 * constructor and every show path cast it.
 */
package com.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.mazi.Utlis.MaZiStatisticsUtils;
import com.vellevia.mazi.activity.MaZiCGShareActivity;
import com.vellevia.mazi.model.LockBean;
import com.vellevia.mazi.model.RacingQueryBean;
import com.vellevia.mazi.model.RacingStartBean;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class MaziPop {
    private Context context;

    /**
     * Created once per MaziPop from the Activity; WinPop's share button uses it to request storage
     * permission.
     */
    RxPermissions rxPermissions;

    public MaziPop(Context context) {
        this.context = context;
        rxPermissions=new RxPermissions( (Activity) context);
    }

    /**
     * Changes the alpha of the whole Activity window: values below 1.0 fade it behind a popup, and
     * 1.0 restores it.
     */
    private void setWindowAlph(float alphaNumb) {
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = alphaNumb;
        ((Activity) context).getWindow().setAttributes(params);
    }

    /**
     * time is shown as given, and number is subtracted from the target word count to show how many
     * remain.
     */
    public void GiveUpPop(RacingQueryBean racingQueryBean,String time,int number, final Tuichu tuichu){
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_give_up_layout, null);
        final PopupWindow popshare = new PopupWindow(contentView);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, which give full width and a height fitted
        // to the layout.
        popshare.setWidth(-1);
        popshare.setHeight(-2);
        // A background drawable lets this focusable, outside-touchable popup be closed by a tap
        // outside or a back press, even on older platform versions; dismissal runs the listener
        // below.
        popshare.setBackgroundDrawable(new ColorDrawable());
        popshare.setOutsideTouchable(true);
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1.0f);

            }
        });

        TextView tvCheckpoint= (TextView) contentView.findViewById(R.id.tv_checkpoint);
        TextView tvTarget= (TextView) contentView.findViewById(R.id.tv_target);
        TextView tvNumber= (TextView) contentView.findViewById(R.id.tv_number);
        TextView tvTime= (TextView) contentView.findViewById(R.id.tv_time);
        // The hundreds range of next_sub_type picks a difficulty prefix for 100–499; other values
        // get no prefix, only the stage number.
        if (racingQueryBean.getNext_sub_type()>=100 && racingQueryBean.getNext_sub_type()<200){
            tvCheckpoint.append("入门 · 第");

        }else if (racingQueryBean.getNext_sub_type()>=200 && racingQueryBean.getNext_sub_type()<300){
            tvCheckpoint.append("简单 · 第");
        }else if (racingQueryBean.getNext_sub_type()>=300 && racingQueryBean.getNext_sub_type()<400){
            tvCheckpoint.append("普通 · 第");
        }else if (racingQueryBean.getNext_sub_type()>=400 && racingQueryBean.getNext_sub_type()<500){
            tvCheckpoint.append("困难 · 第");
        }

        // The stage number is the remainder modulo 100: 305 gives the 300–399 prefix followed by
        // 5.
        tvCheckpoint.append(racingQueryBean.getNext_sub_type()%100+"关");
        tvTarget.setText("目标："+racingQueryBean.getNext_words()+"字");
        tvTime.setText(time);

        // The remaining count is the target minus number, floored at zero: a target of 500 with
        // number 620 shows 0, and with number 120 it shows 380.
        int zishu=racingQueryBean.getNext_words()-number;
        if (zishu>=0)  {
            tvNumber.setText(""+zishu);
        }else {
            tvNumber.setText("0");

        }

        //关闭
        contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        //退出闯关
        contentView.findViewById(R.id.im_end).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismissal, so the window is still dimmed while tuichu
                // executes.
                tuichu.tuichu();
                popshare.dismiss();

            }
        });

        //空白处
        contentView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        if (!popshare.isShowing()){
            // Anchored at the decor root with Gravity.CENTER and zero offsets; the window is
            // dimmed only after the popup is shown.
            popshare.showAtLocation(((Activity)context).getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
            setWindowAlph(0.88f);
        }
    }


    /**
     * Offers both exit and continue, and the coin total is read directly from the bean.
     */
    public void FailurePop(RacingStartBean bean,final Tuichu tuichu){
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_failure_layout, null);
        final PopupWindow popshare = new PopupWindow(contentView);
        popshare.setWidth(-1);
        popshare.setHeight(-2);
        popshare.setBackgroundDrawable(new ColorDrawable());
        // Neither outside-touchable nor focusable, so a tap outside does not dismiss it; only the
        // close, no and yes buttons do.
        popshare.setOutsideTouchable(false);
        popshare.setTouchable(true);
        popshare.setFocusable(false);
        popshare.setAnimationStyle(R.style.AnimBottom);
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1.0f);

            }
        });

        TextView tvMoney= (TextView) contentView.findViewById(R.id.tv_money);
        TextView tvDesc= (TextView) contentView.findViewById(R.id.tv_desc);
        TextView tvNo= (TextView) contentView.findViewById(R.id.tv_no);
        TextView tvYes= (TextView) contentView.findViewById(R.id.tv_yes);

        tvMoney.setText(""+bean.getSum_coins());

        //关闭
        contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        //不，退出
        contentView.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tuichu.tuichu();
                popshare.dismiss();

            }
        });
        //呵呵，继续
        contentView.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jixu reports the continue choice; like the exit button, it runs before the popup
                // is dismissed.
                tuichu.Jixu();
                popshare.dismiss();

            }
        });

        contentView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        if (!popshare.isShowing()){
            popshare.showAtLocation(((Activity)context).getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
            setWindowAlph(0.88f);
        }
    }
    /**
     * The same shell as FailurePop, plus a share button; the figures come from the bean's
     * settlement.
     */
    public void WinPop(final RacingStartBean racingStartBean,final Tuichu tuichu){

        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_win_layout, null);
        final PopupWindow popshare = new PopupWindow(contentView);
        popshare.setWidth(-1);
        popshare.setHeight(-2);
        popshare.setBackgroundDrawable(new ColorDrawable());
        popshare.setOutsideTouchable(false);
        popshare.setTouchable(true);
        popshare.setFocusable(false);
        popshare.setAnimationStyle(R.style.AnimBottom);
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1.0f);

            }
        });

        TextView tvMoney= (TextView) contentView.findViewById(R.id.tv_money);
        TextView tvRank= (TextView) contentView.findViewById(R.id.tv_rank);
        TextView tvTime= (TextView) contentView.findViewById(R.id.tv_time);
        TextView tvTimeAge= (TextView) contentView.findViewById(R.id.tv_time_age);
        TextView tv2= (TextView) contentView.findViewById(R.id.tv2);

        TextView tvNo= (TextView) contentView.findViewById(R.id.tv_no);
        TextView tvYes= (TextView) contentView.findViewById(R.id.tv_yes);
        ImageView shareView= (ImageView) contentView.findViewById(R.id.share);


        // Uses the same hundreds-range mapping as GiveUpPop, but writes a completion message into
        // tv2; values outside 100–499 leave tv2 as inflated.
        if (racingStartBean.getNext_sub_type()>=100 && racingStartBean.getNext_sub_type()<200){
            tv2.append("成功通关入门试炼");

        }else if (racingStartBean.getNext_sub_type()>=200 && racingStartBean.getNext_sub_type()<300){
            tv2.setText("成功通关简单试炼");
        }else if (racingStartBean.getNext_sub_type()>=300 && racingStartBean.getNext_sub_type()<400){
            tv2.append("成功通关普通试炼");
        }else if (racingStartBean.getNext_sub_type()>=400 && racingStartBean.getNext_sub_type()<500){
            tv2.append("成功通关困难试炼");
        }


        // All four figures come from getSettlement(); the two durations are formatted by
        // MaZiStatisticsUtils.formatTimezh.
        tvMoney.setText(""+racingStartBean.getSettlement().getSum_coins());
        tvRank.setText(""+racingStartBean.getSettlement().getThis_rank());
        tvTime.setText(MaZiStatisticsUtils.formatTimezh(racingStartBean.getSettlement().getTimes()));
        tvTimeAge.setText(MaZiStatisticsUtils.formatTimezh(racingStartBean.getSettlement().getInterval_time()));

        //关闭
        contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        //不，退出
        contentView.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tuichu.tuichu();
                popshare.dismiss();

            }
        });

        //分享
        contentView.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The permission request is asynchronous. Only when storage access is granted does
                // the share screen open, with the bean under the key bean; a refusal shows a toast
                // instead.
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean){
                                    //成功
                                    Bundle bundle=new Bundle();
                                    bundle.putSerializable("bean",racingStartBean);
                                    IntentUtil.gotoActivity(context, MaZiCGShareActivity.class,bundle);
                                }else {
                                    //失败
                                    ToastUtil.showToast(context,"分享长截图需要获取存储权限");

                                }
                            }
                        });


                // The popup is dismissed right after subscribing, without waiting for the
                // permission result.
                popshare.dismiss();
            }
        });
        //呵呵，继续
        contentView.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tuichu.Jixu();
                popshare.dismiss();

            }
        });

        contentView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        if (!popshare.isShowing()){
            popshare.showAtLocation(((Activity)context).getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
            setWindowAlph(0.88f);
        }
    }

    /**
     * Reports a finished lock session; unlike the other popups, it takes no callback.
     */
    public void UnLockPop(LockBean lockBean){
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_unlock_layout, null);

        TextView tvDesc= (TextView) contentView.findViewById(R.id.tv_desc);
        StringBuffer stringBuffer=new StringBuffer();

        // Type 1 reports the locked word count, then the elapsed time; type 2 reports the locked
        // duration, then the word count; any other type leaves the description empty.
        if (lockBean.getType()==1){
            stringBuffer.append("本次锁定"+
                    lockBean.getNumber()
                    +"字，\n");
            stringBuffer.append("共用时"+ MaZiStatisticsUtils.formatTimezh(lockBean.getTime()) +"。");
        }else if (lockBean.getType()==2){
            stringBuffer.append("本次锁定"+ MaZiStatisticsUtils.formatTimezh(lockBean.getTime())+"，\n");
            stringBuffer.append("共码字"+ lockBean.getNumber()+"字。");

        }

        tvDesc.setText(stringBuffer.toString());


        // The text is filled before the popup is built; only the cancel button closes this
        // non-focusable popup.
        final PopupWindow popshare = new PopupWindow(contentView);
        popshare.setWidth(-1);
        popshare.setHeight(-2);
        popshare.setBackgroundDrawable(new ColorDrawable());
        popshare.setOutsideTouchable(false);
        popshare.setTouchable(true);
        popshare.setFocusable(false);
        popshare.setAnimationStyle(R.style.AnimBottom);
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1.0f);

            }
        });


        //知道了
        contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });

        contentView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        if (!popshare.isShowing()){
            popshare.showAtLocation(((Activity)context).getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
            // Dims further than the other popups, to 0.68 instead of 0.88.
            setWindowAlph(0.68f);
        }
    }


    /**
     * Callback for the popups' choices: tuichu for the exit buttons and Jixu for the continue
     * buttons.
     */
    public interface  Tuichu{
        void tuichu();
        void Jixu();
    }
}
