/*
 * Holds typed references to the views of the activity_pk_team_member layout, so callers reach the
 * toolbar, the rank and name labels, the list and the bottom bars without repeated lookups. Static
 * factories either inflate the layout or wrap a view that is already inflated. Each path ends in
 * the constructor, which takes every view from one array filled by mapBindings. A dirty-flag word
 * tracks pending rebinds, but no variables are declared, so a rebind only clears that word.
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
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.ProjectToolbar;

public class ActivityPkTeamMemberBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * fourteen entries fill slots 1 to 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout llBottom;
    public final LinearLayout llCaozuo;
    /**
     * Starts at -1 so a binding counts as pending even before the constructor's invalidateAll
     * stores 1; zero means nothing is left to bind.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final CircleImageView myIcon;
    public final XRecyclerView2 recyclerList;
    public final ProjectToolbar toolbar;
    public final TextView tvDuizhang;
    public final TextView tvName;
    public final TextView tvNoadd;
    public final TextView tvNumberd;
    public final TextView tvNumberw;
    public final TextView tvRank;
    public final TextView tvRank2;
    public final TextView tvRanks;
    public final TextView tvStatus;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_ranks, 2);
        sViewsWithIds.put(R.id.ll_caozuo, 3);
        sViewsWithIds.put(R.id.recycler_list, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.tv_rank, 6);
        sViewsWithIds.put(R.id.tv_rank2, 7);
        sViewsWithIds.put(R.id.my_icon, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_duizhang, 10);
        sViewsWithIds.put(R.id.tv_numberd, 11);
        sViewsWithIds.put(R.id.tv_numberw, 12);
        sViewsWithIds.put(R.id.tv_status, 13);
        sViewsWithIds.put(R.id.tv_noadd, 14);
    }

    public ActivityPkTeamMemberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 15 is the array length: the root at 0 plus the fourteen ids above, so R.id.tv_rank,
        // registered as 6, comes back in bindings[6].
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.llBottom = (LinearLayout) bindings[5];
        this.llCaozuo = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker tag that bind matched, now that the views have been mapped.
        this.mboundView0.setTag(null);
        this.myIcon = (CircleImageView) bindings[8];
        this.recyclerList = (XRecyclerView2) bindings[4];
        this.toolbar = (ProjectToolbar) bindings[1];
        this.tvDuizhang = (TextView) bindings[10];
        this.tvName = (TextView) bindings[9];
        this.tvNoadd = (TextView) bindings[14];
        this.tvNumberd = (TextView) bindings[11];
        this.tvNumberw = (TextView) bindings[12];
        this.tvRank = (TextView) bindings[6];
        this.tvRank2 = (TextView) bindings[7];
        this.tvRanks = (TextView) bindings[2];
        this.tvStatus = (TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // The flag word is written under this object's lock, the same one hasPendingBindings and
        // executeBindings take, so a reader on another thread sees a whole long value.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout declares no variables, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing observable is bound, so no field change ever asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and cleared, but nothing is set on the views because no
            // expressions are bound; the pass only makes hasPendingBindings report false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityPkTeamMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPkTeamMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout id and the result is cast, so the id
        // here must stay the one this class binds.
        return (ActivityPkTeamMemberBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pk_team_member, root, attachToRoot, bindingComponent);
    }

    public static ActivityPkTeamMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPkTeamMemberBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, which checks the
        // root's tag.
        return bind(inflater.inflate(R.layout.activity_pk_team_member, null, false), bindingComponent);
    }

    public static ActivityPkTeamMemberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPkTeamMemberBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this marker string. A null or different tag fails equals and
        // reaches the exception, so a view from another layout is rejected.
        if ("layout/activity_pk_team_member_0".equals(view.getTag())) {
            return new ActivityPkTeamMemberBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
