package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represents the context of the caller identification menu.
*/
public class CallerIdMenuInfo implements Parcelable {
    /**
     * Gets a value indicating whether the caller id menu should be visible.
    */
    public boolean isEnabled = false;

    /**
     * Gets the info for the line with the selected caller id.
    */
    public CallerIdLineInfo selected;

    /**
     * Gets the info for the line with the shortcut caller id.
    */
    public CallerIdLineInfo shortcut;

    /**
     * Lists the caller ids available for selection.
    */
    public List<CallerIdLineInfo> availableCallerIds;

    /**
     * Gets the menu title.
    */
    public String title = "";

    /**
     * Gets the menu header.
    */
    public String header = "";

    /**
     * Gets the title for the header accessibility link.
    */
    public String headerAccessibilityTitle = "";

    /**
     * Gets the progress banner text.
    */
    public String progressBanner = "";

    /**
     * Gets the error banner text.
    */
    public String errorBanner = "";

    /**
     * Gets the close banner accessibility label text.
    */
    public String a11yLabelCloseBanner = "";

    /**
     * Gets the change caller ID accessibility label text.
    */
    public String a11yLabelChangeCallerId = "";

    /**
     * Gets the progress banner accessibility label text.
    */
    public String a11yLabelProgressBannerBusy = "";

    /**
     * Gets the selected accessibility label text.
    */
    public String a11yLabelSelected = "";

    //#region Lifecycle

    /**
     * Creates an instance.
     *
     * @param isInitialized Whether the model should be initialized with default values or not.
    */
    public CallerIdMenuInfo(boolean isInitialized) {
        // With false, selected, shortcut and availableCallerIds stay null, while the strings keep
        // their declared "" defaults.
        if (isInitialized) {
            selected = new CallerIdLineInfo();
            shortcut = new CallerIdLineInfo();
            // Capacity 0 only sizes the first backing array; the list still grows on add.
            availableCallerIds = new ArrayList<>(0);
            title = "";
            header = "";
            headerAccessibilityTitle = "";
            progressBanner = "";
            errorBanner = "";
            a11yLabelCloseBanner = "";
            a11yLabelChangeCallerId = "";
            a11yLabelProgressBannerBusy = "";
            a11yLabelSelected = "";
        }
    }

    /**
     * Creates an instance.
    */
    public CallerIdMenuInfo() {
        this(true);
    }

    //#endregion Lifecycle

    //#region Equals

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // CallerIdMenuInfo and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        CallerIdMenuInfo that = (CallerIdMenuInfo)o;
        if (!Objects.equals(isEnabled, that.isEnabled)) return false;
        if (!Objects.equals(selected, that.selected)) return false;
        if (!Objects.equals(shortcut, that.shortcut)) return false;
        if (!Objects.equals(availableCallerIds, that.availableCallerIds)) return false;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(header, that.header)) return false;
        if (!Objects.equals(headerAccessibilityTitle, that.headerAccessibilityTitle)) return false;
        if (!Objects.equals(progressBanner, that.progressBanner)) return false;
        if (!Objects.equals(errorBanner, that.errorBanner)) return false;
        if (!Objects.equals(a11yLabelCloseBanner, that.a11yLabelCloseBanner)) return false;
        if (!Objects.equals(a11yLabelChangeCallerId, that.a11yLabelChangeCallerId)) return false;
        if (!Objects.equals(a11yLabelProgressBannerBusy, that.a11yLabelProgressBannerBusy)) return false;
        if (!Objects.equals(a11yLabelSelected, that.a11yLabelSelected)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Must cover the same fields as equals so that equal objects hash alike. Objects.hash of
        // one value is 31 plus its hash, or 31 for null. For example, isEnabled true gives 31 +
        // 1231 = 1262, so the first step is 31 * 7 + 1262 = 1479. Overflow wraps silently.
        int result = 7;
        result = 31 * result + Objects.hash(isEnabled);
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(shortcut);
        result = 31 * result + Objects.hash(availableCallerIds);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(headerAccessibilityTitle);
        result = 31 * result + Objects.hash(progressBanner);
        result = 31 * result + Objects.hash(errorBanner);
        result = 31 * result + Objects.hash(a11yLabelCloseBanner);
        result = 31 * result + Objects.hash(a11yLabelChangeCallerId);
        result = 31 * result + Objects.hash(a11yLabelProgressBannerBusy);
        result = 31 * result + Objects.hash(a11yLabelSelected);
        return result;
    }

    //#endregion Equals

    //#region ToString

    /**
     * Returns a string representation of this object.
     *
     * @return A string representation of this object.
    */
    @Override
    public String toString() {
        // Only isEnabled is included, so banner, title and label text never appear in this output.
        return String.format(
            "CallerIdMenuInfo{" +
            "isEnabled=%s" +
            "}",
            LogHelper.debugStringValue("isEnabled", isEnabled));
    }

    //#endregion ToString

    //#region Parcelable

    public CallerIdMenuInfo(Parcel in) {
        // Nested values such as CallerIdLineInfo and the list elements are resolved with this
        // class's loader. Reads must follow the exact order of writeToParcel. Adding, removing or
        // reordering a field on one side only shifts every later value and breaks the casts.
        ClassLoader loader = getClass().getClassLoader();
        isEnabled = (boolean)in.readValue(loader);
        selected = (CallerIdLineInfo)in.readValue(loader);
        shortcut = (CallerIdLineInfo)in.readValue(loader);
        // Unchecked cast; the element type is not verified here.
        availableCallerIds = (List<CallerIdLineInfo>)in.readValue(loader);
        title = (String)in.readValue(loader);
        header = (String)in.readValue(loader);
        headerAccessibilityTitle = (String)in.readValue(loader);
        progressBanner = (String)in.readValue(loader);
        errorBanner = (String)in.readValue(loader);
        a11yLabelCloseBanner = (String)in.readValue(loader);
        a11yLabelChangeCallerId = (String)in.readValue(loader);
        a11yLabelProgressBannerBusy = (String)in.readValue(loader);
        a11yLabelSelected = (String)in.readValue(loader);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Every field goes through writeValue, nulls included, and each value is tagged with its type
     * so readValue can rebuild it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isEnabled);
        dest.writeValue(selected);
        dest.writeValue(shortcut);
        dest.writeValue(availableCallerIds);
        dest.writeValue(title);
        dest.writeValue(header);
        dest.writeValue(headerAccessibilityTitle);
        dest.writeValue(progressBanner);
        dest.writeValue(errorBanner);
        dest.writeValue(a11yLabelCloseBanner);
        dest.writeValue(a11yLabelChangeCallerId);
        dest.writeValue(a11yLabelProgressBannerBusy);
        dest.writeValue(a11yLabelSelected);
    }

    /**
     * Android looks up this public static field by name to recreate instances from a Parcel.
     */
    public static final Creator<CallerIdMenuInfo> CREATOR = new Creator<CallerIdMenuInfo>() {
        @Override
        public CallerIdMenuInfo createFromParcel(Parcel in) {
            return new CallerIdMenuInfo(in);
        }

        @Override
        public CallerIdMenuInfo[] newArray(int size) {
            // Slots start as null.
            return new CallerIdMenuInfo[size];
        }
    };

    //#endregion Parcelable
}
