/*
 * Binds the follower-member list row layout. The constructor pulls eleven views out of the
 * inflated tree into fields, and one Chilen model drives the only data-bound view, myName.
 * setChilen, or setVariable with id 36, stores the model, registers it as observed field 0 and
 * sets dirty bit 0x1. A later change event from the model passes through onFieldChange to
 * onChangeChilen, which sets 0x1 for the whole object or 0x2 for userName. executeBindings, run
 * later by the base class, takes and clears the bits under the lock and, when any of 0x7 is set,
 * copies getUserName() into myName.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellevia.R;

public class FollowewrMemberListviewBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.xiangqing, 2);
        sViewsWithIds.put(R.id.my_icon, 3);
        sViewsWithIds.put(R.id.stop, 4);
        sViewsWithIds.put(R.id.moneys, 5);
        sViewsWithIds.put(R.id.gongxian, 6);
        sViewsWithIds.put(R.id.gutime, 7);
        sViewsWithIds.put(R.id.my_time, 8);
        sViewsWithIds.put(R.id.my_operator, 9);
        sViewsWithIds.put(R.id.yaoqing, 10);
    }
    // views
    public final android.widget.TextView gongxian;
    public final android.widget.LinearLayout gutime;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout moneys;
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView myIcon;
    public final android.widget.TextView myName;
    public final android.widget.ImageView myOperator;
    public final android.widget.TextView myTime;
    public final android.widget.Button stop;
    public final android.widget.RelativeLayout xiangqing;
    public final android.widget.Button yaoqing;
    // variables
    private com.vellevia.module.friend.ui.fragment.activity.mvp.model.Chilen mChilen;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FollowewrMemberListviewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class that this binding observes one local field, id 0, which
        // setChilen registers through updateRegistration.
        super(bindingComponent, root, 1);
        // Eleven slots cover indexes 0 through 10. Each cast below must match the view class the
        // layout puts at that slot, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.gongxian = (android.widget.TextView) bindings[6];
        this.gutime = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and myName, the two views found without an id, have their tags reset to
        // null after lookup.
        this.mboundView0.setTag(null);
        this.moneys = (android.widget.LinearLayout) bindings[5];
        this.myIcon = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[3];
        this.myName = (android.widget.TextView) bindings[1];
        this.myName.setTag(null);
        this.myOperator = (android.widget.ImageView) bindings[9];
        this.myTime = (android.widget.TextView) bindings[8];
        this.stop = (android.widget.Button) bindings[4];
        this.xiangqing = (android.widget.RelativeLayout) bindings[2];
        this.yaoqing = (android.widget.Button) bindings[10];
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings writes myName even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x4, the flag kept for a full
                // refresh. That bit lies inside the 0x7 mask, so the next pass rewrites myName.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 36 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not applied.
        boolean variableSet = true;
        switch(variableId) {
            case 36 : // chilen
                setChilen((com.vellevia.module.friend.ui.fragment.activity.mvp.model.Chilen) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setChilen(@Nullable com.vellevia.module.friend.ui.fragment.activity.mvp.model.Chilen Chilen) {
        // Moves the local field 0 listener from any earlier model to this one. With null,
        // executeBindings skips the getter and writes null into myName.
        updateRegistration(0, Chilen);
        this.mChilen = Chilen;
        synchronized(this) {
            // Bit 0x1 means the model reference changed. The lock pairs with the read-and-clear in
            // executeBindings, so a bit set at the same moment is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        // Schedules executeBindings for a later pass rather than running it at once.
        super.requestRebind();
    }
    @Nullable
    public com.vellevia.module.friend.ui.fragment.activity.mvp.model.Chilen getChilen() {
        return mChilen;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the Chilen registered in setChilen. Any other local id reports no
            // change.
            case 0 :
                return onChangeChilen((com.vellevia.module.friend.ui.fragment.activity.mvp.model.Chilen) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChilen(com.vellevia.module.friend.ui.fragment.activity.mvp.model.Chilen Chilen, int fieldId) {
        switch (fieldId) {
            case 0: { // whole object
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Property id 409 marks userName. Any property id other than 0 or 409 returns false,
            // so its change triggers no rebind.
            case 409: { // userName
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means an event arriving mid-update
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNameChilen = null;
        com.vellevia.module.friend.ui.fragment.activity.mvp.model.Chilen chilen = mChilen;

        // Any of the three bits leads to the same read. For example, a userName change sets 0x2,
        // and 0x2 & 0x7 is nonzero, so getUserName() is called again. With a null model the value
        // stays null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (chilen != null) {
                    // read chilen.userName
                    userNameChilen = chilen.getUserName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.myName, userNameChilen);
        }
    }
    @NonNull
    public static FollowewrMemberListviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FollowewrMemberListviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row with the given parent and attach choice, and returns
        // the binding it builds for this layout.
        return android.databinding.DataBindingUtil.<FollowewrMemberListviewBinding>inflate(inflater, com.vellevia.R.layout.followewr_member_listview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FollowewrMemberListviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FollowewrMemberListviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the result through bind,
        // which checks the root tag.
        return bind(inflater.inflate(com.vellevia.R.layout.followewr_member_listview, null, false), bindingComponent);
    }
    @NonNull
    public static FollowewrMemberListviewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FollowewrMemberListviewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout root carries this tag after inflation. A view from any other layout, or one
        // whose tag was replaced, is rejected with a RuntimeException.
        if (!"layout/followewr_member_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FollowewrMemberListviewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): chilen
        flag 1 (0x2L): chilen.userName
        flag 2 (0x4L): null
    flag mapping end*/
}
