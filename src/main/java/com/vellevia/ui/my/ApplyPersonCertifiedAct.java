/*
 * Lets the user edit the personal certification details carried by the incoming Authentication and
 * checks the three fields on submit. When a field has changed, it posts the updated object on the
 * default EventBus, and ApplyCertifiedAct closes when that event arrives; the form then finishes.
 */
package com.vellevia.ui.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.request.Authentication;
import com.vellevia.util.ToastUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import de.greenrobot.event.EventBus;

/**
 * 个人认证
 * 
 */
public class ApplyPersonCertifiedAct extends BaseActivity {

	@ViewInject(R.id.et_name) private EditText etName;
	@ViewInject(R.id.et_header) private EditText etHeader;
	@ViewInject(R.id.et_idnumber) private EditText etIdnumber;

	private Authentication authentication;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_apply_person_certified;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
	}

	@Override
	protected void initData() {
		// The intent must carry a Serializable Authentication under "authentication"; if the
		// extras Bundle is absent, this line throws before any field is filled.
		authentication = (Authentication) getIntent().getExtras().getSerializable("authentication");
		etName.setText(authentication.name);
		etHeader.setText(authentication.header);
		etIdnumber.setText(authentication.idnumber);
	}

	@OnClick(R.id.btn_commit)
	public void onClick(View view) {
		closeHideSoftInput();
		String name = etName.getText().toString();
		String header = etHeader.getText().toString();
		String idnumber = etIdnumber.getText().toString();
		// Checks run in order and only the first failure is shown: name and header each need at
		// least two characters, and the ID number must be exactly 15 or 18 characters long, so a
		// 17-character entry is rejected.
		if (TextUtils.isEmpty(name)) {
			ToastUtil.showShort(context, "请输入真实姓名");
		} else if (name.length() < 2) {
			ToastUtil.showShort(context, "真实姓名长度小于2");
		} else if (TextUtils.isEmpty(header)) {
			ToastUtil.showShort(context, "请输入认证身份");
		} else if (header.length() < 2) {
			ToastUtil.showShort(context, "认证身份长度小于2");
		} else if (TextUtils.isEmpty(idnumber)) {
			ToastUtil.showShort(context, "请输入身份证号");
		} else if (idnumber.length() != 15 && idnumber.length() != 18) {
			ToastUtil.showShort(context, "身份证号长度不正确");
		} else {
			// The event is posted only if at least one field differs from the loaded values; the
			// same object is updated in place and posted, and the screen finishes in both cases.
			if (!name.equals(authentication.name) || !header.equals(authentication.header) || !idnumber.equals(authentication.idnumber)) {
				authentication.name = name;
				authentication.header = header;
				authentication.idnumber = idnumber;
				EventBus.getDefault().post(authentication);
			}
			finish();
		}
	}

}
