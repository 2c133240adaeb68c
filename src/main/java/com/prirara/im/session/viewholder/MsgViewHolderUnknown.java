/*
 * Shows messages of an unrecognised type with a fixed layout and binds no message data to it.
 */
package com.prirara.im.session.viewholder;

import com.vellevia.R;

public class MsgViewHolderUnknown extends MsgViewHolderBase {

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_unknown;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {

    }

}
