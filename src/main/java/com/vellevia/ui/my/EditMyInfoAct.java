/*
 * Lets the signed-in user edit their profile. That covers up to six photos, basic data,
 * certification header, industry, company, home town, signature and five "like" categories, all
 * sent in one save request. initView builds the photo slots; initData copies the incoming
 * UserSelmedata into both the views and the EditUserData request object. Edits come back either
 * through onActivityResult (photos, industry, company, signature, home town) or through EventBus
 * events (basic data, certification, likes). Each edit sets hasDataChanged. The Save button posts
 * the accumulated request only when that flag is set.
 */
package com.vellevia.ui.my;

import com.vellevia.module.persondata.activity.EditBasicDataActivity;
import com.vellevia.util.DateUtils;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.Event;
import com.vellevia.util.SpUtil;
import com.vellevia.request.Authentication;
import com.vellevia.request.BasicData;
import com.vellevia.request.EditUserData;
import com.vellevia.response.EnumParam;
import com.vellevia.response.ResponseCommon;
import com.vellevia.module.persondata.mvp.model.UserImg;
import com.vellevia.response.UserSelmedata;
import com.vellevia.ui.account.EditFromActivity;
import com.vellevia.ui.account.SelectLikeAct;
import com.vellevia.ui.activity.SelectImageActivity;
import com.vellevia.util.ImageUtil;
import com.vellevia.util.ImageUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.WordWrapView;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


/**
 * Photo slot state lives in each slot's image view tag. A UserImg tag marks an image already on
 * the server, a String tag holds a newly picked image as base64, and null marks an empty slot.
 */
public class EditMyInfoAct extends BaseActivity {
    @ViewInject(R.id.lyt_img_1)
    private FrameLayout mAddImg1;
    @ViewInject(R.id.lyt_img_2)
    private FrameLayout mAddImg2;
    @ViewInject(R.id.lyt_img_3)
    private FrameLayout mAddImg3;
    @ViewInject(R.id.lyt_img_4)
    private FrameLayout mAddImg4;
    @ViewInject(R.id.lyt_img_5)
    private FrameLayout mAddImg5;
    @ViewInject(R.id.lyt_img_6)
    private FrameLayout mAddImg6;
    @ViewInject(R.id.page_view)
    private LinearLayout page_view;
    private TextView like1;
    private TextView like2;
    private TextView like3;
    private TextView like4;
    private TextView like5;
    @ViewInject(R.id.tv_name)
    private TextView tvName;
    @ViewInject(R.id.tv_age)
    private TextView tvAge;
    @ViewInject(R.id.tv_sex)
    private TextView tvSex;
    @ViewInject(R.id.tv_certifiedname)
    private TextView tvCertifiedname;
    @ViewInject(R.id.tv_industry)
    private TextView tvIndustry;
    @ViewInject(R.id.tv_company)
    private TextView tvCompany;
    @ViewInject(R.id.tv_from)
    private TextView tvFrom;
    @ViewInject(R.id.tv_autograph)
    private TextView tvAutograph;
    @ViewInject(R.id.lyt_Likeauthor)
    private WordWrapView lytLikeauthor;
    @ViewInject(R.id.tv_Likebooks)
    private WordWrapView lytLikebooks;
    @ViewInject(R.id.tv_Likemovie)
    private WordWrapView lytLikemovie;
    @ViewInject(R.id.tv_Likecartoon)
    private WordWrapView lytLikecartoon;
    @ViewInject(R.id.tv_version)
    private WordWrapView lytLikegame;

    /**
     * These request codes must stay outside 0–5, because codes 0–5 are used as photo slot indexes
     * in onActivityResult.
     */
    private static final int REQUEST_EDIT_INDUSTRY = 10;
    private static final int REQUEST_EDIT_COMPANY = 11;
    private static final int REQUEST_EDIT_AUTOGRAPH = 12;
    private static final int REQUEST_EDIT_FROM = 13;

    /**
     * Four parallel lists indexed by slot 0–5, filled in initView. Index i in each list refers to
     * the same slot.
     */
    private List<FrameLayout> lytImgs = new ArrayList<FrameLayout>();
    private List<ImageView> imgSrcs = new ArrayList<ImageView>();
    private List<ImageView> imgDels = new ArrayList<ImageView>();
    private List<ImageView> imgAdds = new ArrayList<ImageView>();
    /**
     * Set by every edit path and never cleared. The Save button sends a request only when it is
     * true.
     */
    private boolean hasDataChanged = false;

