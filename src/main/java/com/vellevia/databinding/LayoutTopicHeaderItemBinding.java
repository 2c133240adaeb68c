/*
 * Binds a TopicInfo item to one TextView inside a RelativeLayout root, showing the item's title as
 * text and choosing the left drawable from its titleIstop and roleName. setItem registers the item
 * in observed slot 0, so property changes the item reports arrive through onFieldChange and
 * onChangeItem, each setting its own dirty bit. executeBindings snapshots and clears those bits
 * under the lock, calls only the getters the set bits need, and updates drawable and text
 * independently. Along the way it adds branch bits to its local copy to steer which drawable is
 * chosen.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.ui.activity.model.TopicInfo;

public class LayoutTopicHeaderItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;

    public final android.widget.TextView topicContent4;
    // variables

    private TopicInfo mItem;

    /**
     * Bit 0x1 marks a new item or a change to all its properties; 0x2, 0x4 and 0x8 mark item
     * property ids 372, 338 and 369, and 0x10 is set by invalidateAll. executeBindings uses mask
     * 0x17 for the drawable and 0x19 for the text.
     */
    private long mDirtyFlags = -1L;

    public LayoutTopicHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setItem fills as slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topicContent4 = (android.widget.TextView) bindings[1];
        this.topicContent4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 194:
                setItem((TopicInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }


    public void setItem(TopicInfo Item) {
        // Registering before the field is stored moves change listening from the previous item to
        // the new one; a null item leaves slot 0 with nothing observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    public TopicInfo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TopicInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TopicInfo Item, int fieldId) {
        // Each known property id sets only the bit whose views depend on it, and returning true
        // requests a rebind. fieldId 0 sets the same bit as replacing the item, so both drawable
        // and text are redone; unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }


            case 372: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 338: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 369: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellevia.ui.activity.model.TopicInfo item = mItem;
        java.lang.String itemRoleName = null;
        android.graphics.drawable.Drawable topicContent4AndroidGraphicsDrawableDrawable54 = null;
        android.graphics.drawable.Drawable topicContent4AndroidGraphicsDrawableDrawable57 = null;
        java.lang.String itemTitleIstop = null;
        java.lang.String titleJavaLangObjectNull = null;
        boolean titleIstopJavaLangStringEquals2 = false;
        boolean itemRoleNameJavaLangStringEqualsAndroidContentResourcesResourcesGetStringR_string_president55 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x17L) != 0) {

                    if (item != null) {
                        // read item.titleIstop
                        itemTitleIstop = item.getTitleIstop();
                    }


                    if (itemTitleIstop != null) {
                        // read item.titleIstop.equals("2")
                        titleIstopJavaLangStringEquals2 = itemTitleIstop.equals("2");
                    }
                if ((dirtyFlags & 0x17L) != 0) {
                    if(titleIstopJavaLangStringEquals2) {
                            // 0x40 and 0x20 are set only in the local copy, recording whether
                            // titleIstop equals "2" so the later drawable steps in this pass pick
                            // the right branch; mDirtyFlags never holds them.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.title
                        titleJavaLangObjectNull = item.getTitle();
                    }
            }
        }
        // The role name is read only on the 0x20 branch, when titleIstop is not "2". With a null
        // item or null titleIstop that test is false, so this branch still runs and ends at
        // zhiding.
        if ((dirtyFlags & 0x20L) != 0) {


                if (item != null) {
                    // read item.roleName
                    itemRoleName = item.getRoleName();
                }


                // The match is an exact String.equals against R.string.president fetched through
                // the TextView's resources. Example: a roleName equal to that string gives
                // huizhang, while any other or null roleName gives zhiding.
                if (itemRoleName != null) {
                    // read item.roleName.equals(@string/president)
                    itemRoleNameJavaLangStringEqualsAndroidContentResourcesResourcesGetStringR_string_president55 = itemRoleName.equals(topicContent4.getResources().getString(R.string.president));
                }
            if((dirtyFlags & 0x20L) != 0) {
                if(itemRoleNameJavaLangStringEqualsAndroidContentResourcesResourcesGetStringR_string_president55) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read item.roleName.equals(@string/president) ? @drawable/huizhang : @drawable/zhiding
                topicContent4AndroidGraphicsDrawableDrawable54 = ((itemRoleNameJavaLangStringEqualsAndroidContentResourcesResourcesGetStringR_string_president55) ? (DynamicUtil.getDrawableFromResource(topicContent4, R.drawable.huizhang)) : (DynamicUtil.getDrawableFromResource(topicContent4, R.drawable.zhiding)));
        }


        // When titleIstop is "2" the quanzhan drawable is used and the role-based result is
        // ignored; otherwise the drawable chosen above is passed through.
        if ((dirtyFlags & 0x17L) != 0) {
            // read item.titleIstop.equals("2") ? @drawable/quanzhan : role name drawable
            if(titleIstopJavaLangStringEquals2) {
                    topicContent4AndroidGraphicsDrawableDrawable57 = DynamicUtil.getDrawableFromResource(topicContent4, R.drawable.quanzhan);
            }
            else {
                    topicContent4AndroidGraphicsDrawableDrawable57 = topicContent4AndroidGraphicsDrawableDrawable54;
            }
        }

        if ((dirtyFlags & 0x17L) != 0) {


                // Only bits 0x1, 0x2, 0x4 or 0x10 redraw the left drawable, so a change to
                // property 369 alone touches only the text.
                TextViewBindingAdapter.setDrawableLeft(this.topicContent4, topicContent4AndroidGraphicsDrawableDrawable57);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Mask 0x19 is bits 0x1, 0x8 and 0x10; a null item or null title passes null to
                // setText.
                TextViewBindingAdapter.setText(this.topicContent4, titleJavaLangObjectNull);
        }
    }

    public static LayoutTopicHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTopicHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutTopicHeaderItemBinding>inflate(inflater, R.layout.layout_topic_header_item, root, attachToRoot, bindingComponent);
    }

    public static LayoutTopicHeaderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTopicHeaderItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_topic_header_item, null, false), bindingComponent);
    }

    public static LayoutTopicHeaderItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTopicHeaderItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_topic_header_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTopicHeaderItemBinding(bindingComponent, view);
    }
}
