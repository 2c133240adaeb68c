/*
 * Binds the community detail header. The response's headurl is loaded into the round avatar and
 * its communitylogn into the root layout, both through BindingUtils.imageLoader, and the root
 * height is set to the y456 dimension. The response is watched in slot 0, so its property
 * notifications set dirty bits through onFieldChange. setResponse and invalidateAll also set bits
 * and request a rebind, and executeBindings consumes the bits. A presenter variable is accepted
 * but never stored.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.module.home.bean.net.response.CommunityHomePageResponse;
import com.vellevia.module.home.mvp.presenter.CommunityDetailPresenter;
import com.vellevia.util.BindingUtils;

public class CommunityDetailHeader1Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 2 to 4 hold views with ids that get no bound values. Slot 0 is the root and slot 1 the
     * avatar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_desc1, 2);
        sViewsWithIds.put(R.id.tv_desc2, 3);
        sViewsWithIds.put(R.id.rl_desc1, 4);
    }

    public final CircleImageView civUserIcon;
    private final RelativeLayout mboundView0;
    public final RelativeLayout rlDesc1;
    public final TextView tvDesc1;
    public final TextView tvDesc2;
    // response
    private CommunityHomePageResponse mResponse;
    // runtime
    private long mDirtyFlags = -1;

    public CommunityDetailHeader1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five slots, indices 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.civUserIcon = (CircleImageView) bindings[1];
        this.civUserIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlDesc1 = (RelativeLayout) bindings[4];
        this.tvDesc1 = (TextView) bindings[2];
        this.tvDesc2 = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Besides forcing both image loads, it is the only
                // bit that sets the root height, so the height is written on a full rebind and not
                // when the response changes.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // response
            if (326 == variableId) {
                setResponse((CommunityHomePageResponse) variable);
            }
            // presenter is accepted but not used by this layout
            else if (285 == variableId) {
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setResponse(CommunityHomePageResponse Response) {
        // Moves slot 0 observation to the new response, so its later property changes mark this
        // header dirty.
        updateRegistration(0, Response);
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    public CommunityHomePageResponse getResponse() {
        return mResponse;
    }

    /**
     * Does nothing; getPresenter below returns null whatever was passed here.
     */
    public void setPresenter(CommunityDetailPresenter Presenter) {
    }
    public CommunityDetailPresenter getPresenter() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResponse((CommunityHomePageResponse) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits: 0 (all properties) to 0x1, communitylogn (60) to 0x4 and headurl
     * (132) to 0x8. Any other property id returns false and marks nothing.
     */
    private boolean onChangeResponse(CommunityHomePageResponse response, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // communitylogn
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // headurl
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits together under the lock means a change that arrives during
        // this pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String responseHeadurl = null;
        java.lang.String responseCommunitylogn = null;
        com.vellevia.module.home.bean.net.response.CommunityHomePageResponse response = mResponse;

        // 0x1d is 0x10, 0x8, 0x4 and 0x1, every bit that can change an image. 0x19 adds headurl's
        // 0x8 to the whole-response and full-rebind bits, and 0x15 adds communitylogn's 0x4. With
        // a null response both URLs stay null.
        if ((dirtyFlags & 0x1dL) != 0) {
                if ((dirtyFlags & 0x19L) != 0 && response != null) {
                    // read response.headurl
                    responseHeadurl = response.getHeadurl();
                }
                if ((dirtyFlags & 0x15L) != 0 && response != null) {
                    // read response.communitylogn
                    responseCommunitylogn = response.getCommunitylogn();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            BindingUtils.imageLoader(this.civUserIcon, responseHeadurl);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The root RelativeLayout gets the communitylogn value through the same image loader
            // that is used for the avatar.
            BindingUtils.imageLoader(this.mboundView0, responseCommunitylogn);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // getDimension resolves y456 to pixels from the current resources at bind time.
            BindingUtils.setLayoutHeight(this.mboundView0, mboundView0.getResources().getDimension(R.dimen.y456));
        }
    }
    public static CommunityDetailHeader1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommunityDetailHeader1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommunityDetailHeader1Binding>inflate(inflater, R.layout.community_detail_header1, root, attachToRoot, bindingComponent);
    }
    public static CommunityDetailHeader1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommunityDetailHeader1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.community_detail_header1, null, false), bindingComponent);
    }
    public static CommunityDetailHeader1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommunityDetailHeader1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this header layout's marker string is accepted; any other tag,
        // including none, throws RuntimeException.
        if (!"layout/community_detail_header1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommunityDetailHeader1Binding(bindingComponent, view);
    }

}
