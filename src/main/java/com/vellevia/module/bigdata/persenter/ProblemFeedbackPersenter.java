/*
 * Drives a problem-feedback screen. init wires the toolbar reset, three image slots, a character
 * counter, a category popup and a submit button onto the data-bound layout, then requests an
 * upload token. Picking an image goes through initPiker, which records the slot in position, and
 * setImage later fills that slot, so both must see the same position value. The chosen category
 * lives in bean and the draft in addPriblemBean. On a confirmed submit, the text, the rank name,
 * the category code and each slot's compressed image path are packed into addPriblemBean and
 * handed to PostService before the activity closes.
 */
package com.vellevia.module.bigdata.persenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityProblemFeedbackBinding;
import com.vellevia.module.bigdata.activity.ProblemFeedbackActivity;
import com.vellevia.module.bigdata.model.AddPriblemBean;
import com.vellevia.module.bigdata.model.ProblemSpnerBean;
import com.vellevia.module.bigdata.view.ProblemFeedbackView;
import com.vellevia.module.home.model.HomeImageBean;
import com.vellevia.module.service.PostService;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.KeyBoardUtil;
import com.vellevia.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.widget.ConfimDialog;
import com.widget.PopupListLinearLayout4;
import com.widget.ProjectToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * The lifecycle hooks resume, pause and stop do nothing; all work starts in init.
 */
public class ProblemFeedbackPersenter extends BasePresenter<ProblemFeedbackView> {
    /**
     * The category options shown by llTime; each initSpner call builds a new list.
     */
    private List<ProblemSpnerBean> mdata;
    private ActivityProblemFeedbackBinding mBinding;
    ProblemFeedbackActivity activity;
    /**
     * -1 means no popup pick yet, so the first pick is always applied; the reset sets it back.
     */
    private int currentCourse = -1;//当前展示的位置
    /**
     * The selected category. Its type string is parsed with Integer.valueOf on each pick and on
     * submit.
     */
    ProblemSpnerBean bean;
    private String type;

    /**
     * For each slot n, flagn set to true means an image is shown, and a tap then previews it
     * instead of opening the picker. imagen holds the slot's path and selectListn the picker's
     * result.
     */
    private boolean flag1;//判断图片1图标
    List<LocalMedia> selectList1;//图片1数据源
    private String image1;

    private boolean flag2;//判断图片2图标
    List<LocalMedia> selectList2;//图片2数据源
    private String image2;


    private boolean flag3;//判断图片3图标
    List<LocalMedia> selectList3;//图片3数据源
    private String image3;

    /**
     * The slot, from 1 to 3, of the most recent initPiker call, read by setImage; it stays 0 until
     * a picker is opened, and 0 matches no slot.
     */
    private int position = 0;
    /**
     * Created only in initPiker, so it stays null until a picker has been opened.
     */
    PictureSelector pictureSelector;

    AddPriblemBean addPriblemBean;

    protected String mUpdatetoken;


