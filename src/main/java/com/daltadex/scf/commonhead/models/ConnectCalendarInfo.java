/*
 * Carries a title, two subtitle strings, a list of integration buttons and a do-it-later button,
 * and can be passed through a Parcel. The parcel constructor reads the five values in exactly the
 * order writeToParcel writes them, so adding or moving a field means changing both. The equals and
 * hashCode methods cover all five fields, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConnectCalendarInfo implements Parcelable {
    public String title = "";
    public String subtitle = "";
    public String subtitleHighLight = "";
    /**
     * This is null when the object is built with initialize false. The default constructor puts an
     * empty list here instead.
     */
    public List<CalendarIntegerationButton> integrations;
    public Button doItLaterButton;

    /**
     * Creates the model object from a parcel
     *
     * @param in parcel
     */
    public ConnectCalendarInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        title = (String)in.readValue(cl);
        subtitle = (String)in.readValue(cl);
        subtitleHighLight = (String)in.readValue(cl);
        // readValue rebuilds the list with this class's loader. The generic cast is unchecked, so
        // the element types are not verified at this point.
        integrations = (List<CalendarIntegerationButton>)in.readValue(cl);
        doItLaterButton = (Button)in.readValue(cl);
    }

    /**
     * Creates an empty model object if initialize is true
     */
    public ConnectCalendarInfo(boolean initialize) {
        super();
        if (initialize) {
            title = "";
            subtitle = "";
            subtitleHighLight = "";
            integrations = new ArrayList<CalendarIntegerationButton>(0);
            // Every object built by default holds the same ModelConstants.EMPTY_BUTTON reference.
            // Any in-place change to that button would therefore show in all of them.
            doItLaterButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Creates an empty model object
     */
    public ConnectCalendarInfo() {
        this(true);
    }

    /**
     * Tests simple equality
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        ConnectCalendarInfo other = (ConnectCalendarInfo)o;
        return true
            && Objects.equals(title, other.title)
            && Objects.equals(subtitle, other.subtitle)
            && Objects.equals(subtitleHighLight, other.subtitleHighLight)
            && Objects.equals(integrations, other.integrations)
            && Objects.equals(doItLaterButton, other.doItLaterButton);
    }

    /**
     * Generates a reasonable hash code
     */
    @Override public int hashCode() {
        // Each step computes hash * 31 + Objects.hash(field), and Objects.hash gives 31 for "".
        // For a default object, the title step turns 7 into 7 * 31 + 31 = 248.
        int hash = 7;
        hash = hash * 31 + Objects.hash(title);
        hash = hash * 31 + Objects.hash(subtitle);
        hash = hash * 31 + Objects.hash(subtitleHighLight);
        hash = hash * 31 + Objects.hash(integrations);
        hash = hash * 31 + Objects.hash(doItLaterButton);
        return hash;
    }

    /**
     * Short description showing only the first field
     */
    @Override public String toString() {
        return String.format("ConnectCalendarInfo{title=%s}"
            , LogHelper.debugStringValue("title", title)
        );
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        // The write order here must match the read order in the parcel constructor: title,
        // subtitle, highlight, integrations, button.
        out.writeValue(title);
        out.writeValue(subtitle);
        out.writeValue(subtitleHighLight);
        out.writeValue(integrations);
        out.writeValue(doItLaterButton);
    }

    public static final Parcelable.Creator<ConnectCalendarInfo> CREATOR =
        new Parcelable.Creator<ConnectCalendarInfo>() {
            public ConnectCalendarInfo createFromParcel(Parcel in) {
                return new ConnectCalendarInfo(in);
            }

            public ConnectCalendarInfo[] newArray(int size) {
                return new ConnectCalendarInfo[size];
            }
        };
}
