/*
 * Profile editing screen covering text fields, liked-item lists and six photo slots. The profile
 * arrives as a serialized UserSelmedata extra. Results from child screens edit it in place in
 * onActivityResult, after which it is rebound to the layout and passed to the presenter. A photo
 * picked for a slot is compressed, written to external storage and uploaded, and its path is
 * stored in list at the slot index. The id parsed from the upload response becomes the tag of that
 * slot's image view. The slot click handlers, the upload callbacks and the save dialog share
 * hasDataChanged, the progress bars and those tags, and saving is refused while any bar is
 * visible.
 */
package com.vellevia.module.persondata.activity;

import com.vellevia.base.net.HttpRequest;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.ImageUtils;
import com.vellevia.cg.app.lib.util.ScreenUtils;
import com.vellevia.databinding.ActivityEditMyInfoBinding;
import com.vellevia.module.login.ui.activity.SelectImageActivity;
import com.vellevia.module.persondata.mvp.model.EditLeable;
import com.vellevia.module.persondata.mvp.model.Keybean;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;
import com.vellevia.module.persondata.mvp.persenter.EditMyInfoPresenter;
import com.vellevia.module.persondata.mvp.view.EditMaInfoView;
import com.vellevia.util.ImageUtil;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.NetQiniuToken;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class EditMyInfoActivity extends BaseActivity implements EditMaInfoView {
    /**
     * Photo picks use slot indexes 0 to 5 as request codes and the name/age/sex screen answers
     * under 2000, so these codes must stay clear of both.
     */
    public static final int REQUEST_EDIT_INDUSTRY = 10;
    public static final int REQUEST_EDIT_COMPANY = 11;
    public static final int REQUEST_EDIT_LEABLE = 12;
    public static final int REQUEST_EDIT_FROM = 13;
    /**
     * Last media id parsed from an upload response; every upload callback writes it, so it is only
     * meaningful right after being set.
     */
    String      QNmediaID;
    UploadManager uploadManager;
    Gson             gson;
    DisplayImageOptions options;
    private ActivityEditMyInfoBinding mBinding;
    private EditMyInfoPresenter       mPresenter;
    private UserSelmedata userSelmedata;
    private LayoutInflater inflater;
    private LinearLayout   page_view;
    /**
     * Set by any edit, deletion or photo pick; decides whether back shows the save dialog and
     * whether saving calls the presenter.
     */
    private boolean hasDataChanged = false;
    /**
     * These five lists are filled in the same order in assignViews, so index i in each refers to
     * slot i, from 0 to 5.
     */
    private List<FrameLayout>  lytImgs   = new ArrayList<>();
    private List<ImageView>    imgSrcs   = new ArrayList<>();
    private List<ImageView>    imgDels   = new ArrayList<>();
    private List<ImageView>    imgAdds   = new ArrayList<>();
    /**
     * A visible bar marks a slot whose upload has not reported 100%; the retry pass re-uploads
     * exactly those slots.
     */
    private List<ProgressBar>  loding    = new ArrayList<>();//进度条
    private FrameLayout        mAddImg1;
    private FrameLayout        mAddImg2;
    private FrameLayout        mAddImg3;
    private FrameLayout        mAddImg4;
    private FrameLayout        mAddImg5;
    private FrameLayout        mAddImg6;
    /**
     * Starts at the number of server images in fillImages, rises on each saved pick and falls on
     * each delete; deleting is refused at 1 or less.
     */
    public int m = 0;//用来存放图片的数量
    /**
     * Ids of server images the user deleted, handed to the presenter on save.
     */
    private Set<String> removeImg = new HashSet<>();
    /**
     * One entry per slot; saveFile replaces entry i with the saved file path and the retry pass
     * reads it back.
     */
    private List<String> list = new ArrayList<>(6);//用来存放图片

    @Override
    public BasePresenter getPresenter() {
        // Created on first call and reused; click handlers and doAction use mPresenter directly
        // and rely on this having run.
        return mPresenter == null ? mPresenter = new EditMyInfoPresenter(this) : mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_edit_my_info;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // Inflates the layout through data binding once and caches the binding.
        return mBinding == null ? (mBinding = DataBindingUtil.setContentView(this, getLayoutResID())) : mBinding;
    }

    @Override
    protected void assignViews() {
        gson = new Gson();
        page_view = (LinearLayout) findViewById(R.id.page_view);
        // Width and height are both set to the screen width so the photo grid is square, e.g. a
        // 1080 px screen gives a 1080 × 1080 area.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) page_view.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(this);
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth;
        page_view.setLayoutParams(layoutParams);

        inflater = LayoutInflater.from(this);
        mAddImg1 = (FrameLayout) findViewById(R.id.lyt_img_1);
        mAddImg2 = (FrameLayout) findViewById(R.id.lyt_img_2);
        mAddImg3 = (FrameLayout) findViewById(R.id.lyt_img_3);
        mAddImg4 = (FrameLayout) findViewById(R.id.lyt_img_4);
        mAddImg5 = (FrameLayout) findViewById(R.id.lyt_img_5);
        mAddImg6 = (FrameLayout) findViewById(R.id.lyt_img_6);

        lytImgs.add(mAddImg1);
        lytImgs.add(mAddImg2);
        lytImgs.add(mAddImg3);
        lytImgs.add(mAddImg4);
        lytImgs.add(mAddImg5);
        lytImgs.add(mAddImg6);
        // Each slot's container is emptied and given a freshly inflated item, whose image, delete,
        // add and progress views are appended to the lists at index i.
        for (int i = 0; i < 6; i++) {
            lytImgs.get(i).removeAllViews();
            FrameLayout v = (FrameLayout) inflater.inflate(R.layout.item_myinfo_img, null);
            imgSrcs.add((ImageView) v.findViewById(R.id.img_src));
            imgDels.add((ImageView) v.findViewById(R.id.img_del));
            imgAdds.add((ImageView) v.findViewById(R.id.img_add));
            loding.add((ProgressBar) v.findViewById(R.id.progressBar2));
            final int index = i;

            imgDels.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hasDataChanged = true;
                    // The presenter is refreshed before the removal below, so it sees the slots as
                    // they were at the click, with hasDataChanged already true.
                    mPresenter.initView(mBinding, removeImg, imgSrcs, userSelmedata,loding,hasDataChanged);//初始化控件
                    // Keeps at least one photo: with m at 1 or 0 a toast is shown and the slot is
                    // left unchanged.
                    if (m <= 1) {
                        ToastUtil.showShort(EditMyInfoActivity.this, "至少选择一张图片");
                    } else {
                        m--;
                        imgSrcs.get(index).setImageBitmap(null);
                        Object tag = imgSrcs.get(index).getTag();
                        // Only a tag holding a UserImgBean queues a server image id for deletion;
                        // other tags, such as URL strings or upload ids, are simply cleared.
                        if (tag != null && tag instanceof UserSelmedata.UserImgBean) {
                            removeImg.add(((UserSelmedata.UserImgBean) tag).getImgid());
                        }
                        imgSrcs.get(index).setTag(null);
                        // Back to the empty state: image and delete hidden, add shown, progress
                        // hidden so the retry pass skips this slot.
                        imgSrcs.get(index).setVisibility(View.GONE);
                        imgDels.get(index).setVisibility(View.GONE);
                        imgAdds.get(index).setVisibility(View.VISIBLE);
                        loding.get(index).setVisibility(View.GONE);
                    }
                }
            });

            imgAdds.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The slot index is the request code, which onActivityResult cases 0 to 5 map
                    // back to this slot.
                    IntentUtil.gotoActivityForResult(EditMyInfoActivity.this, SelectImageActivity.class, index);
                }
            });
            lytImgs.get(i).addView(v);
        }
        // Shows the launcher icon for empty or failed URIs, caches in memory and on disk, and
        // resets the view before each load.
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_launcher)
                .showImageOnFail(R.drawable.ic_launcher)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .resetViewBeforeLoading(true)
                .build();
    }

    @Override
    protected void doAction() {
        // Six placeholders must exist before any photo is saved, since saveFile removes and
        // reinserts entries by slot index.
        for (int i = 0 ; i < 6; i++){
            list.add(i,"iamge");
        }
        mBinding.titleView.addLeftDrawableFinish(this);
        mBinding.setPresenter(mPresenter);
        mBinding.setUserSelmedata(userSelmedata);
        mPresenter.initView(mBinding, removeImg, imgSrcs, userSelmedata, loding,hasDataChanged);
        mPresenter.initLeable(userSelmedata, mBinding);
        fillImages(userSelmedata.getUserImg());
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // The new instance is replaced at once by the "data" extra, so userSelmedata is exactly
        // what was passed in.
        userSelmedata = new UserSelmedata();
        userSelmedata = (UserSelmedata) extras.getSerializable("data");
    }

    /**
     * Slots below the list size show the image at that index with its URL as tag; the rest show
     * the add button. Example: two images fill slots 0 and 1, leave 2 to 5 empty and set m to 2. A
     * null list leaves every slot and m untouched.
     */
    private void fillImages(List<UserSelmedata.UserImgBean> url) {
        if (url != null) {
            m = url.size();
            int imageSize = url.size();
            for (int i = 0; i < 6; i++) {
                if (i >= imageSize) {
                    imgSrcs.get(i).setVisibility(View.GONE);
                    imgDels.get(i).setVisibility(View.GONE);
                    imgAdds.get(i).setVisibility(View.VISIBLE);
                } else if (i < imageSize) {
                    imgSrcs.get(i).setVisibility(View.VISIBLE);
                    imgSrcs.get(i).setTag(url.get(i).getImgUrl());
                    imgDels.get(i).setVisibility(View.VISIBLE);
                    imgAdds.get(i).setVisibility(View.GONE);
                    Log.i("iange",url.get(i).getImgUrl());
                    ImageLoader.getInstance().displayImage(url.get(i).getImgUrl(), imgSrcs.get(i), options);
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK skip the switch, but the presenter is still refreshed at
        // the end.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_EDIT_INDUSTRY:
                    hasDataChanged = true;
                    if (data != null) {
                        // Both the industry name and its id come from the returned DataBean.
                        EditLeable.DataBean item = (EditLeable.DataBean) data.getSerializableExtra("data");
                        userSelmedata.setIndustry(item.getEnumname());
                        userSelmedata.setIndustryid(item.getEnumid());
                    }
                    break;
                case 2000:
                    hasDataChanged = true;
                    // Age arrives as a string and is parsed with Integer.valueOf.
                    userSelmedata.setAge(Integer.valueOf(data.getStringExtra("age")));
                    userSelmedata.setBirthday(data.getStringExtra("birthday"));
                    // "男" is stored as sex "0" with a blue label; any other value is stored as "1"
                    // with a red label.
                    if (data.getStringExtra("sex").equals("男")) {
                        userSelmedata.setSex("0");
                        mBinding.tvSex.setTextColor(0xFF3373DE);
                    } else {
                        userSelmedata.setSex("1");
                        mBinding.tvSex.setTextColor(0xFFDE5160);
                    }
                    Log.i("sex", data.getStringExtra("sex") + "");
                    userSelmedata.setNickname(data.getStringExtra("name"));
                    break;
                case REQUEST_EDIT_COMPANY:
                    hasDataChanged = true;
                    if (data != null) {
                        String tag = data.getStringExtra("tag");
                        // Tag "1" means the returned text is the company; any other tag stores it
                        // as the autograph.
                        if (tag.equals("1")) {
                            userSelmedata.setCompany(data.getStringExtra("data"));
                        } else {
                            userSelmedata.setAutograph(data.getStringExtra("data"));
                        }
                    }
                    break;

                case REQUEST_EDIT_FROM:
                    if (data != null) {
                        // Province and city are joined with one space, e.g. "A" and "B" give "A
                        // B".
                        userSelmedata.setCity(data.getStringExtra("province") + " " + data.getStringExtra("city"));
                        hasDataChanged = true;
                    }
                    break;
                case REQUEST_EDIT_LEABLE:
                    if (data != null) {
                        try {
                            // The type extra chooses which of the five liked lists is rebuilt from
                            // the returned EditLeable.
                            String type = data.getStringExtra("type");
                            EditLeable item = (EditLeable) data.getSerializableExtra("data");
                            //喜爱作者
                            if (type.equals("Likeauthor")) {
                                List<UserSelmedata.LikeauthorBean> list = new ArrayList<>();
                                // Only entries whose isxuanzhong is "1" are kept, each as key =
                                // enumid and value = enumname; e.g. flags "1", "0", "1" give a
                                // two-item list that replaces the old one.
                                for (EditLeable.DataBean dataBean : item.getData()) {
                                    if (dataBean.getIsxuanzhong().equals("1")) {
                                        UserSelmedata.LikeauthorBean likeauthorBean = new UserSelmedata.LikeauthorBean();
                                        likeauthorBean.setKey(dataBean.getEnumid());
                                        likeauthorBean.setValue(dataBean.getEnumname());
                                        list.add(likeauthorBean);
                                    }
                                }
                                userSelmedata.setLikeauthor(list);
                            }
                            //喜爱书籍
                            if (type.equals("Likebooks")) {
                                List<UserSelmedata.LikebooksBean> list = new ArrayList<>();
                                for (EditLeable.DataBean dataBean : item.getData()) {
                                    if (dataBean.getIsxuanzhong().equals("1")) {
                                        UserSelmedata.LikebooksBean likeauthorBean = new UserSelmedata.LikebooksBean();
                                        likeauthorBean.setKey(dataBean.getEnumid());
                                        likeauthorBean.setValue(dataBean.getEnumname());
                                        list.add(likeauthorBean);
                                    }
                                }
                                userSelmedata.setLikebooks(list);
                            }
                            //喜爱电影
                            if (type.equals("Likemovie")) {
                                List<UserSelmedata.LikemovieBean> list = new ArrayList<>();
                                for (EditLeable.DataBean dataBean : item.getData()) {
                                    if (dataBean.getIsxuanzhong().equals("1")) {
                                        UserSelmedata.LikemovieBean likeauthorBean = new UserSelmedata.LikemovieBean();
                                        likeauthorBean.setKey(dataBean.getEnumid());
                                        likeauthorBean.setValue(dataBean.getEnumname());
                                        list.add(likeauthorBean);
                                    }
                                }
                                userSelmedata.setLikemovie(list);
                            }
                            //喜爱动漫
                            if (type.equals("Likecartoon")) {
                                List<UserSelmedata.LikecartoonBean> list = new ArrayList<>();
                                for (EditLeable.DataBean dataBean : item.getData()) {
                                    if (dataBean.getIsxuanzhong().equals("1")) {
                                        UserSelmedata.LikecartoonBean likeauthorBean = new UserSelmedata.LikecartoonBean();
                                        likeauthorBean.setKey(dataBean.getEnumid());
                                        likeauthorBean.setValue(dataBean.getEnumname());
                                        list.add(likeauthorBean);
                                    }
                                }
                                userSelmedata.setLikecartoon(list);
                            }
                            //喜爱游戏
                            if (type.equals("Likegame")) {
                                List<UserSelmedata.LikegameBean> list = new ArrayList<>();
                                for (EditLeable.DataBean dataBean : item.getData()) {
                                    if (dataBean.getIsxuanzhong().equals("1")) {
                                        UserSelmedata.LikegameBean likeauthorBean = new UserSelmedata.LikegameBean();
                                        likeauthorBean.setKey(dataBean.getEnumid());
                                        likeauthorBean.setValue(dataBean.getEnumname());
                                        list.add(likeauthorBean);
                                    }
                                }
                                userSelmedata.setLikegame(list);
                            }
                            // Reached only if nothing above threw; any exception silently skips
                            // this flag and the tag refresh.
                            hasDataChanged = true;
                            mPresenter.initLeable(userSelmedata, mBinding);
                        } catch (Exception e) {
                        }
                    }
                    break;
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    //图片
                    hasDataChanged = true;
                    // The slot index equals requestCode; the picked image comes back as a Uri in
                    // the "bitmap" extra and is decoded to a Bitmap.
                    Uri uri = data.getParcelableExtra("bitmap");
                    final  String path = uri.getPath();
                    Bitmap bitmap = ImageUtil.getBitmapFromUri(uri, this);
                    // Name is "xiaoming" plus the one-digit slot, e.g. "xiaoming3"; later code
                    // reads the slot back from character 8.
                    String s = "xiaoming" + requestCode;
                    try {
                        // saveFile writes the compressed image, records its path in list and
                        // starts the upload.
                        saveFile(ImageUtils.compressImage(bitmap), s,path);
                    } catch (IOException e) {
                        e.printStackTrace();
                        break;
                    }
                    // The slot is counted and shown as filled only when saveFile succeeded.
                    m++;
                    imgSrcs.get(requestCode).setImageBitmap(bitmap);
                    imgSrcs.get(requestCode).setVisibility(View.VISIBLE);
                    imgDels.get(requestCode).setVisibility(View.VISIBLE);
                    imgAdds.get(requestCode).setVisibility(View.GONE);
                    // The bar stays visible until the upload reports 100%, and the save dialog
                    // blocks saving until then.
                    loding.get(requestCode).setVisibility(View.VISIBLE);
                    break;
            }
            // Rebinds so the layout shows whatever field a case above changed.
            mBinding.setUserSelmedata(userSelmedata);
        }
        mPresenter.initView(mBinding,removeImg,imgSrcs,userSelmedata,loding,hasDataChanged);

    }
    /**
     * Bound to the thread that constructs the activity; retry passes are posted through it.
     */
    private Handler mHandler = new Handler();
    /**
     * Set in onDestroy so a pass posted later by an upload callback returns without uploading.
     */
    private boolean destroyed = false;
    /**
     * Retry pass: re-uploads the saved file of every slot whose bar is still visible. It is posted
     * 100 ms after an upload reaches 100% or after a response cannot be parsed.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (destroyed) {
                return;
            }
            for (int j = 0; j < loding.size(); j++) {
                if (loding.get(j).getVisibility() == View.VISIBLE) {
                    // Entry j is the path saveFile stored for slot j.
                    String path = list.get(j).toString();
                    File file = new File(path + j);
                    // Created here only if saveFile has not already set one.
                    if (uploadManager == null) {
                        uploadManager = new UploadManager(HttpRequest.qiniuBuilder().build());
                    }
                    // Rebuilt so the callbacks can recover j from character 8, e.g. "xiaoming5"
                    // gives 5.
                    final String fileName = "xiaoming" + j;
                    String key = null;
                    uploadManager.put(path, key, NetQiniuToken.getToken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            try {
                                Keybean keybean = gson.fromJson(response.toString(), Keybean.class);
                                QNmediaID = keybean.getPayload().get(2);
                                // Keeps the third payload entry minus its first four characters
                                // and stores the result as the slot's tag while the slot is still shown.
                                QNmediaID = QNmediaID.substring(4, QNmediaID.length());
                                // The tag is set only while the slot is shown, so an upload
                                // finishing after the slot was deleted does not tag it again.
                                if (imgSrcs.get(Integer.parseInt(fileName.substring(8, 9))).getVisibility() == View.VISIBLE) {
                                    imgSrcs.get(Integer.parseInt(fileName.substring(8, 9))).setTag(QNmediaID);
                                }
                            } catch (Exception e) {
                                // Any parse failure, a null response included, removes a pending
                                // pass and queues one after 100 ms, so only one is waiting.
                                mHandler.removeCallbacks(mRunnable);
                                mHandler.postDelayed(mRunnable, 100);
                            }
                        }
                    }, new UploadOptions(null, null, false, new UpProgressHandler() {
                        @Override
                        public void progress(String key, double percent) {
                            // Exactly 1.0 hides the slot's bar, which drops it from the next pass
                            // and unblocks saving.
                            if (percent == 1.0) {
                                loding.get(Integer.parseInt(fileName.substring(8, 9))).setVisibility(View.GONE);
                            }
                        }
                    }, null));

                }
            }

        }
    };
        @Override
    protected void onDestroy() {
        super.onDestroy();
            // The flag covers passes that upload callbacks may still post after this;
            // removeCallbacks drops one already queued.
            destroyed = true;
            mHandler.removeCallbacks(mRunnable);
    }

    /**
     * Writes bm as a quality-80 JPEG, stores its path in list at the slot parsed from fileName,
     * and uploads it. The file path is the fixed base path with fileName appended, e.g.
     * ".../com.vellevia/xiaoma2.jpgxiaoming3".
     */
    public void saveFile(Bitmap bm, final String fileName,String path1) throws IOException {
        String path =Environment.getExternalStorageDirectory().getAbsolutePath()+ "/com.vellevia/xiaoma2.jpg";
        // The directory is the parent of the base path, created along with any missing parents.
        File dirFile = new File(path).getParentFile();
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File myCaptureFile = new File(path + fileName);
        System.out.print(path + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        // The slot is the single character after "xiaoming", so only slots 0 to 9 parse. Removing
        // and then inserting at that index keeps list at six entries.
        list.remove(Integer.parseInt(fileName.substring(8, 9)));
        list.add(Integer.parseInt(fileName.substring(8, 9)),path + fileName);
        // Each save creates a new manager, replacing the one the retry pass reuses.
        uploadManager = new UploadManager(HttpRequest.qiniuBuilder().build());
        String key = null;
        // Uploaded with a null key and a token from NetQiniuToken; the response is handled as in
        // the retry pass.
        uploadManager.put(path + fileName, key, NetQiniuToken.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                try {
                    Keybean keybean = gson.fromJson(response.toString(), Keybean.class);
                    QNmediaID = keybean.getPayload().get(2);
                    QNmediaID = QNmediaID.substring(4, QNmediaID.length());
                    if (imgSrcs.get(Integer.parseInt(fileName.substring(8, 9))).getVisibility() == View.VISIBLE) {
                        imgSrcs.get(Integer.parseInt(fileName.substring(8, 9))).setTag(QNmediaID);
                    }
                } catch (Exception e) {
                    // An unparsable response schedules a retry pass 100 ms later.
                    mHandler.postDelayed(mRunnable, 100);
                }
            }
        }, new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                Log.i("zhangsan", "" + percent);
                // At 100% the bar is hidden and a pass is scheduled 100 ms later, which re-uploads
                // any slot whose bar is still visible.
                if (percent == 1.0) {
                    loding.get(Integer.parseInt(fileName.substring(8, 9))).setVisibility(View.GONE);
                    mHandler.postDelayed(mRunnable, 100);
                }
            }
        }, null));

    }

    /**
     * 资料有修改时返回前的提示弹窗
     */
    private void showSaveDialog() {
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        // Touching outside the dialog closes it; the content view is set only after show.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_save_editmyinfoact);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_confirm://不保存直接退出
                        finish();
                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel://保存资料
                        // With no changes it only dismisses. While any slot's bar is visible it
                        // shows a toast and returns, leaving the dialog open.
                        if (hasDataChanged) {
                            for (int j = 0; j < loding.size(); j++) {
                                if (loding.get(j).getVisibility() == View.VISIBLE) {
                                    ToastUtil.showShort(getApplicationContext(), "图片正在初始化");
                                    return;
                                }
                            }
                            // The image views' tags carry upload ids and server image data, so the
                            // presenter reads them from imgSrcs.
                            mPresenter.editUserData(removeImg,imgSrcs, userSelmedata);
                        }
                        dialog.dismiss();
                        break;

                }
            }
        };
        window.findViewById(R.id.iv_confirm).setOnClickListener(onClickListener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(onClickListener);
    }

    @Override
    public void onBackPressed() {
        // Back asks about saving only when something changed; otherwise it behaves as usual.
        if (hasDataChanged) {
            showSaveDialog();
        } else {
            super.onBackPressed();
        }
    }
}
