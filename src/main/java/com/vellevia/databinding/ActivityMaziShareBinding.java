/*
 * Binds the activity_mazi_share layout to typed view fields, so callers reach its twenty non-root
 * views directly. A static table gives each view id a slot. The constructor walks the inflated
 * tree once, fills those slots and casts each one into its field. The static inflate and bind
 * methods are the only ways to build an instance. The layout declares no variables or expressions,
 * so invalidateAll, hasPendingBindings and executeBindings only set and clear one bit and never
 * touch a view.
 */
package com.vellevia.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellevia.R;

public class ActivityMaziShareBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, which has no entry here, and the highest slot, 20, must stay below the count
        // passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 1);
        sViewsWithIds.put(R.id.sv, 2);
        sViewsWithIds.put(R.id.im_bg, 3);
        sViewsWithIds.put(R.id.ll_head, 4);
        sViewsWithIds.put(R.id.cv_cover, 5);
        sViewsWithIds.put(R.id.im_cover, 6);
        sViewsWithIds.put(R.id.tv_book_name, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.ll_z, 9);
        sViewsWithIds.put(R.id.tv_desc, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.im_back, 13);
        sViewsWithIds.put(R.id.weixin, 14);
        sViewsWithIds.put(R.id.ll_wangwenquan, 15);
        sViewsWithIds.put(R.id.tv_wangwenquan, 16);
        sViewsWithIds.put(R.id.weixinfriend, 17);
        sViewsWithIds.put(R.id.qqzino, 18);
        sViewsWithIds.put(R.id.qq, 19);
        sViewsWithIds.put(R.id.sina, 20);
    }
    // views
    @NonNull
    public final CardView cvCover;
    @NonNull
    public final RelativeLayout fakeStatusBar;
    @NonNull
    public final ImageView imBack;
    @NonNull
    public final ImageView imBg;
    @NonNull
    public final ImageView imCover;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    public final LinearLayout llWangwenquan;
    @NonNull
    public final LinearLayout llZ;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView qq;
    @NonNull
    public final TextView qqzino;
    @NonNull
    public final TextView sina;
    @NonNull
    public final ScrollView sv;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWangwenquan;
    @NonNull
    public final TextView weixin;
    @NonNull
    public final TextView weixinfriend;
    /**
     * Starts with every bit set. invalidateAll narrows it to the single flag 0x1, executeBindings
     * resets it to zero, and hasPendingBindings reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ActivityMaziShareBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 21 slots cover index 0 for the root plus ids 1 to 20 from sViewsWithIds. A view
        // whose type differs from its field fails at the matching cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.cvCover = (CardView) bindings[5];
        this.fakeStatusBar = (RelativeLayout) bindings[1];
        this.imBack = (ImageView) bindings[13];
        this.imBg = (ImageView) bindings[3];
        this.imCover = (ImageView) bindings[6];
        this.llHead = (LinearLayout) bindings[4];
        this.llWangwenquan = (LinearLayout) bindings[15];
        this.llZ = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, a later bind call on this same view fails the tag check
        // and throws.
        this.mboundView0.setTag(null);
        this.qq = (TextView) bindings[19];
        this.qqzino = (TextView) bindings[18];
        this.sina = (TextView) bindings[20];
        this.sv = (ScrollView) bindings[2];
        this.tvBookName = (TextView) bindings[7];
        this.tvContent = (TextView) bindings[12];
        this.tvDesc = (TextView) bindings[10];
        this.tvName = (TextView) bindings[8];
        this.tvTitle = (TextView) bindings[11];
        this.tvWangwenquan = (TextView) bindings[16];
        this.weixin = (TextView) bindings[14];
        this.weixinfriend = (TextView) bindings[17];
        // Attaches this binding to the root view so the data binding library can find it from the
        // view.
        setRootTag(root);
        // Marks the one flag dirty and schedules a rebind, so a new instance reports pending work
        // until executeBindings runs.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * The layout declares no variables, so every id is rejected with false and the value is
     * ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityMaziShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaziShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMaziShareBinding>inflate(inflater, R.layout.activity_mazi_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMaziShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaziShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mazi_share, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMaziShareBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaziShareBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root that still carries this layout's own tag is accepted. Any other view, or one
        // already bound, throws with the tag it found.
        if (!"layout/activity_mazi_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMaziShareBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
