/*
 * Extends a Button with a KeyCommandType and a KeyboardShortcutItemOptionType and makes the whole
 * object parcelable. The Button part is written and read first through super, then commandType,
 * then optionType, and equals, hashCode and both Parcel methods follow that same layout. Skipping
 * defaults leaves both enum fields null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class KeyboardShortcutItemOption extends Button implements Parcelable {
    
    public KeyCommandType commandType;
    public KeyboardShortcutItemOptionType optionType;

    public KeyboardShortcutItemOption() {
        
        this(true);
    }
    
    public KeyboardShortcutItemOption(boolean initializeWithDefaults) {
        
        if (!initializeWithDefaults) return;
        
        commandType = KeyCommandType.values()[0];
        // Selects the first declared option type, Edit; commandType likewise gets the first
        // declared KeyCommandType.
        optionType = KeyboardShortcutItemOptionType.values()[0];
    }
    
    public static final Creator<KeyboardShortcutItemOption> CREATOR = new Creator<KeyboardShortcutItemOption>() {
        @Override
        public KeyboardShortcutItemOption createFromParcel(Parcel in) {
            return new KeyboardShortcutItemOption(in);
        }

        @Override
        public KeyboardShortcutItemOption[] newArray(int size) {
            return new KeyboardShortcutItemOption[size];
        }
    };

    public KeyboardShortcutItemOption(Parcel in) {
        
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();

        commandType = (KeyCommandType)in.readValue(classLoader);
        // optionType is an enum that does not implement Parcelable, so it travels as a
        // Serializable value and the constant is restored by name rather than by position.
        optionType = (KeyboardShortcutItemOptionType)in.readValue(classLoader);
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
        KeyboardShortcutItemOption that = (KeyboardShortcutItemOption) o;
        return Objects.equals(commandType, that.commandType) &&
                Objects.equals(optionType, that.optionType);
    }

    @Override
    public int hashCode() {
        // Folds three parts as 31*(31*super + hash(commandType)) + hash(optionType); int overflow
        // just wraps, which is harmless for a hash.
        return 31 * (31 * super.hashCode() + Objects.hash(commandType)) + Objects.hash(optionType);
    }

    @Override
    public String toString() {
        // Only commandType is shown; optionType and the Button state are left out.
        return String.format("KeyboardShortcutItemOption{commandType=%s}", LogHelper.debugStringValue("commandType", commandType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        
        super.writeToParcel(dest, flags);

        dest.writeValue(commandType);
        dest.writeValue(optionType);
    }
}
