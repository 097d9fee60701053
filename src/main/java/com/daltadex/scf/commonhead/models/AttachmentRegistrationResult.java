/*
 * Carries the outcome of registering an attachment: the failure reason, the registered file's
 * details and an error message. Instances travel through an Android Parcel, where writeToParcel
 * and the Parcel constructor must handle the three fields in the same order. Two results are equal
 * only when all three fields match.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents the results and errors of attachment registration.
 */
public class AttachmentRegistrationResult implements Parcelable {
    
    public static final Creator<AttachmentRegistrationResult> CREATOR = new Creator<AttachmentRegistrationResult>() {
        @Override
        public AttachmentRegistrationResult createFromParcel(Parcel in) {
            return new AttachmentRegistrationResult(in);
        }

        @Override
        public AttachmentRegistrationResult[] newArray(int size) {
            return new AttachmentRegistrationResult[size];
        }
    };
    public AttachmentFailedReason failedReason;
    public FeedbackUploadFileDetail registeredFileDetail;
    /**
     * Its initializer runs before any constructor body, so errorMessage starts empty even when
     * initialize is false.
     */
    public String errorMessage = "";

    public AttachmentRegistrationResult() {
        this(true);
    }

    public AttachmentRegistrationResult(boolean initialize) {
        if (initialize) {
            // values()[0] is the first declared constant, NoError, so a fresh result reports no
            // failure; reordering the enum would change this default.
            this.failedReason = AttachmentFailedReason.values()[0];
            this.registeredFileDetail = new FeedbackUploadFileDetail();
            this.errorMessage = "";
        }
    }
    
    public AttachmentRegistrationResult(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.failedReason = (AttachmentFailedReason) in.readValue(cl);
        this.registeredFileDetail = (FeedbackUploadFileDetail) in.readValue(cl);
        // Reads must follow the write order in writeToParcel exactly; a mismatch would cast a
        // value to the wrong type.
        this.errorMessage = (String) in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AttachmentRegistrationResult that = (AttachmentRegistrationResult) o;
        return Objects.equals(this.failedReason, that.failedReason) && Objects.equals(this.registeredFileDetail, that.registeredFileDetail) && Objects.equals(this.errorMessage, that.errorMessage);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(failedReason);
        result = 31 * result + Objects.hash(registeredFileDetail);
        result = 31 * result + Objects.hash(errorMessage);
        return result;
    }

    @Override
    public String toString() {
        // Only failedReason is included; the file detail and the error message are left out of the
        // string.
        return String.format("AttachmentRegistrationResult{failedReason=%s}", LogHelper.debugStringValue("failedReason", failedReason));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.failedReason);
        dest.writeValue(this.registeredFileDetail);
        dest.writeValue(this.errorMessage);
    }
}
