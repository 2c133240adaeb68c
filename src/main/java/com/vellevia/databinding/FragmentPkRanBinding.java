/*
 * Binds the fragment_pk_ran layout and hands out its radio group, five radio buttons, recycler
 * list, bottom bar and rank, icon, team name, name, member and integral views as public fields for
 * the fragment code to drive. It has no variables or observed fields, so setVariable and
 * onFieldChange always return false and executeBindings only clears the dirty flag. Each factory
 * method leads to the constructor, which pulls every view out of one mapped array by a fixed slot
 * number.
 */
package com.vellevia.databinding;

import android.view.View;

public class FragmentPkRanBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id in the layout to its slot in the array that mapBindings returns; slot
        // 0 is kept for the root, so the ids fill slots 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellevia.R.id.rg_groupf, 1);
        sViewsWithIds.put(com.vellevia.R.id.rb1, 2);
        sViewsWithIds.put(com.vellevia.R.id.rb2, 3);
        sViewsWithIds.put(com.vellevia.R.id.rb3, 4);
        sViewsWithIds.put(com.vellevia.R.id.rb4, 5);
        sViewsWithIds.put(com.vellevia.R.id.rb5, 6);
        sViewsWithIds.put(com.vellevia.R.id.recycler_list, 7);
        sViewsWithIds.put(com.vellevia.R.id.ll_bottom, 8);
        sViewsWithIds.put(com.vellevia.R.id.tv_rank, 9);
        sViewsWithIds.put(com.vellevia.R.id.tv_rank2, 10);
        sViewsWithIds.put(com.vellevia.R.id.my_icon, 11);
        sViewsWithIds.put(com.vellevia.R.id.tv_team_name, 12);
        sViewsWithIds.put(com.vellevia.R.id.tv_name, 13);
        sViewsWithIds.put(com.vellevia.R.id.tv_member, 14);
        sViewsWithIds.put(com.vellevia.R.id.tv_integral, 15);
    }
    // views
    public final android.widget.LinearLayout llBottom;
    private final android.widget.LinearLayout mboundView0;
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView myIcon;
    public final android.widget.RadioButton rb1;
    public final android.widget.RadioButton rb2;
    public final android.widget.RadioButton rb3;
    public final android.widget.RadioButton rb4;
    public final android.widget.RadioButton rb5;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerList;
    public final android.widget.RadioGroup rgGroupf;
    public final android.widget.TextView tvIntegral;
    public final android.widget.TextView tvMember;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvRank;
    public final android.widget.TextView tvRank2;
    public final android.widget.TextView tvTeamName;

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x1, the
     * only bit this class uses.
     */
    private long mDirtyFlags = -1;
    public FragmentPkRanBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 16 covers slot 0 for the root plus slots 1 to 15 from sViewsWithIds, so each
        // cast below reads a filled slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.llBottom = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag from the root after mapping, so the same view no longer passes the
        // tag check in bind.
        this.mboundView0.setTag(null);
        this.myIcon = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[11];
        // The radio buttons rb1 to rb5 take slots 2 to 6 in order, matching the puts in the static
        // block, so changing a slot there means changing the index here.
        this.rb1 = (android.widget.RadioButton) bindings[2];
        this.rb2 = (android.widget.RadioButton) bindings[3];
        this.rb3 = (android.widget.RadioButton) bindings[4];
        this.rb4 = (android.widget.RadioButton) bindings[5];
        this.rb5 = (android.widget.RadioButton) bindings[6];
        this.recyclerList = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[7];
        this.rgGroupf = (android.widget.RadioGroup) bindings[1];
        this.tvIntegral = (android.widget.TextView) bindings[15];
        this.tvMember = (android.widget.TextView) bindings[14];
        this.tvName = (android.widget.TextView) bindings[13];
        this.tvRank = (android.widget.TextView) bindings[9];
        this.tvRank2 = (android.widget.TextView) bindings[10];
        this.tvTeamName = (android.widget.TextView) bindings[12];
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which for this layout only resets the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the first 0x1, counts as pending until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentPkRanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPkRanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot true, the inflated tree is added to that parent; in
        // either case DataBindingUtil returns the binding for the layout's root.
        return android.databinding.DataBindingUtil.<FragmentPkRanBinding>inflate(inflater, com.vellevia.R.layout.fragment_pk_ran, root, attachToRoot, bindingComponent);
    }
    public static FragmentPkRanBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPkRanBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so no parent layout params are applied, and then
        // runs the tag check in bind.
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_pk_ran, null, false), bindingComponent);
    }
    public static FragmentPkRanBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPkRanBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view that was not inflated from fragment_pk_ran, or was already bound, fails here with
        // a RuntimeException naming its actual tag.
        if (!"layout/fragment_pk_ran_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPkRanBinding(bindingComponent, view);
    }
}
