/*
 * Binds one digest list row to a CommunitysDynamic response, a DigestPersenter presenter and an
 * Integer position, turning response strings into text, an avatar image and the visibility of
 * several views. Setters and observable change events OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only the views whose masks they hit. Bits 0x1, 0x2 and 0x4 mark the three variables, 0x8 to
 * 0x400 mark single response property changes, and 0x800 marks a full refresh. Taps on the row
 * layout and the avatar come back through _internalCallbackOnClick and go to the presenter.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic;
import com.vellevia.module.home.mvp.presenter.DigestPersenter;
import com.vellevia.util.BindingUtils;
import com.vellevia.util.CircleImageView;

public class ItemDigestListviewwBinding extends ViewDataBinding implements OnClickListener.Listener{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 11 to 14 of the array built
     * by mapBindings, so they can still be exposed as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.r_l_root, 11);
        sViewsWithIds.put(R.id.rl_title, 12);
        sViewsWithIds.put(R.id.tv_user_name_desc, 13);
        sViewsWithIds.put(R.id.tv_huifu, 14);
    }
    // views
    public final CircleImageView civUserIcon;
    public final LinearLayout itemLl;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView4;
    private final ImageView mboundView5;
    public final RelativeLayout rLRoot;
    public final RelativeLayout rlTitle;
    public final TextView tvComment;
    public final TextView tvContentTitle;
    public final TextView tvDashang;
    public final TextView tvHuifu;
    public final TextView tvTime;
    public final TextView tvUserName;
    public final ImageView tvUserNameDesc;
    public final View viewSh;
    // variables
    private CommunitysDynamic mResponse;
    private DigestPersenter mPresenter;
    private Integer mPosition;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with
     * 0x800.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback49;

    public ItemDigestListviewwBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Builds a 15-slot view array: slots 0 to 10 are found by their binding tags in the
        // inflated layout, and slots 11 to 14 come from sViewsWithIds. The super call reserves one
        // observed-object slot, which the response uses as local field id 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.civUserIcon = (CircleImageView) bindings[3];
        // Each view found by binding tag has that tag cleared once it is stored. Id-only views
        // such as rLRoot are left as they are.
        this.civUserIcon.setTag(null);
        this.itemLl = (LinearLayout) bindings[2];
        this.itemLl.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rLRoot = (RelativeLayout) bindings[11];
        this.rlTitle = (RelativeLayout) bindings[12];
        this.tvComment = (TextView) bindings[9];
        this.tvComment.setTag(null);
        this.tvContentTitle = (TextView) bindings[6];
        this.tvContentTitle.setTag(null);
        this.tvDashang = (TextView) bindings[8];
        this.tvDashang.setTag(null);
        this.tvHuifu = (TextView) bindings[14];
        this.tvTime = (TextView) bindings[10];
        this.tvTime.setTag(null);
        this.tvUserName = (TextView) bindings[7];
        this.tvUserName.setTag(null);
        this.tvUserNameDesc = (ImageView) bindings[13];
        this.viewSh = (View) bindings[1];
        this.viewSh.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback48 = new OnClickListener(this, 1);
        mCallback49 = new OnClickListener(this, 2);
        // Forces the first executeBindings pass to fill every view and attach both click
        // listeners.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x800, which is part of every view mask in executeBindings,
     * so the next pass refreshes everything. The write is synchronized because setters and change
     * callbacks also modify the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }


    /**
     * Returns true while any bit from a setter, a change event or invalidateAll still waits for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter: 326 to setResponse, 285 to setPresenter
     * and 281 to setPosition. Any other id returns false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 326 :
                setResponse((CommunitysDynamic) variable);
                break;
            case 285 :
                setPresenter((DigestPersenter) variable);
                break;
            case 281 :
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setResponse(CommunitysDynamic Response) {
        // Moves observation slot 0 from the old response to the new one before the field is
        // assigned, so later property changes on the new object arrive in onFieldChange.
        updateRegistration(0, Response);
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules a rebind. Bit 0x1 is part of every
        // response-derived mask, so all response-driven views refresh.
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    public CommunitysDynamic getResponse() {
        return mResponse;
    }
    public void setPresenter(DigestPersenter Presenter) {
        // Sets bit 0x2, which no mask in executeBindings includes, so no view changes here; the
        // presenter is read only when a click arrives.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public DigestPersenter getPresenter() {
        return mPresenter;
    }
    public void setPosition(Integer Position) {
        // Bit 0x4 drives only the visibility of viewSh, through mask 0x804.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Only local field id 0, the response, is observed; a change from any other slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResponse((CommunitysDynamic) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a response property id into one narrow dirty bit so only the affected views rebind. Id
     * 0 means the whole object changed and sets 0x1, as setResponse does. Returning true makes the
     * library schedule a rebind, and an unknown id returns false.
     */
    private boolean onChangeResponse(CommunitysDynamic Response, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 132) {
            // For example, bit 0x8 is checked only by mask 0x809, so this change reloads just the
            // avatar image.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 409) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 376) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the pending bits under the lock, so a setter that runs during this pass
     * sets fresh bits for the next pass and is not lost. Each mask below combines the bits of a
     * view's inputs with 0x1 and 0x800. Bits from 0x1000 upward are added locally to record which
     * side of a comparison was taken, and later steps test them to decide which values to compute.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titlereplyResponse = null;
        String digestResponse = null;
        boolean digestResponseEquals = false;
        String spacedResponseTitle = null;
        int userNameResponseEqua = 0;
        int isrewardResponseEqua = 0;
        boolean isrewardResponseEqua1 = false;
        String responseTitle = null;
        boolean digestResponseEquals1 = false;
        boolean userNameResponseEqua1 = false;
        int topIconVisibility = 0;
        String userNameResponse = null;
        String responseLastreplytime = null;
        int notTopIconVisibility = 0;
        int positionInt0VISIBLEV = 0;
        String responseHeadurl = null;
        int digestVisibility = 0;
        String titleIstopTitle = null;
        boolean titleIstopEqualsZero = false;
        CommunitysDynamic response = mResponse;
        boolean titleIstopEqualsOne = false;
        Integer position = mPosition;
        String responseIsreward = null;
        String responseTitleIstop = null;
        String contentTitle = null;

        // Mask 0xff9 covers every bit except 0x2 and 0x4, so any response-related or full change
        // enters this block. A null response leaves every string null and every comparison false.
        if ((dirtyFlags & 0xff9L) != 0) {
                if ((dirtyFlags & 0x901L) != 0) {
                    if (response != null) {
                        // read response.titlereply
                        titlereplyResponse = response.getTitlereply();
                    }
                }
                if ((dirtyFlags & 0x871L) != 0) {

                    if (response != null) {
                        // read response.digest
                        digestResponse = response.getDigest();
                    }

                    // A null digest counts as not "1". The result chooses branch bit 0x8000000,
                    // for the spaced title, or 0x4000000, for a title chosen by titleIstop.
                    digestResponseEquals1 = (digestResponse) != null ? digestResponse.equals("1") : false;
                if((dirtyFlags & 0x871L) != 0) {
                        if(digestResponseEquals1) {
                            dirtyFlags |= 0x8000000L;
                        }
                        else {
                            dirtyFlags |= 0x4000000L;
                        }
                }
                }
                if ((dirtyFlags & 0x881L) != 0) {

                    if (response != null) {
                        // read response.userName
                        userNameResponse = response.getUserName();
                    }

                    // A user name equal to the fixed literal sets bit 0x2000 and any other name
                    // sets 0x1000; both branches below read R.color.cl_28283b.
                    userNameResponseEqua1 = (userNameResponse) != null ? userNameResponse.equals("示例账号") : false;
                if((dirtyFlags & 0x881L) != 0) {
                        if(userNameResponseEqua1) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                }
                    if(userNameResponseEqua1) {
                            userNameResponseEqua = DynamicUtil.getColorFromResource(tvUserName, R.color.cl_28283b);
                    } else {
                            userNameResponseEqua = DynamicUtil.getColorFromResource(tvUserName, R.color.cl_28283b);
                    }
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (response != null) {
                        // read response.lastreplytime
                        responseLastreplytime = response.getLastreplytime();
                    }
                }
                if ((dirtyFlags & 0x809L) != 0) {
                    if (response != null) {
                        // read response.headurl
                        responseHeadurl = response.getHeadurl();
                    }
                }
                // tvDashang is hidden when isreward is exactly "0". Any other value, including
                // null or a null response, shows it.
                if ((dirtyFlags & 0xa01L) != 0) {

                    if (response != null) {
                        // read response.isreward
                        responseIsreward = response.getIsreward();
                    }

                    // read (response.isreward) == ("0")
                    isrewardResponseEqua1 = (responseIsreward) != null ? responseIsreward.equals("0") : false;
                if((dirtyFlags & 0xa01L) != 0) {
                        if(isrewardResponseEqua1) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                }
                    // read ((response.isreward) == ("0")) ? (GONE) : (VISIBLE)
                    isrewardResponseEqua = ((isrewardResponseEqua1) ? (View.GONE) : (View.VISIBLE));
                }
                // titleIstop drives both corner images. Under mask 0x811 it decides mboundView5,
                // and under 0x831 it also decides mboundView4 through titleIstopEqualsOne.
                if ((dirtyFlags & 0x831L) != 0) {

                    if (response != null) {
                        // read response.titleIstop
                        responseTitleIstop = response.getTitleIstop();
                    }
                    // A titleIstop of "0" hides mboundView5; any other value, null included, shows
                    // it.
                    if ((dirtyFlags & 0x811L) != 0) {
                        // read (response.titleIstop) == ("0")
                        titleIstopEqualsZero = (responseTitleIstop != null) ? responseTitleIstop.equals("0") : false;
                    if((dirtyFlags & 0x811L) != 0) {
                            if(titleIstopEqualsZero) {
                                dirtyFlags |= 0x80000L;
                            }
                            else {
                                dirtyFlags |= 0x40000L;
                            }
                    }
                    // If the digest check chose the titleIstop-based title, records whether it
                    // keeps the raw title (0x2000000) or uses the spaced one (0x1000000).
                    if((dirtyFlags & 0x4000000L) != 0) {
                            if(titleIstopEqualsZero) {
                                dirtyFlags |= 0x2000000L;
                            }
                            else {
                                dirtyFlags |= 0x1000000L;
                            }
                    }
                        notTopIconVisibility = ((titleIstopEqualsZero) ? (View.GONE) : (View.VISIBLE));
                    }
                    // read (response.titleIstop) == ("1")
                    titleIstopEqualsOne = (responseTitleIstop != null) ? responseTitleIstop.equals("1") : false;
                // A titleIstop other than "1" sets 0x10000, which enables the digest visibility
                // step below. A value of "1" sets 0x20000 and later hides mboundView4 directly.
                if((dirtyFlags & 0x831L) != 0) {
                        if(titleIstopEqualsOne) {
                            dirtyFlags |= 0x20000L;
                        }
                        else {
                            dirtyFlags |= 0x10000L;
                        }
                }
                }
        }
        // Unboxes the position: 0 shows viewSh, and any other value hides it.
        if ((dirtyFlags & 0x804L) != 0) {

                // read (position) == (0)
                boolean positionInt0 = position.intValue() == 0;
            if((dirtyFlags & 0x804L) != 0) {
                    if(positionInt0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
            }
                // read ((position) == (0)) ? (VISIBLE) : (GONE)
                positionInt0VISIBLEV = ((positionInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // Reached only when titleIstop is not "1": a digest of "0" hides mboundView4, and any
        // other digest, including null, shows it.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read (response.digest) == ("0")
                digestResponseEquals = (digestResponse) != null ? digestResponse.equals("0") : false;
            if((dirtyFlags & 0x10000L) != 0) {
                    if(digestResponseEquals) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
            }
                // read ((response.digest) == ("0")) ? (GONE) : (VISIBLE)
                digestVisibility = ((digestResponseEquals) ? (View.GONE) : (View.VISIBLE));
        }
        // Reads the title only for the branches chosen above. The titleIstop comparison is
        // repeated here so the choice stays correct when only bit 0x40 was dirty, since mask 0x831
        // skips that bit.
        if ((dirtyFlags & 0xc000000L) != 0) {
            // A digest of "1" always prefixes the title with the fixed run of spaces.
            if ((dirtyFlags & 0x8000000L) != 0) {

                    if (response != null) {
                        // read response.title
                        responseTitle = response.getTitle();
                    }

                    // read ("           ") + (response.title)
                    spacedResponseTitle = "           " + responseTitle;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {

                    if (response != null) {
                        // read response.titleIstop
                        responseTitleIstop = response.getTitleIstop();
                    }

                    // read (response.titleIstop) == ("0")
                    titleIstopEqualsZero = (responseTitleIstop != null) ? responseTitleIstop.equals("0") : false;
                if((dirtyFlags & 0x811L) != 0) {
                        if(titleIstopEqualsZero) {
                            dirtyFlags |= 0x80000L;
                        }
                        else {
                            dirtyFlags |= 0x40000L;
                        }
                }
                if((dirtyFlags & 0x4000000L) != 0) {
                        if(titleIstopEqualsZero) {
                            dirtyFlags |= 0x2000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000L;
                        }
                }
            }
        }
        // Example: titleIstop "1" gives GONE; titleIstop "2" with digest "0" gives GONE;
        // titleIstop "2" with digest "1" gives VISIBLE.
        if ((dirtyFlags & 0x831L) != 0) {
                // read (response.titleIstop) == ("1") ? (GONE) : digest visibility
                topIconVisibility = ((titleIstopEqualsOne) ? (View.GONE) : (digestVisibility));
        }
        // With a digest other than "1", fetches the title for either titleIstop result; only the
        // non-"0" case builds the spaced form.
        if ((dirtyFlags & 0x3000000L) != 0) {

                if (response != null) {
                    // read response.title
                    responseTitle = response.getTitle();
                }
            if ((dirtyFlags & 0x1000000L) != 0) {
                    // read ("           ") + (response.title)
                    spacedResponseTitle = "           " + responseTitle;
            }
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
                titleIstopTitle = ((titleIstopEqualsZero) ? (responseTitle) : (spacedResponseTitle));
        }
        if ((dirtyFlags & 0x871L) != 0) {
                // Worked example with title "News": digest "0" and titleIstop "0" give "News";
                // digest "0" and titleIstop "1" give the spaced "News"; digest "1" gives the
                // spaced form whatever titleIstop is.
                contentTitle = ((digestResponseEquals1) ? (spacedResponseTitle) : (titleIstopTitle));
        }
        // Listeners are attached only on a full refresh; their callbacks read the current
        // variables at click time instead of capturing them.
        if ((dirtyFlags & 0x800L) != 0) {
                this.civUserIcon.setOnClickListener(mCallback49);
                this.itemLl.setOnClickListener(mCallback48);
        }
        // Reloads the avatar through BindingUtils.imageLoader when the headurl bit, the whole
        // response or a full refresh is dirty.
        if ((dirtyFlags & 0x809L) != 0) {
                BindingUtils.imageLoader(this.civUserIcon, responseHeadurl);
        }
        if ((dirtyFlags & 0x831L) != 0) {
                this.mboundView4.setVisibility(topIconVisibility);
        }
        if ((dirtyFlags & 0x811L) != 0) {
                this.mboundView5.setVisibility(notTopIconVisibility);
        }
        // tvComment and tvDashang show the same titlereply string.
        if ((dirtyFlags & 0x901L) != 0) {
                TextViewBindingAdapter.setText(this.tvComment, titlereplyResponse);
                TextViewBindingAdapter.setText(this.tvDashang, titlereplyResponse);
        }
        if ((dirtyFlags & 0x871L) != 0) {
                TextViewBindingAdapter.setText(this.tvContentTitle, contentTitle);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
                this.tvDashang.setVisibility(isrewardResponseEqua);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
                TextViewBindingAdapter.setText(this.tvTime, responseLastreplytime);
        }
        if ((dirtyFlags & 0x881L) != 0) {
                TextViewBindingAdapter.setText(this.tvUserName, userNameResponse);
                this.tvUserName.setTextColor(userNameResponseEqua);
        }
        // Applies the position-0 rule computed above.
        if ((dirtyFlags & 0x804L) != 0) {
                this.viewSh.setVisibility(positionInt0VISIBLEV);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches on the source id given to each OnClickListener. Id 1 passes the current
        // position and response to gotoTopicDetail, and id 2 passes the response to
        // statrtUserInfoActivity. Fields are read at click time, so values set after binding are
        // used, and a null presenter makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // handle presenter being null
                boolean presenterObjectnull = false;
                // read position
                Integer position = mPosition;
                // read response
                CommunitysDynamic response = mResponse;
                // read presenter
                DigestPersenter presenter = mPresenter;

                presenterObjectnull = (presenter) != (null);
                if (presenterObjectnull) {
                    presenter.gotoTopicDetail(position, response);
                }
                break;
            }
            case 2: {
                // handle presenter being null
                boolean presenterObjectnull = false;
                // read response
                CommunitysDynamic response = mResponse;
                // read presenter
                DigestPersenter presenter = mPresenter;

                presenterObjectnull = (presenter) != (null);
                if (presenterObjectnull) {
                    presenter.statrtUserInfoActivity(response);
                }
                break;
            }
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default one; root and attachToRoot are
     * passed through unchanged.
     */
    public static ItemDigestListviewwBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDigestListviewwBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDigestListviewwBinding>inflate(inflater, R.layout.item_digest_listvieww, root, attachToRoot, bindingComponent);
    }
    public static ItemDigestListviewwBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDigestListviewwBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then binds the new view.
        return bind(inflater.inflate(R.layout.item_digest_listvieww, null, false), bindingComponent);
    }
    public static ItemDigestListviewwBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDigestListviewwBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout. Any other tag, including null, throws a
        // RuntimeException that names the tag found.
        if (!"layout/item_digest_listvieww_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDigestListviewwBinding(bindingComponent, view);
    }
}
