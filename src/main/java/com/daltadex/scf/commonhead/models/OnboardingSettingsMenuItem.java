/*
 * Models one settings-menu entry: an item kind, an icon kind, text, a url and a visibility,
 * written to and rebuilt from an Android Parcel. The Parcel constructor reads the five fields back
 * in the order writeToParcel writes them. equals and hashCode compare the same five fields, so the
 * three stay in lockstep when a field is added.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingSettingsMenuItem implements Parcelable {
    public OnboardingSettingsMenuItemType itemType;
    public OnboardingSettingsMenuItemIconType iconType;
    public String text = "";
    public String url = "";
    public OnboardingItemVisibility itemVisibility;

    /**
     * The class loader lets readValue resolve the enum and nested values written by writeToParcel.
     */
    public OnboardingSettingsMenuItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        itemType = (OnboardingSettingsMenuItemType)in.readValue(loader);
        iconType = (OnboardingSettingsMenuItemIconType)in.readValue(loader);
        text = (String)in.readValue(loader);
        url = (String)in.readValue(loader);
        itemVisibility = (OnboardingItemVisibility)in.readValue(loader);
    }

    /**
     * true sets itemType and iconType to NA, their first declared constants, and itemVisibility to
     * its first constant. false leaves the three enum fields null while text and url stay "".
     */
    public OnboardingSettingsMenuItem(boolean doInitWithDefaults) {
        if(doInitWithDefaults) {
            itemType = OnboardingSettingsMenuItemType.values()[0];
            iconType = OnboardingSettingsMenuItemIconType.values()[0];
            text = "";
            url = "";
            itemVisibility = OnboardingItemVisibility.values()[0];
        }
    }
    public OnboardingSettingsMenuItem() {
        this(true);
    }


    @Override
    public boolean equals(Object aObject )
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null || getClass() != aObject.getClass())
        {
            return false;
        }
        OnboardingSettingsMenuItem obj = (OnboardingSettingsMenuItem)aObject;
        // Two items are equal only if kind, icon, text, url and visibility all match.
        return (Objects.equals(itemType, obj.itemType)
                && Objects.equals(iconType, obj.iconType)
                && Objects.equals(text, obj.text)
                && Objects.equals(url, obj.url)
                && Objects.equals(itemVisibility, obj.itemVisibility));
    }
    @Override
    public int hashCode()
    {
        int result = 7;
        // Each step is 31*result + 31 + field hash. A null itemType gives 31*7 + 31 = 248 after
        // this step.
        result= 31*result + Objects.hash(itemType);
        result= 31*result + Objects.hash(iconType);
        result= 31*result + Objects.hash(text);
        result= 31*result + Objects.hash(url);
        result= 31*result + Objects.hash(itemVisibility);
        return result;
    }
    @Override
    public String toString() {
        // Only itemType is printed.
        return String.format("OnboardingSettingsMenuItem{itemType=%s}",
            LogHelper.debugStringValue("itemType", itemType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order.
        dest.writeValue(itemType);
        dest.writeValue(iconType);
        dest.writeValue(text);
        dest.writeValue(url);
        dest.writeValue(itemVisibility);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<OnboardingSettingsMenuItem> CREATOR = new Parcelable.Creator<OnboardingSettingsMenuItem>() {
        @Override
        public OnboardingSettingsMenuItem createFromParcel(Parcel in) {
            return new OnboardingSettingsMenuItem(in);
        }

        @Override
        public OnboardingSettingsMenuItem[] newArray(int size) {
            return new OnboardingSettingsMenuItem[size];
        }
    };
}
