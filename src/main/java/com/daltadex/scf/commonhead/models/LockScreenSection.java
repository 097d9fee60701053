/*
 * Holds a lock screen settings section (a title, a visibility flag and one nested labeled button)
 * and carries it across Android Parcels. writeToParcel and the Parcel constructor move the three
 * fields in the same fixed order. equals and hashCode cover all three fields, while toString shows
 * only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LockScreenSection implements Parcelable
{
    public String title;
    public boolean visible;
    public ButtonWithLabel screenLockedSetting;

    public LockScreenSection()
    {
        this(true);
    }

    /**
     * With init false the nested button stays null. Either way, title starts empty and visible
     * starts false.
     */
    public LockScreenSection(boolean init)
    {
        title = "";
        visible = false;

        if (init) {
            this.screenLockedSetting = new ButtonWithLabel();
        }
    }

    public LockScreenSection(Parcel in)
    {
        ClassLoader loader = getClass().getClassLoader();

        title = (String) in.readValue(loader);
        // Casting the read Object to boolean unboxes the Boolean written by writeToParcel, so this
        // slot must hold a non-null Boolean.
        visible = (boolean) in.readValue(loader);
        screenLockedSetting = (ButtonWithLabel) in.readValue(loader);
    }

    public static final Creator<LockScreenSection> CREATOR = new Creator<LockScreenSection>() {
        @Override
        public LockScreenSection createFromParcel(Parcel in) {
            return new LockScreenSection(in);
        }

        @Override
        public LockScreenSection[] newArray(int size) {
            return new LockScreenSection[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(title);
        dest.writeValue(visible);
        // The nested button may be null, and writeValue and readValue carry a null through
        // unchanged.
        dest.writeValue(screenLockedSetting);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LockScreenSection lockScreenSection = (LockScreenSection) o;
        return Objects.equals(title, lockScreenSection.title) &&
                Objects.equals(visible, lockScreenSection.visible) &&
                Objects.equals(screenLockedSetting, lockScreenSection.screenLockedSetting);
    }

    @Override
    public int hashCode()
    {
        // With the defaults, title "" gives 7*31 + Objects.hash("") = 217 + 31 = 248. visible
        // false then gives 248*31 + (31 + 1237) = 8956 before the button is mixed in.
        int result = 7;

        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(visible);
        result = 31 * result + Objects.hash(screenLockedSetting);

        return result;
    }

    @Override
    public String toString()
    {
        return String.format("LockScreenSection{title=%s}",
            LogHelper.debugStringValue("title", title))
        ;
    }
}
