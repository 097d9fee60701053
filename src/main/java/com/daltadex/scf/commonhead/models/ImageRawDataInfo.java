/*
 * Records the timestamp, MIME type, byte size, dimensions, and per-plane offsets and strides of
 * raw image data, and carries them through Parcels, equals and hashCode. writeToParcel and the
 * Parcel constructor handle the seven fields in the same order. The two lists go through
 * writeValue as lists of Integer and are read back as List. Image builds one of these by default
 * and nests it in its own Parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ImageRawDataInfo implements Parcelable {
    public long timeStamp = 0L;
    public String mimeType = "";
    public int size = 0;
    public int width = 0;
    public int height = 0;
    public List<Integer> planeOffset;
    public List<Integer> planeStride;


   /**
    * With true, both plane lists start empty rather than null; with false they stay null, which
    * writeValue and the Objects helpers still accept.
    */
   public ImageRawDataInfo(boolean callBack) {
       if (callBack) {
           this.mimeType = "";
           this.planeOffset = new ArrayList<>(0);
           this.planeStride = new ArrayList<>(0);
       }

   }

   public ImageRawDataInfo() {
       this(true);
   }

    public ImageRawDataInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.timeStamp = (long)in.readValue(classLoader);
        this.mimeType = (String)in.readValue(classLoader);
        this.size = (int)in.readValue(classLoader);
        this.width = (int)in.readValue(classLoader);
        this.height = (int)in.readValue(classLoader);
        // The raw List cast gives an unchecked List<Integer> whose elements are whatever Integer
        // values were written.
        this.planeOffset = (List)in.readValue(classLoader);
        this.planeStride = (List)in.readValue(classLoader);
    }

    public boolean equals(Object aObj) {
        if (this == aObj) {
            return true;
        } else if (aObj != null && this.getClass() == aObj.getClass()) {
            ImageRawDataInfo cImageRawDataInfo = (ImageRawDataInfo)aObj;
            // List equality compares element by element, so planes with the same values in the
            // same order match.
            return Objects.equals(this.timeStamp, cImageRawDataInfo.timeStamp) && Objects.equals(this.mimeType, cImageRawDataInfo.mimeType) && Objects.equals(this.size, cImageRawDataInfo.size) && Objects.equals(this.width, cImageRawDataInfo.width) && Objects.equals(this.height, cImageRawDataInfo.height) && Objects.equals(this.planeOffset, cImageRawDataInfo.planeOffset) && Objects.equals(this.planeStride, cImageRawDataInfo.planeStride);
        } else {
            return false;
        }
    }

    public int hashCode() {
        byte result = 7;
        // With all defaults the first step gives 31*7 + 31 + 0 = 248, since Long 0 hashes to 0. An
        // empty list later contributes 31 + 1.
        int ret = 31 * result + Objects.hash(new Object[]{this.timeStamp});
        ret = 31 * ret + Objects.hash(new Object[]{this.mimeType});
        ret = 31 * ret + Objects.hash(new Object[]{this.size});
        ret = 31 * ret + Objects.hash(new Object[]{this.width});
        ret = 31 * ret + Objects.hash(new Object[]{this.height});
        ret = 31 * ret + Objects.hash(new Object[]{this.planeOffset});
        ret = 31 * ret + Objects.hash(new Object[]{this.planeStride});
        return ret;
    }

    public String toString() {
        // Only timeStamp appears in the text.
        return String.format("ImageRawDataInfo{timeStamp=%s}", LogHelper.debugStringValue("timeStamp", this.timeStamp));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.timeStamp);
        dest.writeValue(this.mimeType);
        dest.writeValue(this.size);
        dest.writeValue(this.width);
        dest.writeValue(this.height);
        dest.writeValue(this.planeOffset);
        dest.writeValue(this.planeStride);
    }

    public static final Creator<ImageRawDataInfo> CREATOR = new Creator<ImageRawDataInfo>() {
        public ImageRawDataInfo createFromParcel(Parcel in) {
            return new ImageRawDataInfo(in);
        }

        public ImageRawDataInfo[] newArray(int size) {
            return new ImageRawDataInfo[size];
        }
    };
}
