/*
 * Callback for a tab item click with its CenterTabBean.
 */
package com.vellevia.event;

import android.view.View;

public interface OnTabCenterItemClickListener {

	void onTabCenterItemClick(View itemView, CenterTabBean centerTabBean);

}
