/*
 * Passes "more" clicks from a CodeCharacterAdapter to a CodeCharacterPersenter by calling its
 * MoreClick method with the same book. The constructor is private, so instances come only from the
 * static factory methods, each of which wraps the given presenter.
 */
package com.vellevia.mazi.persenter;

import com.vellevia.mazi.adapter.CodeCharacterAdapter;
import com.vellevia.mazi.table.BookListBean;

final class CodeCharacterPersenterMoreClick implements CodeCharacterAdapter.OnMoreClickListener {
    private final CodeCharacterPersenter persenter;

    private CodeCharacterPersenterMoreClick(CodeCharacterPersenter codeCharacterPersenter) {
        this.persenter = codeCharacterPersenter;
    }

    private static CodeCharacterAdapter.OnMoreClickListener get$Lambda(CodeCharacterPersenter codeCharacterPersenter) {
        return new CodeCharacterPersenterMoreClick(codeCharacterPersenter);
    }

    /**
     * Builds a listener that forwards every "more" click to the given presenter.
     */
    public static CodeCharacterAdapter.OnMoreClickListener lambdaFactory$(CodeCharacterPersenter codeCharacterPersenter) {
        return new CodeCharacterPersenterMoreClick(codeCharacterPersenter);
    }

    /**
     * Passes the clicked book on unchanged.
     */
    @Override // com.vellevia.mazi.adapter.CodeCharacterAdapter.OnMoreClickListener
    public void MoreClick(BookListBean bookListBean) {
        this.persenter.MoreClick(bookListBean);
    }
}
