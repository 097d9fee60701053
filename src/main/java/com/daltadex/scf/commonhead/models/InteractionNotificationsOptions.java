/*
 * Describes a notification-mute options panel: a local visibility flag and one set from the
 * service, a title and caption, the list of mute options, and the selected option type. All six
 * values cross a Parcel in declaration order. equals and hashCode depend on every one of them, and
 * the list is compared element by element in order through List.equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InteractionNotificationsOptions implements Parcelable {

    public boolean isVisible = false;

    /**
     * Unlike isVisible, this flag starts true, so a freshly built instance is visible from the
     * service but not locally.
     */
    public boolean isVisibleFromService = true;

    public String title = "";

    public String caption = "";

    public List<MuteInteractionNotificationOption> options;

    public MuteInteractionNotificationOptionType selected;

    public InteractionNotificationsOptions(boolean includeDefaultValues) {
        if(includeDefaultValues)
        {
            this.title = "";
            this.caption = "";
            // Starts as an empty ArrayList so callers can add options without a null check. With
            // includeDefaultValues false, options and selected both stay null.
            this.options = new ArrayList<>(0);
            // Picks the first declared constant of MuteInteractionNotificationOptionType, so
            // reordering that enum changes the default selection.
            this.selected = MuteInteractionNotificationOptionType.values()[0];
        }
    }

    public InteractionNotificationsOptions()
    {
        this(true);
    }
    
    public InteractionNotificationsOptions(Parcel source) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        isVisible = (Boolean) source.readValue(classLoader);
        isVisibleFromService = (Boolean) source.readValue(classLoader);
        title = (String) source.readValue(classLoader);
        caption = (String) source.readValue(classLoader);
        // The unchecked cast relies on the value at this position having been written as a list.
        // Parcel rebuilds it as a new list read with this class's loader, so it is not the list
        // object the sender held.
        options = (List<MuteInteractionNotificationOption>) source.readValue(classLoader);
        selected = (MuteInteractionNotificationOptionType) source.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        InteractionNotificationsOptions that = (InteractionNotificationsOptions) obj;
        return Objects.equals(isVisible, that.isVisible) &&
                Objects.equals(isVisibleFromService, that.isVisibleFromService) &&
                Objects.equals(title, that.title) &&
                Objects.equals(caption, that.caption) &&
                Objects.equals(options, that.options) &&
                Objects.equals(selected, that.selected);
    }

    @Override
    public String toString() {
        return String.format("InteractionNotificationsOptions{isVisible=%s}",
                LogHelper.debugStringValue("isVisible", isVisible)
        );
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(isVisible);
        result = 31 * result + Objects.hash(isVisibleFromService);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(caption);
        result = 31 * result + Objects.hash(options);
        result = 31 * result + Objects.hash(selected);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isVisible);
        dest.writeValue(isVisibleFromService);
        dest.writeValue(title);
        dest.writeValue(caption);
        dest.writeValue(options);
        dest.writeValue(selected);
    }

    public static final Parcelable.Creator<InteractionNotificationsOptions> CREATOR = new Parcelable.Creator<InteractionNotificationsOptions>() {
        @Override
        public InteractionNotificationsOptions createFromParcel(Parcel in) {
            return new InteractionNotificationsOptions(in);
        }

        @Override
        public InteractionNotificationsOptions[] newArray(int size) {
            return new InteractionNotificationsOptions[size];
        }
    };
}
