/*
 * Passes clicks on a book from a MultiplePagerAdapter to a CodeCharacterPersenter by calling its
 * BookClick method with the same book. The constructor is private, so instances come only from the
 * static factory methods, each of which wraps the given presenter.
 */
package com.vellevia.mazi.persenter;

import com.vellevia.mazi.adapter.MultiplePagerAdapter;
import com.vellevia.mazi.table.BookListBean;

final class CodeCharacterPersenterBookClick implements MultiplePagerAdapter.BookClickListener {
    private final CodeCharacterPersenter persenter;

    private CodeCharacterPersenterBookClick(CodeCharacterPersenter codeCharacterPersenter) {
        this.persenter = codeCharacterPersenter;
    }

    private static MultiplePagerAdapter.BookClickListener get$Lambda(CodeCharacterPersenter codeCharacterPersenter) {
        return new CodeCharacterPersenterBookClick(codeCharacterPersenter);
    }

    /**
     * Builds a listener that forwards every book click to the given presenter.
     */
    public static MultiplePagerAdapter.BookClickListener lambdaFactory$(CodeCharacterPersenter codeCharacterPersenter) {
        return new CodeCharacterPersenterBookClick(codeCharacterPersenter);
    }

    /**
     * Passes the clicked book on unchanged.
     */
    @Override // com.vellevia.mazi.adapter.MultiplePagerAdapter.BookClickListener
    public void BookClick(BookListBean bookListBean) {
        this.persenter.BookClick(bookListBean);
    }
}
