/*
 * Reports whether an event of a given SuccessEventType succeeded, as a two-field Android
 * Parcelable. writeToParcel boxes success into a Boolean for writeValue, and the Parcel
 * constructor reads the type and then the flag back in that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EventResult implements Parcelable{
    public SuccessEventType successEventType;
    public boolean success;

    public EventResult(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        this.successEventType = (SuccessEventType) in.readValue(loader);
        // The value is cast to Boolean and unboxed into the primitive field, so the parcel must
        // hold a non-null Boolean at this position.
        this.success = (Boolean) in.readValue(loader);
    }

    /**
     * success is a primitive, so it starts false whether or not init is set. Only successEventType
     * depends on init, and it stays null when init is false.
     */
    public EventResult(boolean init) {
        if (init) {
            this.successEventType = SuccessEventType.values()[0];
        }
    }

    public EventResult() {
        this(true);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.successEventType);
        dest.writeValue(this.success);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<EventResult> CREATOR = new Creator<EventResult>() {
        public EventResult createFromParcel(Parcel in) {
            return new EventResult(in);
        }

        public EventResult[] newArray(int size) {
            return new EventResult[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj || getClass() != obj.getClass())
            return false;
        EventResult src = (EventResult) obj;
        return Objects.equals(this.successEventType, src.successEventType)
                && Objects.equals(this.success, src.success);
    }

    @Override
    public int hashCode() {
        int seed = 7;
        seed = 31 * seed + Objects.hash(successEventType);
        // Objects.hash boxes the flag, so after the seed is multiplied by 31, true adds 31+1231
        // and false adds 31+1237.
        seed = 31 * seed + Objects.hash(success);
        return seed;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EventResult");
        sb.append("{");
        sb.append("successEventType=");
        sb.append(LogHelper.debugStringValue("successEventType", this.successEventType));
        // TODO add other fields if needed
        sb.append("}");
        return sb.toString();
    }
}
