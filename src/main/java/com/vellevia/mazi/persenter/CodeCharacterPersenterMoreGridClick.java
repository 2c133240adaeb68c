/*
 * Passes "more" clicks from the grid adapter, CodeCharacterGridAdapter, to a
 * CodeCharacterPersenter by calling its MoreGridClick method with the same book. The constructor
 * is private, so instances come only from the static factory methods, each of which wraps the
 * given presenter.
 */
package com.vellevia.mazi.persenter;

import com.vellevia.mazi.adapter.CodeCharacterGridAdapter;
import com.vellevia.mazi.table.BookListBean;

final class CodeCharacterPersenterMoreGridClick implements CodeCharacterGridAdapter.OnMoreGridClickListener {
    private final CodeCharacterPersenter persenter;

    private CodeCharacterPersenterMoreGridClick(CodeCharacterPersenter codeCharacterPersenter) {
        this.persenter = codeCharacterPersenter;
    }

    private static CodeCharacterGridAdapter.OnMoreGridClickListener get$Lambda(CodeCharacterPersenter codeCharacterPersenter) {
        return new CodeCharacterPersenterMoreGridClick(codeCharacterPersenter);
    }

    /**
     * Builds a listener that forwards every grid "more" click to the given presenter.
     */
    public static CodeCharacterGridAdapter.OnMoreGridClickListener lambdaFactory$(CodeCharacterPersenter codeCharacterPersenter) {
        return new CodeCharacterPersenterMoreGridClick(codeCharacterPersenter);
    }

    /**
     * Passes the clicked book on unchanged.
     */
    @Override // com.vellevia.mazi.adapter.CodeCharacterGridAdapter.OnMoreGridClickListener
    public void MoreGridClick(BookListBean bookListBean) {
        this.persenter.MoreGridClick(bookListBean);
    }
}
