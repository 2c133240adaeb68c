/*
 * Binds the activity_comm_msg_notice layout to a CommMsgNotice object, so that the enter text view
 * shows only when the notice's isJoin value is non-zero. setCommmsgnotice and observed field
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock, and recomputes visibility only when bit 0x1, 0x4 or 0x8 is set. After
 * that it hands pending work to the included loading layout's binding. The static tables give each
 * view and the included layout a slot in the array that mapBindings returns, and the constructor
 * casts those slots into the fields.
 */
package com.vellevia.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityCommMsgNoticeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in all: 0 is the root, 1 the content layout, 2 the enter text, 3 the included
        // loading layout, 4 the title and 5 the recycler, matching the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The loading layout is included inside the view in slot 1 and its binding lands in slot
        // 3.
        sIncludes.setIncludes(1,
                new String[]{"layout_loading"},
                new int[]{3},
                new int[]{com.vellevia.R.layout.layout_loading});
        // These views are found by resource id and placed in slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vellevia.R.id.titleView, 4);
        sViewsWithIds.put(com.vellevia.R.id.x_recycler_view, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    public final com.vellevia.util.TitleView titleView;
    @NonNull
    public final android.widget.TextView tvEnter;
    @Nullable
    public final com.jcodecraeer.xrecyclerview.XRecyclerView xRecyclerView;
    // variables
    @Nullable
    private com.vellevia.module.message.ui.activity.mvp.model.CommMsgNotice mCommmsgnotice;
    @NonNull
    private final LayoutLoadingBinding loadingBinding;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x8, so the
     * binding reports pending work from the start.
     */
    private long mDirtyFlags = -1L;
    // runtime
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means bits set by another thread while
        // views are updated stay pending for the next pass and are not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellevia.module.message.ui.activity.mvp.model.CommMsgNotice commmsgnotice = mCommmsgnotice;
        int commmsgnoticeIsJoinInt0 = 0;
        int commmsgnoticeIsJoin = 0;
        boolean commmsgnoticeIsJoinInt0IsJoin = false;

        // The mask 0xd is 0x1 | 0x4 | 0x8, so visibility is recomputed when the notice object is
        // replaced, when its isJoin changes, or after invalidateAll.
        if ((dirtyFlags & 0xdL) != 0) {


                // With a null notice, isJoin stays 0, which makes tvEnter GONE.
                if (commmsgnotice != null) {
                    // read commmsgnotice.isJoin
                    commmsgnoticeIsJoin = commmsgnotice.getIsJoin();
                }


                // read commmsgnotice.isJoin == 0
                commmsgnoticeIsJoinInt0IsJoin = (commmsgnoticeIsJoin) == (0);
            // Bits 0x20 and 0x10 record which branch of the visibility choice was taken; nothing
            // later in this method reads them.
            if((dirtyFlags & 0xdL) != 0) {
                if(commmsgnoticeIsJoinInt0IsJoin) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read commmsgnotice.isJoin == 0 ? View.GONE : View.VISIBLE
                commmsgnoticeIsJoinInt0 = ((commmsgnoticeIsJoinInt0IsJoin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvEnter.setVisibility(commmsgnoticeIsJoinInt0);
        }
        // The included binding runs its own pending work on every pass, even when none of this
        // binding's bits were set.
        loadingBinding.executePendingBindings();
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding's own flags are non-zero or when the included loading
        // binding still has work pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 29 is accepted and ignored. Id 45 stores the notice. Any other id returns
        // false, so the caller learns that this layout does not use it.
        if (29 == variableId) {
            // the presenter variable is accepted but not bound by this layout
        }
        else if (45 == variableId) {
            setCommmsgnotice((com.vellevia.module.message.ui.activity.mvp.model.CommMsgNotice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter does nothing and its getter always returns null, so a presenter set here is
     * never stored.
     */
    public void setCepresenter(@Nullable com.vellevia.module.message.ui.activity.mvp.presenter.CommMsgNoticepresenter Cepresenter) {
    }
    @Nullable
    public com.vellevia.module.message.ui.activity.mvp.presenter.CommMsgNoticepresenter getCepresenter() {
        return null;
    }
    public void setCommmsgnotice(@Nullable com.vellevia.module.message.ui.activity.mvp.model.CommMsgNotice Commmsgnotice) {
        // Registers the notice under local field id 0, so that its property-change callbacks reach
        // onFieldChange.
        updateRegistration(0, Commmsgnotice);
        this.mCommmsgnotice = Commmsgnotice;
        synchronized(this) {
            // Bit 0x1 marks that the notice object itself was replaced.
            mDirtyFlags |= 0x1L;
        }
        // Id 45 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public com.vellevia.module.message.ui.activity.mvp.model.CommMsgNotice getCommmsgnotice() {
        return mCommmsgnotice;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x8, which on
                // its own passes the 0xd mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    public ActivityCommMsgNoticeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 1 reserves the single observed local field that setCommmsgnotice registers.
        super(bindingComponent, root, 1);
        // The 6 here must match the slot count in sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on this view once its slot has been filled.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.loadingBinding = (LayoutLoadingBinding) bindings[3];
        this.titleView = (com.vellevia.util.TitleView) bindings[4];
        this.tvEnter = (android.widget.TextView) bindings[2];
        this.tvEnter.setTag(null);
        this.xRecyclerView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[5];
        setRootTag(root);
        // Ensures that the first executeBindings pass applies tvEnter's visibility before any
        // notice is set.
        invalidateAll();
    }
    /**
     * fieldId 0 means the whole notice changed and sets 0x1. fieldId 168 maps to the isJoin flag
     * 0x4. Both bits fall in the 0xd mask, so either triggers a visibility update.
     */
    private boolean onChangeCommmsgnotic(com.vellevia.module.message.ui.activity.mvp.model.CommMsgNotice Commmsgnotic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the notice, is registered, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCommmsgnotic((com.vellevia.module.message.ui.activity.mvp.model.CommMsgNotice) object, fieldId);
        }
        return false;
    }


    @NonNull
    public static ActivityCommMsgNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommMsgNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through its own lookup.
        return android.databinding.DataBindingUtil.<ActivityCommMsgNoticeBinding>inflate(inflater, com.vellevia.R.layout.activity_comm_msg_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommMsgNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommMsgNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the root through bind.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_comm_msg_notice, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommMsgNoticeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommMsgNoticeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string; otherwise a RuntimeException
        // reports the actual tag, which may be null.
        if (!"layout/activity_comm_msg_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommMsgNoticeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commmsgnotice
        flag 2 (0x4L): commmsgnotice.isJoin
        flag 3 (0x8L): null
        flag 4 (0x10L): commmsgnotice.isJoin == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): commmsgnotice.isJoin == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
