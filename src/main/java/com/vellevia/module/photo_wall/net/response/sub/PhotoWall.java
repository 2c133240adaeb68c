/*
 * Represents one photo-wall image as the server sends it: image id, full and thumbnail URLs,
 * string dimensions, praise count and a praise state. Each setter notifies data binding after its
 * write. The Parcel constructor and writeToParcel carry all seven fields, so an instance can
 * travel in an Intent or Bundle, and compareTo sorts by image id as text.
 */
package com.vellevia.module.photo_wall.net.response.sub;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class PhotoWall extends BaseResponse implements Parcelable, Comparable<PhotoWall> {
    /**
     * Rebuilds each instance through the Parcel constructor; newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<PhotoWall> CREATOR = new Creator<PhotoWall>() {
        @Override
        public PhotoWall createFromParcel(Parcel in) {
            return new PhotoWall(in);
        }

        @Override
        public PhotoWall[] newArray(int size) {
            return new PhotoWall[size];
        }
    };

    public String imageid; // 图片id
    public String imgUrl;

    public String imgwidth;

    public String imgheight;

    public String praiseNumber;

    public String smallmap;
    /**
     * Kept as an int; the shown code places no limit on its values.
     */
    public int isPraise;

    public PhotoWall() {
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them, the six strings first and
     * the int last; reordering either side shifts every later field.
     */
    protected PhotoWall(Parcel in) {
        imageid = in.readString();
        imgUrl = in.readString();
        imgwidth = in.readString();
        imgheight = in.readString();
        praiseNumber = in.readString();
        smallmap = in.readString();
        isPraise = in.readInt();

    }

    @Bindable
    public String getImageid() {
        return imageid;
    }

    public void setImageid(String imageid) {
        this.imageid = imageid;
        notifyPropertyChanged(148);
    }

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(153);
    }

    @Bindable
    public String getImgwidth() {
        return imgwidth;
    }

    public void setImgwidth(String imgwidth) {
        this.imgwidth = imgwidth;
        notifyPropertyChanged(160);
    }

    @Bindable
    public String getImgheight() {
        return imgheight;
    }

    public void setImgheight(String imgheight) {
        this.imgheight = imgheight;
        notifyPropertyChanged(156);
    }

    @Bindable
    public String getPraiseNumber() {
        return praiseNumber;
    }

    public void setPraiseNumber(String praiseNumber) {
        this.praiseNumber = praiseNumber;
        notifyPropertyChanged(284);
    }

    @Bindable
    public String getSmallmap() {
        return smallmap;
    }

    public void setSmallmap(String smallmap) {
        this.smallmap = smallmap;
        notifyPropertyChanged(360);
    }

    @Bindable
    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
        notifyPropertyChanged(172);
    }

    @Override
    public String toString() {
        return "PhotoWall{" +
                "imageid='" + imageid + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", imgwidth='" + imgwidth + '\'' +
                ", imgheight='" + imgheight + '\'' +
                ", praiseNumber='" + praiseNumber + '\'' +
                ", smallmap='" + smallmap + '\'' +
                ", isPraise=" + isPraise +
                "} " + super.toString();
    }

    @Override
    public int compareTo(PhotoWall that) {
        // Compares imageid as strings, not numbers, and clamps the result to -1, 0 or 1. Ids "10"
        // and "9" give -1 because '1' sorts before '9'. A null imageid on either side throws
        // NullPointerException.
        return this.imageid.compareTo(that.imageid) < 0 ? -1 : this.imageid.compareTo(that.imageid) > 0 ? 1 : 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and an int are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageid);
        dest.writeString(imgUrl);
        dest.writeString(imgwidth);
        dest.writeString(imgheight);
        dest.writeString(praiseNumber);
        dest.writeString(smallmap);
        dest.writeInt(isPraise);
    }
}
