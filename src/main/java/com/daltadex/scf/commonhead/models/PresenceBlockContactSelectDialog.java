/*
 * Holds the strings and done button for a contact selection dialog, which
 * PresenceBlockedContactsSection keeps as blockContactSelectDialog. The strings are a title, a
 * search placeholder, an accessible name for search results, a caption and a remove tooltip.
 * Instances travel through Android Parcels with six values written in a fixed order and read back
 * in the same order. Equality and hashing cover all six fields, while toString shows only the
 * title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class PresenceBlockContactSelectDialog implements Parcelable {
    public String title;
    public String searchPlaceholder;
    public String searchResultAccessibleName;
    public String caption;
    public Button done;
    public String removeTooltip;

    public static final Creator<PresenceBlockContactSelectDialog> CREATOR = new Creator<PresenceBlockContactSelectDialog>() {
        public PresenceBlockContactSelectDialog createFromParcel(Parcel in) {
            return new PresenceBlockContactSelectDialog(in);
        }

        public PresenceBlockContactSelectDialog[] newArray(int size) {
            return new PresenceBlockContactSelectDialog[size];
        }
    };

    /**
     * All five strings start empty in either case. Only done depends on initDefaults: it stays
     * null when the flag is false and otherwise takes the ModelConstants.EMPTY_BUTTON reference
     * shared by every default-built instance.
     */
    public PresenceBlockContactSelectDialog(boolean initDefaults) {
        title = "";
        searchPlaceholder = "";
        searchResultAccessibleName = "";
        caption = "";
        removeTooltip = "";
        if (initDefaults) {
            done = ModelConstants.EMPTY_BUTTON;
            title = "";
            searchPlaceholder = "";
            searchResultAccessibleName = "";
            caption = "";
            removeTooltip = "";
        }
    }

    public PresenceBlockContactSelectDialog() {
        this(true);
    }

    /**
     * The strings are first set empty, then each is replaced by what the Parcel holds, so a null
     * written by writeToParcel reads back as null.
     */
    public PresenceBlockContactSelectDialog(Parcel in) {
        title = "";
        searchPlaceholder = "";
        searchResultAccessibleName = "";
        caption = "";
        removeTooltip = "";
        ClassLoader loader = this.getClass().getClassLoader();
        title = (String) in.readValue(loader);
        searchPlaceholder = (String) in.readValue(loader);
        searchResultAccessibleName = (String) in.readValue(loader);
        caption = (String) in.readValue(loader);
        // done sits fifth, between caption and removeTooltip, matching its position in
        // writeToParcel. Moving only one of the two calls would shift every later field.
        done = (Button) in.readValue(loader);
        removeTooltip = (String) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(searchPlaceholder);
        dest.writeValue(searchResultAccessibleName);
        dest.writeValue(caption);
        dest.writeValue(done);
        dest.writeValue(removeTooltip);
    }

    @Override
    public String toString() {
        return String.format("PresenceBlockContactSelectDialog{title=%s}",
            LogHelper.debugStringValue("title", title));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass() must be equal, subclasses are never equal to this type even when
        // their fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PresenceBlockContactSelectDialog that = (PresenceBlockContactSelectDialog) o;
        return Objects.equals(title, that.title) &&
            Objects.equals(searchPlaceholder, that.searchPlaceholder) &&
            Objects.equals(searchResultAccessibleName, that.searchResultAccessibleName) &&
            Objects.equals(caption, that.caption) &&
            Objects.equals(done, that.done) &&
            Objects.equals(removeTooltip, that.removeTooltip);
    }

    @Override
    public int hashCode() {
        // With the default strings, each empty string adds 31+0, so title gives 31*7+31=248 and
        // searchPlaceholder then gives 31*248+31=7719.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(searchPlaceholder);
        result = 31 * result + Objects.hash(searchResultAccessibleName);
        result = 31 * result + Objects.hash(caption);
        result = 31 * result + Objects.hash(done);
        result = 31 * result + Objects.hash(removeTooltip);
        return result;
    }
}
