package com.vellevia.mazi.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseFragmentView;

/**
 * Declares nothing beyond IBaseFragmentView; the screen needs only the base view calls.
 */
public interface CodeCharacterView extends IBaseFragmentView {
}
