/*
 * Describes one keyboard shortcut: a command type and subtype, an input string, a special key, a
 * list of modifier flags, and two booleans. It carries them across an Android Parcel. It has no
 * base class, so the Parcel constructor and writeToParcel handle all seven fields themselves, in
 * one fixed order. equals and hashCode cover every field, while toString reports only type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SavedKeyboardShortcutItem implements Parcelable {

    public KeyCommandType type;
    public KeyCommandSubType subType;
    /**
     * This initializer runs before any constructor body, so input is an empty string even when
     * initDefaults is false, while the enums and modifierFlags then stay null.
     */
    public String input = "";
    public KeyCommandSpecialKey specialKey;
    public List<KeyCommandModifierFlag> modifierFlags;
    public boolean isGlobal;
    public boolean resetToDefault;

    public SavedKeyboardShortcutItem() {
        this(true);
    }

    public SavedKeyboardShortcutItem(boolean initDefaults) {
        if (initDefaults) {
            // Each enum default is the first declared constant, so reordering an enum changes the
            // default.
            type = KeyCommandType.values()[0];
            subType = KeyCommandSubType.values()[0];
            input = "";
            isGlobal = false;
            specialKey = KeyCommandSpecialKey.values()[0];
            // Starts as an empty ArrayList rather than null.
            modifierFlags = new ArrayList<>(0);
            resetToDefault = false;
        }
    }

    public SavedKeyboardShortcutItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        type = (KeyCommandType) in.readValue(loader);
        subType = (KeyCommandSubType) in.readValue(loader);
        input = (String) in.readValue(loader);
        specialKey = (KeyCommandSpecialKey) in.readValue(loader);
        // This generic cast is unchecked, so the element types of the list are not verified when
        // it is read.
        modifierFlags = (List<KeyCommandModifierFlag>) in.readValue(loader);
        // Both booleans are unboxed from readValue's result, so a null in either slot throws a
        // NullPointerException.
        isGlobal = (boolean) in.readValue(loader);
        resetToDefault = (boolean) in.readValue(loader);
    }

    public static final Creator<SavedKeyboardShortcutItem> CREATOR =
        new Creator<SavedKeyboardShortcutItem>() {
            @Override
            public SavedKeyboardShortcutItem createFromParcel(Parcel in) {
                return new SavedKeyboardShortcutItem(in);
            }

            @Override
            public SavedKeyboardShortcutItem[] newArray(int size) {
                return new SavedKeyboardShortcutItem[size];
            }
        };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SavedKeyboardShortcutItem that = (SavedKeyboardShortcutItem) o;
        return Objects.equals(type, that.type) &&
            Objects.equals(subType, that.subType) &&
            Objects.equals(input, that.input) &&
            Objects.equals(specialKey, that.specialKey) &&
            Objects.equals(modifierFlags, that.modifierFlags) &&
            Objects.equals(isGlobal, that.isGlobal) &&
            Objects.equals(resetToDefault, that.resetToDefault);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and, for each field in declaration order, multiplies by 31 and adds
        // Objects.hash of the field. Objects.hash is 31 plus the field's hash, or 31 for null. For
        // example, if type hashes to h, the first step gives 7*31 + 31 + h = 248 + h.
        int result = 7;
        result = result * 31 + Objects.hash(type);
        result = result * 31 + Objects.hash(subType);
        result = result * 31 + Objects.hash(input);
        result = result * 31 + Objects.hash(specialKey);
        result = result * 31 + Objects.hash(modifierFlags);
        result = result * 31 + Objects.hash(isGlobal);
        result = result * 31 + Objects.hash(resetToDefault);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SavedKeyboardShortcutItem{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order must equal the read order in the Parcel constructor; adding or moving a field
        // on one side only shifts every later value.
        out.writeValue(type);
        out.writeValue(subType);
        out.writeValue(input);
        out.writeValue(specialKey);
        out.writeValue(modifierFlags);
        out.writeValue(isGlobal);
        out.writeValue(resetToDefault);
    }
}
