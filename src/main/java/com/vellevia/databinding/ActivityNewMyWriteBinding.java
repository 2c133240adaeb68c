/*
 * Gives typed access to the twenty views of the new-write screen: toolbar icons, check boxes, two
 * tab bars, undo and redo icons and a row of buttons inside an RSoftInputLayout root. The
 * constructor resolves every view into a twenty-slot array in one pass and stores each one in a
 * public final field. The layout has no variables or expressions, so binding passes only clear the
 * dirty flag. Callers wire listeners and content through the fields themselves.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.widget.RSoftInputLayout;

public class ActivityNewMyWriteBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final Button dialog;
    public final Button hideLayout;
    public final ImageView imNight;
    public final ImageView imRedo;
    public final ImageView imSave;
    public final ImageView imUndo;
    public final Button layoutFull;
    public final Button onTest;
    public final Button padd100;
    public final Button padd400;
    public final CheckBox rb1;
    public final CheckBox rb2;
    public final CheckBox rb3;
    public final LinearLayout rg;
    public final RelativeLayout rlWebview;
    public final Button showLayout;
    public final RSoftInputLayout softInputLayout;
    public final TabLayout tab;
    public final TabLayout tab2;
    public final ImageView toolbarBack;
    /**
     * Starts with every bit set, so the screen reports pending bindings until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings receives null and relies only on the id table.
        sIncludes = null;
// Each non-root view is looked up by id into slots 1 to 19; slot 0 is left for the root.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.toolbar_back, 1);
sViewsWithIds.put(R.id.im_save, 2);
sViewsWithIds.put(R.id.im_night, 3);
sViewsWithIds.put(R.id.rl_webview, 4);
sViewsWithIds.put(R.id.rg, 5);
sViewsWithIds.put(R.id.rb1, 6);
sViewsWithIds.put(R.id.rb2, 7);
sViewsWithIds.put(R.id.rb3, 8);
sViewsWithIds.put(R.id.tab, 9);
sViewsWithIds.put(R.id.tab2, 10);
sViewsWithIds.put(R.id.im_undo, 11);
sViewsWithIds.put(R.id.im_redo, 12);
sViewsWithIds.put(R.id.padd100, 13);
sViewsWithIds.put(R.id.padd400, 14);
sViewsWithIds.put(R.id.show_layout, 15);
sViewsWithIds.put(R.id.hide_layout, 16);
sViewsWithIds.put(R.id.onTest, 17);
sViewsWithIds.put(R.id.layout_full, 18);
sViewsWithIds.put(R.id.dialog, 19);
}

public ActivityNewMyWriteBinding(DataBindingComponent bindingComponent, View root) {
super(bindingComponent, root, 0);
// Twenty slots: index 0 is the RSoftInputLayout root and 1 to 19 come from sViewsWithIds; for
// example R.id.dialog maps to 19 and is cast to Button on the next line.
final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
// Each cast must match the view type declared in the layout, or a ClassCastException is thrown
// here during construction.
this.dialog = (Button) bindings[19];
this.hideLayout = (Button) bindings[16];
this.imNight = (ImageView) bindings[3];
this.imRedo = (ImageView) bindings[12];
this.imSave = (ImageView) bindings[2];
this.imUndo = (ImageView) bindings[11];
this.layoutFull = (Button) bindings[18];
this.onTest = (Button) bindings[17];
this.padd100 = (Button) bindings[13];
this.padd400 = (Button) bindings[14];
this.rb1 = (CheckBox) bindings[6];
this.rb2 = (CheckBox) bindings[7];
this.rb3 = (CheckBox) bindings[8];
this.rg = (LinearLayout) bindings[5];
this.rlWebview = (RelativeLayout) bindings[4];
this.showLayout = (Button) bindings[15];
this.softInputLayout = (RSoftInputLayout) bindings[0];
// The root is the only view found by tag rather than id, so its marker tag is the only one
// cleared.
this.softInputLayout.setTag(null);
this.tab = (TabLayout) bindings[9];
this.tab2 = (TabLayout) bindings[10];
this.toolbarBack = (ImageView) bindings[1];
setRootTag(root);
// Schedules the first pass; every field is already usable before that pass runs.
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
// 0x1 is the single flag; nothing else in this class sets bits.
mDirtyFlags = 0x1L;
}
requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
// Read under the same lock that executeBindings uses to clear the field.
if (mDirtyFlags != 0) {
return true;
}
}
return false;
}

/**
 * Rejects every variable id, since the layout declares none.
 */
@Override
public boolean setVariable(int variableId, Object variable) {
return false;
}

/**
 * No observable fields are tracked, so a field change never causes a rebind.
 */
@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
return false;
}

@Override
protected void executeBindings() {
long dirtyFlags = 0;
// Only clears the flags: there are no view properties to update, so a pass just ends the pending
// state.
synchronized(this) {
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
}
@NonNull
public static ActivityNewMyWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ActivityNewMyWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
// DataBindingUtil resolves the layout id to this class and attaches the root to root only when
// attachToRoot is true.
return DataBindingUtil.<ActivityNewMyWriteBinding>inflate(inflater, R.layout.activity_new_my_write, root, attachToRoot, bindingComponent);
}
@NonNull
public static ActivityNewMyWriteBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ActivityNewMyWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
// Parentless inflate, so the root's layout_ attributes are dropped until it is added to a
// container.
return bind(inflater.inflate(R.layout.activity_new_my_write, null, false), bindingComponent);
}
@NonNull
public static ActivityNewMyWriteBinding bind(@NonNull View view) {
return bind(view, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static ActivityNewMyWriteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
// The tag check protects the casts in the constructor; a view tree from another layout would
// otherwise put unrelated views into these fields.
if (!"layout/activity_new_my_write_0".equals(view.getTag())) {
throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
}
return new ActivityNewMyWriteBinding(bindingComponent, view);
}
}
