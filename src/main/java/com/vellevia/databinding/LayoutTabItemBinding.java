/*
 * Binds a tab item. tvTabName shows the TabHostBean's tab name, or the default_text string when
 * the name is null, and a second TextView shows the message count as text. setObj registers the
 * bean in observable slot 0, so change events for the name dirty 0x2, events for the count dirty
 * 0x4, and a new bean or a whole-object change dirties 0x1. executeBindings takes the mask,
 * records null-check branch bits in its local copy, and updates each TextView only when one of its
 * inputs changed.
 */
package com.vellevia.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.vellevia.R;

public class LayoutTabItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivTab is listed here at index 3 so that mapBindings finds it by id. It has no tag, so it is
     * not cleared and has no bound value.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_tab, 3);
    }
    // views
    public final android.widget.ImageView ivTab;
    public final android.widget.TextView tvTabName;
    // variables
    private com.vellevia.pojo.TabHostBean mObj;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1L;

    public LayoutTabItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,1);
        // Four views in all: the root, two tagged TextViews, and ivTab found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivTab = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTabName = (android.widget.TextView) bindings[1];
        this.tvTabName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xd and 0xb masks, so the first bind fills in both the
                // count text and the name text.
                mDirtyFlags = 0x8L;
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
        if (258 == variableId) {
            setObj((com.vellevia.pojo.TabHostBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(com.vellevia.pojo.TabHostBean Obj) {
        // Moves the slot-0 listener to the new bean, so its property events reach onChangeObj. A
        // null bean drops the registration.
        updateRegistration(0, Obj);
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }
    public com.vellevia.pojo.TabHostBean getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObj((com.vellevia.pojo.TabHostBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObj(com.vellevia.pojo.TabHostBean Obj, int fieldId) {
        switch (fieldId) {
            // Field id 365 sets 0x2 and 231 sets 0x4, which the flag mapping names obj.tabName and
            // obj.messageCount. Any other nonzero id returns false and triggers no rebind.
            case 365: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 231: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellevia.pojo.TabHostBean obj = mObj;
        boolean objNull = false;
        boolean objTabNameNull = false;
        int objMessageCount = 0;
        java.lang.String objMessageCountString = null;
        java.lang.String objMessageCountText = null;
        java.lang.String objTabName = null;
        java.lang.String objTabNameText = null;

        // 0xf is the union of the obj, name, count and full-bind bits, so any dirty input enters
        // the derivation block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is obj, messageCount and full bind: the inputs of the count text.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read (obj) == (null)
                    objNull = (obj) == (null);
                if ((dirtyFlags & 0xdL) != 0) {
                    // The branch bit chosen here gates the count read below. 0x10 is set only when
                    // obj is non-null, so getMessage_count is never called on null.
                    if(objNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // 0xb is obj, tabName and full bind. For example, a tab-name event leaves 0x2: 0x2 &
            // 0xd = 0, so the count is skipped, while 0x2 & 0xb != 0, so the name is read again.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (obj != null) {
                        // read obj.tabName
                        objTabName = obj.getTab_name();
                    }


                    // read (obj.tabName) == (null)
                    objTabNameNull = (objTabName) == (null);
                if ((dirtyFlags & 0xbL) != 0) {
                    if(objTabNameNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // The fallback string is loaded from tvTabName's resources, so a null or missing name
        // shows default_text instead of an empty view.
        if ((dirtyFlags & 0xbL) != 0) {

                // read obj.tabName == null ? @string/default_text : obj.tabName
                objTabNameText = ((objTabNameNull) ? (tvTabName.getResources().getString(R.string.default_text)) : (objTabName));
        }
        // For example, a bean with messageCount 3 and a count event leaves 0x4. 0x4 & 0xd sets
        // objNull to false and adds 0x10, so this block builds the string "3".
        if ((dirtyFlags & 0x10L) != 0) {

                if (obj != null) {
                    // read obj.messageCount
                    objMessageCount = obj.getMessage_count();
                }


                // read "" + obj.messageCount
                objMessageCountString = "" + objMessageCount;
        }
        // For example, on a full bind with a null bean, objNull is true, only 0x20 is added, the
        // block above is skipped, and the text becomes the literal "null".
        if ((dirtyFlags & 0xdL) != 0) {

                // read obj == null ? "null" : "" + obj.messageCount
                objMessageCountText = ((objNull) ? ("null") : (objMessageCountString));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same 0xd mask as the count derivation, so a name-only change never
            // rewrites this view.
            TextViewBindingAdapter.setText(this.mboundView2, objMessageCountText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.tvTabName, objTabNameText);
        }
    }
    public static LayoutTabItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent().
     */
    public static LayoutTabItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutTabItemBinding>inflate(inflater, com.vellevia.R.layout.layout_tab_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutTabItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTabItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the view without a parent and lets bind check the root tag.
        return bind(inflater.inflate(com.vellevia.R.layout.layout_tab_item, null, false), bindingComponent);
    }
    public static LayoutTabItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTabItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root not tagged as this layout throws RuntimeException before a binding is built.
        if (!"layout/layout_tab_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTabItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): obj.tabName
        flag 2 (0x4L): obj.messageCount
        flag 3 (0x8L): null
        flag 4 (0x10L): obj != null
        flag 5 (0x20L): obj == null
        flag 6 (0x40L): obj.tabName != null
        flag 7 (0x80L): obj.tabName == null
    flag mapping end*/
}
