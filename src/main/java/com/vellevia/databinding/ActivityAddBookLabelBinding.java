/*
 * Gives typed access to the book-label screen: a toolbar, a cover card and image, text for name,
 * description and time, a flow layout, two tag layouts and an edit icon. mapBindings walks the
 * inflated tree and places each view in the slot that viewsWithIds names, and the constructor
 * casts those slots into final fields. After construction the binding tags the root, sets its
 * dirty flag and requests a rebind. The layout has no variables, so setVariable and onFieldChange
 * always return false and executeBindings only clears the flag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.util.XCFlowLayout;
import com.widget.ProjectToolbar;
import com.widget.flowtaglayout.FlowTagLayout2;

public class ActivityAddBookLabelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Holds ten id-to-slot entries, 1 to 10; slot 0 always stands for the root LinearLayout.
     */
    private static final SparseIntArray viewsWithIds;
    
    public final CardView cvCover;
    public final FlowTagLayout2 flowTag;
    public final FlowTagLayout2 flowTag2;
    public final XCFlowLayout flowlayout;
    public final ImageView imCover;
    public final ImageView imEdit;
    private final LinearLayout rootLayout;
    public final ProjectToolbar toolbar;
    public final TextView tvDesc;
    public final TextView tvName;
    public final TextView tvTime;
    /**
     * Starts at -1, all bits set, so the binding counts as dirty from the start; guarded by this
     * object's monitor.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.cv_cover, 2);
        viewsWithIds.put(R.id.im_cover, 3);
        viewsWithIds.put(R.id.tv_name, 4);
        viewsWithIds.put(R.id.tv_desc, 5);
        viewsWithIds.put(R.id.tv_time, 6);
        viewsWithIds.put(R.id.flowlayout, 7);
        viewsWithIds.put(R.id.flow_tag, 8);
        viewsWithIds.put(R.id.im_edit, 9);
        viewsWithIds.put(R.id.flow_tag2, 10);
    }

    public ActivityAddBookLabelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 11 is the root plus ten ids; flow_tag2 is mapped to 10, the highest index,
        // which fits because indices run 0 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds);
        this.cvCover = (CardView) bindings[2];
        this.flowTag = (FlowTagLayout2) bindings[8];
        this.flowTag2 = (FlowTagLayout2) bindings[10];
        // flowlayout and the two FlowTagLayout2 fields use different view classes, so swapping
        // their table indices would throw ClassCastException here.
        this.flowlayout = (XCFlowLayout) bindings[7];
        this.imCover = (ImageView) bindings[3];
        this.imEdit = (ImageView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, so the view is left without it.
        this.rootLayout.setTag(null);
        this.toolbar = (ProjectToolbar) bindings[1];
        this.tvDesc = (TextView) bindings[5];
        this.tvName = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[6];
        // Links this binding to the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit this layout uses, so hasPendingBindings stays true until
                // the next executeBindings pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses, so it never sees a
            // half-finished reset.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The reset happens inside the lock, so a concurrent invalidateAll either comes before
            // the snapshot or sets the bit again after it.
            this.dirtyFlags = 0;
        }
    }

    public static ActivityAddBookLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddBookLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddBookLabelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.vellevia.R.layout.activity_add_book_label, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddBookLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddBookLabelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root gets no layout params from a container; bind then checks
        // the tag.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_add_book_label, null, false), bindingComponent);
    }
    public static ActivityAddBookLabelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddBookLabelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's marker gets through; a null tag or another
        // layout's tag throws a RuntimeException that names the tag it found.
        if (!"layout/activity_add_book_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddBookLabelBinding(bindingComponent, view);
    }
}
