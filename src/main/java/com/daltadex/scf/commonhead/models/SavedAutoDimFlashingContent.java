/*
 * Saves two boolean flags, one for shared content and one for video, on top of SavedValue's state,
 * and passes them through an Android Parcel. writeToParcel writes the parent's data, then the
 * shared-content flag, then the video flag. The Parcel constructor reads in exactly that order, so
 * adding or moving a field means changing both methods. equals and hashCode cover the parent and
 * both flags.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedAutoDimFlashingContent extends SavedValue implements Parcelable {
    public boolean saveAutoDimFlashingSharedContent = false;
    public boolean saveAutoDimFlashingVideo = false;

    /**
     * Default Constructor. Populates default field values.
     */
    public SavedAutoDimFlashingContent() {
        this(true);
    }

    /**
     * The argument is ignored, so both flags keep their false initial values.
     */
    public SavedAutoDimFlashingContent(boolean unused) {
        // Does not populate default field values. Initializes empty object for parceling.
    }

    /**
     * Creates a new SavedAutoDimFlashingContent object from a parcel.
     * @param p A parcel object from where object is recreated.
     */
    public SavedAutoDimFlashingContent(Parcel p) {
        super(p);

        ClassLoader loader = getClass().getClassLoader();

        // Each readValue call takes the next value in sequence. The first boolean belongs to
        // shared content because writeToParcel wrote it first.
        saveAutoDimFlashingSharedContent = (Boolean) p.readValue(loader);
        saveAutoDimFlashingVideo = (Boolean) p.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SavedAutoDimFlashingContent that = (SavedAutoDimFlashingContent) o;
        // Both flags must match, together with the parent state checked just above.
        return Objects.equals(saveAutoDimFlashingSharedContent,
                              that.saveAutoDimFlashingSharedContent) &&
               Objects.equals(saveAutoDimFlashingVideo, that.saveAutoDimFlashingVideo);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();

        // Boolean hashes are 1231 for true and 1237 for false, so Objects.hash gives 1262 or 1268.
        // With parent hash h, shared content true and video false yields 31*(31*h + 1262) + 1268.
        hash = 31 * hash + Objects.hash(saveAutoDimFlashingSharedContent);
        hash = 31 * hash + Objects.hash(saveAutoDimFlashingVideo);

        return hash;
    }

    @Override
    public String toString() {
        return String.format("%s{saveAutoDimFlashingSharedContent=%s}",
                SavedAutoDimFlashingContent.class.getSimpleName(),
                LogHelper.debugStringValue("saveAutoDimFlashingSharedContent",
                                           saveAutoDimFlashingSharedContent));
    };

    /**
     * Android finds this public static field by name when it rebuilds objects. createFromParcel
     * hands the parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<SavedAutoDimFlashingContent> CREATOR
            = new Parcelable.Creator<SavedAutoDimFlashingContent>() {
        public SavedAutoDimFlashingContent createFromParcel(Parcel p) {
            return new SavedAutoDimFlashingContent(p);
        }

        public SavedAutoDimFlashingContent[] newArray(int size) {
            return new SavedAutoDimFlashingContent[size];
        }
    };
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // The shared-content flag goes before the video flag here, matching the read order.
        dest.writeValue(saveAutoDimFlashingSharedContent);
        dest.writeValue(saveAutoDimFlashingVideo);
    }
}
