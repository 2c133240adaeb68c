/*
 * Binds the message screen's layout to a MyMsgStat status object and to a Messagepersenter that
 * handles clicks. The constructor maps the inflated view tree into fields, creates seven click
 * listeners with source ids 1 to 7, and marks everything dirty. Setters and observed field changes
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and updates only the text and visibility tied to them. Clicks go through
 * _internalCallbackOnClick, which reads the current presenter at click time and calls one
 * presenter method per source id.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.message.ui.fragment.mvp.model.MyMsgStat;
import com.vellevia.module.message.ui.fragment.mvp.presenter.Messagepersenter;
import com.vellevia.pojo.TestBean;
import com.vellevia.util.TitleView;

public class FragmentMessageBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, keyed by resource id to their slot
     * (10 to 26) in the array mapBindings fills. Slots 0 to 9 belong to the views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 10);
        sViewsWithIds.put(R.id.my_scrollview, 11);
        sViewsWithIds.put(R.id.img_head3, 12);
        sViewsWithIds.put(R.id.img_head2, 13);
        sViewsWithIds.put(R.id.mentionmytopic, 14);
        sViewsWithIds.put(R.id.tvtioc, 15);
        sViewsWithIds.put(R.id.img_head1, 16);
        sViewsWithIds.put(R.id.tv_note, 17);
        sViewsWithIds.put(R.id.notice, 18);
        sViewsWithIds.put(R.id.img_head1f, 19);
        sViewsWithIds.put(R.id.tv_notef, 20);
        sViewsWithIds.put(R.id.noticef, 21);
        sViewsWithIds.put(R.id.lyt_friends, 22);
        sViewsWithIds.put(R.id.friends, 23);
        sViewsWithIds.put(R.id.lout, 24);
        sViewsWithIds.put(R.id.iv_1, 25);
        sViewsWithIds.put(R.id.imageView6, 26);
    }
    // views
    public final TextView friends;
    public final RelativeLayout heid;
    public final ImageView imageView6;
    public final ImageView imgHead1;
    public final ImageView imgHead1f;
    public final ImageView imgHead2;
    public final ImageView imgHead3;
    public final ImageView iv1;
    public final LinearLayout llVisitor;
    public final LinearLayout lout;
    public final RelativeLayout lytFriends;
    public final RelativeLayout lytMentionmytopic;
    public final RelativeLayout lytNotice;
    public final RelativeLayout lytNoticef;
    private final RelativeLayout rootLayout;
    private final RelativeLayout friendWarnLayout;
    private final TextView friendsValue;
    private final TextView loginText;
    public final TextView mentionmytopic;
    public final ImageView myMessagenoticef;
    public final ScrollView myScrollview;
    public final TextView notice;
    public final TextView noticef;
    public final TitleView titleView;
    public final TextView tvNote;
    public final TextView tvNotef;
    public final TextView tvtioc;
    // variables
    private Messagepersenter mMessagepersenter;
    /**
     * Observed through local field slot 0, so its property changes arrive in onFieldChange with
     * localFieldId 0.
     */
    private MyMsgStat mMymsgstat;
    // listeners
    private final android.view.View.OnClickListener loginClickListener;
    private final android.view.View.OnClickListener login1ClickListener;
    private final android.view.View.OnClickListener heidClickListener;
    private final android.view.View.OnClickListener friendWarnClickListener;
    private final android.view.View.OnClickListener topicClickListener;
    private final android.view.View.OnClickListener friendHomeClickListener;
    private final android.view.View.OnClickListener groupFilterClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Runs once per inflated root. The 2 passed to super reserves two observable slots, matching
     * onFieldChange: 0 for the MyMsgStat and 1 for the TestBean. mapBindings fills 27 slots, a
     * count covering indexes 0 to 26.
     */
    public FragmentMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.friends = (TextView) bindings[23];
        this.heid = (RelativeLayout) bindings[7];
        // Clears the tag that located this bound view. The same is done for every view in slots 0
        // to 9, while views looked up by id keep their tags.
        this.heid.setTag(null);
        this.imageView6 = (ImageView) bindings[26];
        this.imgHead1 = (ImageView) bindings[16];
        this.imgHead1f = (ImageView) bindings[19];
        this.imgHead2 = (ImageView) bindings[13];
        this.imgHead3 = (ImageView) bindings[12];
        this.iv1 = (ImageView) bindings[25];
        this.llVisitor = (LinearLayout) bindings[8];
        this.llVisitor.setTag(null);
        this.lout = (LinearLayout) bindings[24];
        this.lytFriends = (RelativeLayout) bindings[22];
        this.lytMentionmytopic = (RelativeLayout) bindings[3];
        this.lytMentionmytopic.setTag(null);
        this.lytNotice = (RelativeLayout) bindings[5];
        this.lytNotice.setTag(null);
        this.lytNoticef = (RelativeLayout) bindings[6];
        this.lytNoticef.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.friendWarnLayout = (RelativeLayout) bindings[1];
        this.friendWarnLayout.setTag(null);
        this.friendsValue = (TextView) bindings[2];
        this.friendsValue.setTag(null);
        this.loginText = (TextView) bindings[9];
        this.loginText.setTag(null);
        this.mentionmytopic = (TextView) bindings[14];
        this.myMessagenoticef = (ImageView) bindings[4];
        this.myMessagenoticef.setTag(null);
        this.myScrollview = (ScrollView) bindings[11];
        this.notice = (TextView) bindings[18];
        this.noticef = (TextView) bindings[21];
        this.titleView = (TitleView) bindings[10];
        this.tvNote = (TextView) bindings[17];
        this.tvNotef = (TextView) bindings[20];
        this.tvtioc = (TextView) bindings[15];
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        loginClickListener = new OnClickListener(this, 7);
        login1ClickListener = new OnClickListener(this, 6);
        heidClickListener = new OnClickListener(this, 5);
        friendWarnClickListener = new OnClickListener(this, 1);
        topicClickListener = new OnClickListener(this, 2);
        friendHomeClickListener = new OnClickListener(this, 3);
        groupFilterClickListener = new OnClickListener(this, 4);
        // Marks the 0x20 bit so the first executeBindings attaches the listeners and computes the
        // text and both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the -1 starting value. 0x20 alone is in both
                // the 0x31 and 0x29 masks and also gates listener setup, so it already forces
                // every block of executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. That method resets the flags, so
            // this turns false after a pass unless new changes arrive.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the ids this binding handles. 366 is accepted without storing anything,
        // 245 and 234 go to the typed setters, and any other id returns false. A value of the
        // wrong type for 245 or 234 fails the cast with a ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 366:
                break;
            case 245:
                setMymsgstat((MyMsgStat) variable);
                break;
            case 234:
                setMessagepersenter((Messagepersenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTest(TestBean Test) {
    }
    public TestBean getTest() {
        return null;
    }
    /**
     * The steps run in a fixed order. updateRegistration(0, ...) first moves observation of slot 0
     * to the new object, then the field is stored, bit 0x1 is marked and a rebind is requested.
     * Bit 0x1 is in both masks, so the friends text and both visibilities are recomputed.
     */
    public void setMymsgstat(MyMsgStat Mymsgstat) {
        updateRegistration(0, Mymsgstat);
        this.mMymsgstat = Mymsgstat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }
    public MyMsgStat getMymsgstat() {
        return mMymsgstat;
    }
    /**
     * The presenter is not observed, and bit 0x4 gates no block in executeBindings. Click handling
     * reads mMessagepersenter when each click happens, so a new presenter is used on the next
     * click even before any rebind.
     */
    public void setMessagepersenter(Messagepersenter Messagepersenter) {
        this.mMessagepersenter = Messagepersenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    public Messagepersenter getMessagepersenter() {
        return mMessagepersenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMymsgstat((MyMsgStat) object, fieldId);
            case 1 :
                return onChangeTest((TestBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMymsgstat(MyMsgStat mymsgstat, int fieldId) {
        // fieldId 0 is a whole-object change and marks 0x1, the same bit a new object would set.
        // 112 marks 0x8, which only the 0x29 friends mask includes. 228 marks 0x10, which only the
        // 0x31 mentionmytopic mask includes. Any other id returns false and causes no work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTest(TestBean test, int fieldId) {
        // Only a whole-object change (fieldId 0) on the TestBean marks a bit, 0x2; other field ids
        // return false.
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
            // The flags are copied and reset inside the lock, so a change that arrives while the
            // views update sets fresh bits and schedules another pass instead of being lost. Bits:
            // 0x1 MyMsgStat set or fully changed, 0x2 TestBean changed, 0x4 presenter set, 0x8 and
            // 0x10 single MyMsgStat field changes, 0x20 full invalidate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyMsgStat mymsgstat = mMymsgstat;
        java.lang.String mymsgstatMentionmytopic = null;
        int mymsgstatMentionmytopicIsEmpty = 0;
        int mymsgstatFriendsIsEmpty = 0;
        java.lang.String mymsgstatFriends = null;
        Messagepersenter messagepersenter = mMessagepersenter;

        // 0x31 = 0x1 | 0x10 | 0x20, so mentionmytopic is reread for a new object, a change to its
        // field 228, or a full invalidate. A null MyMsgStat leaves the string null, which hides
        // the icon.
        if ((dirtyFlags & 0x31L) != 0) {

                if (mymsgstat != null) {
                    // read mymsgstat.mentionmytopic
                    mymsgstatMentionmytopic = mymsgstat.getMentionmytopic();
                }


                // read mymsgstat.mentionmytopic == null
                boolean mymsgstatMentionmytopicNull = (mymsgstatMentionmytopic) == (null);
            if((dirtyFlags & 0x31L) != 0) {
                if(mymsgstatMentionmytopicNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read mymsgstat.mentionmytopic == null ? View.GONE : View.VISIBLE
                mymsgstatMentionmytopicIsEmpty = (mymsgstatMentionmytopicNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // 0x29 = 0x1 | 0x8 | 0x20. TextUtils.isEmpty treats null and "" alike. For example,
        // friends of "" hides friendsValue, while "3" shows it with that text.
        if ((dirtyFlags & 0x29L) != 0) {

                if (mymsgstat != null) {
                    // read mymsgstat.friends
                    mymsgstatFriends = mymsgstat.getFriends();
                }


                // read TextUtils.isEmpty(mymsgstat.friends)
                boolean mymsgstatFriendsEmpty = TextUtils.isEmpty(mymsgstatFriends);
            if((dirtyFlags & 0x29L) != 0) {
                if(mymsgstatFriendsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read TextUtils.isEmpty(mymsgstat.friends) ? View.GONE : View.VISIBLE
                mymsgstatFriendsIsEmpty = ((mymsgstatFriendsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full invalidate. They need no later update because the
        // presenter is looked up when the click happens.
        if ((dirtyFlags & 0x20L) != 0) {

            this.heid.setOnClickListener(heidClickListener);
            this.llVisitor.setOnClickListener(login1ClickListener);
            this.lytMentionmytopic.setOnClickListener(topicClickListener);
            this.lytNotice.setOnClickListener(friendHomeClickListener);
            this.lytNoticef.setOnClickListener(groupFilterClickListener);
            this.friendWarnLayout.setOnClickListener(friendWarnClickListener);
            this.loginText.setOnClickListener(loginClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Text and visibility come from the same read of friends. With a null MyMsgStat,
            // friends stays null and the view is hidden.
            TextViewBindingAdapter.setText(this.friendsValue, mymsgstatFriends);
            this.friendsValue.setVisibility(mymsgstatFriendsIsEmpty);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Only a null value hides the icon here: a mentionmytopic of "" still gives VISIBLE,
            // unlike the isEmpty test used for friends.
            this.myMessagenoticef.setVisibility(mymsgstatMentionmytopicIsEmpty);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by the listener's source id. Each case reads mMessagepersenter at that
        // moment and does nothing when it is null, so clicks before setMessagepersenter have no
        // effect. Case 1 passes the clicked view, cases 2 to 4 pass the root view's Context, and
        // cases 5 to 7 pass nothing.
        switch(sourceId) {
            case 1: {
                // messagepersenter != null
                boolean messagepersenterJavaLangObjectNull = false;
                // messagepersenter
                Messagepersenter messagepersenter = mMessagepersenter;


                messagepersenterJavaLangObjectNull = (messagepersenter) != (null);
                if (messagepersenterJavaLangObjectNull) {

                    messagepersenter.onClickFriendWarn(callbackArg_0);
                }
                break;
            }
            case 2: {
                // messagepersenter != null
                boolean messagepersenterJavaLangObjectNull = false;
                // messagepersenter
                Messagepersenter messagepersenter = mMessagepersenter;


                messagepersenterJavaLangObjectNull = (messagepersenter) != (null);
                if (messagepersenterJavaLangObjectNull) {


                    messagepersenter.StartTopicMeassage(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // messagepersenter != null
                boolean messagepersenterJavaLangObjectNull = false;
                // messagepersenter
                Messagepersenter messagepersenter = mMessagepersenter;


                messagepersenterJavaLangObjectNull = (messagepersenter) != (null);
                if (messagepersenterJavaLangObjectNull) {


                    messagepersenter.StartFriendHomeActivity(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // messagepersenter != null
                boolean messagepersenterJavaLangObjectNull = false;
                // messagepersenter
                Messagepersenter messagepersenter = mMessagepersenter;


                messagepersenterJavaLangObjectNull = (messagepersenter) != (null);
                if (messagepersenterJavaLangObjectNull) {


                    messagepersenter.StartGroupMemberFilterActivity(getRoot().getContext());
                }
                break;
            }
            case 5: {
                // messagepersenter != null
                boolean messagepersenterJavaLangObjectNull = false;
                // messagepersenter
                Messagepersenter messagepersenter = mMessagepersenter;


                messagepersenterJavaLangObjectNull = (messagepersenter) != (null);
                if (messagepersenterJavaLangObjectNull) {

                    messagepersenter.setHeid();
                }
                break;
            }
            case 6: {
                // messagepersenter != null
                boolean messagepersenterJavaLangObjectNull = false;
                // messagepersenter
                Messagepersenter messagepersenter = mMessagepersenter;


                messagepersenterJavaLangObjectNull = (messagepersenter) != (null);
                if (messagepersenterJavaLangObjectNull) {

                    messagepersenter.setLogin1();
                }
                break;
            }
            case 7: {
                // messagepersenter != null
                boolean messagepersenterJavaLangObjectNull = false;
                // messagepersenter
                Messagepersenter messagepersenter = mMessagepersenter;


                messagepersenterJavaLangObjectNull = (messagepersenter) != (null);
                if (messagepersenterJavaLangObjectNull) {

                    messagepersenter.setLogin();
                }
                break;
            }
        }
    }
    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent supplies layout params, and attachToRoot decides whether the new view is also
        // added to it.
        return DataBindingUtil.<FragmentMessageBinding>inflate(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    public static FragmentMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, which gives a detached root that bind then
        // checks and wraps.
        return bind(inflater.inflate(R.layout.fragment_message, null, false), bindingComponent);
    }
    public static FragmentMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view, including one with
        // no tag, throws before a binding is built.
        if (!"layout/fragment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageBinding(bindingComponent, view);
    }
}
