/*
 * Pairs a content URL and an OnboardingItemVisibility with an Image reference. The Parcel code,
 * equals and hashCode all work on contentUrl and itemVisibility, which are written and read in
 * that order. imagePtr takes part in none of them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ImageData implements Parcelable {
    public String contentUrl = "";
    public Image imagePtr;
    public OnboardingItemVisibility itemVisibility;
    /**
     * With true, itemVisibility starts at the first OnboardingItemVisibility constant; with false
     * it stays null.
     */
    public ImageData(boolean callBack) {
        if (callBack) {
            this.contentUrl = "";
            this.imagePtr = null;
            this.itemVisibility = OnboardingItemVisibility.values()[0];
        }

    }

    public ImageData() {
        this(true);
    }

    public ImageData(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.contentUrl = (String)in.readValue(classLoader);
        this.itemVisibility = (OnboardingItemVisibility)in.readValue(classLoader);
    }

    public boolean equals(Object aObj) {
        if (this == aObj) {
            return true;
        } else if (aObj != null && this.getClass() == aObj.getClass()) {
            ImageData cImageData = (ImageData)aObj;
            return Objects.equals(this.contentUrl, cImageData.contentUrl) && Objects.equals(this.itemVisibility, cImageData.itemVisibility);
        } else {
            return false;
        }
    }

    public int hashCode() {
        byte result = 7;
        // Computes 31*7 + (31 + contentUrl hash), then multiplies by 31 and adds (31 + visibility
        // hash). With an empty URL the first step gives 248.
        int ret = 31 * result + Objects.hash(new Object[]{this.contentUrl});
        ret = 31 * ret + Objects.hash(new Object[]{this.itemVisibility});
        return ret;
    }

    public String toString() {
        // Only contentUrl appears in the text.
        return String.format("ImageData{contentUrl=%s}", LogHelper.debugStringValue("contentUrl", this.contentUrl));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.contentUrl);
        dest.writeValue(this.itemVisibility);
    }

    public static final Creator<ImageData> CREATOR = new Creator<ImageData>() {
        public ImageData createFromParcel(Parcel in) {
            return new ImageData(in);
        }

        public ImageData[] newArray(int size) {
            return new ImageData[size];
        }
    };
}
