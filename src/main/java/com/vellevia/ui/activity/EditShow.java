/*
 * Lets a user create a new show or edit an existing one: title, content capped at 180 characters,
 * a label, a cover picture, up to nine pictures and a list of product name and link rows. The
 * "type" extra picks the mode. In edit mode requestSHowData fetches the topic and show_ui fills
 * the form, keeping the server's labels and pictures so that editShow can send only additions and
 * deletions. The title bar's submit action checks the form and calls createshow or editShow, each
 * of which turns a request object into JSON with Gson and posts it. Pictures live in the static
 * imagePathList, whose null entry marks the grid's add cell, and label picks arrive through
 * onEventMainThread.
 */
package com.vellevia.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.AddShowItem;
import com.vellevia.bean.CreateShowProduct;
import com.vellevia.bean.EditTopicInfo;
import com.vellevia.bean.Event;
import com.vellevia.bean.ShowProductArrIntID;
import com.vellevia.request.CreateShow;
import com.vellevia.request.EditSaveTopic;
import com.vellevia.response.ResponseCommon;
import com.vellevia.selectPhoto.EditShowSelectImage;
import com.vellevia.ui.activity.xianshang.Image;
import com.vellevia.util.ImageUtil;
import com.vellevia.util.ImageUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.MyHttpUtils.RequestCallback;
import com.vellevia.util.ToastUtil;
import com.vellevia.cg.app.lib.view.widget.TitleView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener only for the label row; every other view gets its own anonymous
 * listener.
 */
public class EditShow extends BaseActivity implements OnClickListener {

    /**
     * Static, so it is shared across instances. initView clears it and seeds one null, the grid's
     * add cell. onRestart, onNewIntent and the adapter's delete button add that cell back, and it
     * is dropped once nine pictures fill the grid.
     */
    public static ArrayList<Image> imagePathList = new ArrayList<Image>();
    /**
     * Grid capacity: the adapter binds only positions 0 to 8, and show_ui and onRestart drop the
     * add cell when nine pictures are present.
     */
    public final static int MAX = 9;
    /**
     * Request code for the cover picker opened from logo_sample; onActivityResult handles only
     * this code.
     */
    protected static final int REQUEST_SELECT_IMAGE = 1;
    /**
     * Character cap for the content field: the watcher cuts longer text to this length and shows
     * how many characters remain.
     */
    public static final int LEN = 180;
    /**
     * A product link passes only if every character lies outside U+4E00–U+9FA5, so a link holding
     * any ideograph from that range fails the submit check.
     */
    private static final String regexp = "[^\u4e00-\u9fa5]+";
    @ViewInject(R.id.activity_radiogroup_a1)
    private RadioButton activity_radiogroup_a1;
    @ViewInject(R.id.zidingyixiu)
    private TextView zidingyi;
    /**
     * Product rows drawn by initItem. The row watchers write typed text back into these items, so
     * the submit check and both request builders read from this list rather than from the views.
     */
    private ArrayList<AddShowItem> mAddShowXuanxaing;
    private TitleView titleView;
    private EditText edit;
    private EditText biaoti_ed;
    private TextView tvTip;
    @ViewInject(R.id.biaoqian_tv)
    private TextView biaoqian_tv;
    private RelativeLayout select_biaoqian;
    private int mCommunityid;
    private String mVoteid;
    @ViewInject(R.id.gridview)
    private GridView mGridView;
    @ViewInject(R.id.comment_edit)
    private EditText comment_edit;
    @ViewInject(R.id.cover_img)
    private ImageView cover_img;
    /**
     * Icons for the three built-in labels, indexed 0 to 2 in the order 文学, 视频, 游戏 that initbieo
     * and initleable use.
     */
    public int[] leables = {R.drawable.wenxue, R.drawable.shipin, R.drawable.youxi};
    @ViewInject(R.id.biaoqian_imgs)
    private ImageView leableicon;
    private RelativeLayout pic_rl;
    @ViewInject(R.id.logo_sample)
    private RelativeLayout logo_sample;
    private String commentPicPath;
    @ViewInject(R.id.cover_add)
    private RelativeLayout cover_add;
    private MyAdapter mAdapter;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    private boolean isEditLabel = false;// 标签是否有修改值，当修改值后为true
    /**
     * Id of the last label in the server's label list, set in show_ui and passed to the label
     * picker.
     */
    private String mTalklabidid;
    public Gson gson = new Gson();
    /**
     * Label ids to send. In new mode these are the ids picked last. In edit mode they are the
     * loaded ids until the first pick; after that, onEventMainThread replaces them with only the
     * newly added ids.
     */
    public ArrayList<String> mlabel = new ArrayList<String>();
    /**
     * Ids removed from the loaded set; filled only by an edit-mode pick and sent as dellableid.
     */
    public ArrayList<String> mDelLabel = new ArrayList<String>();
    private ArrayList<String> mLoadedLabel = new ArrayList<String>();// 服务器返回的原始标签
    /**
     * Set from the picker's defaultShowType in new mode; createshow maps 文学, 视频 and 游戏 to showtype
     * 1, 2 and 3.
     */
    public String mDefaultShowTYpe = "";// 标签
    /**
     * Server pictures as loaded, created only in edit mode; editShow sends the topicimgid of each
     * one no longer found in imagePathList.
     */
    private ArrayList<Image> mFromNet;
    public int mType = 0;// 新建参赛秀实参为0，编辑参赛秀实参为1
    public int biaoqian;
    /**
     * Base64 sent as showcover. It is set by the cover picker result, by the loaded server cover
     * in edit mode, or at submit from the bundled sample logo for a new show with no cover.
     */
    private String coverBitmapString;//封面的bitmap的string
    public String mTopicid = "";
    /**
     * Set just before a request is sent and cleared in every branch of both response callbacks, so
     * a failed or rejected submit can be tried again.
     */
    private boolean mTijaoStatus = false;// 防止重复提交请求

