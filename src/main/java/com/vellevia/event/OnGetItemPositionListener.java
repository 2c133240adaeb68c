/*
 * Callback that supplies an item position when asked for it.
 */
package com.vellevia.event;

public interface OnGetItemPositionListener {
	
	int getItemPosition();

}
