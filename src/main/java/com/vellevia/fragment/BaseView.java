/*
 * Fragment subclass for list-style screens that does its setup in the two-argument constructor.
 * That constructor picks a layout by code, finds the loading, no-data and empty views, and starts
 * the loading animation. It then wires the empty view's retry control to onLoadEmptyViewListener,
 * loads a font and helpers, injects annotated fields and finally calls the subclass initView.
 * Callers get the built view from getContentView. A cancelable loading dialog reports cancellation
 * through onCancelLoadingDialogListener; both listener methods are empty hooks for subclasses to
 * override.
 */
package com.vellevia.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.util.DialogUtil;
import com.vellevia.util.DialogUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;

public abstract class BaseView extends Fragment {

    /** 外层布局. */
    public View view;

    /** 上下文. */
    public Context context;

    /** 加载对话框. */
    public Dialog loadDialog;
    private String loadDialogMsg;

    public Gson gson;

    public FrameLayout loadingView;
    private ImageView loadView;

    public RelativeLayout nodataView;

    public View emptyView;

    public boolean isLoadSuccess;
	private  View  emptyview_load;


    public abstract void initView();

    /**
     * Empty hook, run when the empty view's emptyview_load control is clicked; subclasses override
     * it to react.
     */
    public void onLoadEmptyViewListener(){

    }

    /**
     * 判断emptview是否显示
     */
    public void toggleEmptyView(boolean isShow) {
        if (emptyView != null) {
            if (emptyView.getVisibility() == View.VISIBLE && !isShow) {
                emptyView.setVisibility(View.GONE);
            } else if (emptyView.getVisibility() == View.GONE && isShow) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /** adminId */
    public String adminId;
    public int userId;
    public Typeface dq;

    public DialogUtils dialogUtils;

    /**
     * Leaves view, context and every helper field unset; only the two-argument constructor builds
     * them.
     */
    public BaseView() {

    }

    public BaseView(Context context, int layout) {

        this.context = context;

        // Codes 1 to 4 and 6 select list layouts and code 5 selects the data setting layout.
        if (layout == 1) {
            view = View.inflate(context, R.layout.layout_listview, null);
        }else if(layout==2){
            view=View.inflate(context, R.layout.layout_listview2, null);
        }else if (layout == 3){
            view=View.inflate(context, R.layout.layout_listview3, null);
        }else if (layout == 4){
            view=View.inflate(context, R.layout.layout_listview4, null);
        }else if (layout == 5) {
            view = View.inflate(context, R.layout.layout_data_seeting_view, null);
        }else if (layout == 6) {
            view = View.inflate(context, R.layout.layout_listview6, null);
        }

        loadingView=(FrameLayout)view.findViewById(R.id.loadingView);
        if (loadingView!=null){
            loadView=(ImageView) loadingView.findViewById(R.id.load_animation);
            AnimationDrawable loadAnimation = (AnimationDrawable) loadView.getBackground();
            loadAnimation.start();
        }
        nodataView=(RelativeLayout)view.findViewById(R.id.nodata);
        emptyView = view.findViewById(R.id.emptyview);
        if (emptyView != null) {
            // Assumes any emptyView contains an emptyview_load child; its click goes to the
            // overridable hook.
            emptyview_load = emptyView.findViewById(R.id.emptyview_load);
            emptyview_load.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLoadEmptyViewListener();
                }
            });
        }

        dq = Typeface.createFromAsset(context.getAssets(), "fonts/dq.otf");

        gson = new Gson();

        dialogUtils = DialogUtils.init(context);

        ViewUtils.inject(this, view);

        // Called last so subclasses see every field above already set; it runs inside this
        // constructor, before the subclass's own field initializers have run.
        initView();


    }
    public void showLoadingView(){
        if(loadingView!=null&&loadingView.getVisibility()==View.GONE)
            loadingView.setVisibility(View.VISIBLE);
    }

    public void dismissLoadingView(){
        if(loadingView!=null&&loadingView.getVisibility()==View.VISIBLE)
            loadingView.setVisibility(View.GONE);

    }

    public void showLoadingDialog(String str) {

        // Same reuse rule as the base fragment: a new text rebuilds the dialog, the same text
        // keeps it.
        if (loadDialog != null && !TextUtils.equals(str, loadDialogMsg)) {
            dismissLoadingDialog();
            loadDialog = null;
        }
        if (loadDialog == null) {
            loadDialogMsg = str;
            // The cast requires the context passed to the constructor to be an Activity.
            loadDialog = DialogUtil.getCustomeDialog((Activity) context,R.style.loadingDialog, str);
            // Cancelling, for example with the back key, calls onCancelLoadingDialogListener; the
            // listener is attached only when the dialog is built.
            loadDialog.setCancelable(true);
            loadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onCancelLoadingDialogListener();
                }
            });
        }
        // Skips show when the dialog is already visible, so repeated calls do not show it twice.
        if(!loadDialog.isShowing())
        loadDialog.show();


    }

    public void onCancelLoadingDialogListener() {

    }

    public void dismissLoadingDialog() {

        if (loadDialog != null && loadDialog.isShowing()) {

            // Any exception thrown by dismiss is swallowed, and the caller carries on.
            try {
                loadDialog.dismiss();
            } catch (Exception e) {
            }

        }

    }

    /**
     * 得到主页面内容
     *
     * @return view
     */
    public View getContentView() {
        return view;
    }

    public void initData() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**隐藏软键盘*/

    public  static void HideKeyboard(View v)
    {
        // Static helper that uses the given view's window token, so v must be attached to a
        // window; it only acts when the input method manager reports that it is active.
        InputMethodManager imm = ( InputMethodManager ) v.getContext( ).getSystemService( Context.INPUT_METHOD_SERVICE );
        if ( imm.isActive( ) ) {
            imm.hideSoftInputFromWindow( v.getApplicationWindowToken( ) , 0 );
        }
    }

}
