/*
 * Hosts the file-manager screen, whose mode comes from the "type" extra: importing or exporting a
 * chapter or a book, or picking a file for submission. getExtras stores four string extras.
 * doAction then adapts the toolbar and buttons to the mode and hands the binding and the extras to
 * FileMangerPersenter. showLoading and hideLoading are the view callbacks that go with that
 * presenter.
 */
package com.vellevia.mazi.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityFileMangerBinding;
import com.vellevia.mazi.persenter.FileMangerPersenter;
import com.vellevia.mazi.view.FileMangerView;

public class FileMangerActivity extends BaseActivity implements FileMangerView
{
    /**
     * Created lazily by getPresenter. doAction reads this field directly, so getPresenter must
     * have run before doAction, or the init call throws a NullPointerException.
     */
    protected FileMangerPersenter mPresrenter;
    private ActivityFileMangerBinding mBinding;
    /**
     * The default "0" is overwritten in getExtras. Bundle.getString returns null for a missing
     * key, so without a "type" extra the field becomes null, not "0".
     */
    private String type="0";
    private String book_uuid;
    private String Chapter_uuid;
    private String path;
    @Override
    protected void getExtras(Bundle extras)
    {
        super.getExtras(extras);
        // Keys are case-sensitive: this screen reads "book_uuid", while the other screens here
        // read "Book_uuid".
        book_uuid = extras.getString("book_uuid");
        type = extras.getString("type");
        Chapter_uuid = extras.getString("Chapter_uuid");
        path = extras.getString("path");
    }
    @Override
    public BasePresenter getPresenter()
    {
        if (mPresrenter == null)
        {
            mPresrenter = new FileMangerPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID()
    {
        return R.layout.activity_file_manger;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }
    @Override
    protected void doAction() {
        // Only types "0" and "3", the two export modes, keep tvView and tvDaochu visible. For
        // example, type "1" or a null type hides both.
        if (!TextUtils.equals(type,"0")&&!TextUtils.equals(type,"3"))
        {
            mBinding.tvView.setVisibility(View.GONE);
            mBinding.tvDaochu.setVisibility(View.GONE);
        }
        // Each branch sets the toolbar title. The import and file-pick modes also hide
        // toolbarText, and "9" and "10" also hide imArtcile, so its dialog cannot be opened in
        // those modes. Any other value, such as "2" or null, leaves the layout's own title in
        // place.
        if (TextUtils.equals(type,"0"))
        {
            mBinding.toolbarTitle.setText("导出章节");
        }else
            if (TextUtils.equals(type,"1"))
            {
                mBinding.toolbarTitle.setText("导入章节");
                mBinding.toolbarText.setVisibility(View.GONE);
            }
        else  if (TextUtils.equals(type,"3"))
        {
            mBinding.toolbarTitle.setText("导出书籍");
        }else
            if (TextUtils.equals(type,"4"))
            {
                mBinding.toolbarTitle.setText("导入书籍");
                mBinding.toolbarText.setVisibility(View.GONE);
            }
        else  if (TextUtils.equals(type,"9"))
        {
            mBinding.toolbarTitle.setText("投稿选文件");
            mBinding.toolbarText.setVisibility(View.GONE);
            mBinding.imArtcile.setVisibility(View.GONE);
        }else
        if (TextUtils.equals(type,"10"))
        {
            mBinding.toolbarTitle.setText("投稿选文件");
            mBinding.toolbarText.setVisibility(View.GONE);
            mBinding.imArtcile.setVisibility(View.GONE);
        }

        // Runs after the visibility changes and passes the raw type and the three ids; any of them
        // is null when its extra was absent.
        mPresrenter.init(this,mBinding,type,Chapter_uuid,book_uuid,path);
        mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.imArtcile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               UpDataTitleDialog();
            }
        });
    }

    /**
     * Shows a popup from view_fileti_popup that can be dismissed. The content view is set on the
     * window after show(), and the confirm button is found in that window, so findViewById must
     * come after setContentView. Only iv_confirm is wired; a touch outside the popup also closes
     * it.
     */
    private void UpDataTitleDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_fileti_popup);
        View.OnClickListener onClickListener= new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                switch (v.getId())
                {
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.iv_confirm).setOnClickListener(onClickListener);
    }
    @Override
    public void showLoading()
    {
        // Uses the inherited loadingDialog with one fixed message for every mode.
        loadingDialog.show("正在导入请稍后");
    }

    @Override
    public void hideLoading()
    {
        loadingDialog.dismiss();
    }

}
