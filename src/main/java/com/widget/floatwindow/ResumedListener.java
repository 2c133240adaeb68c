package com.widget.floatwindow;

/**
 * listener for Activity's resumed 
 *
 */
interface ResumedListener {
	
	/**
	 * Takes no arguments, so the resumed Activity is not passed in.
	 */
	void onResumed();

}
