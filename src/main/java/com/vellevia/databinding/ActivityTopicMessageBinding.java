/*
 * Exposes the tab strip, title view and pager of the activity_topic_message layout, and holds one
 * variable, test, of type TestBean. Values arrive either through setVariable with the id BR.test
 * or directly through setTest. Each raises dirty bit 0x1, notifies property listeners and
 * schedules a rebind. invalidateAll raises bit 0x2 instead. executeBindings, run by the base class
 * after a rebind request, clears all bits together under the object's lock. The static factories
 * inflate the layout or check an existing root, and all of them reach the constructor.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_topic_message: the root view, the views with ids that its screen
 * uses, and the variables test, which are stored for its screen.
 */
public class ActivityTopicMessageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.psts_tab, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        // pstsTab, titleView and vpTopicmessage take slots 1, 2 and 3. The root stays in slot 0,
        // which gives the array size of 4 used in the constructor.
        sViewsWithIds.put(R.id.vp_topicmessage, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.vellevia.util.PagerSlidingTabStrip pstsTab;
    public final com.vellevia.util.TitleView titleView;
    public final android.support.v4.view.ViewPager vpTopicmessage;
    // variables
    private com.vellevia.pojo.TestBean mTest;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityTopicMessageBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The count 4 must equal the highest slot in sViewsWithIds plus one, or the casts below
        // would read past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pstsTab = (com.vellevia.util.PagerSlidingTabStrip) bindings[1];
        this.titleView = (com.vellevia.util.TitleView) bindings[2];
        this.vpTopicmessage = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full rebind and is kept apart from bit 0x1, which setTest
                // raises. At construction the flags are -1, so both bits start set.
                mDirtyFlags = 0x2L;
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
        switch(variableId) {
            // Only BR.test is handled. A value that is not a TestBean makes this cast throw
            // ClassCastException rather than return false. Any other id returns false so the
            // caller learns the variable is not part of this layout.
            case com.vellevia.BR.test :
                setTest((com.vellevia.pojo.TestBean) variable);
                return true;
        }
        return false;
    }

    public void setTest(com.vellevia.pojo.TestBean test) {
        // The field is written before the dirty bit is raised, so a bind pass that sees bit 0x1
        // finds the new value. A null argument is stored as is.
        this.mTest = test;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the change to test first. The rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(com.vellevia.BR.test);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Every raised bit drops to zero in one step. For example, flags of 0x3 after
            // invalidateAll and setTest become 0.
            mDirtyFlags = 0;
        }
    }

    public static ActivityTopicMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTopicMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTopicMessageBinding>inflate(inflater, R.layout.activity_topic_message, root, attachToRoot, bindingComponent);
    }
    public static ActivityTopicMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTopicMessageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, and relies on bind to check that the root
        // came from activity_topic_message.
        return bind(inflater.inflate(R.layout.activity_topic_message, null, false), bindingComponent);
    }
    public static ActivityTopicMessageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTopicMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root from any other layout, or with no tag, is rejected with a RuntimeException that
        // prints the tag found.
        if (!"layout/activity_topic_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTopicMessageBinding(bindingComponent, view);
    }
}
