/*
 * Holds three strings for a banner and carries them across an Android Parcel. writeToParcel writes
 * title, buttonTitle and buttonLink in that order, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order, so the two must change together. equals and hashCode
 * cover all three fields, while toString shows only title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MobileBannerInfo implements Parcelable{

    // region Properties

    public String title = "";
    public String buttonTitle = "";
    public String buttonLink = "";

    // endregion

    // region Constructors

    public MobileBannerInfo() {
        this(true);
    }

    /**
     * With false, the fields still hold their declared "" initializers, so either branch leaves
     * every field as an empty string.
     */
    public MobileBannerInfo(boolean createDefaultProperties) {
        if (createDefaultProperties) {
            this.title = "";
            this.buttonTitle = "";
            this.buttonLink = "";
        }
    }

    public MobileBannerInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The String casts accept null, so a field written as null comes back null, and equals
        // still works because it compares with Objects.equals.
        title = (String) in.readValue(classLoader);
        buttonTitle = (String) in.readValue(classLoader);
        buttonLink = (String) in.readValue(classLoader);
    }

    // endregion

    // region Methods

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;
        MobileBannerInfo bannerInfo = (MobileBannerInfo) obj;
        return Objects.equals(title, bannerInfo.title)
                && Objects.equals(buttonTitle, bannerInfo.buttonTitle)
                && Objects.equals(buttonLink, bannerInfo.buttonLink);
    }


    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash of one value is 31 plus that value's hashCode, or 31 for null; for a
        // default instance with three empty strings the result goes 7, 248, 7719, then 239320.
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(buttonTitle);
        result = 31 * result + Objects.hash(buttonLink);
        return  result;
    }

    @Override
    public String toString() {
        return String.format(
                "MobileBannerInfo{"
                        + "title=%s"
                        + "}"
                , LogHelper.debugStringValue("title", title)
        );
    }

    // endregion

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(buttonTitle);
        dest.writeValue(buttonLink);
    }

    public static final Creator<MobileBannerInfo> CREATOR = new Creator<MobileBannerInfo>() {
        @Override
        public MobileBannerInfo createFromParcel(Parcel in) {
            return new MobileBannerInfo(in);
        }

        @Override
        public MobileBannerInfo[] newArray(int size) {
            return new MobileBannerInfo[size];
        }
    };
}
