/*
 * Describes a call pickup panel: four visibility flags, six display strings and three nested
 * CallPickupButtonInfo buttons, sent across Android Parcels. writeToParcel and the Parcel
 * constructor walk the same thirteen fields in the same order: booleans first, then strings, then
 * buttons. equals and hashCode cover all thirteen fields and reach into the nested buttons through
 * their own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallPickupInfo implements Parcelable {
    
    /**
     * The four flags are read back by unboxing casts, so the parcel must hold a Boolean in each of
     * the first four slots.
     */
    public boolean isCallPickupSectionShown = false;
    public boolean isOtherGroupCallPickupSectionShown = false;
    public boolean isGroupOrDirectCallPickupSectionShown = false;
    public boolean isMultilineShown = false;
    public String callPickupPopoverTitleLabelTitle = "";
    public String groupOrDirectCallPickupLabelTitle = "";
    public String groupOrDirectCallPickupTextFieldPlaceHolderString = "";
    public String groupCallPickupDescription = "";
    public String directedCallPickupDescription = "";
    public String multilineString = "";
    /**
     * These three buttons are null unless the no-arg constructor or a true flag builds them; a
     * null button is written as null and read back as null.
     */
    public CallPickupButtonInfo callPickupButtonInfo;
    public CallPickupButtonInfo otherGroupCallPickupButtonInfo;
    public CallPickupButtonInfo groupOrDirectCallPickupButtonInfo;

    /**
     * Each readValue must line up with the writeValue at the same position, so a new field has to
     * go at the same index in both methods. Buttons come back through readValue with this class's
     * loader, which uses CallPickupButtonInfo.CREATOR.
     */
    public CallPickupInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        isCallPickupSectionShown = (boolean)in.readValue(cl);
        isOtherGroupCallPickupSectionShown = (boolean)in.readValue(cl);
        isGroupOrDirectCallPickupSectionShown = (boolean)in.readValue(cl);
        isMultilineShown = (boolean)in.readValue(cl);
        callPickupPopoverTitleLabelTitle = (String)in.readValue(cl);
        groupOrDirectCallPickupLabelTitle = (String)in.readValue(cl);
        groupOrDirectCallPickupTextFieldPlaceHolderString = (String)in.readValue(cl);
        groupCallPickupDescription = (String)in.readValue(cl);
        directedCallPickupDescription = (String)in.readValue(cl);
        multilineString = (String)in.readValue(cl);
        callPickupButtonInfo = (CallPickupButtonInfo)in.readValue(cl);
        otherGroupCallPickupButtonInfo = (CallPickupButtonInfo)in.readValue(cl);
        groupOrDirectCallPickupButtonInfo = (CallPickupButtonInfo)in.readValue(cl);
    }
    
    public CallPickupInfo() {
        this(true);
    }

    /**
     * With false, the strings still hold empty strings from their initializers and the flags stay
     * false, but the three buttons stay null. With true, each button is a fresh
     * CallPickupButtonInfo with enable false and an empty title.
     */
    public CallPickupInfo(boolean initializeDefaults) {
        super();
        if (initializeDefaults) {
            callPickupPopoverTitleLabelTitle = "";
            groupOrDirectCallPickupLabelTitle = "";
            groupOrDirectCallPickupTextFieldPlaceHolderString = "";
            groupCallPickupDescription = "";
            directedCallPickupDescription = "";
            multilineString = "";
            callPickupButtonInfo = new CallPickupButtonInfo();
            otherGroupCallPickupButtonInfo = new CallPickupButtonInfo();
            groupOrDirectCallPickupButtonInfo = new CallPickupButtonInfo();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the parcel layout, and the Parcel constructor reads
        // the same sequence.
        dest.writeValue(isCallPickupSectionShown);
        dest.writeValue(isOtherGroupCallPickupSectionShown);
        dest.writeValue(isGroupOrDirectCallPickupSectionShown);
        dest.writeValue(isMultilineShown);
        dest.writeValue(callPickupPopoverTitleLabelTitle);
        dest.writeValue(groupOrDirectCallPickupLabelTitle);
        dest.writeValue(groupOrDirectCallPickupTextFieldPlaceHolderString);
        dest.writeValue(groupCallPickupDescription);
        dest.writeValue(directedCallPickupDescription);
        dest.writeValue(multilineString);
        // writeValue stores each button as a Parcelable and calls
        // CallPickupButtonInfo.writeToParcel for its enable and title.
        dest.writeValue(callPickupButtonInfo);
        dest.writeValue(otherGroupCallPickupButtonInfo);
        dest.writeValue(groupOrDirectCallPickupButtonInfo);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CallPickupInfo> CREATOR = new Parcelable.Creator<CallPickupInfo>() {
        @Override
        public CallPickupInfo createFromParcel(Parcel in) {
            return new CallPickupInfo(in);
        }

        @Override
        public CallPickupInfo[] newArray(int size) {
            return new CallPickupInfo[size];
        }
    };
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        // Buttons are compared with CallPickupButtonInfo.equals, so two distinct button objects
        // with the same enable and title count as equal; two null buttons also match.
        CallPickupInfo other = (CallPickupInfo) o;
        return Objects.equals(this.isCallPickupSectionShown, other.isCallPickupSectionShown) &&
                Objects.equals(this.isOtherGroupCallPickupSectionShown, other.isOtherGroupCallPickupSectionShown) &&
                Objects.equals(this.isGroupOrDirectCallPickupSectionShown, other.isGroupOrDirectCallPickupSectionShown) &&
                Objects.equals(this.isMultilineShown, other.isMultilineShown) &&
                Objects.equals(this.callPickupPopoverTitleLabelTitle, other.callPickupPopoverTitleLabelTitle) &&
                Objects.equals(this.groupOrDirectCallPickupLabelTitle, other.groupOrDirectCallPickupLabelTitle) &&
                Objects.equals(this.groupOrDirectCallPickupTextFieldPlaceHolderString, other.groupOrDirectCallPickupTextFieldPlaceHolderString) &&
                Objects.equals(this.groupCallPickupDescription, other.groupCallPickupDescription) &&
                Objects.equals(this.directedCallPickupDescription, other.directedCallPickupDescription) &&
                Objects.equals(this.multilineString, other.multilineString) &&
                Objects.equals(this.callPickupButtonInfo, other.callPickupButtonInfo) &&
                Objects.equals(this.otherGroupCallPickupButtonInfo, other.otherGroupCallPickupButtonInfo) &&
                Objects.equals(this.groupOrDirectCallPickupButtonInfo, other.groupOrDirectCallPickupButtonInfo);
    }

    @Override
    public int hashCode() {
        // Each step folds in one field as result*31 plus 31 plus that field's hash. All fields are
        // public and mutable, so changing any of them, including a field inside a nested button,
        // changes the hash of an instance already stored in a hash-based collection.
        int result = 7;
        result = 31 * result + Objects.hash(isCallPickupSectionShown);
        result = 31 * result + Objects.hash(isOtherGroupCallPickupSectionShown);
        result = 31 * result + Objects.hash(isGroupOrDirectCallPickupSectionShown);
        result = 31 * result + Objects.hash(isMultilineShown);
        result = 31 * result + Objects.hash(callPickupPopoverTitleLabelTitle);
        result = 31 * result + Objects.hash(groupOrDirectCallPickupLabelTitle);
        result = 31 * result + Objects.hash(groupOrDirectCallPickupTextFieldPlaceHolderString);
        result = 31 * result + Objects.hash(groupCallPickupDescription);
        result = 31 * result + Objects.hash(directedCallPickupDescription);
        result = 31 * result + Objects.hash(multilineString);
        result = 31 * result + Objects.hash(callPickupButtonInfo);
        result = 31 * result + Objects.hash(otherGroupCallPickupButtonInfo);
        result = 31 * result + Objects.hash(groupOrDirectCallPickupButtonInfo);
        return result;
    }

    @Override
    public String toString() {
        // Only isCallPickupSectionShown is included in the text.
        StringBuilder sb = new StringBuilder();
        sb.append("CallPickupInfo{");
        sb.append("isCallPickupSectionShown=").append(LogHelper.debugStringValue("isCallPickupSectionShown", isCallPickupSectionShown)); 
        sb.append('}');
        return sb.toString();
    }
    
}
