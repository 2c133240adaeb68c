/*
 * Binds the fragment_find layout: it finds seventeen view slots, stores an optional
 * FindFragmentPresenter, and sends clicks on four views to four presenter methods. The constructor
 * creates the four callbacks with source ids 1 to 4 and invalidates. The first executeBindings
 * then attaches them, because only the invalidate-all bit 0x4 causes that. A click is resolved in
 * _internalCallbackOnClick against the presenter current at that moment, so setting or replacing
 * the presenter needs no rewiring. setVariable also accepts id 6 without storing anything. The
 * dirty flags are shared under the object's lock between the setters and the rebind pass.
 */
package com.vellevia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.vellevia.R;

public class FragmentFindBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only walks this layout's own views.
        sIncludes = null;
        // Slots 5 to 16 hold views that have ids but no expressions; slots 0 to 4 are the marked
        // views handled in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.search_rl, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.tag_1, 8);
        sViewsWithIds.put(R.id.find_item_topic, 9);
        sViewsWithIds.put(R.id.tag_2, 10);
        sViewsWithIds.put(R.id.find_item_user, 11);
        sViewsWithIds.put(R.id.tag_3, 12);
        sViewsWithIds.put(R.id.tag_4, 13);
        sViewsWithIds.put(R.id.tag_5, 14);
        sViewsWithIds.put(R.id.find_item_near, 15);
        sViewsWithIds.put(R.id.tag_6, 16);
    }
    // views
    public final android.widget.RelativeLayout findItemCommunity;
    public final android.widget.RelativeLayout findItemCommunityRank;
    public final android.widget.RelativeLayout findItemNear;
    public final android.widget.RelativeLayout findItemShow;
    public final android.widget.RelativeLayout findItemTopic;
    public final android.widget.RelativeLayout findItemUser;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.RelativeLayout searchRl;
    public final android.widget.ImageView tag1;
    public final android.widget.ImageView tag2;
    public final android.widget.ImageView tag3;
    public final android.widget.ImageView tag4;
    public final android.widget.ImageView tag5;
    public final android.widget.ImageView tag6;
    public final com.vellevia.util.TitleView titleView;
    public final android.widget.TextView tvSearch;
    // variables
    private com.vellevia.module.find.mvp.presenter.FindFragmentPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback111;
    /**
     * Click targets by source id: 1 is mboundView1, 2 is findItemCommunity, 3 is findItemShow, 4
     * is findItemCommunityRank. This follows the assignments in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback108;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentFindBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable fields are registered, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Returns 17 entries indexed by slot. Slots 2, 3 and 4 are the clickable rows, and 9, 11
        // and 15 are rows found only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.findItemCommunity = (android.widget.RelativeLayout) bindings[2];
        // Clears the marker tag on each view that was found by tag (slots 0 to 4) so its tag is
        // free afterwards.
        this.findItemCommunity.setTag(null);
        this.findItemCommunityRank = (android.widget.RelativeLayout) bindings[4];
        this.findItemCommunityRank.setTag(null);
        this.findItemNear = (android.widget.RelativeLayout) bindings[15];
        this.findItemShow = (android.widget.RelativeLayout) bindings[3];
        this.findItemShow.setTag(null);
        this.findItemTopic = (android.widget.RelativeLayout) bindings[9];
        this.findItemUser = (android.widget.RelativeLayout) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.searchRl = (android.widget.RelativeLayout) bindings[6];
        this.tag1 = (android.widget.ImageView) bindings[8];
        this.tag2 = (android.widget.ImageView) bindings[10];
        this.tag3 = (android.widget.ImageView) bindings[12];
        this.tag4 = (android.widget.ImageView) bindings[13];
        this.tag5 = (android.widget.ImageView) bindings[14];
        this.tag6 = (android.widget.ImageView) bindings[16];
        this.titleView = (com.vellevia.util.TitleView) bindings[5];
        this.tvSearch = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback111 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback110 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback109 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback108 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks exist, since the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; 0x2 is the presenter bit, and no bit 0x1 is used.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, only this binding's own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 6 and 285 return true; id 6 is accepted but its value is dropped, and any other id
        // returns false.
        boolean variableSet = true;
            switch(variableId) {
                case 6 :
                    break;
                case 285 :
                    setPresenter((com.vellevia.module.find.mvp.presenter.FindFragmentPresenter) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    // aaa is accepted but not bound to any view, so the value is ignored
    public void setAaa(String Aaa) {
    }
    public String getAaa() {
        return null;
    }

    /**
     * Sets bit 0x2. Because that bit alone does not re-attach listeners, a new presenter takes
     * effect through the callbacks reading mPresenter at click time.
     */
    public void setPresenter(com.vellevia.module.find.mvp.presenter.FindFragmentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that id 285 changed, then queues a rebind.
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public com.vellevia.module.find.mvp.presenter.FindFragmentPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock; a setter that runs during the pass raises
        // new bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellevia.module.find.mvp.presenter.FindFragmentPresenter presenter = mPresenter;
        // For example, at first bind the flags are 0x4, so all four listeners are attached. A
        // later setPresenter raises only 0x2, which skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.findItemCommunity.setOnClickListener(mCallback109);
            this.findItemCommunityRank.setOnClickListener(mCallback111);
            this.findItemShow.setOnClickListener(mCallback110);
            this.mboundView1.setOnClickListener(mCallback108);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null presenter at click time turns any click into a no-op. Each case reads mPresenter
        // once, so the null check and the call see the same object.
        switch(sourceId) {
            // Source 1, mboundView1.
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.vellevia.module.find.mvp.presenter.FindFragmentPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.viewClick2();
                }
                break;
            }
            // Source 2, findItemCommunity.
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.vellevia.module.find.mvp.presenter.FindFragmentPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.viewClick1();
                }
                break;
            }
            // Source 3, findItemShow.
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.vellevia.module.find.mvp.presenter.FindFragmentPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.viewClick();
                }
                break;
            }
            // Source 4, findItemCommunityRank.
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.vellevia.module.find.mvp.presenter.FindFragmentPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.getMessageInfomation();
                }
                break;
            }
        }
    }
    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    public static FragmentFindBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_find through DataBindingUtil, attaching to root only when attachToRoot is
     * true.
     */
    public static FragmentFindBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentFindBinding>inflate(inflater, com.vellevia.R.layout.fragment_find, root, attachToRoot, bindingComponent);
    }
    public static FragmentFindBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then runs the tag check in bind.
     */
    public static FragmentFindBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_find, null, false), bindingComponent);
    }
    public static FragmentFindBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFindBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view that is not the fragment_find root fails this check, and a RuntimeException shows
        // the tag it carries.
        if (!"layout/fragment_find_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFindBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
