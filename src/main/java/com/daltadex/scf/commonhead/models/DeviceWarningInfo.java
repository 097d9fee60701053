/*
 * Pairs a label with a hyperlink string as a Parcelable value object that is written and read
 * field by field in one fixed order. equals and hashCode use both fields, and toString shows only
 * the label.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceWarningInfo implements Parcelable {
    public Label warningText;
    public String hyperlinkText;

    public DeviceWarningInfo() {
        this(true);
    }

    /**
     * hyperlinkText gets an empty string before the branch so it is non-null even when
     * nativeCreated is false, which leaves warningText null.
     */
    public DeviceWarningInfo(boolean nativeCreated) {
        hyperlinkText = "";
        if (nativeCreated) {
            this.warningText = new Label();
            this.hyperlinkText = "";
        }
    }

    public DeviceWarningInfo(final Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        this.warningText = (Label) in.readValue(classLoader);
        // Must read in the order writeToParcel writes, label first and then string; a null written
        // for either field comes back as null.
        this.hyperlinkText = (String) in.readValue(classLoader);
    }

    public static final Creator<DeviceWarningInfo> CREATOR = new Creator<DeviceWarningInfo>() {
        @Override
        public DeviceWarningInfo createFromParcel(final Parcel in) {
            return new DeviceWarningInfo(in);
        }

        @Override
        public DeviceWarningInfo[] newArray(final int size) {
            return new DeviceWarningInfo[size];
        }
    };

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final DeviceWarningInfo that = (DeviceWarningInfo) obj;
        return Objects.equals(this.warningText, that.warningText)
                && Objects.equals(this.hyperlinkText, that.hyperlinkText);
    }

    @Override
    public int hashCode() {
        // For an instance built with nativeCreated false the null label adds 31 and the empty
        // string also adds 31, because its hash is 0: 217+31=248, then 248*31+31=7719.
        int hashCode = 217 + Objects.hash(warningText);
        hashCode = hashCode * 31 + Objects.hash(hyperlinkText);
        return hashCode;
    }

    @Override
    public String toString() {
        final String toStringFmtStr =
                "DeviceWarningInfo{"
                        + "warningText=%s}"; //NOSONAR;
        return String.format(
                toStringFmtStr,
                LogHelper.debugStringValue("warningText", this.warningText));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(this.warningText);
        // This is the last write, so the parcel constructor must read the string last.
        dest.writeValue(this.hyperlinkText);
    }
}
