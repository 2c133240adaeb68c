/*
 * Contract for a search screen's title bar: it handles the back click and returns a TextWatcher
 * and an editor-action listener, each given the SearchRequest they work on.
 */
package com.vellevia.module.find.inter;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.vellevia.databinding.ActivitySearchBinding;
import com.vellevia.module.find.bean.net.request.SearchRequest;

public interface OnFindSearchTitle {
    void onBackClick(View view);

    TextWatcher getTextWatcher(Context context, SearchRequest request);

    TextView.OnEditorActionListener getOnEditorActionListener(Context context, ActivitySearchBinding binding, SearchRequest request);
}
