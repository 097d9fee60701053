/*
 * Describes the state of a multiline menu: an enabled flag, a caller-ID flag, the list of
 * MultilineModel entries it shows, and display strings for the title, header, progress and error
 * banners, the clear-filter button and the error banner's close icon. The constructors supply
 * defaults. A Parcel round trip goes through writeToParcel and the Parcel constructor, which write
 * and read the nine fields in the same order. equals and hashCode include the list, so two menus
 * match only when their models are equal and in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * MultilineMenuInfo implementation
 * This class contains information about multiline menu properties (properties/actions).
 * This class is part of the multiline menu component.
 */

public class MultilineMenuInfo implements Parcelable {

    /**
     * Is component enabled?
     */
    public boolean isEnabled;
    /**
     * Does the user have a line with caller ID?
     */
    public boolean hasALineWithCallerId;
    /**
     * Display string.
     */
    public String title;
    /**
     * Multiline models array.
     */
    public List<MultilineModel> multilineModels;
    /**
     * Header title.
     */
    public String header;
    /**
     * Progress banner.
     */
    public String progressBanner;
    /**
     * Error banner.
     */
    public String errorBanner;
    /**
     * Clear filter button title.
     */
    public String clearFilterButtonTitle;
    /**
     * x icon button accessibility label for error banner.
     */
    public String clearIconErrorBannerA11y;

    /**
     * Initializes a newly created {@link MultilineMenuInfo} with needed values.
     *
     * @param initNeededValues whether to initialize the values if needed.
     */
    public MultilineMenuInfo(boolean initNeededValues) {
        // Outside the branch every string starts empty, but multilineModels is not set, so with
        // false it stays null.
        this.isEnabled = false;
        this.hasALineWithCallerId = false;
        this.title = "";
        this.header = "";
        this.progressBanner = "";
        this.errorBanner = "";
        this.clearFilterButtonTitle = "";
        this.clearIconErrorBannerA11y = "";

        if (initNeededValues) {
            this.title = "";
            // A list with initial capacity 0 gives callers an empty, growable list instead of
            // null; it is created only on this path.
            this.multilineModels = new ArrayList<MultilineModel>(0);
            this.header = "";
            this.progressBanner = "";
            this.errorBanner = "";
            this.clearFilterButtonTitle = "";
            this.clearIconErrorBannerA11y = "";
        }
    }

    /**
     * Creates a {@link MultilineMenuInfo} instance with default values.
     */
    public MultilineMenuInfo() {
        this(true);
    }

    /**
     * Parcelable
     **/
    public MultilineMenuInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.isEnabled = (boolean)in.readValue(classLoader);
        this.hasALineWithCallerId = (boolean)in.readValue(classLoader);
        this.title = (String)in.readValue(classLoader);
        // readValue returns a new list whose elements are read with this class loader. The cast is
        // unchecked, so a mismatched element type surfaces only when an element is used.
        this.multilineModels = (List<MultilineModel>)in.readValue(classLoader);
        this.header = (String)in.readValue(classLoader);
        this.progressBanner = (String)in.readValue(classLoader);
        this.errorBanner = (String)in.readValue(classLoader);
        this.clearFilterButtonTitle = (String)in.readValue(classLoader);
        this.clearIconErrorBannerA11y = (String)in.readValue(classLoader);
    }

    public static final Creator<MultilineMenuInfo> CREATOR = new Creator<MultilineMenuInfo>() {
        @Override
        public MultilineMenuInfo createFromParcel(Parcel in) {
            return new MultilineMenuInfo(in);
        }

        @Override
        public MultilineMenuInfo[] newArray(int size) {
            return new MultilineMenuInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MultilineMenuInfo that = (MultilineMenuInfo) obj;

        // List equality compares size and each element in order. A null list never equals an empty
        // one, and reordered models make two menus unequal.
        return
            Objects.equals(this.isEnabled,that.isEnabled) &&
            Objects.equals(this.hasALineWithCallerId,that.hasALineWithCallerId) &&
            Objects.equals(this.title,that.title) &&
            Objects.equals(this.multilineModels,that.multilineModels) &&
            Objects.equals(this.header,that.header) &&
            Objects.equals(this.progressBanner,that.progressBanner) &&
            Objects.equals(this.errorBanner,that.errorBanner) &&
            Objects.equals(this.clearFilterButtonTitle,that.clearFilterButtonTitle) &&
            Objects.equals(this.clearIconErrorBannerA11y,that.clearIconErrorBannerA11y);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = hash * 31 + Objects.hash(this.isEnabled);
        hash = hash * 31 + Objects.hash(this.hasALineWithCallerId);
        hash = hash * 31 + Objects.hash(this.title);
        // An empty list has hash 1, so it contributes 31 + 1 = 32, while a null list contributes
        // 31. The two states therefore hash differently.
        hash = hash * 31 + Objects.hash(this.multilineModels);
        hash = hash * 31 + Objects.hash(this.header);
        hash = hash * 31 + Objects.hash(this.progressBanner);
        hash = hash * 31 + Objects.hash(this.errorBanner);
        hash = hash * 31 + Objects.hash(this.clearFilterButtonTitle);
        hash = hash * 31 + Objects.hash(this.clearIconErrorBannerA11y);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder descriptionBuilder = new StringBuilder();
        descriptionBuilder.append(String.format("MultilineMenuInfo{"));

        // Only isEnabled is included; the list and strings are left out of the description.
        descriptionBuilder.append(String.format("isEnabled=%s", LogHelper.debugStringValue("isEnabled",this.isEnabled)));
        descriptionBuilder.append("}");

        return descriptionBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isEnabled);
        dest.writeValue(this.hasALineWithCallerId);
        dest.writeValue(this.title);
        // The list is written with writeValue, so its elements must be types that
        // Parcel.writeValue can write. The Parcel constructor reads it back at this same position,
        // the fourth value.
        dest.writeValue(this.multilineModels);
        dest.writeValue(this.header);
        dest.writeValue(this.progressBanner);
        dest.writeValue(this.errorBanner);
        dest.writeValue(this.clearFilterButtonTitle);
        dest.writeValue(this.clearIconErrorBannerA11y);
    }

}
