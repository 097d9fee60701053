/*
 * Extends Label with a row action, an alert flag and a confirmation alert, and parcels the
 * combined state. Label's part always comes first: the Parcel constructor calls super(source)
 * before reading its three values, and writeToParcel calls super.writeToParcel before writing
 * them, so both sides share one layout. hashCode and equals start from Label's results and then
 * add the three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ScheduledMessageMenuItem extends Label implements Parcelable {
    public ScheduledMessageMenuItem(Parcel source){
        // This must stay the first statement so Label takes its share of the parcel before the
        // fields below are read.
        super(source);
        ClassLoader loader = getClass().getClassLoader();
        action = (ScheduledMessageRowAction) source.readValue(loader);
        isAlert = (Boolean)source.readValue(loader);
        confirmationAlert = (MessageAlert) source.readValue(loader);
    }

    /**
     * The defaults pick SendNow, the first ScheduledMessageRowAction, and a new MessageAlert;
     * isAlert keeps its false initializer either way.
     */
    public ScheduledMessageMenuItem(boolean useDefaults) {
        super();
        if(useDefaults) {
            action = ScheduledMessageRowAction.values()[0];
            confirmationAlert = new MessageAlert();
        }
    }
    public ScheduledMessageMenuItem(){
        this(true);
    }

    public ScheduledMessageRowAction action;
    public boolean isAlert = false;
    public MessageAlert confirmationAlert;

    @Override
    public int hashCode() {
        // Seeding with Label's hash keeps the inherited fields in the result before these three
        // are folded in with a factor of 31.
        int result = super.hashCode();
        result = (31 * result) + Objects.hash(action);
        result = (31 * result) + Objects.hash(isAlert);
        result = (31 * result) + Objects.hash(confirmationAlert);
        return result;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        // The class check runs first, so Label's equals only ever receives another
        // ScheduledMessageMenuItem.
        if (!super.equals(other)) {
            return false;
        }
        ScheduledMessageMenuItem o = (ScheduledMessageMenuItem) other;
        return Objects.equals(this.action, o.action)
                && Objects.equals(this.isAlert, o.isAlert)
                && Objects.equals(this.confirmationAlert, o.confirmationAlert)
                ;
    }
    @Override
    public String toString() {
        return String.format("ScheduledMessageMenuItem{action=%s}", LogHelper.debugStringValue("action", this.action));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(action);
        dest.writeValue(isAlert);
        dest.writeValue(confirmationAlert);
    }

    public static final Creator<ScheduledMessageMenuItem> CREATOR = new Creator() {
        public ScheduledMessageMenuItem createFromParcel(Parcel source) {
            return new ScheduledMessageMenuItem(source);
        }

        public ScheduledMessageMenuItem[] newArray(int size) {
            return new ScheduledMessageMenuItem[size];
        }
    };
}
