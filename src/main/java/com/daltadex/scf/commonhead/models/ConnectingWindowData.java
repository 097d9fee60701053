/*
 * Groups a close button, a connect label, a problem report button and a centering flag, and can be
 * passed through a Parcel. The parcel constructor and writeToParcel handle these four values in
 * the same fixed order. The equals and hashCode methods use all four, and toString prints only the
 * close button.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ConnectingWindowData implements Parcelable {
    public Button closeButton;
    public Label connectLabel;
    public Button problemReportButton;
    public boolean centerToMonitor = false;

    /**
     * Creates the model object from a parcel
     *
     * @param in parcel
     */
    public ConnectingWindowData(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        closeButton = (Button)in.readValue(cl);
        connectLabel = (Label)in.readValue(cl);
        problemReportButton = (Button)in.readValue(cl);
        // The Boolean cast is unboxed into the primitive field, so a null here would throw
        // NullPointerException. writeToParcel boxes a primitive, so it always writes a non-null
        // Boolean.
        centerToMonitor = (Boolean)in.readValue(cl);
    }

    /**
     * Creates an empty model object if initialize is true
     */
    public ConnectingWindowData(boolean initialize) {
        super();
        if (initialize) {
            // This only repeats the field initializer's false, so the flag is false whether or not
            // initialize is true.
            centerToMonitor = false;
            closeButton = ModelConstants.EMPTY_BUTTON;
            // Each object gets its own new Label, while both buttons share the single EMPTY_BUTTON
            // reference.
            connectLabel = new Label();
            problemReportButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Creates an empty model object
     */
    public ConnectingWindowData() {
        this(true);
    }

    /**
     * Tests simple equality
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        ConnectingWindowData other = (ConnectingWindowData)o;
        return true
            && Objects.equals(closeButton, other.closeButton)
            && Objects.equals(connectLabel, other.connectLabel)
            && Objects.equals(problemReportButton, other.problemReportButton)
            && Objects.equals(centerToMonitor, other.centerToMonitor);
    }

    /**
     * Generates a reasonable hash code
     */
    @Override public int hashCode() {
        int hash = 7;
        hash = hash * 31 + Objects.hash(closeButton);
        hash = hash * 31 + Objects.hash(connectLabel);
        hash = hash * 31 + Objects.hash(problemReportButton);
        // The boolean is boxed before hashing. Boolean.hashCode is 1231 for true and 1237 for
        // false, so this step adds 1262 or 1268.
        hash = hash * 31 + Objects.hash(centerToMonitor);
        return hash;
    }

    /**
     * Short description showing only the first field
     */
    @Override public String toString() {
        return String.format("ConnectingWindowData{closeButton=%s}"
            , LogHelper.debugStringValue("closeButton", closeButton)
        );
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        // The write order must match the read order in the parcel constructor: closeButton,
        // connectLabel, problemReportButton, centerToMonitor.
        out.writeValue(closeButton);
        out.writeValue(connectLabel);
        out.writeValue(problemReportButton);
        out.writeValue(centerToMonitor);
    }

    public static final Parcelable.Creator<ConnectingWindowData> CREATOR =
        new Parcelable.Creator<ConnectingWindowData>() {
            public ConnectingWindowData createFromParcel(Parcel in) {
                return new ConnectingWindowData(in);
            }

            public ConnectingWindowData[] newArray(int size) {
                return new ConnectingWindowData[size];
            }
        };
}
