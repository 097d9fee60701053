/*
 * Carries a watermark's visibility, opacity and text as a value that can be compared, hashed and
 * passed between processes through an Android Parcel. writeToParcel writes the three fields and
 * the Parcel constructor reads them back in the same order: visible, opacity, infoString.
 */
package com.daltadex.scf.commonhead.models;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WatermarkInfo implements android.os.Parcelable {
    /**
     * watermark visible status.
     */
    public boolean visible = false;

    /**
     * watermark opacity.
     */
    public int opacity = 1;

    /**
     * watermark info.
     */
    public String infoString = "";

    /**
     * Unboxes the Boolean and the Integer read from the parcel, which relies on writeToParcel
     * having written non-null boxed values at exactly these positions.
     */
    public WatermarkInfo(android.os.Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        visible = (Boolean) in.readValue(loader);
        opacity = (Integer) in.readValue(loader);
        infoString = (String) in.readValue(loader);
    }

    /**
     * Either argument gives the same state, because the field initializers already set visible
     * false, opacity 1 and infoString empty.
     */
    public WatermarkInfo(boolean defaults) {
        if (defaults) {
            this.infoString = "";  // watermark info.
        }
        // no defaults set for other properties
    }

    public WatermarkInfo() {
        this(true);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        WatermarkInfo obj = (WatermarkInfo) other;
        return Objects.equals(visible, obj.visible) &&
                Objects.equals(opacity, obj.opacity) &&
                Objects.equals(infoString, obj.infoString);
    }

    public String toString() {
        return String.format("WatermarkInfo{visible=%s}",
                LogHelper.debugStringValue("visible", visible)
        );
    }

    public int hashCode() {
        int result = 7;
        // Objects.hash of a Boolean is 31 plus 1231 for true or 1237 for false, so visible false
        // gives 7 * 31 + 1268 = 1485 before the next field is folded in.
        result = result * 31 + Objects.hash(visible);
        result = result * 31 + Objects.hash(opacity);
        result = result * 31 + Objects.hash(infoString);

        return result;
    } // hashCode

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(this.visible);
        dest.writeValue(this.opacity);
        dest.writeValue(this.infoString);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WatermarkInfo> CREATOR = new Creator<WatermarkInfo>() {
        @Override
        public WatermarkInfo createFromParcel(android.os.Parcel in) {
            return new WatermarkInfo(in);
        }

        @Override
        public WatermarkInfo[] newArray(int size) {
            return new WatermarkInfo[size];
        }
    };

} // class WatermarkInfo
