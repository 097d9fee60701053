/*
 * Describes a copy action on a call recording as a Button subclass, with an action type, an
 * accessibility label and an icon. The Button part is parcelled first by super, then the three own
 * fields, and the Parcel constructor reads them back in that same order. Equality requires the
 * same runtime class, equal Button state and equal own fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallRecordingCopyButton extends Button implements Parcelable {
    public CallRecordingCopyActionType actionType;
    public String a11yLabelText = "";
    public String icon = "";

    public CallRecordingCopyButton() {
        this(true);
    }

    /**
     * Button's no-arg constructor runs implicitly before this body. With initDefaults false the
     * two strings stay "" from their initializers and actionType stays null.
     */
    public CallRecordingCopyButton(boolean initDefaults) {
        if (initDefaults) {
            // values()[0] is CopyPrimaryText, so reordering the enum constants changes this
            // default.
            actionType = CallRecordingCopyActionType.values()[0];
            a11yLabelText = "";
            icon = "";
        }
    }

    public CallRecordingCopyButton(Parcel in) {
        // super(in) must come first because writeToParcel writes the Button fields before these
        // three.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        actionType = (CallRecordingCopyActionType) in.readValue(classLoader);
        a11yLabelText = (String) in.readValue(classLoader);
        icon = (String) in.readValue(classLoader);
    }

    public static final Creator<CallRecordingCopyButton> CREATOR = new Creator<CallRecordingCopyButton>() {
        @Override
        public CallRecordingCopyButton createFromParcel(Parcel in) {
            return new CallRecordingCopyButton(in);
        }

        @Override
        public CallRecordingCopyButton[] newArray(int size) {
            return new CallRecordingCopyButton[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Because of the getClass check above, a plain Button never equals a copy button, even
        // when their Button fields match.
        if (!super.equals(o)) return false;
        CallRecordingCopyButton that = (CallRecordingCopyButton) o;
        return Objects.equals(actionType, that.actionType) &&
                Objects.equals(a11yLabelText, that.a11yLabelText) &&
                Objects.equals(icon, that.icon);
    }

    @Override
    public int hashCode() {
        // Seeds from Button's hash, then folds in each own field as 31 * result + 31 + h.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(actionType);
        result = 31 * result + Objects.hash(a11yLabelText);
        result = 31 * result + Objects.hash(icon);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("CallRecordingCopyButton{actionType=%s}", LogHelper.debugStringValue("actionType", actionType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(actionType);
        dest.writeValue(a11yLabelText);
        dest.writeValue(icon);
    }
}
