/*
 * Binds a drawer layout, rooted in a ScrollView, to three variables. The CommunityMainLock
 * (response1) drives the friends, join, game, notes and work rows and the nested user header. The
 * CommunityHomePageResponse (response) drives the owner, role and luck-draw rows, and the
 * GroupMainActivityPresenter handles clicks. Setters and observable change callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * recomputes only the values whose masks intersect them. Instances come from the static inflate
 * and bind factories, after which the variables can be set in any order.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.vellevia.R;
import com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse;
import com.vellevia.module.communitys.bean.net.response.CommunityMainLock;
import com.vellevia.module.communitys.bean.net.response.sub.CommunityUserBean;
import com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter;
import com.vellevia.util.BindingUtils;

/**
 * Implementing the callback Listener lets each callback OnClickListener built in the constructor
 * call back into _internalCallbackOnClick with its own source id (1 to 4), instead of holding a
 * presenter reference itself.
 */
public class CommunityDrawablelayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings has nothing
     * to expand.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no bound expression;
     * mapBindings puts them at slots 26 to 42, after the tagged views at slots 0 to 25.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor reads from the bindings
        // array, or a view would be cast to the wrong field.
        sViewsWithIds.put(R.id.right_position, 26);
        sViewsWithIds.put(R.id.right_makefriend, 27);
        sViewsWithIds.put(R.id.right_friend, 28);
        sViewsWithIds.put(R.id.right_text_makefriend, 29);
        sViewsWithIds.put(R.id.right_topic, 30);
        sViewsWithIds.put(R.id.right_text_topic, 31);
        sViewsWithIds.put(R.id.right_show, 32);
        sViewsWithIds.put(R.id.right_text_show, 33);
        sViewsWithIds.put(R.id.right_note, 34);
        sViewsWithIds.put(R.id.right_text_notes, 35);
        sViewsWithIds.put(R.id.right_photowall, 36);
        sViewsWithIds.put(R.id.right_text_photo, 37);
        sViewsWithIds.put(R.id.right_game, 38);
        sViewsWithIds.put(R.id.right_text_game, 39);
        sViewsWithIds.put(R.id.right_choujiang, 40);
        sViewsWithIds.put(R.id.right_text_choujiang, 41);
        sViewsWithIds.put(R.id.right_set, 42);
    }
    // views
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView civUserIcon;
    /**
     * Together with communityRightSet and rightChoujiangCommunity, this view receives the
     * presenter's shared listener in executeBindings.
     */
    public final android.widget.ImageView communityRightClear;
    public final android.widget.ImageView communityRightSet;
    public final android.widget.ImageView communityRightShow;
    /**
     * The ScrollView root, slot 0 of the bindings array.
     */
    private final android.widget.ScrollView mboundView0;
    /**
     * The mboundView fields are tagged views that only this class writes to: visibility, text or
     * click handling.
     */
    private final android.widget.ImageView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.ImageView mboundView12;
    private final android.widget.ImageView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.ImageView mboundView15;
    private final android.widget.ImageView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.RelativeLayout mboundView19;
    private final android.widget.RelativeLayout mboundView21;
    private final android.widget.RelativeLayout mboundView23;
    private final android.widget.TextView mboundView25;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.ImageView mboundView8;
    /**
     * rightChoujiang is found by id at slot 40, and executeBindings never writes to it.
     * rightChoujiangCommunity at slot 20 is a bound view that gets the presenter listener.
     */
    public final android.widget.ImageView rightChoujiang;
    public final android.widget.ImageView rightChoujiangCommunity;
    public final android.widget.ImageView rightFriend;
    public final android.widget.ImageView rightGame;
    public final android.widget.RelativeLayout rightMakefriend;
    public final android.widget.ImageView rightNote;
    public final android.widget.ImageView rightPhotowall;
    public final android.widget.ImageView rightPosition;
    public final android.widget.ImageView rightRenzheng;
    public final android.widget.ImageView rightSet;
    public final android.widget.ImageView rightShow;
    public final android.widget.TextView rightTextChoujiang;
    public final android.widget.TextView rightTextGame;
    public final android.widget.TextView rightTextMakefriend;
    public final android.widget.TextView rightTextNotes;
    public final android.widget.TextView rightTextPhoto;
    public final android.widget.TextView rightTextShow;
    public final android.widget.TextView rightTextTopic;
    public final android.widget.ImageView rightTopic;
    public final android.widget.ImageView rightYouxi;
    // variables
    private com.vellevia.module.communitys.bean.net.response.CommunityMainLock mResponse1;
    /**
     * Unlike the two responses, the presenter is not registered as an observable slot, so only a
     * new setPresenter call marks it dirty (bit 0x10).
     */
    private com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter mPresenter;
    /**
     * Watched as observable slot 2; changes to its fields land in onChangeResponse.
     */
    private com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse mResponse;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback114;
    /**
     * The four click callbacks carry source ids 2, 1, 3 and 4 as assigned in the constructor. They
     * resolve mPresenter and mResponse only when clicked, so they never need rebinding after a
     * variable changes.
     */
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback115;

    public CommunityDrawablelayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots. It matches the localFieldId cases 0 to 3
        // handled in onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the inflated tree once and returns 43 entries, one for each tagged view (0 to 25)
        // and each id-mapped view (26 to 42).
        final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        this.civUserIcon = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[1];
        // Clears the layout tag that mapBindings used to locate this view, so a bound view keeps
        // no leftover tag string.
        this.civUserIcon.setTag(null);
        this.communityRightClear = (android.widget.ImageView) bindings[24];
        this.communityRightClear.setTag(null);
        this.communityRightSet = (android.widget.ImageView) bindings[22];
        this.communityRightSet.setTag(null);
        this.communityRightShow = (android.widget.ImageView) bindings[9];
        this.communityRightShow.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Views found by id in sViewsWithIds were not located by tag, so their tags are left as
        // they are.
        this.rightChoujiang = (android.widget.ImageView) bindings[40];
        this.rightChoujiangCommunity = (android.widget.ImageView) bindings[20];
        this.rightChoujiangCommunity.setTag(null);
        this.rightFriend = (android.widget.ImageView) bindings[28];
        this.rightGame = (android.widget.ImageView) bindings[38];
        this.rightMakefriend = (android.widget.RelativeLayout) bindings[27];
        this.rightNote = (android.widget.ImageView) bindings[34];
        this.rightPhotowall = (android.widget.ImageView) bindings[36];
        this.rightPosition = (android.widget.ImageView) bindings[26];
        this.rightRenzheng = (android.widget.ImageView) bindings[2];
        this.rightRenzheng.setTag(null);
        this.rightSet = (android.widget.ImageView) bindings[42];
        this.rightShow = (android.widget.ImageView) bindings[32];
        this.rightTextChoujiang = (android.widget.TextView) bindings[41];
        this.rightTextGame = (android.widget.TextView) bindings[39];
        this.rightTextMakefriend = (android.widget.TextView) bindings[29];
        this.rightTextNotes = (android.widget.TextView) bindings[35];
        this.rightTextPhoto = (android.widget.TextView) bindings[37];
        this.rightTextShow = (android.widget.TextView) bindings[33];
        this.rightTextTopic = (android.widget.TextView) bindings[31];
        this.rightTopic = (android.widget.ImageView) bindings[30];
        this.rightYouxi = (android.widget.ImageView) bindings[16];
        this.rightYouxi.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback114 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback113 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback112 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback115 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Must run after every final field is assigned, because it schedules the first
        // executeBindings, which reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80000 is the bit included in every mask tested in executeBindings, so setting
                // it alone forces every value to be recomputed and written. It also replaces the
                // all-ones initial value with this single bit.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set means a setter or change callback has run since the last executeBindings
            // cleared the flags.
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
            case 22 :
                break;
            case 285 :
                setPresenter((com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter) variable);
                break;
            case 326 :
                setResponse((com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse) variable);
                break;
            case 327 :
                setResponse1((com.vellevia.module.communitys.bean.net.response.CommunityMainLock) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBinding(com.vellevia.databinding.ActivityGroupmainactivityBinding Binding) {
    }
    public com.vellevia.databinding.ActivityGroupmainactivityBinding getBinding() {
        return null;
    }

    public void setResponse1(com.vellevia.module.communitys.bean.net.response.CommunityMainLock Response1) {
        // Registers response1 as observable slot 0 before storing it, so its property changes
        // reach onFieldChange case 0; a previously registered object is replaced in that slot.
        updateRegistration(0, Response1);
        this.mResponse1 = Response1;
        synchronized(this) {
            // Bit 0x1 belongs to every response1-dependent mask: friends, join, game, notes, work
            // and the user header are all recomputed.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with id 327 changed; this is separate
        // from the rebind that follows.
        notifyPropertyChanged(327);
        // Only schedules the rebind; the views are updated later, when executeBindings runs.
        super.requestRebind();
    }
    public com.vellevia.module.communitys.bean.net.response.CommunityMainLock getResponse1() {
        return mResponse1;
    }

    public void setPresenter(com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x10 appears only in masks that need the presenter's listener: 0x80014, 0x80055,
            // 0x80115 and 0x80155. A new presenter therefore rebinds click handling without
            // touching text or visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter getPresenter() {
        return mPresenter;
    }

    public void setResponse(com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse Response) {
        // Slot 2 observes the home-page response; its field changes mark bits 0x400, 0x800 or
        // 0x1000 in onChangeResponse.
        updateRegistration(2, Response);
        this.mResponse = Response;
        synchronized(this) {
            // Bit 0x4 triggers the owner, role and luck-draw rows and the presenter listener,
            // since getOnClickListerer takes the response as its argument.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    public com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse getResponse() {
        return mResponse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResponse1((com.vellevia.module.communitys.bean.net.response.CommunityMainLock) object, fieldId);
            case 1 :
                return onChangeBinding((com.vellevia.databinding.ActivityGroupmainactivityBinding) object, fieldId);
            case 2 :
                return onChangeResponse((com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse) object, fieldId);
            case 3 :
                return onChangeUserResponse((com.vellevia.module.communitys.bean.net.response.sub.CommunityUserBean) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a response1 property id into the narrowest dirty bit. For example, id 166 sets
     * only 0x20, so the next pass recomputes just the friends row (mask 0x80021). Unknown ids
     * return false and cause no rebind.
     */
    private boolean onChangeResponse1(com.vellevia.module.communitys.bean.net.response.CommunityMainLock Response1, int fieldId) {
        // Field id 0 is the whole-object notification, so it marks 0x1, the same bit as replacing
        // response1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 406) {
            // Id 406 marks 0x8, the bit for the whole user bean. The user block therefore re-reads
            // response1.getUser() and re-registers slot 3 against the possibly new user object.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinding(com.vellevia.databinding.ActivityGroupmainactivityBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 413 here and id 413 in onChangeUserResponse mark different bits (0x800 and 0x40000). Both
     * bits are in the owner mask 0xc080d, so either side changing re-runs the userid comparison.
     */
    private boolean onChangeResponse(com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse Response, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 413) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the user bean in slot 3, which is registered inside executeBindings rather than in a
     * setter. For example, id 79 sets 0x20000, and only the contribution text (mask 0xa0009) is
     * recomputed.
     */
    private boolean onChangeUserResponse(com.vellevia.module.communitys.bean.net.response.sub.CommunityUserBean UserResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 409) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 411) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 413) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks select what to recompute and write. For example, with only setPresenter called, the
     * flags are 0x10. The friends, join, notes and user blocks are skipped, but game (0x80115) and
     * work (0x80055) re-run because their click handlers need the listener. The listener is
     * fetched under 0x80155, and the 0x80014, 0x80055 and 0x80115 writes happen.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so one pass uses one consistent set of objects
        // even if a setter runs meanwhile.
        CommunityMainLock response1 = mResponse1;
        GroupMainActivityPresenter presenter = mPresenter;
        CommunityHomePageResponse response = mResponse;
        // These defaults are what the views receive when a source object is null. A null response1
        // leaves isFriends at 0, so the friends row shows and its button is not clickable.
        CommunityUserBean userResponse1 = null;
        int response1IsFriends = 0;
        boolean friendsClickable = false;
        int friendsVisibility = 0;
        int response1IsJoin = 0;
        java.lang.String joinText = null;
        int response1IsGame = 0;
        boolean gameClickable = false;
        int gameVisibility = 0;
        int response1IsNotes = 0;
        boolean notesClickable = false;
        int notesVisibility = 0;
        int response1IsWork = 0;
        boolean workClickable = false;
        int workVisibility = 0;
        int userCertified = 0;
        int certifiedVisibility = 0;
        java.lang.String userSex = null;
        java.lang.String userHeadurl = null;
        boolean userSexIsZero = false;
        int userIconColor = 0;
        java.lang.String userUserid = null;
        java.lang.String userContributionlevel = null;
        boolean contributionlevelIsNull = false;
        java.lang.String lvContribution = null;
        java.lang.String contributionText = null;
        java.lang.String userName = null;
        java.lang.String responseUserid = null;
        boolean responseUseridEquals = false;
        int ownerVisibility = 0;
        android.view.View.OnClickListener onClickListener = null;
        java.lang.String responseRoleid = null;
        boolean responseRoleidIsOne = false;
        int roleVisibility = 0;
        int responseLuckDrawFlag = 0;
        int luckDrawVisibility = 0;

        // 0xfebfd covers every bit that feeds a response1-derived value. It leaves out 0x2, 0x400
        // and 0x1000, which concern only other rows.
        if ((dirtyFlags & 0xfebfdL) != 0) {
            // Friends: isFriends 0 shows mboundView6 and mboundView7 and makes mboundView5
            // unclickable; any other value hides them and enables the click. For example,
            // isFriends 2 gives GONE and clickable.
            if ((dirtyFlags & 0x80021L) != 0) {
                if (response1 != null) {
                    // read response1.isFriends
                    response1IsFriends = response1.getIsFriends();
                }
                // read (response1.isFriends) == (0)
                boolean response1IsFriendsZero = (response1IsFriends) == (0);
                // The branch bits are ORed into the local copy only, never into mDirtyFlags, so
                // they last just this pass.
                if((dirtyFlags & 0x80021L) != 0) {
                    if(response1IsFriendsZero) {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // read (response1.isFriends) == (0) ? false : true
                friendsClickable = (response1IsFriendsZero) ? false : true;
                // read (response1.isFriends) == (0) ? View.VISIBLE : View.GONE
                friendsVisibility = (response1IsFriendsZero) ? View.VISIBLE : View.GONE;
            }
            // Join label: only isJoin exactly 1 selects the first string; 0, 2 or a null response1
            // all select the second.
            if ((dirtyFlags & 0x80201L) != 0) {
                if (response1 != null) {
                    // read response1.isJoin
                    response1IsJoin = response1.getIsJoin();
                }
                // read (response1.isJoin) == (1)
                boolean response1IsJoinOne = (response1IsJoin) == (1);
                if((dirtyFlags & 0x80201L) != 0) {
                    if(response1IsJoinOne) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // read ((response1.isJoin) == (1)) ? ("取消关注") : ("成为粉丝")
                joinText = ((response1IsJoinOne) ? ("取消关注") : ("成为粉丝"));
            }
            // Game: the mask includes 0x10 and 0x4 because gameClickable feeds rightYouxi together
            // with the presenter listener. Visibility is recomputed only under the narrower
            // 0x80101.
            if ((dirtyFlags & 0x80115L) != 0) {
                if (response1 != null) {
                    // read response1.isGame
                    response1IsGame = response1.getIsGame();
                }
                // read (response1.isGame) == (0)
                boolean response1IsGameZero = (response1IsGame) == (0);
                if((dirtyFlags & 0x80115L) != 0) {
                    if(response1IsGameZero) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x80101L) != 0) {
                    if(response1IsGameZero) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // read (response1.isGame) == (0) ? false : true
                gameClickable = (response1IsGameZero) ? false : true;
                // Under a presenter-only change, gameVisibility stays at its default 0 (VISIBLE).
                // This is harmless because the 0x80101 write below is skipped in that case.
                if((dirtyFlags & 0x80101L) != 0) {
                    // read (response1.isGame) == (0) ? View.VISIBLE : View.GONE
                    gameVisibility = (response1IsGameZero) ? View.VISIBLE : View.GONE;
                }
            }
            // Notes: isNotes 0 shows mboundView13 and mboundView14 and leaves mboundView12
            // unclickable; any other value hides them and enables callback 3.
            if ((dirtyFlags & 0x80081L) != 0) {
                if (response1 != null) {
                    // read response1.isNotes
                    response1IsNotes = response1.getIsNotes();
                }
                // read (response1.isNotes) == (0)
                boolean response1IsNotesZero = (response1IsNotes) == (0);
                if((dirtyFlags & 0x80081L) != 0) {
                    if(response1IsNotesZero) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // read (response1.isNotes) == (0) ? false : true
                notesClickable = (response1IsNotesZero) ? false : true;
                // read (response1.isNotes) == (0) ? View.VISIBLE : View.GONE
                notesVisibility = (response1IsNotesZero) ? View.VISIBLE : View.GONE;
            }
            // Work: as with game, clickability is needed whenever the presenter or response
            // changes (0x80055), but the visibility of mboundView10 and mboundView11 only under
            // 0x80041.
            if ((dirtyFlags & 0x80055L) != 0) {
                if (response1 != null) {
                    // read response1.isWork
                    response1IsWork = response1.getIsWork();
                }
                // read (response1.isWork) == (0)
                boolean response1IsWorkZero = (response1IsWork) == (0);
                if((dirtyFlags & 0x80041L) != 0) {
                    if(response1IsWorkZero) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x80055L) != 0) {
                    if(response1IsWorkZero) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x80041L) != 0) {
                    // read (response1.isWork) == (0) ? View.VISIBLE : View.GONE
                    workVisibility = (response1IsWorkZero) ? View.VISIBLE : View.GONE;
                }
                // read (response1.isWork) == (0) ? false : true
                workClickable = (response1IsWorkZero) ? false : true;
            }
            // The user block runs for response1 or user-bean changes and also for 0x4 and 0x800,
            // because the owner check needs the user's userid whenever the response side changes.
            if ((dirtyFlags & 0xfe80dL) != 0) {
                if (response1 != null) {
                    // read response1.user
                    userResponse1 = response1.getUser();
                }
                // Re-registers slot 3 on every run of this block, so user-bean notifications
                // follow whichever user response1 now holds; a null user clears the slot.
                updateRegistration(3, userResponse1);
                // Certified badge: usercertified 0, including the default when user is null, hides
                // rightRenzheng with GONE; any other value shows it.
                if ((dirtyFlags & 0x88009L) != 0) {
                    if (userResponse1 != null) {
                        // read response1.user.usercertified
                        userCertified = userResponse1.getUsercertified();
                    }
                    // read (response1.user.usercertified) == (0)
                    boolean userCertifiedZero = (userCertified) == (0);
                    if((dirtyFlags & 0x88009L) != 0) {
                        if(userCertifiedZero) {
                            dirtyFlags |= 0x800000000000L;
                        }
                        else {
                            dirtyFlags |= 0x400000000000L;
                        }
                    }
                    // read (response1.user.usercertified) == (0) ? View.GONE : View.VISIBLE
                    certifiedVisibility = (userCertifiedZero) ? View.GONE : View.VISIBLE;
                }
                // Sex and head URL are read together because both feed the single imageLoader call
                // for civUserIcon.
                if ((dirtyFlags & 0x86009L) != 0) {
                    if (userResponse1 != null) {
                        // read response1.user.sex
                        userSex = userResponse1.getSex();
                        // read response1.user.headurl
                        userHeadurl = userResponse1.getHeadurl();
                    }
                    // A null sex leaves userSexIsZero false and selects the second color. Only the
                    // exact string "0" picks the first.
                    if (userSex != null) {
                        // read response1.user.sex.equals("0")
                        userSexIsZero = userSex.equals("0");
                    }
                    if((dirtyFlags & 0x86009L) != 0) {
                        if(userSexIsZero) {
                            dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    // read response1.user.sex.equals("0") ? @color/cl_3373de : @color/cl_de3360
                    userIconColor = ((userSexIsZero) ? (DynamicUtil.getColorFromResource(civUserIcon, R.color.cl_3373de)) : (DynamicUtil.getColorFromResource(civUserIcon, R.color.cl_de3360)));
                }
                // Only the user's userid is read here; the comparison with response.userid happens
                // in the response block below.
                if ((dirtyFlags & 0xc080dL) != 0) {
                    if (userResponse1 != null) {
                        // read response1.user.userid
                        userUserid = userResponse1.getUserid();
                    }
                }
                // A null contributionlevel is tracked separately so the text becomes "LV0" instead
                // of concatenating null.
                if ((dirtyFlags & 0xa0009L) != 0) {
                    if (userResponse1 != null) {
                        // read response1.user.contributionlevel
                        userContributionlevel = userResponse1.getContributionlevel();
                    }
                    // read (response1.user.contributionlevel) == (null)
                    contributionlevelIsNull = (userContributionlevel) == (null);
                    // Bit 0x40000000 is set only for a non-null level. It gates the lvContribution
                    // concatenation below.
                    if((dirtyFlags & 0xa0009L) != 0) {
                        if(contributionlevelIsNull) {
                            dirtyFlags |= 0x80000000L;
                        }
                        else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                }
                // userName is passed as is to mboundView3, so a null name reaches the TextView as
                // null.
                if ((dirtyFlags & 0x90009L) != 0) {
                    if (userResponse1 != null) {
                        // read response1.user.userName
                        userName = userResponse1.getUserName();
                    }
                }
            }
        }
        // 0xc1d5d covers the owner, listener, role and luck-draw values, all derived from
        // response, presenter or the user's userid.
        if ((dirtyFlags & 0xc1d5dL) != 0) {
            // Owner row: the response userid "42" against the user userid "42" gives VISIBLE,
            // while "42" against "7" gives INVISIBLE. A null response userid also gives INVISIBLE.
            if ((dirtyFlags & 0xc080dL) != 0) {
                if (response != null) {
                    // read response.userid
                    responseUserid = response.getUserid();
                }
                // The equals call is made on the response side, so a null user userid compares as
                // false instead of throwing.
                if (responseUserid != null) {
                    // read response.userid.equals(response1.user.userid)
                    responseUseridEquals = responseUserid.equals(userUserid);
                }
                if((dirtyFlags & 0xc080dL) != 0) {
                    if(responseUseridEquals) {
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                // read response.userid.equals(response1.user.userid) ? View.VISIBLE : View.INVISIBLE
                ownerVisibility = ((responseUseridEquals) ? View.VISIBLE : View.INVISIBLE);
            }
            // One listener from the presenter serves several views. A null presenter leaves it
            // null, which removes their click handling.
            if ((dirtyFlags & 0x80155L) != 0) {
                if (presenter != null) {
                    // read presenter.getOnClickListerer(response)
                    onClickListener = presenter.getOnClickListerer(response);
                }
            }
            // Role row: the roleid "1" hides mboundView23 with GONE; any other value, or null,
            // shows it.
            if ((dirtyFlags & 0x81004L) != 0) {
                if (response != null) {
                    // read response.roleid
                    responseRoleid = response.getRoleid();
                }
                // A null roleid skips equals and leaves the flag false, which means VISIBLE.
                if (responseRoleid != null) {
                    // read response.roleid.equals("1")
                    responseRoleidIsOne = responseRoleid.equals("1");
                }
                if((dirtyFlags & 0x81004L) != 0) {
                    if(responseRoleidIsOne) {
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                // read response.roleid.equals("1") ? View.GONE : View.VISIBLE
                roleVisibility = ((responseRoleidIsOne) ? View.GONE : View.VISIBLE);
            }
            // Luck-draw row: only Luck_draw_flag 1 shows mboundView19. Any other value uses
            // INVISIBLE, so the row keeps its space in the layout.
            if ((dirtyFlags & 0x80404L) != 0) {
                if (response != null) {
                    // read response.Luck_draw_flag
                    responseLuckDrawFlag = response.getLuck_draw_flag();
                }
                // read (response.Luck_draw_flag) == (1)
                boolean responseLuckDrawFlagOne = (responseLuckDrawFlag) == (1);
                if((dirtyFlags & 0x80404L) != 0) {
                    if(responseLuckDrawFlagOne) {
                        dirtyFlags |= 0x200000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // read (response.Luck_draw_flag) == (1) ? View.VISIBLE : View.INVISIBLE
                luckDrawVisibility = ((responseLuckDrawFlagOne) ? View.VISIBLE : View.INVISIBLE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40000000L) != 0) {
            // read ("LV") + (response1.user.contributionlevel)
            lvContribution = ("LV") + (userContributionlevel);
        }
        // For example, a level of "3" gives "LV3" through lvContribution, and a null level gives
        // "LV0".
        if ((dirtyFlags & 0xa0009L) != 0) {
            // read (response1.user.contributionlevel) == (null) ? "LV0" : ("LV") + (response1.user.contributionlevel)
            contributionText = ((contributionlevelIsNull) ? ("LV0") : (lvContribution));
        }
        // batch finished
        if ((dirtyFlags & 0x86009L) != 0) {
            // Runs when the user's sex, head URL, the user bean or response1 changes, passing the
            // URL with the sex-dependent color.
            BindingUtils.imageLoader(this.civUserIcon, userHeadurl, userIconColor);
        }
        // The picture and these three views take the presenter's listener whenever presenter or
        // response changes, and they stay clickable regardless of the response1 flags.
        if ((dirtyFlags & 0x80014L) != 0) {
            this.civUserIcon.setOnClickListener(onClickListener);
            this.communityRightClear.setOnClickListener(onClickListener);
            this.communityRightSet.setOnClickListener(onClickListener);
            this.rightChoujiangCommunity.setOnClickListener(onClickListener);
        }
        // Unlike the plain setOnClickListener calls, this adapter also applies workClickable, so a
        // work value of 0 disables the click even with a listener present.
        if ((dirtyFlags & 0x80055L) != 0) {
            ViewBindingAdapter.setOnClick(this.communityRightShow, onClickListener, workClickable);
        }
        // The two work views share one visibility so the icon and its label appear or disappear
        // together.
        if ((dirtyFlags & 0x80041L) != 0) {
            this.mboundView10.setVisibility(workVisibility);
            this.mboundView11.setVisibility(workVisibility);
        }
        // Notes uses the fixed callback 3 rather than the presenter listener, so its mask needs no
        // presenter or response bit.
        if ((dirtyFlags & 0x80081L) != 0) {
            ViewBindingAdapter.setOnClick(this.mboundView12, mCallback114, notesClickable);
            this.mboundView13.setVisibility(notesVisibility);
            this.mboundView14.setVisibility(notesVisibility);
        }
        // These two callbacks depend on no variable, so they are attached only on a full
        // invalidation (bit 0x80000).
        if ((dirtyFlags & 0x80000L) != 0) {
            this.mboundView15.setOnClickListener(mCallback115);
            this.mboundView8.setOnClickListener(mCallback113);
        }
        // The game icon and its label share gameVisibility; clickability goes to rightYouxi
        // further down.
        if ((dirtyFlags & 0x80101L) != 0) {
            this.mboundView17.setVisibility(gameVisibility);
            this.mboundView18.setVisibility(gameVisibility);
        }
        // Writes the luck-draw row's visibility computed from response.
        if ((dirtyFlags & 0x80404L) != 0) {
            this.mboundView19.setVisibility(luckDrawVisibility);
        }
        // The same mask as the owner computation, so the visibility is written only when it was
        // recomputed in this pass.
        if ((dirtyFlags & 0xc080dL) != 0) {
            this.mboundView21.setVisibility(ownerVisibility);
        }
        // Writes the role row's visibility computed from response.roleid.
        if ((dirtyFlags & 0x81004L) != 0) {
            this.mboundView23.setVisibility(roleVisibility);
        }
        // Writes the join label chosen from response1.isJoin.
        if ((dirtyFlags & 0x80201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, joinText);
        }
        // Writes the user name read from the nested user bean.
        if ((dirtyFlags & 0x90009L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, userName);
        }
        // Writes the contribution text, "LV0" or "LV" followed by the level.
        if ((dirtyFlags & 0xa0009L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, contributionText);
        }
        // The friends button uses callback 1 with friendsClickable, and its two companion views
        // share friendsVisibility.
        if ((dirtyFlags & 0x80021L) != 0) {
            ViewBindingAdapter.setOnClick(this.mboundView5, mCallback112, friendsClickable);
            this.mboundView6.setVisibility(friendsVisibility);
            this.mboundView7.setVisibility(friendsVisibility);
        }
        // Writes the certified badge's visibility derived from usercertified.
        if ((dirtyFlags & 0x88009L) != 0) {
            this.rightRenzheng.setVisibility(certifiedVisibility);
        }
        // Game click handling uses the presenter listener but is disabled when isGame is 0.
        if ((dirtyFlags & 0x80115L) != 0) {
            ViewBindingAdapter.setOnClick(this.rightYouxi, onClickListener, gameClickable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current presenter and response at click time. A null presenter makes
        // the click do nothing, while a null response is passed through to the presenter method
        // unchanged.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse response = mResponse;
                com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter presenter = mPresenter;
                boolean presenterObjectnull = false;
                // The flag is true when a presenter is set; only then is the presenter method
                // called.
                presenterObjectnull = (presenter) != (null);
                if (presenterObjectnull) {
                    // Source 1, attached to mboundView5 and enabled only when isFriends is
                    // non-zero.
                    presenter.startGroupMemberFilterActivity(response);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse response = mResponse;
                com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter presenter = mPresenter;
                boolean presenterObjectnull = false;
                presenterObjectnull = (presenter) != (null);
                if (presenterObjectnull) {
                    // Source 2, attached to mboundView8 whenever the bindings are fully
                    // invalidated.
                    presenter.AddNewTopicActivity(response);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse response = mResponse;
                com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter presenter = mPresenter;
                boolean presenterObjectnull = false;
                presenterObjectnull = (presenter) != (null);
                if (presenterObjectnull) {
                    // Source 3, attached to mboundView12 and enabled only when isNotes is
                    // non-zero.
                    presenter.startNotesActivity(response);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse response = mResponse;
                com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter presenter = mPresenter;
                boolean presenterObjectnull = false;
                presenterObjectnull = (presenter) != (null);
                if (presenterObjectnull) {
                    // Source 4, attached to mboundView15.
                    presenter.onClickGotoWall(response);
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component; the overload with a parent and attach flag lets the
     * parent supply layout params.
     */
    public static CommunityDrawablelayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommunityDrawablelayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommunityDrawablelayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root. Any layout
        // params come from the layout's own defaults.
        return bind(inflater.inflate(R.layout.community_drawablelayout, null, false), bindingComponent);
    }
    public static CommunityDrawablelayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it; the cast assumes
        // this layout maps to this class.
        return (CommunityDrawablelayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.community_drawablelayout, root, attachToRoot, bindingComponent);
    }
    public static CommunityDrawablelayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view. The root must carry the layout tag checked below, or the
     * slot indices would not match its views.
     */
    public static CommunityDrawablelayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one without this tag, fails here with a
        // RuntimeException before any cast or mapBindings call.
        if (!"layout/community_drawablelayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommunityDrawablelayoutBinding(bindingComponent, view);
    }
}
