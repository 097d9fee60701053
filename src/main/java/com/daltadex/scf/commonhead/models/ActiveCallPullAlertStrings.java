/*
 * Holds seven text fields in one object that can cross process or component boundaries through an
 * Android Parcel. writeToParcel and the Parcel constructor walk the fields in the same fixed
 * order, so each value read back lands in the field it came from. The platform reaches that
 * constructor through the CREATOR field. equals and hashCode cover all seven fields, while
 * toString prints only title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ActiveCallPullAlertStrings implements Parcelable {
    public String title = "";
    public String textMove = "";
    public String textAsk = "";
    public String ok = "";
    public String third = "";
    public String pairedTitle = "";
    public String pairedOk = "";

    @SuppressWarnings("CopyConstructorMissesField")
    public ActiveCallPullAlertStrings(Parcel in) {
        // Each readValue returns what the matching writeValue in writeToParcel stored, so these
        // reads must stay in exactly that order. Adding or swapping a field on one side only
        // shifts every later value into the wrong field or makes the String cast fail.
        title = (String) in.readValue(getClass().getClassLoader());
        textMove = (String) in.readValue(getClass().getClassLoader());
        textAsk = (String) in.readValue(getClass().getClassLoader());
        ok = (String) in.readValue(getClass().getClassLoader());
        third = (String) in.readValue(getClass().getClassLoader());
        pairedTitle = (String) in.readValue(getClass().getClassLoader());
        pairedOk = (String) in.readValue(getClass().getClassLoader());
    }

    public ActiveCallPullAlertStrings(
            boolean setDefaults) {
        // Every string already starts as "" from its initializer, so passing true or false gives
        // the same empty object.
        if (setDefaults) {
            this.title = "";
            this.textMove = "";
            this.textAsk = "";
            this.ok = "";
            this.third = "";
            this.pairedTitle = "";
            this.pairedOk = "";
        }
    }

    public ActiveCallPullAlertStrings() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActiveCallPullAlertStrings that = (ActiveCallPullAlertStrings) o;

        return Objects.equals(this.title, that.title) &&
                Objects.equals(this.textMove, that.textMove) &&
                Objects.equals(this.textAsk, that.textAsk) &&
                Objects.equals(this.ok, that.ok) &&
                Objects.equals(this.third, that.third) &&
                Objects.equals(this.pairedTitle, that.pairedTitle) &&
                Objects.equals(this.pairedOk, that.pairedOk);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field as 31 * result + Objects.hash(field). Objects.hash
        // of one value is 31 plus that value's hash, or 31 when the value is null, so after title
        // the result is 217 + 31 + title.hashCode(). Overflow wraps around silently.
        int result = 7;
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.textMove);
        result = 31 * result + Objects.hash(this.textAsk);
        result = 31 * result + Objects.hash(this.ok);
        result = 31 * result + Objects.hash(this.third);
        result = 31 * result + Objects.hash(this.pairedTitle);
        result = 31 * result + Objects.hash(this.pairedOk);
        return result;
    }

    @Override
    public String toString() {
        // Only title goes into the string; the other six fields are left out.
        return String.format("ActiveCallPullAlertStrings{" +
                        "title=%s" +
                        "}",
                LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(textMove);
        dest.writeValue(textAsk);
        dest.writeValue(ok);
        dest.writeValue(third);
        dest.writeValue(pairedTitle);
        dest.writeValue(pairedOk);
    }

    public static final Creator<ActiveCallPullAlertStrings> CREATOR = new Creator<ActiveCallPullAlertStrings>() {
        @Override
        public ActiveCallPullAlertStrings createFromParcel(Parcel source) {
            return new ActiveCallPullAlertStrings(source);
        }

        @Override
        public ActiveCallPullAlertStrings[] newArray(int size) {
            return new ActiveCallPullAlertStrings[size];
        }
    };
}
