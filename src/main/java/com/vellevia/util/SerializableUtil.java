/*
 * Stores objects in app-private files through Java serialization and reads them back. Bitmaps are
 * compressed to PNG bytes and saved as a serialized byte array, then decoded from those bytes on
 * load. Failures are swallowed: a failed read returns null.
 */
package com.vellevia.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SerializableUtil {


    public static <T> void SerializableToLocal(String fileName,Context context,T data){
        ObjectOutputStream objectOutputStream=null;
        try {
            // MODE_PRIVATE replaces any existing file of that name. The data must be serializable,
            // or writeObject throws and the failure is silently ignored.
            objectOutputStream=new ObjectOutputStream(context.openFileOutput(fileName,Context.MODE_PRIVATE));
            objectOutputStream.writeObject(data);
            objectOutputStream.close();
        } catch (Exception e) {
        } finally {
            // Closes the stream when writing failed before the close above.
            if (objectOutputStream != null) {
                try { objectOutputStream.close(); } catch (Exception e) { }
            }
        }
    }

    public static <T> T  SerializableFromLocal(String fileName,Context context,Class<T> clazz) {
        ObjectInputStream objectInputStream = null;
        Object data = null;
        try {
            objectInputStream = new ObjectInputStream(context.openFileInput(fileName));
            data = objectInputStream.readObject();
        } catch (Exception e) {
        } finally {
            if (objectInputStream != null) {
                try { objectInputStream.close(); } catch (Exception e) { }
            }
        }
        // The clazz argument only fixes T, and the cast is unchecked. A file holding another type
        // fails where the caller uses the result, not here.
        return (T)data;
    }

    public static void  SerializableBimmapToLocal(String fileName,Context context, Bitmap bitmap){
        ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 0 does not reduce the image.
        bitmap.compress(Bitmap.CompressFormat.PNG,0,byteArrayOutputStream);
        byte[] bitmapBytes=byteArrayOutputStream.toByteArray();
        SerializableToLocal(fileName,context,bitmapBytes);
    }

    public static Bitmap SerializableBimmapFromLocal(Context context,String fileName){
        byte[] mBytes= SerializableFromLocal(fileName,context,byte[].class);
        Bitmap bitmap=null;
        // A missing or unreadable file gives null bytes, and then null is returned.
        if(mBytes!=null){
            bitmap= BitmapFactory.decodeByteArray(mBytes,0,mBytes.length);
        }
        return bitmap;
    }
}
