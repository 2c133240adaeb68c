/*
 * Links one upload row's view, image path, description field and delete id.
 */
package com.vellevia.ui.activity.xianshang;

import android.view.View;
import android.widget.EditText;

public class UploadBean {

	public View item;
	public String path;
	public EditText editText;
	public Integer deleteId;
}
