/*
 * Prepares and sends a manuscript submission. `init` pre-fills an editable title and cover letter
 * from the `TgBean`. The submit button zips the chosen .doc or .docx file next to itself, gets an
 * upload token for a generated key, uploads the zip to Qiniu, and then posts the edited title,
 * letter and uploaded key with the rest of the bean. Each step starts only from the previous
 * step's success callback, and the failures that are handled show the same retry toast. On success
 * the activity returns result 1002 and closes.
 */
package com.vellevia.mazi.persenter;

import com.vellevia.base.net.HttpRequest;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityTgContentPreviewBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.Utlis.StreamTest;
import com.vellevia.mazi.activity.TGContentPreviewActivity;
import com.vellevia.mazi.model.TgBean;
import com.vellevia.mazi.view.TGContentPreviewView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TGContentPreviewPersenter extends BasePresenter<TGContentPreviewView> {
    public TGContentPreviewPersenter(TGContentPreviewView view) {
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

    private ActivityTgContentPreviewBinding mBinding;
    private UploadManager uploadManager;
    private TGContentPreviewActivity activity;
    /**
     * The last upload token received; it is stored here and also passed straight to
     * `uploadImageToQiniu`.
     */
    private String Token;
    private String name;
    private String path;
    /**
     * Login read from preferences when the presenter is built; its user id goes into the upload
     * key.
     */
    LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
    /**
     * The submission bean; `postBookData` overwrites its subject, content and hash key just before
     * sending.
     */
    TgBean body;

    /**
     * Builds the title as an optional sign plus "-", then 《subject》-pen_name-, then the type and
     * today's MM.dd. When there are no refer sites the type is left out, which leaves a double
     * dash, e.g. subject A, pen name B, no sign and no sites give 《A》-B--MM.dd.
     */
    public void init(TGContentPreviewActivity activity, ActivityTgContentPreviewBinding binding, String path, String name, TgBean tg) {
        this.activity = activity;
        this.mBinding = binding;
        this.name = name;
        this.path = path;
        this.body = tg;
        uploadManager = new UploadManager(HttpRequest.qiniuBuilder().build());
        final StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(tg.getSign())) {
            stringBuffer.append(tg.getSign() + "-");
        }
        stringBuffer.append("《" + tg.getSubject() + "》-" + tg.getPen_name() + "-");
        if (tg.getRefer_sites() == null || tg.getRefer_sites().size() == 0) {
            // `format` is declared further down but is already set here, because field
            // initializers run while the presenter is constructed.
            stringBuffer.append("-" + format.format(new Date()));
        } else {
            stringBuffer.append(tg.getType() + "-" + format.format(new Date()));
        }
        binding.etTitle.setText(stringBuffer.toString());
        // The cover letter always has the greeting, the author line, the contact and the mail. It
        // adds the category only when refer sites exist and an application line only when a sign
        // is present.
        StringBuffer stringBuffer1 = new StringBuffer();
        stringBuffer1.append("编辑您好：\n");
        stringBuffer1.append("我是《" + tg.getSubject() + "》作者" + tg.getPen_name() + "\n");
        if (tg.getRefer_sites() != null && tg.getRefer_sites().size() != 0) {
            stringBuffer1.append("作品分类为：" + tg.getType() + tg.getType2() + "\n");
        }
        if (!TextUtils.isEmpty(tg.getSign())) {
            stringBuffer1.append("申请：" + tg.getSign() + "\n");
        }

        stringBuffer1.append("联系方式：" + tg.getPer_info() + "\n");
        stringBuffer1.append("联系邮箱：" + tg.getPer_mail() + "\n");
        binding.etContent.setText(stringBuffer1.toString());
        mBinding.tvFujian.setText(name);
        mBinding.tvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The zip name replaces a trailing .doc with .zip, and any other name is handled
                // as .docx, e.g. novel.docx becomes novel.zip in the same folder.
                StreamTest streamTest = new StreamTest();
                if (name.endsWith(".doc")) {
                    streamTest.zipFilestg(new File(path + "/" + name), new File(path + "/" + name.replaceAll("\\.doc$", "") + ".zip"));
                } else {
                    streamTest.zipFilestg(new File(path + "/" + name), new File(path + "/" + name.replaceAll("\\.docx$", "") + ".zip"));
                }

                // The key is "Android", the user id, "+", the current epoch milliseconds and
                // "+tg.zip", so repeated submissions by one user differ by time.
                final String key = "Android" + loginResponse.getUserid() + "+" + new Date().getTime() + "+" + "tg.zip";
                NetMapUtlis.getMaziToken(key, getView().getActivity(), new NetUtilsCallBack.QiNiuCallBack() {
                    @Override
                    public void Success(final String Token) {
                        TGContentPreviewPersenter.this.Token = Token;
                        // Rebuilds the same zip path as the zipping step above; the two
                        // expressions must stay identical or the upload reads a different file.
                        if (name.endsWith(".doc")) {
                            uploadImageToQiniu(path + "/" + name.replaceAll("\\.doc$", "") + ".zip", key, TGContentPreviewPersenter.this.Token);
                        } else {
                            uploadImageToQiniu(path + "/" + name.replaceAll("\\.docx$", "") + ".zip", key, TGContentPreviewPersenter.this.Token);
                        }
                    }

                    @Override
                    public void Failure(String s) {
                        ToastUtil.showToast(activity, "投稿失败，请稍后重试");
                    }
                });
            }
        });
    }

    /**
     * 上传压缩文件到七牛
     */
    private void uploadImageToQiniu(String files, String key, String Token) {
        Log.i("wangyi", files + "  " + key);
        // Uploads with no extra options. On an OK response the key read from the response JSON is
        // what gets submitted; a non-OK response or a missing key ends with the retry toast.
        uploadManager.put(files, key, Token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        Log.i("wangyi", new Gson().toJson(info));
                        if (info.isOK()) {
                            try {
                                String key2 = res.getString("key");
                                res.getString("hash");
                                postBookData(key2);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtil.showToast(activity, "投稿失败，请稍后重试");
                            }
                        } else {
                            ToastUtil.showToast(activity, "投稿失败，请稍后重试");
                        }

                    }
                }, null);
    }

    /**
     * Two-digit month and day joined by a dot, used only at the end of the title.
     */
    SimpleDateFormat format = new SimpleDateFormat("MM.dd");

    /**
     * Reads the title and letter from the text fields at submit time, so any edits the user made
     * replace the pre-filled text.
     */
    private void postBookData(String key) {
        body.setHash_key(key);
        body.setSubject(mBinding.etTitle.getText().toString());
        body.setContent(mBinding.etContent.getText().toString());
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://api.example/mazimodule/v4/")
                .postBookData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showToast(activity, "投稿失败，请稍后重试");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        ToastUtil.showToast(activity, "投稿失败，请稍后重试");
                    }

                    @Override
                    public void onNext(ApiResponse<Object> objectApiResponse) {
                        if (objectApiResponse.getStatus().equals("200")) {
                            ToastUtil.showToast(activity, "你的投稿成功");
                            Intent intent = new Intent();
                            // Returns result code 1002 with an empty intent and then closes the
                            // screen.
                            activity.setResult(1002, intent);
                            activity.finish();
                        } else {
                            ToastUtil.showToast(getView().getActivity(), objectApiResponse.getMessage());
                        }
                    }
                });
    }

}
