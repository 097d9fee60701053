/*
 * Pairs a group name with an annotation string and carries both through an Android Parcel, writing
 * and reading the name before the annotation. Both fields default to empty strings. equals and
 * hashCode compare both fields, and toString exposes only the name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LobbyGroupAnnotation implements Parcelable {

    @NonNull
    public static final Creator<LobbyGroupAnnotation> CREATOR =
            new Creator<>() {
                @NonNull
                @Override
                public LobbyGroupAnnotation createFromParcel(@NonNull Parcel parcel) {
                    return new LobbyGroupAnnotation(parcel);
                }

                @NonNull
                @Override
                public LobbyGroupAnnotation[] newArray(int size) {
                    return new LobbyGroupAnnotation[size];
                }
            };

    public String groupName = "";
    public String groupAnnotation = "";

    /**
     * Fields are read in the order writeToParcel wrote them, and a null written there comes back
     * as null, replacing the empty-string defaults.
     */
    public LobbyGroupAnnotation(@NonNull Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        groupName = (String) parcel.readValue(classLoader);
        groupAnnotation = (String) parcel.readValue(classLoader);
    }

    /**
     * With false, the field initializers still apply, so both strings are empty either way.
     */
    public LobbyGroupAnnotation(boolean initEmptyFields) {
        if (initEmptyFields) {
            groupName = "";
            groupAnnotation = "";
        }
    }

    public LobbyGroupAnnotation() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LobbyGroupAnnotation that = (LobbyGroupAnnotation) o;
        return Objects.equals(groupName, that.groupName)
                && Objects.equals(groupAnnotation, that.groupAnnotation);
    }

    @Override
    public int hashCode() {
        // Example: with both strings empty, each Objects.hash("") is 31, so 31 * 7 + 31 = 248 and
        // then 31 * 248 + 31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(groupName);
        result = 31 * result + Objects.hash(groupAnnotation);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(
                "LobbyGroupAnnotation{groupName=%s}", LogHelper.debugStringValue("groupName", groupName));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeValue(groupName);
        parcel.writeValue(groupAnnotation);
    }
}
