/*
 * Maps the views of fragment_notes_noreply into typed final fields. The static id table fixes a
 * slot for each view, mapBindings fills one array from the inflated tree, and the constructor
 * casts each slot. Nothing is bound through variables or expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag. Callers obtain
 * instances through the inflate overloads or through bind, which refuses views that do not carry
 * this layout's tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentNotesNoreplyBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no other layout is included.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root; for example, huifu_edit goes to 3 and
        // btn_send to 6.
        sViewsWithIds.put(com.vellevia.R.id.x_recycler_view, 1);
        sViewsWithIds.put(com.vellevia.R.id.ll_comment_place_1, 2);
        sViewsWithIds.put(com.vellevia.R.id.huifu_edit, 3);
        sViewsWithIds.put(com.vellevia.R.id.huifu_edit1, 4);
        sViewsWithIds.put(com.vellevia.R.id.louceng, 5);
        sViewsWithIds.put(com.vellevia.R.id.btn_send, 6);
        sViewsWithIds.put(com.vellevia.R.id.nodata, 7);
        sViewsWithIds.put(com.vellevia.R.id.iv_nodata, 8);
        sViewsWithIds.put(com.vellevia.R.id.tv_nodata, 9);
    }
    // views
    public final android.widget.Button btnSend;
    public final com.vellevia.util.ContainsEmojiEditText huifuEdit;
    public final android.widget.TextView huifuEdit1;
    public final android.widget.ImageView ivNodata;
    public final android.widget.LinearLayout llCommentPlace1;
    public final android.widget.TextView louceng;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout nodata;
    public final android.widget.TextView tvNodata;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView xRecyclerView;

    public FragmentNotesNoreplyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root plus the nine ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnSend = (android.widget.Button) bindings[6];
        // Slot 3 must hold a ContainsEmojiEditText in the XML; any other view type makes this cast
        // throw.
        this.huifuEdit = (com.vellevia.util.ContainsEmojiEditText) bindings[3];
        this.huifuEdit1 = (android.widget.TextView) bindings[4];
        this.ivNodata = (android.widget.ImageView) bindings[8];
        this.llCommentPlace1 = (android.widget.LinearLayout) bindings[2];
        this.louceng = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag from the root after mapping; bind has already checked it.
        this.mboundView0.setTag(null);
        this.nodata = (android.widget.RelativeLayout) bindings[7];
        this.tvNodata = (android.widget.TextView) bindings[9];
        this.xRecyclerView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[1];
        // Records this binding on the root so the library can find it from that view.
        setRootTag(root);
        // Placed last so that every field is assigned before a rebind is requested; it replaces
        // the all-ones initial flags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as the 1 written by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every call returns false.
        boolean variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the super call, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen together under the lock, so a concurrent invalidateAll
        // either lands before the swap or stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentNotesNoreplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotesNoreplyBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the XML layout parameters on the root are not applied.
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_notes_noreply, null, false), bindingComponent);
    }
    public static FragmentNotesNoreplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotesNoreplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets the library inflate into the given parent and build this binding from the result.
        return android.databinding.DataBindingUtil.<FragmentNotesNoreplyBinding>inflate(inflater, com.vellevia.R.layout.fragment_notes_noreply, root, attachToRoot, bindingComponent);
    }
    public static FragmentNotesNoreplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotesNoreplyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from a different layout carries a different tag, or none at all, and is
        // rejected with that tag in the message.
        if (!"layout/fragment_notes_noreply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotesNoreplyBinding(bindingComponent, view);
    }


}
