/*
 * Gives typed access to the views of the activity_problem_feedback layout: a toolbar, type and
 * name labels, a content EditText with a counter label, three image slots that each have a delete
 * icon, and a submit label. Callers get an instance from inflate or bind, and both end in the
 * constructor, which casts each view out of the array that mapBindings fills. No layout variables
 * are declared, so the dirty-flag word only records whether a binding pass is still due.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.widget.PopupListLinearLayout4;
import com.widget.ProjectToolbar;

public class ActivityProblemFeedbackBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slot numbers; 0 belongs to the root RelativeLayout and 1 to 14 to these views,
     * matching the casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView delete1;
    public final ImageView delete2;
    public final ImageView delete3;
    public final EditText etContent;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView ivTop;
    public final PopupListLinearLayout4 llTime;
    /**
     * Holds -1 until construction finishes; invalidateAll then stores 1 and executeBindings stores
     * 0.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    public final ProjectToolbar toolbar;
    public final TextView tvName;
    public final TextView tvNumber;
    public final TextView tvSumit;
    public final TextView tvType;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.ll_time, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.iv_top, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.tv_number, 7);
        sViewsWithIds.put(R.id.image1, 8);
        sViewsWithIds.put(R.id.delete1, 9);
        sViewsWithIds.put(R.id.image2, 10);
        sViewsWithIds.put(R.id.delete2, 11);
        sViewsWithIds.put(R.id.image3, 12);
        sViewsWithIds.put(R.id.delete3, 13);
        sViewsWithIds.put(R.id.tv_sumit, 14);
    }

    public ActivityProblemFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 15 slots, one more than the highest slot in sViewsWithIds; image2, registered
        // as 10, is read back from bindings[10].
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.delete1 = (ImageView) bindings[9];
        this.delete2 = (ImageView) bindings[11];
        this.delete3 = (ImageView) bindings[13];
        this.etContent = (EditText) bindings[6];
        this.image1 = (ImageView) bindings[8];
        this.image2 = (ImageView) bindings[10];
        this.image3 = (ImageView) bindings[12];
        this.ivTop = (ImageView) bindings[5];
        this.llTime = (PopupListLinearLayout4) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag that bind compared, now that mapping is done.
        this.mboundView0.setTag(null);
        this.toolbar = (ProjectToolbar) bindings[1];
        this.tvName = (TextView) bindings[2];
        this.tvNumber = (TextView) bindings[7];
        this.tvSumit = (TextView) bindings[14];
        this.tvType = (TextView) bindings[4];
        setRootTag(root);
        // Flags every binding dirty and asks for a pass, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Reading under the lock pairs with the writes in invalidateAll and executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Every variable id is rejected because the layout binds no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags to 0 is the only effect of the pass; no view values are written
            // here.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityProblemFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProblemFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id and the cast must stay matched to this class.
        return (ActivityProblemFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_problem_feedback, root, attachToRoot, bindingComponent);
    }

    public static ActivityProblemFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProblemFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the result is not attached to anything; bind still checks
        // its tag.
        return bind(inflater.inflate(R.layout.activity_problem_feedback, null, false), bindingComponent);
    }

    public static ActivityProblemFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProblemFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the exact marker string passes; a null tag makes equals false and leads to the
        // exception below.
        if ("layout/activity_problem_feedback_0".equals(view.getTag())) {
            return new ActivityProblemFeedbackBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
