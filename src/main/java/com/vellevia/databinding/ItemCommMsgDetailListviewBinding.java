/*
 * Binds one row of a notice list to a ResultBean and a presenter, and keeps the row's views in
 * step with that bean. The setters and the bean's field-change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and touches
 * only the views whose source bits are set. The message type picks which of three layouts is
 * visible, the topic image controls the logo, and a click on lytType2 goes to the presenter with
 * the current bean. The static inflate and bind methods build the binding from the item layout or
 * from a view that is already inflated.
 */
package com.vellevia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellevia.R;

public class ItemCommMsgDetailListviewBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, mapped to their slot in the bindings
     * array. content lands in slot 10, which is why the constructor does not clear its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.ImageView imgLogo;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.LinearLayout lytType1;
    @NonNull
    public final android.widget.LinearLayout lytType2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView remindmsg;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.vellevia.module.message.ui.activity.mvp.presenter.CommMsgNoticepresenter mPresenter;
    @Nullable
    private com.vellevia.module.message.ui.activity.mvp.model.CommMsgNotice.ResultBean mResultbean;
    // listeners
    private final android.view.View.OnClickListener mCallback33;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemCommMsgDetailListviewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 is the number of observed objects; setResultbean registers the bean in slot 0.
        super(bindingComponent, root, 1);
        // Collects 11 views from the tree into an array indexed by binding slot, using either
        // their tags or sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.content = (android.widget.TextView) bindings[10];
        this.imgLogo = (android.widget.ImageView) bindings[3];
        // Each view found by tag has that tag cleared once it has been looked up.
        this.imgLogo.setTag(null);
        this.logo = (android.widget.ImageView) bindings[9];
        this.logo.setTag(null);
        this.lytType1 = (android.widget.LinearLayout) bindings[2];
        this.lytType1.setTag(null);
        this.lytType2 = (android.widget.LinearLayout) bindings[7];
        this.lytType2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.remindmsg = (android.widget.TextView) bindings[4];
        this.remindmsg.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[1];
        this.tvTime.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[8];
        this.tvTitle.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback33 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 new bean, 0x2 presenter, 0x4 createtime, 0x8 messagetype, 0x10
                // headurl, 0x20 topiccontent, 0x40 topicImg, 0x80 full refresh. Every mask tested
                // in executeBindings contains 0x80, so a full refresh rebinds every view and
                // attaches the click listener.
                mDirtyFlags = 0x80L;
        }
        // requestRebind defers executeBindings, so several setters called in a row are handled by
        // a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a presenter change that updates no view.
            // The initial -1 makes this true before the first bind.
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
            // 285: presenter, 332: resultbean
            if (285 == variableId) {
                // Passing an object of the wrong type for this id throws ClassCastException.
                setPresenter((com.vellevia.module.message.ui.activity.mvp.presenter.CommMsgNoticepresenter) variable);
            }
            else if (332 == variableId) {
                setResultbean((com.vellevia.module.message.ui.activity.mvp.model.CommMsgNotice.ResultBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPresenter(@Nullable com.vellevia.module.message.ui.activity.mvp.presenter.CommMsgNoticepresenter Presenter) {
        // The presenter is read only when a click arrives. Its bit 0x2 therefore leads to no view
        // update in executeBindings.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public com.vellevia.module.message.ui.activity.mvp.presenter.CommMsgNoticepresenter getPresenter() {
        return mPresenter;
    }
    public void setResultbean(@Nullable com.vellevia.module.message.ui.activity.mvp.model.CommMsgNotice.ResultBean Resultbean) {
        // Registers the new bean in observer slot 0 in place of the old one, so its field changes
        // reach onFieldChange.
        updateRegistration(0, Resultbean);
        this.mResultbean = Resultbean;
        synchronized(this) {
            // Bit 0x1 appears in every bean mask, so a new bean refreshes every bean-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }
    @Nullable
    public com.vellevia.module.message.ui.activity.mvp.model.CommMsgNotice.ResultBean getResultbean() {
        return mResultbean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeResultbean((com.vellevia.module.message.ui.activity.mvp.model.CommMsgNotice.ResultBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultbean(com.vellevia.module.message.ui.activity.mvp.model.CommMsgNotice.ResultBean Resultbean, int fieldId) {
        // Field id 0 stands for the whole bean and is handled like a new bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
            // createtime
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 132) {
            // headurl
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 236) {
            // messagetype
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 381) {
            // topicImg
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 386) {
            // topiccontent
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
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultbeanTopicImg = null;
        int lytType1Visibility = 0;
        int lytType2Visibility = 0;
        java.lang.String resultbeanCreatetime = null;
        java.lang.String resultbeanHeadurl = null;
        com.vellevia.module.message.ui.activity.mvp.presenter.CommMsgNoticepresenter presenter = mPresenter;
        java.lang.String resultbeanTopiccontent = null;
        java.lang.String resultbeanMessagetype = null;
        com.vellevia.module.message.ui.activity.mvp.model.CommMsgNotice.ResultBean resultbean = mResultbean;
        int mboundView5Visibility = 0;
        int logoVisibility = 0;

        // 0xfd is every bit except 0x2, so a change to the presenter alone skips every bean read.
        if ((dirtyFlags & 0xfdL) != 0) {
            // 0xc1 is the full-refresh bit, the new-bean bit and the topicImg bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (resultbean != null) {
                    resultbeanTopicImg = resultbean.getTopicImg();
                }
                boolean topicImgNull = resultbeanTopicImg == null;
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (topicImgNull) {
                            // Bits from 0x100 upward are set only in the local copy to record
                            // which branch was taken. They are never written back to mDirtyFlags.
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // the logo is hidden when there is no topic image
                logoVisibility = ((topicImgNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Each getter runs only when its own field bit, 0x1 or 0x80 is set. With a null bean
            // the value stays null.
            if ((dirtyFlags & 0x85L) != 0 && resultbean != null) {
                resultbeanCreatetime = resultbean.getCreatetime();
            }
            if ((dirtyFlags & 0x91L) != 0 && resultbean != null) {
                resultbeanHeadurl = resultbean.getHeadurl();
            }
            if ((dirtyFlags & 0xa1L) != 0 && resultbean != null) {
                resultbeanTopiccontent = resultbean.getTopiccontent();
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (resultbean != null) {
                    resultbeanMessagetype = resultbean.getMessagetype();
                }
                // Starts at 0, so if parsing fails no type matches.
                java.lang.Integer messagetypeInt = 0;
                try {
                    // Integer.valueOf throws NumberFormatException for null as well as for
                    // non-numeric text, so a null bean or null type also ends up in the catch.
                    messagetypeInt = java.lang.Integer.valueOf(resultbeanMessagetype);
                } catch (java.lang.NumberFormatException e) {
                    // a missing or non-numeric type hides all three layouts
                }
                // For example, "3" shows mboundView5 and hides both lytType layouts, "1" shows
                // only lytType2, "2" shows only lytType1, and "7" hides all three.
                boolean messagetypeIs3 = messagetypeInt.intValue() == 3;
                boolean messagetypeIs1 = messagetypeInt.intValue() == 1;
                boolean messagetypeIs2 = messagetypeInt.intValue() == 2;
                if ((dirtyFlags & 0x89L) != 0) {
                    if (messagetypeIs3) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if (messagetypeIs1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if (messagetypeIs2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // each message type shows its own layout
                mboundView5Visibility = ((messagetypeIs3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                lytType2Visibility = ((messagetypeIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                lytType1Visibility = ((messagetypeIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The head image URL goes to imgLogo. It is null when the bean is null.
            com.vellevia.util.BindingUtils.imageLoader(this.imgLogo, resultbeanHeadurl);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The single topiccontent value fills three text views: mboundView6, remindmsg and
            // tvTitle.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, resultbeanTopiccontent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remindmsg, resultbeanTopiccontent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, resultbeanTopiccontent);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, resultbeanCreatetime);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Visibility is set before the image is loaded. With no topic image the logo is GONE
            // and imageLoader receives null.
            this.logo.setVisibility(logoVisibility);
            com.vellevia.util.BindingUtils.imageLoader(this.logo, resultbeanTopicImg);
        }
        // Only a full refresh attaches the listener. The listener reads the presenter and the bean
        // at click time, so later changes to either do not require reattaching it.
        if ((dirtyFlags & 0x80L) != 0) {
            this.lytType2.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // The three visibilities are applied together, so exactly one layout is shown for
            // types 1 to 3 and none for any other value.
            this.lytType1.setVisibility(lytType1Visibility);
            this.lytType2.setVisibility(lytType2Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // resultbean
        com.vellevia.module.message.ui.activity.mvp.model.CommMsgNotice.ResultBean resultbean = mResultbean;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.vellevia.module.message.ui.activity.mvp.presenter.CommMsgNoticepresenter presenter = mPresenter;

        // A null presenter drops the click. A null bean is still passed on to onItemClick.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // Uses the row's root view for the context.
            presenter.onItemClick(getRoot().getContext(), resultbean);
        }
    }
    @NonNull
    public static ItemCommMsgDetailListviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommMsgDetailListviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_comm_msg_detail_listview under the given parent and returns the binding
        // attached to it.
        return (ItemCommMsgDetailListviewBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_comm_msg_detail_listview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommMsgDetailListviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommMsgDetailListviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which runs the tag check.
        return bind(inflater.inflate(R.layout.item_comm_msg_detail_listview, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommMsgDetailListviewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommMsgDetailListviewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout throws a
        // RuntimeException that shows its actual tag.
        if (!"layout/item_comm_msg_detail_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommMsgDetailListviewBinding(bindingComponent, view);
    }
}
