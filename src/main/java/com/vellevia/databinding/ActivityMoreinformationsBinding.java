/*
 * Binds a user-data layout to a nullable UserSelmedata model, keeping a circular head image, an
 * ImageView's visibility and a name TextView in step with it. The setter and the observable
 * callbacks only record dirty bits and request a rebind; executeBindings later copies and clears
 * those bits, then writes only to the views whose masks match. Two observation slots are used:
 * slot 0 watches the model, and slot 1 watches the first UserImgBean in its userImg list, which is
 * re-registered each time the head image is recomputed. The static inflate and bind methods build
 * instances, and bind rejects any root whose tag does not name this layout.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;

public class ActivityMoreinformationsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 4 to 29 of the bindings array that mapBindings fills. Slots 0 to 3
     * hold the views the binding writes to, so they are located without an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.moreinformation_sex, 5);
        sViewsWithIds.put(R.id.moreinfomation_hobby, 6);
        sViewsWithIds.put(R.id.tv_moreinfomation_hobby, 7);
        sViewsWithIds.put(R.id.moreinfomation_birthday, 8);
        sViewsWithIds.put(R.id.tv_moreinfomation_birthday, 9);
        sViewsWithIds.put(R.id.moreinfomation_from, 10);
        sViewsWithIds.put(R.id.tv_moreinfomation_from, 11);
        sViewsWithIds.put(R.id.moreinfomation_star, 12);
        sViewsWithIds.put(R.id.tv_moreinfomation_star, 13);
        sViewsWithIds.put(R.id.moreinfomation_sign, 14);
        sViewsWithIds.put(R.id.tv_moreinfomation_sign, 15);
        sViewsWithIds.put(R.id.moreinfomation_company, 16);
        sViewsWithIds.put(R.id.tv_moreinfomation_company, 17);
        sViewsWithIds.put(R.id.moreinfomation_job, 18);
        sViewsWithIds.put(R.id.tv_moreinfomation_job, 19);
        sViewsWithIds.put(R.id.infomation_author, 20);
        sViewsWithIds.put(R.id.lyt_Likeauthor, 21);
        sViewsWithIds.put(R.id.infomation_book, 22);
        sViewsWithIds.put(R.id.lyt_Likebooks, 23);
        sViewsWithIds.put(R.id.infomation_movie, 24);
        sViewsWithIds.put(R.id.lyt_Likemovie, 25);
        sViewsWithIds.put(R.id.infomation_cartoon, 26);
        sViewsWithIds.put(R.id.lyt_Likecartoon, 27);
        sViewsWithIds.put(R.id.infomation_game, 28);
        sViewsWithIds.put(R.id.lyt_Likegame, 29);
    }
    // views
    @NonNull
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView head;
    @NonNull
    public final android.widget.LinearLayout infomationAuthor;
    @NonNull
    public final android.widget.LinearLayout infomationBook;
    @NonNull
    public final android.widget.LinearLayout infomationCartoon;
    @NonNull
    public final android.widget.LinearLayout infomationGame;
    @NonNull
    public final android.widget.LinearLayout infomationMovie;
    @NonNull
    public final android.widget.TextView lytLikeauthor;
    @NonNull
    public final android.widget.TextView lytLikebooks;
    @NonNull
    public final android.widget.TextView lytLikecartoon;
    @NonNull
    public final android.widget.TextView lytLikegame;
    @NonNull
    public final android.widget.TextView lytLikemovie;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.LinearLayout moreinfomationBirthday;
    @NonNull
    public final android.widget.LinearLayout moreinfomationCompany;
    @NonNull
    public final android.widget.LinearLayout moreinfomationFrom;
    @NonNull
    public final android.widget.LinearLayout moreinfomationHobby;
    @NonNull
    public final android.widget.LinearLayout moreinfomationJob;
    @NonNull
    public final android.widget.LinearLayout moreinfomationSign;
    @NonNull
    public final android.widget.LinearLayout moreinfomationStar;
    @NonNull
    public final android.widget.TextView moreinformationName;
    @NonNull
    public final android.widget.TextView moreinformationSex;
    @NonNull
    public final com.vellevia.util.TitleView titleView;
    @NonNull
    public final android.widget.TextView tvMoreinfomationBirthday;
    @NonNull
    public final android.widget.TextView tvMoreinfomationCompany;
    @NonNull
    public final android.widget.TextView tvMoreinfomationFrom;
    @NonNull
    public final android.widget.TextView tvMoreinfomationHobby;
    @NonNull
    public final android.widget.TextView tvMoreinfomationJob;
    @NonNull
    public final android.widget.TextView tvMoreinfomationSign;
    @NonNull
    public final android.widget.TextView tvMoreinfomationStar;
    // variables
    @Nullable
    private com.vellevia.module.persondata.mvp.model.UserSelmedata mUserSelmedata;

    // runtime flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMoreinformationsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 2, is the number of observable slots this binding may register: 0 for
        // the model and 1 for its first image bean, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // 30 is the size of the bindings array, one slot per view index from 0 to 29; each cast
        // below relies on the view at that index having the stated type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.head = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[3];
        // Indices 0 to 3 are the views the binding writes to; their layout tags are cleared once
        // they have been mapped.
        this.head.setTag(null);
        this.infomationAuthor = (android.widget.LinearLayout) bindings[20];
        this.infomationBook = (android.widget.LinearLayout) bindings[22];
        this.infomationCartoon = (android.widget.LinearLayout) bindings[26];
        this.infomationGame = (android.widget.LinearLayout) bindings[28];
        this.infomationMovie = (android.widget.LinearLayout) bindings[24];
        this.lytLikeauthor = (android.widget.TextView) bindings[21];
        this.lytLikebooks = (android.widget.TextView) bindings[23];
        this.lytLikecartoon = (android.widget.TextView) bindings[27];
        this.lytLikegame = (android.widget.TextView) bindings[29];
        this.lytLikemovie = (android.widget.TextView) bindings[25];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.moreinfomationBirthday = (android.widget.LinearLayout) bindings[8];
        this.moreinfomationCompany = (android.widget.LinearLayout) bindings[16];
        this.moreinfomationFrom = (android.widget.LinearLayout) bindings[10];
        this.moreinfomationHobby = (android.widget.LinearLayout) bindings[6];
        this.moreinfomationJob = (android.widget.LinearLayout) bindings[18];
        this.moreinfomationSign = (android.widget.LinearLayout) bindings[14];
        this.moreinfomationStar = (android.widget.LinearLayout) bindings[12];
        this.moreinformationName = (android.widget.TextView) bindings[1];
        this.moreinformationName.setTag(null);
        this.moreinformationSex = (android.widget.TextView) bindings[5];
        this.titleView = (com.vellevia.util.TitleView) bindings[4];
        this.tvMoreinfomationBirthday = (android.widget.TextView) bindings[9];
        this.tvMoreinfomationCompany = (android.widget.TextView) bindings[17];
        this.tvMoreinfomationFrom = (android.widget.TextView) bindings[11];
        this.tvMoreinfomationHobby = (android.widget.TextView) bindings[7];
        this.tvMoreinfomationJob = (android.widget.TextView) bindings[19];
        this.tvMoreinfomationSign = (android.widget.TextView) bindings[15];
        this.tvMoreinfomationStar = (android.widget.TextView) bindings[13];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks every expression dirty, so the first executeBindings pass fills all bound views
        // even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit; every mask in executeBindings (0x85, 0x89, 0xf3)
                // includes it, so all three view updates run. Assigning instead of OR-ing drops
                // other pending bits, which this one already covers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit, set by the setter, a field change or invalidateAll, has
            // not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 410 is the id used for the userSelmedata variable, the same one passed to
            // notifyPropertyChanged; any other id is ignored and reported as not set by returning
            // false.
            switch (variableId) {
                // userSelmedata
                case 410 :
                    // The cast throws ClassCastException if a non-null object of another type is
                    // passed under this id.
                    setUserSelmedata((com.vellevia.module.persondata.mvp.model.UserSelmedata) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
    }

    public void setUserSelmedata(@Nullable com.vellevia.module.persondata.mvp.model.UserSelmedata UserSelmedata) {
        // Moves observation slot 0 to the new model: the previous one is unregistered, and
        // property changes on the new one reach onFieldChange with localFieldId 0. Passing null
        // just empties the slot.
        updateRegistration(0, UserSelmedata);
        this.mUserSelmedata = UserSelmedata;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new model refreshes the name, the visibility and
            // the head image together.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the variable changed, then schedules
        // executeBindings instead of updating the views immediately.
        notifyPropertyChanged(410);
        super.requestRebind();
    }
    @Nullable
    public com.vellevia.module.persondata.mvp.model.UserSelmedata getUserSelmedata() {
        return mUserSelmedata;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the model, 1 for the first
        // image bean. Returning true tells the base class a rebind is needed; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserSelmedat((com.vellevia.module.persondata.mvp.model.UserSelmedata) object, fieldId);
            case 1 :
                return onChangeUserImgUserS((com.vellevia.module.persondata.mvp.model.UserSelmedata.UserImgBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change on the model to its dirty bit: 0 (all properties) to 0x1, nickname
     * 250 to 0x4, short_header 353 to 0x8, sex 351 to 0x10, userImg 407 to 0x20. Other field ids
     * return false and trigger nothing.
     */
    private boolean onChangeUserSelmedat(com.vellevia.module.persondata.mvp.model.UserSelmedata UserSelmedata, int fieldId) {
            // whole object
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // nickname
            if (fieldId == 250) {
                synchronized(this) {
                        // Example: a nickname change alone sets 0x4, which matches 0x85 but
                        // neither 0x89 nor 0xf3, so the next pass sets the name text and leaves
                        // both image views untouched.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // short_header
            if (fieldId == 353) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // sex
            if (fieldId == 351) {
                synchronized(this) {
                        // Sex only feeds the head image color, so 0x10 falls inside the 0xf3 mask
                        // alone.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // userImg
            if (fieldId == 407) {
                synchronized(this) {
                        // A new userImg list can change which bean is first, so 0x20 makes the
                        // 0xf3 branch re-read the list and re-register slot 1.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        return false;
    }
    /**
     * Handles changes on the first image bean watched in slot 1: a whole-object change sets 0x2
     * and imgUrl 153 sets 0x40; both lie inside 0xf3, so only the head image is reloaded.
     */
    private boolean onChangeUserImgUserS(com.vellevia.module.persondata.mvp.model.UserSelmedata.UserImgBean UserImgUserS, int fieldId) {
            // whole object
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // imgUrl
            if (fieldId == 153) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits and schedule another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so every view in this pass uses the same instance
        // even if the setter runs meanwhile.
        com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata = mUserSelmedata;
        java.lang.String userSelmedataNickname = null;
        java.lang.String userSelmedataShort_header = null;
        com.vellevia.module.persondata.mvp.model.UserSelmedata.UserImgBean userSelmedataUserImg0 = null;
        java.lang.String userSelmedataSex = null;
        java.lang.String userSelmedataUserImg0ImgUrl = null;
        boolean userSelmedataShort_headerIsEmpty = false;
        boolean userSelmedataSexIsMale = false;
        java.util.List<com.vellevia.module.persondata.mvp.model.UserSelmedata.UserImgBean> userSelmedataUserImg = null;
        int userSelmedataSexColor = 0;
        int userSelmedataShort_headerIsEmptyViewGONEViewVISIBLE = 0;

        // 0xff covers every bit the setter and callbacks can set; when none is set, the locals
        // keep their defaults and none of the view writes below run.
        if ((dirtyFlags & 0xffL) != 0) {

                // 0x85 is invalidate 0x80 plus nickname 0x4 plus model 0x1.
                if ((dirtyFlags & 0x85L) != 0) {

                        if (userSelmedata != null) {
                            // read userSelmedata.nickname
                            userSelmedataNickname = userSelmedata.getNickname();
                        }
                }
                // 0x89 is invalidate 0x80 plus short_header 0x8 plus model 0x1.
                if ((dirtyFlags & 0x89L) != 0) {

                        // With a null model the header string stays null, isEmpty reports true and
                        // the view below is set to GONE.
                        if (userSelmedata != null) {
                            // read userSelmedata.short_header
                            userSelmedataShort_header = userSelmedata.getShort_header();
                        }


                        // read TextUtils.isEmpty(userSelmedata.short_header)
                        userSelmedataShort_headerIsEmpty = TextUtils.isEmpty(userSelmedataShort_header);
                    if((dirtyFlags & 0x89L) != 0) {
                        if(userSelmedataShort_headerIsEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read TextUtils.isEmpty(userSelmedata.short_header) ? View.GONE : View.VISIBLE
                        userSelmedataShort_headerIsEmptyViewGONEViewVISIBLE = ((userSelmedataShort_headerIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0xf3 is 0x80 plus imgUrl 0x40, userImg 0x20, sex 0x10, image bean 0x2 and model
                // 0x1, which are all the inputs of the head image call.
                if ((dirtyFlags & 0xf3L) != 0) {
                        if (userSelmedata != null) {
                            // read userSelmedata.userImg
                            userSelmedataUserImg = userSelmedata.getUserImg();
                            // read userSelmedata.sex
                            userSelmedataSex = userSelmedata.getSex();
                        }


                        // A null or empty list leaves the bean null, so no url is read and
                        // imageLoader receives a null url.
                        if (userSelmedataUserImg != null && !userSelmedataUserImg.isEmpty()) {
                            // read userSelmedata.userImg[0]
                            userSelmedataUserImg0 = userSelmedataUserImg.get(0);
                        }
                        // Registers whichever bean is now first in slot 1, replacing the previous
                        // one; passing null stops watching the old bean, so its later imgUrl
                        // changes no longer reach this binding.
                        updateRegistration(1, userSelmedataUserImg0);


                        // read "男".equals(userSelmedata.sex)
                        if (userSelmedataSex != null) {
                            // Compares against a fixed literal; a null sex, including the
                            // null-model case, counts as no match.
                            userSelmedataSexIsMale = userSelmedataSex.equals("男");
                        }
                    if((dirtyFlags & 0xf3L) != 0) {
                        if(userSelmedataSexIsMale) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // The url read here and the color computed next both feed imageLoader; the
                        // color is resolved through head's context, taking the first resource when
                        // the sex matched and the second otherwise.
                        if (userSelmedataUserImg0 != null) {
                            // read userSelmedata.userImg[0].imgUrl
                            userSelmedataUserImg0ImgUrl = userSelmedataUserImg0.getImgUrl();
                        }

                        // read "男".equals(userSelmedata.sex) ? @color/cl_3373de : @color/cl_de3360
                        userSelmedataSexColor = ((userSelmedataSexIsMale) ? (android.databinding.DynamicUtil.getColorFromResource(head, R.color.cl_3373de)) : (android.databinding.DynamicUtil.getColorFromResource(head, R.color.cl_de3360)));
                }
        }
        // Same mask as the computation above, so the image call runs only with a freshly derived
        // url and color.
        if ((dirtyFlags & 0xf3L) != 0) {

            // With a null model the url passed is null and the color is the no-match resource.
            com.vellevia.util.BindingUtils.imageLoader(this.head, userSelmedataUserImg0ImgUrl, userSelmedataSexColor);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Applies the value computed above: GONE when short_header is null or of zero length,
            // otherwise VISIBLE.
            this.mboundView2.setVisibility(userSelmedataShort_headerIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // A null nickname reaches the adapter when the model is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moreinformationName, userSelmedataNickname);
        }
    }
    /**
     * Inflates the data binding layout. It is the same as calling inflate on the layout. While
     * {@link View#inflate(Context, int, ViewGroup)} does not support any Data Binding specific
     * functionality, it is the same as inflating with {@link LayoutInflater}.
     */
    @NonNull
    public static ActivityMoreinformationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout. It is the same as calling inflate on the layout. While
     * {@link View#inflate(Context, int, ViewGroup)} does not support any Data Binding specific
     * functionality, it is the same as inflating with {@link LayoutInflater}.
     */
    @NonNull
    public static ActivityMoreinformationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates its binding; the cast holds because this
        // class is the binding for that layout.
        return (ActivityMoreinformationsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_moreinformations, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the data binding layout. It is the same as calling inflate on the layout. While
     * {@link View#inflate(Context, int, ViewGroup)} does not support any Data Binding specific
     * functionality, it is the same as inflating with {@link LayoutInflater}.
     */
    @NonNull
    public static ActivityMoreinformationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout. It is the same as calling inflate on the layout. While
     * {@link View#inflate(Context, int, ViewGroup)} does not support any Data Binding specific
     * functionality, it is the same as inflating with {@link LayoutInflater}.
     */
    @NonNull
    public static ActivityMoreinformationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container; bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.activity_moreinformations, null, false), bindingComponent);
    }
    /**
     * Bind a view to a specific layout.
     */
    public static ActivityMoreinformationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view to a specific layout.
     */
    public static ActivityMoreinformationsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; a view from another layout, or one
        // whose tag was changed, fails here.
        if (!"layout/activity_moreinformations_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Every bind path ends in this constructor, which maps the views and schedules the first
        // full binding.
        return new ActivityMoreinformationsBinding(bindingComponent, view);
    }
}
