/*
 * Holds three strings for a dialog, a title, a message and an OK button label, and moves them
 * across a Parcel in that fixed order. Every field starts as an empty string, equality and hashing
 * use all three, and toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallParkFailedDialog implements Parcelable {

    public String title;
    public String message;
    public String okButtonLabel;

    public static final Creator<CallParkFailedDialog> CREATOR = new Creator<CallParkFailedDialog>() {
        @Override
        public CallParkFailedDialog createFromParcel(Parcel in) {
            return new CallParkFailedDialog(in);
        }

        @Override
        public CallParkFailedDialog[] newArray(int size) {
            return new CallParkFailedDialog[size];
        }
    };

    public CallParkFailedDialog() {
        this(true);
    }

    /**
     * The flag changes nothing here: each string is set to empty both before the branch and inside
     * it.
     */
    public CallParkFailedDialog(boolean callDefaultConstructorsForObjects) {
        title = "";
        message = "";
        okButtonLabel = "";
        if (callDefaultConstructorsForObjects) {
            this.title = "";
            this.message = "";
            this.okButtonLabel = "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        CallParkFailedDialog other = (CallParkFailedDialog)obj;
        return Objects.equals(this.title, other.title)
                && Objects.equals(this.message, other.message)
                && Objects.equals(this.okButtonLabel, other.okButtonLabel);
    }

    @Override
    public int hashCode() {
        // For three empty strings: 7*31 + 31 = 248, then 248*31 + 31 = 7719, then 7719*31 + 31 =
        // 239320, since Objects.hash of one empty string is 31.
        int result = 7;
        result = result * 31 + (Objects.hash(title));
        result = result * 31 + (Objects.hash(message));
        result = result * 31 + (Objects.hash(okButtonLabel));
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallParkFailedDialog" + "{title=%s}", LogHelper.debugStringValue("title", title));
    }

    /**
     * Reads the title, the message and then the OK label, matching writeToParcel; a null that was
     * written comes back as null, not as an empty string.
     */
    public CallParkFailedDialog(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        title = (String)in.readValue(loader);
        message = (String)in.readValue(loader);
        okButtonLabel = (String)in.readValue(loader);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(message);
        dest.writeValue(okButtonLabel);
    }
}
