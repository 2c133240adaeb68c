// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/** A file sent in a message; on this machine the file stays where the sender put it. */
public class FileAttachment implements MsgAttachment {
    private final String path;

    public FileAttachment(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return new File(path).getName();
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("path", path).put("name", getFileName()).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