    private LayoutInflater inflater;
    /**
     * Request body built up field by field as the user edits, then serialized with gson in
     * editUserData.
     */
    private EditUserData mEditUserData = new EditUserData();
    private UserSelmedata userSelmedata;
    /**
     * Server image ids the user has deleted. Being a set, deleting the same slot twice cannot
     * queue an id twice.
     */
    private Set<String> removeImg = new HashSet<String>();

    /**
     * Set only when a BasicData event arrives. After a successful save, a non-null value tells the
     * callback to store nickname and sex in shared preferences.
     */
    private String changeNickName;
    private int changeSex;

    @Override
    protected int setContentViewResId() {
        // The onEventMainThread handlers below depend on this flag being set in the base activity.
        setRegisterEvent(true);
        return R.layout.activity_edit_my_info;
    }

    @Override
    protected void initView() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("list");
        registerReceiver(receiver, filter);
        addLeftReturnMenu();
        like1 = (TextView) findViewById(R.id.like1);
        like2 = (TextView) findViewById(R.id.like2);
        like3 = (TextView) findViewById(R.id.like3);
        like4 = (TextView) findViewById(R.id.like4);
        like5 = (TextView) findViewById(R.id.like5);
        lytLikeauthor = (WordWrapView) findViewById(R.id.lyt_Likeauthor);

        // Makes the photo area a square whose side equals the screen width, e.g. 1080×1080 on a
        // 1080-pixel-wide screen.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) page_view.getLayoutParams();
        int w = ScreenUtils.getScreenWidth(context);
        layoutParams.width = w;
        layoutParams.height = w;
        page_view.setLayoutParams(layoutParams);

