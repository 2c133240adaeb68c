// Stand-in for the old EaseMob chat SDK (com.easemob), whose chat server can't be had: accounts,
// the logged-in user and the messages sent are kept in this process.
package com.easemob.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/** A file of any kind in a message. */
public class NormalFileMessageBody extends FileMessageBody {
    public static final Parcelable.Creator<NormalFileMessageBody> CREATOR = new Parcelable.Creator<NormalFileMessageBody>() {
        @Override
        public NormalFileMessageBody createFromParcel(Parcel in) {
            NormalFileMessageBody body = new NormalFileMessageBody(new File(in.readString()));
            body.fileName = in.readString();
            body.remoteUrl = in.readString();
            body.secret = in.readString();
            return body;
        }

        @Override
        public NormalFileMessageBody[] newArray(int size) {
            return new NormalFileMessageBody[size];
        }
    };

    public NormalFileMessageBody(File file) {
        localUrl = file.getAbsolutePath();
        fileName = file.getName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(localUrl);
        out.writeString(fileName);
        out.writeString(remoteUrl);
        out.writeString(secret);
    }
}
