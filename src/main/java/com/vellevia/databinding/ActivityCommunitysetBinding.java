/*
 * Binds the community settings screen to a CommunitySetResponse and a CommunitySetPresenter. The
 * setters and onFieldChange record which inputs changed as bits in mDirtyFlags, and
 * executeBindings later reads and clears those bits so it updates only the affected views. The
 * response is observed in slot 2, and its nested setting and community beans in slots 1 and 3.
 * Those two are re-registered on each pass, so a change deep inside the response also schedules a
 * rebind. The topic-level text comes from the setting bean, the logo from the community bean, and
 * one presenter-supplied click listener is shared by four views.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.communitys.bean.net.request.CommunitySetRequest;
import com.vellevia.module.communitys.bean.net.response.CommunitySetResponse;
import com.vellevia.module.communitys.bean.net.response.sub.SettingCommunityBean;
import com.vellevia.module.communitys.bean.net.response.sub.SettingCommunitySetBean;
import com.vellevia.module.communitys.mvp.presenter.CommunitySetPresenter;
import com.vellevia.util.BindingUtils;
import com.vellevia.util.TitleView;

public class ActivityCommunitysetBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array for views found by id: slots 6 to 10
     * here, while slots 0 to 5 are the tagged views that receive data.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout communityGradeRl;
    public final ImageView communityNameEdit;
    public final TextView communityTopicGrade;
    public final RelativeLayout communityTopicRl;
    public final ImageView communitysetLogo;
    public final TextView communitysetName;
    public final ProgressBar progressBar;
    public final ImageView setRight1;
    public final ImageView setRight2;
    public final TitleView titleView;
    /**
     * Bitmask of pending changes: 0x1 request slot, 0x2 setting bean, 0x4 response, 0x8 community
     * bean, 0x10 presenter, 0x20 and 0x40 single fields of the setting and community beans, 0x80
     * full refresh. It starts with all bits set until the constructor's invalidateAll replaces it
     * with 0x80.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private CommunitySetPresenter mPresenter;
    private CommunitySetResponse mResponse;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.communityset_name, 8);
        sViewsWithIds.put(R.id.set_right1, 9);
        sViewsWithIds.put(R.id.set_right2, 10);
    }

    public ActivityCommunitysetBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots (0 to 3) that onFieldChange dispatches on.
        super(bindingComponent, root, 4);
        // Collects the 11 bound views into one array indexed by slot; the tagged ones have their
        // tags cleared after capture so only the root keeps a binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.communityGradeRl = (RelativeLayout) bindings[3];
        this.communityGradeRl.setTag(null);
        this.communityNameEdit = (ImageView) bindings[2];
        this.communityNameEdit.setTag(null);
        this.communityTopicGrade = (TextView) bindings[5];
        this.communityTopicGrade.setTag(null);
        this.communityTopicRl = (RelativeLayout) bindings[4];
        this.communityTopicRl.setTag(null);
        this.communitysetLogo = (ImageView) bindings[1];
        this.communitysetLogo.setTag(null);
        this.communitysetName = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.setRight1 = (ImageView) bindings[9];
        this.setRight2 = (ImageView) bindings[10];
        this.titleView = (TitleView) bindings[6];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass, which must set every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x80 alone is enough because every mask tested
            // in executeBindings contains it.
            mDirtyFlags = 0x80L;
        }
        // Defers the work to executeBindings instead of updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, even one for a field that no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Known variable ids go to typed setters, whose casts throw ClassCastException on a wrong
        // type; an unknown id leaves this false so the caller learns the variable isn't part of
        // this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 285:
                setPresenter((CommunitySetPresenter) variable);
                break;
            case 325:
                // the request variable is accepted but not stored
                break;
            case 326:
                setResponse((CommunitySetResponse) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setRequest(CommunitySetRequest Request) {
    }

    public CommunitySetRequest getRequest() {
        return null;
    }

    public void setResponse(CommunitySetResponse Response) {
        // Registering in slot 2 swaps the observed response, so later property changes on the new
        // object arrive in onFieldChange case 2.
        updateRegistration(2, Response);
        this.mResponse = Response;
        synchronized (this) {
            // 0x4 is in the masks 0xa6, 0xcc and 0x94, so a new response refreshes the topic
            // level, the logo and the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }

    public CommunitySetResponse getResponse() {
        return mResponse;
    }

    public void setPresenter(CommunitySetPresenter Presenter) {
        // The presenter is not observed, so only this setter triggers a rebind for it; its bit
        // 0x10 reaches only the 0x94 block, so just the click listeners are rebuilt.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    public CommunitySetPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 request, 1 setting bean, 2
        // response, 3 community bean. Each handler treats fieldId 0 as the whole object changing,
        // and returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeRequest((CommunitySetRequest) object, fieldId);
            case 1:
                return onChangeSettingRespo((SettingCommunitySetBean) object, fieldId);
            case 2:
                return onChangeResponse((CommunitySetResponse) object, fieldId);
            case 3:
                return onChangeCommunityRes((SettingCommunityBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRequest(CommunitySetRequest Request, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingRespo(SettingCommunitySetBean settingRespo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 85) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResponse(CommunitySetResponse Response, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 349) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommunityRes(SettingCommunityBean communityRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock; a change arriving mid-pass sets fresh bits and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String createtopicLevelSett = null;
        String communitylognCommuni = null;
        com.vellevia.module.communitys.bean.net.response.CommunitySetResponse response = mResponse;
        CommunitySetPresenter presenter = mPresenter;
        com.vellevia.module.communitys.bean.net.response.sub.SettingCommunitySetBean settingResponse = null;
        com.vellevia.module.communitys.bean.net.response.sub.SettingCommunityBean communityResponse = null;
        android.view.View.OnClickListener presenterGetOnClickL = null;

        // 0xfe covers every bit but 0x1 and guards both bean lookups below.
        if ((dirtyFlags & 0xfeL) != 0) {

            // 0xa6 = 0x80 | 0x20 | 0x4 | 0x2: full refresh, the watched setting field, a new
            // response, or a new setting bean.
            if ((dirtyFlags & 0xa6L) != 0) {

                if (response != null) {
                    settingResponse = response.getSetting();
                }
                // Runs even when settingResponse is null, which clears slot 1 so a previously
                // observed setting bean stops triggering rebinds.
                updateRegistration(1, settingResponse);

                if (settingResponse != null) {
                    createtopicLevelSett = settingResponse.getCreatetopic_level();
                }
            }
            // 0xcc = 0x80 | 0x40 | 0x8 | 0x4. For example, if only community field 60 changed
            // (0x40), then 0x40 & 0xa6 and 0x40 & 0x94 are both 0, so only the logo reloads.
            if ((dirtyFlags & 0xccL) != 0) {

                if (response != null) {
                    communityResponse = response.getCommunity();
                }
                updateRegistration(3, communityResponse);

                if (communityResponse != null) {
                    communitylognCommuni = communityResponse.getCommunitylogn();
                }
            }
        }
        // 0x94 = 0x80 | 0x10 | 0x4: the listener depends on both presenter and response, so it is
        // rebuilt when either changes; with a null presenter it stays null.
        if ((dirtyFlags & 0x94L) != 0) {

            if (presenter != null) {
                presenterGetOnClickL = presenter.getOnClickListener(response);
            }
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // One listener instance serves all four clickable views.
            this.communityGradeRl.setOnClickListener(presenterGetOnClickL);
            this.communityNameEdit.setOnClickListener(presenterGetOnClickL);
            this.communityTopicRl.setOnClickListener(presenterGetOnClickL);
            this.communitysetLogo.setOnClickListener(presenterGetOnClickL);
        }
        if ((dirtyFlags & 0xa6L) != 0) {
            // createtopicLevelSett is still null when the response or its setting bean is missing,
            // and that null is passed on as the text.
            TextViewBindingAdapter.setText(this.communityTopicGrade, createtopicLevelSett);
        }
        if ((dirtyFlags & 0xccL) != 0) {
            // The community bean's value, or null when the bean is missing, is handed to
            // BindingUtils.imageLoader for the logo view.
            BindingUtils.imageLoader(this.communitysetLogo, communitylognCommuni);
        }
    }

    public static ActivityCommunitysetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a DataBindingComponent use the default component and delegate to the
        // versions that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommunitysetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The parent supplies the layout params, and attachToRoot decides whether the new view is
        // added to it.
        return DataBindingUtil.<ActivityCommunitysetBinding>inflate(inflater,
                R.layout.activity_communityset, root, attachToRoot, bindingComponent);
    }

    public static ActivityCommunitysetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommunitysetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout-tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.activity_communityset, null, false), bindingComponent);
    }

    public static ActivityCommunitysetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommunitysetBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails with RuntimeException before
        // a binding is built.
        if (!"layout/activity_communityset_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommunitysetBinding(bindingComponent, view);
    }
}
