/*
 * Tells the UI whether the participant list may be opened, along with a title and message, and
 * passes that over Android Parcels. writeToParcel and the Parcel constructor agree on the order
 * flag, title, message. The populate constructor only repeats the String initializers, so every
 * non-parcel constructor gives the flag false and two empty strings.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OpenParticipantListInfo implements Parcelable {

    public boolean canOpenParticipantList = false;

    public String title = "";

    public String message = "";

    /**
     * readValue returns a Boolean that is auto-unboxed into the field, so a null flag in the
     * parcel throws NullPointerException.
     */
    public OpenParticipantListInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        canOpenParticipantList = (Boolean) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
        message = (String) in.readValue(classLoader);
    }

    public OpenParticipantListInfo(boolean populate) {
        if (populate) {
            title = "";
            message = "";
        }
    }

    public OpenParticipantListInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OpenParticipantListInfo instance = (OpenParticipantListInfo) o;
        return
                Objects.equals(this.canOpenParticipantList, instance.canOpenParticipantList) &&
                Objects.equals(this.title, instance.title) &&
                Objects.equals(this.message, instance.message);
    }

    /**
     * For a default instance, false hashes to 31 + 1237 = 1268, so result = 217 + 1268 = 1485.
     * Each empty string then adds 31 after multiplying, giving 46066 and then 1428077.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(canOpenParticipantList);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(message);
        return result;
    }

    /**
     * Only the flag reaches the output; title and message are left out.
     */
    @Override
    public String toString() {
        return String.format("OpenParticipantListInfo{canOpenParticipantList=%s}",
            LogHelper.debugStringValue("canOpenParticipantList", canOpenParticipantList)
        );
    }

    /**
     * Order flag, title, message must stay aligned with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(canOpenParticipantList);
        out.writeValue(title);
        out.writeValue(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OpenParticipantListInfo> CREATOR = new Parcelable.Creator<OpenParticipantListInfo>() {
        @Override
        public OpenParticipantListInfo createFromParcel(Parcel in) {
            return new OpenParticipantListInfo(in);
        }

        @Override
        public OpenParticipantListInfo[] newArray(int size) {
            return new OpenParticipantListInfo[size];
        }
    };
}
