/*
 * Extends MessageAlert with a show flag, a registered calendar type and a calendar name, and can
 * be passed through a Parcel. In both directions the superclass's parcel data comes first,
 * followed by these three values in a fixed order. The equals and hashCode methods build on the
 * superclass results, so two alerts match only if their MessageAlert parts also match.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ConnectionExpiredMessageAlert extends MessageAlert implements Parcelable {
    public boolean shouldShowMessageAlert = false;
    public OAuthProvider registeredCalendarType;
    public String registeredCalendarName = "";

    /**
     * Creates the model object from a parcel
     *
     * @param in parcel
     */
    public ConnectionExpiredMessageAlert(Parcel in) {
        // super(in) must consume the MessageAlert values before the three reads below. This
        // mirrors writeToParcel, which calls super first.
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        // The Boolean is unboxed into a primitive, and a null would throw NullPointerException.
        // writeToParcel always writes a boxed primitive here.
        shouldShowMessageAlert = (Boolean)in.readValue(cl);
        registeredCalendarType = (OAuthProvider)in.readValue(cl);
        registeredCalendarName = (String)in.readValue(cl);
    }

    /**
     * Creates an empty model object if initialize is true
     */
    public ConnectionExpiredMessageAlert(boolean initialize) {
        super();
        if (initialize) {
            shouldShowMessageAlert = false;
            // The default is whichever OAuthProvider constant is declared first. Reordering that
            // enum changes the default.
            registeredCalendarType = OAuthProvider.values()[0];
            registeredCalendarName = "";
        }
    }

    /**
     * Creates an empty model object
     */
    public ConnectionExpiredMessageAlert() {
        this(true);
    }

    /**
     * Tests simple equality
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        ConnectionExpiredMessageAlert other = (ConnectionExpiredMessageAlert)o;
        return true
            && super.equals(other)
            && Objects.equals(shouldShowMessageAlert, other.shouldShowMessageAlert)
            && Objects.equals(registeredCalendarType, other.registeredCalendarType)
            && Objects.equals(registeredCalendarName, other.registeredCalendarName);
    }

    /**
     * Generates a reasonable hash code
     */
    @Override public int hashCode() {
        // Starting from super.hashCode() keeps the hash in line with equals, which also calls
        // super.equals.
        int hash = super.hashCode();
        hash = hash * 31 + Objects.hash(shouldShowMessageAlert);
        hash = hash * 31 + Objects.hash(registeredCalendarType);
        hash = hash * 31 + Objects.hash(registeredCalendarName);
        return hash;
    }

    /**
     * Short description showing only the first field
     */
    @Override public String toString() {
        // Only the flag is printed. The calendar type, the name and the inherited fields are left
        // out.
        return String.format("ConnectionExpiredMessageAlert{shouldShowMessageAlert=%s}"
            , LogHelper.debugStringValue("shouldShowMessageAlert", shouldShowMessageAlert)
        );
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        // The order must stay super first, then flag, type, name, matching the parcel constructor.
        super.writeToParcel(out, flags);
        out.writeValue(shouldShowMessageAlert);
        out.writeValue(registeredCalendarType);
        out.writeValue(registeredCalendarName);
    }

    public static final Parcelable.Creator<ConnectionExpiredMessageAlert> CREATOR =
        new Parcelable.Creator<ConnectionExpiredMessageAlert>() {
            public ConnectionExpiredMessageAlert createFromParcel(Parcel in) {
                return new ConnectionExpiredMessageAlert(in);
            }

            public ConnectionExpiredMessageAlert[] newArray(int size) {
                return new ConnectionExpiredMessageAlert[size];
            }
        };
}
