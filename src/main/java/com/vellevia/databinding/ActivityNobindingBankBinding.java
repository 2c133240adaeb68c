/*
 * Binds the no-bank-card screen: besides typed references to its next button, title bar and totals
 * text, it holds a NoBindingBankPersenter variable and routes the next button's clicks to it. The
 * first binding pass attaches a single OnClickListener callback to btnNext. On each click the
 * callback reads the current presenter and calls startBindingBankActivity if one is set. Two dirty
 * bits are kept, one for a presenter change and one for a full invalidate, and only the full
 * invalidate reattaches the listener.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.mine.ui.activity.mvp.persenter.NoBindingBankPersenter;
import com.vellevia.util.TitleView;

public class ActivityNobindingBankBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final Button btnNext;
    public final TextView dashangTotalTv;
    private final RelativeLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and reused by every pass; clicks arrive
     * back in _internalCallbackOnClick on this binding.
     */
    private final OnClickListener mCallback1;
    /**
     * Null until setPersenter runs; clicks before then do nothing.
     */
    private NoBindingBankPersenter persenter;
    public final RelativeLayout shanbu;
    public final TitleView titleView;
    /**
     * All bits set, so both the presenter bit and the invalidate bit count as pending before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
sViewsWithIds = new SparseIntArray();
// btnNext is not listed here: it is found by its binding tag at slot 1, and only views without
// expressions are looked up by id.
sViewsWithIds.put(R.id.shanbu, 2);
sViewsWithIds.put(R.id.titleView, 3);
sViewsWithIds.put(R.id.dashang_total_tv, 4);
}

public ActivityNobindingBankBinding(DataBindingComponent bindingComponent, View root) {
super(bindingComponent, root, 0);
// Five slots: 0 is the root, 1 is btnNext, 2 to 4 come from the id table.
final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
this.btnNext = (Button) bindings[1];
// btnNext carries a binding expression, so its marker tag is cleared just like the root's.
this.btnNext.setTag(null);
this.dashangTotalTv = (TextView) bindings[4];
this.mboundView0 = (RelativeLayout) bindings[0];
this.mboundView0.setTag(null);
this.shanbu = (RelativeLayout) bindings[2];
this.titleView = (TitleView) bindings[3];
setRootTag(root);
// listeners
mCallback1 = new OnClickListener(this, 1);
// mCallback1 is assigned just above, before the scheduled first pass reads it in executeBindings.
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
// 0x2 marks a full invalidate; 0x1 is left for presenter changes made in setPersenter.
mDirtyFlags = 0x2L;
}
requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
if (mDirtyFlags != 0) {
return true;
}
}
return false;
}

/**
 * Id 275 is the only one accepted, the same id setPersenter passes to notifyPropertyChanged; any
 * other id returns false, and a value that is not a NoBindingBankPersenter throws
 * ClassCastException.
 */
@Override
public boolean setVariable(int variableId, Object variable) {
switch(variableId) {
        case 275 :
            setPersenter((NoBindingBankPersenter) variable);
            return true;
        }
        return false;
        }

/**
 * Stores the presenter, flags bit 0x1, notifies property 275 and schedules a pass; null is allowed
 * and makes later clicks do nothing.
 */
public void setPersenter(NoBindingBankPersenter Persenter) {
this.persenter = Persenter;
synchronized(this) {
mDirtyFlags |= 0x1L;
}
notifyPropertyChanged(275);
super.requestRebind();
}
public NoBindingBankPersenter getPersenter() {
return persenter;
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
com.vellevia.module.mine.ui.activity.mvp.persenter.NoBindingBankPersenter persenter = this.persenter;

        // Only a pass with 0x2 set reattaches the listener: after construction the flags are 0x2,
        // so it is attached; a later setPersenter gives 0x1, and 0x1 & 0x2 is 0, so it is left
        // alone, which still works because clicks read the presenter at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnNext.setOnClickListener(mCallback1);
        }
        }
        // Listener Stub Implementations
@Override
public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
        // persenter != null
        boolean persenterJavaLangObjectNull = false;
        // persenter
        com.vellevia.module.mine.ui.activity.mvp.persenter.NoBindingBankPersenter persenter6 = persenter;



        // sourceId and the clicked view are not checked, since btnNext's callback is the only one
        // routed here.
        persenterJavaLangObjectNull = (persenter6) != (null);
        if (persenterJavaLangObjectNull) {




            // Runs once per click on whichever presenter is set at that moment.
            persenter6.startBindingBankActivity();
        }
}
@NonNull
public static ActivityNobindingBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ActivityNobindingBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
// DataBindingUtil maps R.layout.activity_nobinding_bank to this class and attaches the root only
// if attachToRoot is true.
return DataBindingUtil.<ActivityNobindingBankBinding>inflate(inflater, R.layout.activity_nobinding_bank, root, attachToRoot, bindingComponent);
}
@NonNull
public static ActivityNobindingBankBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ActivityNobindingBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
return bind(inflater.inflate(R.layout.activity_nobinding_bank, null, false), bindingComponent);
}
@NonNull
public static ActivityNobindingBankBinding bind(@NonNull View view) {
return bind(view, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ActivityNobindingBankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
// Rejects roots not tagged for activity_nobinding_bank; without this check the constructor's casts
// would run against an unrelated view tree.
if (!"layout/activity_nobinding_bank_0".equals(view.getTag())) {
throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
}
return new ActivityNobindingBankBinding(bindingComponent, view);
}
}