    public ProblemFeedbackPersenter(ProblemFeedbackView view) {
        super(view);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    /**
     * type picks the category set in initSpner ("2" or any other value), and rank_name is copied
     * into each submission. addPriblemBean is created after initSpner; this order works because
     * the bean is only read from listeners that run later.
     */
    public void init(ActivityProblemFeedbackBinding binding, final ProblemFeedbackActivity activity, final String type, final String rank_name) {
        mBinding = binding;
        this.activity = activity;
        this.type = type;
        initSpner(type);
        addPriblemBean = new AddPriblemBean();
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // On confirm, every slot, the text and the category go back to their starting
                // state. clear() empties a slot's list in place only when the slot still has one.
                ConfimDialog.getInstance().setTvCancel("取消").setTvConfim("确定").setContent("确认重置您的信息").setOperateListener(new ConfimDialog.OnOperateListener() {
                    @Override
                    public void onSure() {
                        mBinding.etContent.setText("");
                        mBinding.image1.setImageResource(R.drawable.fabu_photo);
                        mBinding.delete1.setVisibility(View.GONE);
                        flag1 = false;
                        image1 = "";
                        if (selectList1 != null) {
                            selectList1.clear();
                        }

                        mBinding.image2.setImageResource(R.drawable.fabu_photo);
                        mBinding.delete2.setVisibility(View.GONE);
                        flag2 = false;
                        image2 = "";
                        if (selectList2 != null) {
                            selectList2.clear();
                        }

                        mBinding.image3.setImageResource(R.drawable.fabu_photo);
                        mBinding.delete3.setVisibility(View.GONE);
                        flag3 = false;
                        image3 = "";
                        if (selectList3 != null) {
                            selectList3.clear();
                        }

                        // Resetting currentCourse before initSpner rebuilds the list means the
                        // next pick is applied even if it matches the old index. The new options
                        // start with the first one flagged.
                        currentCourse = -1;
                        initSpner(type);


                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(activity);

            }
        });

        mBinding.image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty slot opens the picker for slot 1; a filled slot previews its current
                // selection instead.
                if (!flag1) {
                    initPiker(1);
                } else {
                    gotoBrowseImageActivity(image1, selectList1);
                }
            }
        });
        mBinding.image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!flag2) {
                    initPiker(2);
                } else {
                    gotoBrowseImageActivity(image2, selectList2);
                }
            }
        });
        mBinding.image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!flag3) {
                    initPiker(3);
                } else {
                    gotoBrowseImageActivity(image3, selectList3);
                }
            }
        });

        mBinding.delete1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.image1.setImageResource(R.drawable.fabu_photo);
                mBinding.delete1.setVisibility(View.GONE);
                flag1 = false;
                image1 = "";
                // Delete drops the list reference rather than clearing it, and submit then treats
                // the slot as empty through its null check.
                selectList1 = null;
            }
        });


        mBinding.delete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.image2.setImageResource(R.drawable.fabu_photo);
                mBinding.delete2.setVisibility(View.GONE);
                flag2 = false;
                image2 = "";
                selectList2 = null;
            }
        });

        mBinding.delete3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.image3.setImageResource(R.drawable.fabu_photo);
                mBinding.delete3.setVisibility(View.GONE);
                flag3 = false;
                image3 = "";
                selectList3 = null;
            }
        });

        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length only drives the counter. For example, 801 characters shows 801/800 in
                // red, while 800 stays grey; onSure checks only for empty text.
                if (s.toString().length() > 800) {
                    mBinding.tvNumber.setTextColor(Color.parseColor("#ff0000"));
                } else {
                    mBinding.tvNumber.setTextColor(Color.parseColor("#999999"));
                }

                mBinding.tvNumber.setText(s.toString().length() + "/800");
            }


        });

        mBinding.tvSumit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ConfimDialog.getInstance().setContent("确认提交您的反馈").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                    @Override
                    public void onSure() {
                        // Whitespace-only text counts as empty, so the toast is shown and nothing
                        // is stored or sent. The content saved below keeps its original spacing.
                        if (TextUtils.isEmpty(mBinding.etContent.getText().toString().trim())) {
                            ToastUtil.showToast(activity, "请输入问题描述");
                            return;
                        }
                            addPriblemBean.setContent(mBinding.etContent.getText().toString());
                            addPriblemBean.setRank_name(rank_name);
                            // Sets the type again from the current bean, so a submit without any
                            // popup pick still carries the default code, 0 or 8.
                            addPriblemBean.setType(Integer.valueOf(bean.getType()));

                        // Slots are gathered in the order 1, 2, 3, and empty ones are skipped.
                        // With images in slots 1 and 3, the list holds two entries, the first from
                        // slot 1. Only the first selected item of each slot is used, through its
                        // compressed path, which the picker produces because compress is enabled.
                        List<HomeImageBean> mDatas = new ArrayList<>();
                        if (selectList1 != null && selectList1.size() != 0) {
                            HomeImageBean homeImageBean = new HomeImageBean();
                            homeImageBean.setPath(selectList1.get(0).getCompressPath());
                            mDatas.add(homeImageBean);
                        }

                        if (selectList2 != null && selectList2.size() != 0) {
                            HomeImageBean homeImageBean = new HomeImageBean();
                            homeImageBean.setPath(selectList2.get(0).getCompressPath());
                            mDatas.add(homeImageBean);
                        }

                        if (selectList3 != null && selectList3.size() != 0) {
                            HomeImageBean homeImageBean = new HomeImageBean();
                            homeImageBean.setPath(selectList3.get(0).getCompressPath());
                            mDatas.add(homeImageBean);
                        }
                        addPriblemBean.setmDatas(mDatas);

                            // The upload itself is left to PostService, which receives the whole
                            // draft as a Serializable extra along with a postType label. The
                            // activity then finishes, so nothing here waits for a result.
                            Intent intent = new Intent(activity, PostService.class);
                            Bundle bundle = new Bundle();
                        intent.putExtra("postType","图书问题反馈");
                            bundle.putSerializable("addPriblemBean", addPriblemBean);
                            intent.putExtras(bundle);
                            activity.startService(intent);
                            KeyBoardUtil.closeKeybord(mBinding.etContent, activity);
                            activity.finish();


                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(activity);

            }
        });


        // The token request starts once the listeners are in place; addPriblemBean already exists,
        // so the success callback can write to it.
        requestGetUploadToken();


    }


    public void requestGetUploadToken() {
        // On success, the token goes both to mUpdatetoken and to the draft. Failure does nothing,
        // so setQiNiuToken is then simply not called.
        NetMapUtlis.getToken(getView().getActivity(), new NetUtilsCallBack.QiNiuCallBack() {
            @Override
            public void Success(String token) {
                mUpdatetoken = token;
                addPriblemBean.setQiNiuToken(mUpdatetoken);
            }

            @Override
            public void Failure(String message) {

            }
        });
    }


    /**
     * 去浏览图片界面
     */
    void gotoBrowseImageActivity(String path, List<LocalMedia> list) {
        // Always previews from index 0 of the list, and path is not used. It needs pictureSelector
        // to have been created by an earlier initPiker call.
        pictureSelector.externalPicturePreview(0, list);
    }

    /**
     * Stores the slot first so setImage knows where the chosen picture goes. The picker allows a
     * single image, no camera and a preview, and requests its result under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void initPiker(int position) {
        this.position = position;
        pictureSelector = PictureSelector.create(activity);

        // 单选，请求码 188
        pictureSelector.openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .isCamera(false)
                .previewImage(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Rebuilds the options for type. The value "2" gives two choices with codes 8 and 9, and any
     * other value gives six with codes 0 to 5. The first option starts flagged 1 and becomes bean,
     * and tvType shows its name.
     */
    void initSpner(String type) {
        mdata = new ArrayList<>();
        mBinding.llTime.setData(mdata);
        if (TextUtils.equals(type, "2")) {
            mBinding.tvType.setText("榜单信息错误");
            bean = new ProblemSpnerBean("榜单信息错误", "8", 1);
            mdata.add(new ProblemSpnerBean("榜单信息错误", "8", 1));
            mdata.add(new ProblemSpnerBean("显示异常等其他问题", "9", 0));
        } else {
            mBinding.tvType.setText("图书基础信息错误");
            bean = new ProblemSpnerBean("图书基础信息错误", "0", 1);
            mdata.add(new ProblemSpnerBean("图书基础信息错误", "0", 1));
            mdata.add(new ProblemSpnerBean("榜单历史信息错误", "1", 0));
            mdata.add(new ProblemSpnerBean("推荐位历史信息错误", "2", 0));
            mdata.add(new ProblemSpnerBean("评论区信息错误", "3", 0));
            mdata.add(new ProblemSpnerBean("作家论坛信息错误", "4", 0));
            mdata.add(new ProblemSpnerBean("评分错误等其他异议", "5", 0));
        }

        mBinding.llTime.setData(mdata);


        mBinding.llTime.setItemClickListener(new PopupListLinearLayout4.PopupItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mBinding.llTime.hidePopup();
                // Picking the current index again only hides the popup. Otherwise the pick is
                // applied: for example, choosing index 1 in the type "2" list makes bean the code
                // 9 option, sets type 9 on the draft, and flags only that entry before the list is
                // pushed back to llTime.
                if (currentCourse != position) {
                    currentCourse = position;
                    bean = mdata.get(position);
                    String time = bean.getName();
                    addPriblemBean.setType(Integer.valueOf(bean.getType()));
                    mBinding.tvType.setText(time);
                    for (int i = 0; i < mdata.size(); i++) {
                        // Flags are matched by name, so each option needs a distinct name for
                        // exactly one to be marked.
                        if (mdata.get(i).getName().equals(time)) {
                            mdata.get(i).setFlag(1);
                        } else {
                            mdata.get(i).setFlag(0);
                        }
                    }
                    mBinding.llTime.setData(mdata);

                }
            }
        });
        mBinding.llTime.setListener(new PopupListLinearLayout4.PopupButtonListener() {
            @Override
            public void onShow() {
                // Only the text color tells open from closed; the icon is the same resource in
                // both states.
                mBinding.tvType.setTextColor(Color.parseColor("#FA856A"));
                mBinding.ivTop.setImageResource(R.drawable.hot_normor);
            }

            @Override
            public void onHide() {
                mBinding.tvType.setTextColor(Color.parseColor("#55616A"));
                mBinding.ivTop.setImageResource(R.drawable.hot_normor);
            }
        });
    }


    /**
     * Fills the slot recorded in position with the given selection, and any value other than 1, 2
     * or 3 falls through the switch and changes nothing. The Glide options crop to the view, skip
     * animation and transformation, and show image_defult while loading or on error.
     */
    public void setImage(List<LocalMedia> selectList, String image) {
        RequestOptions options = new RequestOptions();
        options.centerCrop().dontAnimate().dontTransform().error(R.drawable.image_defult).placeholder(R.drawable.image_defult);

            switch (position) {
                case 1:
                    selectList1 = selectList;
                    image1 = image;
                    flag1 = true;
                    Glide.with(activity).load(image).apply(options).into(mBinding.image1);
                    mBinding.delete1.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    selectList2 = selectList;
                    image2 = image;
                    flag2 = true;
                    Glide.with(activity).load(image).apply(options).into(mBinding.image2);
                    mBinding.delete2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    selectList3 = selectList;
                    image3 = image;
                    flag3 = true;
                    Glide.with(activity).load(image).apply(options).into(mBinding.image3);
                    mBinding.delete3.setVisibility(View.VISIBLE);
                    break;


            }

    }

}
