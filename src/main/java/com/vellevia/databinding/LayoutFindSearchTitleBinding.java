/*
 * Binds a search title bar: the search text in a SearchRequest fills cetSearch, and the
 * OnFindSearchTitle event object builds the TextWatcher and the editor action listener attached to
 * it, given the root's Context, the request and the enclosing ActivitySearchBinding. The request
 * and that binding are observed, while the event object is only stored. Setters and notifications
 * set bits in mDirtyFlags; executeBindings clears them and rebuilds only the pieces whose inputs
 * changed, swapping out its previously attached watcher. goBack is exposed by id with no binding.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.module.find.bean.net.request.SearchRequest;
import com.vellevia.module.find.inter.OnFindSearchTitle;
import com.vellevia.module.find.mvp.presenter.SearchPresenter;

public class LayoutFindSearchTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // goBack is found by id and lands in slot 2 of the mapped views.
        sViewsWithIds.put(R.id.go_back, 2);
    }
    public final com.vellevia.cg.app.lib.view.widget.ClearEditText cetSearch;
    public final android.widget.ImageView goBack;
    private final android.widget.LinearLayout rootLayout;
    private ActivitySearchBinding mBinding;
    private OnFindSearchTitle mEvent;
    private SearchRequest mRequest;
    /**
     * The watcher this binding last added, kept so it can be removed before a new one goes on;
     * cetSearch may hold other watchers this binding does not track.
     */
    private android.text.TextWatcher mAttachedTextWatcher;
    /**
     * Pending-work bits: 0x1 request replaced or wholly changed, 0x2 binding, 0x4 event, 0x10
     * request field 341, 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;

    public LayoutFindSearchTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for the request, 1 for the enclosing binding.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cetSearch = (com.vellevia.cg.app.lib.view.widget.ClearEditText) bindings[1];
        this.cetSearch.setTag(null);
        this.goBack = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setBinding((ActivitySearchBinding) variable);
        }
        else if (105 == variableId) {
            setEvent((OnFindSearchTitle) variable);
        }
        else if (285 == variableId) {
            // presenter is accepted but not bound in this layout
        }
        else if (325 == variableId) {
            setRequest((SearchRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(SearchPresenter Presenter) {
    }
    public SearchPresenter getPresenter() {
        return null;
    }

    public void setEvent(OnFindSearchTitle Event) {
        // The event object is not observed; only passing a new one makes the next pass rebuild
        // both listeners.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public OnFindSearchTitle getEvent() {
        return mEvent;
    }
    public void setRequest(SearchRequest Request) {
        // Slot 0 moves to the new request, so its field-341 notifications come back and refresh
        // the text.
        updateRegistration(0, Request);
        this.mRequest = Request;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }
    public SearchRequest getRequest() {
        return mRequest;
    }
    public void setBinding(ActivitySearchBinding Binding) {
        // Observing the enclosing binding means any notification from it arrives as id 0 and
        // rebuilds the editor action listener.
        updateRegistration(1, Binding);
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public ActivitySearchBinding getBinding() {
        return mBinding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequest((SearchRequest) object, fieldId);
            case 1 :
                return onChangeBinding((ActivitySearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 sets 0x1, which rebuilds both listeners and the text; 341 sets only 0x10, which
     * rewrites the text but keeps the listeners; other ids return false.
     */
    private boolean onChangeRequest(SearchRequest Request, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 341) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinding(ActivitySearchBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so changes arriving during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        android.widget.TextView.OnEditorActionListener onEditorActionListenerMEventGetOnEditorActionListenerGetRootGetContextMBindingMRequest = null;
        com.vellevia.module.find.inter.OnFindSearchTitle event = mEvent;
        android.text.TextWatcher stringJavaLangObjectNullMEventGetTextWatcherGetRootGetContextMRequestJavaLangObjectNull = null;
        java.lang.String requestSearchcontent = null;
        com.vellevia.module.find.bean.net.request.SearchRequest request = mRequest;
        com.vellevia.databinding.ActivitySearchBinding binding = mBinding;

        // 0x37 is the union of the three masks below. Example: a field-341 change gives 0x10,
        // which matches only 0x31, so just the text is reread.
        if ((dirtyFlags & 0x37L) != 0) {


                // 0x27 is 0x1|0x2|0x4|0x20: the action listener takes event, binding and request,
                // so a change to any of them rebuilds it.
                if ((dirtyFlags & 0x27L) != 0) {
                        if (event != null) {
                            // read event.getOnEditorActionListener(getRoot().getContext(),mBinding,mRequest)
                            onEditorActionListenerMEventGetOnEditorActionListenerGetRootGetContextMBindingMRequest = event.getOnEditorActionListener(getRoot().getContext(), binding, request);
                        }
                }
                // 0x25 leaves out 0x2: the watcher does not take the binding, so a binding change
                // keeps the current watcher.
                if ((dirtyFlags & 0x25L) != 0) {
                        if (event != null) {
                            // read event.getTextWatcher(getRoot().getContext(),mRequest)
                            stringJavaLangObjectNullMEventGetTextWatcherGetRootGetContextMRequestJavaLangObjectNull = event.getTextWatcher(getRoot().getContext(), request);
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (request != null) {
                            // read request.searchcontent
                            requestSearchcontent = request.getSearchcontent();
                        }
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Removing the old watcher first keeps at most one watcher from this binding on
            // cetSearch; without it every rebuild would stack another and each edit would reach
            // all of them.
            if (mAttachedTextWatcher != null) {
                this.cetSearch.removeTextChangedListener(mAttachedTextWatcher);
            }
            mAttachedTextWatcher = stringJavaLangObjectNullMEventGetTextWatcherGetRootGetContextMRequestJavaLangObjectNull;
            // With no event the watcher is null, so none from this binding remains attached.
            if (mAttachedTextWatcher != null) {
                this.cetSearch.addTextChangedListener(mAttachedTextWatcher);
            }
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // A null listener, as when no event is set, detaches any editor action listener.
            this.cetSearch.setOnEditorActionListener(onEditorActionListenerMEventGetOnEditorActionListenerGetRootGetContextMBindingMRequest);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs after the watcher swap, so a text change written here reaches the new watcher;
            // the adapter skips the write when the text already matches.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cetSearch, requestSearchcontent);
        }
    }



    /**
     * Overloads without a component fall back to the default DataBindingComponent.
     */
    public static LayoutFindSearchTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFindSearchTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutFindSearchTitleBinding>inflate(inflater, com.vellevia.R.layout.layout_find_search_title, root, attachToRoot, bindingComponent);
    }
    public static LayoutFindSearchTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFindSearchTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.layout_find_search_title, null, false), bindingComponent);
    }
    public static LayoutFindSearchTitleBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFindSearchTitleBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view throws RuntimeException
        // with the tag found.
        if (!"layout/layout_find_search_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFindSearchTitleBinding(bindingComponent, view);
    }
}
