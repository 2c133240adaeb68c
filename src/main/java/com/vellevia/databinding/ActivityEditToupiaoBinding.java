/*
 * Binds the activity_edit_toupiao layout to typed fields for its title, option list, add-option
 * control and three setting rows. Unlike the other bindings, the root view itself is exposed as
 * the public field addNewToupia. The constructor maps the tree once with mapBindings, casts the 12
 * slots and then schedules a rebind. setVariable recognizes one variable id. mDirtyFlags, guarded
 * by the instance lock, only records whether a rebind is pending.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.Grouptopic.mvp.presenter.EditTouPiaoPresenter;
import com.vellevia.util.TitleView;

public class ActivityEditToupiaoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists the 11 ids that have fields, in slots 1 to 11. The root needs no entry because
     * mapBindings always puts it in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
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
    /**
     * Initialised to -1 so the binding reports pending work before invalidateAll runs. Every
     * access holds this instance's lock.
     */
    private long mDirtyFlags = -1;

    static {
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

    public ActivityEditToupiaoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 12 is the 11 id slots plus the root slot. A mismatch between a layout element's
        // type and its cast below throws ClassCastException in this constructor.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.addNewToupia = (RelativeLayout) bindings[0];
        // Slot 0 is the root, so this clears the tag that bind() checks. Calling bind() again on
        // the same view therefore throws.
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
        setRootTag(root);
        // Called after all fields are assigned, so the scheduled executeBindings sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 285 yields true, whatever object is passed. Every other id yields false.
        switch (variableId) {
            // presenter variable: accepted but not stored
            case 285:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable EditTouPiaoPresenter Presenter) {
    }

    @Nullable
    public EditTouPiaoPresenter getPresenter() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside one synchronized block keeps this consistent
            // with invalidateAll from another thread.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityEditToupiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditToupiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true and root is not null, the inflated tree is added to root. In
        // both cases the returned binding wraps the layout's own root.
        return DataBindingUtil.<ActivityEditToupiaoBinding>inflate(inflater, R.layout.activity_edit_toupiao, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditToupiaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditToupiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the tree is not attached anywhere, and bind validates the tag on its
        // root.
        return bind(inflater.inflate(R.layout.activity_edit_toupiao, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditToupiaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditToupiaoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag, including a null tag. The
        // message includes the tag that was found.
        if (!"layout/activity_edit_toupiao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditToupiaoBinding(bindingComponent, view);
    }
}
