/*
 * Binds a list of up to six topic rows to a CommunityTopicResponse. Each row shows the title of
 * the matching entry from getResult(), a badge image chosen from that entry's getTitleIstop() and
 * getRoleid() strings, and a click handler that passes the row's index and entry to the presenter.
 * Setters and observable-field callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits, recomputes only the rows whose bits are set,
 * and writes text, images and visibility. mDirtyFlags is the shared state, and every read and
 * write of it happens inside synchronized(this).
 */
package com.vellevia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Implementing the Listener callback lets the six OnClickListener objects report back through
 * _internalCallbackOnClick with the numeric row id each was created with.
 */
public class CommunityTopicTopActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Both lookups are null, so mapBindings finds views only through the binding tags they carry,
     * and the constructor clears each tag once the view is captured.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView topicContent1;
    public final android.widget.TextView topicContent2;
    public final android.widget.TextView topicContent3;
    public final android.widget.TextView topicContent4;
    public final android.widget.TextView topicContent5;
    public final android.widget.TextView topicContent6;
    /**
     * Each row is a RelativeLayout topicRlN holding a topicContentN text and a topicZhiweiN image,
     * and row N displays entry N-1 of the response's result list.
     */
    public final android.widget.RelativeLayout topicRl1;
    public final android.widget.RelativeLayout topicRl2;
    public final android.widget.RelativeLayout topicRl3;
    public final android.widget.RelativeLayout topicRl4;
    public final android.widget.RelativeLayout topicRl5;
    public final android.widget.RelativeLayout topicRl6;
    /**
     * These image views receive the badge drawable chosen in executeBindings, through
     * BindingUtils.setSrc.
     */
    public final android.widget.ImageView topicZhiwei1;
    public final android.widget.ImageView topicZhiwei2;
    public final android.widget.ImageView topicZhiwei3;
    public final android.widget.ImageView topicZhiwei4;
    public final android.widget.ImageView topicZhiwei5;
    public final android.widget.ImageView topicZhiwei6;
    // variables
    private com.vellevia.module.Grouptopic.bean.net.response.CommunityTopicResponse mResponse;
    /**
     * The presenter is never registered for change tracking; only _internalCallbackOnClick reads
     * it, at the moment a row is clicked.
     */
    private com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicActivityPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener topicRl1ClickListener;
    private final android.view.View.OnClickListener topicRl6ClickListener;
    private final android.view.View.OnClickListener topicRl5ClickListener;
    private final android.view.View.OnClickListener topicRl2ClickListener;
    private final android.view.View.OnClickListener topicRl4ClickListener;
    private final android.view.View.OnClickListener topicRl3ClickListener;

    /**
     * This is the root LinearLayout at bindings index 0, kept so its binding tag can be cleared
     * along with the others.
     */
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bits 0x1 to 0x40 mark the objects in observable slots 0 to 6, where slot 4 is the response.
     * 0x80 marks the presenter. Bits 0x200 to 0x8000000 mark single properties of an entry or of
     * the response, and 0x10000000 means rebind everything. The initial -1 is overwritten by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CommunityTopicTopActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange and
        // the updateRegistration slot numbers used below.
        super(bindingComponent, root, 7);
        // 19 views are mapped, and each row N takes three consecutive indexes: 3N-2 for the
        // layout, 3N-1 for the image and 3N for the text. For example, row 2 uses 4, 5 and 6, as
        // the casts below show.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.topicContent1 = ((android.widget.TextView) bindings[3]);
        this.topicContent1.setTag(null);
        this.topicContent2 = ((android.widget.TextView) bindings[6]);
        this.topicContent2.setTag(null);
        this.topicContent3 = ((android.widget.TextView) bindings[9]);
        this.topicContent3.setTag(null);
        this.topicContent4 = ((android.widget.TextView) bindings[12]);
        this.topicContent4.setTag(null);
        this.topicContent5 = ((android.widget.TextView) bindings[15]);
        this.topicContent5.setTag(null);
        this.topicContent6 = ((android.widget.TextView) bindings[18]);
        this.topicContent6.setTag(null);
        this.topicRl1 = ((android.widget.RelativeLayout) bindings[1]);
        this.topicRl1.setTag(null);
        this.topicRl2 = ((android.widget.RelativeLayout) bindings[4]);
        this.topicRl2.setTag(null);
        this.topicRl3 = ((android.widget.RelativeLayout) bindings[7]);
        this.topicRl3.setTag(null);
        this.topicRl4 = ((android.widget.RelativeLayout) bindings[10]);
        this.topicRl4.setTag(null);
        this.topicRl5 = ((android.widget.RelativeLayout) bindings[13]);
        this.topicRl5.setTag(null);
        this.topicRl6 = ((android.widget.RelativeLayout) bindings[16]);
        this.topicRl6.setTag(null);
        this.topicZhiwei1 = ((android.widget.ImageView) bindings[2]);
        this.topicZhiwei1.setTag(null);
        this.topicZhiwei2 = ((android.widget.ImageView) bindings[5]);
        this.topicZhiwei2.setTag(null);
        this.topicZhiwei3 = ((android.widget.ImageView) bindings[8]);
        this.topicZhiwei3.setTag(null);
        this.topicZhiwei4 = ((android.widget.ImageView) bindings[11]);
        this.topicZhiwei4.setTag(null);
        this.topicZhiwei5 = ((android.widget.ImageView) bindings[14]);
        this.topicZhiwei5.setTag(null);
        this.topicZhiwei6 = ((android.widget.ImageView) bindings[17]);
        this.topicZhiwei6.setTag(null);
        // setRootTag stores this binding on the root view, so the library can later find the
        // binding from that view.
        setRootTag(root);
        // listeners
        this.topicRl1ClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.topicRl6ClickListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.topicRl5ClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.topicRl2ClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.topicRl4ClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.topicRl3ClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Marking everything dirty makes the first executeBindings fill every row, set visibility
        // from the list size and install the six click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // changes in a row are handled by a single pass.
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
            if (326 == variableId) {
                setResponse((com.vellevia.module.Grouptopic.bean.net.response.CommunityTopicResponse) variable);
            }
            else if (281 == variableId) {
                setPosition((Integer) variable);
            }
            else if (285 == variableId) {
                setPresenter((com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicActivityPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Registering slot 4 before storing the field moves change tracking from the old response to
     * the new one, so the new response's property changes reach onChangeResponse. Bit 0x10 lies in
     * every row mask and in the visibility mask, so a new response recomputes all six rows.
     */
    public void setResponse(com.vellevia.module.Grouptopic.bean.net.response.CommunityTopicResponse response) {
        updateRegistration(4, response);
        this.mResponse = response;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // This notifies callbacks on this binding that variable 326 changed; the views themselves
        // are redrawn by the requestRebind that follows.
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    public com.vellevia.module.Grouptopic.bean.net.response.CommunityTopicResponse getResponse() {
        return mResponse;
    }
    public void setPosition(Integer position) {
    }
    public Integer getPosition() {
        return null;
    }
    /**
     * Bit 0x80 lies outside every mask in executeBindings, so this rebind changes no view. The new
     * presenter takes effect on the next click, when _internalCallbackOnClick reads the field.
     */
    public void setPresenter(com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicActivityPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicActivityPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItem3Changed((com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic) object, fieldId);
            case 1 :
                return onItem2Changed((com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic) object, fieldId);
            case 2 :
                return onItem1Changed((com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic) object, fieldId);
            case 3 :
                return onItem0Changed((com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic) object, fieldId);
            case 4 :
                return onChangeResponse((com.vellevia.module.Grouptopic.bean.net.response.CommunityTopicResponse) object, fieldId);
            case 5 :
                return onItem5Changed((com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic) object, fieldId);
            case 6 :
                return onItem4Changed((com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole entry changed and sets its slot bit, while each other id sets one
     * property bit. Tracing the masks in executeBindings, 369 (0x800) reaches only row 4's title
     * text, and 339 (0x400) and 372 (0x200) reach only row 4's badge image. Any other id returns
     * false and causes no rebind.
     */
    private boolean onItem3Changed(com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic item3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 2, shown in row 3, follows the same scheme. 369 sets 0x4000 for the title, and 339 and
     * 372 set 0x2000 and 0x1000 for the badge. The else-if order differs from onItem3Changed, but
     * each id maps to exactly one bit, so the order has no effect.
     */
    private boolean onItem2Changed(com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic item2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 1, shown in row 2, uses 0x20000 for id 369, which feeds the title mask 0x10220014. Ids
     * 372 and 339 set 0x8000 and 0x10000, which feed the badge mask 0x10218014.
     */
    private boolean onItem1Changed(com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic item1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 0, shown in row 1, uses 0x100000 for id 369, which feeds the title mask 0x10300018.
     * Ids 372 and 339 set 0x40000 and 0x80000, which feed the badge mask 0x102c0018.
     */
    private boolean onItem0Changed(com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic item0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 328 sets 0x200000, which appears in every row mask and in the visibility mask. A
     * change of that response property therefore re-reads getResult() and refreshes all six rows.
     * fieldId 0 sets the same 0x10 bit that setResponse sets.
     */
    private boolean onChangeResponse(com.vellevia.module.Grouptopic.bean.net.response.CommunityTopicResponse response, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 328) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 5, shown in row 6, uses 0x1000000 for id 369, which feeds the title mask 0x11200030.
     * Ids 372 and 339 set 0x400000 and 0x800000, which feed the badge mask 0x10e00030.
     */
    private boolean onItem5Changed(com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic item5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 4, shown in row 5, uses 0x8000000 for id 369, which feeds the title mask 0x18200050.
     * Ids 372 and 339 set 0x2000000 and 0x4000000, which feed the badge mask 0x16200050.
     */
    private boolean onItem4Changed(com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic item4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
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
        // localize variables for thread safety
        com.vellevia.module.Grouptopic.bean.net.response.CommunityTopicResponse response = mResponse;
        // Every derived value starts as null, false or 0. A row whose bits are clear keeps these
        // defaults, but nothing is written for it, because each view write tests the same mask
        // that guards the computation.
        java.util.List<com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic> result = null;
        int resultSize = 0;
        com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic item0 = null;
        com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic item1 = null;
        com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic item2 = null;
        com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic item3 = null;
        com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic item4 = null;
        com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic item5 = null;
        java.lang.String title0 = null;
        java.lang.String title1 = null;
        java.lang.String title2 = null;
        java.lang.String title3 = null;
        java.lang.String title4 = null;
        java.lang.String title5 = null;
        java.lang.String istop0 = null;
        java.lang.String istop1 = null;
        java.lang.String istop2 = null;
        java.lang.String istop3 = null;
        java.lang.String istop4 = null;
        java.lang.String istop5 = null;
        boolean istopGlobal0 = false;
        boolean istopGlobal1 = false;
        boolean istopGlobal2 = false;
        boolean istopGlobal3 = false;
        boolean istopGlobal4 = false;
        boolean istopGlobal5 = false;
        java.lang.String roleid0 = null;
        java.lang.String roleid1 = null;
        java.lang.String roleid2 = null;
        java.lang.String roleid3 = null;
        java.lang.String roleid4 = null;
        java.lang.String roleid5 = null;
        boolean roleidPre0 = false;
        boolean roleidPre1 = false;
        boolean roleidPre2 = false;
        boolean roleidPre3 = false;
        boolean roleidPre4 = false;
        boolean roleidPre5 = false;
        android.graphics.drawable.Drawable roleidDrawable0 = null;
        android.graphics.drawable.Drawable roleidDrawable1 = null;
        android.graphics.drawable.Drawable roleidDrawable2 = null;
        android.graphics.drawable.Drawable roleidDrawable3 = null;
        android.graphics.drawable.Drawable roleidDrawable4 = null;
        android.graphics.drawable.Drawable roleidDrawable5 = null;
        android.graphics.drawable.Drawable zhiweiDrawable0 = null;
        android.graphics.drawable.Drawable zhiweiDrawable1 = null;
        android.graphics.drawable.Drawable zhiweiDrawable2 = null;
        android.graphics.drawable.Drawable zhiweiDrawable3 = null;
        android.graphics.drawable.Drawable zhiweiDrawable4 = null;
        android.graphics.drawable.Drawable zhiweiDrawable5 = null;
        int visibility1 = 0;
        int visibility2 = 0;
        int visibility3 = 0;
        int visibility4 = 0;
        int visibility5 = 0;

        // 0x1ffffe7f covers every bit up to 0x10000000 except 0x80 (the presenter) and 0x100, so
        // only a presenter change skips all reading. A null response leaves result null, which in
        // turn leaves every item null below.
        if ((dirtyFlags & 0x1ffffe7fL) != 0) {
            if (response != null) {
                result = response.getResult();
            }
            if ((dirtyFlags & 0x10200e11L) != 0) {
                if (result != null) {
                    // The library's getFromList returns null when the index is past the list end.
                    // A list of two entries therefore gives item3 == null, a null title and a
                    // false top flag for row 4.
                    item3 = getFromList(result, 3);
                }
                // Registering on every pass moves slot 0's listener to whatever entry now sits at
                // index 3. Passing null just leaves the slot unregistered.
                updateRegistration(0, item3);
                if ((dirtyFlags & 0x10200811L) != 0 && item3 != null) {
                    title3 = item3.getTitle();
                }
                if ((dirtyFlags & 0x10200611L) != 0) {
                    if (item3 != null) {
                        istop3 = item3.getTitleIstop();
                    }
                    if (istop3 != null) {
                        // Only the exact string "2" sets istopGlobal3. null, an empty entry or any
                        // other value leaves it false.
                        istopGlobal3 = istop3.equals("2");
                    }
                    if ((dirtyFlags & 0x10200611L) != 0) {
                        // These high bits exist only in the local copy and route the next pass.
                        // With a top flag other than "2", bit 0x80000000 is set, and that is the
                        // only bit that runs entry 3's role lookup at the roleid3 step.
                        if (istopGlobal3) {
                            dirtyFlags |= 0x100000000L;
                        } else {
                            dirtyFlags |= 0x80000000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x10207012L) != 0) {
                if (result != null) {
                    item2 = getFromList(result, 2);
                }
                // Slot 1 now tracks entry 2. Its not-top branch bit 0x20000000000 is the one read
                // later by the role step for topicZhiwei3.
                updateRegistration(1, item2);
                if ((dirtyFlags & 0x10204012L) != 0 && item2 != null) {
                    title2 = item2.getTitle();
                }
                if ((dirtyFlags & 0x10203012L) != 0) {
                    if (item2 != null) {
                        istop2 = item2.getTitleIstop();
                    }
                    if (istop2 != null) {
                        istopGlobal2 = istop2.equals("2");
                    }
                    if ((dirtyFlags & 0x10203012L) != 0) {
                        if (istopGlobal2) {
                            dirtyFlags |= 0x40000000000L;
                        } else {
                            dirtyFlags |= 0x20000000000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x10238014L) != 0) {
                if (result != null) {
                    item1 = getFromList(result, 1);
                }
                updateRegistration(2, item1);
                // For entry 1, the top flag is read before the title; the two reads are
                // independent, so swapping them changes nothing.
                if ((dirtyFlags & 0x10218014L) != 0) {
                    if (item1 != null) {
                        istop1 = item1.getTitleIstop();
                    }
                    if (istop1 != null) {
                        istopGlobal1 = istop1.equals("2");
                    }
                    if ((dirtyFlags & 0x10218014L) != 0) {
                        if (istopGlobal1) {
                            dirtyFlags |= 0x40000000L;
                        } else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x10220014L) != 0 && item1 != null) {
                    title1 = item1.getTitle();
                }
            }
            // 0x103c0018 joins the whole-entry bit 0x8, the response bits and entry 0's three
            // property bits, so any change to entry 0 re-fetches it from index 0.
            if ((dirtyFlags & 0x103c0018L) != 0) {
                if (result != null) {
                    item0 = getFromList(result, 0);
                }
                updateRegistration(3, item0);
                if ((dirtyFlags & 0x102c0018L) != 0) {
                    if (item0 != null) {
                        istop0 = item0.getTitleIstop();
                    }
                    if (istop0 != null) {
                        istopGlobal0 = istop0.equals("2");
                    }
                    if ((dirtyFlags & 0x102c0018L) != 0) {
                        if (istopGlobal0) {
                            dirtyFlags |= 0x400000000000L;
                        } else {
                            dirtyFlags |= 0x200000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x10300018L) != 0 && item0 != null) {
                    title0 = item0.getTitle();
                }
            }
            // The count depends only on the list, not on any entry's properties, so this step runs
            // only for a new response, response field 328 or a full invalidate.
            if ((dirtyFlags & 0x10200010L) != 0) {
                if (result != null) {
                    resultSize = result.size();
                }
                // With resultSize 3, hasItem1 and hasItem2 are true and hasItem3, hasItem4 and
                // hasItem5 are false. Rows 2 and 3 show and rows 4 to 6 become GONE. A null result
                // gives size 0 and hides rows 2 to 6.
                boolean hasItem3 = resultSize > 3;
                boolean hasItem2 = resultSize > 2;
                boolean hasItem1 = resultSize > 1;
                boolean hasItem5 = resultSize > 5;
                boolean hasItem4 = resultSize > 4;
                if ((dirtyFlags & 0x10200010L) != 0) {
                    if (hasItem3) {
                        dirtyFlags |= 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x10200010L) != 0) {
                    if (hasItem2) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x10200010L) != 0) {
                    if (hasItem1) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                if ((dirtyFlags & 0x10200010L) != 0) {
                    if (hasItem5) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                if ((dirtyFlags & 0x10200010L) != 0) {
                    if (hasItem4) {
                        dirtyFlags |= 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
                // result.size() > n ? View.VISIBLE : View.GONE
                visibility3 = hasItem3 ? View.VISIBLE : View.GONE;
                visibility2 = hasItem2 ? View.VISIBLE : View.GONE;
                visibility1 = hasItem1 ? View.VISIBLE : View.GONE;
                visibility5 = hasItem5 ? View.VISIBLE : View.GONE;
                visibility4 = hasItem4 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x11e00030L) != 0) {
                if (result != null) {
                    item5 = getFromList(result, 5);
                }
                // Slot 5 tracks entry 5, and its not-top branch bit 0x80000000000 is what later
                // enables the role lookup for topicZhiwei6.
                updateRegistration(5, item5);
                if ((dirtyFlags & 0x11200030L) != 0 && item5 != null) {
                    title5 = item5.getTitle();
                }
                if ((dirtyFlags & 0x10e00030L) != 0) {
                    if (item5 != null) {
                        istop5 = item5.getTitleIstop();
                    }
                    if (istop5 != null) {
                        istopGlobal5 = istop5.equals("2");
                    }
                    if ((dirtyFlags & 0x10e00030L) != 0) {
                        if (istopGlobal5) {
                            dirtyFlags |= 0x100000000000L;
                        } else {
                            dirtyFlags |= 0x80000000000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x1e200050L) != 0) {
                if (result != null) {
                    item4 = getFromList(result, 4);
                }
                // Slot 6 tracks entry 4, and its not-top branch bit 0x200000000000000 is what
                // later enables the role lookup for topicZhiwei5.
                updateRegistration(6, item4);
                if ((dirtyFlags & 0x18200050L) != 0 && item4 != null) {
                    title4 = item4.getTitle();
                }
                if ((dirtyFlags & 0x16200050L) != 0) {
                    if (item4 != null) {
                        istop4 = item4.getTitleIstop();
                    }
                    if (istop4 != null) {
                        istopGlobal4 = istop4.equals("2");
                    }
                    if ((dirtyFlags & 0x16200050L) != 0) {
                        if (istopGlobal4) {
                            dirtyFlags |= 0x400000000000000L;
                        } else {
                            dirtyFlags |= 0x200000000000000L;
                        }
                    }
                }
            }
        }
        // roleid.equals("1") ? prepost_normal : toppost_normal
        if ((dirtyFlags & 0x20000000000L) != 0) {
            if (item2 != null) {
                roleid2 = item2.getRoleid();
            }
            if (roleid2 != null) {
                roleidPre2 = roleid2.equals("1");
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                if (roleidPre2) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
            if (roleidPre2) {
                // DynamicUtil loads the resource through the given image view, so each row
                // resolves its drawable against its own view.
                roleidDrawable2 = android.databinding.DynamicUtil.getDrawableFromResource(topicZhiwei3, com.vellevia.R.drawable.prepost_normal);
            } else {
                roleidDrawable2 = android.databinding.DynamicUtil.getDrawableFromResource(topicZhiwei3, com.vellevia.R.drawable.toppost_normal);
            }
        }
        // This role step handles entry 3 and writes a drawable meant for topicZhiwei4.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (item3 != null) {
                roleid3 = item3.getRoleid();
            }
            if (roleid3 != null) {
                roleidPre3 = roleid3.equals("1");
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (roleidPre3) {
                    dirtyFlags |= 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
            if (roleidPre3) {
                roleidDrawable3 = android.databinding.DynamicUtil.getDrawableFromResource(topicZhiwei4, com.vellevia.R.drawable.prepost_normal);
            } else {
                roleidDrawable3 = android.databinding.DynamicUtil.getDrawableFromResource(topicZhiwei4, com.vellevia.R.drawable.toppost_normal);
            }
        }
        // This role step handles entry 4 for topicZhiwei5; its gate bit comes from slot 6's
        // top-flag check.
        if ((dirtyFlags & 0x200000000000000L) != 0) {
            if (item4 != null) {
                roleid4 = item4.getRoleid();
            }
            if (roleid4 != null) {
                roleidPre4 = roleid4.equals("1");
            }
            if ((dirtyFlags & 0x200000000000000L) != 0) {
                if (roleidPre4) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if (roleidPre4) {
                roleidDrawable4 = android.databinding.DynamicUtil.getDrawableFromResource(topicZhiwei5, com.vellevia.R.drawable.prepost_normal);
            } else {
                roleidDrawable4 = android.databinding.DynamicUtil.getDrawableFromResource(topicZhiwei5, com.vellevia.R.drawable.toppost_normal);
            }
        }
        // This role step handles entry 5 for topicZhiwei6; its gate bit comes from slot 5's
        // top-flag check.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (item5 != null) {
                roleid5 = item5.getRoleid();
            }
            if (roleid5 != null) {
                roleidPre5 = roleid5.equals("1");
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                if (roleidPre5) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            if (roleidPre5) {
                roleidDrawable5 = android.databinding.DynamicUtil.getDrawableFromResource(topicZhiwei6, com.vellevia.R.drawable.prepost_normal);
            } else {
                roleidDrawable5 = android.databinding.DynamicUtil.getDrawableFromResource(topicZhiwei6, com.vellevia.R.drawable.toppost_normal);
            }
        }
        // This role step handles entry 0 for topicZhiwei1.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (item0 != null) {
                roleid0 = item0.getRoleid();
            }
            if (roleid0 != null) {
                roleidPre0 = roleid0.equals("1");
            }
            if ((dirtyFlags & 0x200000000000L) != 0) {
                if (roleidPre0) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
            if (roleidPre0) {
                roleidDrawable0 = android.databinding.DynamicUtil.getDrawableFromResource(topicZhiwei1, com.vellevia.R.drawable.prepost_normal);
            } else {
                roleidDrawable0 = android.databinding.DynamicUtil.getDrawableFromResource(topicZhiwei1, com.vellevia.R.drawable.toppost_normal);
            }
        }
        // This role step handles entry 1 for topicZhiwei2.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (item1 != null) {
                roleid1 = item1.getRoleid();
            }
            if (roleid1 != null) {
                roleidPre1 = roleid1.equals("1");
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (roleidPre1) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if (roleidPre1) {
                roleidDrawable1 = android.databinding.DynamicUtil.getDrawableFromResource(topicZhiwei2, com.vellevia.R.drawable.prepost_normal);
            } else {
                roleidDrawable1 = android.databinding.DynamicUtil.getDrawableFromResource(topicZhiwei2, com.vellevia.R.drawable.toppost_normal);
            }
        }
        // istop.equals("2") ? global_normal : role drawable
        if ((dirtyFlags & 0x10218014L) != 0) {
            if (istopGlobal1) {
                zhiweiDrawable1 = android.databinding.DynamicUtil.getDrawableFromResource(topicZhiwei2, com.vellevia.R.drawable.global_normal);
            } else {
                zhiweiDrawable1 = roleidDrawable1;
            }
        }
        if ((dirtyFlags & 0x10200611L) != 0) {
            if (istopGlobal3) {
                zhiweiDrawable3 = android.databinding.DynamicUtil.getDrawableFromResource(topicZhiwei4, com.vellevia.R.drawable.global_normal);
            } else {
                zhiweiDrawable3 = roleidDrawable3;
            }
        }
        if ((dirtyFlags & 0x10203012L) != 0) {
            if (istopGlobal2) {
                zhiweiDrawable2 = android.databinding.DynamicUtil.getDrawableFromResource(topicZhiwei3, com.vellevia.R.drawable.global_normal);
            } else {
                zhiweiDrawable2 = roleidDrawable2;
            }
        }
        if ((dirtyFlags & 0x10e00030L) != 0) {
            if (istopGlobal5) {
                zhiweiDrawable5 = android.databinding.DynamicUtil.getDrawableFromResource(topicZhiwei6, com.vellevia.R.drawable.global_normal);
            } else {
                zhiweiDrawable5 = roleidDrawable5;
            }
        }
        if ((dirtyFlags & 0x102c0018L) != 0) {
            if (istopGlobal0) {
                zhiweiDrawable0 = android.databinding.DynamicUtil.getDrawableFromResource(topicZhiwei1, com.vellevia.R.drawable.global_normal);
            } else {
                zhiweiDrawable0 = roleidDrawable0;
            }
        }
        if ((dirtyFlags & 0x16200050L) != 0) {
            if (istopGlobal4) {
                zhiweiDrawable4 = android.databinding.DynamicUtil.getDrawableFromResource(topicZhiwei5, com.vellevia.R.drawable.global_normal);
            } else {
                zhiweiDrawable4 = roleidDrawable4;
            }
        }
        // Each text write uses its row's title mask, so a change that touched only the badge
        // leaves the text view untouched.
        if ((dirtyFlags & 0x10300018L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.topicContent1, title0);
        }
        if ((dirtyFlags & 0x10220014L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.topicContent2, title1);
        }
        if ((dirtyFlags & 0x10204012L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.topicContent3, title2);
        }
        if ((dirtyFlags & 0x10200811L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.topicContent4, title3);
        }
        if ((dirtyFlags & 0x18200050L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.topicContent5, title4);
        }
        if ((dirtyFlags & 0x11200030L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.topicContent6, title5);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers. They
        // can stay attached because they read the response and presenter at click time rather than
        // holding them.
        if ((dirtyFlags & 0x10000000L) != 0) {
            this.topicRl1.setOnClickListener(topicRl1ClickListener);
            this.topicRl2.setOnClickListener(topicRl2ClickListener);
            this.topicRl3.setOnClickListener(topicRl3ClickListener);
            this.topicRl4.setOnClickListener(topicRl4ClickListener);
            this.topicRl5.setOnClickListener(topicRl5ClickListener);
            this.topicRl6.setOnClickListener(topicRl6ClickListener);
        }
        // topicRl2 takes visibility1 because row N+1 shows entry N. All five writes share the
        // single count mask computed above.
        if ((dirtyFlags & 0x10200010L) != 0) {
            this.topicRl2.setVisibility(visibility1);
            this.topicRl3.setVisibility(visibility2);
            this.topicRl4.setVisibility(visibility3);
            this.topicRl5.setVisibility(visibility4);
            this.topicRl6.setVisibility(visibility5);
        }
        // Each image write uses the same mask as its badge choice, so it runs only in a pass that
        // has just computed zhiweiDrawableN.
        if ((dirtyFlags & 0x102c0018L) != 0) {
            com.vellevia.util.BindingUtils.setSrc(this.topicZhiwei1, zhiweiDrawable0);
        }
        if ((dirtyFlags & 0x10218014L) != 0) {
            com.vellevia.util.BindingUtils.setSrc(this.topicZhiwei2, zhiweiDrawable1);
        }
        if ((dirtyFlags & 0x10203012L) != 0) {
            com.vellevia.util.BindingUtils.setSrc(this.topicZhiwei3, zhiweiDrawable2);
        }
        if ((dirtyFlags & 0x10200611L) != 0) {
            com.vellevia.util.BindingUtils.setSrc(this.topicZhiwei4, zhiweiDrawable3);
        }
        if ((dirtyFlags & 0x16200050L) != 0) {
            com.vellevia.util.BindingUtils.setSrc(this.topicZhiwei5, zhiweiDrawable4);
        }
        if ((dirtyFlags & 0x10e00030L) != 0) {
            com.vellevia.util.BindingUtils.setSrc(this.topicZhiwei6, zhiweiDrawable5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reading both fields into locals once means this click works on a single response
                // and presenter, even if a setter runs meanwhile.
                com.vellevia.module.Grouptopic.bean.net.response.CommunityTopicResponse response = mResponse;
                com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicActivityPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    boolean responseJavaLangObjectNull = (response) != (null);
                    if (responseJavaLangObjectNull) {
                        java.util.List<com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic> responseResult = response.getResult();

                        boolean responseResultJavaLangObjectNull = (responseResult) != (null);
                        if (responseResultJavaLangObjectNull) {
                            com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic itemResult0 = getFromList(responseResult, 0);
                            // The first argument is the zero-based index, the same one used to
                            // fetch the entry.
                            presenter.startCommunityTopicDetail1(0, itemResult0);
                        }
                    }
                }
                break;
            }
            // The case order follows the listener creation order and has no effect; this case
            // handles row 6 and entry 5.
            case 6: {
                com.vellevia.module.Grouptopic.bean.net.response.CommunityTopicResponse response = mResponse;
                com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicActivityPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    boolean responseJavaLangObjectNull = (response) != (null);
                    if (responseJavaLangObjectNull) {
                        java.util.List<com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic> responseResult = response.getResult();

                        boolean responseResultJavaLangObjectNull = (responseResult) != (null);
                        if (responseResultJavaLangObjectNull) {
                            com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic itemResult5 = getFromList(responseResult, 5);
                            presenter.startCommunityTopicDetail1(5, itemResult5);
                        }
                    }
                }
                break;
            }
            // This case handles row 5 and passes index 4 with the entry at that position.
            case 5: {
                com.vellevia.module.Grouptopic.bean.net.response.CommunityTopicResponse response = mResponse;
                com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicActivityPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    boolean responseJavaLangObjectNull = (response) != (null);
                    if (responseJavaLangObjectNull) {
                        java.util.List<com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic> responseResult = response.getResult();

                        boolean responseResultJavaLangObjectNull = (responseResult) != (null);
                        if (responseResultJavaLangObjectNull) {
                            com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic itemResult4 = getFromList(responseResult, 4);
                            presenter.startCommunityTopicDetail1(4, itemResult4);
                        }
                    }
                }
                break;
            }
            // This case handles row 2 and passes index 1.
            case 2: {
                com.vellevia.module.Grouptopic.bean.net.response.CommunityTopicResponse response = mResponse;
                com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicActivityPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    boolean responseJavaLangObjectNull = (response) != (null);
                    if (responseJavaLangObjectNull) {
                        java.util.List<com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic> responseResult = response.getResult();

                        boolean responseResultJavaLangObjectNull = (responseResult) != (null);
                        if (responseResultJavaLangObjectNull) {
                            com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic itemResult1 = getFromList(responseResult, 1);
                            presenter.startCommunityTopicDetail1(1, itemResult1);
                        }
                    }
                }
                break;
            }
            // This case handles row 4 and passes index 3.
            case 4: {
                com.vellevia.module.Grouptopic.bean.net.response.CommunityTopicResponse response = mResponse;
                com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicActivityPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    boolean responseJavaLangObjectNull = (response) != (null);
                    if (responseJavaLangObjectNull) {
                        java.util.List<com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic> responseResult = response.getResult();

                        boolean responseResultJavaLangObjectNull = (responseResult) != (null);
                        if (responseResultJavaLangObjectNull) {
                            com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic itemResult3 = getFromList(responseResult, 3);
                            presenter.startCommunityTopicDetail1(3, itemResult3);
                        }
                    }
                }
                break;
            }
            // This case handles row 3 and passes index 2.
            case 3: {
                com.vellevia.module.Grouptopic.bean.net.response.CommunityTopicResponse response = mResponse;
                com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicActivityPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    boolean responseJavaLangObjectNull = (response) != (null);
                    if (responseJavaLangObjectNull) {
                        java.util.List<com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic> responseResult = response.getResult();

                        boolean responseResultJavaLangObjectNull = (responseResult) != (null);
                        if (responseResultJavaLangObjectNull) {
                            com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic itemResult2 = getFromList(responseResult, 2);
                            presenter.startCommunityTopicDetail1(2, itemResult2);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Uses the default DataBindingComponent; the four-argument overload does the actual inflation.
     */
    public static CommunityTopicTopActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommunityTopicTopActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, which is cast to this type.
        return (CommunityTopicTopActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.vellevia.R.layout.community_topic_top_activity, root, attachToRoot, bindingComponent);
    }

    public static CommunityTopicTopActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, then runs bind's tag check on the new root.
     */
    public static CommunityTopicTopActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.community_topic_top_activity, null, false), bindingComponent);
    }

    public static CommunityTopicTopActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any view whose tag is not this layout's binding tag is rejected, including one with a null
     * tag, and the RuntimeException message shows the tag actually found.
     */
    public static CommunityTopicTopActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/community_topic_top_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call constructs a new binding on the view, which maps all 19 views and then marks
        // everything dirty.
        return new CommunityTopicTopActivityBinding(bindingComponent, view);
    }
}
