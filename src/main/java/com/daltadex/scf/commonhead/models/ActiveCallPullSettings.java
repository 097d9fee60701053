/*
 * Bundles an enabled flag, a title, a text and an ordered list of ActiveCallPullRadioButton
 * entries so they can travel through an Android Parcel. The list is written and read back whole
 * with writeValue and readValue, and each element goes through the radio button's own Parcelable
 * code. equals compares the list element by element in order, so two settings match only when
 * their buttons match pairwise.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ActiveCallPullSettings implements Parcelable {
    public boolean enabled;
    public String title = "";
    public String text = "";
    public List<ActiveCallPullRadioButton> radioButtons;

    @SuppressWarnings("CopyConstructorMissesField")
    public ActiveCallPullSettings(Parcel in) {
        // Unboxes the Boolean that writeToParcel stored first. Reading in any order other than the
        // writes would break this cast.
        enabled = (boolean) in.readValue(getClass().getClassLoader());
        title = (String) in.readValue(getClass().getClassLoader());
        text = (String) in.readValue(getClass().getClassLoader());
        // This class's class loader is passed so readValue can find ActiveCallPullRadioButton when
        // it rebuilds the list elements. The cast is unchecked, so a wrong element type shows up
        // only when an element is used.
        radioButtons = (List<ActiveCallPullRadioButton>) in.readValue(getClass().getClassLoader());
    }

    public ActiveCallPullSettings(
            boolean setDefaults) {
        if (setDefaults) {
            this.enabled = false;
            this.title = "";
            this.text = "";
            // With false, radioButtons stays null rather than empty, and equals then treats it as
            // different from an empty list.
            this.radioButtons = new ArrayList<>(0);
        }
    }

    public ActiveCallPullSettings() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActiveCallPullSettings that = (ActiveCallPullSettings) o;

        return Objects.equals(this.enabled, that.enabled) &&
                Objects.equals(this.title, that.title) &&
                Objects.equals(this.text, that.text) &&
                Objects.equals(this.radioButtons, that.radioButtons);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.enabled);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.text);
        result = 31 * result + Objects.hash(this.radioButtons);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ActiveCallPullSettings{" +
                        "enabled=%s" +
                        "}",
                LogHelper.debugStringValue("enabled", this.enabled));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(enabled);
        dest.writeValue(title);
        dest.writeValue(text);
        dest.writeValue(radioButtons);
    }

    public static final Creator<ActiveCallPullSettings> CREATOR = new Creator<ActiveCallPullSettings>() {
        @Override
        public ActiveCallPullSettings createFromParcel(Parcel source) {
            return new ActiveCallPullSettings(source);
        }

        @Override
        public ActiveCallPullSettings[] newArray(int size) {
            return new ActiveCallPullSettings[size];
        }
    };
}
