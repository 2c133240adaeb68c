/*
 * Single-method callback that receives the View which triggered a search.
 */
package com.vellevia.module.find.inter;

import android.view.View;

public interface OnFindSearch {
    void onFindSearch(View v);
}
