/*
 * Wraps the account-safety layout in typed fields: a toolbar, and groups of row, icon and text
 * views for the phone, qq, weixin and shuqi entries, plus the ll_uppass row. The static
 * viewsWithIds table tells mapBindings which slot each id takes, and the constructor reads the
 * fields back from those slots. Construction then tags the root, sets the dirty flag and asks for
 * a rebind. The layout holds no variables or observable fields, so a pass through executeBindings
 * writes no view values and only resets the flag that hasPendingBindings reads. Callers get an
 * instance from the inflate overloads or from bind on a view that already carries this layout's
 * tag.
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
import android.widget.TextView;

import com.vellevia.R;
import com.widget.ProjectToolbar;

public class ActivityAccountSafetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Assigns slots 1 to 18 in layout order, with slot 0 held for the root.
     */
    private static final SparseIntArray viewsWithIds;
    
    public final ImageView imPhone;
    public final ImageView imQq;
    public final ImageView imShuqi;
    public final ImageView imWx;
    public final LinearLayout llPhone;
    public final LinearLayout llQq;
    public final LinearLayout llShuqi;
    public final LinearLayout llUppass;
    public final LinearLayout llWeixin;
    private final LinearLayout rootLayout;
    public final ProjectToolbar toolbar;
    public final TextView tvPhone;
    public final TextView tvPhoneUp;
    public final TextView tvQq;
    public final TextView tvQqb;
    public final TextView tvShuqi;
    public final TextView tvShuqib;
    public final TextView tvWx;
    public final TextView tvWxb;
    /**
     * Starts at -1 so a pending rebind shows before the first pass; guarded by synchronized(this)
     * in every method that reads or writes it.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.ll_phone, 2);
        viewsWithIds.put(R.id.im_phone, 3);
        viewsWithIds.put(R.id.tv_phone, 4);
        viewsWithIds.put(R.id.tv_phone_up, 5);
        viewsWithIds.put(R.id.ll_qq, 6);
        viewsWithIds.put(R.id.im_qq, 7);
        viewsWithIds.put(R.id.tv_qq, 8);
        viewsWithIds.put(R.id.tv_qqb, 9);
        viewsWithIds.put(R.id.ll_weixin, 10);
        viewsWithIds.put(R.id.im_wx, 11);
        viewsWithIds.put(R.id.tv_wx, 12);
        viewsWithIds.put(R.id.tv_wxb, 13);
        viewsWithIds.put(R.id.ll_shuqi, 14);
        viewsWithIds.put(R.id.im_shuqi, 15);
        viewsWithIds.put(R.id.tv_shuqi, 16);
        viewsWithIds.put(R.id.tv_shuqib, 17);
        viewsWithIds.put(R.id.ll_uppass, 18);
    }

    public ActivityAccountSafetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 19 is one root slot plus the 18 ids in the table; for example tv_phone_up is
        // put at 5, so bindings[5] is cast to TextView below.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds);
        this.imPhone = (ImageView) bindings[3];
        this.imQq = (ImageView) bindings[7];
        this.imShuqi = (ImageView) bindings[15];
        this.imWx = (ImageView) bindings[11];
        this.llPhone = (LinearLayout) bindings[2];
        this.llQq = (LinearLayout) bindings[6];
        this.llShuqi = (LinearLayout) bindings[14];
        this.llUppass = (LinearLayout) bindings[18];
        this.llWeixin = (LinearLayout) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root, so no stale tag stays on the view.
        this.rootLayout.setTag(null);
        this.toolbar = (ProjectToolbar) bindings[1];
        this.tvPhone = (TextView) bindings[4];
        this.tvPhoneUp = (TextView) bindings[5];
        this.tvQq = (TextView) bindings[8];
        this.tvQqb = (TextView) bindings[9];
        this.tvShuqi = (TextView) bindings[16];
        this.tvShuqib = (TextView) bindings[17];
        this.tvWx = (TextView) bindings[12];
        this.tvWxb = (TextView) bindings[13];
        // Attaches this binding to the root so DataBindingUtil.getBinding can look it up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every other bit with the single invalidate-all bit, which is still
                // nonzero, so hasPendingBindings reports true until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        // Called outside the lock, so a pass scheduled on the UI thread does not wait on this
        // monitor while it is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells the caller this layout has no variable of that
        // id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under one lock; an invalidateAll that
            // comes later sets the bit again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityAccountSafetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountSafetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so a root view and attach flag are honoured; the cast
        // assumes the layout maps to this class.
        return (ActivityAccountSafetBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.vellevia.R.layout.activity_account_safet, root, attachToRoot, bindingComponent);
    }
    public static ActivityAccountSafetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountSafetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then passes the view to bind for the
        // tag check.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_account_safet, null, false), bindingComponent);
    }
    public static ActivityAccountSafetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountSafetBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a null tag or the tag of any other layout by throwing before the constructor can
        // cast wrong view types.
        if (!"layout/activity_account_safet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountSafetBinding(bindingComponent, view);
    }
}
