/*
 * Passes item clicks on a book from a MultiplePagerAdapter to a CodeCharacterPersenter by calling
 * its BookItemClick method with the same book. The constructor is private, so instances come only
 * from the static factory methods, each of which wraps the given presenter.
 */
package com.vellevia.mazi.persenter;

import com.vellevia.mazi.adapter.MultiplePagerAdapter;
import com.vellevia.mazi.table.BookListBean;

final class CodeCharacterPersenterBookItemClick implements MultiplePagerAdapter.BookItemClickListener {
    private final CodeCharacterPersenter persenter;

    private CodeCharacterPersenterBookItemClick(CodeCharacterPersenter codeCharacterPersenter) {
        this.persenter = codeCharacterPersenter;
    }

    private static MultiplePagerAdapter.BookItemClickListener get$Lambda(CodeCharacterPersenter codeCharacterPersenter) {
        return new CodeCharacterPersenterBookItemClick(codeCharacterPersenter);
    }

    /**
     * Builds a listener that forwards every book item click to the given presenter.
     */
    public static MultiplePagerAdapter.BookItemClickListener lambdaFactory$(CodeCharacterPersenter codeCharacterPersenter) {
        return new CodeCharacterPersenterBookItemClick(codeCharacterPersenter);
    }

    /**
     * Passes the clicked book on unchanged.
     */
    @Override // com.vellevia.mazi.adapter.MultiplePagerAdapter.BookItemClickListener
    public void BookItemClick(BookListBean bookListBean) {
        this.persenter.BookItemClick(bookListBean);
    }
}