        // Save runs editUserData only after some edit has set hasDataChanged. Otherwise it shows a
        // short toast and sends nothing.
        titleView.addRightText(this, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (hasDataChanged) {
                    editUserData();
                } else {
                    ToastUtil.showShort(getApplicationContext(), "没有要保存的内容");
                }

            }
        }, "保存");
        inflater = LayoutInflater.from(this);
        lytImgs.add(mAddImg1);
        lytImgs.add(mAddImg2);
        lytImgs.add(mAddImg3);
        lytImgs.add(mAddImg4);
        lytImgs.add(mAddImg5);
        lytImgs.add(mAddImg6);

        // Each of the six containers is emptied and given one inflated slot view. The slot's
        // source, delete and add image views go into the lists at the same index i, which keeps
        // the lists aligned.
        for (int i = 0; i < 6; i++) {
            lytImgs.get(i).removeAllViews();
            FrameLayout v = (FrameLayout) inflater.inflate(R.layout.item_myinfo_img, null);
            imgSrcs.add((ImageView) v.findViewById(R.id.img_src));
            imgDels.add((ImageView) v.findViewById(R.id.img_del));
            imgAdds.add((ImageView) v.findViewById(R.id.img_add));
            final int index = i;
            // Deleting a server image (UserImg tag) queues its id in removeImg for the next save.
            // Deleting a newly picked image (String tag) just drops the base64, so it is never
            // uploaded. The slot is then reset to the empty state showing the add button.
            imgDels.get(i).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    hasDataChanged = true;
                    imgSrcs.get(index).setImageBitmap(null);
                    Object tag = imgSrcs.get(index).getTag();
                    if (tag != null && tag instanceof UserImg) {
                        UserImg userImg = (UserImg) tag;
                        removeImg.add(userImg.getImgid());
                    }
                    imgSrcs.get(index).setTag(null);
                    imgSrcs.get(index).setVisibility(View.GONE);
                    imgDels.get(index).setVisibility(View.GONE);
                    imgAdds.get(index).setVisibility(View.VISIBLE);
                }
            });

            // The slot index is passed as the request code, so onActivityResult knows which slot
            // the picked image belongs to.
            imgAdds.get(index).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    IntentUtil.gotoActivityForResult(EditMyInfoAct.this, SelectImageActivity.class, index);
                }
            });
            lytImgs.get(i).addView(v);
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {}
    };

    /**
     * Base info and the like categories are started without a result. Their changes arrive later
     * as BasicData or PersonEvent events. Industry, company, signature and home town use the
     * request codes above. Each like screen gets its category name as LikeType plus the currently
     * selected comma-joined ids.
     */
    @OnClick({ 2131165494, 2131165496, 2131165498, 2131165500, 2131165502, 2131165504, 2131165506, 2131165509,
            2131165512, 2131165515, 2131165274 })
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
        case R.id.zidingyi:
            bundle.putString("LikeType", "Likegame");
            bundle.putString("select_ids", mEditUserData.Likegame);
            IntentUtil.gotoActivity(context, SelectLikeAct.class, bundle);
            break;
        // Passes the current age and the BasicData object being edited. The edited data comes back
        // through onEventMainThread(BasicData).
        case R.id.lyt_base_info:
            bundle.putString("age", userSelmedata.getAge());
            bundle.putSerializable("BasicData", mEditUserData.basicData);
            IntentUtil.gotoActivity(this, EditBasicDataActivity.class, bundle);
            break;
        // The current industry id lets the picker preselect. The choice returns as an EnumParam
        // under "data".
        case R.id.lyt_industry:
            bundle.putString("industryid", mEditUserData.industryid);
            IntentUtil.gotoActivityForResult(this, EditIndustryAct.class, REQUEST_EDIT_INDUSTRY, bundle);
            break;
        case R.id.lyt_company:
            if (userSelmedata.getCompany() != null) {
                bundle.putString("company", mEditUserData.company);
            }
            IntentUtil.gotoActivityForResult(this, EditCompanyAct.class, REQUEST_EDIT_COMPANY, bundle);
            break;
        case R.id.lyt_from:
            IntentUtil.gotoActivityForResult(this, EditFromActivity.class, REQUEST_EDIT_FROM);
            break;
        case R.id.lyt_autograph:
            if (mEditUserData.autograph != null) {
                bundle.putString("data", mEditUserData.autograph);
            }
            IntentUtil.gotoActivityForResult(this, EditAutographAct.class, REQUEST_EDIT_AUTOGRAPH, bundle);
            break;
        case R.id.like_auth:
            bundle.putString("LikeType", "Likeauthor");
            bundle.putString("select_ids", mEditUserData.Likeauthor);
            IntentUtil.gotoActivity(context, SelectLikeAct.class, bundle);
            break;
        case R.id.like_book:
            bundle.putString("LikeType", "Likebooks");
            bundle.putString("select_ids", mEditUserData.Likebooks);
            IntentUtil.gotoActivity(context, SelectLikeAct.class, bundle);
            break;
        case R.id.like_movie:
            bundle.putString("LikeType", "Likemovie");
            bundle.putString("select_ids", mEditUserData.Likemovie);
            IntentUtil.gotoActivity(context, SelectLikeAct.class, bundle);
            break;
        case R.id.like_manhua:
            bundle.putString("LikeType", "Likecartoon");
            bundle.putString("select_ids", mEditUserData.Likecartoon);
            IntentUtil.gotoActivity(context, SelectLikeAct.class, bundle);
            break;
        // Unlisted view ids do nothing.
        default:
            break;
        }
    }

    /**
     * Receives edited basic data. It refreshes name, age (only when a birthday is present) and the
     * sex label, then stores the object in the request.
     */
    public void onEventMainThread(BasicData basicData) {
        tvName.setText(basicData.nickname);
        if (!TextUtils.isEmpty(basicData.birthday)) {
            tvAge.setText(String.valueOf(DateUtils.getAge(basicData.birthday)));
        }
        // The sex label changes only for the two recognised values, each with its own colour. Any
        // other value leaves the label's text and colour as they were.
        if (basicData.getSexStr().equals("男")) {
            tvSex.setTextColor(Color.parseColor("#1024EE"));
            tvSex.setText(basicData.getSexStr());
        }
        if (basicData.getSexStr().equals("女")) {
            tvSex.setTextColor(Color.parseColor("#ef4ccc"));
            tvSex.setText(basicData.getSexStr());
        }
        mEditUserData.basicData = basicData;
        hasDataChanged = true;

        changeNickName = basicData.nickname;
        // sex must be a numeric string, or parseInt throws NumberFormatException before the value
        // is kept for the preferences update.
        changeSex = Integer.parseInt(basicData.sex);
    }

    /**
     * Certification edits arrive here. The header text is shown and stored in the request.
     */
    public void onEventMainThread(Authentication authentication) {
        tvCertifiedname.setText(authentication.header);
        mEditUserData.authentication = authentication;
        hasDataChanged = true;
    }

    /**
     * Handles a like category selection. The matching placeholder (like1–like5) is shown when
     * event.value is null or empty and hidden otherwise. hasDataChanged is set even for an
     * unrecognised type.
     */
    public void onEventMainThread(Event.PersonEvent event) {
        hasDataChanged = true;
        if (event.type.equals("Likeauthor")) {
            if (event.value == null || event.value.equals("")) {
                like1.setVisibility(View.VISIBLE);
            } else {
                like1.setVisibility(View.GONE);
            }
        }
        if (event.type.equals("Likebooks")) {
            if (event.value == null || event.value.equals("")) {
                like2.setVisibility(View.VISIBLE);
            } else {
                like2.setVisibility(View.GONE);
            }
        }
        if (event.type.equals("Likemovie")) {
            if (event.value == null || event.value.equals("")) {
                like3.setVisibility(View.VISIBLE);
            } else {
                like3.setVisibility(View.GONE);
            }
        }
        if (event.type.equals("Likecartoon")) {
            if (event.value == null || event.value.equals("")) {
                like4.setVisibility(View.VISIBLE);
            } else {
                like4.setVisibility(View.GONE);
            }
        }
        if (event.type.equals("Likegame")) {
            if (event.value == null || event.value.equals("")) {
                like5.setVisibility(View.VISIBLE);
            } else {
                like5.setVisibility(View.GONE);
            }
        }
        // Picks the chip container for the category and stores event.id as the new selection ids.
        // An unknown type leaves wv null, so no chips are rebuilt.
        WordWrapView wv = null;
        if ("Likeauthor".equals(event.type)) {
            mEditUserData.Likeauthor = event.id;
            wv = lytLikeauthor;
        } else if ("Likebooks".equals(event.type)) {
            mEditUserData.Likebooks = event.id;
            wv = lytLikebooks;
        } else if ("Likemovie".equals(event.type)) {
            mEditUserData.Likemovie = event.id;
            wv = lytLikemovie;
        } else if ("Likecartoon".equals(event.type)) {
            mEditUserData.Likecartoon = event.id;
            wv = lytLikecartoon;
        } else if ("Likegame".equals(event.type)) {
            mEditUserData.Likegame = event.id;
            wv = lytLikegame;
        }
        // Rebuilds the chips from scratch so stale selections vanish. Each EnumParam becomes one
        // tag view showing its enum name, with the category's background.
        if (null != wv) {
            wv.removeAllViews();
            for (EnumParam data : event.datas) {
                TextView textview = (TextView) inflater.inflate(R.layout.tv_person_info_tag, null);
                textview.setText(data.getEnumname());
                if ("Likeauthor".equals(event.type)) {
                    textview.setBackgroundResource(R.drawable.frag_infomation_author);
                } else if ("Likebooks".equals(event.type)) {
                    textview.setBackgroundResource(R.drawable.frag_infomation_book);
                } else if ("Likemovie".equals(event.type)) {
                    textview.setBackgroundResource(R.drawable.frag_infomation_movie);
                } else if ("Likecartoon".equals(event.type)) {
                    textview.setBackgroundResource(R.drawable.frag_infomation_cartoon);
                } else if ("Likegame".equals(event.type)) {
                    textview.setBackgroundResource(R.drawable.frag_infomation_game);
                }
                wv.addView(textview);
            }
        }

    }

    /**
     * Results are handled only when resultCode is RESULT_OK. A cancelled pick or edit leaves every
     * field and view untouched.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            // Request codes 0–5 are photo slot indexes. The picked Uri is decoded to a bitmap. On
            // success the slot shows it and its tag becomes the base64 of the compressed bitmap,
            // which editUserData later uploads. If decoding returns null, the slot keeps its empty
            // state but hasDataChanged is still set.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                hasDataChanged = true;
                Uri sendUri = data.getParcelableExtra("bitmap");
                Bitmap bitmap = ImageUtil.getBitmapFromUri(sendUri, context);
                if (bitmap != null) {
                    imgSrcs.get(requestCode).setImageBitmap(bitmap);
                    imgSrcs.get(requestCode).setTag(ImageUtils.bitmapToBase64(null, ImageUtils.compressImage(bitmap)));
                    imgSrcs.get(requestCode).setVisibility(View.VISIBLE);
                    imgDels.get(requestCode).setVisibility(View.VISIBLE);
                    imgAdds.get(requestCode).setVisibility(View.GONE);
                }
                // Deletes a fixed-name file in external storage, if present, after every photo
                // result. A failure is only logged.
                try {
                    File temp = new File(Environment.getExternalStorageDirectory() + "/xiaoma2.jpg");
                    if (temp.exists()) {
                        temp.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The enum id goes into the request. The readable enum name is what gets shown and
            // stored back into userSelmedata.
            case REQUEST_EDIT_INDUSTRY:
                if (data != null) {
                    EnumParam item = (EnumParam) data.getSerializableExtra("data");
                    mEditUserData.industryid = item.getEnumid();
                    userSelmedata.setIndustryid(item.getEnumname());
                    tvIndustry.setText(item.getEnumname());
                    hasDataChanged = true;
                }
                break;
            case REQUEST_EDIT_COMPANY:
                if (data != null) {
                    mEditUserData.company = data.getStringExtra("data");
                    tvCompany.setText(mEditUserData.company);
                    hasDataChanged = true;
                }
                break;

            case REQUEST_EDIT_AUTOGRAPH:
                if (data != null) {
                    mEditUserData.autograph = data.getStringExtra("data");
                    tvAutograph.setText(mEditUserData.autograph);
                    hasDataChanged = true;
                }
                break;
            // The stored city is province and city joined by one space, e.g. "Zhejiang" and
            // "Hangzhou" give "Zhejiang Hangzhou".
            case REQUEST_EDIT_FROM:
                if (data != null) {
                    mEditUserData.city = data.getStringExtra("province") + " " + data.getStringExtra("city");
                    tvFrom.setText(mEditUserData.city);
                    hasDataChanged = true;
                }
                break;
            }
        }
    }

    /**
     * Reads the profile passed in the intent under "data". fillData relies on the inflater and
     * slot lists built by initView, so initView must have run first. A missing extra makes
     * userSelmedata null and the first call on it throws.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void initData() {
        userSelmedata = (UserSelmedata) getIntent().getSerializableExtra("data");
        fillData(userSelmedata);
        // Only non-null profile values are copied into the request, so absent ones keep whatever
        // default EditUserData holds.
        if (userSelmedata.getNickname() != null) {
            mEditUserData.basicData.nickname = userSelmedata.getNickname();
        }
        if (userSelmedata.getSex() != null) {
            mEditUserData.basicData.sex = userSelmedata.getSex();
        }
        if (userSelmedata.getBirthday() != null) {
            mEditUserData.basicData.birthday = userSelmedata.getBirthday();
        }
        if (userSelmedata.getCertifiedname() != null) {
            mEditUserData.authentication.header = userSelmedata.getCertifiedname();
        }
        if (userSelmedata.getAutograph() != null) {
            mEditUserData.autograph = userSelmedata.getAutograph();
        }
        if (userSelmedata.getIndustryid() != null) {
            mEditUserData.industryid = userSelmedata.getIndustryid();
        }
        if (userSelmedata.getCompany() != null) {
            mEditUserData.company = userSelmedata.getCompany();
        }
        // Each like list is turned into its keys joined by commas and appended to the field's
        // starting value. With a starting value of "" and keys 3 and 7, the result is "3,7". A
        // null list adds nothing.
        for (int i = 0; userSelmedata.getLikeauthor() != null && i < userSelmedata.getLikeauthor().size(); i++) {
            mEditUserData.Likeauthor += userSelmedata.getLikeauthor().get(i).getKey();
            if (i < userSelmedata.getLikeauthor().size() - 1) {
                mEditUserData.Likeauthor += ",";
            }
        }
        for (int i = 0; userSelmedata.getLikebooks() != null && i < userSelmedata.getLikebooks().size(); i++) {
            mEditUserData.Likebooks += userSelmedata.getLikebooks().get(i).getKey();
            if (i < userSelmedata.getLikebooks().size() - 1) {
                mEditUserData.Likebooks += ",";
            }
        }
        for (int i = 0; userSelmedata.getLikemovie() != null && i < userSelmedata.getLikemovie().size(); i++) {
            mEditUserData.Likemovie += userSelmedata.getLikemovie().get(i).getKey();
            if (i < userSelmedata.getLikemovie().size() - 1) {
                mEditUserData.Likemovie += ",";
            }
        }
        for (int i = 0; userSelmedata.getLikecartoon() != null && i < userSelmedata.getLikecartoon().size(); i++) {
            mEditUserData.Likecartoon += userSelmedata.getLikecartoon().get(i).getKey();
            if (i < userSelmedata.getLikecartoon().size() - 1) {
                mEditUserData.Likecartoon += ",";
            }
        }
        for (int i = 0; userSelmedata.getLikegame() != null && i < userSelmedata.getLikegame().size(); i++) {
            mEditUserData.Likegame += userSelmedata.getLikegame().get(i).getKey();
            if (i < userSelmedata.getLikegame().size() - 1) {
                mEditUserData.Likegame += ",";
            }
        }
    }

    /**
     * Shows the incoming profile. Optional text fields are set only when non-empty, so layout
     * defaults stay otherwise. Each like list must be non-null here, since its size is read
     * without a check.
     */
    @SuppressWarnings("deprecation")
    private void fillData(UserSelmedata ret) {
        fillImages(ret.getUserImg());
        tvName.setText(ret.getNickname());
        tvAge.setText(ret.getAge());
        tvSex.setText(ret.getSexStr());
        if (!TextUtils.isEmpty(ret.getCertifiedname())) {
            tvCertifiedname.setText(ret.getCertifiedname());
        }
        if (!TextUtils.isEmpty(ret.getIndustry())) {
            tvIndustry.setText(ret.getIndustry());
        }
        if (!TextUtils.isEmpty(ret.getCompany())) {
            tvCompany.setText(ret.getCompany());
        }
        if (!TextUtils.isEmpty(ret.getCity())) {
            tvFrom.setText(ret.getCity());
        }
        if (!TextUtils.isEmpty(ret.getAutograph())) {
            tvAutograph.setText(ret.getAutograph());
        }

        TextView textview;
        // One chip per entry, showing the entry's value (the initData loops send its key instead),
        // with the category's background.
        for (int i = 0; i < ret.getLikeauthor().size(); i++) {
            textview = (TextView) inflater.inflate(R.layout.tv_person_info_tag, null);
            textview.setText(ret.getLikeauthor().get(i).getValue());
            textview.setBackgroundResource(R.drawable.frag_infomation_author);
            lytLikeauthor.addView(textview);
        }
        for (int i = 0; i < ret.getLikebooks().size(); i++) {
            textview = (TextView) inflater.inflate(R.layout.tv_person_info_tag, null);
            textview.setText(ret.getLikebooks().get(i).getValue());
            textview.setBackgroundResource(R.drawable.frag_infomation_book);
            lytLikebooks.addView(textview);
        }
        for (int i = 0; i < ret.getLikemovie().size(); i++) {
            textview = (TextView) inflater.inflate(R.layout.tv_person_info_tag, null);
            textview.setText(ret.getLikemovie().get(i).getValue());
            textview.setBackgroundResource(R.drawable.frag_infomation_movie);
            lytLikemovie.addView(textview);
        }
        for (int i = 0; i < ret.getLikecartoon().size(); i++) {
            textview = (TextView) inflater.inflate(R.layout.tv_person_info_tag, null);
            textview.setText(ret.getLikecartoon().get(i).getValue());
            textview.setBackgroundResource(R.drawable.frag_infomation_cartoon);
            lytLikecartoon.addView(textview);
        }
        for (int i = 0; i < ret.getLikegame().size(); i++) {
            textview = (TextView) inflater.inflate(R.layout.tv_person_info_tag, null);
            textview.setText(ret.getLikegame().get(i).getValue());
            textview.setBackgroundResource(R.drawable.frag_infomation_game);
            lytLikegame.addView(textview);
        }
        // A category with no entries shows its placeholder text. A non-empty one hides it.
        if (ret.getLikeauthor().size() == 0) {
            like1.setVisibility(View.VISIBLE);
        } else {
            like1.setVisibility(View.GONE);
        }
        if (ret.getLikebooks().size() == 0) {
            like2.setVisibility(View.VISIBLE);
        } else {
            like2.setVisibility(View.GONE);
        }
        if (ret.getLikemovie().size() == 0) {
            like3.setVisibility(View.VISIBLE);
        } else {
            like3.setVisibility(View.GONE);
        }
        if (ret.getLikecartoon().size() == 0) {
            like4.setVisibility(View.VISIBLE);
        } else {
            like4.setVisibility(View.GONE);
        }
        if (ret.getLikegame().size() == 0) {
            like5.setVisibility(View.VISIBLE);
        } else {
            like5.setVisibility(View.GONE);
        }
    }

    /**
     * A null list leaves every slot as inflated.
     */
    private void fillImages(List<UserImg> url) {
        if (url != null) {
            int imageSize = url.size();
            for (int i = 0; i < 6; i++) {
                // Slots below the list size show the server image, tagged with its UserImg so a
                // delete can queue the id. The remaining slots show the add button. For example, 2
                // images fill slots 0–1 and leave 2–5 empty. Entries beyond the sixth are ignored.
                if (i >= imageSize) {
                    imgSrcs.get(i).setVisibility(View.GONE);
                    imgDels.get(i).setVisibility(View.GONE);
                    imgAdds.get(i).setVisibility(View.VISIBLE);
                } else {
                    if (i < imageSize) {
                        imgSrcs.get(i).setVisibility(View.VISIBLE);
                        imgSrcs.get(i).setTag(url.get(i));
                        imgDels.get(i).setVisibility(View.VISIBLE);
                        imgAdds.get(i).setVisibility(View.GONE);
                        bitmapUtils.display(imgSrcs.get(i), url.get(i).getImgUrl());
                    }
                }
            }
        }
    }

    /**
     * Builds and posts the request. The loading dialog is shown first and dismissed as soon as the
     * callback runs.
     */
    private void editUserData() {
        showLoadingDialog();
        mEditUserData.token = mApplication.get_token();
        mEditUserData.userid = mApplication.get_userId();
        // Both lists are cleared and rebuilt from current state. A retry after a failed save
        // therefore does not duplicate ids or images.
        mEditUserData.imgid.clear();
        for (String str : removeImg) {
            mEditUserData.imgid.add(str);
        }
        // Only String tags, meaning newly picked images, are uploaded. Server images (UserImg)
        // stay as they are unless their ids were queued in removeImg.
        mEditUserData.imgUrl.clear();
        for (int index = 0; index < 6; index++) {
            Object tag = imgSrcs.get(index).getTag();
            if (tag != null && tag instanceof String) {
                mEditUserData.imgUrl.add(tag.toString());
            }
        }
        MyHttpUtils.post(this, "https://app-server.example/api.php?r=user/edituserdata", gson.toJson(mEditUserData),
                new MyHttpUtils.RequestCallback() {

                    @Override
                    public void success(String result) {
                        Log.v("bbbbb", "editmyinfo _ " + result);
                        dismissLoadingDialog();
                        // A null result counts as a failed request. Unparsable JSON is caught
                        // below and shows the same failure toast.
                        if (result == null) {
                            ToastUtil.showShort(context, "请求失败，请重试");
                        } else {
                            try {
                                ResponseCommon common = gson.fromJson(result, ResponseCommon.class);
                                if (common.status == 200) {

                                    // Status 200 means saved. Nickname and sex go to preferences
                                    // only if basic data was edited in this session. The finished
                                    // request object is then posted on EventBus for other
                                    // listeners before the screen closes.
                                    if (changeNickName != null) {
                                        SpUtil.putString(context, "my_nick_name", changeNickName);
                                        SpUtil.putInt(context, "mysex", changeSex);
                                    }
                                    ToastUtil.showShort(getApplicationContext(), common.message);
                                    EventBus.getDefault().post(mEditUserData);
                                    finish();
                                } else if (common.status == 407) {
                                    ToastUtil.showShort(context, "您提交的内容有敏感词，请更正");
                                } else if (common.status == 206) {
                                    ToastUtil.showShort(context, common.message);
                                } else {
                                    ToastUtil.showShort(context, "请求失败，请重试");
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                ToastUtil.showShort(context, "请求失败，请重试");
                            }
                        }

                    }
                });
    }
}
