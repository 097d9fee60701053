/*
 * Parcelable holder for a messages-list banner: a primary text, a secondary text and a color hex
 * string, all three defaulting to empty. Equality, hashing and parcelling all use the three
 * strings. writeToParcel writes them in the same order the Parcel constructor reads them:
 * bannerText, bannerSecondaryText, colorHexValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessagesListBannerInfo implements Parcelable {
    public static final Creator<MessagesListBannerInfo> CREATOR = new Creator<MessagesListBannerInfo>() {
        @NonNull
        @Override
        public MessagesListBannerInfo createFromParcel(@NonNull Parcel in) {
            return new MessagesListBannerInfo(in);
        }

        @NonNull
        @Override
        public MessagesListBannerInfo[] newArray(int size) {
            return new MessagesListBannerInfo[size];
        }
    };

    /**
     * Gets the primary banner text
     */
    @NonNull
    public String bannerText = "";

    /**
     * Gets the secondary banner text
     */
    @NonNull
    public String bannerSecondaryText = "";

    /**
     * Gets the color hex value for the banner view
     */
    @NonNull
    public String colorHexValue = "";

    // region Constructors
    @SuppressWarnings("WeakerAccess")
    public MessagesListBannerInfo() {
        this(true);
    }

    /**
     * The true branch repeats the field initializers, so both true and false yield three empty
     * strings.
     */
    public MessagesListBannerInfo(boolean unused) {
        if (unused) {
            bannerText = "";
            bannerSecondaryText = "";
            colorHexValue = "";
        }
    }

    @SuppressWarnings("WeakerAccess")
    public MessagesListBannerInfo(@NonNull Parcel in) {
        // Reads must follow writeToParcel's order; because all three values are strings, swapping
        // two lines would put the wrong text into a field without any cast failure.
        ClassLoader loader = getClass().getClassLoader();

        bannerText = (String) in.readValue(loader);
        bannerSecondaryText = (String) in.readValue(loader);
        colorHexValue = (String) in.readValue(loader);
    }
    // endregion

    /**
     * @noinspection EqualsWhichDoesntCheckParameterClass
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        MessagesListBannerInfo that = (MessagesListBannerInfo) obj;

        return Objects.equals(bannerText, that.bannerText) &&
            Objects.equals(bannerSecondaryText, that.bannerSecondaryText) &&
            Objects.equals(colorHexValue, that.colorHexValue);
    }

    @Override
    public int hashCode() {
        // With all three fields empty, each Objects.hash is 31 + 0 = 31, giving 248, then 31*248 +
        // 31 = 7719, then 31*7719 + 31 = 239320.
        int result = 7;
        result = 31 * result + Objects.hash(bannerText);
        result = 31 * result + Objects.hash(bannerSecondaryText);
        result = 31 * result + Objects.hash(colorHexValue);
        return result;
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @NonNull
    @Override
    public String toString() {
        // Only bannerText appears, passed with its name through LogHelper.debugStringValue.
        return String.format("MessagesListBannerInfo{bannerText=%s}", LogHelper.debugStringValue("bannerText", bannerText));
    }

    // region Parcelable Implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(bannerText);
        dest.writeValue(bannerSecondaryText);
        dest.writeValue(colorHexValue);
    }
    // endregion
}
