/*
 * Wraps the list of saved keyboard-shortcut items so it can be compared and passed through an
 * Android Parcel as a single value. The list is written with writeValue and read back with
 * readValue, and it is the only field on either path.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class KeyboardShortcutsTabSaveState implements Parcelable {

    public List<SavedKeyboardShortcutItem> keyboardShortcutItems;

    /**
     * With arg false the list stays null, and that null is what gets written and read back; with
     * true it starts empty.
     */
    public KeyboardShortcutsTabSaveState(boolean arg) {
        if (arg) {
            this.keyboardShortcutItems = new ArrayList<>(0);
        }
    }

    public KeyboardShortcutsTabSaveState() {
        this(true);
    }

    public KeyboardShortcutsTabSaveState(Parcel in) {
        // Passes this class's loader so readValue can resolve the classes of the list's elements.
        ClassLoader classLoader = getClass().getClassLoader();
        this.keyboardShortcutItems = (List<SavedKeyboardShortcutItem>) in.readValue(classLoader);
    }

    public static final Creator<KeyboardShortcutsTabSaveState> CREATOR = new Creator<KeyboardShortcutsTabSaveState>() {
        @Override
        public KeyboardShortcutsTabSaveState createFromParcel(Parcel in) {
            return new KeyboardShortcutsTabSaveState(in);
        }

        @Override
        public KeyboardShortcutsTabSaveState[] newArray(int size) {
            return new KeyboardShortcutsTabSaveState[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (other == null || getClass() != other.getClass())
            return false;

        KeyboardShortcutsTabSaveState that = (KeyboardShortcutsTabSaveState) other;

        return  Objects.equals(this.keyboardShortcutItems, that.keyboardShortcutItems);
    }

    @Override
    public int hashCode() {
        // Worked value: a null list gives Objects.hash 31, so 31*7+31 = 248; an empty ArrayList
        // has hash 1, giving Objects.hash 32 and a result of 249.
        int result = 7;
        result = 31 * result + Objects.hash(this.keyboardShortcutItems);
        return result;
    }

    @Override
    public String toString() {
        return String.format("KeyboardShortcutsTabSaveState{" +
                        "keyboardShortcutItems=%s" +
                        "}",
                LogHelper.debugStringValue("keyboardShortcutItems", this.keyboardShortcutItems)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.keyboardShortcutItems);
    }
}
