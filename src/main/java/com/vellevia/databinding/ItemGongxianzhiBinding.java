/*
 * Binds one GongXianRecord to a row of three text views: its contribution value behind a plus
 * sign, its create time, and a label chosen from its record type. Setters and field-change
 * callbacks OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings
 * later takes and clears those bits and rewrites only the views whose masks they touch. Instances
 * are built through the static inflate and bind methods, which check the root view's layout tag
 * before running the constructor.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.module.communitys.bean.net.response.sub.GongXianRecord;
import com.vellevia.module.communitys.mvp.presenter.GroupMyGonxianActivityPresenter;

public class ItemGongxianzhiBinding extends ViewDataBinding {
    
    //////////////////////////////////////////////////////////////////////////
    // variables and methods for include
    //////////////////////////////////////////////////////////////////////////

    private static final IncludedLayouts sIncludes;
    /**
     * Null because the layout has no views found only by id; all four bound views come from fixed
     * indexes in the mapBindings result.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    //////////////////////////////////////////////////////////////////////////
    
    // views
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView myAdd;
    public final android.widget.TextView myTime;
    public final android.widget.TextView myType;
    // variables
    private GongXianRecord mResponse;
    /**
     * Bit meanings: 0x1 means the record was replaced or reported all fields changed; 0x4, 0x8 and
     * 0x10 mean the fields with ids 301, 84 and 80 changed; 0x20 means invalidateAll. The value
     * starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemGongxianzhiBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local slots; slot 0 holds the record registered in
        // setResponse.
        super(bindingComponent, root, 1);
        // Fills an array of 4 views from root: index 0 is the root RelativeLayout, and 1 to 3 are
        // the type, time and add text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myAdd = (android.widget.TextView) bindings[3];
        this.myAdd.setTag(null);
        this.myTime = (android.widget.TextView) bindings[2];
        this.myTime.setTag(null);
        this.myType = (android.widget.TextView) bindings[1];
        this.myType.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all three views even if setResponse is
        // never called. With no record, myTime gets null, myAdd gets the text +null, and myType
        // falls through to the last fallback literal of the type chain.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are replaced; that
                // loses nothing because 0x20 lies inside every view mask.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 326 matches the id setResponse passes to notifyPropertyChanged. An unknown id makes
            // the method return false, so the caller can tell the variable is not used by this
            // layout.
            if (275 == variableId) {
                // the presenter variable is accepted but not bound by this layout
            }
            else if (326 == variableId) {
                setResponse((com.vellevia.module.communitys.bean.net.response.sub.GongXianRecord) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * This method has an empty body and getPersenter returns null, so nothing passed here reaches
     * the views.
     */
    public void setPersenter(GroupMyGonxianActivityPresenter Persenter) {
    }
    public GroupMyGonxianActivityPresenter getPersenter() {
        return null;
    }
    public void setResponse(GongXianRecord Response) {
        // Moves the slot 0 change listener from the previous record to this one, so the record's
        // own property notifications arrive through onFieldChange.
        updateRegistration(0, Response);
        this.mResponse = Response;
        synchronized(this) {
            // 0x1 lies inside all three view masks, so a new record rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    public GongXianRecord getResponse() {
        return mResponse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeResponse((GongXianRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResponse(GongXianRecord response, int fieldId) {
        // Returning true tells the base class a rebind is needed. Field id 0 means all properties
        // changed and maps to 0x1, which covers every view. Ids 301, 84 and 80 each dirty one view
        // (type, time and add respectively), and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while the views are being
        // written sets fresh bits and schedules another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contributionvalueResponse = null;
        java.lang.String recordtypeResponse = null;
        java.lang.String createtimeResponse = null;
        java.lang.String contributionText = null;
        boolean recordtypeIsSignIn = false;
        boolean recordtypeIsTopic = false;
        boolean recordtypeIsReward = false;
        java.lang.String rewardOrDownloadText = null;
        java.lang.String topicOrOtherText = null;
        java.lang.String typeText = null;
        com.vellevia.module.communitys.bean.net.response.sub.GongXianRecord response = mResponse;

        // 0x3d is the union of the three view masks: 0x25 for type, 0x29 for time and 0x31 for
        // add.
        if ((dirtyFlags & 0x3dL) != 0) {


            if (((dirtyFlags & 0x29L) != 0)) {

                    if (response != null) {
                        // read response.createtime
                        createtimeResponse = response.getCreatetime();
                    }
            }
            // Example: a contributionvalue of "5" gives "+5"; a null value or a null record gives
            // the text +null through string concatenation.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (response != null) {
                        // read response.contributionvalue
                        contributionvalueResponse = response.getContributionvalue();
                    }
                    // read ("+") + (response.contributionvalue)
                    contributionText = ("+") + (contributionvalueResponse);
            }
            // The type label comes from a chain of equals tests. Bits 0x40 and above are set only
            // on this local copy to steer the later steps, and they are never stored in
            // mDirtyFlags.
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (response != null) {
                        // read response.recordtype
                        recordtypeResponse = response.getRecordtype();
                    }


                    // A null type skips every equals test, so all three booleans stay false and
                    // the label ends at the last fallback literal.
                    if (recordtypeResponse != null) {
                        // read response.recordtype.equals("1")
                        recordtypeIsSignIn = recordtypeResponse.equals("1");
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(recordtypeIsSignIn) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // Runs only when the type is not "1". It reads recordtype again and tests it for "2",
        // setting 0x40 when that test fails so the "3" test runs next.
        if (((dirtyFlags & 0x400L) != 0)) {

                if (response != null) {
                    // read response.recordtype
                    recordtypeResponse = response.getRecordtype();
                }


                if (recordtypeResponse != null) {
                    // read response.recordtype.equals("2")
                    recordtypeIsTopic = recordtypeResponse.equals("2");
                }
            if((dirtyFlags & 0x400L) != 0) {
                if(recordtypeIsTopic) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Reached only for types other than "1" and "2"; recordtypeResponse still holds the value
        // read above.
        if (((dirtyFlags & 0x40L) != 0)) {

                if (recordtypeResponse != null) {
                    // read response.recordtype.equals("3")
                    recordtypeIsReward = recordtypeResponse.equals("3");
                }
            if((dirtyFlags & 0x40L) != 0) {
                if(recordtypeIsReward) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Example: type "3" sets recordtypeIsReward and picks the first literal; any other
                // remaining type, or null, picks the second.
                rewardOrDownloadText = recordtypeIsReward ? "\u6253\u8d4f" : "\u4e0b\u8f7d";
        }
        // The label now resolves back up the chain. Trace for type "2": the sign-in test fails and
        // sets 0x400, the topic test passes and sets only 0x80, so the topic literal goes into
        // topicOrOtherText and then into typeText.
        if (((dirtyFlags & 0x400L) != 0)) {

                topicOrOtherText = recordtypeIsTopic ? "\u53d1\u5e03\u8bdd\u9898" : rewardOrDownloadText;
        }
        if (((dirtyFlags & 0x25L) != 0)) {

                // Type "1" never sets 0x400, so topicOrOtherText stays null and the sign-in
                // literal is used.
                typeText = recordtypeIsSignIn ? "\u7b7e\u5230" : topicOrOtherText;
        }

        // Each view is written only when its own mask matches, so a change to one field leaves the
        // other two views untouched.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myAdd, contributionText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myTime, createtimeResponse);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myType, typeText);
        }
    }
    /**
     * Overloads without a component argument use DataBindingUtil's default component.
     */
    public static ItemGongxianzhiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGongxianzhiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGongxianzhiBinding)DataBindingUtil.inflate(inflater, com.vellevia.R.layout.item_gongxianzhi, root, attachToRoot, bindingComponent);
    }
    public static ItemGongxianzhiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then runs the tag check in bind.
     */
    public static ItemGongxianzhiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.item_gongxianzhi, null, false), bindingComponent);
    }
    public static ItemGongxianzhiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGongxianzhiBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view throws a RuntimeException that
        // names its tag.
        if (!"layout/item_gongxianzhi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGongxianzhiBinding(bindingComponent, view);
    }
}
