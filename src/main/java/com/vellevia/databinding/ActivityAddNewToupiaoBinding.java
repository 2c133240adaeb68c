/*
 * Holds typed references to the twelve views of the activity_add_new_toupiao layout, and offers
 * static inflate and bind entry points that create the binding. Every inflate overload ends either
 * in DataBindingUtil.inflate or in bind, and bind checks the root's layout tag before calling the
 * constructor. The constructor asks mapBindings for an array of views indexed by slot, casts each
 * slot into a field, and then marks the binding dirty. No view is filled from data here:
 * executeBindings only clears the dirty flags.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.Grouptopic.mvp.presenter.AddNewToupiaoPrsenter;
import com.vellevia.util.TitleView;

public class ActivityAddNewToupiaoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 has no entry because the
     * constructor takes the root from slot 0 directly.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.biaoti_name_tv, 2);
        sViewsWithIds.put(R.id.id_toupiaoxuanxiang, 3);
        sViewsWithIds.put(R.id.add_option, 4);
        sViewsWithIds.put(R.id.votesetting, 5);
        sViewsWithIds.put(R.id.my_item_leixing, 6);
        sViewsWithIds.put(R.id.leixing_tv, 7);
        sViewsWithIds.put(R.id.my_item_time, 8);
        sViewsWithIds.put(R.id.shijian_tv, 9);
        sViewsWithIds.put(R.id.my_item_jieguo, 10);
        sViewsWithIds.put(R.id.jieguo_tv, 11);
    }
    // views
    public final RelativeLayout addNewToupia;
    public final TextView addOption;
    public final TextView biaotiNameTv;
    public final LinearLayout idToupiaoxuanxiang;
    public final TextView jieguoTv;
    public final TextView leixingTv;
    public final RelativeLayout myItemJieguo;
    public final RelativeLayout myItemLeixing;
    public final RelativeLayout myItemTime;
    public final TextView shijianTv;
    public final TitleView titleView;
    public final LinearLayout votesetting;

    public ActivityAddNewToupiaoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and fills 12 slots. The size must stay one above
        // the highest index in sViewsWithIds, 11, whenever a view is added.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.addNewToupia = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind matched on, now that the views have been mapped.
        this.addNewToupia.setTag(null);
        this.addOption = (TextView) bindings[4];
        this.biaotiNameTv = (TextView) bindings[2];
        this.idToupiaoxuanxiang = (LinearLayout) bindings[3];
        this.jieguoTv = (TextView) bindings[11];
        this.leixingTv = (TextView) bindings[7];
        this.myItemJieguo = (RelativeLayout) bindings[10];
        this.myItemLeixing = (RelativeLayout) bindings[6];
        this.myItemTime = (RelativeLayout) bindings[8];
        this.shijianTv = (TextView) bindings[9];
        this.titleView = (TitleView) bindings[1];
        this.votesetting = (LinearLayout) bindings[5];
        // Attaches this binding to the root view; invalidateAll then sets a dirty flag so that a
        // first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x2, which is enough to make hasPendingBindings report
                // true until executeBindings resets the flags to 0.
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Variable id 285 is accepted and its value ignored; any other id returns false, which
            // tells the caller that this layout does not take that variable.
            case 285 :
                return true;
        }
        return false;
    }

    public void setPresenter(AddNewToupiaoPrsenter presenter) {
    }
    public AddNewToupiaoPrsenter getPresenter() {
        return null;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the same lock means an invalidateAll that
            // arrives after this point leaves a fresh nonzero flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityAddNewToupiaoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddNewToupiaoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate picks the binding class from the layout id, so this cast holds
        // only while activity_add_new_toupiao maps to this class.
        return (ActivityAddNewToupiaoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_new_toupiao, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityAddNewToupiaoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddNewToupiaoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent applies no container layout params; the result still goes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_add_new_toupiao, null, false), bindingComponent);
    }

    public static ActivityAddNewToupiaoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddNewToupiaoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, throws with the tag in the message,
        // e.g. "view tag isn't correct on view:null".
        if (!"layout/activity_add_new_toupiao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddNewToupiaoBinding(bindingComponent, view);
    }
}
