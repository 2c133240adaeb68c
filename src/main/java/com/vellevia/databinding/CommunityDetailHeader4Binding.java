/*
 * Binds a note and a hasData flag onto a community detail header. The constructor takes the views
 * out of the inflated root. Each setter stores its value and sets a dirty bit. executeBindings
 * later reads and clears those bits and writes only the views whose inputs changed. The note is
 * also observed, so onFieldChange turns a change to one of its properties into that property's own
 * bit, and a single field update refreshes a single view. The lock on this instance guards
 * mDirtyFlags between setters, observer callbacks and the rebind pass, and the static inflate and
 * bind overloads are the ways to get an instance.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.DateUtil;
import com.vellevia.util.BindingUtils;

public class CommunityDetailHeader4Binding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the one view with no binding expression its slot in the bindings array, so mapBindings
     * can still find it; here tv_tag goes to slot 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_tag, 8);
    }
    // views
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView civUserIcon;
    /**
     * Slot 0, the layout root; hasData switches its height between two dimensions.
     */
    private final android.widget.FrameLayout frameHeader;
    private final android.widget.RelativeLayout relativeReply;
    private final android.widget.TextView tvTime;
    private final android.widget.TextView tvReplyHolder;
    private final android.widget.TextView tvNoData;
    /**
     * Unlike the views that take part in a binding, its tag is not cleared in the constructor.
     */
    public final android.widget.TextView tvTag;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvUserName;
    // variables
    private com.vellevia.module.home.bean.net.response.sub.Notes mNote;
    /**
     * Chooses the header height and which one of relativeReply or tvNoData is shown.
     */
    private boolean mHasData;

    public CommunityDetailHeader4Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, local field 0, which the note uses.
        super(bindingComponent, root, 1);
        // The 9 is the count of view slots, 0 through 8, that the layout's views are placed into.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.civUserIcon = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[3];
        this.civUserIcon.setTag(null);
        this.frameHeader = (android.widget.FrameLayout) bindings[0];
        this.frameHeader.setTag(null);
        this.relativeReply = (android.widget.RelativeLayout) bindings[1];
        this.relativeReply.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvReplyHolder = (android.widget.TextView) bindings[5];
        this.tvReplyHolder.setTag(null);
        this.tvNoData = (android.widget.TextView) bindings[7];
        this.tvNoData.setTag(null);
        this.tvTag = (android.widget.TextView) bindings[8];
        this.tvTitle = (android.widget.TextView) bindings[6];
        this.tvTitle.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[4];
        this.tvUserName.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is a bit no setter or property callback sets, and every mask in
                // executeBindings includes it, so this single bit refreshes all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or property change until executeBindings takes and clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false and nothing is stored; under id 129, a null value throws
        // when it is unboxed to boolean.
        switch (variableId) {
            case 129 : // hasData
                setHasData((Boolean) variable);
                break;
            case 251 : // note
                setNote((com.vellevia.module.home.bean.net.response.sub.Notes) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which executeBindings tests together with 0x80 to recompute only the header
     * height and the two visibilities.
     */
    public void setHasData(boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public boolean getHasData() {
        return mHasData;
    }
    /**
     * updateRegistration moves the observer from the previous note to this one in slot 0. Bit 0x1
     * then dirties every note-derived view, because each note mask (0x89, 0xc1, 0x91, 0x85, 0xa1)
     * contains 0x1.
     */
    public void setNote(com.vellevia.module.home.bean.net.response.sub.Notes Note) {
        updateRegistration(0, Note);
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public com.vellevia.module.home.bean.net.response.sub.Notes getNote() {
        return mNote;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNote((com.vellevia.module.home.bean.net.response.sub.Notes) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNote(com.vellevia.module.home.bean.net.response.sub.Notes Note, int fieldId) {
        // Field id 0 means the whole object changed, so it is treated like setting a new note.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each named property sets only its own bit. For example, replayTime sets 0x4, and mask
        // 0x85 then rewrites only tvTime.
        switch (fieldId) {
            case 315 : // replayTime
            {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 312 : // replayUserName
            {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 132 : // headurl
            {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 313 : // replaycontent
            {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 409 : // userName
            {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Any other property of the note feeds no view here, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change made during this pass sets
        // fresh bits for the next rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasData = mHasData;
        com.vellevia.module.home.bean.net.response.sub.Notes note = mNote;
        java.lang.String replayTime = null;
        java.lang.String replayUserName = null;
        java.lang.String headurl = null;
        float FrameHeaderAndroidDimenY238 = 0f;
        int educeRelativeReplyAndroidVisibilityRelativeReplyAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        java.lang.String noteReplaycontent = null;
        java.lang.String recentTime = null;
        java.lang.String noteUserName = null;
        java.lang.String tvReplyHolderAndroidStringReplyHolderReplayUserName = null;
        java.lang.String reduceNoteReplaycontentNull = null;
        java.lang.String reduceNoteUserNameNull = null;
        boolean noteReplaycontentNull = false;
        boolean noteUserNameNull = false;
        int educeTvNoDataAndroidVisibilityTvNoDataAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;

        if ((dirtyFlags & 0x82L) != 0) {


                // These higher bits are set only on the local copy and record which branch of
                // hasData was taken.
                if (hasData) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
        }

        // Example: after setHasData(true), bit 0x2 matches 0x82, so the header gets dimen y238,
        // tvNoData becomes GONE and relativeReply VISIBLE; with false it gets y256, tvNoData
        // becomes VISIBLE and relativeReply GONE.
        if ((dirtyFlags & 0x82L) != 0) {

                    // read !(hasData) ? @dimen/y256 : @dimen/y238
                    FrameHeaderAndroidDimenY238 = hasData ? frameHeader.getResources().getDimension(R.dimen.y238) : frameHeader.getResources().getDimension(R.dimen.y256);
                    // read hasData ? View.GONE : View.VISIBLE
                    educeTvNoDataAndroidVisibilityTvNoDataAndroidVisibilityGONEAndroidVisibilityVISIBLE = hasData ? View.GONE : View.VISIBLE;
                    // read hasData ? View.VISIBLE : View.GONE
                    educeRelativeReplyAndroidVisibilityRelativeReplyAndroidVisibilityVISIBLEAndroidVisibilityGONE = hasData ? View.VISIBLE : View.GONE;
        }

        // 0xfd is every bit except 0x2, so a change to hasData alone skips all reads from the
        // note.
        if ((dirtyFlags & 0xfdL) != 0) {

            // 0x89 combines the invalidate, headurl and note bits; with a null note, headurl stays
            // null and that null still goes to the image loader.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (note != null) {
                        // read note.headurl
                        headurl = note.getHeadurl();
                    }
            }
            // 0xc1 combines the invalidate, replaycontent and note bits; a null note leaves
            // noteReplaycontent null, so it takes the fallback below.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (note != null) {
                        // read note.replaycontent
                        noteReplaycontent = note.getReplaycontent();
                    }

                    // read note.replaycontent == null
                    noteReplaycontentNull = (noteReplaycontent) == (null);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(noteReplaycontentNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read note.replaycontent == null ? "detail header4" : note.replaycontent
                    reduceNoteReplaycontentNull = ((noteReplaycontentNull) ? ("detail header4") : (noteReplaycontent));
            }
            // 0x91 combines the invalidate, userName and note bits; the same fallback pattern
            // applies, with "username" as the text shown when the name is null.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (note != null) {
                        // read note.userName
                        noteUserName = note.getUserName();
                    }

                    // read note.userName == null
                    noteUserNameNull = (noteUserName) == (null);
                if((dirtyFlags & 0x91L) != 0) {
                    if(noteUserNameNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read note.userName == null ? "username" : note.userName
                    reduceNoteUserNameNull = ((noteUserNameNull) ? ("username") : (noteUserName));
            }
            // With a null note, replayTime stays null and is still handed to DateUtil.getTime;
            // what tvTime then shows depends on DateUtil.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (note != null) {
                        // read note.replayTime
                        replayTime = note.getReplaytime();
                    }

                // read DateUtil.getRecentlyDate(DateUtil.getTime(note.replayTime))
                recentTime = DateUtil.getRecentlyDate(DateUtil.getTime(replayTime));
            }
            // The reply_holder string resource is formatted with replayUserName as its argument,
            // which is null when there is no note.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (note != null) {
                        // read note.replayUserName
                        replayUserName = note.getReplayUserName();
                    }

                // read tvReplyHolder.getResources().getString(R.string.reply_holder, replayUserName)
                tvReplyHolderAndroidStringReplyHolderReplayUserName = tvReplyHolder.getResources().getString(R.string.reply_holder, replayUserName);
            }
        }

        // Every view write comes after all reads and uses the same mask as its computed value, so
        // a view is touched only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x89L) != 0) {

            BindingUtils.imageLoader(this.civUserIcon, headurl);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // The height goes through BindingUtils rather than a view setter; its value is one of
            // the two dimensions chosen above.
            BindingUtils.setLayoutHeight(this.frameHeader, FrameHeaderAndroidDimenY238);
            this.relativeReply.setVisibility(educeRelativeReplyAndroidVisibilityRelativeReplyAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.tvNoData.setVisibility(educeTvNoDataAndroidVisibilityTvNoDataAndroidVisibilityGONEAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, recentTime);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyHolder, tvReplyHolderAndroidStringReplyHolderReplayUserName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, reduceNoteReplaycontentNull);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, reduceNoteUserNameNull);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x80.
     */
    private long mDirtyFlags = (long)-1;

    public static CommunityDetailHeader4Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil with the community_detail_header4 layout and casts the result
     * to this type.
     */
    public static CommunityDetailHeader4Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
            return (CommunityDetailHeader4Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.community_detail_header4, root, attachToRoot, bindingComponent);
    }
    public static CommunityDetailHeader4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommunityDetailHeader4Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root's tag is checked before
        // the constructor runs.
        return bind(inflater.inflate(R.layout.community_detail_header4, null, false), bindingComponent);
    }
    public static CommunityDetailHeader4Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommunityDetailHeader4Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/community_detail_header4_0; any other tag, or no tag
        // at all, throws instead of binding to the wrong layout.
        if (!"layout/community_detail_header4_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommunityDetailHeader4Binding(bindingComponent, view);
    }
}
