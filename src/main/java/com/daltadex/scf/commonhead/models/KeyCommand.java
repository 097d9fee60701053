/*
 * Describes one keyboard command: its type and subtype, a title, modifier keys, the input string
 * or special key that triggers it, and global, custom and enabled flags. It is parceled as nine
 * values in a fixed order and compared on all nine, so two commands that differ only in isEnabled
 * are not equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class KeyCommand implements Parcelable
{
    public com.daltadex.scf.commonhead.models.KeyCommandType type;
    public com.daltadex.scf.commonhead.models.KeyCommandSubType subType;
    public String title = "";
    /**
     * Flag order counts in equals, since List equality compares position by position, so [Shift,
     * Control] differs from [Control, Shift].
     */
    public List<KeyCommandModifierFlag> modifierFlags;
    public String input = "";
    public com.daltadex.scf.commonhead.models.KeyCommandSpecialKey specialKey;
    public boolean isGlobal = false;
    public boolean isCustom = false;
    public boolean isEnabled = false;

    /**
     * True sets each enum field to its first declared constant, so subType becomes Unknown, and
     * gives an empty flag list; the three booleans stay false in both cases.
     */
    public KeyCommand(boolean generateDefaults)
    {
        if (generateDefaults)
        {
            type = KeyCommandType.values()[0];
            subType = KeyCommandSubType.values()[0];
            title = "";
            modifierFlags = new ArrayList<>(0);
            input = "";
            specialKey = KeyCommandSpecialKey.values()[0];
        }
    }

    public KeyCommand()
    {
        this(true);
    }

    public static final Creator<KeyCommand> CREATOR = new Creator<KeyCommand>()
    {
        public KeyCommand createFromParcel(Parcel p)
        {
            return new KeyCommand(p);
        }

        public KeyCommand[] newArray(int size)
        {
            return new KeyCommand[size];
        }
    };

    /**
     * Reads the nine slots in writeToParcel's order; moving a line on either side shifts every
     * later slot and breaks a cast.
     */
    public KeyCommand(Parcel p)
    {
        ClassLoader classLoader = getClass().getClassLoader();

        type = (KeyCommandType) p.readValue(classLoader);
        subType = (KeyCommandSubType) p.readValue(classLoader);
        title = (String) p.readValue(classLoader);
        // Only the List type is checked here; the flag elements go unchecked through erasure.
        modifierFlags = (List<KeyCommandModifierFlag>) p.readValue(classLoader);
        input = (String) p.readValue(classLoader);
        specialKey = (KeyCommandSpecialKey) p.readValue(classLoader);
        // Each flag unboxes a Boolean; writeToParcel always writes one, so these slots are never
        // null for parcels from this class.
        isGlobal = (boolean) p.readValue(classLoader);
        isCustom = (boolean) p.readValue(classLoader);
        isEnabled = (boolean) p.readValue(classLoader);
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel p, int flags) {
        p.writeValue(type);
        p.writeValue(subType);
        p.writeValue(title);
        p.writeValue(modifierFlags);
        p.writeValue(input);
        p.writeValue(specialKey);
        p.writeValue(isGlobal);
        p.writeValue(isCustom);
        p.writeValue(isEnabled);
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) { return true; }

        if (other == null || getClass() != other.getClass())
            return false;

        KeyCommand p = (KeyCommand) other;

        if (    !Objects.equals(type, p.type) ||
                !Objects.equals(subType, p.subType) ||
                !Objects.equals(title, p.title) ||
                !Objects.equals(modifierFlags, p.modifierFlags) ||
                !Objects.equals(input, p.input) ||
                !Objects.equals(specialKey, p.specialKey) ||
                !Objects.equals(isGlobal, p.isGlobal) ||
                !Objects.equals(isCustom, p.isCustom) ||
                !Objects.equals(isEnabled, p.isEnabled))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds fields in the same order as equals; an empty flag list adds Objects.hash(list) =
        // 31 + 1 = 32 at its step, since an empty List hashes to 1.
        int hash = 7;
        hash = 31 * hash + Objects.hash(type);
        hash = 31 * hash + Objects.hash(subType);
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(modifierFlags);
        hash = 31 * hash + Objects.hash(input);
        hash = 31 * hash + Objects.hash(specialKey);
        hash = 31 * hash + Objects.hash(isGlobal);
        hash = 31 * hash + Objects.hash(isCustom);
        hash = 31 * hash + Objects.hash(isEnabled);
        return hash;
    }

    /**
     * Only type appears in the text.
     */
    public String toString()
    {
        return String.format("KeyCommand{type=%s}",
                LogHelper.debugStringValue("type", type));
    }
}
