/*
 * Holds a hide flag plus primary and secondary text as a Parcelable value. writeToParcel writes
 * the three fields in order, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order. equals and hashCode use all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ShareStreamWarnInfo implements Parcelable {
    /**
     * No constructor sets this except the Parcel one, so it otherwise starts false.
     */
    public boolean hide;
    
    public String primaryInfo;
    
    public String secondaryInfo;

    /**
     * Reads hide, primaryInfo and secondaryInfo in write order. The boolean cast needs a non-null
     * Boolean, while the String casts accept null.
     */
    public ShareStreamWarnInfo(Parcel in) {
        ClassLoader classloader = getClass().getClassLoader();
        this.hide = (boolean)in.readValue(classloader);
        this.primaryInfo = (String)in.readValue(classloader);
        this.secondaryInfo = (String)in.readValue(classloader);
    }

    /**
     * Only the strings depend on the argument: true makes them empty, and false leaves them null.
     * hide is false either way.
     */
    public ShareStreamWarnInfo(boolean setDefaultValue) {
        if (setDefaultValue) {
            this.primaryInfo = "";
            this.secondaryInfo = "";
        }
    }

    public ShareStreamWarnInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ShareStreamWarnInfo dataObject = (ShareStreamWarnInfo) obj;
        return Objects.equals(hide, dataObject.hide) &&
                Objects.equals(primaryInfo, dataObject.primaryInfo) &&
                Objects.equals(secondaryInfo, dataObject.secondaryInfo);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(hide);
        // A null string and an empty string both add 31 here, so they hash alike yet are unequal
        // under equals.
        result = 31 * result + Objects.hash(primaryInfo);
        result = 31 * result + Objects.hash(secondaryInfo);
        return result;
    }

    @Override
    public String toString() {
        // Only hide appears in the text; the two strings are left out.
        return String.format("ShareStreamWarnInfo{hide=%s}",
                LogHelper.debugStringValue("hide", hide));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor.
        dest.writeValue(this.hide);
        dest.writeValue(this.primaryInfo);
        dest.writeValue(this.secondaryInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<ShareStreamWarnInfo> CREATOR = new Parcelable.Creator<ShareStreamWarnInfo>() {
        @Override
        public ShareStreamWarnInfo createFromParcel(Parcel in) {
            return new ShareStreamWarnInfo(in);
        }

        @Override
        public ShareStreamWarnInfo[] newArray(int size) {
            return new ShareStreamWarnInfo[size];
        }
    };
}
