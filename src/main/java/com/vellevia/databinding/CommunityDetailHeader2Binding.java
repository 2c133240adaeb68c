/*
 * Connects the views of the community_detail_header2 layout to a PresidentDynamicBean, the
 * ImageinfoBean it holds, a reply count and the hasReply and hasData flags. Each setter stores its
 * value, ORs a bit into mDirtyFlags and calls requestRebind. Property-change callbacks from the
 * two observed beans arrive through onFieldChange and set bits in the same way. executeBindings
 * later takes and clears the bits, then recomputes and pushes to the views only the values whose
 * masks intersect them, so one change touches only the views that depend on it. The 0x200 bit set
 * by invalidateAll is in the mask of every view update and forces a full rebind.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.module.home.bean.net.response.sub.ImageinfoBean;
import com.vellevia.module.home.bean.net.response.sub.PresidentDynamicBean;
import com.vellevia.util.BindingUtils;

public class CommunityDetailHeader2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_tag has no binding expression, so it is registered by id and mapBindings puts it at
        // index 8, after the expression-bound views at indexes 0 to 7.
        sViewsWithIds.put(R.id.tv_tag, 8);
    }
    // views
    @NonNull
    public final com.vellevia.cg.app.lib.view.widget.ImageVerticalContainer imageVerticalContainer;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTag;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    private boolean mHasReply;
    private boolean mHasData;
    @Nullable
    private Integer mReplyCount;
    @Nullable
    private PresidentDynamicBean mPresidentDynamicBean;

    /**
     * Bits: 0x1 image info swapped or changed, 0x2 bean replaced, 0x4 hasReply, 0x8 hasData, 0x20
     * replyCount, 0x40, 0x80 and 0x100 single property changes, 0x200 full rebind. The initial -1
     * makes hasPendingBindings true until the constructor's invalidateAll narrows the value to
     * 0x200.
     */
    private long mDirtyFlags = -1L;

    public CommunityDetailHeader2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observer slots: slot 0 for the nested ImageinfoBean and slot 1 for
        // the PresidentDynamicBean, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the inflated tree and returns 9 views indexed by binding position. The
        // casts below depend on that order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imageVerticalContainer = (com.vellevia.cg.app.lib.view.widget.ImageVerticalContainer) bindings[5];
        // Each expression-bound view has its tag reset to null once it is mapped. tvTag, found by
        // id rather than by tag, is left alone.
        this.imageVerticalContainer.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[4];
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvTag = (android.widget.TextView) bindings[8];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x200 on its own already reaches every view update
            // in executeBindings.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits set by bean callbacks that have
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are matched against the layout's variable constants. An unknown id returns false, so
        // the caller learns this layout has no such variable.
        boolean variableSet = true;
        if (285 == variableId) {
            // presenter is accepted but not stored
        }
        else if (130 == variableId) {
            setHasReply((Boolean) variable);
        }
        else if (129 == variableId) {
            setHasData((Boolean) variable);
        }
        else if (316 == variableId) {
            setReplyCount((Integer) variable);
        }
        else if (287 == variableId) {
            setPresidentDynamicBean((PresidentDynamicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Nothing is kept, so getPresenter returns null whatever was passed here.
     */
    public void setPresenter(@Nullable com.vellevia.module.home.mvp.presenter.CommunityDetailPresenter Presenter) {
    }
    @Nullable
    public com.vellevia.module.home.mvp.presenter.CommunityDetailPresenter getPresenter() {
        return null;
    }
    /**
     * Stores the flag, marks bit 0x4, notifies observers under the same id that setVariable
     * accepts, and schedules a rebind that changes only imageVerticalContainer's visibility.
     */
    public void setHasReply(boolean hasReply) {
        this.mHasReply = hasReply;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    public boolean getHasReply() {
        return mHasReply;
    }
    /**
     * Bit 0x8 makes the next rebind recompute the root height and the paired visibilities of
     * mboundView1 and mboundView7.
     */
    public void setHasData(boolean hasData) {
        this.mHasData = hasData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public boolean getHasData() {
        return mHasData;
    }
    /**
     * Bit 0x20 drives only the formatted text of mboundView6.
     */
    public void setReplyCount(@Nullable Integer replyCount) {
        this.mReplyCount = replyCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(316);
        super.requestRebind();
    }
    @Nullable
    public Integer getReplyCount() {
        return mReplyCount;
    }
    public void setPresidentDynamicBean(@Nullable PresidentDynamicBean presidentDynamicBean) {
        // updateRegistration moves the slot 1 listener to the new bean, or drops it on null, so
        // property changes on a bean that has been replaced no longer mark this binding dirty.
        updateRegistration(1, presidentDynamicBean);
        this.mPresidentDynamicBean = presidentDynamicBean;
        synchronized(this) {
            // Bit 0x2 is in the image, title and content masks, so replacing the bean refreshes
            // all three.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @Nullable
    public PresidentDynamicBean getPresidentDynamicBean() {
        return mPresidentDynamicBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observer callbacks by slot. Returning true tells the base class that a rebind is
        // needed, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeImageinfoPre((ImageinfoBean) object, fieldId);
            case 1 :
                return onChangePresidentDyn((PresidentDynamicBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageinfoPre(ImageinfoBean imageinfoPre, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means any property of the image info may have changed. It is folded into
            // bit 0x1, the same bit used when the parent swaps its image info.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 153 sets its own bit 0x40, which only the image mask 0x243 includes.
            case 153: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresidentDyn(PresidentDynamicBean presidentDynamicBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field 149 on the parent is treated as a whole image-info change (bit 0x1), so the
            // image info is read and registered again.
            case 149: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 369 feeds the title mask 0x282 and 386 feeds the content mask 0x302, so each
            // refreshes only its own TextView.
            case 369: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 386: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
            // Taking and clearing under the lock the setters use means bits set while this method
            // runs stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int hasReplyVisibility = 0;
        String presidentDynamicBeanTopiccontent = null;
        boolean imgUrlIsEmpty = false;
        boolean hasReply = mHasReply;
        int imageViewVisibility = 0;
        float hasDataFloat = 0;
        boolean hasData = mHasData;
        ImageinfoBean presidentDynamicBeanImageinfo = null;
        boolean presidentDynamicBeanImageinfoIsNull = false;
        int hasDataImageviewGONEImageviewVISIBLE = 0;
        int hasDataVisible = 0;
        String replyCountPresidentOnline0 = null;
        PresidentDynamicBean presidentDynamicBean = mPresidentDynamicBean;
        Integer replyCount = mReplyCount;
        String presidentDynamicBeanTitle = null;
        String presidentDynamicBeanImageinfoImgUrl = null;
        // Example: after only setHasReply(true), dirtyFlags is 0x4. This block yields VISIBLE, the
        // later 0x204 block applies it to imageVerticalContainer, and every other block is
        // skipped. false gives INVISIBLE, which keeps the container's space.
        if ((dirtyFlags & 0x204L) != 0) {
            if ((dirtyFlags & 0x204L) != 0) {
                dirtyFlags |= hasReply ? 0x800L : 0x400L;
            }
            hasReplyVisibility = ((hasReply) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x208L) != 0) {
            if ((dirtyFlags & 0x208L) != 0) {
                dirtyFlags |= hasData ? (0x20000L | 0x80000L | 0x200000L) : (0x10000L | 0x40000L | 0x100000L);
            }
            // The root height switches between two dimension resources, read in pixels from the
            // root's resources.
            hasDataFloat = ((hasData) ? (mboundView0.getResources().getDimension(R.dimen.y294)) : (mboundView0.getResources().getDimension(R.dimen.y256)));
            // mboundView1 and mboundView7 get opposite visibilities, so exactly one of them shows.
            hasDataImageviewGONEImageviewVISIBLE = ((hasData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            hasDataVisible = ((hasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3c3L) != 0) {
            // A null bean leaves these strings null, which empties tvTitle and tvContent when they
            // are set below.
            if ((dirtyFlags & 0x302L) != 0 && presidentDynamicBean != null) {
                presidentDynamicBeanTopiccontent = presidentDynamicBean.getTopiccontent();
            }
            if ((dirtyFlags & 0x243L) != 0) {
                if (presidentDynamicBean != null) {
                    presidentDynamicBeanImageinfo = presidentDynamicBean.getImageinfo();
                }
                // Registers slot 0 again on each pass through this block so the observer follows
                // whichever image info the bean holds now. A null image info drops the
                // registration.
                updateRegistration(0, presidentDynamicBeanImageinfo);
                presidentDynamicBeanImageinfoIsNull = presidentDynamicBeanImageinfo == null;
                if ((dirtyFlags & 0x243L) != 0) {
                    // Bit 0x1000 is raised only for a non-null image info and is what gates the
                    // URL check further down.
                    dirtyFlags |= presidentDynamicBeanImageinfoIsNull ? 0x2000L : 0x1000L;
                }
                if (presidentDynamicBeanImageinfo != null) {
                    presidentDynamicBeanImageinfoImgUrl = presidentDynamicBeanImageinfo.getImgUrl();
                }
            }
            if ((dirtyFlags & 0x282L) != 0 && presidentDynamicBean != null) {
                presidentDynamicBeanTitle = presidentDynamicBean.getTitle();
            }
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // Formats the count into the president_online_count_holder string from mboundView6's
            // resources.
            replyCountPresidentOnline0 = mboundView6.getResources().getString(R.string.president_online_count_holder, replyCount);
        }
        // the image URL is only checked when an image info exists
        if ((dirtyFlags & 0x1000L) != 0) {
            imgUrlIsEmpty = TextUtils.isEmpty(presidentDynamicBeanImageinfoImgUrl);
        }
        if ((dirtyFlags & 0x243L) != 0) {
            // Cases: a null image info gives GONE, an image info with a null or empty URL gives
            // GONE, and a non-empty URL gives VISIBLE.
            boolean imageMissing = presidentDynamicBeanImageinfoIsNull ? true : imgUrlIsEmpty;
            if ((dirtyFlags & 0x243L) != 0) {
                if (imageMissing) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            imageViewVisibility = ((imageMissing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.imageVerticalContainer.setVisibility(hasReplyVisibility);
        }
        if ((dirtyFlags & 0x243L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
            // The loader is called even when the image is hidden, with a null URL when there is no
            // image info.
            BindingUtils.imageLoader(this.imageView, presidentDynamicBeanImageinfoImgUrl);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // setLayoutHeight applies the chosen dimension to the root FrameLayout.
            BindingUtils.setLayoutHeight(this.mboundView0, hasDataFloat);
            this.mboundView1.setVisibility(hasDataVisible);
            this.mboundView7.setVisibility(hasDataImageviewGONEImageviewVISIBLE);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, replyCountPresidentOnline0);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, presidentDynamicBeanTopiccontent);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, presidentDynamicBeanTitle);
        }
    }

    public static CommunityDetailHeader2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the overload below.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommunityDetailHeader2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CommunityDetailHeader2Binding>inflate(inflater, R.layout.community_detail_header2, root, attachToRoot, bindingComponent);
    }
    public static CommunityDetailHeader2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommunityDetailHeader2Binding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout parameters are applied, then goes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.community_detail_header2, null, false), bindingComponent);
    }
    public static CommunityDetailHeader2Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommunityDetailHeader2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string. A view from any other layout
        // throws here instead of being cast wrongly.
        if (!"layout/community_detail_header2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommunityDetailHeader2Binding(bindingComponent, view);
    }
}
