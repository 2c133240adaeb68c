/*
 * Keeps a grade screen in sync with two observable models. The layout is fragment_mydetail_grade,
 * and the two models are a LoginResponse and a GradeBean, plus the GradeBean's nested WealthBean.
 * Setters and field-change callbacks raise bits in one dirty mask. executeBindings snapshots that
 * mask and updates only what the raised bits touch: the avatar image from the login response's
 * imgurl, and the difference text from wealth.differvalue. Three observer slots are used: 0 for
 * the login response, 1 for the grade bean and 2 for the current wealth object. executeBindings
 * moves slot 2 whenever it re-reads wealth.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.fragment.mvp.model.GradeBean;
import com.vellevia.util.BindingUtils;
import com.vellevia.util.CircleImageView;

public class FragmentMydetailGradeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only views reached by id are listed, starting at slot 3. Slots 1 and 2 (the difference
        // text and the avatar) are located by their binding tags instead.
        sViewsWithIds.put(R.id.grade_level, 3);
        sViewsWithIds.put(R.id.grade_nextlevel, 4);
        sViewsWithIds.put(R.id.gradelayout_tx, 5);
        sViewsWithIds.put(R.id.gradelayout_txbg, 6);
        sViewsWithIds.put(R.id.tv_level, 7);
        sViewsWithIds.put(R.id.gradelayout_lv1, 8);
        sViewsWithIds.put(R.id.gradelayout_lv2, 9);
        sViewsWithIds.put(R.id.gradelayout_lv3, 10);
        sViewsWithIds.put(R.id.gradelayout_lv4, 11);
        sViewsWithIds.put(R.id.gradelayout_lv5, 12);
        sViewsWithIds.put(R.id.gradelayout_lv6, 13);
        sViewsWithIds.put(R.id.gradelayout_lv7, 14);
        sViewsWithIds.put(R.id.gradelayout_lv8, 15);
        sViewsWithIds.put(R.id.gradelayout_lv9, 16);
        sViewsWithIds.put(R.id.gradelayout_lv10, 17);
    }

    private final LinearLayout mboundView0;
    private LoginResponse mLoginResponse;
    private GradeBean mGradeBean;
    public final TextView gradeDiffervalue;
    public final TextView gradeLevel;
    public final TextView gradeNextlevel;
    public final ImageView gradelayoutLv1;
    public final ImageView gradelayoutLv10;
    public final ImageView gradelayoutLv2;
    public final ImageView gradelayoutLv3;
    public final ImageView gradelayoutLv4;
    public final ImageView gradelayoutLv5;
    public final ImageView gradelayoutLv6;
    public final ImageView gradelayoutLv7;
    public final ImageView gradelayoutLv8;
    public final ImageView gradelayoutLv9;
    public final ImageView gradelayoutTx;
    public final ImageView gradelayoutTxbg;
    public final CircleImageView gradelayoutTxpic;
    public final TextView tvLevel;
    /**
     * Bits: 0x1 login response replaced, 0x2 grade bean replaced, 0x4 wealth replaced or fully
     * changed, 0x8 imgurl changed, 0x10 differvalue changed, 0x20 full invalidation. The
     * constructor sets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentMydetailGradeBinding(DataBindingComponent bindingComponent, View root) {
        // Three local observer slots, matching the ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.gradeDiffervalue = (TextView) bindings[1];
        // Clearing the binding tags on the two expression-bound views and on the root marks them
        // as resolved.
        this.gradeDiffervalue.setTag(null);
        this.gradeLevel = (TextView) bindings[3];
        this.gradeNextlevel = (TextView) bindings[4];
        this.gradelayoutLv1 = (ImageView) bindings[8];
        this.gradelayoutLv10 = (ImageView) bindings[17];
        this.gradelayoutLv2 = (ImageView) bindings[9];
        this.gradelayoutLv3 = (ImageView) bindings[10];
        this.gradelayoutLv4 = (ImageView) bindings[11];
        this.gradelayoutLv5 = (ImageView) bindings[12];
        this.gradelayoutLv6 = (ImageView) bindings[13];
        this.gradelayoutLv7 = (ImageView) bindings[14];
        this.gradelayoutLv8 = (ImageView) bindings[15];
        this.gradelayoutLv9 = (ImageView) bindings[16];
        this.gradelayoutTx = (ImageView) bindings[5];
        this.gradelayoutTxbg = (ImageView) bindings[6];
        this.gradelayoutTxpic = (CircleImageView) bindings[2];
        this.gradelayoutTxpic.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLevel = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in both masks that executeBindings tests (0x29 and 0x36), so an invalidation
            // refreshes the image and the text.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return   mDirtyFlags != 0;
        }
    }

    // 125: gradeBean, 216: loginResponse
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // The casts assume the caller passes the matching type; any other object throws
            // ClassCastException rather than returning false.
            case 216 :
                setLoginResponse((LoginResponse) variable);
                return true;
            case 125 :
                setGradeBean((GradeBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setLoginResponse(LoginResponse loginResponse) {
        // Moves observer slot 0 to the new object so its later property changes reach
        // onChangeLoginRespons; the old object stops being observed.
        updateRegistration(0, loginResponse);
        this.mLoginResponse = loginResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        // Notifies listeners of this binding's own loginResponse property, then queues a pass that
        // will see bit 0x1.
        super.requestRebind();
    }
    public LoginResponse getLoginResponse() {
        return mLoginResponse;
    }
    public void setGradeBean(GradeBean gradeBean) {
        // Same order as setLoginResponse but on slot 1 and bit 0x2; the wealth observer is not
        // updated here but during the next executeBindings.
        updateRegistration(1, gradeBean);
        this.mGradeBean = gradeBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public GradeBean getGradeBean() {
        return mGradeBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class a tracked value changed, so it schedules a rebind;
        // false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginRespons((LoginResponse) object, fieldId);
            case 1 :
                return onChangeGradeBean((GradeBean) object, fieldId);
            case 2 :
                return onChangeWealthGradeB((GradeBean.WealthBean) object, fieldId);
        }
        return false;
    }
    // 0: all fields, 159: imgurl
    private boolean onChangeLoginRespons(LoginResponse loginResponse, int fieldId) {
        switch (fieldId) {
            // A change to all fields is treated like a replacement of the login response and
            // raises 0x1.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Only imgurl is tracked; any other field id falls through to false and causes no
            // rebind.
            case 159: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    // 0: all fields, 425: wealth
    private boolean onChangeGradeBean(GradeBean gradeBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // A wealth change raises 0x4, which is in mask 0x36, so the next pass re-reads wealth
            // and re-registers slot 2.
            case 425: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    // 0: all fields, 97: differvalue
    private boolean onChangeWealthGradeB(GradeBean.WealthBean wealthGradeBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // A differvalue change on the observed WealthBean raises 0x10. For example, a mask of
            // 0x10 gives 0x10 & 0x36 = 0x10 and 0x10 & 0x29 = 0, so only the text is reset and the
            // image is not reloaded.
            case 97: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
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
            // Resetting inside the lock lets changes that arrive during this pass raise new bits
            // for the following pass.
            mDirtyFlags = 0;
        }
        // The models are read after the snapshot and outside the lock, so a pass uses whatever
        // objects are current at this moment.
        LoginResponse loginResponse = mLoginResponse;
        GradeBean gradeBean = mGradeBean;
        java.lang.String loginResponseImgurl = null;
        java.lang.String gradeBeanWealthDifferva = null;
        GradeBean.WealthBean gradeBeanWealth = null;

        // 0x29 = 0x20 | 0x8 | 0x1: invalidation, an imgurl change or a new login response. A null
        // login response leaves the url null.
        if ((dirtyFlags & 0x29L) != 0) {
            if (loginResponse != null) {
                // read loginResponse.imgurl
                loginResponseImgurl = loginResponse.getImgurl();
            }
        }
        if ((dirtyFlags & 0x36L) != 0) {

            if (gradeBean != null) {
                // read gradeBean.wealth
                gradeBeanWealth = gradeBean.getWealth();
            }
            // Runs even when the wealth object is null, so slot 2 always follows the wealth object
            // just read. A null grade bean therefore leaves nothing observed in that slot.
            updateRegistration(2, gradeBeanWealth);

            if (gradeBeanWealth != null) {
                // read gradeBean.wealth.differvalue
                gradeBeanWealthDifferva = gradeBeanWealth.getDiffervalue();
            }
        }
        // Same mask as above, so the text is written exactly when differvalue may have been
        // recomputed; null flows through when grade bean or wealth is null.
        if ((dirtyFlags & 0x36L) != 0) {

            TextViewBindingAdapter.setText(this.gradeDiffervalue, gradeBeanWealthDifferva);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The avatar is loaded through the app's BindingUtils helper with the url read above,
            // which may be null.
            BindingUtils.imageLoader(this.gradelayoutTxpic, loginResponseImgurl);
        }
    }

    public static FragmentMydetailGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMydetailGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMydetailGradeBinding>inflate(inflater, com.vellevia.R.layout.fragment_mydetail_grade, root, attachToRoot, bindingComponent);
    }
    public static FragmentMydetailGradeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMydetailGradeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_mydetail_grade, null, false), bindingComponent);
    }
    public static FragmentMydetailGradeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMydetailGradeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_mydetail_grade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMydetailGradeBinding(bindingComponent, view);
    }

}
