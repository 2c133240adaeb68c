/*
 * Integer codes stored under the "type" key of custom attachments.
 */
package com.prirara.entertainment.module;

public interface CustomAttachmentType {
    /**
     * 点赞
     */
    int like = 6;

    /**
     * 打赏
     */
    int gift = 2;



}