    @Override
    protected int setContentViewResId() {
        setRegisterEvent(true);
        return R.layout.activity_add_new_show;
    }

    @Override
    protected void initView() {
        // getExtras() must be non-null, since communityid, topicid, type (0 new, 1 edit) and mtype
        // are all read from it.
        mCommunityid = getIntent().getExtras().getInt("communityid");
        mTopicid = getIntent().getExtras().getString("topicid");
        mType = getIntent().getExtras().getInt("type");
        biaoqian = getIntent().getExtras().getInt("mtype");
        imageLoader = ImageLoader.getInstance();
        // Sets up the shared ImageLoader with its default configuration; onDestroy clears its disk
        // and memory caches.
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new SimpleBitmapDisplayer())// 设置图片显示格式
                .build();
        titleView = (TitleView) findViewById(R.id.titleView);
        titleView.addRightText(this, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure. Title and content, with
                // spaces removed, must be non-empty; a label must be shown; and the product rows
                // must be complete.
                if (TextUtils.isEmpty(biaoti_ed.getText().toString()
                        .replace(" ", ""))) {
                    ToastUtil.showShort(context, "请输入标题");
                } else if (TextUtils.isEmpty(comment_edit.getText()
                        .toString().replace(" ", ""))) {
                    ToastUtil.showShort(context, "请输入内容");
                } else if (TextUtils.isEmpty(biaoqian_tv.getText().toString())) {
                    ToastUtil.showShort(context, "请选择标签");
                } else if (mAddShowXuanxaing.size() == 1
                        && mAddShowXuanxaing.get(0).name.equals("")) {
                    ToastUtil.showShort(context, "请输入产品信息");
                } else {
                    for (int i = 0; i < mAddShowXuanxaing.size(); i++) {
                        AddShowItem item = mAddShowXuanxaing.get(i);
                        // Each row needs a name and a link. The link must also match regexp and
                        // must not end with '.', so "abc.com" passes while "abc." fails.
                        if (item.name.equals("") || item.Link.equals("")) {
                            ToastUtil.showShort(context, "产品信息不能有空，请完善");
                            return;
                        } else if (!item.Link.matches(regexp)
                                || item.Link.endsWith(".")) {
                            ToastUtil.showShort(context, "产品链接输入有误，请重新输入");
                            return;
                        }
                    }
                    // A new show with no chosen cover falls back to the compressed logo_sample
                    // drawable encoded as Base64; edit mode keeps whatever cover string it already
                    // has.
                    if (mType == 0 && TextUtils.isEmpty(coverBitmapString)) {
                        coverBitmapString = ImageUtils
                                .bitmapToBase64(
                                        null,
                                        ImageUtils
                                                .compressImage(BitmapFactory
                                                        .decodeResource(
                                                                getResources(),
                                                                R.drawable.logo_sample)));
                    }
                    // The loading dialog is shown before the guard. mTijaoStatus is set before the
                    // request goes out, so further taps while it is pending send nothing.
                    showLoadingDialog("正在提交中，请稍后");
                    if (!mTijaoStatus) {
                        mTijaoStatus = true;
                        if (mType == 0) {
                            createshow(biaoti_ed.getText().toString(),
                                    comment_edit.getText().toString());// 添加新秀
                        } else if (mType == 1) {
                            editShow(comment_edit.getText().toString());// 编辑秀
                        }
                    }
                }
            }
        }, "提交");

        // Resets the static list left by any earlier instance; the single null becomes the grid's
        // add cell.
        imagePathList.clear();
        imagePathList.add(null);
        mAdapter = new MyAdapter(context, imagePathList);
        mGridView.setAdapter(mAdapter);
        select_biaoqian = (RelativeLayout) findViewById(R.id.select_biaoqian);
        select_biaoqian.setOnClickListener(this);
        pic_rl = (RelativeLayout) findViewById(R.id.pic_rl);
        pic_rl.setVisibility(View.GONE);
        titleView.addLeftDrawableMenu(this, R.drawable.ic_back,
                20,
                20, onBackClickListener);
        // edit is looked up by the same id as comment_edit, so the length limit below applies to
        // the content that is submitted.
        edit = (EditText) findViewById(R.id.comment_edit);
        biaoti_ed = (EditText) findViewById(R.id.biaoti_ed);
        tvTip = (TextView) findViewById(R.id.tv_tip);

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                /**
                 * 编辑框的字数监听
                 */
                if (s.length() > LEN) {
                    // Cutting to LEN and calling setText fires this watcher again with exactly LEN
                    // characters, which ends the loop; setSelection puts the cursor at the end.
                    CharSequence cs = s.subSequence(0, LEN);
                    edit.setText(cs);
                    edit.setSelection(LEN);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: 175 characters leave 5, shown as 还可输入5字; after truncation the count is
                // 0.
                int a = LEN - s.length();
                tvTip.setText("还可输入" + a + "字");
            }
        });
        mAddShowXuanxaing = new ArrayList<AddShowItem>();
        // A new show starts with one blank product row whose productid is empty; createshow never
        // sends product ids.
        if (mType == 0) {
            titleView.setTitle("新增秀场");
            AddShowItem item = new AddShowItem("", "", "", 0);
            cover_add.setVisibility(View.VISIBLE);
            cover_img.setVisibility(View.GONE);
            mAddShowXuanxaing.add(item);
            initItem();
        }
        // Edit mode shows the cover image view and loads the topic; the product list stays empty
        // until show_ui adds the server's rows.
        if (mType == 1) {
            titleView.setTitle("编辑秀场");
            cover_add.setVisibility(View.GONE);
            cover_img.setVisibility(View.VISIBLE);
            mFromNet = new ArrayList<Image>();
            mFromNet.clear();
            requestSHowData();
        }
        /**
         * show Cover
         */
        cover_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping either cover view only reveals the logo_sample overlay; tapping the
                // overlay then opens the picker.
                logo_sample.setVisibility(View.VISIBLE);
            }
        });
        cover_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                logo_sample.setVisibility(View.VISIBLE);
            }
        });
        logo_sample.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back in onActivityResult under REQUEST_SELECT_IMAGE; the
                // overlay is hidden again at once.
                Intent intent = new Intent(context, SelectImageActivity.class);
                intent.putExtra("imagetype", "community_logo");
                startActivityForResult(intent, REQUEST_SELECT_IMAGE);
                logo_sample.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Restores the add cell when returning from another screen. Example: 8 pictures with no null
     * gain the add cell, giving 9 entries. 9 pictures gain it and then lose it again, because a
     * size of 10 exceeds 9.
     */
    protected void onRestart() {
        super.onRestart();
        if (imagePathList == null || imagePathList.size() == 0) {
            imagePathList.clear();
            mAdapter.clear();
            imagePathList.add(null);
            mAdapter.setList(imagePathList);
            mAdapter.notifyDataSetChanged();
        } else {
            if (!imagePathList.contains(null)) {
                imagePathList.add(null);
            }
            if (imagePathList.size() > 9) {
                // remove(null) resolves to remove(Object) and drops only the first null.
                imagePathList.remove(null);
            }
            mAdapter.setList(imagePathList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the form from a loaded topic. The label block sits inside a try with an empty catch.
     * An exception there, such as get(-1) on an empty label list or a non-numeric id, skips the
     * rest of the label setup, but the title, content, cover, pictures and products are still
     * filled.
     */
    @SuppressLint("NewApi")
    public void show_ui(EditTopicInfo response) {
        try {
            int labelSize = response.labelarr.size();
            EditTopicInfo.Labelarr tempLabel = response.labelarr.get(labelSize - 1);
            mTalklabidid = tempLabel.lableid;
            String biao = "";
            StringBuilder mString = new StringBuilder();
            for (int i = 0; i < response.labelarr.size(); i++) {
                // Every loaded id goes into both mlabel and mLoadedLabel; mLoadedLabel is the
                // baseline that onEventMainThread compares picks against.
                mlabel.add(response.labelarr.get(i).lableid);
                mLoadedLabel.add(response.labelarr.get(i).lableid);
                // Ids below 20 go through initbieo, which acts only on the three built-in names;
                // ids above 18 are listed in zidingyi.
                if (Integer.parseInt(response.labelarr.get(i).lableid) < 20) {
                    initbieo(response.labelarr.get(i).lableName);
                }
                if (i == response.labelarr.size() - 1) {
                    biao += response.labelarr.get(i).lableName + ",";
                } else {
                    biao += response.labelarr.get(i).lableName + ",";
                }
                if (Integer.parseInt(response.labelarr.get(i).lableid) > 18) {
                    mString.append(response.labelarr.get(i).lableName + ",");
                }
            }
            // Drops the trailing comma, so "a,b," becomes "a,b". If no id was above 18, the empty
            // builder makes substring throw; the catch below absorbs it and zidingyi keeps its old
            // text.
            if (mString.substring(mString.length() - 1, mString.length())
                    .equals(",")) {
                zidingyi.setText(mString.substring(0, mString.length() - 1));
            } else {
                zidingyi.setText(mString);
            }
        } catch (Exception e) {
        }
        biaoti_ed.setText(response.topicarr.title);
        // The stored content is HTML, so it is rendered through Html.fromHtml before editing.
        comment_edit.setText(Html.fromHtml(response.topicarr.topiccontent));
        if (!TextUtils.isEmpty(response.topicarr.showcover)) {
            // The cover loads asynchronously. The preview and coverBitmapString are set only when
            // loading completes, so a failed load leaves the cover string unchanged.
            imageLoader.loadImage(response.topicarr.showcover, options,
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                                    FailReason failReason) {
                        }

                        @Override
                        public void onLoadingComplete(String imageUri,
                                                      View view, Bitmap loadedImage) {
                            cover_img.setImageBitmap(loadedImage);
                            coverBitmapString = ImageUtils.bitmapToBase64(null, loadedImage);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri,
                                                       View view) {
                        }
                    });
        }
        int imgsize = response.imgarr.size();
        mFromNet.clear();
        // Nine server pictures fill the grid, so the add cell is removed first.
        if (imgsize == 9) {
            imagePathList.remove(null);
        }
        for (int i = 0; i < imgsize; i++) {
            Image image = new Image();
            image.setTopicimgid(response.imgarr.get(i).topicimgid);
            image.path = response.imgarr.get(i).imgUrl;
            image.isSelected = true;
            image.isfromNet = true;
            // Inserting at index 0 keeps the add cell last but reverses server order: a, b, c
            // become c, b, a, null. mFromNet holds the same objects in server order.
            imagePathList.add(0, image);
            mFromNet.add(image);
        }
        mAdapter.notifyDataSetChanged();
        int prodszie = response.productarr.size();
        for (int i = 0; i < prodszie; i++) {
            // Server rows keep their productid, which editShow parses to an int.
            AddShowItem item = new AddShowItem(
                    response.productarr.get(i).productid,
                    response.productarr.get(i).productName,
                    response.productarr.get(i).productUrl, i);
            mAddShowXuanxaing.add(item);
        }
        initItem();// 编辑秀内容区
    }

    /**
     * Splits a picked label string at its last comma: for "x,y,文学", biaoqian_tv shows 文学 and
     * zidingyi shows "x,y". Strings of two characters or fewer are shown whole, and the second
     * switch sets the icon for a bare built-in name such as 视频.
     */
    private void initleable(String lable) {
        if (lable.length() > 2) {
            biaoqian_tv.setText(lable.substring(lable.lastIndexOf(",") + 1));
            zidingyi.setText(lable.substring(0, lable.lastIndexOf(",")));
            switch (lable.substring(lable.lastIndexOf(",") + 1)) {
                case "文学":
                    leableicon.setImageResource(leables[0]);
                    break;
                case "视频":
                    leableicon.setImageResource(leables[1]);
                    break;
                case "游戏":
                    leableicon.setImageResource(leables[2]);
                    break;
            }
        } else {
            biaoqian_tv.setText(lable);
        }
        leableicon.setVisibility(View.VISIBLE);
        switch (lable) {
            case "文学":
                leableicon.setImageResource(leables[0]);
                break;
            case "视频":
                leableicon.setImageResource(leables[1]);
                break;
            case "游戏":
                leableicon.setImageResource(leables[2]);
                break;
        }
    }

    /**
     * Loads the topic by topicid and token. A null result, a status other than 200 or a parse
     * failure closes the screen; only status 200 reaches show_ui.
     */
    public void requestSHowData() {
        showLoadingDialog("正在请求,请稍等");
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("topicid", mTopicid + "");
        param.addQueryStringParameter("token", mApplication.get_token());
        MyHttpUtils.get(context, "https://showapp.example/api.php?r=topic/editshow",
                param, new RequestCallback() {
                    @Override
                    public void success(String result) {
                        dismissLoadingDialog();
                        if (result == null) {
                            finish();

                        } else {
                            LogUtil.i(context, result);
                            EditTopicInfo response;
                            try {
                                response = gson.fromJson(result,
                                        EditTopicInfo.class);
                                if (response.status == 200) {
                                    show_ui(response);
                                } else {
                                    finish();
                                }
                            } catch (Exception e) {
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * Rebuilds every product row from mAddShowXuanxaing, so any add or remove calls this again
     * instead of patching views. Each row's views carry their index as a tag, which the watchers
     * and buttons read to find their list item.
     */
    private void initItem() {
        final ViewGroup toupiaoxuan = (ViewGroup) findViewById(R.id.id_addshowxuanxiang);
        LayoutInflater inflater = LayoutInflater.from(context);
        final int showCount = mAddShowXuanxaing.size();
        toupiaoxuan.removeAllViews();

        for (int i = 0; i < showCount; i++) {
            View view = inflater.inflate(R.layout.layout_add_show_item, null);
            final ImageView add = (ImageView) view.findViewById(R.id.add);
            final ImageView sub = (ImageView) view.findViewById(R.id.sub);
            //产品名称 产品链接
            final EditText item_prodname = (EditText) view
                    .findViewById(R.id.item_prodname);
            final EditText item_link = (EditText) view
                    .findViewById(R.id.item_link);
            // Text is set before the watchers are attached. Filling a row this way does not fire
            // afterTextChanged while the tag is still unset, which would fail when unboxing a null
            // tag.
            item_prodname.setText(mAddShowXuanxaing.get(i).name.toString());//产品名称
            item_link.setText(mAddShowXuanxaing.get(i).Link.toString());  //产品链接

            // Only the last row is given a visible add button; visibility on the other rows comes
            // from the layout.
            if (i == showCount - 1) {
                add.setVisibility(View.VISIBLE);
                sub.setVisibility(View.GONE);
            }
            item_prodname.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The bounds check ignores a tag that falls outside the current list.
                    int pos = (Integer) item_prodname.getTag();
                    int cout = mAddShowXuanxaing.size();
                    if (pos < cout && pos >= 0) {
                        mAddShowXuanxaing.get(pos).name = item_prodname
                                .getText().toString();
                    }
                }
            });
            item_link.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int pos = (Integer) item_link.getTag();
                    int cout = mAddShowXuanxaing.size();
                    if (pos < cout && pos >= 0) {
                        mAddShowXuanxaing.get(pos).Link = item_link.getText()
                                .toString();
                    }
                }
            });
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int cout = mAddShowXuanxaing.size();
                    // New rows get productid "0" so that editShow can parse it; cout is the new
                    // row's index.
                    AddShowItem item = new AddShowItem("0", "", "", cout);
                    mAddShowXuanxaing.add(item);
                    initItem();
                }
            });
            sub.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Removing an item shifts the indices of all later rows, which is why the
                    // whole list is rebuilt rather than having its tags corrected.
                    int pos = (Integer) v.getTag();
                    int cout = mAddShowXuanxaing.size();
                    if (pos < cout && pos >= 0) {
                        // Removes the tapped row. The last row's sub button is hidden.
                        mAddShowXuanxaing.remove(pos);
                        initItem();
                    }
                }
            });
            add.setTag(i);
            sub.setTag(i);
            item_prodname.setTag(i);
            item_link.setTag(i);
            view.setTag(i);
            toupiaoxuan.addView(view, i);
        }
    }

    /**
     * Label picks from AddTopicBiaoQianSelect arrive here. For a new show the picked ids replace
     * mlabel outright. For an edit, mlabel is turned into a diff against the ids loaded in show_ui.
     */
    public void onEventMainThread(Event.TopicLableEvent event) {
        // New mode replaces mlabel with the event's list and records its default show type for
        // createshow.
        if (mType == 0) {
            if (event.type == 1) {
                biaoqian_tv.setText(event.show);
                initleable(event.show);
                mlabel = event.lableid;
                mDefaultShowTYpe = event.defaultShowType;
            }
        } else {
            // Any label event in edit mode marks the labels as edited, before the type check;
            // editShow then keeps mlabel instead of clearing it.
            isEditLabel = true;
            if (event.type == 1) {
                biaoqian_tv.setText(event.show);
                biaoqian_tv.setText(event.show);
                if (event.show.length() > 2) {
                    biaoqian_tv.setText(event.show
                            .substring(event.show.lastIndexOf(",") + 1));
                    zidingyi.setText(event.show.substring(0,
                            event.show.lastIndexOf(",")));
                } else {
                    biaoqian_tv.setText(event.show);
                }
                // Sets the icon only when the text after the last comma is one of the three
                // built-in names.
                initbieo(biaoqian_tv.getText().toString());
                for (String id : mlabel) {
                    Log.v("bbbbb", "id = " + id);
                }
                // Diff example: before [3, 20], picked [3, 21] gives mDelLabel [20] and mlabel
                // [21]. Ids in both lists appear in neither. Each pick recomputes both lists.
                ArrayList<String> tempMLabels = (ArrayList<String>) mLoadedLabel.clone();
                // Cloning the baseline keeps mLoadedLabel unchanged across repeated picks.
                mlabel.clear();
                mDelLabel.clear();
                for (int i = 0; i < tempMLabels.size(); i++) {
                    String tempId = tempMLabels.get(i);
                    if (!event.lableid.contains(tempId))
                        mDelLabel.add(tempId);
                }
                for (int i = 0; i < event.lableid.size(); i++) {
                    String tempId = event.lableid.get(i);
                    if (!tempMLabels.contains(tempId))
                        mlabel.add(tempId);
                }
                for (String id : mDelLabel) {
                    Log.v("bbbbb", "delid = " + id);
                }
                for (String id : mlabel) {
                    Log.v("bbbbb", "afterid = " + id);
                }
            }
        }

    }

    @Override
    public void onCancelLoadingDialogListener() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Appends an add cell whenever the list holds fewer than 9 entries, then rebinds the adapter.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (imagePathList.size() < 9) {
            imagePathList.add(null);
        }
        mAdapter.setList(imagePathList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the label picker with type 1, the current mlabel and mTalklabidid; the choice
            // comes back as a TopicLableEvent.
            case R.id.select_biaoqian:
                Bundle bund = new Bundle();
                bund.putInt("type", 1);
                if (mType == 1) {
                    bund.putString("talklableid", mTalklabidid);
                }
                bund.putStringArrayList("lableid", mlabel);
                bund.putString("talklableid", mTalklabidid);
                bund.putBoolean("flag", true);
                IntentUtil.gotoActivity(context, AddTopicBiaoQianSelect.class,
                        bund);
                break;
            default:
                break;
        }

    }

    /**
     * Maps a built-in label name to its icon and shows the name; any other string leaves both the
     * icon and the text unchanged.
     */
    public void initbieo(String str) {
        switch (str) {
            case "文学":
                leableicon.setImageResource(leables[0]);
                biaoqian_tv.setText("文学");
                break;
            case "视频":
                leableicon.setImageResource(leables[1]);
                biaoqian_tv.setText("视频");
                break;
            case "游戏":
                leableicon.setImageResource(leables[2]);
                biaoqian_tv.setText("游戏");
                break;
        }
    }

    /**
     * Builds the edit request as differences from the loaded topic: labels added and removed, new
     * local pictures and deleted server pictures. The full product list and the current cover are
     * sent as well.
     */
    private void editShow(String topiccontext) {
        EditSaveTopic request = new EditSaveTopic();
        request.token = mApplication.get_token();
        try {
            // A non-numeric user id is ignored, and userid keeps its default.
            request.userid = Integer.parseInt(mApplication.get_userId());
        } catch (Exception e) {
        }
        request.title = biaoti_ed.getText().toString();
        // Without a label pick, mlabel still holds the loaded ids, so it is emptied to avoid
        // sending them back as additions.
        if (!isEditLabel) {
            mlabel.clear();
        }
        request.lableid = mlabel;// 标签
        request.dellableid = mDelLabel;
        request.topicid = mTopicid;// 参赛秀id
        request.content = topiccontext;
        ArrayList<String> picurl = new ArrayList<String>();
        int size = imagePathList.size();
        for (int i = 0; i < size; i++) {
            // Only pictures picked on this device are encoded; server pictures are not sent again.
            if (imagePathList.get(i) != null && !imagePathList.get(i).isfromNet) {
                String pic = ImageUtils
                        .bitmapToBase64Compass(imagePathList.get(i).path);
                picurl.add(pic);
            }
        }
        request.showcover = coverBitmapString;
        request.imgUrl = picurl;
        ArrayList<String> deletepicurl = new ArrayList<String>();
        int netimgsize = mFromNet.size();
        for (int i = 0; i < netimgsize; i++) {
            // A server picture missing from imagePathList was deleted in the grid, so its
            // topicimgid goes into imgid.
            if (!imagePathList.contains(mFromNet.get(i))) {
                deletepicurl.add(mFromNet.get(i).topicimgid);
            }
        }
        request.imgid = deletepicurl;
        // If any productid is not an integer, the catch skips the assignment and request.product
        // is left unset.
        try {
            ArrayList<ShowProductArrIntID> prdarr = new ArrayList<ShowProductArrIntID>();
            for (int i = 0; i < mAddShowXuanxaing.size(); i++) {
                ShowProductArrIntID arr = new ShowProductArrIntID();
                arr.productid = Integer
                        .parseInt(mAddShowXuanxaing.get(i).productid); // 产品id
                arr.productName = mAddShowXuanxaing.get(i).name;// 产品名字
                arr.productUrl = mAddShowXuanxaing.get(i).Link;// 连接
                prdarr.add(arr);
            }
            request.product = prdarr;
        } catch (Exception e) {
        }
        request.communityid = mCommunityid;
        Log.d("11", "deletepicurl size" + deletepicurl.size());
        System.out.println("request请求为：" + request.toString());
        String requester = gson.toJson(request);
        MyHttpUtils.post(context, "https://showapp.example/api.php?r=topic/editsaveshow",
                requester, new RequestCallback() {
            @Override
            public void success(String result) {
                Log.v("bbbbb", "editshow = " + result);
                dismissLoadingDialog();
                if (result == null) {
                    ToastUtil.showShort(context, "请求失败，请重试1");
                    mTijaoStatus = false;
                } else {
                    try {
                        ResponseCommon common = gson.fromJson(result,
                                ResponseCommon.class);
                        // Status 200 reports success, posts CrateTopicSuccEvent with the community
                        // id and closes the screen. Status 407 means sensitive words, and other
                        // statuses get a generic retry message. mTijaoStatus is cleared after all
                        // three.
                        if (common.status == 200) {
                            ToastUtil.showShort(getApplicationContext(),
                                    common.message);
                            EventBus.getDefault().post(
                                    new Event.CrateTopicSuccEvent(mCommunityid));
                            finish();
                        } else if (common.status == 407) {
                            ToastUtil.showShort(context, "您提交的内容有敏感词，请更正");
                        } else {
                            ToastUtil.showShort(context, "请求失败，请重试");
                        }
                        mTijaoStatus = false;
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        mTijaoStatus = false;
                        ToastUtil.showShort(context, "请求失败，请重试");
                    }
                }
            }
        });
    }

    /**
     * Builds a full new-show request: every picture in the grid, the cover, the picked labels and
     * the product rows without ids.
     */
    private void createshow(String title, String showcontext) {
        CreateShow request = new CreateShow();
        request.token = mApplication.get_token();
        request.userid = Integer.parseInt(mApplication.get_userId());
        request.communityid = mCommunityid + "";
        request.title = title;
        request.content = showcontext;
        if (TextUtils.isEmpty(coverBitmapString)) {

        }
        request.showcover = coverBitmapString;
        request.label = mlabel;
        ArrayList<String> picurl = new ArrayList<String>();
        int size = imagePathList.size();
        for (int i = 0; i < size; i++) {
            // The null add cell is skipped; in new mode every other entry is a local picture.
            if (imagePathList.get(i) != null) {
                String pic = ImageUtils
                        .bitmapToBase64Compass(imagePathList.get(i).path);
                picurl.add(pic);
                LogUtil.d("pic is" + pic);
            }
        }
        request.imgUrl = picurl;
        int xsize = mAddShowXuanxaing.size();
        ArrayList<CreateShowProduct> showprod = new ArrayList<CreateShowProduct>();
        for (int i = 0; i < xsize; i++) {
            CreateShowProduct prod = new CreateShowProduct();
            prod.productName = mAddShowXuanxaing.get(i).name;
            prod.productUrl = mAddShowXuanxaing.get(i).Link;
            showprod.add(prod);
        }
        request.product = showprod;
        // Any other label name leaves showtype unassigned here.
        if (mDefaultShowTYpe.equals("文学")) {
            request.showtype = 1;
        } else if (mDefaultShowTYpe.equals("视频")) {
            request.showtype = 2;
        } else if (mDefaultShowTYpe.equals("游戏")) {
            request.showtype = 3;
        }
        MyHttpUtils.post(context, "https://showapp.example/api.php?r=topic/createshow",
                gson.toJson(request),
                new RequestCallback() {
                    @Override
                    public void success(String result) {
                        dismissLoadingDialog();
                        if (result == null) {
                            ToastUtil.showShort(context, "请求失败，请重试");
                            mTijaoStatus = false;
                        } else {
                            try {
                                ResponseCommon common = gson.fromJson(result,
                                        ResponseCommon.class);
                                // Same handling as editShow: success closes the screen after
                                // posting CrateTopicSuccEvent, and mTijaoStatus is cleared on
                                // every response.
                                if (common.status == 200) {
                                    ToastUtil.showShort(
                                            getApplicationContext(),
                                            common.message);
                                    EventBus.getDefault().post(
                                            new Event.CrateTopicSuccEvent(
                                                    mCommunityid));
                                    finish();
                                } else if (common.status == 407) {
                                    ToastUtil.showShort(context,
                                            "您提交的内容有敏感词，请更正");
                                } else {
                                    ToastUtil.showShort(context, "请求失败，请重试");
                                }
                                mTijaoStatus = false;
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                mTijaoStatus = false;
                                ToastUtil.showShort(context, "请求失败，请重试");
                            }
                        }
                    }
                });
    }

    /**
     * 添加参赛秀图片的适配器
     *
     */
    class MyAdapter extends MyBaseAdapter<Image> {
        public MyAdapter(Context context, List<Image> list) {
            super(context, list, R.layout.layout_feedback_item);
        }

        /**
         * Binds one grid cell: a null item shows the add button, and a picture shows its image and
         * delete button.
         */
        @Override
        public void onInitView(View view, final int position) {
            View addView = get(view, R.id.feedback_item_add);// 添加图片的按钮
            ImageView delView = (ImageView) get(view, R.id.feedback_item_del);// 添加图片的删除按钮
            ImageView img = (ImageView) get(view, R.id.feedback_item_img);// 添加图片的图片控件
            RelativeLayout imageview = (RelativeLayout) get(view,
                    R.id.feedback_item_imageview);
            // Positions from MAX upward are not bound at all.
            if (position < MAX) {
                Image item = getItem(position);
                if (item == null) {
                    addView.setVisibility(View.VISIBLE);
                    imageview.setVisibility(View.GONE);
                } else {
                    addView.setVisibility(View.GONE);
                    imageview.setVisibility(View.VISIBLE);
                    // 加载图片
                    bitmapUtils.display(img, item.path);
                }
                delView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deleting frees a slot, so the add cell comes back if nine pictures had
                        // removed it: 9 pictures become 8 plus the add cell.
                        getList().remove(position);
                        if (!getList().contains(null)) {
                            getList().add(null);
                        }
                        notifyDataSetChanged();
                    }
                });
                addView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Pictures are chosen in EditShowSelectImage; onRestart restores the add
                        // cell when this screen comes back.
                        IntentUtil.gotoActivity(context,
                                EditShowSelectImage.class);
                    }
                });
            }
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Clears the adapter and both ImageLoader caches, including the cached server cover and
     * pictures.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAdapter.clear();
        imageLoader.clearDiskCache();
        imageLoader.clearMemoryCache();
    }

    /**
     * Handles only an OK result for REQUEST_SELECT_IMAGE. The Uri comes from the "bitmap" extra. A
     * decoded bitmap replaces the cover preview and is compressed into coverBitmapString, while a
     * null bitmap leaves the old cover in place.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case REQUEST_SELECT_IMAGE:
                    Uri picuri = data.<Uri>getParcelableExtra("bitmap");
                    final Bitmap bitmap = ImageUtil.getBitmapFromUri(picuri,
                            context);
                    if (bitmap != null) {
                        cover_img.setImageBitmap(bitmap);
                        cover_add.setVisibility(View.GONE);
                        cover_img.setVisibility(View.VISIBLE);
                        coverBitmapString = ImageUtils.bitmapToBase64(null,
                                ImageUtils.compressImage(bitmap));
                    }
                    try {

                        // The temporary file is deleted whether or not decoding succeeded, and any
                        // failure here is only printed.
                        File temp = new File(
                                Environment.getExternalStorageDirectory()
                                        + "/xiaoma2.jpg");
                        if (temp.exists()) {
                            temp.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
    }
}
