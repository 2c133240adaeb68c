/*
 * Wraps the view tree inflated from the fragment_my_pk_team layout and exposes 19 of its
 * descendant views, found by resource id, as typed public fields, with the root RelativeLayout
 * kept privately. The static inflate and bind methods produce an instance; bind first checks the
 * root's layout marker tag. The constructor walks the tree once through mapBindings, assigns each
 * field from its slot, hands the root's tag to this binding and requests a binding pass. No
 * variables or observed fields exist, so the single dirty word only tracks whether that pass is
 * still due.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class FragmentMyPkTeamBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot of the array mapBindings returns; slot 0 is the root, so these
     * ids use slots 1 to 19 and the array length below is 20.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Example: my_icon is slot 1, so the constructor reads bindings[1] and casts it to
        // CircleImageView for myIcon; a slot here must match the index read there.
        sViewsWithIds.put(R.id.my_icon, 1);
        sViewsWithIds.put(R.id.tv_team_name, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.tv_rank, 4);
        sViewsWithIds.put(R.id.tv_declaration, 5);
        sViewsWithIds.put(R.id.tv_announcement, 6);
        sViewsWithIds.put(R.id.ll_member_list, 7);
        sViewsWithIds.put(R.id.ll_team, 8);
        sViewsWithIds.put(R.id.tv_unread_count, 9);
        sViewsWithIds.put(R.id.ll_saoma, 10);
        sViewsWithIds.put(R.id.ll_updata, 11);
        sViewsWithIds.put(R.id.ll_quit, 12);
        sViewsWithIds.put(R.id.tv_quit, 13);
        sViewsWithIds.put(R.id.ll_invite, 14);
        sViewsWithIds.put(R.id.ll_list, 15);
        sViewsWithIds.put(R.id.tv_list, 16);
        sViewsWithIds.put(R.id.ll_signin, 17);
        sViewsWithIds.put(R.id.im_signin, 18);
        sViewsWithIds.put(R.id.tv_signin, 19);
    }
    /**
     * Each public view field is final and assigned once in the constructor; it is null when the
     * tree has no view with its mapped id, since that slot of the array stays empty.
     */
    public final ImageView imSignin;
    public final LinearLayout llInvite;
    public final LinearLayout llList;
    public final LinearLayout llMemberList;
    public final LinearLayout llQuit;
    public final LinearLayout llSaoma;
    public final LinearLayout llSignin;
    public final LinearLayout llTeam;
    public final LinearLayout llUpdata;
    /**
     * The root view from slot 0, the same view given to the super constructor.
     */
    private final RelativeLayout mboundView0;
    public final CircleImageView myIcon;
    public final TextView tvAnnouncement;
    public final TextView tvDeclaration;
    public final TextView tvList;
    public final TextView tvNumber;
    public final TextView tvQuit;
    public final TextView tvRank;
    public final TextView tvSignin;
    public final TextView tvTeamName;
    public final TextView tvUnreadCount;

    /**
     * Starts at -1L so hasPendingBindings is true before the first invalidateAll; afterwards only
     * bit 0x1 is set and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to the super constructor means no observable fields are tracked.
     */
    public FragmentMyPkTeamBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Visits root and its descendants once, putting the root at index 0 and each view with an
        // id from sViewsWithIds at its mapped index; 20 is the array length, one past the highest
        // index 19.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // Each cast relies on the layout giving that id to a view of this class; bindings[18]
        // comes from im_signin and must be an ImageView, or construction throws
        // ClassCastException.
        this.imSignin = (android.widget.ImageView) bindings[18];
        this.llInvite = (android.widget.LinearLayout) bindings[14];
        this.llList = (android.widget.LinearLayout) bindings[15];
        this.llMemberList = (android.widget.LinearLayout) bindings[7];
        this.llQuit = (android.widget.LinearLayout) bindings[12];
        this.llSaoma = (android.widget.LinearLayout) bindings[10];
        this.llSignin = (android.widget.LinearLayout) bindings[17];
        this.llTeam = (android.widget.LinearLayout) bindings[8];
        this.llUpdata = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout marker tag that bind checked, so it no longer sits in the root's
        // plain tag.
        this.mboundView0.setTag(null);
        this.myIcon = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[1];
        this.tvAnnouncement = (android.widget.TextView) bindings[6];
        this.tvDeclaration = (android.widget.TextView) bindings[5];
        this.tvList = (android.widget.TextView) bindings[16];
        this.tvNumber = (android.widget.TextView) bindings[3];
        this.tvQuit = (android.widget.TextView) bindings[13];
        this.tvRank = (android.widget.TextView) bindings[4];
        this.tvSignin = (android.widget.TextView) bindings[19];
        this.tvTeamName = (android.widget.TextView) bindings[2];
        this.tvUnreadCount = (android.widget.TextView) bindings[9];
        // Attaches this binding to the root so the library can find it from the view.
        setRootTag(root);
        // Placed after all field assignments so no pass is requested while fields are still unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty word is only touched under this object's lock, shared with hasPendingBindings
        // and executeBindings, so a request and a clear from different threads do not interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a binding pass from the library; the pass ends in executeBindings, which clears
        // the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass zeroes the flags, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variableId reaches default and false is returned.
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock, making hasPendingBindings false; no view is
        // written since no expressions are bound.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the library's default component; attachToRoot decides whether the new tree joins root.
     */
    public static FragmentMyPkTeamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyPkTeamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The library inflates fragment_my_pk_team and binds it in one call.
        return DataBindingUtil.<FragmentMyPkTeamBinding>inflate(inflater, com.vellevia.R.layout.fragment_my_pk_team, root, attachToRoot, bindingComponent);
    }

    public static FragmentMyPkTeamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyPkTeamBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, then checks the new root's tag through
        // bind.
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_my_pk_team, null, false), bindingComponent);
    }

    public static FragmentMyPkTeamBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyPkTeamBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries this layout's marker tag; a null tag, a
        // view from another layout, or a root this class already bound all fail.
        if (!"layout/fragment_my_pk_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyPkTeamBinding(bindingComponent, view);
    }
}
