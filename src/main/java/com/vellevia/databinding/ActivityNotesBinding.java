/*
 * Holds typed references to the notes screen's title bar, sliding tab strip, view pager and two
 * text views, found once from a six-slot map of the layout. With no variables or expressions, each
 * binding pass only resets the dirty flag. Everything else happens through the public fields.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.util.PagerSlidingTabStrip;
import com.vellevia.util.TitleView;

public class ActivityNotesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;
    public final PagerSlidingTabStrip pstsTab;
    public final TextView textView5;
    public final TextView textView6;
    public final TitleView titleView;
    public final ViewPager vpTopicmessage;
    /**
     * Every bit starts set, so a pass is reported as pending until executeBindings runs once.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
// Views without binding expressions are located by id; the numbers are their slot indexes in the
// array mapBindings returns.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.titleView, 1);
sViewsWithIds.put(R.id.psts_tab, 2);
sViewsWithIds.put(R.id.vp_topicmessage, 3);
sViewsWithIds.put(R.id.textView6, 4);
sViewsWithIds.put(R.id.textView5, 5);
}

public ActivityNotesBinding(DataBindingComponent bindingComponent, View root) {
super(bindingComponent, root, 0);
// Six slots, with 0 being the LinearLayout root, the only view located by its tag.
final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
this.mboundView0 = (LinearLayout) bindings[0];
this.mboundView0.setTag(null);
this.pstsTab = (PagerSlidingTabStrip) bindings[2];
// The order crosses over: slot 5 feeds textView5 and slot 4 feeds textView6, as the id table above
// assigns them.
this.textView5 = (TextView) bindings[5];
this.textView6 = (TextView) bindings[4];
this.titleView = (TitleView) bindings[1];
this.vpTopicmessage = (ViewPager) bindings[3];
setRootTag(root);
// Schedules the first pass; all fields are already set before it runs.
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
// Single flag; setting it only marks the screen as needing a pass.
mDirtyFlags = 0x1L;
}
requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
// Locked read matching the locked clear in executeBindings.
if (mDirtyFlags != 0) {
return true;
}
}
return false;
}

/**
 * No variables exist in this layout, so every id is refused.
 */
@Override
public boolean setVariable(int variableId, Object variable) {
return false;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
return false;
}

@Override
protected void executeBindings() {
long dirtyFlags = 0;
// The pass has nothing to apply to the views; clearing the flags is what ends the pending state
// hasPendingBindings reports.
synchronized(this) {
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
}
@NonNull
public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
// DataBindingUtil maps R.layout.activity_notes to this class; the root joins root only if
// attachToRoot is true.
return DataBindingUtil.<ActivityNotesBinding>inflate(inflater, R.layout.activity_notes, root, attachToRoot, bindingComponent);
}
@NonNull
public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
// Inflated without a parent, so the root's layout_ attributes from XML are ignored.
return bind(inflater.inflate(R.layout.activity_notes, null, false), bindingComponent);
}
@NonNull
public static ActivityNotesBinding bind(@NonNull View view) {
return bind(view, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ActivityNotesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
// Throws a RuntimeException carrying the actual tag when the view is not an activity_notes root.
if (!"layout/activity_notes_0".equals(view.getTag())) {
throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
}
return new ActivityNotesBinding(bindingComponent, view);
}
}
