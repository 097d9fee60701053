/*
 * Carries a Button's parcelable state plus one KeyCommandSubType, so the object can pass between
 * Android components through a Parcel. The Parcel constructor and writeToParcel both handle the
 * Button part first through super, then subType, and must keep that order; equals and hashCode
 * also combine the inherited result with subType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class KeyCommandSubTypeMenuItem extends Button implements Parcelable {
    
    public KeyCommandSubType subType;

    public KeyCommandSubTypeMenuItem() {
        
        this(true);
    }
    
    public KeyCommandSubTypeMenuItem(boolean initializeWithDefaults) {
        
        if (!initializeWithDefaults) return;
        
        // Picks the first declared KeyCommandSubType constant; when initializeWithDefaults is
        // false the field stays null.
        subType = KeyCommandSubType.values()[0];
    }
    
    public static final Creator<KeyCommandSubTypeMenuItem> CREATOR = new Creator<KeyCommandSubTypeMenuItem>() {
        @Override
        public KeyCommandSubTypeMenuItem createFromParcel(Parcel in) {
            return new KeyCommandSubTypeMenuItem(in);
        }

        @Override
        public KeyCommandSubTypeMenuItem[] newArray(int size) {
            return new KeyCommandSubTypeMenuItem[size];
        }
    };

    public KeyCommandSubTypeMenuItem(Parcel in) {
        
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();

        // Must read in the same order writeToParcel writes, after super(in) has consumed the
        // Button part, or the cast fails or picks up the wrong value.
        subType = (KeyCommandSubType)in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        KeyCommandSubTypeMenuItem that = (KeyCommandSubTypeMenuItem) o;
        return Objects.equals(subType, that.subType);
    }

    @Override
    public int hashCode() {
        // Enum constants hash by identity, so this value can differ between processes and should
        // only be compared within one run.
        return 31 * super.hashCode() + Objects.hash(subType);
    }

    @Override
    public String toString() {
        return String.format("KeyCommandSubTypeMenuItem{subType=%s}", LogHelper.debugStringValue("subType", subType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        
        super.writeToParcel(dest, flags);

        dest.writeValue(subType);
    }
}
