/*
 * Pairs an action type with a Button and carries the pair through Android Parcels, writing and
 * reading the two fields in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingContainerInfoButtonAction implements Parcelable {
    public MeetingContainerInfoButtonActionType actionType;
    public Button buttonInfo;

    /**
     * With true, actionType becomes the first enum constant, Undefined, and buttonInfo becomes
     * ModelConstants.EMPTY_BUTTON; with false both stay null.
     */
    public MeetingContainerInfoButtonAction(boolean InitPropFlag) {
        if (InitPropFlag) {
            this.actionType = MeetingContainerInfoButtonActionType.values()[0];
            this.buttonInfo = ModelConstants.EMPTY_BUTTON;
        }
    }

    public MeetingContainerInfoButtonAction() {
        this(true);
    }

    /**
     * Reads actionType and then buttonInfo, the order writeToParcel uses; a different type at
     * either position makes the cast throw ClassCastException.
     */
    public MeetingContainerInfoButtonAction(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.actionType = (MeetingContainerInfoButtonActionType) parcel.readValue(classLoader);
        this.buttonInfo = (Button) parcel.readValue(classLoader);
    }

    /**
     * Both fields go through Objects.equals, so two null fields count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MeetingContainerInfoButtonAction meetingContainerInfoButtonAction = (MeetingContainerInfoButtonAction) obj;
        return Objects.equals(actionType, meetingContainerInfoButtonAction.actionType) &&
                Objects.equals(buttonInfo, meetingContainerInfoButtonAction.buttonInfo);
    }

    /**
     * With both fields null the result is 31 * (31 * 7 + 31) + 31 = 7719.
     */
    public int hashCode() {
        int h = 7;
        h = 31 * h + Objects.hash(actionType);
        h = 31 * h + Objects.hash(buttonInfo);
        return h;
    }

    public String toString() {
        return String.format("MeetingContainerInfoButtonAction{actionType=%s}", LogHelper.debugStringValue("actionType", actionType));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in the same order as the Parcel constructor's reads.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(actionType);
        dest.writeValue(buttonInfo);
    }

    public static final Creator<MeetingContainerInfoButtonAction> CREATOR = new Creator<MeetingContainerInfoButtonAction>() {
        public MeetingContainerInfoButtonAction createFromParcel(Parcel p) {
            return new MeetingContainerInfoButtonAction(p);
        }

        public MeetingContainerInfoButtonAction[] newArray(int size) {
            return new MeetingContainerInfoButtonAction[size];
        }
    };
}
