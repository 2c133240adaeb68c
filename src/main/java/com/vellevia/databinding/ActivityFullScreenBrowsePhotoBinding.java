/*
 * Connects the activity_full_screen_browse_photo layout to a photo item and two click handlers.
 * Each setter stores its variable, sets its own dirty bit, notifies listeners and requests a
 * rebind. executeBindings then reads and clears the bits under the lock and updates only the views
 * whose bits are set. The item is an observable wrapper around a PhotoWall, and both the wrapper
 * and the photo inside it are registered as observed fields. A change to either one therefore
 * marks the item bit through onFieldChange and refreshes the praise number and the like state.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_full_screen_browse_photo: the root view, the views with ids that its
 * screen uses, and the variables count, current, item, onClickListener, viewClick, which are
 * stored for its screen.
 */
public class ActivityFullScreenBrowsePhotoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot in the bindings array, and slot 0 is the root.
        sViewsWithIds.put(R.id.number, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.tv_like, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView number;
    public final com.vellevia.util.TitleView titleView;
    public final android.support.v4.view.ViewPager viewPager;
    public final android.widget.TextView tvLike;
    public final android.widget.TextView tvDelete;
    // variables
    private int mCount;
    private int mCurrent;
    /**
     * Observed as local field 0. The PhotoWall it holds is observed as local field 1.
     */
    private android.databinding.ObservableParcelable<com.vellevia.module.photo_wall.net.response.sub.PhotoWall> mItem;
    /**
     * Set as the delete view's click listener exactly as given.
     */
    private com.vellevia.mvp.presenter.FullScreenBrowsePresenter mOnClickListener;
    /**
     * Its onClickLike method receives clicks on the like view.
     */
    private com.vellevia.mvp.presenter.FullScreenBrowsePresenter mViewClick;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityFullScreenBrowsePhotoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 is the number of observed local fields: the item wrapper and the photo it holds.
        super(bindingComponent, root, 2);
        // Six slots: the root plus the five ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.number = (android.widget.TextView) bindings[1];
        this.titleView = (com.vellevia.util.TitleView) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        this.tvLike = (android.widget.TextView) bindings[4];
        this.tvDelete = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3f sets every variable bit, so the first executeBindings runs both of its
                // branches.
                mDirtyFlags = 0x3fL;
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
        // An unknown id returns false so the caller knows the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException. A null passed for count or
        // current throws NullPointerException when it is unboxed to int.
        switch(variableId) {
            case com.vellevia.BR.count :
                setCount((Integer) variable);
                return true;
            case com.vellevia.BR.current :
                setCurrent((Integer) variable);
                return true;
            case com.vellevia.BR.item :
                setItem((android.databinding.ObservableParcelable<com.vellevia.module.photo_wall.net.response.sub.PhotoWall>) variable);
                return true;
            case com.vellevia.BR.onClickListener :
                setOnClickListener((com.vellevia.mvp.presenter.FullScreenBrowsePresenter) variable);
                return true;
            case com.vellevia.BR.viewClick :
                setViewClick((com.vellevia.mvp.presenter.FullScreenBrowsePresenter) variable);
                return true;
        }
        return false;
    }

    public void setCount(int count) {
        this.mCount = count;
        synchronized(this) {
            // Each setter owns one bit: count 0x1, current 0x2, item 0x4, onClickListener 0x8,
            // viewClick 0x10.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that count changed, then schedules the
        // rebind.
        notifyPropertyChanged(com.vellevia.BR.count);
        super.requestRebind();
    }

    public void setCurrent(int current) {
        this.mCurrent = current;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.vellevia.BR.current);
        super.requestRebind();
    }

    public void setItem(android.databinding.ObservableParcelable<com.vellevia.module.photo_wall.net.response.sub.PhotoWall> item) {
        // Replacing the wrapper only sets the bit here. The next executeBindings registers the new
        // wrapper in place of the old one.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.vellevia.BR.item);
        super.requestRebind();
    }

    public void setOnClickListener(com.vellevia.mvp.presenter.FullScreenBrowsePresenter onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.vellevia.BR.onClickListener);
        super.requestRebind();
    }

    public void setViewClick(com.vellevia.mvp.presenter.FullScreenBrowsePresenter viewClick) {
        this.mViewClick = viewClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.vellevia.BR.viewClick);
        super.requestRebind();
    }

    /** A change of the current photo (its praise count or state) rebinds the like views. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change from either observed field, whatever its field id, marks the item bit,
        // because both fields feed only the praise number and the like state.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Returning true tells the framework to schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setter that runs during binding
            // sets its bit again and gets another pass.
            mDirtyFlags = 0;
        }
        final android.databinding.ObservableParcelable<com.vellevia.module.photo_wall.net.response.sub.PhotoWall> item = mItem;
        // A null wrapper and a wrapper holding no photo both produce a null photo, which the code
        // below handles.
        final com.vellevia.module.photo_wall.net.response.sub.PhotoWall photo = item == null ? null : item.get();
        if ((dirtyFlags & 0x4L) != 0) {
            // Both registrations are redone on every item change, so observation follows a swapped
            // wrapper or a swapped photo inside it.
            updateRegistration(0, item);
            updateRegistration(1, photo);
            this.number.setText(photo == null ? null : photo.getPraiseNumber());
            // Example: a photo with isPraise 0 enables the like view, and isPraise 1 disables it.
            // With no photo, the like view is disabled and the number text is null.
            this.tvLike.setEnabled(photo != null && photo.getIsPraise() == 0);
        }
        // 0x1e equals 0x2 | 0x4 | 0x8 | 0x10, so a change to current, item, onClickListener or
        // viewClick reattaches both listeners.
        if ((dirtyFlags & 0x1eL) != 0) {
            final com.vellevia.mvp.presenter.FullScreenBrowsePresenter like = mViewClick;
            final int current = mCurrent;
            // current is captured at bind time, so with current 3 a click passes 2. mItem is read
            // from the field when the click happens, not at bind time. With no viewClick set, the
            // like view gets no listener.
            this.tvLike.setOnClickListener(like == null ? null : v -> like.onClickLike(v, current - 1, mItem));
            this.tvDelete.setOnClickListener(mOnClickListener);
        }
    }

    public static ActivityFullScreenBrowsePhotoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFullScreenBrowsePhotoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityFullScreenBrowsePhotoBinding>inflate(inflater, R.layout.activity_full_screen_browse_photo, root, attachToRoot, bindingComponent);
    }
    public static ActivityFullScreenBrowsePhotoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFullScreenBrowsePhotoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout detached and then binds it, so the layout tag check below still
        // runs.
        return bind(inflater.inflate(R.layout.activity_full_screen_browse_photo, null, false), bindingComponent);
    }
    public static ActivityFullScreenBrowsePhotoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFullScreenBrowsePhotoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout throws here, before the constructor's casts can fail.
        if (!"layout/activity_full_screen_browse_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFullScreenBrowsePhotoBinding(bindingComponent, view);
    }
}
