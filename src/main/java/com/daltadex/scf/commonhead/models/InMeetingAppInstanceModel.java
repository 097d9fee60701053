/*
 * Models an app panel shown in a meeting: a title, a logo Image, and several Button and
 * ButtonWithIcon controls, including toolbar variants. It passes between components as an Android
 * Parcel. writeToParcel writes nine values, and appLogo is not among them. The Parcel constructor
 * reads them back in the same order, so a field added to one must go at the same position in the
 * other. equals and hashCode use those same nine fields, and toString reports only backButton.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class InMeetingAppInstanceModel implements Parcelable {
    public Button backButton;
    public Image appLogo;
    public String appTitle = "";
    public ButtonWithIcon openTogetherButtonInToolbar;
    public ButtonWithIcon shareContentButtonInToolbar;
    public Button resetButton;
    public Button popOutButton;
    public Button closeButton;
    public ButtonWithIcon openTogetherButton;
    public ButtonWithIcon shareContentButton;

    /**
     * With true, backButton, resetButton, popOutButton and closeButton all point at the one shared
     * ModelConstants.EMPTY_BUTTON object. Each ButtonWithIcon field instead gets its own new
     * instance, and appLogo ends up null in both branches.
     */
    public InMeetingAppInstanceModel(boolean initDefaultValues) {
        if (initDefaultValues) {
            this.backButton = ModelConstants.EMPTY_BUTTON;
            this.appLogo = null;
            this.appTitle = "";
            this.openTogetherButtonInToolbar = new ButtonWithIcon();
            this.shareContentButtonInToolbar = new ButtonWithIcon();
            this.resetButton = ModelConstants.EMPTY_BUTTON;
            this.popOutButton = ModelConstants.EMPTY_BUTTON;
            this.closeButton = ModelConstants.EMPTY_BUTTON;
            this.openTogetherButton = new ButtonWithIcon();
            this.shareContentButton = new ButtonWithIcon();
        }
    }

    public InMeetingAppInstanceModel() {
        this(true);
    }

    /**
     * Slot order is backButton, appTitle, the two toolbar buttons, reset, pop-out, close, then the
     * other two ButtonWithIcon fields. This order must match writeToParcel.
     */
    public InMeetingAppInstanceModel(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        backButton = (Button)in.readValue(cl);
        appTitle = (String)in.readValue(cl);
        openTogetherButtonInToolbar = (ButtonWithIcon)in.readValue(cl);
        shareContentButtonInToolbar = (ButtonWithIcon)in.readValue(cl);
        resetButton = (Button)in.readValue(cl);
        popOutButton = (Button)in.readValue(cl);
        closeButton = (Button)in.readValue(cl);
        openTogetherButton = (ButtonWithIcon)in.readValue(cl);
        shareContentButton = (ButtonWithIcon)in.readValue(cl);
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
        InMeetingAppInstanceModel thatInMeetingAppInstanceModel = (InMeetingAppInstanceModel) that;

        return  (Objects.equals(backButton, thatInMeetingAppInstanceModel.backButton)) &&
                (Objects.equals(appTitle, thatInMeetingAppInstanceModel.appTitle)) &&
                (Objects.equals(openTogetherButtonInToolbar, thatInMeetingAppInstanceModel.openTogetherButtonInToolbar))  &&
                (Objects.equals(shareContentButtonInToolbar, thatInMeetingAppInstanceModel.shareContentButtonInToolbar)) &&
                (Objects.equals(resetButton, thatInMeetingAppInstanceModel.resetButton)) &&
                (Objects.equals(popOutButton, thatInMeetingAppInstanceModel.popOutButton))  &&
                (Objects.equals(closeButton, thatInMeetingAppInstanceModel.closeButton)) &&
                (Objects.equals(openTogetherButton, thatInMeetingAppInstanceModel.openTogetherButton)) &&
                (Objects.equals(shareContentButton, thatInMeetingAppInstanceModel.shareContentButton));
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds 31 plus the field's hash, or 31
        // alone for null. The order of the fields therefore changes the result.
        int hash = 7;
        hash = 31 * hash + Objects.hash(backButton);
        hash = 31 * hash + Objects.hash(appTitle);
        hash = 31 * hash + Objects.hash(openTogetherButtonInToolbar);
        hash = 31 * hash + Objects.hash(shareContentButtonInToolbar);
        hash = 31 * hash + Objects.hash(resetButton);
        hash = 31 * hash + Objects.hash(popOutButton);
        hash = 31 * hash + Objects.hash(closeButton);
        hash = 31 * hash + Objects.hash(openTogetherButton);
        hash = 31 * hash + Objects.hash(shareContentButton);

        return hash;
    }

    @Override
    public String toString() {
        return String.format("InMeetingAppInstanceModel{backButton=%s}",
            LogHelper.debugStringValue("backButton", backButton));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes fixes the parcel layout that the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(backButton);
        dest.writeValue(appTitle);
        dest.writeValue(openTogetherButtonInToolbar);
        dest.writeValue(shareContentButtonInToolbar);
        dest.writeValue(resetButton);
        dest.writeValue(popOutButton);
        dest.writeValue(closeButton);
        dest.writeValue(openTogetherButton);
        dest.writeValue(shareContentButton);
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances, and it hands off to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<InMeetingAppInstanceModel> CREATOR =
        new Parcelable.Creator<InMeetingAppInstanceModel>() {
            @Override
            public InMeetingAppInstanceModel createFromParcel(Parcel in) {
                return new InMeetingAppInstanceModel(in);
            }

            @Override
            public InMeetingAppInstanceModel[] newArray(int size) {
                return new InMeetingAppInstanceModel[size];
            }
        };
}
