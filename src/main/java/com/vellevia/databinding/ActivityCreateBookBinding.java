/*
 * Holds direct references to the create-book layout's views, found by id, for the screen code to
 * use. No variables or observables are bound, so setVariable and onFieldChange always return false
 * and executeBindings only clears the dirty flags. Instances come from the inflate and bind
 * factories, and bind rejects a view whose tag does not match this layout.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.mazi.widget.CollapsedTextView;
import com.vellevia.mazi.widget.ContainsEmojiEditText;

public class ActivityCreateBookBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each of the 18 id-looked-up views its slot, 1 to 18, in the bindings array; slot 0 is
     * the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox check;
    public final ContainsEmojiEditText etBookName;
    public final EditText etGoalWordCount;
    public final ContainsEmojiEditText etPenName;
    public final EditText etSummary;
    public final ImageView imCover;
    public final LinearLayout llBookTag;
    public final LinearLayout llBookType;
    public final LinearLayout llHead;
    public final LinearLayout llLayout;
    public final LinearLayout llPenName;
    public final ImageView toolbarBack;
    public final TextView toolbarText;
    public final TextView toolbarTitle;
    public final TextView tvBookTag;
    public final TextView tvBookType;
    public final CollapsedTextView tvFaile;
    public final TextView tvSummary;
    /**
     * Starts with all bits set, then invalidateAll sets it to 0x1; only executeBindings clears it,
     * so hasPendingBindings stays true until the first pass.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.ll_head, 3);
        sViewsWithIds.put(R.id.tv_faile, 4);
        sViewsWithIds.put(R.id.et_book_name, 5);
        sViewsWithIds.put(R.id.ll_book_type, 6);
        sViewsWithIds.put(R.id.tv_book_type, 7);
        sViewsWithIds.put(R.id.ll_book_tag, 8);
        sViewsWithIds.put(R.id.tv_book_tag, 9);
        sViewsWithIds.put(R.id.et_goal_word_count, 10);
        sViewsWithIds.put(R.id.tv_summary, 11);
        sViewsWithIds.put(R.id.et_summary, 12);
        sViewsWithIds.put(R.id.im_cover, 13);
        sViewsWithIds.put(R.id.ll_pen_name, 14);
        sViewsWithIds.put(R.id.et_pen_name, 15);
        sViewsWithIds.put(R.id.check, 16);
        sViewsWithIds.put(R.id.ll_layout, 17);
        sViewsWithIds.put(R.id.toolbar_text, 18);
    }

    public ActivityCreateBookBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // The 19 slots are the root at 0 plus the 18 views mapped in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.check = (CheckBox)bindings[16];
        this.etBookName = (ContainsEmojiEditText)bindings[5];
        this.etGoalWordCount = (EditText)bindings[10];
        this.etPenName = (ContainsEmojiEditText)bindings[15];
        this.etSummary = (EditText)bindings[12];
        this.imCover = (ImageView)bindings[13];
        this.llBookTag = (LinearLayout)bindings[8];
        this.llBookType = (LinearLayout)bindings[6];
        this.llHead = (LinearLayout)bindings[3];
        this.llLayout = (LinearLayout)bindings[17];
        this.llPenName = (LinearLayout)bindings[14];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Only the root carries a binding tag, so it alone is cleared; every other view is located
        // by id.
        this.mboundView0.setTag(null);
        this.toolbarBack = (ImageView)bindings[1];
        this.toolbarText = (TextView)bindings[18];
        this.toolbarTitle = (TextView)bindings[2];
        this.tvBookTag = (TextView)bindings[9];
        this.tvBookType = (TextView)bindings[7];
        this.tvFaile = (CollapsedTextView)bindings[4];
        this.tvSummary = (TextView)bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else can become dirty.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every call reports the variable as not set.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered, so no id matches and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the pass's only effect; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityCreateBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreateBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        // The parent supplies the layout params, and attachToRoot decides whether the view is
        // added to it.
        return DataBindingUtil.<ActivityCreateBookBinding>inflate(inflater, R.layout.activity_create_book,
                                root, attachToRoot, bindingComponent);
    }
    public static ActivityCreateBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreateBookBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_create_book, null, false), bindingComponent);
    }
    public static ActivityCreateBookBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreateBookBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout fails here with RuntimeException before a binding is built.
        if (!"layout/activity_create_book_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateBookBinding(bindingComponent, view);
    }
}
