/*
 * Carries the text and buttons for the captioner-assignment page: a title, a search placeholder, a
 * no-match tip, and assign and cancel buttons. It is passed as a Parcel: the five fields are
 * written in declaration order, and the Parcel constructor reads them back in that order. CREATOR
 * exposes that constructor to the framework. equals and hashCode compare and mix all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Inner model.
 */
public class AssignCaptionerViewInfo implements Parcelable {

    // Title of the page.
    public String title;

    // The placeholder text of search text box.
    public String searchPlaceholder;

    // The text to tip that there is no participant matched.
    public String noSearchedParticipantTip;

    // Assign button.
    public Button assignButton;

    // Cancel button.
    public Button cancelButton;

    /**
    * Constructor of object
    */
    public AssignCaptionerViewInfo() {
        this(true);
    }

    /**
     * The three strings become "" in every case. Only when shouldInitFields is true do both
     * buttons get ModelConstants.EMPTY_BUTTON; otherwise they stay null.
     */
    public AssignCaptionerViewInfo(boolean shouldInitFields) {
        this.title = "";
        this.searchPlaceholder = "";
        this.noSearchedParticipantTip = "";

        if (shouldInitFields) {
            this.title = "";
            this.searchPlaceholder = "";
            this.noSearchedParticipantTip = "";
            // Both button fields refer to the one shared ModelConstants.EMPTY_BUTTON object.
            this.assignButton = ModelConstants.EMPTY_BUTTON;
            this.cancelButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
    * Create modal from parcel.
    */
    public AssignCaptionerViewInfo(final Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();

        // The reads mirror writeToParcel: three strings, then assignButton, then cancelButton.
        // Swapping any two would give each field the other's value.
        this.title = (String)in.readValue(loader);
        this.searchPlaceholder = (String)in.readValue(loader);
        this.noSearchedParticipantTip = (String)in.readValue(loader);
        // The cast throws ClassCastException if the value at this position is not a Button.
        this.assignButton = (Button)in.readValue(loader);
        this.cancelButton = (Button)in.readValue(loader);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final AssignCaptionerViewInfo other = (AssignCaptionerViewInfo)object;

        // All five fields take part, and the buttons compare through Button's own equals.
        return Objects.equals(this.title, other.title) &&
            Objects.equals(this.searchPlaceholder, other.searchPlaceholder) &&
            Objects.equals(this.noSearchedParticipantTip, other.noSearchedParticipantTip) &&
            Objects.equals(this.assignButton, other.assignButton) &&
            Objects.equals(this.cancelButton, other.cancelButton);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;

        // Seed 7, then 31*result + Objects.hash(field) for each field in declaration order. A null
        // title gives 31*7 + 31 = 248 after the first step.
        result = prime * result + Objects.hash(this.title);
        result = prime * result + Objects.hash(this.searchPlaceholder);
        result = prime * result + Objects.hash(this.noSearchedParticipantTip);
        result = prime * result + Objects.hash(this.assignButton);
        result = prime * result + Objects.hash(this.cancelButton);

        return result;
    }

    @Override
    public String toString() {
        // Only the title is included in the text.
        return String.format("AssignCaptionerViewInfo{title=%s}",
                LogHelper.debugStringValue("title", title));
    }

    /**
    * Store AssignCaptionerViewInfo values in a parcel.
    */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeValue(this.title);
        out.writeValue(this.searchPlaceholder);
        out.writeValue(this.noSearchedParticipantTip);
        out.writeValue(this.assignButton);
        out.writeValue(this.cancelButton);
    }

    @Override
    public int describeContents() {
        // 0 signals that the parcel contents include no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<AssignCaptionerViewInfo> CREATOR =
        new Parcelable.Creator<AssignCaptionerViewInfo>() {
        @Override
        public AssignCaptionerViewInfo createFromParcel(Parcel in) {
            return new AssignCaptionerViewInfo(in);
        }

        @Override
        public AssignCaptionerViewInfo[] newArray(int size) {
            return new AssignCaptionerViewInfo[size];
        }
    };
}
