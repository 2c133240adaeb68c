// Stand-in for the old EaseMob chat SDK (com.easemob), whose chat server can't be had: accounts and
// the logged-in user are kept in this process.
package com.easemob.chat;

import android.os.Parcelable;

/** A file in a message: where it lies on the chat server and where it goes on this device. */
public abstract class FileMessageBody extends MessageBody implements Parcelable {
    protected String fileName;
    protected String localUrl;
    protected String remoteUrl;
    protected String secret;

    public String getFileName() {
        return fileName;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getSecret() {
        return secret;
    }
}
