/*
 * Wraps the view tree inflated from the fragment_my layout and exposes 48 of its descendant views,
 * picked by resource id, as typed public fields, plus the root RelativeLayout kept privately.
 * Callers get an instance from the static inflate or bind methods. The constructor runs the
 * library's mapBindings walk over the tree, fills every field from the returned array, hands the
 * root's tag over to this binding and marks it dirty. The binding declares no variables and
 * observes no fields, so its one dirty word only records whether a requested binding pass is still
 * outstanding.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

/**
 * Holds direct references to the views of fragment_my so callers can reach them without
 * findViewById; apart from those references, its only state is the dirty-flag word.
 */
public class FragmentMyBinding extends ViewDataBinding {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is reserved for
     * the root, so the ids take slots 1 to 48 and the array length passed in the constructor is
     * 49.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Example: the view with id rl_login goes to slot 1, and bindings[1] is what the
        // constructor casts to RelativeLayout for rlLogin; a slot number here must match the index
        // the constructor reads, or a field gets the wrong view or the cast fails.
        sViewsWithIds.put(R.id.rl_login, 1);
        sViewsWithIds.put(R.id.rl_login_chilen, 2);
        sViewsWithIds.put(R.id.im_message, 3);
        sViewsWithIds.put(R.id.im_live, 4);
        sViewsWithIds.put(R.id.im_fortune, 5);
        sViewsWithIds.put(R.id.ll_set, 6);
        sViewsWithIds.put(R.id.im_twentyth, 7);
        sViewsWithIds.put(R.id.im_set, 8);
        sViewsWithIds.put(R.id.im_home_page, 9);
        sViewsWithIds.put(R.id.ll_head, 10);
        sViewsWithIds.put(R.id.my_icon, 11);
        sViewsWithIds.put(R.id.ll_my, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.im_vip, 14);
        sViewsWithIds.put(R.id.im_test, 15);
        sViewsWithIds.put(R.id.ll_info, 16);
        sViewsWithIds.put(R.id.ll_vip, 17);
        sViewsWithIds.put(R.id.im_vip_jf, 18);
        sViewsWithIds.put(R.id.tv_vip_jf, 19);
        sViewsWithIds.put(R.id.tv_info, 20);
        sViewsWithIds.put(R.id.rl_unlogin, 21);
        sViewsWithIds.put(R.id.rl_unlogin_chilen, 22);
        sViewsWithIds.put(R.id.im_sety, 23);
        sViewsWithIds.put(R.id.my_icony, 24);
        sViewsWithIds.put(R.id.tv_number, 25);
        sViewsWithIds.put(R.id.tv_jifen, 26);
        sViewsWithIds.put(R.id.tv_guanzhu, 27);
        sViewsWithIds.put(R.id.tv_fensi, 28);
        sViewsWithIds.put(R.id.tv_wenzhang, 29);
        sViewsWithIds.put(R.id.im_ren, 30);
        sViewsWithIds.put(R.id.ll_money, 31);
        sViewsWithIds.put(R.id.tv_money, 32);
        sViewsWithIds.put(R.id.tv_chongzhi, 33);
        sViewsWithIds.put(R.id.ll_bookshelf, 34);
        sViewsWithIds.put(R.id.ll_one, 35);
        sViewsWithIds.put(R.id.ll_two, 36);
        sViewsWithIds.put(R.id.ll_four, 37);
        sViewsWithIds.put(R.id.ll_five, 38);
        sViewsWithIds.put(R.id.ll_seven, 39);
        sViewsWithIds.put(R.id.ll_file, 40);
        sViewsWithIds.put(R.id.tv_notesfuli, 41);
        sViewsWithIds.put(R.id.ll_sixin, 42);
        sViewsWithIds.put(R.id.tv_notes, 43);
        sViewsWithIds.put(R.id.ll_addpeople, 44);
        sViewsWithIds.put(R.id.ll_book_list, 45);
        sViewsWithIds.put(R.id.ll_three, 46);
        sViewsWithIds.put(R.id.ll_six, 47);
        sViewsWithIds.put(R.id.tv_huaming, 48);
    }
    /**
     * The public view fields are final and set once in the constructor; a field is null when the
     * inflated tree has no view with its mapped id, because mapBindings leaves that slot empty.
     */
    public final ImageView imFortune;
    public final ImageView imHomePage;
    public final ImageView imLive;
    public final ImageView imMessage;
    public final ImageView imRen;
    public final ImageView imSet;
    public final ImageView imSety;
    public final ImageView imTest;
    public final ImageView imTwentyth;
    public final ImageView imVip;
    public final ImageView imVipJf;
    public final LinearLayout llAddpeople;
    public final LinearLayout llBookList;
    public final LinearLayout llBookshelf;
    public final LinearLayout llFile;
    public final LinearLayout llFive;
    public final LinearLayout llFour;
    public final LinearLayout llHead;
    public final LinearLayout llInfo;
    public final LinearLayout llMoney;
    public final LinearLayout llMy;
    public final LinearLayout llOne;
    public final LinearLayout llSet;
    public final LinearLayout llSeven;
    public final LinearLayout llSix;
    public final LinearLayout llSixin;
    public final LinearLayout llThree;
    public final LinearLayout llTwo;
    public final LinearLayout llVip;
    /**
     * The root view, taken from slot 0; it stays private because it is the same view passed to the
     * super constructor as the binding's root.
     */
    private final RelativeLayout mboundView0;
    public final CircleImageView myIcon;
    public final CircleImageView myIcony;
    public final RelativeLayout rlLogin;
    public final RelativeLayout rlLoginChilen;
    public final RelativeLayout rlUnlogin;
    public final RelativeLayout rlUnloginChilen;
    public final TextView tvChongzhi;
    public final TextView tvFensi;
    public final TextView tvGuanzhu;
    public final TextView tvHuaming;
    public final TextView tvInfo;
    public final TextView tvJifen;
    public final TextView tvMoney;
    public final TextView tvName;
    public final TextView tvNotes;
    public final TextView tvNotesfuli;
    public final TextView tvNumber;
    public final TextView tvVipJf;
    public final TextView tvWenzhang;

    /**
     * Starts at -1L so every bit is set and hasPendingBindings is already true before the
     * constructor's invalidateAll runs; afterwards only bit 0x1 is written, and executeBindings
     * resets the word to zero.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects root to be the top view of an inflated fragment_my tree; the 0 passed to the super
     * constructor means no observable fields are tracked.
     */
    public FragmentMyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks root and its descendants once, placing each view whose id is in sViewsWithIds at
        // its mapped index and the root at index 0; 49 is the array length, one more than the
        // highest index 48.
        final Object[] bindings = mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds);
        // Each cast assumes the layout declares that id on a view of the given class; for example,
        // bindings[5] comes from id im_fortune and must be an ImageView, or construction fails
        // with ClassCastException.
        this.imFortune = (android.widget.ImageView) bindings[5];
        this.imHomePage = (android.widget.ImageView) bindings[9];
        this.imLive = (android.widget.ImageView) bindings[4];
        this.imMessage = (android.widget.ImageView) bindings[3];
        this.imRen = (android.widget.ImageView) bindings[30];
        this.imSet = (android.widget.ImageView) bindings[8];
        this.imSety = (android.widget.ImageView) bindings[23];
        this.imTest = (android.widget.ImageView) bindings[15];
        this.imTwentyth = (android.widget.ImageView) bindings[7];
        this.imVip = (android.widget.ImageView) bindings[14];
        this.imVipJf = (android.widget.ImageView) bindings[18];
        this.llAddpeople = (android.widget.LinearLayout) bindings[44];
        this.llBookList = (android.widget.LinearLayout) bindings[45];
        this.llBookshelf = (android.widget.LinearLayout) bindings[34];
        this.llFile = (android.widget.LinearLayout) bindings[40];
        this.llFive = (android.widget.LinearLayout) bindings[38];
        this.llFour = (android.widget.LinearLayout) bindings[37];
        this.llHead = (android.widget.LinearLayout) bindings[10];
        this.llInfo = (android.widget.LinearLayout) bindings[16];
        this.llMoney = (android.widget.LinearLayout) bindings[31];
        this.llMy = (android.widget.LinearLayout) bindings[12];
        this.llOne = (android.widget.LinearLayout) bindings[35];
        this.llSet = (android.widget.LinearLayout) bindings[6];
        this.llSeven = (android.widget.LinearLayout) bindings[39];
        this.llSix = (android.widget.LinearLayout) bindings[47];
        this.llSixin = (android.widget.LinearLayout) bindings[42];
        this.llThree = (android.widget.LinearLayout) bindings[46];
        this.llTwo = (android.widget.LinearLayout) bindings[36];
        this.llVip = (android.widget.LinearLayout) bindings[17];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind checked, so the root's plain tag no longer holds
        // it once this binding exists.
        this.mboundView0.setTag(null);
        this.myIcon = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[11];
        this.myIcony = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[24];
        this.rlLogin = (android.widget.RelativeLayout) bindings[1];
        this.rlLoginChilen = (android.widget.RelativeLayout) bindings[2];
        this.rlUnlogin = (android.widget.RelativeLayout) bindings[21];
        this.rlUnloginChilen = (android.widget.RelativeLayout) bindings[22];
        this.tvChongzhi = (android.widget.TextView) bindings[33];
        this.tvFensi = (android.widget.TextView) bindings[28];
        this.tvGuanzhu = (android.widget.TextView) bindings[27];
        this.tvHuaming = (android.widget.TextView) bindings[48];
        this.tvInfo = (android.widget.TextView) bindings[20];
        this.tvJifen = (android.widget.TextView) bindings[26];
        this.tvMoney = (android.widget.TextView) bindings[32];
        this.tvName = (android.widget.TextView) bindings[13];
        this.tvNotes = (android.widget.TextView) bindings[43];
        this.tvNotesfuli = (android.widget.TextView) bindings[41];
        this.tvNumber = (android.widget.TextView) bindings[25];
        this.tvVipJf = (android.widget.TextView) bindings[19];
        this.tvWenzhang = (android.widget.TextView) bindings[29];
        // Attaches this binding to the root view so the library can later find the binding from
        // the view alone.
        setRootTag(root);
        // Comes last so that every field is assigned before any binding pass can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty word is read and written only under this object's lock, which
        // hasPendingBindings and executeBindings share, so a request from one thread is not lost
        // while another thread clears the flags.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a binding pass rather than running one here; that pass
        // calls executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates fragment_my with the library's default component; attachToRoot decides whether the
     * new tree is added to root.
     */
    public static FragmentMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The library does the inflating and the binding in one call for this layout resource.
        return DataBindingUtil.<FragmentMyBinding>inflate(inflater, com.vellevia.R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes get no parent to apply to and
     * the tree is not attached; suits callers that add the view themselves.
     */
    public static FragmentMyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing null and false skips attaching, and bind then checks the new root's tag before
        // constructing.
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_my, null, false), bindingComponent);
    }

    public static FragmentMyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root that carries this layout's marker tag; a view from another layout, a
        // null tag, or a root already bound by this class (the constructor replaced that tag)
        // fails with a RuntimeException naming the tag found.
        if (!"layout/fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyBinding(bindingComponent, view);
    }
}
