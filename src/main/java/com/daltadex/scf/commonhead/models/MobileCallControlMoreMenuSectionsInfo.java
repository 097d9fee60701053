package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Parcelable holder for the more-menu section list and two display flags, parcelled in the order
 * set by writeToParcel.
 */
public class MobileCallControlMoreMenuSectionsInfo implements Parcelable
{
    public boolean canMenuPullUp = false;
    public boolean shouldShowAnvancedSectionTitle = false;
    public List<MobileCallControlMoreMenuSection> sections;

    // #region Object creation methods

    /* Creates an instance with default values. */
    public MobileCallControlMoreMenuSectionsInfo() {
        this(true);
    }

    /* Initializes the default values only when defaultValues is true. */
    public MobileCallControlMoreMenuSectionsInfo(boolean defaultValues) {
        // With false, sections stays null; both flags keep their false field initializers either
        // way.
        if (defaultValues) {
            sections = new ArrayList<>(0);
        }
    }

    // #endregion Object creation methods

    // #region Object lifecycle methods

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MobileCallControlMoreMenuSectionsInfo that = (MobileCallControlMoreMenuSectionsInfo) o;
        return Objects.equals(canMenuPullUp, that.canMenuPullUp) &&
                Objects.equals(shouldShowAnvancedSectionTitle, that.shouldShowAnvancedSectionTitle) &&
                Objects.equals(sections, that.sections);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash with one argument is 31 plus that value's hash, so a false flag adds 31 +
        // 1237 = 1268, giving 31 * 7 + 1268 = 1485 here.
        result = 31 * result + Objects.hash(canMenuPullUp);
        result = 31 * result + Objects.hash(shouldShowAnvancedSectionTitle);
        result = 31 * result + Objects.hash(sections);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only canMenuPullUp appears; the other flag and the sections list are left out.
        return String.format("MobileCallControlMoreMenuSectionsInfo{canMenuPullUp=%s}", LogHelper.debugStringValue("canMenuPullUp", canMenuPullUp));
    }

    // #endregion Object lifecycle methods

    // #region Static methods

    public static final Creator<MobileCallControlMoreMenuSectionsInfo> CREATOR = new Creator<MobileCallControlMoreMenuSectionsInfo>() {
        @Override
        public MobileCallControlMoreMenuSectionsInfo createFromParcel(Parcel in) {
            return new MobileCallControlMoreMenuSectionsInfo(in);
        }

        @Override
        public MobileCallControlMoreMenuSectionsInfo[] newArray(int size) {
            return new MobileCallControlMoreMenuSectionsInfo[size];
        }
    };

    // #endregion Static methods

    // #region Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The Parcel constructor reads these three values back in this exact order; reordering
        // either side shifts every later field.
        dest.writeValue(canMenuPullUp);
        dest.writeValue(shouldShowAnvancedSectionTitle);
        dest.writeValue(sections);
    }

    /**
     * This constructor is used with {@link Parcel}s to generate
     * MobileCallControlMoreMenuSectionsInfo objects. This is also used by the {@link #CREATOR}
     * object.
     *
     * @param in Input parcel.
     */
    public MobileCallControlMoreMenuSectionsInfo(@NonNull Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // writeValue stored the flag boxed with a type tag, so it reads back as a Boolean and is
        // unboxed here.
        canMenuPullUp = (Boolean) in.readValue(loader);
        shouldShowAnvancedSectionTitle = (Boolean) in.readValue(loader);
        sections = (List<MobileCallControlMoreMenuSection>) in.readValue(loader);
    }

    // #endregion Parcelable methods
}
