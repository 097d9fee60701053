/*
 * Holds one audio menu entry (label, selected option, warning-icon flag and tooltip) and moves it
 * across an Android Parcel. writeToParcel writes the four fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together. equals and hashCode cover all four fields, while toString shows only the name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InterstitialAudioMenuItem implements Parcelable {

    public String name = "";
    public InterstitialAudioMenuOption option;
    public boolean showWarningIcon = false;
    public String tooltip = "";

    /**
     * Reads name, option, showWarningIcon and tooltip in the order writeToParcel wrote them; this
     * class's loader is what readValue uses to resolve the stored classes.
     */
    public InterstitialAudioMenuItem(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        name = (String) in.readValue(cl);
        option = (InterstitialAudioMenuOption) in.readValue(cl);
        showWarningIcon = (boolean) in.readValue(cl);
        tooltip = (String) in.readValue(cl);
    }

    /**
     * With true, option becomes the first declared constant, Unknown, so reordering
     * InterstitialAudioMenuOption changes this default; with false, option stays null while the
     * strings keep their "" field defaults and the flag stays false.
     */
    public InterstitialAudioMenuItem(boolean initialize) {
        if (initialize) {
            name = "";
            option = InterstitialAudioMenuOption.values()[0];
            tooltip = "";
        }
    }

    public InterstitialAudioMenuItem() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InterstitialAudioMenuItem that = (InterstitialAudioMenuItem) o;
        return Objects.equals(name, that.name) &&
                Objects.equals(option, that.option) &&
                Objects.equals(showWarningIcon, that.showWarningIcon) &&
                Objects.equals(tooltip, that.tooltip);
    }

    @Override
    public int hashCode() {
        // Seeds with 7 and folds in each field in turn; Objects.hash(v) for one value is 31 plus
        // v's hash, so for example showWarningIcon false adds 31 + 1237 = 1268 at its step.
        int result = 7;
        result = 31 * result + Objects.hash(name);
        result = 31 * result + Objects.hash(option);
        result = 31 * result + Objects.hash(showWarningIcon);
        result = 31 * result + Objects.hash(tooltip);
        return result;
    }

    @Override
    public String toString() {
        return String.format("InterstitialAudioMenuItem{name=%s}", LogHelper.debugStringValue("name", name));
    }

    public static final Parcelable.Creator<InterstitialAudioMenuItem> CREATOR =
            new Parcelable.Creator<InterstitialAudioMenuItem>() {
                @Override
                public InterstitialAudioMenuItem createFromParcel(Parcel source) {
                    return new InterstitialAudioMenuItem(source);
                }

                @Override
                public InterstitialAudioMenuItem[] newArray(int size) {
                    return new InterstitialAudioMenuItem[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire order name, option, flag, tooltip must match the Parcel constructor's reads one
        // for one.
        dest.writeValue(name);
        dest.writeValue(option);
        dest.writeValue(showWarningIcon);
        dest.writeValue(tooltip);
    }
}
