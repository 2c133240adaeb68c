/*
 * Binds the code-character fragment layout, which declares no data variables. The constructor
 * looks up forty-nine id-bearing views plus the root and keeps each in a public final field, which
 * the fragment code drives directly. The binding never writes to these views: setVariable and
 * onFieldChange accept nothing, and executeBindings only resets the dirty bits. The id table and
 * the constructor's casts must agree slot for slot with the layout. Instances come only from the
 * static inflate and bind methods, and both paths end in the check of the root's layout tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellevia.R;

public class FragmentCodeCharacterBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fake_status_bar, 1);
        sViewsWithIds.put(R.id.im_pin, 2);
        sViewsWithIds.put(R.id.im_pin2, 3);
        sViewsWithIds.put(R.id.im_pin5, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_leable, 6);
        sViewsWithIds.put(R.id.im_pin4, 7);
        sViewsWithIds.put(R.id.im_pin3, 8);
        sViewsWithIds.put(R.id.im_kefu, 9);
        sViewsWithIds.put(R.id.im_data, 10);
        sViewsWithIds.put(R.id.im_newbook, 11);
        sViewsWithIds.put(R.id.im_alert, 12);
        sViewsWithIds.put(R.id.ll_head, 13);
        sViewsWithIds.put(R.id.rg_group, 14);
        sViewsWithIds.put(R.id.rb1, 15);
        sViewsWithIds.put(R.id.rb2, 16);
        sViewsWithIds.put(R.id.tv1, 17);
        sViewsWithIds.put(R.id.tv2, 18);
        sViewsWithIds.put(R.id.ll_shuqi, 19);
        sViewsWithIds.put(R.id.tv_name, 20);
        sViewsWithIds.put(R.id.im_failed, 21);
        sViewsWithIds.put(R.id.im_edit, 22);
        sViewsWithIds.put(R.id.ll_refresh, 23);
        sViewsWithIds.put(R.id.im_refresh, 24);
        sViewsWithIds.put(R.id.ll_list_shuqi, 25);
        sViewsWithIds.put(R.id.tv_new_creal_shuqi, 26);
        sViewsWithIds.put(R.id.shuqi_list, 27);
        sViewsWithIds.put(R.id.ll_vellevia, 28);
        sViewsWithIds.put(R.id.ll_recycler_list, 29);
        sViewsWithIds.put(R.id.ll_list, 30);
        sViewsWithIds.put(R.id.tv_new_creal, 31);
        sViewsWithIds.put(R.id.recycler_list, 32);
        sViewsWithIds.put(R.id.ll_recycler_list2, 33);
        sViewsWithIds.put(R.id.rl_grid, 34);
        sViewsWithIds.put(R.id.tv_new_creatt, 35);
        sViewsWithIds.put(R.id.recycler_list2, 36);
        sViewsWithIds.put(R.id.ll_lout, 37);
        sViewsWithIds.put(R.id.lvp, 38);
        sViewsWithIds.put(R.id.ll_vp_no, 39);
        sViewsWithIds.put(R.id.linearLayout, 40);
        sViewsWithIds.put(R.id.image, 41);
        sViewsWithIds.put(R.id.rl_set, 42);
        sViewsWithIds.put(R.id.tv_xiezuo, 43);
        sViewsWithIds.put(R.id.btn_create, 44);
        sViewsWithIds.put(R.id.im_choujiang, 45);
        sViewsWithIds.put(R.id.rl_msg, 46);
        sViewsWithIds.put(R.id.im, 47);
        sViewsWithIds.put(R.id.marqueeView, 48);
        sViewsWithIds.put(R.id.im_close, 49);
    }
    // views
    public final android.widget.Button btnCreate;
    /**
     * A plain View rather than a widget subclass, so only generic View methods are available on it
     * without a cast.
     */
    public final android.view.View fakeStatusBar;
    public final android.widget.ImageView im;
    /**
     * imAlert, imData, imKefu, imNewbook and the five imPin fields are RelativeLayout containers,
     * not ImageView, so code using them must treat them as layouts.
     */
    public final android.widget.RelativeLayout imAlert;
    public final android.widget.ImageView imChoujiang;
    public final android.widget.ImageView imClose;
    public final android.widget.RelativeLayout imData;
    public final android.widget.ImageView imEdit;
    public final android.widget.ImageView imFailed;
    public final android.widget.RelativeLayout imKefu;
    public final android.widget.RelativeLayout imNewbook;
    public final android.widget.RelativeLayout imPin;
    public final android.widget.RelativeLayout imPin2;
    public final android.widget.RelativeLayout imPin3;
    public final android.widget.RelativeLayout imPin4;
    public final android.widget.RelativeLayout imPin5;
    public final android.widget.ImageView imRefresh;
    public final android.widget.ImageView image;
    public final android.widget.LinearLayout linearLayout;
    public final android.widget.LinearLayout llVellevia;
    public final android.widget.LinearLayout llHead;
    public final android.widget.LinearLayout llList;
    public final android.widget.LinearLayout llListShuqi;
    public final android.widget.LinearLayout llLout;
    public final android.widget.LinearLayout llRecyclerList;
    public final android.widget.LinearLayout llRecyclerList2;
    public final android.widget.LinearLayout llRefresh;
    public final android.widget.LinearLayout llShuqi;
    public final android.widget.RelativeLayout llVpNo;
    /**
     * The support-library ViewPager found at slot 38. The binding only holds the reference and
     * sets no adapter.
     */
    public final android.support.v4.view.ViewPager lvp;
    /**
     * Holds the MarqueeView found at slot 48. Any content or animation for it has to be supplied
     * by the code that owns this binding.
     */
    public final com.widget.marqueeview.MarqueeView marqueeView;
    /**
     * The root LinearLayout stays private. Callers reach it through the base class getRoot().
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * rb1 and rb2 sit at slots 15 and 16, next to rgGroup at slot 14. The binding does not wire
     * their checked state.
     */
    public final android.widget.RadioButton rb1;
    public final android.widget.RadioButton rb2;
    /**
     * recyclerList and recyclerList2 are XRecyclerView2, while shuqiList is a plain support
     * RecyclerView, so code handling the three lists must use the matching class.
     */
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerList;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerList2;
    public final android.widget.RadioGroup rgGroup;
    public final android.widget.RelativeLayout rlGrid;
    public final android.widget.RelativeLayout rlMsg;
    public final android.widget.RelativeLayout rlSet;
    public final android.support.v7.widget.RecyclerView shuqiList;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tv2;
    public final android.widget.TextView tvLeable;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvNewCreal;
    public final android.widget.TextView tvNewCrealShuqi;
    public final android.widget.TextView tvNewCreatt;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvXiezuo;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCodeCharacterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, because no variable is declared.
        super(bindingComponent, root, 0);
        // The array size 50 covers the root at slot 0 plus the 49 mapped slots, so it must stay
        // above the highest slot number in the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds);
        // Fields are assigned alphabetically while slots follow the id table. For example,
        // btnCreate reads slot 44 because R.id.btn_create was put with 44. Each cast must match
        // the layout's view class at that slot, or a ClassCastException is thrown.
        this.btnCreate = (android.widget.Button) bindings[44];
        this.fakeStatusBar = (android.view.View) bindings[1];
        this.im = (android.widget.ImageView) bindings[47];
        this.imAlert = (android.widget.RelativeLayout) bindings[12];
        this.imChoujiang = (android.widget.ImageView) bindings[45];
        this.imClose = (android.widget.ImageView) bindings[49];
        this.imData = (android.widget.RelativeLayout) bindings[10];
        this.imEdit = (android.widget.ImageView) bindings[22];
        this.imFailed = (android.widget.ImageView) bindings[21];
        this.imKefu = (android.widget.RelativeLayout) bindings[9];
        this.imNewbook = (android.widget.RelativeLayout) bindings[11];
        this.imPin = (android.widget.RelativeLayout) bindings[2];
        this.imPin2 = (android.widget.RelativeLayout) bindings[3];
        this.imPin3 = (android.widget.RelativeLayout) bindings[8];
        this.imPin4 = (android.widget.RelativeLayout) bindings[7];
        this.imPin5 = (android.widget.RelativeLayout) bindings[4];
        this.imRefresh = (android.widget.ImageView) bindings[24];
        this.image = (android.widget.ImageView) bindings[41];
        this.linearLayout = (android.widget.LinearLayout) bindings[40];
        this.llVellevia = (android.widget.LinearLayout) bindings[28];
        this.llHead = (android.widget.LinearLayout) bindings[13];
        this.llList = (android.widget.LinearLayout) bindings[30];
        this.llListShuqi = (android.widget.LinearLayout) bindings[25];
        this.llLout = (android.widget.LinearLayout) bindings[37];
        this.llRecyclerList = (android.widget.LinearLayout) bindings[29];
        this.llRecyclerList2 = (android.widget.LinearLayout) bindings[33];
        this.llRefresh = (android.widget.LinearLayout) bindings[23];
        this.llShuqi = (android.widget.LinearLayout) bindings[19];
        this.llVpNo = (android.widget.RelativeLayout) bindings[39];
        this.lvp = (android.support.v4.view.ViewPager) bindings[38];
        this.marqueeView = (com.widget.marqueeview.MarqueeView) bindings[48];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag to null after lookup. The id-mapped views keep their tags.
        this.mboundView0.setTag(null);
        this.rb1 = (android.widget.RadioButton) bindings[15];
        this.rb2 = (android.widget.RadioButton) bindings[16];
        this.recyclerList = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[32];
        this.recyclerList2 = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[36];
        this.rgGroup = (android.widget.RadioGroup) bindings[14];
        this.rlGrid = (android.widget.RelativeLayout) bindings[34];
        this.rlMsg = (android.widget.RelativeLayout) bindings[46];
        this.rlSet = (android.widget.RelativeLayout) bindings[42];
        this.shuqiList = (android.support.v7.widget.RecyclerView) bindings[27];
        this.tv1 = (android.widget.TextView) bindings[17];
        this.tv2 = (android.widget.TextView) bindings[18];
        this.tvLeable = (android.widget.TextView) bindings[6];
        this.tvName = (android.widget.TextView) bindings[20];
        this.tvNewCreal = (android.widget.TextView) bindings[31];
        this.tvNewCrealShuqi = (android.widget.TextView) bindings[26];
        this.tvNewCreatt = (android.widget.TextView) bindings[35];
        this.tvTitle = (android.widget.TextView) bindings[5];
        this.tvXiezuo = (android.widget.TextView) bindings[43];
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in this binding. Replacing the all-ones starting value with
                // it still counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised, so every call returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy is never read. Only zeroing the flags matters, which makes
            // hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentCodeCharacterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCodeCharacterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and attach choice, and returns the
        // binding it builds for this layout.
        return android.databinding.DataBindingUtil.<FragmentCodeCharacterBinding>inflate(inflater, com.vellevia.R.layout.fragment_code_character, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCodeCharacterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component that DataBindingUtil holds, which may be null if none was
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCodeCharacterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through bind for the
        // tag check.
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_code_character, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCodeCharacterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCodeCharacterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout root carries this tag after inflation. Any other view, or one whose tag was
        // replaced, is rejected with a RuntimeException before any lookup runs.
        if (!"layout/fragment_code_character_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCodeCharacterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
