/*
 * Holds call activity options as a Parcelable: whether a backup number exists, the number itself,
 * whether to force its use, and the call mode. The default constructor gives an empty PhoneNumber
 * and the first CallHistoryMode. The Parcel constructor reads the four values in writeToParcel's
 * order, and equals and hashCode cover the same four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Defines call activity options.
 */
public class CallActivityOptions  implements Parcelable{
    public boolean hasBackupNumber=false;
    public PhoneNumber backupNumber;
    public boolean forceUseBackupNumber=false;
    public CallHistoryMode callMode;
    /**
     * Both flags must arrive as non-null Booleans, because the casts are unboxed. backupNumber and
     * callMode are read as they were written, including null.
     */
    public CallActivityOptions(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        hasBackupNumber = (Boolean) in.readValue(classLoader);
        backupNumber = (PhoneNumber) in.readValue(classLoader);
        forceUseBackupNumber = (Boolean) in.readValue(classLoader);
        callMode = (CallHistoryMode) in.readValue(classLoader);
    }
    /**
     * With false, backupNumber and callMode stay null and both flags stay false from their
     * initializers.
     */
    public CallActivityOptions(boolean ignore) {
        if (ignore) {
            this.hasBackupNumber=false;
            this.forceUseBackupNumber=false;
            // The backup number is a fresh empty PhoneNumber even though hasBackupNumber is false,
            // so the two fields are set independently.
            this.backupNumber = new PhoneNumber();
            // values()[0] is the first constant CallHistoryMode declares.
            this.callMode = CallHistoryMode.values()[0];
        }
    }

    public CallActivityOptions() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CallActivityOptions that = (CallActivityOptions) other;
        // backupNumber is compared through PhoneNumber's own equals, so the result depends on how
        // that class defines equality.
        return Objects.equals(this.hasBackupNumber, that.hasBackupNumber) &&Objects.equals(this.backupNumber, that.backupNumber)
                && Objects.equals(this.forceUseBackupNumber, that.forceUseBackupNumber) &&Objects.equals(this.callMode, that.callMode);
    }
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + Objects.hash(hasBackupNumber);
        result = 31 * result + Objects.hash(backupNumber);
        result = 31 * result + Objects.hash(forceUseBackupNumber);
        result = 31 * result + Objects.hash(callMode);
        return result;
    }
    @Override
    public String toString() {
        // Only hasBackupNumber is reported; the number, the flag and the mode are not.
        return String.format("CallActivityOptions{hasBackupNumber=%s}", com.daltadex.scf.LogHelper.debugStringValue("hasBackupNumber", hasBackupNumber));
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes in the order the Parcel constructor reads.
        out.writeValue(hasBackupNumber);
        out.writeValue(backupNumber);
        out.writeValue(forceUseBackupNumber);
        out.writeValue(callMode);
    }

    public static final Creator<CallActivityOptions> CREATOR = new Creator<CallActivityOptions>() {
        @Override
        public CallActivityOptions createFromParcel(Parcel in) {
            return new CallActivityOptions(in);
        }

        @Override
        public CallActivityOptions[] newArray(int size) {
            return new CallActivityOptions[size];
        }
    };
}
