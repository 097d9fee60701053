/*
 * Holds a MultilineModel and an unread counter as a Parcelable value that can be passed between
 * Android components. An instance is built with defaults or rebuilt from a Parcel. The Parcel
 * reads must follow the order writeToParcel writes. equals and hashCode compare both fields, while
 * toString shows only lineModel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VoicemailCallDropdownMenuItem implements Parcelable {
    public static final Creator<VoicemailCallDropdownMenuItem> CREATOR = new Creator<VoicemailCallDropdownMenuItem>() {
        public VoicemailCallDropdownMenuItem createFromParcel(Parcel source) {
            return new VoicemailCallDropdownMenuItem(source);
        }

        public VoicemailCallDropdownMenuItem[] newArray(int size) {
            return new VoicemailCallDropdownMenuItem[size];
        }
    };

    public MultilineModel lineModel;
    public int unreadCount = 0;

    /**
     * With false, lineModel stays null. unreadCount is 0 either way, because the field initializer
     * runs before this body.
     */
    public VoicemailCallDropdownMenuItem(boolean callDefaultInit) {
        if (callDefaultInit) {
            lineModel = new MultilineModel();
        }
    }

    public VoicemailCallDropdownMenuItem() {
        this(true);
    }

    public VoicemailCallDropdownMenuItem(Parcel source) {
        ClassLoader loader = this.getClass().getClassLoader();
        lineModel = (MultilineModel)source.readValue(loader);
        // Reads follow writeToParcel's order. The cast unboxes the Integer written there, so a
        // reordered or null value would throw instead of yielding a count.
        unreadCount = (int)source.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VoicemailCallDropdownMenuItem other = (VoicemailCallDropdownMenuItem)obj;
        return (Objects.equals(lineModel, other.lineModel) && Objects.equals(unreadCount, other.unreadCount));
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash of one value is 31 plus its hashCode, or 31 for null. With lineModel hash L
        // and unreadCount 3: 7 becomes 248+L, then 31*(248+L)+34.
        result = 31 * result + Objects.hash(lineModel);
        result = 31 * result + Objects.hash(unreadCount);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "VoicemailCallDropdownMenuItem{lineModel=%s}",
            LogHelper.debugStringValue("lineModel", lineModel)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lineModel);
        dest.writeValue(unreadCount);
    }
}
