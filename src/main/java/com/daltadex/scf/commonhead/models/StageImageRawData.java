/*
 * Describes one stage image as a Parcelable value: whether it is a CDN image, its file name and
 * URL, and its pixel width and height. Construction gives every field a non-null value in either
 * mode. equals and hashCode cover all five fields. writeToParcel and the Parcel constructor follow
 * the same field order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StageImageRawData implements android.os.Parcelable {
    // -------------------------------------------------------------------------------
    public boolean  isCDNImage;
    public String   fileName;
    public String   fileUrl;
    public int   imgWidth;
    public int   imgHeight;
    // -------------------------------------------------------------------------------
    // Creation
    // -------------------------------------------------------------------------------
    public StageImageRawData(boolean useDefaults) {
        // These assignments run whatever useDefaults is, so the strings are never null after
        // construction and the size starts at 1 by 1 rather than 0 by 0.
        isCDNImage = false;
        fileName = "";
        fileUrl = "";
        imgWidth = 1;
        imgHeight = 1;
        if(useDefaults) {
            fileName = "";
            fileUrl = "";
        }
    }
    public StageImageRawData() { this(true); }
    // -------------------------------------------------------------------------------
    // Overrides
    // -------------------------------------------------------------------------------
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        StageImageRawData rhs = (StageImageRawData) other;
        return
           Objects.equals(isCDNImage, rhs.isCDNImage) &&
           Objects.equals(fileName, rhs.fileName) &&
           Objects.equals(fileUrl, rhs.fileUrl) &&
           Objects.equals(imgWidth, rhs.imgWidth) &&
           Objects.equals(imgHeight, rhs.imgHeight);
    }
    @Override
    public int hashCode() {
        // Worked example with defaults: isCDNImage false gives Objects.hash 1268, so the result
        // starts at 217 + 1268 = 1485. The strings and sizes are then folded in with factor 31,
        // where a size of 1 contributes 31 + 1 = 32.
        int result = 217 + Objects.hash(isCDNImage);
        result = result * 31 + Objects.hash(fileName);
        result = result * 31 + Objects.hash(fileUrl);
        result = result * 31 + Objects.hash(imgWidth);
        result = result * 31 + Objects.hash(imgHeight);
        return result;
    }
    @Override
    public String toString() {
        // Only isCDNImage is printed. The name, URL and size are left out of the string.
        return String.format("StageImageRawData{isCDNImage=%s}",
            LogHelper.debugStringValue("isCDNImage", isCDNImage)
            );
    }
    // -------------------------------------------------------------------------------
    // Parcelable support
    // -------------------------------------------------------------------------------
    public static final Parcelable.Creator<StageImageRawData> CREATOR = new Parcelable.Creator<StageImageRawData>() {
        public StageImageRawData createFromParcel(Parcel in) {
            return new StageImageRawData(in);
        }
        public StageImageRawData[] newArray(int size) {
            return new StageImageRawData[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Primitives are boxed as Boolean and Integer here, and the Parcel constructor unboxes
        // them by casting in the same order.
        out.writeValue(isCDNImage);
        out.writeValue(fileName);
        out.writeValue(fileUrl);
        out.writeValue(imgWidth);
        out.writeValue(imgHeight);
    }
    public StageImageRawData(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        isCDNImage = (boolean)in.readValue(loader);
        fileName = (String)in.readValue(loader);
        fileUrl = (String)in.readValue(loader);
        // Width and height are both Integers, so if their writes were swapped without swapping
        // these reads, the dimensions would exchange silently with no cast failure.
        imgWidth = (int)in.readValue(loader);
        imgHeight = (int)in.readValue(loader);
    }
}
