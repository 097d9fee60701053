package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This class represents the cobranding colors to apply to the UC Client application.
 */
public class CobrandingInfo implements Parcelable {

    /**
     * The colors to apply to the UC Client application any time the system theme matches
     * the UC Client theme or when the system theme doesn't support dark mode.
     */
    public CobrandingColors mobileColors;

    /**
     * The colors to apply to the UC Client application in light mode.
     */
    public CobrandingColors lightModeMobileColors;

    /**
     * The colors to apply to the UC Client application in dark mode.
     */
    public CobrandingColors darkModeMobileColors;

    /**
     * Initializes a new instance of the <c>CobrandingInfo</c> class.
     * Zero argument constructor.
     */
    public CobrandingInfo() {
        // Delegates to the true form, so all three color sets exist.
        this(true);
    }

    /**
     * Initializes a new instance of the <c>CobrandingInfo</c> class.
     * <p>
     * @param initializeFields A value indicating whether to initialize the instance fields with default values.
     */
    public CobrandingInfo(boolean initializeFields) {
        // Each set is a separate CobrandingColors with every field "". The sets are equal to each
        // other but are distinct objects, so changing one does not affect the others. When false,
        // all three stay null.
        if (initializeFields) {
            mobileColors = new CobrandingColors();
            lightModeMobileColors = new CobrandingColors();
            darkModeMobileColors = new CobrandingColors();
        }
    }

    /** Parcelable **/
    public CobrandingInfo(Parcel in) {
        // Each nested CobrandingColors is resolved through this loader. The order must match
        // writeToParcel: mobile, then light, then dark.
        final ClassLoader loader = CobrandingInfo.this.getClass().getClassLoader();
        this.mobileColors = (CobrandingColors) in.readValue(loader);
        this.lightModeMobileColors = (CobrandingColors) in.readValue(loader);
        this.darkModeMobileColors = (CobrandingColors) in.readValue(loader);

    }

    public static final Parcelable.Creator<CobrandingInfo> CREATOR = new Parcelable.Creator<CobrandingInfo>() {
        @Override
        public CobrandingInfo createFromParcel(Parcel in) {
            return new CobrandingInfo(in);
        }

        @Override
        public CobrandingInfo[] newArray(int size) {
            return new CobrandingInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Indicates whether <paramref name="obj"/> is equal to this instance.
     * <p>
     * @param obj The object to compare to.
     * @return A value indicating whether <paramref name="obj"/> is equal to this instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final CobrandingInfo model = (CobrandingInfo) obj;
        // A null color set is equal only to another null set.
        return Objects.equals(mobileColors, model.mobileColors) && Objects.equals(lightModeMobileColors, model.lightModeMobileColors) && Objects.equals(darkModeMobileColors, model.darkModeMobileColors);
    }

    /**
     * Returns a hash code for this instance.
     * <p>
     * @return A hash code for this instance.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(mobileColors);
        result = 31 * result + Objects.hash(lightModeMobileColors);
        result = 31 * result + Objects.hash(darkModeMobileColors);
        return result;
    }

    /**
     * Returns a string that represents the current object.
     *
     * @return A string that represents the current object.
     */
    @Override
    public String toString() {
        // Only mobileColors is included, and it is passed as an object rather than a string.
        return String.format("CobrandingInfo{mobileColors=%s}", LogHelper.debugStringValue("mobileColors", mobileColors));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null color set is written as a null value and comes back as null.
        dest.writeValue(this.mobileColors);
        dest.writeValue(this.lightModeMobileColors);
        dest.writeValue(this.darkModeMobileColors);

    }
}
