/*
 * Holds a selectable action shown with call notes, adding an accessibility label, a selected flag
 * and an action type to the fields it inherits from ButtonWithIcon. Instances are built with
 * defaults or read back from a Parcel. The Parcel constructor and writeToParcel handle the
 * superclass part first and then these three values in the same order. Equality and hashing
 * combine the superclass result with the three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallNotesAIGeneratedAction extends ButtonWithIcon implements Parcelable {

    public String a11yLabelText;
    public boolean isSelected;
    public AIGeneratedActionType actionType;

    /**
     * Lets Android rebuild single instances and arrays from a Parcel through the Parcel
     * constructor.
     */
    public static final Creator<CallNotesAIGeneratedAction> CREATOR = new Creator<CallNotesAIGeneratedAction>() {
        @Override
        public CallNotesAIGeneratedAction createFromParcel(Parcel in) {
            return new CallNotesAIGeneratedAction(in);
        }

        @Override
        public CallNotesAIGeneratedAction[] newArray(int size) {
            return new CallNotesAIGeneratedAction[size];
        }
    };

    public CallNotesAIGeneratedAction() {
        this(true);
    }

    /**
     * The label and selected flag are set whatever the flag says; with the flag false, actionType
     * stays null.
     */
    public CallNotesAIGeneratedAction(boolean callDefaultConstructorsForObjects) {
        a11yLabelText = "";
        isSelected = false;
        if (callDefaultConstructorsForObjects) {
            this.a11yLabelText = "";
            // Takes the first declared constant as the default type, so reordering
            // AIGeneratedActionType changes this default.
            this.actionType = AIGeneratedActionType.values()[0];
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        CallNotesAIGeneratedAction other = (CallNotesAIGeneratedAction)obj;
        return super.equals(other)
                && Objects.equals(this.a11yLabelText, other.a11yLabelText)
                && Objects.equals(this.isSelected, other.isSelected)
                && Objects.equals(this.actionType, other.actionType);
    }

    @Override
    public int hashCode() {
        // Objects.hash with one argument gives 31 plus that value's hash, for example 31 for a
        // null field, and each step multiplies the running result by 31.
        int result = super.hashCode();
        result = result * 31 + (Objects.hash(a11yLabelText));
        result = result * 31 + (Objects.hash(isSelected));
        result = result * 31 + (Objects.hash(actionType));
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallNotesAIGeneratedAction" + "{a11yLabelText=%s}", LogHelper.debugStringValue("a11yLabelText", a11yLabelText));
    }

    public CallNotesAIGeneratedAction(Parcel in) {
        // The superclass reads its own values before this class reads the label, flag and type,
        // mirroring writeToParcel.
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        a11yLabelText = (String)in.readValue(loader);
        isSelected = (boolean)in.readValue(loader);
        actionType = (AIGeneratedActionType)in.readValue(loader);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(a11yLabelText);
        dest.writeValue(isSelected);
        dest.writeValue(actionType);
    }
}
