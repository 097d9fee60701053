/*
 * Reports the outcome of a whiteboard UI action: its WhiteboardUIActionType, a success flag and a
 * failure reason string. The three fields are parceled in type, success, failReason order and read
 * back the same way, and equals and hashCode cover all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Class WhiteboardActionInfo
 */
public class WhiteboardActionInfo implements Parcelable {

    public WhiteboardUIActionType type;
    public boolean success = false;
    public String failReason = "";

    public WhiteboardActionInfo() {
        this(true);
    }

    /**
     * Defaults type to the first declared WhiteboardUIActionType constant; with false, type stays
     * null while success is false and failReason is "".
     */
    public WhiteboardActionInfo(boolean initDefaults) {
        if (initDefaults) {
            this.type = WhiteboardUIActionType.values()[0];
            this.failReason = "";
        }
    }

    /**
     * success is unboxed from the Boolean that writeToParcel wrote; type comes back through the
     * class loader as the enum constant.
     */
    public WhiteboardActionInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.type = (WhiteboardUIActionType) in.readValue(classLoader);
        this.success = (Boolean) in.readValue(classLoader);
        this.failReason = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        WhiteboardActionInfo that = (WhiteboardActionInfo)obj;

        return Objects.equals(this.type, that.type) &&
               Objects.equals(this.success, that.success) &&
               Objects.equals(this.failReason, that.failReason);
    }

    /**
     * For success true, Objects.hash adds 31 + 1231 at that step, since Boolean.hashCode of true
     * is 1231.
     */
    @Override
    public int hashCode() {
        int _hash = 7;
        _hash = 31 * _hash + Objects.hash(this.type);
        _hash = 31 * _hash + Objects.hash(this.success);
        _hash = 31 * _hash + Objects.hash(this.failReason);
        return _hash;
    }

    /**
     * Only type appears; success and failReason are not printed.
     */
    @Override
    public String toString() {
        return String.format(
                "WhiteboardActionInfo{type=%s}",
                LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.success);
        dest.writeValue(this.failReason);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WhiteboardActionInfo> CREATOR = new Creator<WhiteboardActionInfo>() {
        @Override
        public WhiteboardActionInfo createFromParcel(Parcel in) {
            return new WhiteboardActionInfo(in);
        }

        @Override
        public WhiteboardActionInfo[] newArray(int size) {
            return new WhiteboardActionInfo[size];
        }
    };
}
