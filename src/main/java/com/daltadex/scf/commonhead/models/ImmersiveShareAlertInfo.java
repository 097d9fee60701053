/*
 * Holds an alert's title, detail text, link string, two button labels and a Button named
 * supressionBox, and moves them across an Android Parcel. writeToParcel and the Parcel constructor
 * handle the six fields in one fixed order, so changing one means changing the other at the same
 * position. equals and hashCode cover all six fields, while toString shows alertTitle alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ImmersiveShareAlertInfo implements Parcelable {
    public String alertTitle = "";
    public String alertDetail = "";
    public String alertHyperlink = "";
    public String btnFirst = "";
    public String btnSecond = "";
    public Button supressionBox;

    /**
     * With true, supressionBox points at ModelConstants.EMPTY_BUTTON, the same object every
     * default-built instance holds. With false, supressionBox stays null, and the strings are ""
     * from their initializers either way.
     */
    public ImmersiveShareAlertInfo(boolean initDefaultValues) {
        if (initDefaultValues) {
            this.alertTitle = "";
            this.alertDetail = "";
            this.alertHyperlink = "";
            this.btnFirst = "";
            this.btnSecond = "";
            this.supressionBox = ModelConstants.EMPTY_BUTTON;
        }
    }

    public ImmersiveShareAlertInfo() {
        this(true);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. A slot holding another
     * type makes its cast throw ClassCastException.
     */
    public ImmersiveShareAlertInfo(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        alertTitle = (String)in.readValue(cl);
        alertDetail = (String)in.readValue(cl);
        alertHyperlink = (String)in.readValue(cl);
        btnFirst = (String)in.readValue(cl);
        btnSecond = (String)in.readValue(cl);
        supressionBox = (Button)in.readValue(cl);
    }

    @Override
    public boolean equals(Object that) {
        if (this == that)
        {
            return true;
        }
        if (that == null || this.getClass() != that.getClass())
        {
            return false;
        }
        ImmersiveShareAlertInfo thatImmersiveShareAlertInfo = (ImmersiveShareAlertInfo) that;

        return  (Objects.equals(alertTitle, thatImmersiveShareAlertInfo.alertTitle)) &&
                (Objects.equals(alertDetail, thatImmersiveShareAlertInfo.alertDetail)) &&
                (Objects.equals(alertHyperlink, thatImmersiveShareAlertInfo.alertHyperlink))  &&
                (Objects.equals(btnFirst, thatImmersiveShareAlertInfo.btnFirst)) &&
                (Objects.equals(btnSecond, thatImmersiveShareAlertInfo.btnSecond)) &&
                (Objects.equals(supressionBox, thatImmersiveShareAlertInfo.supressionBox));
    }

    @Override
    public int hashCode() {
        // Each step adds Objects.hash(field), which is 31 plus the field's hash, or 31 for null.
        // For an empty alertTitle the first step gives 31*7 + 31 = 248.
        int hash = 7;
        hash = 31 * hash + Objects.hash(alertTitle);
        hash = 31 * hash + Objects.hash(alertDetail);
        hash = 31 * hash + Objects.hash(alertHyperlink);
        hash = 31 * hash + Objects.hash(btnFirst);
        hash = 31 * hash + Objects.hash(btnSecond);
        hash = 31 * hash + Objects.hash(supressionBox);

        return hash;
    }

    @Override
    public String toString() {
        return String.format("ImmersiveShareAlertInfo{alertTitle=%s}",
            LogHelper.debugStringValue("alertTitle", alertTitle));
    }

    /**
     * Zero marks that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(alertTitle);
        dest.writeValue(alertDetail);
        dest.writeValue(alertHyperlink);
        dest.writeValue(btnFirst);
        dest.writeValue(btnSecond);
        dest.writeValue(supressionBox);
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds instances from a Parcel, and
     * it hands off to the Parcel constructor.
     */
    public static final Parcelable.Creator<ImmersiveShareAlertInfo> CREATOR =
        new Parcelable.Creator<ImmersiveShareAlertInfo>() {
            @Override
            public ImmersiveShareAlertInfo createFromParcel(Parcel in) {
                return new ImmersiveShareAlertInfo(in);
            }

            @Override
            public ImmersiveShareAlertInfo[] newArray(int size) {
                return new ImmersiveShareAlertInfo[size];
            }
        };
}
