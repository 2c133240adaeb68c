/*
 * Shows a ranking list whose content comes from DataListAPersenter, fed with the "id" extra; the
 * "name" and "type" extras set the title and decide whether the third toolbar icon appears. Two
 * popups hang off the toolbar: window, a small top-right menu for sharing, problem feedback and
 * search, and window2, a bottom sheet with two navigation choices and a cancel button that dims
 * the screen while open. Each toggle builds its popup when the field is null or hidden and
 * otherwise dismisses it. Every popup item dismisses and nulls its field before acting, so the
 * next tap builds a fresh popup.
 */
package com.vellevia.module.bigdata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityDataListaBinding;
import com.vellevia.module.bigdata.persenter.DataListAPersenter;
import com.vellevia.module.bigdata.view.DataListAView;
import com.vellevia.module.find.ui.activity.SearchSubsumeActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.weiboutlis.DensityUtils;

/**
 * 榜单列表
 */

public class DataListActivity extends BaseActivity implements DataListAView {
    private ActivityDataListaBinding mBinding;
    private DataListAPersenter mPersenter;
    private String id;
    private PopupWindow window;
    private PopupWindow window2;
    private String name;
    private String type;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new DataListAPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_data_lista;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // The placeholder gets full width and the status bar height; because these are
        // LinearLayout params, its parent in this layout has to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        mBinding.fakeStatusBar.setLayoutParams(layoutParams);
        // Uses the presenter field directly, so getPresenter must already have created it.
        mPersenter.init(mBinding,this, id);
        // 锁定抽屉为关闭状态
        mBinding.drawerLayout.setDrawerLockMode(1);
        mBinding.imDr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.imShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null field and a popup already closed by an outside touch both lead to
                // building a new popup; a visible one is closed and released instead.
                if (window == null || !window.isShowing()) {
                    initPopuptWindow();
                } else {
                    window.dismiss();
                    window = null;
                }
            }
        });
        // TextUtils.isEmpty is true for both a missing and an empty "type" extra, so only a
        // non-empty type hides the icon.
        if (TextUtils.isEmpty(type)){
            mBinding.imThree.setVisibility(View.VISIBLE);
        }else {
            mBinding.imThree.setVisibility(View.GONE);
        }
        mBinding.imThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (window2 == null || !window2.isShowing()) {
                    initPopuptWindow2();
                } else {
                    window2.dismiss();
                    window2 = null;
                }
            }
        });
        // Leaves the layout's default title in place when no name was passed.
        if (!TextUtils.isEmpty(name)) {
            mBinding.tvTitle.setText("" + name);
        }
    }

    private void initPopuptWindow() {
        // 获取自定义布局的视图
        View customView = View.inflate(getActivity(), R.layout.pop_book_rank, null);
        customView.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
                mPersenter.Share();
            }
        });
        customView.findViewById(R.id.ll_promble).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
                // Feedback opens only for a logged-in user; otherwise this handler does nothing
                // beyond closing the menu.
                if (LoginContext.isLogin(DataListActivity.this)){
                    Bundle bundle=new Bundle();
                    bundle.putString("type","2");
                    // The rank name joins title and subtitle with a hyphen, e.g. "Weekly" and "Top
                    // 100" give "Weekly-Top 100"; it travels together with type "2".
                    bundle.putSerializable("rank_name",mBinding.tvTitle.getText().toString()+"-"+mBinding.tvSubtitle.getText().toString());
                    IntentUtil.gotoActivity(getActivity(), ProblemFeedbackActivity.class,bundle);
                }
            }
        });
        customView.findViewById(R.id.ll_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
                IntentUtil.gotoActivity(getActivity(), SearchSubsumeActivity.class);
            }
        });

        // 创建PopupWindow对象，指定宽度和高度
        window = new PopupWindow(customView);
        // 152dp is converted to pixels for the current screen density, and the height follows the
        // content.
        window.setWidth(DensityUtils.dp2px(getActivity(), 152));// 定义宽度
        window.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);// 定义高度
        // A fully transparent background, so only the inflated layout itself is visible.
        ColorDrawable dw = new ColorDrawable(0x00);
        window.setBackgroundDrawable(dw);

        // Focusable and outside-touchable, so a tap outside or the back key can close the menu. It
        // is then placed 8dp from the right edge and 28dp plus the status bar height from the top,
        // e.g. 28dp plus a 24dp bar puts it 52dp down.
        window.setFocusable(true); // 获取焦点

        // 设置允许在外点击消失
        window.setOutsideTouchable(true);

        // 打开popupWindow
        window.showAtLocation(mBinding.drawerLayout, Gravity.TOP | Gravity.RIGHT, DensityUtils.dp2px(getActivity(), 8),
                DensityUtils.dp2px(getActivity(), 28) + DensityUtils.getStatusBarHeight(getActivity()));
    }

    /**
     * Anchored to the decor view's root at the bottom centre with zero offsets, at full width and
     * content height, and it slides with the AnimBottom style.
     */
    public void initPopuptWindow2() {
        // 获取自定义布局的视图
        View customView = View.inflate(getActivity(), R.layout.view_book_popup, null);

        customView.findViewById(R.id.tv_nan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window2.dismiss();
                window2 = null;
                IntentUtil.gotoActivity(getActivity(), SearchSubsumeActivity.class);
            }
        });
        customView.findViewById(R.id.tv_nv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window2.dismiss();
                window2 = null;
                IntentUtil.gotoActivity(getActivity(), BookCategoryActivity.class);
            }
        });
        // 取消按钮
        customView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 销毁弹出框
                window2.dismiss();
                window2 = null;
            }
        });
        // 创建PopupWindow对象，指定宽度和高度
        window2 = new PopupWindow(customView);
        window2.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);// 定义宽度
        window2.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);// 定义高度
        window2.setBackgroundDrawable(new ColorDrawable());
        window2.setOutsideTouchable(true);
        window2.setTouchable(true);
        // 设置焦点
        window2.setFocusable(true);
        // 设置动画
        window2.setAnimationStyle(R.style.AnimBottom);
        // 添加消失监听器
        window2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal path, including outside taps and the back key, so the
                // 0.88 dimming applied at the end of initPopuptWindow2 is undone whenever the
                // sheet closes.
                setWindowAlph((float) 1);
            }
        });
        window2.showAtLocation(getActivity().getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the whole activity window after showing, e.g. alpha 0.88 leaves it at 88% opacity
        // behind the sheet.
        setWindowAlph((float) 0.88);
    }

    private void setWindowAlph(float alphaNumb) {
        // The attributes object is changed and then written back through setAttributes, which is
        // what makes the new alpha take effect.
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = alphaNumb;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // Each key missing from the extras yields null: id then reaches the presenter as null,
        // name leaves the title unchanged and type keeps the third icon visible.
        id = extras.getString("id");
        name = extras.getString("name");
        type=extras.getString("type");
    }

    @Override
    public boolean getStatusBar() {
        // Overrides the base class flag to true, alongside the fake status bar placeholder sized
        // in doAction.
        return true;
    }
}
