/*
 * Carries two strings, a title and an empty-state description, as a Parcelable value object that
 * is compared and hashed on both strings. The Parcel constructor must read the two strings in the
 * order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallHistoryEmptyText implements Parcelable {
    public String title = "";
    public String emptyDescription = "";

    /**
     * Both fields already default to empty strings, so either argument gives the same starting
     * state.
     */
    public CallHistoryEmptyText(boolean includeDefaults) {
        if (includeDefaults) {
            this.title = "";
            this.emptyDescription = "";
        }

    }

    public CallHistoryEmptyText() {
        this(true);
    }

    public CallHistoryEmptyText(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        this.title = (String) in.readValue(loader);
        this.emptyDescription = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CallHistoryEmptyText other = (CallHistoryEmptyText) o;

        return (Objects.equals(this.title, other.title)
            && Objects.equals(this.emptyDescription, other.emptyDescription));
    }

    @Override
    public int hashCode() {
        int hash = 7;

        // Objects.hash of one value is 31 plus its hash, so two empty strings give 7, then 31·7+31
        // = 248, then 31·248+31 = 7719.
        hash = 31 * hash + Objects.hash(this.title);
        hash = 31 * hash + Objects.hash(this.emptyDescription);

        return hash;
    }

    @Override
    public String toString() {
        // Only title is formatted; emptyDescription never appears in the string.
        return String.format(
            "CallHistoryEmptyText{" +
                "title=%s" +
                "}",
            LogHelper.debugStringValue("title", this.title)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.emptyDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CallHistoryEmptyText> CREATOR = new Creator<CallHistoryEmptyText>() {
        @Override
        public CallHistoryEmptyText createFromParcel(Parcel source) {
            return new CallHistoryEmptyText(source);
        }

        @Override
        public CallHistoryEmptyText[] newArray(int size) {
            return new CallHistoryEmptyText[size];
        }
    };
}
