/*
 * Binds one community dynamic list row: it puts the item's avatars, names and type label on the
 * row's views, sets the row height from the item's type, and sends row clicks to the presenter.
 * Setters and observed item changes OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * The item is watched in registration slot 0, so its property notifications arrive through
 * onFieldChange, while presenter and communityId are only stored and read when a click happens.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.module.home.bean.net.response.sub.CommunityDynamicBean;
import com.vellevia.module.home.mvp.presenter.CommunityDetailPresenter;
import com.vellevia.util.BindingUtils;

/**
 * Implements the click-callback listener so the single wrapped OnClickListener, source id 1, calls
 * back into _internalCallbackOnClick.
 */
public class CommunityDetailDynamicListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to slots in the array from mapBindings. The views in slots 8 to 17 get
     * no bound values and are only exposed as fields; slots 0 to 7 are found here without ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.civ_user_icon, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.iv_right, 12);
        sViewsWithIds.put(R.id.civ_user_icon_right, 13);
        sViewsWithIds.put(R.id.tv_gift_desc, 14);
        sViewsWithIds.put(R.id.tv_content_2, 15);
        sViewsWithIds.put(R.id.rl_make_a_friend, 16);
        sViewsWithIds.put(R.id.tv_make_a_friend, 17);
    }

    public final CircleImageView civUserIcon;
    public final CircleImageView civUserIconRight;
    public final ImageView ivRight;
    /**
     * From executeBindings: mboundView0 is the root, mboundView1 the clickable row body whose
     * height is bound, mboundView2 the make-a-friend container, mboundView3 and mboundView4 the
     * user's and friend's avatars, and mboundView5 and mboundView6 the user's and friend's names.
     */
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final RelativeLayout mboundView2;
    private final CircleImageView mboundView3;
    private final CircleImageView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    public final RelativeLayout rlMakeAFriend;
    public final TextView tvContent2;
    public final TextView tvGiftDesc;
    public final TextView tvMakeAFriend;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final TextView tvTopic;
    public final TextView tvUserName;
    // item
    private CommunityDynamicBean mItem;
    // presenter
    private CommunityDetailPresenter mPresenter;
    // communityId
    private String mCommunityId;
    // runtime
    private long mDirtyFlags = -1;
    /**
     * Created once in the constructor and attached to the row body only on a full rebind, bit
     * 0x100.
     */
    private final View.OnClickListener mCallback80;

    public CommunityDetailDynamicListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 18 is the slot count, one more than the highest index 17 used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.civUserIcon = (CircleImageView) bindings[8];
        this.civUserIconRight = (CircleImageView) bindings[13];
        this.ivRight = (ImageView) bindings[12];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CircleImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlMakeAFriend = (RelativeLayout) bindings[16];
        this.tvContent2 = (TextView) bindings[15];
        this.tvGiftDesc = (TextView) bindings[14];
        this.tvMakeAFriend = (TextView) bindings[17];
        this.tvTime = (TextView) bindings[9];
        this.tvTitle = (TextView) bindings[11];
        this.tvTopic = (TextView) bindings[7];
        this.tvTopic.setTag(null);
        this.tvUserName = (TextView) bindings[10];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback80 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets only 0x100, which every top-level mask in executeBindings contains,
        // so the first pass writes every bound view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit, separate from the per-variable and per-property
                // bits 0x1 to 0x80.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the presenter and communityId bits that
            // no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 194 is item, 285 is presenter and 56 is communityId. Any other id
     * returns false and stores nothing. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // item
            if (194 == variableId) {
                setItem((CommunityDynamicBean) variable);
            }
            // presenter
            else if (285 == variableId) {
                setPresenter((CommunityDetailPresenter) variable);
            }
            // communityId
            else if (56 == variableId) {
                setCommunityId((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(CommunityDynamicBean Item) {
        // Moves observation in slot 0 to the new item, so only the current item's property changes
        // mark this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every item mask, so a new item refreshes avatars, names, type label,
            // height and visibility together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    public CommunityDynamicBean getItem() {
        return mItem;
    }

    public void setPresenter(CommunityDetailPresenter Presenter) {
        // Bit 0x2 is in no mask of executeBindings, so no view is redrawn. The click handler reads
        // mPresenter at click time, so a presenter set late still takes effect.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public CommunityDetailPresenter getPresenter() {
        return mPresenter;
    }

    public void setCommunityId(String CommunityId) {
        // Bit 0x4 is also in no view mask; the id is only read when a click happens and passed to
        // the presenter.
        this.mCommunityId = CommunityId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public String getCommunityId() {
        return mCommunityId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CommunityDynamicBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the item's property ids to dirty bits: 0 (all properties) to 0x1, friendUserName to
     * 0x80, friendheadurl to 0x20, headurl to 0x10, type to 0x8 and userName to 0x40. Returning
     * true marks the change as relevant to this row.
     */
    private boolean onChangeItem(CommunityDynamicBean item, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // friendUserName
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // friendheadurl
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // headurl
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // type
        else if (fieldId == 400) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // userName
        else if (fieldId == 409) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step, so a setter that runs during this pass
        // sets fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFriendUserName = null;
        float makeFriendHeight = 0;
        java.lang.String itemUserName = null;
        com.vellevia.module.home.bean.net.response.sub.CommunityDynamicBean item = mItem;
        java.lang.String itemType = null;
        java.lang.String topicText = null;
        float layoutHeight = 0;
        com.vellevia.module.home.mvp.presenter.CommunityDetailPresenter presenter = mPresenter;
        boolean itemTypeNotes = false;
        boolean itemTypeTopic = false;
        java.lang.String itemFriendheadurl = null;
        float notesHeight = 0;
        float luckDrawHeight = 0;
        boolean itemTypeMakeFriend = false;
        boolean itemTypeLuckDraw = false;
        java.lang.String itemHeadurl = null;
        int makeFriendVisibility = 0;
        java.lang.String communityId = mCommunityId;

        // 0x1f9 is 0x100 plus every item-derived bit (0x80, 0x40, 0x20, 0x10, 0x8, 0x1). It leaves
        // out the presenter and communityId bits 0x2 and 0x4.
        if ((dirtyFlags & 0x1f9L) != 0) {
            // Each getter runs only when its own property bit, the whole-item bit 0x1 or the
            // full-rebind bit 0x100 is set. For example, 0x181 is 0x100, 0x80 and 0x1. With a null
            // item the value stays null.
            if ((dirtyFlags & 0x181L) != 0 && item != null) {
                // read item.friendUserName
                itemFriendUserName = item.getFriendUserName();
            }
            if ((dirtyFlags & 0x141L) != 0 && item != null) {
                // read item.userName
                itemUserName = item.getUserName();
            }
            // 0x109 covers a type change (0x8), a new item and a full rebind. The type decides the
            // label, the height and the make-a-friend visibility.
            if ((dirtyFlags & 0x109L) != 0) {
                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                }
                if (itemType != null) {
                    // read item.type.equals("topic")
                    itemTypeTopic = itemType.equals("topic");
                    // read item.type.equals("makeFriend")
                    itemTypeMakeFriend = itemType.equals("makeFriend");
                }
                if ((dirtyFlags & 0x109L) != 0) {
                    // Bits above 0x100 are never stored in mDirtyFlags; they are local markers
                    // that choose which links of the height chain below run. A non-topic type sets
                    // 0x2000, which leads to the notes test.
                    if(itemTypeTopic) {
                            dirtyFlags |= 0x1000L | 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L | 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    if(itemTypeMakeFriend) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x109L) != 0) {
                    if(itemTypeMakeFriend) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // the make-a-friend area is only shown for "makeFriend" items
                makeFriendVisibility = (itemTypeMakeFriend) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x121L) != 0 && item != null) {
                // read item.friendheadurl
                itemFriendheadurl = item.getFriendheadurl();
            }
            if ((dirtyFlags & 0x111L) != 0 && item != null) {
                // read item.headurl
                itemHeadurl = item.getHeadurl();
            }
        }
        // Runs only for non-topic types and reads the type again because this block depends only
        // on its own marker bits.
        if ((dirtyFlags & 0x2800L) != 0) {
            if (item != null) {
                // read item.type
                itemType = item.getType();
            }
            // A notes item ends the chain; any other type sets 0x8000 so luckDraw is tested next.
            if ((dirtyFlags & 0x2000L) != 0) {
                if (itemType != null) {
                    // read item.type.equals("notes")
                    itemTypeNotes = itemType.equals("notes");
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    if(itemTypeNotes) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        // Topic items show the topic_area string, and every other type shows its raw type text.
        // That text is null when the item or its type is null.
        if ((dirtyFlags & 0x109L) != 0) {
            // read item.type.equals("topic") ? @string/topic_area : item.type
            topicText = (itemTypeTopic) ? tvTopic.getResources().getString(R.string.topic_area) : itemType;
        }
        // A luckDraw item ends the chain; any other type sets 0x20000 so makeFriend is tested
        // next.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (item != null) {
                // read item.type
                itemType = item.getType();
            }
            if (itemType != null) {
                // read item.type.equals("luckDraw")
                itemTypeLuckDraw = itemType.equals("luckDraw");
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if(itemTypeLuckDraw) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Last link: a makeFriend row gets y310, and every other remaining type gets y180,
        // including a null type.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (itemType != null) {
                // read item.type.equals("makeFriend")
                itemTypeMakeFriend = itemType.equals("makeFriend");
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                if(itemTypeMakeFriend) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if(itemTypeMakeFriend) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read item.type.equals("makeFriend") ? @dimen/y310 : @dimen/y180
            makeFriendHeight = (itemTypeMakeFriend) ? mboundView1.getResources().getDimension(R.dimen.y310) : mboundView1.getResources().getDimension(R.dimen.y180);
        }
        // Heights resolve from the end of the chain back to its start. Each level takes its own
        // dimension or passes on the value computed after it.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read item.type.equals("luckDraw") ? @dimen/y180 : makeFriendHeight
            luckDrawHeight = (itemTypeLuckDraw) ? mboundView1.getResources().getDimension(R.dimen.y180) : makeFriendHeight;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // read item.type.equals("notes") ? @dimen/y276 : luckDrawHeight
            notesHeight = (itemTypeNotes) ? mboundView1.getResources().getDimension(R.dimen.y276) : luckDrawHeight;
        }
        // Example: for type "makeFriend" the topic, notes and luckDraw tests all fail, so 0x2000,
        // 0x8000 and 0x20000 are set. makeFriendHeight becomes y310 and passes through
        // luckDrawHeight and notesHeight into layoutHeight. For a null item every test fails and
        // the height is y180.
        if ((dirtyFlags & 0x109L) != 0) {
            // read item.type.equals("topic") ? @dimen/y236 : notesHeight
            layoutHeight = (itemTypeTopic) ? mboundView1.getResources().getDimension(R.dimen.y236) : notesHeight;
        }

        // The listener reads the current presenter and item when clicked, so it does not need to
        // be reattached when they change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView1.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // Height, make-a-friend visibility and topic label all depend only on the type, so
            // they are written together under the type mask.
            BindingUtils.setLayoutHeight(this.mboundView1, layoutHeight);
            this.mboundView2.setVisibility(makeFriendVisibility);
            TextViewBindingAdapter.setText(this.tvTopic, topicText);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // With a null item or null headurl, BindingUtils.imageLoader receives a null URL.
            BindingUtils.imageLoader(this.mboundView3, itemHeadurl);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            BindingUtils.imageLoader(this.mboundView4, itemFriendheadurl);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, itemUserName);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, itemFriendUserName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                    final com.vellevia.module.home.bean.net.response.sub.CommunityDynamicBean item = mItem;
    // localize variables for thread safety
                    final java.lang.String communityId = mCommunityId;
                    final com.vellevia.module.home.mvp.presenter.CommunityDetailPresenter presenter = mPresenter;

        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
        PresenterJavaLangObjectNull = (presenter) != (null);

        // A click does nothing unless both presenter and item are set. communityId may still be
        // null and is passed on as it is.
        if (PresenterJavaLangObjectNull) {
            // item != null
            boolean ItemJavaLangObjectNull = false;
            ItemJavaLangObjectNull = (item) != (null);
            if (ItemJavaLangObjectNull) {
                // read item.type
                java.lang.String ItemType = item.getType();
                // The presenter gets the clicked view, the item's type string, the item itself and
                // the community id.
                presenter.onItemClick(callbackArg_0, ItemType, item, communityId);
            }
        }
    }
    /**
     * Factory overloads without a component use DataBindingUtil's default component. Those given a
     * parent go through DataBindingUtil.inflate; the others inflate detached and then call bind.
     */
    public static CommunityDetailDynamicListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommunityDetailDynamicListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommunityDetailDynamicListItemBinding>inflate(inflater, R.layout.community_detail_dynamic_list_item, root, attachToRoot, bindingComponent);
    }
    public static CommunityDetailDynamicListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommunityDetailDynamicListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.community_detail_dynamic_list_item, null, false), bindingComponent);
    }
    public static CommunityDetailDynamicListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommunityDetailDynamicListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind accepts only a view tagged with this layout's marker string and throws
        // RuntimeException otherwise. This stops a binding from being built over the wrong view
        // tree.
        if (!"layout/community_detail_dynamic_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommunityDetailDynamicListItemBinding(bindingComponent, view);
    }

}
