/*
 * Shows a tipping dialog with three price tiers of 10, 100 and 1000 coins per unit, and a quantity
 * field that scales the selected tier. The choice of tier lives in the static dashangTypeSelected
 * and is mirrored to SpUtil under SEND_DASHANG_PROP, using coin or flower codes according to
 * creatorSex. Each quantity edit rewrites the selected tier's label, and getDashangNumber later
 * parses the total back out of that label text. resetYuE fetches the balance asynchronously, puts
 * it in tv_dashang_yu_e and broadcasts it on EventBus. onCreate must run before getDashangNumber
 * or getYuE, because they read views found there.
 */
package com.zalravan.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.ailpay.ui.MyChargeAct;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.LoginContext;
import com.vellevia.util.SpUtil;
import com.google.gson.Gson;
import com.zalravan.Bean.YuE;
import com.zalravan.net.WangYiApiService;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DashangDialog extends Dialog {

    private Activity context;

    public Button btn_dashang;

    private EditText et_dashang_number;

    private TextView tv_dashang_yu_e;
    private TextView tv_dashang_one;
    private TextView tv_dashang_some;
    private TextView tv_dashang_many;

    private ImageView iv_dashang_oneselected;
    private ImageView iv_dashang_someselected;
    private ImageView iv_dashang_manyselected;

    private RelativeLayout rl_one;
    private RelativeLayout rl_some;
    private RelativeLayout rl_many;
    private RelativeLayout rl_recharge;

    /**
     * Static, so it is shared by every DashangDialog instance; initView resets it to TYPE_ONE each
     * time a dialog is created.
     */
    private static int dashangTypeSelected;

    /**
     * These are the dialog's own tier indexes, 0 to 2, separate from the ChatConstant DASHANG_TYPE
     * codes; the click handlers translate one into the other.
     */
    private static final int TYPE_ONE = 0;
    private static final int TYPE_SOME = 1;
    private static final int TYPE_MANY = 2;
    /**
     * parseCostMoney strips the literal "橙瓜币", not this field, so the two must stay identical or
     * parsing the labels fails.
     */
    private String COIN = "橙瓜币";
    private Gson gson;
    /**
     * Only 0 selects the coin layout and coin codes; any other value selects the flower ones.
     */
    private int creatorSex;//1 男，0 女

    /**
     * Replaced by each call to resetYuE.
     */
    protected Subscription mSubscribe;

    /**
     * context must be an Activity, or the cast throws ClassCastException; initView needs its
     * WindowManager.
     */
    public DashangDialog(Context context, int theme, int creatorSex) {
        super(context, theme);
        this.context = (Activity) context;
        this.creatorSex = creatorSex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView calls findViewById, so both layouts must contain every
        // id looked up there.
        setContentView(creatorSex == 0 ? R.layout.dashang_dialog_coin : R.layout.dashang_dialog_flower);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        gson = new Gson();
        initView();
        initEvent();
    }

    private void initView() {

        dashangTypeSelected = TYPE_ONE;

        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();

        Window window = getWindow();

        // The width spans the whole display, and lp.y is set to the display height; the final
        // position depends on the window gravity coming from the theme.
        lp.width = display.getWidth();
		lp.y = display.getHeight();

        window.setAttributes(lp);
        window.setWindowAnimations(R.style.mystyle);

        tv_dashang_one = (TextView) findViewById(R.id.tv_dashang_one);
        tv_dashang_some = (TextView) findViewById(R.id.tv_dashang_some);
        tv_dashang_many = (TextView) findViewById(R.id.tv_dashang_many);
        tv_dashang_yu_e = (TextView) findViewById(R.id.tv_dashang_yu_e);

        rl_recharge = (RelativeLayout) findViewById(R.id.rl_dashang_recharge);
        rl_one = (RelativeLayout) findViewById(R.id.rl_dashang_one);
        rl_some = (RelativeLayout) findViewById(R.id.rl_dashang_some);
        rl_many = (RelativeLayout) findViewById(R.id.rl_dashang_many);

        btn_dashang = (Button) findViewById(R.id.bt_dashang);
        et_dashang_number = (EditText) findViewById(R.id.et_dashang_number);

        iv_dashang_oneselected = (ImageView) findViewById(R.id.iv_dashang_oneselected);
        iv_dashang_someselected = (ImageView) findViewById(R.id.iv_dashang_someselected);
        iv_dashang_manyselected = (ImageView) findViewById(R.id.iv_dashang_manyselected);
        // The stored code matches the TYPE_ONE reset above, so storage and selection agree before
        // any click.
        if (creatorSex == 0) {
            SpUtil.putInt(context, ChatConstant.SEND_DASHANG_PROP, ChatConstant.DASHANG_TYPE_ONECOIN);
        } else {
            SpUtil.putInt(context, ChatConstant.SEND_DASHANG_PROP, ChatConstant.DASHANG_TYPE_ONEFLOWER);
        }
        // The balance request starts here, so the balance label fills in some time after the
        // dialog appears.
        resetYuE();
    }

    private void initEvent() {
        rl_one.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicking the tier that is already selected does nothing, so the quantity the
                // user typed is kept.
                if (dashangTypeSelected != TYPE_ONE) {
                    dashangTypeSelected = TYPE_ONE;
                    if (creatorSex == 0) {
                        SpUtil.putInt(context, ChatConstant.SEND_DASHANG_PROP, ChatConstant.DASHANG_TYPE_ONECOIN);
                    } else {
                        SpUtil.putInt(context, ChatConstant.SEND_DASHANG_PROP, ChatConstant.DASHANG_TYPE_ONEFLOWER);
                    }
                    iv_dashang_oneselected.setVisibility(View.VISIBLE);
                    iv_dashang_someselected.setVisibility(View.GONE);
                    iv_dashang_manyselected.setVisibility(View.GONE);
                    tv_dashang_one.setBackgroundResource(R.drawable.dashang_tvbar_orange);
                    tv_dashang_some.setBackgroundResource(R.drawable.dashang_tvbar_none);
                    tv_dashang_many.setBackgroundResource(R.drawable.dashang_tvbar_none);
                    // Resetting the quantity to 1 fires the TextWatcher, which rewrites only the
                    // selected label. The next three lines then restore all base prices. For
                    // example, if the some tier with quantity 3 shows 300, switching here sets it
                    // back to 100.
                    et_dashang_number.setText("1");
                    tv_dashang_one.setText("10" + COIN);
                    tv_dashang_some.setText("100" + COIN);
                    tv_dashang_many.setText("1000" + COIN);
                }
            }
        });

        rl_some.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dashangTypeSelected != TYPE_SOME) {
                    dashangTypeSelected = TYPE_SOME;
                    if (creatorSex == 0) {
                        SpUtil.putInt(context, ChatConstant.SEND_DASHANG_PROP, ChatConstant.DASHANG_TYPE_SOMECOIN);
                    } else {
                        SpUtil.putInt(context, ChatConstant.SEND_DASHANG_PROP, ChatConstant.DASHANG_TYPE_SOMEFLOWER);
                    }
                    iv_dashang_oneselected.setVisibility(View.GONE);
                    iv_dashang_someselected.setVisibility(View.VISIBLE);
                    iv_dashang_manyselected.setVisibility(View.GONE);
                    tv_dashang_one.setBackgroundResource(R.drawable.dashang_tvbar_none);
                    tv_dashang_some.setBackgroundResource(R.drawable.dashang_tvbar_orange);
                    tv_dashang_many.setBackgroundResource(R.drawable.dashang_tvbar_none);
                    et_dashang_number.setText("1");
                    tv_dashang_some.setText("100" + COIN);
                    tv_dashang_one.setText("10" + COIN);
                    tv_dashang_many.setText("1000" + COIN);
                }
            }
        });

        rl_many.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dashangTypeSelected != TYPE_MANY) {
                    dashangTypeSelected = TYPE_MANY;
                    if (creatorSex == 0) {
                        SpUtil.putInt(context, ChatConstant.SEND_DASHANG_PROP, ChatConstant.DASHANG_TYPE_MANYCOIN);
                    } else {
                        SpUtil.putInt(context, ChatConstant.SEND_DASHANG_PROP, ChatConstant.DASHANG_TYPE_MANYFLOWER);
                    }
                    iv_dashang_oneselected.setVisibility(View.GONE);
                    iv_dashang_someselected.setVisibility(View.GONE);
                    iv_dashang_manyselected.setVisibility(View.VISIBLE);
                    tv_dashang_one.setBackgroundResource(R.drawable.dashang_tvbar_none);
                    tv_dashang_some.setBackgroundResource(R.drawable.dashang_tvbar_none);
                    tv_dashang_many.setBackgroundResource(R.drawable.dashang_tvbar_orange);
                    et_dashang_number.setText("1");
                    tv_dashang_many.setText("1000" + COIN);
                    tv_dashang_one.setText("10" + COIN);
                    tv_dashang_some.setText("100" + COIN);
                }
            }
        });

        et_dashang_number.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only empty text or exactly "0" becomes 1, so "00" parses to 0 and the label
                // shows 0. For example, "3" in TYPE_SOME gives 3 * 100 and shows 300 followed by
                // COIN. parseInt throws NumberFormatException on text that is not a plain int.
                String temp = (TextUtils.isEmpty(s) || "0".equals(s.toString())) ? "1" : s.toString();
                int number = Integer.parseInt(temp);
                switch (dashangTypeSelected) {
                    case TYPE_ONE:
                        tv_dashang_one.setText((number * 10) + COIN);
                        break;
                    case TYPE_SOME:
                        tv_dashang_some.setText((number * 100) + COIN);
                        break;
                    case TYPE_MANY:
                        tv_dashang_many.setText((number * 1000) + COIN);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rl_recharge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The charge screen opens only for a logged-in user, but the dialog is dismissed
                // in either case.
                if (LoginContext.isLogin(context)) {
                    context.startActivity(new Intent(context, MyChargeAct.class));
                }
                dismiss();
            }
        });
    }

    /**
     * Removes the currency suffix and parses what is left; for example, "300橙瓜币" gives 300. It
     * throws NumberFormatException if the remainder is not an int.
     */
    private int parseCostMoney(String costMoney) {
        return Integer.parseInt(costMoney.replace("橙瓜币", ""));
    }

    /**
     * Takes the total from the selected tier's label, so it reflects quantity times price as last
     * shown; for example, quantity 2 in TYPE_MANY gives 2000. It returns 0 when the selection is
     * outside 0 to 2.
     */
    public int getDashangNumber() {
        int money = 0;
        switch (dashangTypeSelected) {
            case TYPE_ONE:
                money = parseCostMoney(tv_dashang_one.getText().toString());
                break;
            case TYPE_SOME:
                money = parseCostMoney(tv_dashang_some.getText().toString());
                break;
            case TYPE_MANY:
                money = parseCostMoney(tv_dashang_many.getText().toString());
                break;
            default:
                break;
        }
        return money;
    }

    /**
     * resetYuE writes the balance without a suffix, so the replace does nothing here. Until the
     * response arrives, the label still holds the layout's text, which must also parse as an int.
     */
    public int getYuE() {
        int yue = 0;
        yue = parseCostMoney(tv_dashang_yu_e.getText().toString());
        return yue;
    }

    /**
     * 刷新页面的余额
     */
    public void resetYuE() {
        YuE yuE = new YuE();
        // Assumes a LoginResponse has been stored; the next line dereferences it directly.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        yuE.token = loginResponse.getToken();
        yuE.userid = loginResponse.getUserid();
        Observable<YuE> cyue = HttpUtil.getApiService(WangYiApiService.class).postYuE(yuE);
        // The request runs on the io scheduler and delivers on the main thread, so onNext may
        // touch the TextView.
        mSubscribe = cyue.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<YuE>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are ignored, so the balance label keeps whatever text it already had.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(YuE yuE) {
                        // Only a non-null response with status 200 updates the label or posts the
                        // event.
                        if (yuE != null && yuE.status == 200) {
                            tv_dashang_yu_e.setText("" + yuE.result);
                            try {
                                // Sends event code 8012 with the balance as its position so that
                                // EventBus subscribers learn the new balance. Any exception is
                                // swallowed, and the label update above still stands.
                                EventBusBean<Integer> eventBusBean = new EventBusBean<Integer>(8012);
                                eventBusBean.setPosition(yuE.result);
                                EventBus.getDefault().post(eventBusBean);
                            } catch (Exception e) {

                            }
                        }
                    }
                });
    }

}
