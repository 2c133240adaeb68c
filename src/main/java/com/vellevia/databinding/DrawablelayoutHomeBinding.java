/*
 * Binds the drawablelayout_home layout to a HomeFragmentPresenter and a VelleviaHomePageBean
 * response. The constructor maps the inflated view tree into fields through a fixed slot table,
 * then invalidateAll marks everything dirty and schedules a rebind. setResponse and setPresenter
 * store their value, set a bit in mDirtyFlags and request a rebind, and onFieldChange sets the
 * response bit again when the observed response reports a whole-object change. executeBindings
 * takes and clears the flags under the lock, asks the presenter for a click listener built from
 * the response, and gives that one listener to four image views. The static inflate and bind
 * methods create instances.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean;
import com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter;

public class DrawablelayoutHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array that mapBindings returns; these are views with an
     * id but no bound expression (slots 5 to 21), while slots 0 to 4 are found through the tags
     * the layout puts on bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.right_search1, 5);
        sViewsWithIds.put(R.id.right_searchs, 6);
        sViewsWithIds.put(R.id.right_text_search, 7);
        sViewsWithIds.put(R.id.right_makefriend, 8);
        sViewsWithIds.put(R.id.right_friend, 9);
        sViewsWithIds.put(R.id.right_text_makefriend, 10);
        sViewsWithIds.put(R.id.right_note, 11);
        sViewsWithIds.put(R.id.right_text_notes, 12);
        sViewsWithIds.put(R.id.right_photowall, 13);
        sViewsWithIds.put(R.id.right_text_photo, 14);
        sViewsWithIds.put(R.id.home_community_game, 15);
        sViewsWithIds.put(R.id.right_youxi, 16);
        sViewsWithIds.put(R.id.right_game, 17);
        sViewsWithIds.put(R.id.right_text_game, 18);
        sViewsWithIds.put(R.id.community_home_choujiang, 19);
        sViewsWithIds.put(R.id.right_choujiang, 20);
        sViewsWithIds.put(R.id.right_text_choujiang, 21);
    }
    // views
    public final android.widget.RelativeLayout communityHomeChoujiang;
    public final android.widget.RelativeLayout homeCommunityGame;
    public final android.widget.ImageView homeCommunityMakefriend;
    public final android.widget.ImageView homeCommunityMakenotes;
    public final android.widget.ImageView homeCommunityPhoto;
    /**
     * Root LinearLayout in slot 0; it stays private because it only needs its tag cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView rightChoujiang;
    public final android.widget.ImageView rightFriend;
    public final android.widget.ImageView rightGame;
    public final android.widget.RelativeLayout rightMakefriend;
    public final android.widget.ImageView rightNote;
    public final android.widget.ImageView rightPhotowall;
    public final android.widget.RelativeLayout rightSearch1;
    public final android.widget.ImageView rightSearchIv1;
    public final android.widget.ImageView rightSearchs;
    public final android.widget.TextView rightTextChoujiang;
    public final android.widget.TextView rightTextGame;
    public final android.widget.TextView rightTextMakefriend;
    public final android.widget.TextView rightTextNotes;
    public final android.widget.TextView rightTextPhoto;
    public final android.widget.TextView rightTextSearch;
    public final android.widget.ImageView rightYouxi;
    // variables
    private HomeFragmentPresenter mPresenter;
    private VelleviaHomePageBean mResponse;
    /**
     * Starts at -1 so every bit is set before the constructor calls invalidateAll; each bit marks
     * one input as changed, as the mapping at the end of the class lists.
     */
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate bit alone, which is enough because that
                // bit is part of the 0x15 mask that executeBindings tests.
                mDirtyFlags = 0x10l;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter, field change or invalidate until the next executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId values are the generated BR ids
        boolean variableSet = true;
            // Id 285 stores the presenter and 326 the response; ids 22 and 260 return true without
            // storing anything, and any other id returns false so the caller learns this layout
            // does not declare it.
            if (285 == variableId) {
                setPresenter((HomeFragmentPresenter) variable);
            }
            else if (22 == variableId || 260 == variableId) {
                // accepted but not used by this layout
            }
            else if (326 == variableId) {
                setResponse((VelleviaHomePageBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setBinding(FragmentHomeBinding Binding) {
    }
    public FragmentHomeBinding getBinding() {
        return null;
    }

    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
            // not used, ignore
    }
    public android.view.View.OnClickListener getOnClickListener() {
        return null;
    }
    public void setResponse(VelleviaHomePageBean Response) {
        // Registers the new response in observation slot 0, replacing any earlier registration
        // there, so its change notifications come back through onFieldChange case 0.
        updateRegistration(0, Response);
        this.mResponse = Response;
            synchronized(this) {
                mDirtyFlags |= 0x1l;
            }
            // Tells listeners on this binding that the response variable changed, then schedules
            // executeBindings instead of running it at once.
            notifyPropertyChanged(326);
            super.requestRebind();
    }
    public VelleviaHomePageBean getResponse() {
        return mResponse;
    }
    public void setPresenter(HomeFragmentPresenter Presenter) {
        // The presenter is not registered for observation, so its later internal changes cause no
        // rebind; only another setPresenter call does.
        this.mPresenter = Presenter;
            synchronized(this) {
                mDirtyFlags |= 0x4l;
            }
            notifyPropertyChanged(285);
            super.requestRebind();
    }
    public HomeFragmentPresenter getPresenter() {
        return mPresenter;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 holds the response and 1 a FragmentHomeBinding;
        // returning true asks for a rebind, false for an unknown slot.
        switch (localFieldId) {
            case 0 :
                return onChangeResponse((VelleviaHomePageBean) object, fieldId);
            case 1 :
                return onChangeBinding((FragmentHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResponse(VelleviaHomePageBean Response, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change notification; any other property id of the
            // response is ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBinding(FragmentHomeBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener presenterGetOnClickL = null;
        com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean response = mResponse;
        com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter presenter = mPresenter;

        // 0x15 is response 0x1, presenter 0x4 and invalidate 0x10; after only setResponse the
        // flags are 0x1, and 0x1 & 0x15 is nonzero, so the listener is rebuilt.
        if ((dirtyFlags & 0x15l) != 0) {

                // With no presenter the listener stays null, so the four views below receive null
                // and lose any earlier listener.
                if (presenter != null) {
                    // read presenter::getOnClickListerer(response)
                    presenterGetOnClickL = presenter.getOnClickListerer(response);
                }
        }
        if ((dirtyFlags & 0x15l) != 0) {

            // The same listener instance is set on all four views.
            this.homeCommunityMakefriend.setOnClickListener(presenterGetOnClickL);
            this.homeCommunityMakenotes.setOnClickListener(presenterGetOnClickL);
            this.homeCommunityPhoto.setOnClickListener(presenterGetOnClickL);
            this.rightSearchIv1.setOnClickListener(presenterGetOnClickL);
        }
    }
    public DrawablelayoutHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observation slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // 22 slots, from the root at 0 up to the highest index 21 in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.communityHomeChoujiang = (android.widget.RelativeLayout) bindings[19];
        this.homeCommunityGame = (android.widget.RelativeLayout) bindings[15];
        this.homeCommunityMakefriend = (android.widget.ImageView) bindings[2];
        // Clears the binding tag that mapBindings used to find this view, so the tag is free again
        // after binding.
        this.homeCommunityMakefriend.setTag(null);
        this.homeCommunityMakenotes = (android.widget.ImageView) bindings[3];
        this.homeCommunityMakenotes.setTag(null);
        this.homeCommunityPhoto = (android.widget.ImageView) bindings[4];
        this.homeCommunityPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightChoujiang = (android.widget.ImageView) bindings[20];
        this.rightFriend = (android.widget.ImageView) bindings[9];
        this.rightGame = (android.widget.ImageView) bindings[17];
        this.rightMakefriend = (android.widget.RelativeLayout) bindings[8];
        this.rightNote = (android.widget.ImageView) bindings[11];
        this.rightPhotowall = (android.widget.ImageView) bindings[13];
        this.rightSearch1 = (android.widget.RelativeLayout) bindings[5];
        this.rightSearchIv1 = (android.widget.ImageView) bindings[1];
        this.rightSearchIv1.setTag(null);
        this.rightSearchs = (android.widget.ImageView) bindings[6];
        this.rightTextChoujiang = (android.widget.TextView) bindings[21];
        this.rightTextGame = (android.widget.TextView) bindings[18];
        this.rightTextMakefriend = (android.widget.TextView) bindings[10];
        this.rightTextNotes = (android.widget.TextView) bindings[12];
        this.rightTextPhoto = (android.widget.TextView) bindings[14];
        this.rightTextSearch = (android.widget.TextView) bindings[7];
        this.rightYouxi = (android.widget.ImageView) bindings[16];
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings wires the listeners.
        invalidateAll();
    }

    public static DrawablelayoutHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DrawablelayoutHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DrawablelayoutHomeBinding>inflate(inflater, R.layout.drawablelayout_home, root, attachToRoot, bindingComponent);
    }
    public static DrawablelayoutHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DrawablelayoutHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.drawablelayout_home, null, false), bindingComponent);
    }
    public static DrawablelayoutHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DrawablelayoutHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag matches this layout's generated tag is accepted; a view inflated
        // from another layout, or with no tag, throws RuntimeException.
        if (!"layout/drawablelayout_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DrawablelayoutHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): response
        flag 1 (0x2l): binding
        flag 2 (0x4l): presenter
        flag 4 (0x10l): invalidate all
    flag mapping end*/
}
