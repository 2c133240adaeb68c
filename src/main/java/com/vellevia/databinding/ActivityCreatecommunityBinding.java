/*
 * Connects the activity_createcommunity layout to a CreateCommunityRequest and a
 * CreateCommunityPresenter. Setting either variable, or a change reported by the registered
 * request, ORs a bit into mDirtyFlags and schedules a rebind. executeBindings then takes and
 * clears the flags under the lock and refreshes only what those bits affect. The presenter
 * supplies the click listener for btnSub and communityLogo and the text watcher for the EditText
 * in slot 2, both built from the current request. The request's getCommuntname supplies that
 * EditText's text.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.vellevia.R;
import com.vellevia.module.communitys.bean.net.request.CreateCommunityRequest;
import com.vellevia.module.communitys.mvp.presenter.CreateCommunityPresenter;
import com.vellevia.util.TitleView;

public class ActivityCreatecommunityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnSub;
    public final ImageView communityLogo;
    public final ImageView communitySelectImage;
    /**
     * Bits: 1 means the request was replaced or wholly changed, 2 the presenter was replaced, 4
     * request field 72 changed, 8 a full invalidation. The initial -1 keeps every bit set until
     * the constructor resets it.
     */
    private long mDirtyFlags = -1;
    private CreateCommunityPresenter mPresenter;
    private CreateCommunityRequest mRequest;
    private final LinearLayout mboundView0;
    private final EditText mboundView2;
    /**
     * Remembers the watcher last added to mboundView2, so a rebind can remove it before adding the
     * next one.
     */
    private TextWatcher mboundView2TextWatcher;
    public final ProgressBar progressBar;
    public final TitleView titleView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.community_selectImage, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    public ActivityCreatecommunityBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, index 0, which setRequest uses for the request.
        super(bindingComponent, root, 1);
        // Slots 0 to 3 have their tags cleared below, and slots 4 to 6 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSub = (Button) bindings[3];
        this.btnSub.setTag(null);
        this.communityLogo = (ImageView) bindings[1];
        this.communityLogo.setTag(null);
        this.communitySelectImage = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.titleView = (TitleView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is the invalidation bit and falls inside both mask 13 and mask 11, so the next
            // executeBindings refreshes the text and both listeners.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 285 and 325 are the same ids this class passes to notifyPropertyChanged for the
            // presenter and the request. Any other id is refused with false.
            case 285:
                setPresenter((CreateCommunityPresenter) variable);
                break;
            case 325:
                setRequest((CreateCommunityRequest) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setRequest(CreateCommunityRequest Request) {
        // Registering slot 0 routes this request's change notifications into onFieldChange;
        // replacing the request moves the registration to the new object.
        updateRegistration(0, Request);
        this.mRequest = Request;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    public CreateCommunityRequest getRequest() {
        return this.mRequest;
    }

    public void setPresenter(CreateCommunityPresenter Presenter) {
        // The presenter is not registered for changes, so its listeners are rebuilt only when this
        // setter runs again or the request or invalidation bits are set.
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    public CreateCommunityPresenter getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRequest((CreateCommunityRequest) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 reports the whole request as changed and sets bit 1, which refreshes both text and
     * listeners. Field 72 sets bit 4, which only rewrites the text. Any other field returns false,
     * so no rebind is requested.
     */
    private boolean onChangeRequest(CreateCommunityRequest Request, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 72:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String requestGetCommuntname = null;
        View.OnClickListener presenterGetOnClickL = null;
        CreateCommunityRequest request = this.mRequest;
        TextWatcher presenterGetTextWatc = null;
        CreateCommunityPresenter presenter = this.mPresenter;
        // Reads the name only when a bit of 13 (1, 4 or 8) is set and a request exists. Flags 2
        // from setPresenter alone skip this. Bit 1 with a null request leaves the name null, so
        // the EditText is set to null text.
        if (!((15 & dirtyFlags) == 0 || request == null || (13 & dirtyFlags) == 0)) {
            requestGetCommuntname = request.getCommuntname();
        }
        // Mask 11 holds bits 1, 2 and 8, so a new request or presenter rebuilds both listeners
        // from the current request. Without a presenter, both listeners stay null.
        if (!((11 & dirtyFlags) == 0 || presenter == null)) {
            presenterGetOnClickL = presenter.getOnClickListener(request);
            presenterGetTextWatc = presenter.getTextWatcher(request);
        }
        if ((11 & dirtyFlags) != 0) {
            // The same listener goes on both views, and a null listener clears whatever was set
            // before.
            this.btnSub.setOnClickListener(presenterGetOnClickL);
            this.communityLogo.setOnClickListener(presenterGetOnClickL);
            // Removing the previous watcher first keeps a single presenter watcher on the EditText
            // across repeated rebinds.
            if (this.mboundView2TextWatcher != null) {
                this.mboundView2.removeTextChangedListener(this.mboundView2TextWatcher);
            }
            this.mboundView2TextWatcher = presenterGetTextWatc;
            if (presenterGetTextWatc != null) {
                this.mboundView2.addTextChangedListener(presenterGetTextWatc);
            }
        }
        // Flags 4 alone, from a field-72 change, reach only this block, rewriting the text without
        // touching the listeners.
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, requestGetCommuntname);
        }
    }

    public static ActivityCreatecommunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreatecommunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCreatecommunityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_createcommunity, root, attachToRoot, bindingComponent);
    }

    public static ActivityCreatecommunityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreatecommunityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so this path also checks the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_createcommunity, null, false), bindingComponent);
    }

    public static ActivityCreatecommunityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreatecommunityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tag naming any other layout, or no tag at all, makes bind throw instead of
        // mapping the wrong views.
        if ("layout/activity_createcommunity_0".equals(view.getTag())) {
            return new ActivityCreatecommunityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
