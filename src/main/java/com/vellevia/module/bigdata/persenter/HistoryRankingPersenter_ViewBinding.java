/*
 * Generated ButterKnife binding that finds the head image, book avatar and top layout in the given
 * source view and stores them in the presenter's fields. unbind clears those fields and the target
 * reference, so a second unbind throws.
 */
package com.vellevia.module.bigdata.persenter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class HistoryRankingPersenter_ViewBinding<T extends HistoryRankingPersenter> implements Unbinder {
    protected T target;

    public HistoryRankingPersenter_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the source or the view is of
        // another type, and names the quoted field in its message.
        target.im_head = finder.findRequiredViewAsType(source, R.id.im_head, "field 'im_head'", ImageView.class);
        target.imBookAvatar = finder.findRequiredViewAsType(source, R.id.im_book_avatar, "field 'imBookAvatar'", ImageView.class);
        target.llTop = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.im_head = null;
        target.imBookAvatar = null;
        target.llTop = null;
        this.target = null;
    }
}
