/*
 * Displays the book details carried in an IMMessage received through the extras. doAction starts
 * the attachment download through the NIM message service and copies remote-extension entries such
 * as bookName, penName and price into the form fields. Tapping preview renames the attachment's
 * file after the extension's "fileName" and opens TGPreviewActivity with the resulting path.
 * FileAttachment and SendBookFileAttachment go through the same rename steps. The message must be
 * set by getExtras before doAction runs.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityTougaoRedingBinding;
import com.vellevia.mazi.persenter.TouGaoRedingPersenter;
import com.vellevia.mazi.view.TouGaoRedingView;
import com.vellevia.util.IntentUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zalravan.attachment.SendBookFileAttachment;

import java.io.File;
import java.util.Map;

//投稿书籍阅读界面
public class TouGaoRedingActivity extends BaseActivity implements TouGaoRedingView {
    private TouGaoRedingPersenter mPresrenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null)
            mPresrenter = new TouGaoRedingPersenter(this);
        return mPresrenter;
    }

    private ActivityTougaoRedingBinding mBinding;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_tougao_reding;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    //检索到的message对象
    private IMMessage message;

    @Override
    protected void doAction() {
        mPresrenter.init(mBinding, this);
        //下载附件
        NIMClient.getService(MsgService.class).downloadAttachment(message, false);
        Map<String, Object> map = message.getRemoteExtension();
        // String concatenation turns a missing key into the visible text "null" rather than
        // throwing.
        mBinding.tvDocname.setText("" + map.get("fileName"));
        mBinding.toolbar.setToolbar_title("《" + map.get("bookName") + "》投稿");
        mBinding.etBookName.setText("" + map.get("bookName"));
        mBinding.etPenName.setText("" + map.get("penName"));
        mBinding.tvBookType.setText("" + map.get("bookClass"));
        mBinding.etGoalWordCount.setText("" + map.get("bookNumber"));
        mBinding.etSummary.setText("" + map.get("bookInfo"));
        mBinding.tvQianyue.setText("" + map.get("contractInfo"));
        mBinding.tvMoney.setText("" + map.get("price"));
        mBinding.etLishi.setText("" + map.get("performance"));
        mBinding.tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                Map<String, Object> map = message.getRemoteExtension();
                if (message.getAttachment() instanceof FileAttachment) {
                    //更改文件名和文件路径
                    fileAttachment = (FileAttachment) message.getAttachment();
                    // Strips the attachment's own file name out of its path and appends the base
                    // name of the extension's "fileName". For example, path /d/abc with file name
                    // abc and fileName x/book.txt gives /d/book.txt.
                    String newpath = fileAttachment.getPath().replace(fileAttachment.getFileName(), "") + localFileName(map.get("fileName"));
                    // If the rename fails while the original file is still present, the original
                    // path is used. If an earlier tap already renamed the file, the existing file
                    // at newpath is used.
                    if (!renameFile(fileAttachment.getPath(), newpath) && new File(fileAttachment.getPath()).exists()) {
                        newpath = fileAttachment.getPath();
                    }
                    bundle.putString("path", newpath);
                } else if (message.getAttachment() instanceof SendBookFileAttachment) {

                    attachment = (SendBookFileAttachment) message.getAttachment();


                    // As above, a failed rename with the original file still present opens the
                    // original path.
                    String newpath = attachment.getPath().replace(attachment.getFileName(), "") + localFileName(map.get("fileName"));
                    if (!renameFile(attachment.getPath(), newpath) && new File(attachment.getPath()).exists()) {
                        newpath = attachment.getPath();
                    }
                    bundle.putString("path", newpath);
                }
                // When neither attachment type matched, the bundle is empty and TGPreviewActivity
                // receives no "path" extra.
                IntentUtil.gotoActivity(getActivity(), TGPreviewActivity.class, bundle);
            }
        });
    }

    /**
     * Both fields are only written inside the preview click handler and keep the last attachment
     * seen there.
     */
    private FileAttachment fileAttachment;
    private SendBookFileAttachment attachment;

    /**
     * Keeps only the last path segment, so directory parts in the extension value are dropped. A
     * null value becomes a file named "null" through String.valueOf.
     */
    private static String localFileName(Object fileName) {
        return new File(String.valueOf(fileName)).getName();
    }

    /**
     * Returns true only when both paths are non-empty, newPath does not already exist and
     * File.renameTo succeeds, so an existing target is never overwritten.
     */
    private boolean renameFile(String oldPath, String newPath) {
        boolean flag = false;
        if (!TextUtils.isEmpty(oldPath) && !TextUtils.isEmpty(newPath)) {
            File newFile = new File(newPath);
            if (!newFile.exists()) {//不存在才能改名
                File oldFile = new File(oldPath);
                File newFile1 = new File(newPath);
                flag = oldFile.renameTo(newFile1);
            }
        }
        return flag;
    }


    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        message = (IMMessage) bundle.getSerializable("message");
    }
}
