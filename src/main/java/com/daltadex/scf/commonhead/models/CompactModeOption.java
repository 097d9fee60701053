package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * This class represents the compact mode option of an app space feature.
 */
public class CompactModeOption implements Parcelable {

    /**
     * The title of the button to toggle enabling/disabling compact mode for the feature.
     */
    public String title = "";

    /**
     * The button to toggle enabling/disabling compact mode for the feature.
     */
    public Button toggleButton;

    /**
     * Initializes a new instance of the <c>CompactModeOption</c> class.
     * <p>
     * @param initializeFields A value indicating whether to initialize the instance fields with default values.
     */
    public CompactModeOption(boolean initializeFields) {
        // When false, title keeps "" from its declaration but toggleButton stays null.
        if (initializeFields) {
            title = "";
            // The field holds the shared ModelConstants.EMPTY_BUTTON reference, so an in-place
            // change to it reaches every holder of that constant.
            toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Initializes a new instance of the <c>CompactModeOption</c> class.
     */
    public CompactModeOption() {
        this(true);
    }

    /** Parcelable **/

    public CompactModeOption(Parcel in) {
        // The order must match writeToParcel: title first, then toggleButton. The loader lets
        // readValue resolve the Button value.
        final ClassLoader loader = CompactModeOption.this.getClass().getClassLoader();
        this.title = (String) in.readValue(loader);
        this.toggleButton = (Button) in.readValue(loader);

    }

    public static final Parcelable.Creator<CompactModeOption> CREATOR = new Parcelable.Creator<CompactModeOption>() {
        @Override
        public CompactModeOption createFromParcel(Parcel in) {
            return new CompactModeOption(in);
        }

        @Override
        public CompactModeOption[] newArray(int size) {
            return new CompactModeOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Indicates whether <paramref name="obj"/> is equal to this instance.
     * <p>
     * @param obj The object to compare to.
     * @return A value indicating whether <paramref name="obj"/> is equal to this instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final CompactModeOption model = (CompactModeOption) obj;
        // The getClass test means a subclass instance is never equal to a CompactModeOption.
        return Objects.equals(title, model.title) && Objects.equals(toggleButton, model.toggleButton);
    }

    /**
     * Returns a hash code for this instance.
     * <p>
     * @return A hash code for this instance.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(toggleButton);
        // With both fields null, the result goes 7, then 248, then 7719, since Objects.hash of a
        // single null is 31.
        return result;
    }

    /**
     * Returns a string that represents the current object.
     *
     * @return A string that represents the current object.
     */
    @Override
    public String toString() {
        // Only title is included in the string.
        return String.format("CompactModeOption{title=%s}", LogHelper.debugStringValue("title", title));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.toggleButton);

    }
}
