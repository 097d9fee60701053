/*
 * Holds help fields (a flag and text) and backing-group fields (name, URL, type name, state) and
 * moves them across Android Parcels. writeToParcel writes the six fields in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so both must
 * change together. equals and hashCode take every field into account.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BackingGroupInfo  implements Parcelable {


    
    public boolean showHelpInfo = false;
    public String helpText = "";
    public String backingGroupName = "";
    public String backingGroupUrl = "";
    public String backingGroupTypeName = "";
    public BackingGroupState backingGroupState;
    /**
     * Reads the values in the exact order writeToParcel wrote them. The first value is unboxed
     * into a boolean, so the stream must hold a non-null Boolean there, which writeToParcel always
     * writes.
     */
    public BackingGroupInfo (Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.showHelpInfo = (Boolean) in.readValue(loader);
        this.helpText = (String) in.readValue(loader);
        this.backingGroupName = (String) in.readValue(loader);
        this.backingGroupUrl = (String) in.readValue(loader);
        this.backingGroupTypeName = (String) in.readValue(loader);
        this.backingGroupState = (BackingGroupState) in.readValue(loader);
    }

    public BackingGroupInfo(boolean initDefaults) {
        if (initDefaults) {
            this.helpText = "";
            this.backingGroupName = "";
            this.backingGroupUrl = "";
            this.backingGroupTypeName = "";
            // Picks the first constant, Pending. With initDefaults false this field stays null,
            // while the strings keep their empty initializers.
            this.backingGroupState = BackingGroupState.values()[0];
        }
    }
    
    public BackingGroupInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of any subclass never equals a
        // BackingGroupInfo.
        if (o == null || getClass() != o.getClass()) return false;
        BackingGroupInfo backingGroupInfo = (BackingGroupInfo) o;
        return Objects.equals(this.showHelpInfo, backingGroupInfo.showHelpInfo) &&
            Objects.equals(this.helpText, backingGroupInfo.helpText) &&
            Objects.equals(this.backingGroupName, backingGroupInfo.backingGroupName) &&
            Objects.equals(this.backingGroupUrl, backingGroupInfo.backingGroupUrl) &&
            Objects.equals(this.backingGroupTypeName, backingGroupInfo.backingGroupTypeName) &&
            Objects.equals(this.backingGroupState, backingGroupInfo.backingGroupState);
    }
    
    @Override
    public int hashCode() {
        // Each step folds in one field. Objects.hash of a single value is 31 plus that value's
        // hash, so with showHelpInfo false the first step gives 31*7 + (31+1237) = 1485.
        int result = 7;
        result = 31 * result + Objects.hash(showHelpInfo);
        result = 31 * result + Objects.hash(helpText);
        result = 31 * result + Objects.hash(backingGroupName);
        result = 31 * result + Objects.hash(backingGroupUrl);
        result = 31 * result + Objects.hash(backingGroupTypeName);
        result = 31 * result + Objects.hash(backingGroupState);
        return result;
    }
    
    @Override
    public String toString() {
        // Shows only showHelpInfo; the other five fields are left out.
        return String.format("BackingGroupInfo{showHelpInfo=%s}", 
            LogHelper.debugStringValue("showHelpInfo", this.showHelpInfo));
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.showHelpInfo);
        dest.writeValue(this.helpText);
        dest.writeValue(this.backingGroupName);
        dest.writeValue(this.backingGroupUrl);
        dest.writeValue(this.backingGroupTypeName);
        dest.writeValue(this.backingGroupState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; newArray supplies typed
     * arrays.
     */
    public static final Creator<BackingGroupInfo> CREATOR = new Creator<BackingGroupInfo>() {
        @Override
        public BackingGroupInfo createFromParcel(Parcel in) {
            return new BackingGroupInfo(in);
        }

        @Override
        public BackingGroupInfo[] newArray(int size) {
            return new BackingGroupInfo[size];
        }
    };
}
