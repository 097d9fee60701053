/*
 * Carries one whiteboard access option, an access value with two labels and a selected flag,
 * across Android Parcels. writeToParcel and the Parcel constructor walk the same four fields in
 * the same order, and CREATOR calls that constructor, so a round trip yields an object that equals
 * the original.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Class WhiteboardAccessOptionInfo
 */
public class WhiteboardAccessOptionInfo implements Parcelable {

    public WhiteboardAccessEnum accessType;
    public String primaryLabel = "";
    public String secondaryLabel = "";
    public boolean isSelected = false;

    public WhiteboardAccessOptionInfo() {
        this(true);
    }

    /**
     * With false, accessType stays null while the strings keep their "" initializers and
     * isSelected stays false.
     */
    public WhiteboardAccessOptionInfo(boolean initDefaults) {
        if (initDefaults) {
            this.accessType = WhiteboardAccessEnum.values()[0];
            this.primaryLabel = "";
            this.secondaryLabel = "";
        }
    }

    /**
     * Must read in the order writeToParcel writes; swapping either side puts values into the wrong
     * fields or fails the casts. The class loader lets readValue restore the accessType value.
     */
    public WhiteboardAccessOptionInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.accessType = (WhiteboardAccessEnum) in.readValue(classLoader);
        this.primaryLabel = (String) in.readValue(classLoader);
        this.secondaryLabel = (String) in.readValue(classLoader);
        this.isSelected = (Boolean) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        WhiteboardAccessOptionInfo that = (WhiteboardAccessOptionInfo)obj;

        return Objects.equals(this.accessType, that.accessType) &&
               Objects.equals(this.primaryLabel, that.primaryLabel) &&
               Objects.equals(this.secondaryLabel, that.secondaryLabel) &&
               Objects.equals(this.isSelected, that.isSelected);
    }

    /**
     * Each step multiplies the running value by 31 and adds Objects.hash of one field, which for a
     * single argument is 31 plus that field's hash; the first step gives 31*7 + 31 + h = 248 + h.
     */
    @Override
    public int hashCode() {
        int _hash = 7;
        _hash = 31 * _hash + Objects.hash(this.accessType);
        _hash = 31 * _hash + Objects.hash(this.primaryLabel);
        _hash = 31 * _hash + Objects.hash(this.secondaryLabel);
        _hash = 31 * _hash + Objects.hash(this.isSelected);
        return _hash;
    }

    /**
     * Only accessType is shown, via LogHelper.debugStringValue; the labels and the flag are
     * omitted.
     */
    @Override
    public String toString() {
        return String.format(
                "WhiteboardAccessOptionInfo{accessType=%s}",
                LogHelper.debugStringValue("accessType", this.accessType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.accessType);
        dest.writeValue(this.primaryLabel);
        dest.writeValue(this.secondaryLabel);
        dest.writeValue(this.isSelected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WhiteboardAccessOptionInfo> CREATOR = new Creator<WhiteboardAccessOptionInfo>() {
        @Override
        public WhiteboardAccessOptionInfo createFromParcel(Parcel in) {
            return new WhiteboardAccessOptionInfo(in);
        }

        @Override
        public WhiteboardAccessOptionInfo[] newArray(int size) {
            return new WhiteboardAccessOptionInfo[size];
        }
    };
}
