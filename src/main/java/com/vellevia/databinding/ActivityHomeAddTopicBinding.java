/*
 * Binds the add-topic layout: a root LinearLayout plus thirty views looked up by id, among them a
 * RichEditText, text and image views, CardViews, two RatingBars and an XRecyclerView2 list, each
 * held as a public final field. The constructor turns one mapBindings call into typed fields by
 * slot number, then schedules a first pass. With no variables and no observed fields, rebinding is
 * only the setting and clearing of bit 0x1 in mDirtyFlags. Instances come from the inflate
 * overloads or from bind, which insists on the layout's marker tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityHomeAddTopicBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot holds a plain view.
        sIncludes = null;
        // Each id gets its own slot from 1 to 30, with slot 0 left to the root. Adding a view
        // means a new slot here, a matching cast in the constructor and a larger count passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vellevia.R.id.tv_cancel, 1);
        sViewsWithIds.put(com.vellevia.R.id.tv_title, 2);
        sViewsWithIds.put(com.vellevia.R.id.tv_add, 3);
        sViewsWithIds.put(com.vellevia.R.id.comment_edit, 4);
        sViewsWithIds.put(com.vellevia.R.id.tv_content, 5);
        sViewsWithIds.put(com.vellevia.R.id.repost_layouts, 6);
        sViewsWithIds.put(com.vellevia.R.id.repost_imgs, 7);
        sViewsWithIds.put(com.vellevia.R.id.tv_repost_content, 8);
        sViewsWithIds.put(com.vellevia.R.id.tv_like, 9);
        sViewsWithIds.put(com.vellevia.R.id.repost_book, 10);
        sViewsWithIds.put(com.vellevia.R.id.cv_cover, 11);
        sViewsWithIds.put(com.vellevia.R.id.repost_book_avatar, 12);
        sViewsWithIds.put(com.vellevia.R.id.tv_repost_bookname, 13);
        sViewsWithIds.put(com.vellevia.R.id.tv_author_name, 14);
        sViewsWithIds.put(com.vellevia.R.id.tv_category, 15);
        sViewsWithIds.put(com.vellevia.R.id.rbr, 16);
        sViewsWithIds.put(com.vellevia.R.id.tv_rbr, 17);
        sViewsWithIds.put(com.vellevia.R.id.tv_info, 18);
        sViewsWithIds.put(com.vellevia.R.id.repost_book_comment, 19);
        sViewsWithIds.put(com.vellevia.R.id.cv_cover2, 20);
        sViewsWithIds.put(com.vellevia.R.id.repost_book_bead, 21);
        sViewsWithIds.put(com.vellevia.R.id.tv_repost_bookname2, 22);
        sViewsWithIds.put(com.vellevia.R.id.rbr2, 23);
        sViewsWithIds.put(com.vellevia.R.id.tv_rbr2, 24);
        sViewsWithIds.put(com.vellevia.R.id.tv_comment, 25);
        sViewsWithIds.put(com.vellevia.R.id.recycler_list, 26);
        sViewsWithIds.put(com.vellevia.R.id.ll_untop, 27);
        sViewsWithIds.put(com.vellevia.R.id.picture, 28);
        sViewsWithIds.put(com.vellevia.R.id.im_at, 29);
        sViewsWithIds.put(com.vellevia.R.id.tv_number, 30);
    }
    // views
    public final textutillib.RichEditText commentEdit;
    public final android.support.v7.widget.CardView cvCover;
    public final android.support.v7.widget.CardView cvCover2;
    public final android.widget.ImageView imAt;
    public final android.widget.LinearLayout llUntop;
    /**
     * The root stays private and is used only to clear its tag.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView picture;
    public final com.widget.RatingBar rbr;
    public final com.widget.RatingBar rbr2;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerList;
    public final android.widget.LinearLayout repostBook;
    public final android.widget.ImageView repostBookAvatar;
    public final android.widget.ImageView repostBookBead;
    public final android.widget.LinearLayout repostBookComment;
    public final android.widget.ImageView repostImgs;
    public final android.widget.LinearLayout repostLayouts;
    public final android.widget.TextView tvAdd;
    public final android.widget.TextView tvAuthorName;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvCategory;
    public final android.widget.TextView tvComment;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvInfo;
    public final android.widget.TextView tvLike;
    public final android.widget.TextView tvNumber;
    public final android.widget.TextView tvRbr;
    public final android.widget.TextView tvRbr2;
    public final android.widget.TextView tvRepostBookname;
    public final android.widget.TextView tvRepostBookname2;
    public final android.widget.TextView tvRepostContent;
    public final android.widget.TextView tvTitle;

    /**
     * Every bit set at first; invalidateAll in the constructor overwrites it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeAddTopicBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // 31 slots for the 30 mapped ids plus the root. Example: tv_number takes slot 30, the
        // highest index, so the array needs length 31.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        // Casts go by slot number, not field order: commentEdit reads slot 4 because comment_edit
        // was put at 4 above. A view type change at any slot shows up here as ClassCastException.
        this.commentEdit = (textutillib.RichEditText) bindings[4];
        this.cvCover = (android.support.v7.widget.CardView) bindings[11];
        this.cvCover2 = (android.support.v7.widget.CardView) bindings[20];
        this.imAt = (android.widget.ImageView) bindings[29];
        this.llUntop = (android.widget.LinearLayout) bindings[27];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the marker tag cleared, the static bind rejects this root afterwards.
        this.mboundView0.setTag(null);
        this.picture = (android.widget.ImageView) bindings[28];
        this.rbr = (com.widget.RatingBar) bindings[16];
        this.rbr2 = (com.widget.RatingBar) bindings[23];
        this.recyclerList = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[26];
        this.repostBook = (android.widget.LinearLayout) bindings[10];
        this.repostBookAvatar = (android.widget.ImageView) bindings[12];
        this.repostBookBead = (android.widget.ImageView) bindings[21];
        this.repostBookComment = (android.widget.LinearLayout) bindings[19];
        this.repostImgs = (android.widget.ImageView) bindings[7];
        this.repostLayouts = (android.widget.LinearLayout) bindings[6];
        this.tvAdd = (android.widget.TextView) bindings[3];
        this.tvAuthorName = (android.widget.TextView) bindings[14];
        this.tvCancel = (android.widget.TextView) bindings[1];
        this.tvCategory = (android.widget.TextView) bindings[15];
        this.tvComment = (android.widget.TextView) bindings[25];
        this.tvContent = (android.widget.TextView) bindings[5];
        this.tvInfo = (android.widget.TextView) bindings[18];
        this.tvLike = (android.widget.TextView) bindings[9];
        this.tvNumber = (android.widget.TextView) bindings[30];
        this.tvRbr = (android.widget.TextView) bindings[17];
        this.tvRbr2 = (android.widget.TextView) bindings[24];
        this.tvRepostBookname = (android.widget.TextView) bindings[13];
        this.tvRepostBookname2 = (android.widget.TextView) bindings[22];
        this.tvRepostContent = (android.widget.TextView) bindings[8];
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Runs last, after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts; with only 0x1 in use, this is true between invalidateAll
            // and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id is ever consumed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with zero observed fields every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen under one lock, and that is the whole pass, since no view
            // value depends on the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    public static ActivityHomeAddTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeAddTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns a ViewDataBinding, narrowed by the cast to this class.
        return (ActivityHomeAddTopicBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.vellevia.R.layout.activity_home_add_topic, root, attachToRoot, bindingComponent);
    }
    public static ActivityHomeAddTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeAddTopicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, so no parent layout params apply; bind
        // then checks the tag.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_home_add_topic, null, false), bindingComponent);
    }
    public static ActivityHomeAddTopicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeAddTopicBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's exact marker passes; a null or other tag throws before any view
        // lookup.
        if (!"layout/activity_home_add_topic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeAddTopicBinding(bindingComponent, view);
    }
}
