/*
 * Carries a boolean flag and a message text across Android components as a Parcelable. Both are
 * written and read back in the order showAlert, then message. A new object has the flag false and
 * an empty message.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ScreenShareExport implements Parcelable {

    public boolean showAlert;
    public String message;

    /**
     * The Boolean cast unboxes, so a parcel with no value at the first position throws. message
     * may come back null.
     */
    public ScreenShareExport(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.showAlert = (Boolean) in.readValue(cl);
        this.message = (String) in.readValue(cl);
    }
    
    public ScreenShareExport(boolean setDefaultValues) {
        this.showAlert = false;
        this.message = "";
    }
    
    public ScreenShareExport() {
        this(true);
    }

    public static final Parcelable.Creator<ScreenShareExport> CREATOR = new Parcelable.Creator<ScreenShareExport>() {
        @Override
        public ScreenShareExport createFromParcel(Parcel in) {
            return new ScreenShareExport(in);
        }

        @Override
        public ScreenShareExport[] newArray(int size) {
            return new ScreenShareExport[size];
        }
    };
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ScreenShareExport e = (ScreenShareExport) o;
        return Objects.equals(this.showAlert, e.showAlert) &&
               Objects.equals(this.message, e.message);
    }

    /**
     * Starts at 7 and folds in each field with a factor of 31. Objects.hash(v) is 31 plus v's
     * hash, so a false flag, whose Boolean hash is 1237, gives 31*7+1268 = 1485 before message is
     * added.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(showAlert);
        hash = 31 * hash + Objects.hash(message);
        return hash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ScreenShareExport{showAlert=");
        sb.append(LogHelper.debugStringValue("showAlert", showAlert));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.showAlert);
        dest.writeValue(this.message);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
