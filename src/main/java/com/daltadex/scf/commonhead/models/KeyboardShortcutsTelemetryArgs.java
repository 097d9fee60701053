/*
 * Carries the values of one keyboard-shortcut telemetry event: the command type, item option type,
 * validation type and whether the shortcut is global. It travels through Android Parcels field by
 * field, with writeToParcel and the Parcel constructor using the same four-value order. Equality
 * and hashing use all four fields; toString shows only the command type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class KeyboardShortcutsTelemetryArgs implements Parcelable {

    public KeyCommandType commandType;

    public KeyboardShortcutItemOptionType optionType;

    public KeyboardShortcutValidationType validationType;

    public boolean isGlobal;

    /**
     * With arg true each enum field takes the first constant of its enum; with false they stay
     * null, while isGlobal is false either way.
     */
    public KeyboardShortcutsTelemetryArgs(boolean arg) {
        this.isGlobal = false;
        if (arg) {
            this.commandType = KeyCommandType.values()[0];
            this.optionType = KeyboardShortcutItemOptionType.values()[0];
            this.validationType = KeyboardShortcutValidationType.values()[0];
        }
    }

    public KeyboardShortcutsTelemetryArgs() {
        this(true);
    }

    /**
     * isGlobal is set false first and then replaced by the fourth value read, which is unboxed
     * from the Boolean that writeToParcel wrote.
     */
    public KeyboardShortcutsTelemetryArgs(Parcel in) {
        this.isGlobal = false;
        ClassLoader classLoader = getClass().getClassLoader();
        this.commandType = (KeyCommandType) in.readValue(classLoader);
        this.optionType = (KeyboardShortcutItemOptionType) in.readValue(classLoader);
        this.validationType = (KeyboardShortcutValidationType) in.readValue(classLoader);
        this.isGlobal = (Boolean) in.readValue(classLoader);
    }

    public static final Creator<KeyboardShortcutsTelemetryArgs> CREATOR = new Creator<KeyboardShortcutsTelemetryArgs>() {
        @Override
        public KeyboardShortcutsTelemetryArgs createFromParcel(Parcel in) {
            return new KeyboardShortcutsTelemetryArgs(in);
        }

        @Override
        public KeyboardShortcutsTelemetryArgs[] newArray(int size) {
            return new KeyboardShortcutsTelemetryArgs[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (other == null || getClass() != other.getClass())
            return false;

        KeyboardShortcutsTelemetryArgs that = (KeyboardShortcutsTelemetryArgs) other;

        // isGlobal is boxed here, so Objects.equals compares the two Boolean values.
        return  Objects.equals(this.commandType, that.commandType) &&
                Objects.equals(this.optionType, that.optionType) &&
                Objects.equals(this.validationType, that.validationType) &&
                Objects.equals(this.isGlobal, that.isGlobal);
    }

    @Override
    public int hashCode() {
        // Same 7-then-31 folding as the other models; the Boolean isGlobal contributes 31 plus
        // Boolean.hashCode, which is 1231 for true and 1237 for false.
        int result = 7;
        result = 31 * result + Objects.hash(this.commandType);
        result = 31 * result + Objects.hash(this.optionType);
        result = 31 * result + Objects.hash(this.validationType);
        result = 31 * result + Objects.hash(this.isGlobal);
        return result;
    }

    @Override
    public String toString() {
        return String.format("KeyboardShortcutsTelemetryArgs{" +
                        "commandType=%s" +
                        "}",
                LogHelper.debugStringValue("commandType", this.commandType)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.commandType);
        dest.writeValue(this.optionType);
        dest.writeValue(this.validationType);
        dest.writeValue(this.isGlobal);
    }
}
