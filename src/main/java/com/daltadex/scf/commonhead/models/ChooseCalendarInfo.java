/*
 * Carries a title string, a ChooseCalendarMessage subtitle, a list of CalendarIntegrationProvider
 * entries and a cancel Button as one Parcelable value. writeToParcel and the Parcel constructor
 * handle the four fields in the same order, because readValue returns values by position rather
 * than by name. equals and hashCode compare all four fields, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ChooseCalendarInfo Model
 */
@SuppressWarnings("UnusedReturnValue")
public class ChooseCalendarInfo implements Parcelable {

    public String title;
    public ChooseCalendarMessage subtitle;
    public List<CalendarIntegrationProvider> providers;
    public Button cancelButton;

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. The class's own loader is
     * passed so readValue can resolve the nested types, and the cast to the provider list is
     * unchecked.
     */
    public ChooseCalendarInfo(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        title = (String) parcel.readValue(loader);
        subtitle = (ChooseCalendarMessage) parcel.readValue(loader);
        providers = (List<CalendarIntegrationProvider>) parcel.readValue(loader);
        cancelButton = (Button) parcel.readValue(loader);
    }

    public static final Parcelable.Creator<ChooseCalendarInfo> CREATOR = new Creator<ChooseCalendarInfo>() {
        @Override
        public ChooseCalendarInfo createFromParcel(Parcel in) {
            return new ChooseCalendarInfo(in);
        }

        @Override
        public ChooseCalendarInfo[] newArray(int size) {
            return new ChooseCalendarInfo[size];
        }
    };

    public ChooseCalendarInfo() {
        this(true);
    }

    /**
     * With initDefaults false only title is set, to the empty string, and subtitle, providers and
     * cancelButton stay null. With true, each of those gets an empty or default object.
     */
    public ChooseCalendarInfo(boolean initDefaults) {
        title = "";
        if (initDefaults) {
            title = "";
            subtitle = new ChooseCalendarMessage();
            providers = new ArrayList<CalendarIntegrationProvider>(0);
            cancelButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ChooseCalendarInfo that = (ChooseCalendarInfo) o;
        return Objects.equals(title, that.title) && Objects.equals(subtitle, that.subtitle) && Objects.equals(providers, that.providers) && Objects.equals(cancelButton, that.cancelButton);
    }

    @Override
    public int hashCode() {
        // Objects.hash of a single value is 31 plus that value's hashCode, or 31 for null, so
        // every field adds 31 before it is folded in. Reordering the fields changes the result.
        return (((217 + Objects.hash(title)) * 31 + Objects.hash(subtitle)) * 31 + Objects.hash(providers)) * 31 + Objects.hash(cancelButton);
    }

    @Override
    public String toString() {
        // Only the title reaches the string, through LogHelper; the subtitle, providers and button
        // are left out.
        return String.format("ChooseCalendarInfo{title=%s}", LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // The write order here must match the read order in the Parcel constructor, or fields come
        // back shifted into the wrong types.
        out.writeValue(title);
        out.writeValue(subtitle);
        out.writeValue(providers);
        out.writeValue(cancelButton);
    }

}
