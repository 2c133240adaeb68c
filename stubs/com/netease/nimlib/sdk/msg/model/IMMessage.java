// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

/**
 * Declares only a subset of the SDK's IMMessage; there is no getUuid, getTime or getStatus here.
 */
public interface IMMessage extends Serializable {
    MsgAttachment getAttachment();

    String getContent();

    void setContent(String content);

    Map<String, Object> getRemoteExtension();

    void setRemoteExtension(Map<String, Object> extension);

    void setClientAntiSpam(boolean antiSpam);

    void setConfig(CustomMessageConfig config);

    void setFromAccount(String account);

    void setStatus(MsgStatusEnum status);

    String getFromAccount();

    String getSessionId();

    SessionTypeEnum getSessionType();

    MsgTypeEnum getMsgType();
}
