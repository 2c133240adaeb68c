/*
 * Passes "more" clicks from a CodeCharacterShuQiAdapter to a CodeCharacterPersenter by calling its
 * onMoreShuqi method with the same book. The constructor is private, so instances come only from
 * the static factory methods, each of which wraps the given presenter.
 */
package com.vellevia.mazi.persenter;

import com.vellevia.mazi.adapter.CodeCharacterShuQiAdapter;
import com.vellevia.mazi.table.BookListBean;

final class CodeCharacterPersenterMoreShuqiClick implements CodeCharacterShuQiAdapter.onMoreShuqiClickListener {
    private final CodeCharacterPersenter persenter;

    private CodeCharacterPersenterMoreShuqiClick(CodeCharacterPersenter codeCharacterPersenter) {
        this.persenter = codeCharacterPersenter;
    }

    private static CodeCharacterShuQiAdapter.onMoreShuqiClickListener get$Lambda(CodeCharacterPersenter codeCharacterPersenter) {
        return new CodeCharacterPersenterMoreShuqiClick(codeCharacterPersenter);
    }

    /**
     * Builds a listener that forwards every such "more" click to the given presenter.
     */
    public static CodeCharacterShuQiAdapter.onMoreShuqiClickListener lambdaFactory$(CodeCharacterPersenter codeCharacterPersenter) {
        return new CodeCharacterPersenterMoreShuqiClick(codeCharacterPersenter);
    }

    /**
     * Passes the clicked book on unchanged.
     */
    @Override // com.vellevia.mazi.adapter.CodeCharacterShuQiAdapter.onMoreShuqiClickListener
    public void onMoreShuqi(BookListBean bookListBean) {
        this.persenter.onMoreShuqi(bookListBean);
    }
}
