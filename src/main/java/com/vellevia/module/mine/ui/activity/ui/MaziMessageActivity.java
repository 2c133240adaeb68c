/*
 * Screen with five buttons that each set off a burst of particle effects, plus an overlay panel
 * that can be dismissed, whose code text can be copied to the clipboard, and which saves a
 * screenshot on long press once storage permission is granted. getPresenter and initDatabinding
 * build the presenter and binding lazily, and doAction wires every listener. doAction uses
 * mPersenter and mBinding with no null checks, so both must exist before it runs. The listeners
 * and yanhua all read the context field that doAction sets.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMaziMessageBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.MaziMessagePersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.MaziMessageView;
import com.vellevia.util.ShootUtils;
import com.vellevia.util.ToastUtil;
import com.plattysoft.leonids.ParticleSystem;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class MaziMessageActivity extends BaseActivity implements MaziMessageView {
    private MaziMessagePersenter mPersenter;
    private ActivityMaziMessageBinding mBinding;
    /**
     * Holds this activity itself once doAction runs; the listeners and yanhua cast it back to
     * Activity.
     */
    private Context context;
    /**
     * Built in doAction from this activity; only the long-press listener uses it, to ask for
     * storage permission.
     */
    RxPermissions rxPermissions;
    /**
     * Creates the presenter on the first call and returns that same instance on every later call.
     */
    @Override
    public BasePresenter getPresenter() {
        if (mPersenter==null){
            mPersenter=new MaziMessagePersenter(this);
        }
        return mPersenter;
    }



    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mazi_message;
    }

    /**
     * Sets the content view and creates the binding only on the first call, so repeated calls
     * never inflate the layout twice.
     */
    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding==null){
            mBinding= DataBindingUtil.setContentView(this,getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Must come before rxPermissions is built and before any listener can fire, because all of
        // them read context.
        context=this;
        rxPermissions = new RxPermissions((Activity) context);
        // Hands the activity and binding to the presenter; mPersenter must already have been
        // created by getPresenter.
        mPersenter.init(this,mBinding);
        // All five buttons share the same handler, and the burst is launched from whichever button
        // was clicked.
        mBinding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yanhua(v);
            }
        });

        mBinding.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yanhua(v);
            }
        });

        mBinding.btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yanhua(v);
            }
        });

        mBinding.btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yanhua(v);
            }
        });

        mBinding.btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yanhua(v);
            }
        });

        mBinding.rl.cencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the overlay panel; nothing in this class makes it visible again.
                mBinding.rl.rlRoot.setVisibility(View.GONE);
            }
        });

        mBinding.rl.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text tvCode shows at the moment of the click as plain text with the
                // label "text", replacing the current primary clip.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("text", mBinding.rl.tvCode.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtil.showToast(context,"已成功复制到剪切板");
            }
        });

        mBinding.rl.rlRoot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The result arrives later in the consumer: true means the permission is granted,
                // false means it was refused.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)//通过rxpermissions第三方库请求Manifest.permission.WRITE_EXTERNAL_STORAGE动态权限
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // Capture happens only after the grant; on refusal a toast
                                    // explains that storage permission is needed.
                                    ShootUtils.captureScreen((Activity) context);
                                    ToastUtil.showToast(context,"保存截图成功");
                                } else {
                                    ToastUtil.showToast(context,"保存截图需要获取存储权限");
                                }
                            }
                        });

                // Returning false reports the long press as not consumed, even though the
                // permission request has already been started.
                return false;
            }
        });
    }

    /**
     * Fires five one-shot particle systems from the view v, each with a different drawable but the
     * same settings. Each system allows at most 100 particles that live 800 ms and fade out over
     * their last 200 ms on an accelerating curve. Each shot emits 70 particles, so one tap sends
     * out 5 × 70 = 350 particles. Scale varies from 0.7 to 1.3, speed from 0.1 to 0.25, and
     * rotation from 90 to 180 degrees per second.
     */
    private void yanhua(View v) {
        ParticleSystem ps = new ParticleSystem((Activity)context, 100, R.drawable.star_pink, 800);
        ps.setScaleRange(0.7f, 1.3f);
        ps.setSpeedRange(0.1f, 0.25f);
        ps.setRotationSpeedRange(90, 180);
        ps.setFadeOut(200, new AccelerateInterpolator());
        ps.oneShot(v, 70);

        ParticleSystem ps2 = new ParticleSystem((Activity)context, 100, R.drawable.star_white, 800);
        ps2.setScaleRange(0.7f, 1.3f);
        ps2.setSpeedRange(0.1f, 0.25f);
        ps2.setRotationSpeedRange(90, 180);
        ps2.setFadeOut(200, new AccelerateInterpolator());
        ps2.oneShot(v, 70);

        ParticleSystem ps3 = new ParticleSystem((Activity)context, 100, R.drawable.hang, 800);
        ps3.setScaleRange(0.7f, 1.3f);
        ps3.setSpeedRange(0.1f, 0.25f);
        ps3.setRotationSpeedRange(90, 180);
        ps3.setFadeOut(200, new AccelerateInterpolator());
        ps3.oneShot(v, 70);

        ParticleSystem ps4 = new ParticleSystem((Activity)context, 100, R.drawable.lu, 800);
        ps4.setScaleRange(0.7f, 1.3f);
        ps4.setSpeedRange(0.1f, 0.25f);
        ps4.setRotationSpeedRange(90, 180);
        ps4.setFadeOut(200, new AccelerateInterpolator());
        ps4.oneShot(v, 70);

        ParticleSystem ps5 = new ParticleSystem((Activity)context, 100, R.drawable.red, 800);
        ps5.setScaleRange(0.7f, 1.3f);
        ps5.setSpeedRange(0.1f, 0.25f);
        ps5.setRotationSpeedRange(90, 180);
        ps5.setFadeOut(200, new AccelerateInterpolator());
        ps5.oneShot(v, 70);
    }
}
