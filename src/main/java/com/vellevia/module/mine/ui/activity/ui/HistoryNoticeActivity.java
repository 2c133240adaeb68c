/*
 * Shows a message history list through the presenter and runs a prize-code panel with firework
 * effects. doAction must run first, because it sets the context, the permission helper and every
 * click handler, which DuiJiang and yanhua then rely on. DuiJiang shows the panel, writes the code
 * and schedules ten clicks on the five firework buttons. Each click runs yanhua, which fires five
 * particle bursts from the clicked view. From the panel the code can be copied to the clipboard,
 * and a long press asks for storage permission before capturing the screen.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityHistoryNoticeBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.HistoryNoticePersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.HistoryNoticeView;
import com.vellevia.module.mine.ui.model.MessagemoduleFeedBean;
import com.vellevia.util.ShootUtils;
import com.vellevia.util.ToastUtil;
import com.plattysoft.leonids.ParticleSystem;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 历史消息列表
 */
public class HistoryNoticeActivity extends BaseActivity implements HistoryNoticeView {


    private ActivityHistoryNoticeBinding mBinding;

    private HistoryNoticePersenter mPersenter;

    /**
     * Set to this activity in doAction and cast to Activity for RxPermissions, ParticleSystem and
     * the screenshot helper.
     */
    private Context context;

    /**
     * Filled from the "type" extra and passed unchanged to the presenter; null if the extra is
     * missing.
     */
    private String type;

    /**
     * Created in doAction before the long-press handler that uses it is attached.
     */
    RxPermissions rxPermissions;


    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) mPersenter = new HistoryNoticePersenter(this);
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_history_notice;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        this.context = HistoryNoticeActivity.this;
        rxPermissions = new RxPermissions((Activity) context);

        // The binding, fragment manager and type go to the presenter in one call; the activity
        // keeps no list state itself.
        mPersenter.init(mBinding, getSupportFragmentManager(), type);
        // All five buttons share one handler, yanhua, so a click on any of them bursts particles
        // from that button's position; DuiJiang drives them with performClick.
        mBinding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yanhua(view);
            }
        });

        mBinding.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yanhua(view);
            }
        });

        mBinding.btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yanhua(view);
            }
        });

        mBinding.btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yanhua(view);
            }
        });

        mBinding.btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yanhua(view);
            }
        });

        //点击取消
        mBinding.rl.cencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only hides the panel; the code text stays set until the next DuiJiang overwrites
                // it.
                mBinding.rl.rlRoot.setVisibility(View.GONE);
            }
        });

        //复制兑奖码
        mBinding.rl.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("text", mBinding.rl.tvCode.getText().toString()));
                ToastUtil.showToast(context, "已成功复制到剪切板");

            }
        });
//长按保存截图
        mBinding.rl.rlRoot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The request is asynchronous; the Boolean is true only when the permission is
                // granted, and only then is the screen captured.
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean s) throws Exception {
                                if (s) {
                                    ShootUtils.captureScreen((Activity) context);
                                    ToastUtil.showToast(context, "保存截图成功");
                                } else {
                                    ToastUtil.showToast(context, "保存截图需要获取存储权限");
                                }
                            }
                        });
                // Returning false reports the long press as not consumed.
                return false;
            }


        });


    }

    /**
     * 兑奖
     */
    public void DuiJiang(MessagemoduleFeedBean.MessagesBean messagesBean) {

        mBinding.rl.rlRoot.setVisibility(View.VISIBLE);
        mBinding.rl.tvCode.setText(messagesBean.getReply_content());

        // Each new Handler() binds to the calling thread's Looper, so DuiJiang must run on a
        // thread that has one, such as the main thread. Delays do not follow source order: the
        // first round fires btn2 at 200 ms, btn at 500, btn4 at 700, btn3 at 800 and btn5 at 1000.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.btn.performClick();
            }
        }, 500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.btn2.performClick();
            }
        }, 200);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.btn3.performClick();
            }
        }, 800);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.btn4.performClick();
            }
        }, 700);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.btn5.performClick();
            }
        }, 1000);


        // The second round repeats the same order 1000 ms later, from 1200 to 2000 ms, so the show
        // spans two seconds and ten bursts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.btn.performClick();
            }
        }, 1500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.btn2.performClick();
            }
        }, 1200);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.btn3.performClick();
            }
        }, 1800);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.btn4.performClick();
            }
        }, 1700);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.btn5.performClick();
            }
        }, 2000);

    }

    /**
     * Builds five particle systems that differ only in drawable. Each holds up to 100 particles
     * that live 800 ms, scale between 0.7 and 1.3, move at 0.1 to 0.25 px per ms, spin at 90 to
     * 180 degrees per second and fade over their last 200 ms.
     */
    private void yanhua(View view) {

        ParticleSystem ps1 = new ParticleSystem((Activity) context, 100, R.drawable.star_pink, 800);
        ps1.setScaleRange(0.7f, 1.3f);
        ps1.setSpeedRange(0.1f, 0.25f);
        ps1.setRotationSpeedRange(90, 180);
        ps1.setFadeOut(200, new AccelerateInterpolator());
        // oneShot emits 70 particles at once from the view, so one yanhua call emits 350 and a
        // full DuiJiang run of ten clicks emits 3500.
        ps1.oneShot(view, 70);


        ParticleSystem ps2 = new ParticleSystem((Activity) context, 100, R.drawable.star_white, 800);
        ps2.setScaleRange(0.7f, 1.3f);
        ps2.setSpeedRange(0.1f, 0.25f);
        ps2.setRotationSpeedRange(90, 180);
        ps2.setFadeOut(200, new AccelerateInterpolator());
        ps2.oneShot(view, 70);


        ParticleSystem ps3 = new ParticleSystem((Activity) context, 100, R.drawable.hang, 800);
        ps3.setScaleRange(0.7f, 1.3f);
        ps3.setSpeedRange(0.1f, 0.25f);
        ps3.setRotationSpeedRange(90, 180);
        ps3.setFadeOut(200, new AccelerateInterpolator());
        ps3.oneShot(view, 70);

        ParticleSystem ps4 = new ParticleSystem((Activity) context, 100, R.drawable.lu, 800);
        ps4.setScaleRange(0.7f, 1.3f);
        ps4.setSpeedRange(0.1f, 0.25f);
        ps4.setRotationSpeedRange(90, 180);
        ps4.setFadeOut(200, new AccelerateInterpolator());
        ps4.oneShot(view, 70);

        ParticleSystem ps5 = new ParticleSystem((Activity) context, 100, R.drawable.red, 800);
        ps5.setScaleRange(0.7f, 1.3f);
        ps5.setSpeedRange(0.1f, 0.25f);
        ps5.setRotationSpeedRange(90, 180);
        ps5.setFadeOut(200, new AccelerateInterpolator());
        ps5.oneShot(view, 70);


    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        // Read before doAction, which passes it to the presenter.
        this.type = bundle.getString("type");
    }

}
