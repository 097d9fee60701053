package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Pair of Buttons, parcelled collapse first, then expand.
 */
public class MobileCollapsedThreadsOptionSection implements Parcelable
{
    public Button collapseButton;
    public Button expandButton;

    // #region Object creation methods

    /* Creates an instance with default values. */
    public MobileCollapsedThreadsOptionSection() {
        // Delegates to the default-value constructor.
        this(true);
    }

    // #endregion Object creation methods

    // #region Object lifecycle methods

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MobileCollapsedThreadsOptionSection that = (MobileCollapsedThreadsOptionSection) o;
        return Objects.equals(collapseButton, that.collapseButton) &&
                Objects.equals(expandButton, that.expandButton);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // A null button contributes Objects.hash(null) = 31, so two nulls give 31 * (31 * 7 + 31)
        // + 31 = 7719.
        result = 31 * result + Objects.hash(collapseButton);
        result = 31 * result + Objects.hash(expandButton);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only collapseButton appears in the output.
        return String.format("MobileCollapsedThreadsOptionSection{collapseButton=%s}", LogHelper.debugStringValue("collapseButton", collapseButton));
    }

    // #endregion Object lifecycle methods

    // #region Static methods

    public static final Creator<MobileCollapsedThreadsOptionSection> CREATOR = new Creator<MobileCollapsedThreadsOptionSection>() {
        @Override
        public MobileCollapsedThreadsOptionSection createFromParcel(Parcel in) {
            return new MobileCollapsedThreadsOptionSection(in);
        }

        @Override
        public MobileCollapsedThreadsOptionSection[] newArray(int size) {
            return new MobileCollapsedThreadsOptionSection[size];
        }
    };

    /* Initializes the default values only when defaultValues is true. */
    public MobileCollapsedThreadsOptionSection(boolean defaultValues) {
        // With false, both buttons stay null.
        if (defaultValues) {
            // Both fields then refer to the same ModelConstants.EMPTY_BUTTON instance, so two
            // default objects compare equal.
            collapseButton = ModelConstants.EMPTY_BUTTON;
            expandButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    // #endregion Static methods

    // #region Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Must match the Parcel constructor's read order: collapse, then expand.
        dest.writeValue(collapseButton);
        dest.writeValue(expandButton);
    }

    /**
     * This constructor is used with {@link Parcel}s to generate
     * MobileCollapsedThreadsOptionSection objects. This is also used by the {@link #CREATOR}
     * object.
     *
     * @param in Input parcel.
     */
    public MobileCollapsedThreadsOptionSection(@NonNull Parcel in) {
        // readValue uses this loader to resolve the class of each parcelled Button.
        ClassLoader loader = getClass().getClassLoader();
        collapseButton = (Button) in.readValue(loader);
        expandButton = (Button) in.readValue(loader);
    }

    // #endregion Parcelable methods
}
