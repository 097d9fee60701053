/*
 * Describes an event by three enum codes and an attribute string, packaged as an Android
 * Parcelable. writeToParcel sends the four fields out and the Parcel constructor brings them back
 * in the same order, and CREATOR exposes that constructor to the framework. equals and hashCode
 * use all four fields, while toString prints only mType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class Event implements Parcelable{
    public Type mType;
    public SubscriptionType mSubscribe;
    public AlertType mAlert;
    public String mAttributesJsonString = "";

    public Event(Parcel in) {
        // Reads the three enum values and the string in write order. The class loader lets
        // readValue resolve Type, SubscriptionType and AlertType.
        ClassLoader loader = this.getClass().getClassLoader();
        this.mType = (Type)in.readValue(loader);
        this.mSubscribe = (SubscriptionType)in.readValue(loader);
        this.mAlert = (AlertType)in.readValue(loader);
        this.mAttributesJsonString = (String)in.readValue(loader);
    }

    public Event(boolean init) {
        if (init) {
            // Each enum defaults to its first declared constant, so reordering those enums changes
            // what a default Event contains.
            this.mType = Type.values()[0];
            this.mSubscribe = SubscriptionType.values()[0];
            this.mAlert = AlertType.values()[0];
            this.mAttributesJsonString = "";
        }
    }

    public Event() {
        this(true);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.mType);
        dest.writeValue(this.mSubscribe);
        dest.writeValue(this.mAlert);
        dest.writeValue(this.mAttributesJsonString);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj || getClass() != obj.getClass())
            return false;
        Event src = (Event) obj;
        return Objects.equals(this.mType, src.mType)
                && Objects.equals(this.mSubscribe, src.mSubscribe)
                && Objects.equals(this.mAlert, src.mAlert)
                && Objects.equals(this.mAttributesJsonString, src.mAttributesJsonString);
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31*seed + Objects.hash(field), starting from 7, over the same
        // fields equals checks, so equal events get equal hashes.
        int seed = 7;
        seed = 31 * seed + Objects.hash(mType);
        seed = 31 * seed + Objects.hash(mSubscribe);
        seed = 31 * seed + Objects.hash(mAlert);
        seed = 31 * seed + Objects.hash(mAttributesJsonString);
        return seed;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Event");
        sb.append("{");
        sb.append("mType=");
        sb.append(LogHelper.debugStringValue("mType", this.mType));
        // TODO add other fields if needed
        sb.append("}");
        return sb.toString();
    }
}
