/*
 * Describes the content of a scheduling info dialog as a Parcelable: its type, header and body
 * text, two content titles, and confirm and cancel button titles. type is an enum value parcelled
 * alongside six strings in one fixed order. All seven fields feed equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingScheduleDialogInfo implements Parcelable {

    /**
     *The type of InfoDialog.
     */
    public MeetingScheduleDialogInfoType type;
    /**
     *The title of InfoDialog.
     */
    public String headerText = "";
    /**
     *The content of InfoDialog.
     */
    public String bodyText = "";
    /**
     *Title of the first content of InfoDialog.
     */
    public String firstContentText = "";
    /**
     *Title of the second content of InfoDialog.
     */
    public String secondContentText = "";
    /**
     *Title of confirm button of InfoDialog.
     */
    public String confirmButtonTitle = "";
    /**
     *Title of cancel button of InfoDialog.
     */
    public String cancelButtonTitle = "";

    /** @hide  */
    public MeetingScheduleDialogInfo(boolean isNeedInitdefaultValue) {
        if(isNeedInitdefaultValue) {
            // values()[0] picks whichever constant the enum declares first, so reordering the
            // enum's constants changes this default. When false is passed, type stays null.
            this.type = MeetingScheduleDialogInfoType.values()[0];
            this.headerText = "";
            this.bodyText = "";
            this.firstContentText = "";
            this.secondContentText = "";
            this.confirmButtonTitle = "";
            this.cancelButtonTitle = "";
        }
    }

    /** @hide  */
    public MeetingScheduleDialogInfo() {
        // The no-argument form always gets the first enum constant and "" strings.
        this(true);
    }

    /** @hide  */
    public MeetingScheduleDialogInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Enums are Serializable, so writeValue stored type as a serialized object, and readValue
        // returns the matching enum constant. A null type comes back as null.
        this.type = (MeetingScheduleDialogInfoType)in.readValue(classLoader);
        this.headerText = (String)in.readValue(classLoader);
        this.bodyText = (String)in.readValue(classLoader);
        this.firstContentText = (String)in.readValue(classLoader);
        this.secondContentText = (String)in.readValue(classLoader);
        this.confirmButtonTitle = (String)in.readValue(classLoader);
        this.cancelButtonTitle = (String)in.readValue(classLoader);
    }

    /** @hide  */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if ((object == null) || (getClass()) != object.getClass()) return false;
        MeetingScheduleDialogInfo that = (MeetingScheduleDialogInfo)object;
        // type compares with Objects.equals, which for enum constants amounts to identity, and the
        // six strings compare by value.
        return Objects.equals(type, that.type) && Objects.equals(headerText, that.headerText) && Objects.equals(bodyText, that.bodyText) && Objects.equals(firstContentText, that.firstContentText) && Objects.equals(secondContentText, that.secondContentText) && Objects.equals(confirmButtonTitle, that.confirmButtonTitle) && Objects.equals(cancelButtonTitle, that.cancelButtonTitle);
    }

    /** @hide  */
    @Override
    public int hashCode() {
        int code = 7;
        // Enum hashCode is identity-based, so equal dialogs hash alike within one process, but the
        // value can differ between processes or runs.
        code = 31 * code + Objects.hash(type);
        code = 31 * code + Objects.hash(headerText);
        code = 31 * code + Objects.hash(bodyText);
        code = 31 * code + Objects.hash(firstContentText);
        code = 31 * code + Objects.hash(secondContentText);
        code = 31 * code + Objects.hash(confirmButtonTitle);
        code = 31 * code + Objects.hash(cancelButtonTitle);
        return code;
    }

    /** @hide  */
    @Override
    public String toString() {
        // Only type is formatted, through LogHelper.debugStringValue, and none of the dialog text
        // appears.
        return String.format("MeetingScheduleDialogInfo{type=%s}", LogHelper.debugStringValue("type", type));
    }

    /** @hide  */
    @Override
    public int describeContents() {
        return 0;
    }

    /** @hide  */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // type goes first, matching the first read in the Parcel constructor.
        out.writeValue(this.type);
        out.writeValue(this.headerText);
        out.writeValue(this.bodyText);
        out.writeValue(this.firstContentText);
        out.writeValue(this.secondContentText);
        out.writeValue(this.confirmButtonTitle);
        out.writeValue(this.cancelButtonTitle);
    }

    /**
     * Parcelable requires this field. createFromParcel defers to the Parcel constructor, and
     * newArray allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<MeetingScheduleDialogInfo> CREATOR = new Parcelable.Creator<MeetingScheduleDialogInfo>() {
        @Override
        public MeetingScheduleDialogInfo createFromParcel(Parcel in) {
            return new MeetingScheduleDialogInfo(in);
        }

        @Override
        public MeetingScheduleDialogInfo[] newArray(int size) {
            return new MeetingScheduleDialogInfo[size];
        }
    };
}
