/*
 * Contract for a source that returns a list of any element type.
 */
package com.vellevia.ui.activity.xianshang;

import java.util.List;

public interface AbstructProvider {

	public List<?> getList();

}
