/*
 * Receives a dragged view's left coordinate during and after a drag.
 */
package com.vellevia.ui.activity;

interface MyCallBack {

	void getPosition(int length );
	void getPosition2(int length );//触摸抬起或取消时，回传视图的left坐标
	
	
	
	
	
}
