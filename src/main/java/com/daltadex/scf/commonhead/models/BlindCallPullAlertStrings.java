/*
 * Carries a title and a text string as a Parcelable value, so the pair can travel in a Parcel and
 * be compared by content. The Parcel constructor must read the fields in the same order that
 * writeToParcel writes them. equals and hashCode cover both fields, while toString reports only
 * the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BlindCallPullAlertStrings implements Parcelable {
    public String title = "";
    public String text = "";

    public static final Creator<BlindCallPullAlertStrings> CREATOR = new Creator<BlindCallPullAlertStrings>() {
        @Override public BlindCallPullAlertStrings createFromParcel(Parcel in) {
            return new BlindCallPullAlertStrings(in);
        }

        @Override public BlindCallPullAlertStrings[] newArray(int size) {
            return new BlindCallPullAlertStrings[size];
        }
    };

    /**
     * Reads the fields back in the order writeToParcel wrote them; swapping or adding a field on
     * only one side would put values in the wrong fields.
     */
    public BlindCallPullAlertStrings(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        title = (String)in.readValue(cl);
        text = (String)in.readValue(cl);
    }

    public BlindCallPullAlertStrings() {
        this(true);
    }

    /**
     * The field initializers already make both strings empty, so either flag value yields empty
     * strings.
     */
    public BlindCallPullAlertStrings(boolean initialize) {
        if (initialize) {
            title = "";
            text = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BlindCallPullAlertStrings that = (BlindCallPullAlertStrings) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        // For a default instance each Objects.hash("") is 31, so the result goes 7, then 248, then
        // 7719.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(text);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BlindCallPullAlertStrings{title=%s}", LogHelper.debugStringValue("title", title));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(text);
    }
}
