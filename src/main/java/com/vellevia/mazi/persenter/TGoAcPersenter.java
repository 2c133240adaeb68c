/*
 * Drives a submission form: init wires click handlers onto the bound views, and those handlers
 * fill one shared TgBean that the toolbar's right button finally sends to
 * TGContentPreviewActivity. The folder path joined with the file name currently shown in tvDocname
 * gives the document path for preview, rename and platform selection, so a rename carries into
 * later clicks. Emails from a dialog collect in mdatas and are pushed into EmilAdapter. The
 * picker, initBodyType and the submit button each set different TgBean fields, and init must run
 * first because it creates body and stores the binding and activity.
 */
package com.vellevia.mazi.persenter;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityTougaoBinding;
import com.vellevia.mazi.activity.TGContentPreviewActivity;
import com.vellevia.mazi.activity.TGPreviewActivity;
import com.vellevia.mazi.activity.TGoActvity;
import com.vellevia.mazi.activity.TGoPlatformActvity;
import com.vellevia.mazi.adapter.EmilAdapter;
import com.vellevia.mazi.model.RefersiteBean;
import com.vellevia.mazi.model.TgBean;
import com.vellevia.mazi.view.TGoAcView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.widget.ProjectToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TGoAcPersenter extends BasePresenter<TGoAcView> implements EmilAdapter.DelClickListener {
    ActivityTougaoBinding mBinding;
    TGoActvity activity;
    EmilAdapter adapter;
    /**
     * Email list shared with the adapter; it is created lazily by the email dialog on the first
     * valid entry.
     */
    List<String> mdatas;
    /**
     * Submission payload, recreated by each init call and filled in pieces: sign by the picker,
     * sites and types by initBodyType, text fields and addresses on submit.
     */
    TgBean body ;
    public TGoAcPersenter(TGoAcView view) {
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

    public void init(TGoActvity actvity, ActivityTougaoBinding mBinding,String path,String name) {
        this.activity = actvity;
        this.mBinding = mBinding;
        body = new TgBean();
        mBinding.tvDocname.setText(name);
        mBinding.tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Built at click time from the shown name, so after a rename the preview opens the
                // renamed file.
                bundle.putString("path",path+"/"+mBinding.tvDocname.getText().toString());
                IntentUtil.gotoActivity(actvity, TGPreviewActivity.class, bundle);
            }
        });

        mBinding.tvRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newFileDialog(path,mBinding.tvDocname.getText().toString());
            }
        });
        //list目标刊物
        mBinding.llTougaowz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("path",path+"/"+mBinding.tvDocname.getText().toString());
                // Both this launch and the submit launch use request code 10000.
                IntentUtil.gotoActivityForResult(activity, TGoPlatformActvity.class,10000, bundle);

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);  //设置下拉刷新Progress的样式
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);  //设置加载更多Progress的样式
        mBinding.recyclerList.setPullRefreshEnabled(false);
        mBinding.recyclerList.setNestedScrollingEnabled(false);
        adapter = new EmilAdapter(activity, mdatas);
        // Removal requests from list rows come back to Delete, which edits mdatas and refreshes
        // the adapter.
        adapter.setDelClickListener(this::Delete);
        mBinding.recyclerList.setAdapter(adapter);

        mBinding.llEmil.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                newEmilDialog();
            }
        });

        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in order, book name, pen name, email, other contact, and only
                // the first empty one is reported; whitespace-only input counts as empty.
                if (TextUtils.isEmpty(mBinding.etBookName.getText().toString().trim())){
                    ToastUtil.showToast(activity, "请输入书名");
                } else if (TextUtils.isEmpty(mBinding.etPengname.getText().toString().trim())) {
                    ToastUtil.showToast(activity, "请输入笔名");
                } else if (TextUtils.isEmpty(mBinding.etEmil.getText().toString().trim())) {
                    ToastUtil.showToast(activity, "请输入您的邮箱");
                } else if (TextUtils.isEmpty(mBinding.etCall.getText().toString().trim())) {
                    ToastUtil.showToast(activity, "请输入其他联系方式");
                }else {
                    // The checks used trimmed text, but the untrimmed text is what gets stored.
                    body.setSubject(mBinding.etBookName.getText().toString());
                    body.setPen_name(mBinding.etPengname.getText().toString());
                    body.setPer_info(mBinding.etCall.getText().toString());
                    body.setPer_mail(mBinding.etEmil.getText().toString());

                    // Because body is reused, an empty list leaves any addresses set by an earlier
                    // submit in place.
                    if (adapter.getDatas() != null && adapter.getDatas().size() != 0) {
                        body.setAddresses(adapter.getDatas());
                    }

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("body",body);
                    // Path and name travel separately here, unlike the preview and platform
                    // launches, which pass them joined.
                    bundle.putString("path",path);
                    bundle.putString("name",mBinding.tvDocname.getText().toString());
                    IntentUtil.gotoActivityForResult(activity, TGContentPreviewActivity.class,10000,bundle);
                }



            }
        });
        mBinding.llQianyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is built by initRelationshipOptions at the end of init.
                if (Options != null){
                    Options.show();
                }

            }
        });
        initRelationshipOptions();
    }

    private OptionsPickerView Options;
    /**
     * 初始化条件选择器
     */
    private void initRelationshipOptions() {
        // The picker shows these four labels in this order, and selection index maps straight into
        // the list.
        final List<String> options1Items = new ArrayList<>();
        options1Items.add("分成");
        options1Items.add("保底分成");
        options1Items.add("买断");
        options1Items.add("保底买断");

        //条件选择器
        Options = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mBinding.tvQianyue.setText(options1Items.get(options1));
                // The label text itself, not its index, is stored as the sign value.
                body.setSign(options1Items.get(options1));
            }
        }).setTitleText("请选择签约方式")
                .build();
        Options.setPicker(options1Items);
        // Preselects the first label when the picker opens; body's sign stays unset until the user
        // confirms a choice.
        Options.setSelectOptions(0);
    }

    /**
     * Shows a rename dialog for the file named name inside path, keeping the current extension
     * family.
     */
    private void newFileDialog(String path,String name) {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.view_file_rename);
        final EditText etName = window.findViewById(R.id.et_name);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The iv_confirm button only closes the dialog; the rename runs under
                    // iv_cancel.
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel:
                        // This check uses raw text, so input of only spaces passes here, then
                        // fails the trimmed check below and the dialog closes with no rename.
                        if (TextUtils.isEmpty(etName.getText().toString())) {
                            ToastUtil.showToast(activity, "名字不能为空");
                        } else {
                            if (!TextUtils.isEmpty(etName.getText().toString().trim())) {
                                // Any name not ending in ".docx" gets ".doc"; for path "/d", name
                                // "a.doc" and input " b ", the target becomes "/d/b.doc".
                                if (name.endsWith(".docx")) {
                                    boolean flag = renameFile(path+"/"+name, path + "/" + etName.getText().toString().trim() + ".docx");
                                    if (flag){
                                        mBinding.tvDocname.setText(etName.getText().toString().trim() + ".docx");
                                    }else {
                                        // Shown whenever renameFile returns false, including when
                                        // the target already exists, in which case renameFile has
                                        // already shown its own message.
                                        ToastUtil.showToast(activity, "文件名称不能含有特殊符号");
                                    }

                                } else {
                                    boolean flag = renameFile(path+"/"+name, path + "/" + etName.getText().toString().trim() + ".doc");
                                    if (flag){
                                        mBinding.tvDocname.setText(etName.getText().toString().trim() + ".doc");
                                    }else {
                                        ToastUtil.showToast(activity, "文件名称不能含有特殊符号");
                                    }
                                }
                            }
                            dialog.dismiss();
                        }
                        break;
                }
            }
        };
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((TextView) window.findViewById(R.id.tv_name)).setText(s.toString().length() + "/20");
            }
        });
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }

    /**
     * Shows an email entry dialog and appends each valid address to mdatas.
     */
    private void newEmilDialog() {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.view_emil);
        final EditText etName = window.findViewById(R.id.et_name);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel:
                        if (TextUtils.isEmpty(etName.getText().toString())) {
                            ToastUtil.showToast(activity, "名字不能为空");
                        } else {
                            // The untrimmed text is validated, so a trailing space fails the
                            // pattern and the dialog stays open.
                            if (!checkEmail(etName.getText().toString()))  {
                                ToastUtil.showToast(activity, "请输入正确的邮箱地址");
                            }else {
                                if (!TextUtils.isEmpty(etName.getText().toString().trim())) {
                                    if (mdatas == null) {
                                        mdatas = new ArrayList<>();
                                    }
                                    // Duplicates are not filtered; the same address can be added
                                    // twice.
                                    mdatas.add(etName.getText().toString().trim());
                                    adapter.setDatas(mdatas);
                                }
                                // The dialog closes only after a valid address; invalid input
                                // leaves it open for correction.
                                dialog.dismiss();
                            }

                        }
                        break;
                }
            }
        };
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((TextView) window.findViewById(R.id.tv_name)).setText(s.toString().length() + "/30");
            }
        });
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }
    /**
     * Returns true only when the whole string matches the pattern; any exception during matching
     * yields false.
     */
    public boolean checkEmail(String email) {
        boolean flag = false;
        try {
            // 这个 check是邮箱的正则表达式规则，注意结尾不要有空格，不然不会验证成功
            String check = "^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern regex = Pattern.compile(check);
            Matcher matcher = regex.matcher(email);
            flag = matcher.matches();
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }
    /**
     * Returns true only when both paths are non-empty, nothing exists at newPath, and
     * File.renameTo succeeds.
     */
    private boolean renameFile(String oldPath, String newPath) {
        boolean result = false;
        if (!TextUtils.isEmpty(oldPath) && !TextUtils.isEmpty(newPath)) {
            File dir = new File(newPath);
            // Only the target is checked; a missing source shows up as a false result from
            // renameTo.
            if (!dir.exists()) {
                File oldFile = new File(oldPath);
                File newFile = new File(newPath);
                result = oldFile.renameTo(newFile);
            } else {
                ToastUtil.showToast(activity, "文件夹已存在，请换个名字");
            }
        }
        return result;
    }

    @Override
    public void Delete(String bean) {
        // Removes only the first element equal to bean, so one of two duplicate addresses remains.
        mdatas.remove(bean);
        adapter.setDatas(mdatas);
    }

    /**
     * Records the selected sites as integer ids plus the two type strings in body and shows the
     * selection count; two selected items display "已选2个".
     */
    public void initBodyType(List<RefersiteBean.RefersBean.ListBeanX.ListBean> mdatasSelect, String type, String type2) {
        List<Integer> refer_sites = new ArrayList<>();
        for (int i = 0;i<mdatasSelect.size();i++){
            refer_sites.add(Integer.valueOf(mdatasSelect.get(i).getId()));
        }
        mBinding.tvPl.setText("已选"+mdatasSelect.size()+"个");
        body.setRefer_sites(refer_sites);
        body.setType(type);
        body.setType2(type2);
    }
}
