package com.vellevia.ui.activity;

import android.view.View;
import android.widget.TextView;

import java.util.Map;

/**
 * Data holder for one outdoor item; the Integer fields may be null.
 */
public class OutDoor {
	// 基本信息
	public Integer viewid; // view id
	public View childView; // outdoor item
	public Integer deleteid; // 删除的id
	public Map<TextView, TextView> childViewMap; // 标签map
}
