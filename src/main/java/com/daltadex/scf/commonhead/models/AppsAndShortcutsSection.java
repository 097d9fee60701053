/*
 * Models a section that lists web shortcuts, with a title and an alert's title and subtitle. The
 * defaults are empty strings and an empty list; with initDefaults false the list stays null. All
 * four fields take part in equality and hashing. Parceling writes and reads the fields in the same
 * fixed order: title, alertTitle, alertSubtitle, shortcuts.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppsAndShortcutsSection implements Parcelable {

    public String title = "";

    public String alertTitle = "";

    public String alertSubtitle = "";

    /**
     * Compared element by element through List.equals, so order and each WebShortcut's equals both
     * matter.
     */
    public List<WebShortcut> shortcuts;

    // ===============================================================
    // Init

    public AppsAndShortcutsSection(boolean initDefaults) {
        if (initDefaults) {
            title = "";
            alertTitle = "";
            alertSubtitle = "";

            shortcuts = new ArrayList<WebShortcut>(0);
        }
    }

    public AppsAndShortcutsSection() {
        this(true);
    }

    // ===============================================================
    // Override equals and hashCode

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AppsAndShortcutsSection that = (AppsAndShortcutsSection) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(alertTitle, that.alertTitle) &&
                Objects.equals(alertSubtitle, that.alertSubtitle) &&
                Objects.equals(shortcuts, that.shortcuts);
    }

    @Override
    public int hashCode() {
        // With the defaults, empty strings hash to 0 and the empty list to 1, so the running
        // result goes 248, 7719, 239320 and finally 7418952.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(alertTitle);
        result = 31 * result + Objects.hash(alertSubtitle);
        result = 31 * result + Objects.hash(shortcuts);
        return result;
    }

    // ===============================================================
    // Override toString

    @Override
    public String toString() {
        // Only title appears in the text.
        return String.format(
                "AppsAndShortcutsSection{title=%s}",
                LogHelper.debugStringValue("title", title));
    }

    // ===============================================================
    // Implement Parcelable

    public AppsAndShortcutsSection(Parcel in) {
        // The loader lets readValue rebuild the WebShortcut elements of the list.
        ClassLoader classLoader = getClass().getClassLoader();

        title = (String) in.readValue(classLoader);
        alertTitle = (String) in.readValue(classLoader);
        alertSubtitle = (String) in.readValue(classLoader);
        // This is an unchecked cast; element types are not checked here, so a wrong element type
        // would surface only when an element is used.
        shortcuts = (List<WebShortcut>) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(alertTitle);
        dest.writeValue(alertSubtitle);
        // shortcuts is written last, so any new field added after it must also be read after
        // shortcuts.
        dest.writeValue(shortcuts);
    }

    public static final Creator<AppsAndShortcutsSection> CREATOR = new Creator<AppsAndShortcutsSection>() {
        @Override
        public AppsAndShortcutsSection createFromParcel(Parcel in) {
            return new AppsAndShortcutsSection(in);
        }

        @Override
        public AppsAndShortcutsSection[] newArray(int size) {
            return new AppsAndShortcutsSection[size];
        }
    };
}
