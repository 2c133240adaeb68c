/*
 * Binds one row of a community message list to a CommMsg ResultBean: the logo image, unread notice
 * count, community name, creation time and title. Setting the bean, or a change to one of its
 * observed fields, only marks bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes those bits and updates just the matching views. A click on the row root calls the bean's
 * own OpenNotice with the row's context. The static inflate and bind methods build the binding
 * from the item layout or from a view that is already inflated.
 */
package com.vellevia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellevia.R;

public class ItemCommMsgListviewBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // lyt_communitylogn has no binding expression, so it is found by id into slot 6 and its
        // tag is left untouched.
        sViewsWithIds.put(R.id.lyt_communitylogn, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView communitylogn;
    @NonNull
    public final android.widget.TextView createtime;
    @NonNull
    public final android.widget.RelativeLayout lytCommunitylogn;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView noticeNumber;
    @NonNull
    public final android.widget.TextView topiccontent;
    // variables
    @Nullable
    private com.vellevia.module.message.ui.activity.mvp.model.CommMsg.ResultBean mResultbean;
    // listeners
    private final android.view.View.OnClickListener mCallback118;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemCommMsgListviewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observed object: the bean, in slot 0.
        super(bindingComponent, root, 1);
        // Collects 7 views into an array indexed by binding slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.communitylogn = (android.widget.ImageView) bindings[1];
        this.communitylogn.setTag(null);
        this.createtime = (android.widget.TextView) bindings[4];
        this.createtime.setTag(null);
        this.lytCommunitylogn = (android.widget.RelativeLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.name.setTag(null);
        this.noticeNumber = (android.widget.TextView) bindings[2];
        this.noticeNumber.setTag(null);
        this.topiccontent = (android.widget.TextView) bindings[5];
        this.topiccontent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 new bean, 0x2 communitylogn, 0x4 notice, 0x8 communityName, 0x10
                // createtime, 0x20 title, 0x40 full refresh. Every mask in executeBindings
                // contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The initial -1 makes this true before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell this layout has no such variable.
        boolean variableSet = true;
            // 332: resultbean
            if (332 == variableId) {
                setResultbean((com.vellevia.module.message.ui.activity.mvp.model.CommMsg.ResultBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setResultbean(@Nullable com.vellevia.module.message.ui.activity.mvp.model.CommMsg.ResultBean Resultbean) {
        // Moves observer slot 0 to the new bean, so its field changes are routed to
        // onChangeResultbean.
        updateRegistration(0, Resultbean);
        this.mResultbean = Resultbean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }
    @Nullable
    public com.vellevia.module.message.ui.activity.mvp.model.CommMsg.ResultBean getResultbean() {
        return mResultbean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object.
        switch (localFieldId) {
            case 0 :
                return onChangeResultbean((com.vellevia.module.message.ui.activity.mvp.model.CommMsg.ResultBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultbean(com.vellevia.module.message.ui.activity.mvp.model.CommMsg.ResultBean Resultbean, int fieldId) {
        // Field id 0 stands for the whole bean and is handled like a new bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            // communityName
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 60) {
            // communitylogn
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 84) {
            // createtime
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 255) {
            // notice
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 369) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unlisted field id returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultbeanCommunitylognGetValue = null;
        java.lang.String resultbeanTitleGetValue = null;
        java.lang.String resultbeanCommunityNameGetValue = null;
        java.lang.String resultbeanCreatetimeGetValue = null;
        java.lang.String resultbeanNoticeGetValue = null;
        int noticeNumberVisibility = 0;
        com.vellevia.module.message.ui.activity.mvp.model.CommMsg.ResultBean resultbean = mResultbean;

        // 0x7f covers every bit, so any dirty state enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each getter runs only for its own field bit, a new bean or a full refresh. With a
            // null bean the value stays null.
            if ((dirtyFlags & 0x43L) != 0 && resultbean != null) {
                resultbeanCommunitylognGetValue = resultbean.getCommunitylogn();
            }
            if ((dirtyFlags & 0x61L) != 0 && resultbean != null) {
                // The title value is shown in the view named topiccontent.
                resultbeanTitleGetValue = resultbean.getTitle();
            }
            if ((dirtyFlags & 0x49L) != 0 && resultbean != null) {
                resultbeanCommunityNameGetValue = resultbean.getCommunityName();
            }
            if ((dirtyFlags & 0x51L) != 0 && resultbean != null) {
                resultbeanCreatetimeGetValue = resultbean.getCreatetime();
            }
            // 0x45 is the full-refresh bit, the new-bean bit and the notice bit.
            if((dirtyFlags & 0x45L) != 0) {
                if (resultbean != null) {
                    resultbeanNoticeGetValue = resultbean.getNotice();
                }
                boolean noticeIsZero;
                try {
                    // For example, "5" is not zero, so noticeNumber shows 5 and is VISIBLE. "0"
                    // gives GONE. null or "abc" throws, is caught and also gives GONE. "-1" is not
                    // zero and is shown.
                    noticeIsZero = java.lang.Integer.valueOf(resultbeanNoticeGetValue).intValue() == 0;
                } catch (java.lang.NumberFormatException e) {
                    // a missing or non-numeric notice is treated as nothing new
                    noticeIsZero = true;
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(noticeIsZero) {
                            // These bits only record the chosen branch in the local copy. They are
                            // never written back to mDirtyFlags.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // the notice count is hidden when there is nothing new
                noticeNumberVisibility = ((noticeIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The logo URL goes to communitylogn. It is null when the bean is null.
            com.vellevia.util.BindingUtils.imageLoader(this.communitylogn, resultbeanCommunitylognGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createtime, resultbeanCreatetimeGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only a full refresh attaches the listener, and it is attached to the row root. The
            // bean is read at click time, so the listener is never reattached.
            this.mboundView0.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, resultbeanCommunityNameGetValue);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The text is set even when the view is hidden, so the count is current if it is shown
            // later.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeNumber, resultbeanNoticeGetValue);
            this.noticeNumber.setVisibility(noticeNumberVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The title goes into the topiccontent view, not the bean's own topic content.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.topiccontent, resultbeanTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // resultbean != null
        boolean resultbeanJavaLangObjectNull = false;
        // resultbean
        com.vellevia.module.message.ui.activity.mvp.model.CommMsg.ResultBean resultbean = mResultbean;

        // A null bean drops the click. Otherwise the bean is both the target of OpenNotice and its
        // argument.
        resultbeanJavaLangObjectNull = (resultbean) != (null);
        if (resultbeanJavaLangObjectNull) {
            resultbean.OpenNotice(getRoot().getContext(), resultbean);
        }
    }
    @NonNull
    public static ItemCommMsgListviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommMsgListviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_comm_msg_listview under the given parent and returns the binding attached
        // to it.
        return (ItemCommMsgListviewBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_comm_msg_listview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommMsgListviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommMsgListviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which runs the tag check.
        return bind(inflater.inflate(R.layout.item_comm_msg_listview, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommMsgListviewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommMsgListviewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout throws a
        // RuntimeException that shows its actual tag.
        if (!"layout/item_comm_msg_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommMsgListviewBinding(bindingComponent, view);
    }
}
