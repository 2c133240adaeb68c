/*
 * Keeps the views of the fragment_home_top2 layout in step with a home-page response bean and a
 * click listener. Setters and observable-change callbacks only record work as bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock, walks
 * response to directseeding to its user list, and re-registers change observers on each object it
 * reaches. It then writes text, avatars and border colors only to the views whose bits are set,
 * while the chat-room button forwards clicks through a fixed callback that looks up the current
 * listener at click time.
 */
package com.vellevia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.vellevia.R;

/**
 * Implementing the listener interface lets mCallback17 route clicks back into
 * _internalCallbackOnClick together with its source id.
 */
public class FragmentHomeTop2Binding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit map: 0x1 directseeding object, 0x2/0x8/0x10 the users at indexes 2, 0 and 1, 0x4
     * response, 0x40 click listener, 0x80/0x100/0x200 directseeding fields 406, 127 and 193,
     * 0x400/0x1000/0x2000 field 18 of users 2, 0 and 1, 0x800 field 122 of user 0, 0x4000 full
     * rebind. Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView entryChatroom;
    @NonNull
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView homeZhiboIv1;
    @NonNull
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView homeZhiboIv2;
    @NonNull
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView homeZhiboIv3;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private android.view.View.OnClickListener mOnClickListener;
    @Nullable
    private com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean mResponse;
    // listeners
    private final android.view.View.OnClickListener mCallback17;

    public FragmentHomeTop2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 5 is the number of observer slots, 0 to 4, that updateRegistration fills and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 5);
        // Six views, indexes 0 to 5, are collected from the inflated tree; each setTag(null) below
        // clears the layout tag that was used to locate that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.entryChatroom = (android.widget.TextView) bindings[5];
        this.entryChatroom.setTag(null);
        this.homeZhiboIv1 = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[1];
        this.homeZhiboIv1.setTag(null);
        this.homeZhiboIv2 = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[2];
        this.homeZhiboIv2.setTag(null);
        this.homeZhiboIv3 = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[3];
        this.homeZhiboIv3.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 alone is enough for a full pass, because every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 260, 285 and 326 are binding variable ids; the presenter id reports true even though
            // nothing is stored, while unknown ids report false.
            if (260 == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
            else if (285 == variableId) {
                // presenter is accepted but not bound in this layout
            }
            else if (326 == variableId) {
                setResponse((com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores nothing, and getPresenter always returns null.
     */
    public void setPresenter(@Nullable com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter Presenter) {
    }
    @Nullable
    public com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter getPresenter() {
        return null;
    }
    public void setResponse(@Nullable com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean Response) {
        // Slot 2 starts observing the new bean and drops the observer on the previous one, and
        // passing null only removes it. The 0x4 bit then reruns every expression, since every mask
        // in executeBindings contains 0x4.
        updateRegistration(2, Response);
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    @Nullable
    public com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean getResponse() {
        return mResponse;
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // No view is updated for 0x40 in executeBindings, because the button's callback reads
        // mOnClickListener on each click and so picks up the new listener without a redraw.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is directseeding, 2 is response,
        // and 1, 3 and 4 are the users at indexes 2, 0 and 1. Returning true means a bit was set
        // and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeDirectseedin((com.vellevia.module.home.bean.net.response.sub.Directseeding) object, fieldId);
            case 1 :
                return onChangeUserDirectse((com.vellevia.module.home.bean.net.response.sub.Users) object, fieldId);
            case 2 :
                return onChangeResponse((com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean) object, fieldId);
            case 3 :
                return onChangeUserDirectse1((com.vellevia.module.home.bean.net.response.sub.Users) object, fieldId);
            case 4 :
                return onChangeUserDirectse2((com.vellevia.module.home.bean.net.response.sub.Users) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDirectseedin(com.vellevia.module.home.bean.net.response.sub.Directseeding directseedingResponse, int fieldId) {
        // Field id 0 means the whole object changed, and the other ids mark single properties so
        // that only the views reading them are redone. Example: field 193 sets 0x200, which
        // appears only in mask 0x4205, so just the button text is recomputed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 406: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 127: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 193: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserDirectse(com.vellevia.module.home.bean.net.response.sub.Users userDirectse, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 18: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResponse(com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean responseResponse, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Field 99 of the response is raised as the directseeding bit 0x1, which every mask
            // contains, so replacing the nested object redoes all views.
            case 99: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserDirectse1(com.vellevia.module.home.bean.net.response.sub.Users userDirectse1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 18: {
                synchronized(this) {
                        // 0x800 is in all three image masks, matching the rule that user 0 decides
                        // every border color.
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 122: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserDirectse2(com.vellevia.module.home.bean.net.response.sub.Users userDirectse2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 18: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults mean a null anywhere on the response to directseeding to user path does
        // not throw: iszhibo stays 0, avatars stay null and the gender test stays false.
        long dirtyFlags = 0;
        boolean firstUserGenderIsZero = false;
        com.vellevia.module.home.bean.net.response.sub.Directseeding directseedingResponse = null;
        int colorIv1 = 0;
        int colorIv3 = 0;
        java.lang.String entryText = null;
        int iszhibo = 0;
        com.vellevia.module.home.bean.net.response.sub.Users user2 = null;
        java.lang.String groupText = null;
        java.util.ArrayList<com.vellevia.module.home.bean.net.response.sub.Users> users = null;
        java.lang.String groupnumber = null;
        java.lang.String avatar0 = null;
        com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean response = mResponse;
        int colorIv2 = 0;
        com.vellevia.module.home.bean.net.response.sub.Users user0 = null;
        java.lang.String avatar1 = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String gender = null;
        com.vellevia.module.home.bean.net.response.sub.Users user1 = null;
        java.lang.String avatar2 = null;

        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change made while this pass
            // runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7f9fL) != 0) {

                if (response != null) {
                    // read response.directseeding
                    directseedingResponse = response.getDirectseeding();
                }
            // Slot 0 is re-pointed at whatever directseeding is now reachable, so a replaced or
            // removed object stops raising changes.
            updateRegistration(0, directseedingResponse);

            if ((dirtyFlags & 0x4205L) != 0) {

                    if (directseedingResponse != null) {
                        // read response.directseeding.iszhibo
                        iszhibo = directseedingResponse.getIszhibo();
                    }

                    // read (response.directseeding.iszhibo == 0)
                    boolean notLive = iszhibo == 0;
                if((dirtyFlags & 0x4205L) != 0) {
                    if(notLive) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read response.directseeding.iszhibo == 0 ? "进入" : "观看"
                    entryText = ((notLive) ? ("进入") : ("观看"));
            }
            if ((dirtyFlags & 0x7c9fL) != 0) {

                    if (directseedingResponse != null) {
                        // read response.directseeding.user
                        users = directseedingResponse.getUser();
                    }

                if ((dirtyFlags & 0x4c8fL) != 0) {
                        if (users != null) {
                            // read response.directseeding.user[2]
                            user2 = getFromList(users, 2);
                        }
                    // Runs even when user2 is null, so slot 1 drops its observer on a user that is
                    // no longer at index 2.
                    updateRegistration(1, user2);
                        if (user2 != null) {
                            // read response.directseeding.user[2].avator
                            avatar2 = user2.getAvator();
                        }
                }

                    if (users != null) {
                        // read response.directseeding.user[0]
                        user0 = getFromList(users, 0);
                    }
                // User 0 is always fetched and registered in this block, because its gender drives
                // the colors of all three images and not just the first.
                updateRegistration(3, user0);

                if ((dirtyFlags & 0x588dL) != 0 && user0 != null) {
                        // read response.directseeding.user[0].avator
                        avatar0 = user0.getAvator();
                }
                    if (user0 != null) {
                        // read response.directseeding.user[0].gender
                        gender = user0.getGender();
                    }
                    // A null gender leaves the flag false, so such a user gets the same color as
                    // any value other than "0".
                    if (gender != null) {
                        // read response.directseeding.user[0].gender.equals("0")
                        firstUserGenderIsZero = gender.equals("0");
                    }

                if ((dirtyFlags & 0x588dL) != 0) {
                    if(firstUserGenderIsZero) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x4c8fL) != 0) {
                    if(firstUserGenderIsZero) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x689dL) != 0) {
                    if(firstUserGenderIsZero) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // border colors follow the gender of the first user
                if ((dirtyFlags & 0x588dL) != 0) {
                    // Example: a user 0 gender of "0" gives cl_3373de to every bordered image,
                    // while "1" or null gives cl_de3360. Each color is looked up only when its
                    // image's mask is set.
                    colorIv1 = ((firstUserGenderIsZero) ? (android.databinding.DynamicUtil.getColorFromResource(homeZhiboIv1, R.color.cl_3373de)) : (android.databinding.DynamicUtil.getColorFromResource(homeZhiboIv1, R.color.cl_de3360)));
                }
                if ((dirtyFlags & 0x4c8fL) != 0) {
                    colorIv3 = ((firstUserGenderIsZero) ? (android.databinding.DynamicUtil.getColorFromResource(homeZhiboIv3, R.color.cl_3373de)) : (android.databinding.DynamicUtil.getColorFromResource(homeZhiboIv3, R.color.cl_de3360)));
                }
                if ((dirtyFlags & 0x689dL) != 0) {
                    colorIv2 = ((firstUserGenderIsZero) ? (android.databinding.DynamicUtil.getColorFromResource(homeZhiboIv2, R.color.cl_3373de)) : (android.databinding.DynamicUtil.getColorFromResource(homeZhiboIv2, R.color.cl_de3360)));
                }

                if ((dirtyFlags & 0x689dL) != 0) {
                        if (users != null) {
                            // read response.directseeding.user[1]
                            user1 = getFromList(users, 1);
                        }
                    // Slot 4 observes user 1, whose field 18 sets 0x2000, a bit found only in the
                    // second image's mask.
                    updateRegistration(4, user1);
                        if (user1 != null) {
                            // read response.directseeding.user[1].avator
                            avatar1 = user1.getAvator();
                        }
                }
            }
            // Mask 0x4105 combines the full rebind, response, directseeding and its field 127.
            if ((dirtyFlags & 0x4105L) != 0) {

                    if (directseedingResponse != null) {
                        // read response.directseeding.groupnumber
                        groupnumber = directseedingResponse.getGroupnumber();
                    }

                    // read ("近期有") + (response.directseeding.groupnumber)
                    groupText = ("近期有") + groupnumber;
                    // read (("近期有") + (response.directseeding.groupnumber)) + ("人参与过直播")
                    groupText = groupText + ("人参与过直播");
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Attached once per full rebind; later listener changes need no view update, since
            // mCallback17 itself never changes.
            this.entryChatroom.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x4205L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.entryChatroom, entryText);
        }
        if ((dirtyFlags & 0x588dL) != 0) {
            // Each image is redrawn only when its own mask has a bit set, using the avatar and
            // color computed above under that same mask.
            com.vellevia.util.BindingUtils.imageLoader(this.homeZhiboIv1, avatar0, colorIv1);
        }
        if ((dirtyFlags & 0x689dL) != 0) {
            com.vellevia.util.BindingUtils.imageLoader(this.homeZhiboIv2, avatar1, colorIv2);
        }
        if ((dirtyFlags & 0x4c8fL) != 0) {
            com.vellevia.util.BindingUtils.imageLoader(this.homeZhiboIv3, avatar2, colorIv3);
        }
        if ((dirtyFlags & 0x4105L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, groupText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickListenerNotNull = false;
        // The listener is read at click time, so a null listener makes the click a no-op. sourceId
        // is not checked because this layout has a single callback.
        android.view.View.OnClickListener clickListener = mOnClickListener;


        clickListenerNotNull = (clickListener) != (null);
        if (clickListenerNotNull) {
            clickListener.onClick(callbackArg_0);
        }
    }
    @NonNull
    public static FragmentHomeTop2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // These overloads fill in the default DataBindingComponent. The ones taking a parent go
        // through DataBindingUtil, and the others inflate with no parent and go through bind.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeTop2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomeTop2Binding>inflate(inflater, com.vellevia.R.layout.fragment_home_top2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeTop2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeTop2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_home_top2, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeTop2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeTop2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, is rejected
        // before the constructor runs.
        if (!"layout/fragment_home_top2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeTop2Binding(bindingComponent, view);
    }
}
