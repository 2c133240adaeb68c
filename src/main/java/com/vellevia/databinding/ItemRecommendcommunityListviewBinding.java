/*
 * Binds one community list-row layout of eight views to a RecommendCommunityBean. Bean changes and
 * property notifications set bits in a shared dirty-flag word. executeBindings takes those bits,
 * calls only the getters whose bits are set, and pushes the values to the matching views. Callers
 * get an instance from inflate or bind, call setRecommendCommunity, and the data-binding framework
 * runs executeBindings on the next rebind.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.find.bean.net.response.sub.RecommendCommunityBean;
import com.vellevia.module.find.mvp.presenter.RecommendCommunityPresenter;
import com.vellevia.util.BindingUtils;

/**
 * Bit 1 marks the whole bean; bits 4 to 256 mark single properties; 512 marks a full invalidation.
 * Every view mask contains both 1 and 512, so a new bean or a full invalidation refreshes all
 * views.
 */
public class ItemRecommendcommunityListviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout findItemR2;
    private final ImageView communityImage;
    private final TextView communityNameText;
    private final ImageView verifiedIcon;
    private final TextView creatorNameText;
    private final TextView authenticationText;
    private final TextView numberText;
    private final TextView heatText;
    private RecommendCommunityBean mRecommendCommunity;
    /**
     * Starts as -1 (every bit set) and is reset to 512 in the constructor through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemRecommendcommunityListviewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot; slot 0 holds the bean registered in
        // setRecommendCommunity.
        super(bindingComponent, root, 1);
        // Collects the eight tagged views in layout order, so indexes 0 to 7 must match the casts
        // below.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.findItemR2 = (RelativeLayout) bindings[0];
        // Clearing each tag stops the layout's binding tags from being read as view tags later.
        this.findItemR2.setTag(null);
        this.communityImage = (ImageView) bindings[1];
        this.communityImage.setTag(null);
        this.communityNameText = (TextView) bindings[2];
        this.communityNameText.setTag(null);
        this.verifiedIcon = (ImageView) bindings[3];
        this.verifiedIcon.setTag(null);
        this.creatorNameText = (TextView) bindings[4];
        this.creatorNameText.setTag(null);
        this.authenticationText = (TextView) bindings[5];
        this.authenticationText.setTag(null);
        this.numberText = (TextView) bindings[6];
        this.numberText.setTag(null);
        this.heatText = (TextView) bindings[7];
        this.heatText.setTag(null);
        setRootTag(root);
        // Sets the dirty flags so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending single-property bits are replaced by the
            // full-refresh bit, which every mask includes anyway.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit at all, including a lone bean-level bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for unknown ids so the caller can tell that the variable was not set here.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 240:
                // presenter variable is accepted but not bound
                break;
            case 299:
                setRecommendCommunity((RecommendCommunityBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMpresenter(RecommendCommunityPresenter mpresenter) {
    }

    public RecommendCommunityPresenter getMpresenter() {
        return null;
    }

    public void setRecommendCommunity(RecommendCommunityBean recommendCommunity) {
        // Registers the bean in observable slot 0, so its property notifications reach
        // onFieldChange with localFieldId 0; the bean can be null.
        updateRegistration(0, recommendCommunity);
        this.mRecommendCommunity = recommendCommunity;
        synchronized (this) {
            // Bit 1 is in every mask below, so replacing the bean refreshes all seven views.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(299);
        // Only schedules a rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    public RecommendCommunityBean getRecommendCommunity() {
        return mRecommendCommunity;
    }

    /**
     * Returning true tells the framework a rebind is needed; slot 0 is the only registered slot.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRecommendCom((RecommendCommunityBean) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each notified property id to one dirty bit, e.g. 159 to 4 (image), 61 to 8 (name), 184
     * to 16 (icon), 58 to 256 (heat). Id 0 sets bit 1, which refreshes every view. Ids not listed
     * return false and cause no rebind.
     */
    private boolean onChangeRecommendCom(RecommendCommunityBean recommendCommunity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 61) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 87) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 159) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 184) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 256) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId != 58) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
    }

    protected void executeBindings() {
        String imgurlRecommendCommu = null;
        long dirtyFlags;
        String communitynameRecomme = null;
        String communityheatRecomme = null;
        String authenticationheader = null;
        String createuserNameRecomm = null;
        int isrenzhengRecommendC = 0;
        String numberRecommendCommu = null;
        int renzhengVisibility = 0;
        // Takes the flags and clears them under the lock, so a notification that arrives while
        // views are being written sets new bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecommendCommunityBean recommendCommunity = this.mRecommendCommunity;
        // 1021 is the union of all view masks, so one test skips every getter when nothing
        // relevant is dirty.
        if ((1021 & dirtyFlags) != 0) {
            // Each mask is 512 plus 1 plus one property bit. When the bean is null the value stays
            // null, and that null is still written to the view below.
            if (!((517 & dirtyFlags) == 0 || recommendCommunity == null)) {
                imgurlRecommendCommu = recommendCommunity.getImgurl();
            }
            if (!((521 & dirtyFlags) == 0 || recommendCommunity == null)) {
                communitynameRecomme = recommendCommunity.getCommunityname();
            }
            if (!((769 & dirtyFlags) == 0 || recommendCommunity == null)) {
                communityheatRecomme = recommendCommunity.getCommunityheat();
            }
            if (!((577 & dirtyFlags) == 0 || recommendCommunity == null)) {
                authenticationheader = recommendCommunity.getAuthenticationheader();
            }
            if (!((545 & dirtyFlags) == 0 || recommendCommunity == null)) {
                createuserNameRecomm = recommendCommunity.getCreateuserName();
            }
            // Example: property 184 sets bit 16. 16 & 529 is nonzero, so only this block runs,
            // while 16 & 517 and the other masks are zero.
            if ((529 & dirtyFlags) != 0) {
                if (recommendCommunity != null) {
                    // With a null bean the value stays 0, which hides the icon.
                    isrenzhengRecommendC = recommendCommunity.getIsrenzheng();
                }
                boolean isRenzhengNone = isrenzhengRecommendC == 0;
                if ((529 & dirtyFlags) != 0) {
                    if (isRenzhengNone) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                // An isrenzheng of 0 gives GONE; any other value gives VISIBLE.
                renzhengVisibility = isRenzhengNone ? View.GONE : View.VISIBLE;
            }
            if (!((641 & dirtyFlags) == 0 || recommendCommunity == null)) {
                numberRecommendCommu = recommendCommunity.getNumber();
            }
        }
        // The view writes use the same masks as the reads, so a view is updated only when its
        // value was just computed.
        if ((517 & dirtyFlags) != 0) {
            BindingUtils.imageLoader(this.communityImage, imgurlRecommendCommu);
        }
        if ((521 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.communityNameText, communitynameRecomme);
        }
        if ((529 & dirtyFlags) != 0) {
            this.verifiedIcon.setVisibility(renzhengVisibility);
        }
        if ((545 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.creatorNameText, createuserNameRecomm);
        }
        if ((577 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.authenticationText, authenticationheader);
        }
        if ((641 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.numberText, numberRecommendCommu);
        }
        if ((769 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.heatText, communityheatRecomme);
        }
    }

    public static ItemRecommendcommunityListviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecommendcommunityListviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses the binding component passed in. DataBindingUtil.inflate creates this class for the
        // layout, so the cast holds.
        return (ItemRecommendcommunityListviewBinding) DataBindingUtil.inflate(inflater, R.layout.item_recommendcommunity_listview, root, attachToRoot, bindingComponent);
    }

    public static ItemRecommendcommunityListviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecommendcommunityListviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then binds and checks the root tag through
        // bind.
        return bind(inflater.inflate(R.layout.item_recommendcommunity_listview, null, false), bindingComponent);
    }

    public static ItemRecommendcommunityListviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecommendcommunityListviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout has this tag; any other view gives a
        // RuntimeException.
        if ("layout/item_recommendcommunity_listview_0".equals(view.getTag())) {
            return new ItemRecommendcommunityListviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
