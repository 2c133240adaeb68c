/*
 * Public callback contract with two no-argument outcomes, one for success and one for failure.
 */
package com.widget.floatwindow;

public interface PermissionListener {
	
	void onSuccess();

	void onFail();
}
