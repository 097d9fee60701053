/*
 * Carries one required argument, an array of help items, to the meeting help screen. The static
 * readers take it from a Bundle or a SavedStateHandle into a private map and reject a missing key
 * or a null value with IllegalArgumentException. The writers put it back under the same key only
 * when the map holds it. The Builder starts from an existing instance or from a non-null array and
 * passes its map to the private constructor on build.
 */
package com.daltadex.teams.ui.calls.incall.moremenu;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.MobileCallMoreMenuHelpItem;

import java.util.Arrays;
import java.util.HashMap;

public class MeetingHelpFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private MeetingHelpFragmentArgs() {
    }

    private MeetingHelpFragmentArgs(HashMap hashMap) {
        // Copies the map entries, but the array itself is shared by reference with the Builder.
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static MeetingHelpFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MeetingHelpFragmentArgs meetingHelpFragmentArgs = new MeetingHelpFragmentArgs();
        // The bundle needs this class loader to recreate the help items when it unparcels the
        // array.
        bundle.setClassLoader(MeetingHelpFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("helpItems")) {
            Parcelable[] parcelableArray = bundle.getParcelableArray("helpItems");
            MobileCallMoreMenuHelpItem[] mobileCallMoreMenuHelpItemArr;
            if (parcelableArray != null) {
                // Copy element-wise since the bundle returns a plain Parcelable[]
                mobileCallMoreMenuHelpItemArr = new MobileCallMoreMenuHelpItem[parcelableArray.length];
                // arraycopy type-checks each element and throws ArrayStoreException at the first
                // one that is not a MobileCallMoreMenuHelpItem. For example, three valid items
                // give a typed array of length three.
                System.arraycopy(parcelableArray, 0, mobileCallMoreMenuHelpItemArr, 0, parcelableArray.length);
            } else {
                mobileCallMoreMenuHelpItemArr = null;
            }
            // This can be null only when the bundle held the key with a null value.
            if (mobileCallMoreMenuHelpItemArr == null) {
                throw new IllegalArgumentException("Argument \"helpItems\" is marked as non-null but was passed a null value.");
            }
            meetingHelpFragmentArgs.arguments.put("helpItems", mobileCallMoreMenuHelpItemArr);
            return meetingHelpFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"helpItems\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static MeetingHelpFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        MeetingHelpFragmentArgs meetingHelpFragmentArgs = new MeetingHelpFragmentArgs();
        if (savedStateHandle.contains("helpItems")) {
            // Casts straight to the typed array without the element copy done in fromBundle. A
            // stored value of any other type throws ClassCastException.
            MobileCallMoreMenuHelpItem[] mobileCallMoreMenuHelpItemArr = (MobileCallMoreMenuHelpItem[]) savedStateHandle.get("helpItems");
            if (mobileCallMoreMenuHelpItemArr == null) {
                throw new IllegalArgumentException("Argument \"helpItems\" is marked as non-null but was passed a null value.");
            }
            meetingHelpFragmentArgs.arguments.put("helpItems", mobileCallMoreMenuHelpItemArr);
            return meetingHelpFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"helpItems\" is missing and does not have an android:defaultValue");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MobileCallMoreMenuHelpItem[] getHelpItems() {
        // Returns the stored array itself, so changes the caller makes to its elements show up in
        // this instance.
        return (MobileCallMoreMenuHelpItem[]) this.arguments.get("helpItems");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("helpItems")) {
            // There is no default here: a missing key writes nothing, and fromBundle on the result
            // then throws.
            bundle.putParcelableArray("helpItems", (MobileCallMoreMenuHelpItem[]) this.arguments.get("helpItems"));
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("helpItems")) {
            savedStateHandle.set("helpItems", (MobileCallMoreMenuHelpItem[]) this.arguments.get("helpItems"));
        }
        return savedStateHandle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MeetingHelpFragmentArgs meetingHelpFragmentArgs = (MeetingHelpFragmentArgs) obj;
        if (this.arguments.containsKey("helpItems") != meetingHelpFragmentArgs.arguments.containsKey("helpItems")) {
            return false;
        }
        if (getHelpItems() != null) {
            return getHelpItems().equals(meetingHelpFragmentArgs.getHelpItems());
        }
        if (meetingHelpFragmentArgs.getHelpItems() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode returns 0 for a null array, so an instance without items hashes to 31.
        return 31 + Arrays.hashCode(getHelpItems());
    }

    @Override
    public String toString() {
        return "MeetingHelpFragmentArgs{helpItems=" + getHelpItems() + "}";
    }

    /**
     * Either constructor leaves "helpItems" set: the array constructor rejects null, and the copy
     * constructor takes whatever the source held.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull MeetingHelpFragmentArgs meetingHelpFragmentArgs) {
            this.arguments.putAll(meetingHelpFragmentArgs.arguments);
        }

        public Builder(@NonNull MobileCallMoreMenuHelpItem[] mobileCallMoreMenuHelpItemArr) {
            if (mobileCallMoreMenuHelpItemArr != null) {
                this.arguments.put("helpItems", mobileCallMoreMenuHelpItemArr);
                return;
            }
            throw new IllegalArgumentException("Argument \"helpItems\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public MeetingHelpFragmentArgs build() {
            return new MeetingHelpFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setHelpItems(@NonNull MobileCallMoreMenuHelpItem[] mobileCallMoreMenuHelpItemArr) {
            if (mobileCallMoreMenuHelpItemArr != null) {
                this.arguments.put("helpItems", mobileCallMoreMenuHelpItemArr);
                return this;
            }
            throw new IllegalArgumentException("Argument \"helpItems\" is marked as non-null but was passed a null value.");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MobileCallMoreMenuHelpItem[] getHelpItems() {
            return (MobileCallMoreMenuHelpItem[]) this.arguments.get("helpItems");
        }
    }
}
