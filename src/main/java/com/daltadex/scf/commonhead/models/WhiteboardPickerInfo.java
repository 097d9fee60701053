/*
 * Top-level data for a whiteboard picker: a window title, two banner texts, and nested header and
 * footer objects, carried across Android Parcels as one tree. writeValue stores headInfo and
 * footInfo as Parcelables, and reading them back runs their own CREATORs, so the whole header and
 * footer travel with this object. equals and hashCode descend into the nested objects' own equals
 * and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardPickerInfo implements Parcelable {
    //
    // Fields
    //
    public String pickerWindowTitle = "";
    public String pickerAlertBannerInfo = "";
    public String pickerNewFeatureBannerInfo = "";
    public WhiteboardPickerHeaderInfo headInfo;
    public WhiteboardPickerFooterInfo footInfo;

    public WhiteboardPickerInfo(Parcel inParcel) {
        ClassLoader classLoader = getClass().getClassLoader();

        // Reads the five values in write order; the class loader lets readValue find the header
        // and footer classes and their CREATOR fields.
        this.pickerWindowTitle = (String) inParcel.readValue(classLoader);
        this.pickerAlertBannerInfo = (String) inParcel.readValue(classLoader);
        this.pickerNewFeatureBannerInfo = (String) inParcel.readValue(classLoader);
        this.headInfo = (WhiteboardPickerHeaderInfo) inParcel.readValue(classLoader);
        this.footInfo = (WhiteboardPickerFooterInfo) inParcel.readValue(classLoader);
    }

    //
    // Constructors
    //
    public WhiteboardPickerInfo(boolean empty) {
        // With empty true the nested defaults in turn build an empty tab list, a sort menu and two
        // buttons. With false, headInfo and footInfo stay null while the strings keep their ""
        // initializers.
        if (empty) {
            this.pickerWindowTitle = "";
            this.pickerAlertBannerInfo = "";
            this.pickerNewFeatureBannerInfo = "";
            this.headInfo = new WhiteboardPickerHeaderInfo();
            this.footInfo = new WhiteboardPickerFooterInfo();
        }
    }

    public WhiteboardPickerInfo() {
        this(true);
    }

    //
    // Overrides / Interface method implements
    //
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        WhiteboardPickerInfo other = (WhiteboardPickerInfo) obj;
        return Objects.equals(this.pickerWindowTitle, other.pickerWindowTitle)
                && Objects.equals(this.pickerAlertBannerInfo, other.pickerAlertBannerInfo)
                && Objects.equals(this.pickerNewFeatureBannerInfo, other.pickerNewFeatureBannerInfo)
                && Objects.equals(this.headInfo, other.headInfo)
                && Objects.equals(this.footInfo, other.footInfo);
    }

    @Override
    public int hashCode() {
        int hash = 7;

        // Strings add their hashCode through Objects.hash; an empty title gives 31 + 0, so the
        // first step is 31 * 7 + 31 = 248.
        hash = 31 * hash + Objects.hash(this.pickerWindowTitle);
        hash = 31 * hash + Objects.hash(this.pickerAlertBannerInfo);
        hash = 31 * hash + Objects.hash(this.pickerNewFeatureBannerInfo);
        hash = 31 * hash + Objects.hash(this.headInfo);
        hash = 31 * hash + Objects.hash(this.footInfo);

        return hash;
    }

    @Override
    public String toString() {
        return String.format(
                "WhiteboardPickerInfo{pickerWindowTitle=%s}",
                LogHelper.debugStringValue("pickerWindowTitle", this.pickerWindowTitle)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        outParcel.writeValue(this.pickerWindowTitle);
        outParcel.writeValue(this.pickerAlertBannerInfo);
        outParcel.writeValue(this.pickerNewFeatureBannerInfo);
        // The nested objects come after the three strings, and the Parcel constructor reads them
        // in the same place.
        outParcel.writeValue(this.headInfo);
        outParcel.writeValue(this.footInfo);
    }

    public static final Creator<WhiteboardPickerInfo> CREATOR = new Creator<WhiteboardPickerInfo>() {
        @Override
        public WhiteboardPickerInfo createFromParcel(Parcel in) {
            return new WhiteboardPickerInfo(in);
        }

        @Override
        public WhiteboardPickerInfo[] newArray(int size) {
            return new WhiteboardPickerInfo[size];
        }
    };
}
