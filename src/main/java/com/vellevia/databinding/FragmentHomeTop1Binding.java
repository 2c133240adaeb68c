/*
 * Binds a frame holding a scrolling text view and an edit icon to a home page response object,
 * showing the response's reminder message and showing the icon only for certain role ids. Setters
 * and change callbacks from observed objects OR bits into the shared mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits, reads the response graph,
 * and updates only the views whose bits are set. Nested objects (the response, its directseeding
 * and its reminder) are re-registered on each pass so their later changes come back through
 * onFieldChange. Icon clicks go through a single callback that forwards to whatever listener is
 * set at click time.
 */
package com.vellevia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean;
import com.vellevia.module.home.bean.net.response.sub.Directseeding;
import com.vellevia.module.home.bean.net.response.sub.Reminder;
import com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter;

public class FragmentHomeTop1Binding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView ivEditBulletin;
    @Nullable
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.vellevia.util.MarqueeTextView mboundView1;
    @Nullable
    private com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean mResponse;
    @Nullable
    private View.OnClickListener mOnClickListener;
    /**
     * Bit map: 0x1 directseeding or its roleid, 0x2 response, 0x4 reminder, 0x10 click listener,
     * 0x20 directseeding field 339, 0x40 reminder field 309, 0x80 full invalidate. Bits from 0x100
     * upward are only set on the local copy inside executeBindings, to record which branch a
     * computed value took.
     */
    private long mDirtyFlags = -1L;
    /**
     * One shared listener object with source id 1, so the icon's listener is attached once and
     * never needs rebinding when mOnClickListener changes.
     */
    private final View.OnClickListener mCallback1;

    public FragmentHomeTop1Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching local field ids 0 (directseeding), 1
        // (response) and 2 (reminder) used in onFieldChange.
        super(bindingComponent, root, 3);
        // Indexes 0 to 2 of this array are the root frame, the marquee text and the edit icon,
        // located through their binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivEditBulletin = (android.widget.ImageView) bindings[2];
        // Clearing the tags after lookup leaves the views free for other tag use; only the root
        // keeps a tag, set by setRootTag.
        this.ivEditBulletin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.vellevia.util.MarqueeTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; 0x80 lies in both update
                // masks, so a full pass recomputes the text and the icon visibility.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 alone, counts as pending even though that bit updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are binding resource ids for the presenter, response and onClickListener
        // variables; an unknown id returns false so the caller can try another binding.
        switch(variableId) {
            case 285 :
                // presenter: accepted but not stored
                break;
            case 326 :
                setResponse((com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean) variable);
                break;
            case 260 :
                setOnClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Nullable
    public HomeFragmentPresenter getPresenter() {
        return null;
    }

    public void setPresenter(@Nullable HomeFragmentPresenter Presenter) {
    }
    @Nullable
    public VelleviaHomePageBean getResponse() {
        return mResponse;
    }

    public void setResponse(@Nullable VelleviaHomePageBean Response) {
        // Stops observing the previous response in slot 1 and observes the new one, so only the
        // current object can mark this binding dirty.
        updateRegistration(1, Response);
        this.mResponse = Response;
        synchronized(this) {
            // 0x2 is in both masks, so a new response refreshes both the text and the icon
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x10 appears in no mask in executeBindings; the new listener takes effect because
            // mCallback1 reads mOnClickListener at each click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from the updateRegistration calls; an unknown slot or field returns false
        // and nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeDirectseedin((com.vellevia.module.home.bean.net.response.sub.Directseeding) object, fieldId);
            case 1 :
                return onChangeResponse((com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean) object, fieldId);
            case 2 :
                return onChangeReminderResp((com.vellevia.module.home.bean.net.response.sub.Reminder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDirectseedin(Directseeding Directseedin, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed; it falls under 0x1, the same bit the
            // response uses for a roleid-related change.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 339: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResponse(VelleviaHomePageBean Response, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field 99 on the response maps to 0x1 and field 307 to 0x4, so changing one of them
            // reruns only the icon or only the text branch.
            case 99: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 307: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeReminderResp(Reminder ReminderResp, int fieldId) {
        switch (fieldId) {
            // A change of the whole reminder maps to 0x4 and field 309 to 0x40; both are in mask
            // 0xc6 and refresh only the text.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 309: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Taking and zeroing the flags under the lock keeps any bit set by another thread
            // during this pass for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterRoleidEqual1 = false;
        boolean presenterRoleidEqual2 = false;
        java.lang.String presenterRoleid = null;
        com.vellevia.module.home.bean.net.response.sub.Directseeding response1Directseeding = null;
        java.lang.String presenterRemindMsg = null;
        com.vellevia.module.home.bean.net.response.sub.Reminder presenterReminder = null;
        boolean presenterResponseReminderRemindMsgIsEmpty = false;
        boolean presenterResponseDirectseedingRoleidIsValid = false;
        int androidDatabindingIfWithPlaceholderAndroidVisibilityGoneAndroidVisibilityVisible = 0;
        com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean response = mResponse;
        java.lang.String androidDatabindingIfWithPlaceholderResponseReminderRemindmsgIsEmpty = null;

        // 0xe7 is the union of the icon mask 0xa3 and the text mask 0xc6; flags holding only 0x10
        // skip all reads.
        if ((dirtyFlags & 0xe7L) != 0) {

            if ((dirtyFlags & 0xa3L) != 0) {

                if (response != null) {
                    // read response.directseeding
                    response1Directseeding = response.getDirectseeding();
                }
                // Called even with null, which drops the observation of a previous directseeding
                // when the response or its directseeding is gone.
                updateRegistration(0, response1Directseeding);

                if (response1Directseeding != null) {
                    // read response.directseeding.roleid
                    presenterRoleid = response1Directseeding.getRoleid();
                }

                if (presenterRoleid != null) {
                    // read response.directseeding.roleid.equals("1")
                    presenterRoleidEqual1 = presenterRoleid.equals("1");
                }
                // Records the first roleid test in the local flags: 0x800 for "1", 0x400
                // otherwise, and 0x400 is what allows the "2" test below.
                if ((dirtyFlags & 0xa3L) != 0) {
                    if(presenterRoleidEqual1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }

            if ((dirtyFlags & 0xc6L) != 0) {

                if (response != null) {
                    // read response.reminder
                    presenterReminder = response.getReminder();
                }
                // Same re-registration as above, in slot 2, for the reminder.
                updateRegistration(2, presenterReminder);

                if (presenterReminder != null) {
                    // read response.reminder.remindmsg
                    presenterRemindMsg = presenterReminder.getRemindmsg();
                }

                // A null reminder, null message or empty message all count as empty.
                presenterResponseReminderRemindMsgIsEmpty = TextUtils.isEmpty(presenterRemindMsg);
                if ((dirtyFlags & 0xc6L) != 0) {
                    if(presenterResponseReminderRemindMsgIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }

        // Runs only when roleid was not "1", so equals("2") is evaluated only when needed; a null
        // roleid leaves both tests false.
        if ((dirtyFlags & 0x400L) != 0) {

                // read response.directseeding.roleid.equals("2")
                if (presenterRoleid != null) {
                    presenterRoleidEqual2 = presenterRoleid.equals("2");
                }
        }

        // Empty message shows the fixed placeholder string; otherwise the message itself is shown
        // unchanged.
        if ((dirtyFlags & 0xc6L) != 0) {

                // placeholder text when the reminder message is empty
                androidDatabindingIfWithPlaceholderResponseReminderRemindmsgIsEmpty = ((presenterResponseReminderRemindMsgIsEmpty) ? ("\u6682\u65e0\u5185\u5bb9") : (presenterRemindMsg));
        }

        // Example: roleid "2" fails the "1" test, sets 0x400, passes the "2" test, so the icon is
        // VISIBLE; roleid "3" or null gives GONE.
        if ((dirtyFlags & 0xa3L) != 0) {

                // roleid "1" or "2" may edit the bulletin
                presenterResponseDirectseedingRoleidIsValid = ((presenterRoleidEqual1) ? (true) : (presenterRoleidEqual2));
                if ((dirtyFlags & 0xa3L) != 0) {
                    if(presenterResponseDirectseedingRoleidIsValid) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // GONE rather than INVISIBLE, so a hidden icon takes no layout space.
                androidDatabindingIfWithPlaceholderAndroidVisibilityGoneAndroidVisibilityVisible = ((presenterResponseDirectseedingRoleidIsValid) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xa3L) != 0) {
            this.ivEditBulletin.setVisibility(androidDatabindingIfWithPlaceholderAndroidVisibilityGoneAndroidVisibilityVisible);
        }
        // Only the full-invalidate bit attaches the callback, so this happens on the first pass
        // and after invalidateAll, not on every data change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivEditBulletin.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidDatabindingIfWithPlaceholderResponseReminderRemindmsgIsEmpty);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean onClickListenerJavaLangObjectNull = false;

        // A click with no listener set is ignored; sourceId is not checked because only callback 1
        // exists.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {

            onClickListener.onClick(callbackArg_0);
        }
    }
    @NonNull
    public static FragmentHomeTop1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeTop1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding from the layout's root tag.
        return android.databinding.DataBindingUtil.<FragmentHomeTop1Binding>inflate(inflater, com.vellevia.R.layout.fragment_home_top1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeTop1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeTop1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root view directly.
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_home_top1, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeTop1Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeTop1Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies this layout; binding a view inflated from another layout fails
        // here instead of with a later cast error.
        if (!"layout/fragment_home_top1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeTop1Binding(bindingComponent, view);
    }
}
