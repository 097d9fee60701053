/*
 * Describes a mark-all-as-read action: whether it is visible, the button that triggers it, whether
 * it needs confirmation, and the alert that is shown. It stores these as public fields and
 * compares and hashes all four together. It parcels them by position, so the Parcel constructor
 * must read them in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MarkAllAsReadActionModel implements Parcelable {
    /** Flag to control visibility of the action */
    public boolean isVisible = false;
    /** "Mark All As Read" button */
    @NonNull
    public Button markAllAsReadButton;
    /** Flag to decide if confirmation is required */
    public boolean requiresConfirmation = false;
    /** Alert shown for the action */
    @NonNull
    public MessageAlert alert;

    /**
     * Constructor for MarkAllAsReadActionModel class
     * @param initializeProperties Flag to decide initializing properties
     */
    public MarkAllAsReadActionModel(boolean initializeProperties) {
        // The button field receives the object that ModelConstants.EMPTY_BUTTON refers to rather
        // than a copy, so models built this way share it, while each model gets its own new
        // MessageAlert. With false, both fields stay null.
        if (initializeProperties) {
            markAllAsReadButton = ModelConstants.EMPTY_BUTTON;
            alert = new MessageAlert();
        }
    }

    public MarkAllAsReadActionModel() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        MarkAllAsReadActionModel obj = (MarkAllAsReadActionModel) other;
        // Objects.equals boxes the boolean fields and compares them by value, while the button and
        // the alert rely on their own equals.
        return Objects.equals(isVisible, obj.isVisible) &&
               Objects.equals(markAllAsReadButton, obj.markAllAsReadButton) &&
               Objects.equals(requiresConfirmation, obj.requiresConfirmation) &&
               Objects.equals(alert, obj.alert);
    }

    @Override
    public int hashCode() {

        int result = 7;
        // Each flag adds 31 + 1231 when true or 31 + 1237 when false. Starting from 7, a hidden
        // action gives 31 * 7 + 1268 = 1485 as the first step.
        result = 31 * result + Objects.hash(isVisible);
        result = 31 * result + Objects.hash(markAllAsReadButton);
        result = 31 * result + Objects.hash(requiresConfirmation);
        result = 31 * result + Objects.hash(alert);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("MarkAllAsReadActionModel{isVisible=%s}",
                LogHelper.debugStringValue("isVisible", isVisible));
    }

    /** Constructor for CREATOR */
    public MarkAllAsReadActionModel(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // Unboxing this Boolean relies on writeToParcel having written the primitive flag in this
        // slot.
        isVisible = (Boolean) in.readValue(cl);
        markAllAsReadButton = (Button) in.readValue(cl);
        requiresConfirmation = (Boolean) in.readValue(cl);
        alert = (MessageAlert) in.readValue(cl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isVisible);
        dest.writeValue(markAllAsReadButton);
        dest.writeValue(requiresConfirmation);
        dest.writeValue(alert);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /** Creator for parcelable class MarkAllAsReadActionModel */
    public static final Parcelable.Creator<MarkAllAsReadActionModel> CREATOR = new Parcelable.Creator<MarkAllAsReadActionModel>() {

        @Override
        public MarkAllAsReadActionModel createFromParcel(Parcel in) {
            return new MarkAllAsReadActionModel(in);
        }

        @Override
        public MarkAllAsReadActionModel[] newArray(int size) {
            return new MarkAllAsReadActionModel[size];
        }
    };

}
