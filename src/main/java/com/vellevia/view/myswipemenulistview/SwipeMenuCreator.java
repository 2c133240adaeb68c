/*
 * Single-method callback that receives a SwipeMenu from its caller.
 */
package com.vellevia.view.myswipemenulistview;

public interface SwipeMenuCreator {

	public void create(SwipeMenu menu);
}
