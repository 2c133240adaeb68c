/*
 * Binds the activity_sen_notes layout, including a nested loading layout, to typed view fields,
 * with no variables of its own. The included layout gets its own LayoutLoadingBinding. This
 * binding passes invalidateAll, hasPendingBindings and executeBindings on to it, so the outer and
 * inner bindings refresh together. The outer binding's one dirty bit is set by invalidateAll and
 * cleared by executeBindings, which updates no outer view itself. Instances come from the static
 * inflate and bind factories, which reject a root view whose tag does not name this layout.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.util.ContainsEmojiEditText;
import com.vellevia.util.TitleView;

public class ActivitySenNotesBinding extends ViewDataBinding {

    /**
     * Ten slots: the root at 0, the included layout at 1, and views 2 to 9 from sViewsWithIds.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(
            10);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that root slot 0 includes layout_loading and that its binding goes into slot 1.
        // The static block runs before any constructor call, so mapBindings always sees this
        // entry.
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{1}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.huifu_edit, 3);
        sViewsWithIds.put(R.id.chengguajun, 4);
        sViewsWithIds.put(R.id.jine, 5);
        sViewsWithIds.put(R.id.edit_count1, 6);
        sViewsWithIds.put(R.id.tv_cheggua, 7);
        sViewsWithIds.put(R.id.chengguajun1, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
    }
    // views
    public final Button btnLogin;
    public final RelativeLayout chengguajun;
    public final TextView chengguajun1;
    public final EditText editCount1;
    public final ContainsEmojiEditText huifuEdit;
    public final TextView jine;
    /**
     * This field holds the binding of the included loading layout, not a view. Its views sit
     * inside the root layout held in mboundView01.
     */
    private final LayoutLoadingBinding mboundView0;
    private final LinearLayout mboundView01;
    public final TitleView titleView;
    public final TextView tvCheggua;
    private long mDirtyFlags = -1L;

    public ActivitySenNotesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Must use the same count of 10 that sIncludes was built with, so slot 1 exists for the
        // include.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnLogin = (Button) bindings[9];
        this.chengguajun = (RelativeLayout) bindings[4];
        this.chengguajun1 = (TextView) bindings[8];
        this.editCount1 = (EditText) bindings[6];
        this.huifuEdit = (ContainsEmojiEditText) bindings[3];
        this.jine = (TextView) bindings[5];
        // mapBindings places the included layout's binding object at slot 1, not its view, which
        // is why this cast is to LayoutLoadingBinding.
        this.mboundView0 = (LayoutLoadingBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.titleView = (TitleView) bindings[2];
        this.tvCheggua = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full refresh also redoes the loading layout's
        // bindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts even when this binding's own flag is clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false and the value is ignored.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so only invalidateAll or the child can make
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's flag has been
        // cleared. The outer layout itself updates no views.
        mboundView0.executePendingBindings();
    }
    public static ActivitySenNotesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySenNotesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySenNotesBinding>inflate(inflater, com.vellevia.R.layout.activity_sen_notes, root, attachToRoot, bindingComponent);
    }

    public static ActivitySenNotesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySenNotesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and no attach, so the caller must add getRoot() to a container.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_sen_notes, null, false), bindingComponent);
    }

    public static ActivitySenNotesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySenNotesBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag fails the equals check and throws with null in the message, rather than a
        // NullPointerException.
        if (!"layout/activity_sen_notes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySenNotesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
