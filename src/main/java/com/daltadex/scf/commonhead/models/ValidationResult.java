package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * The result that represents the validation;
 * Validation can only be successful or failed;
 * If the validation fails, the result will contains corresponding MessageAlert.
 */
public class ValidationResult implements Parcelable {

    /**
     * Default constructor.
     *
     * @param setDefaults Whether this constructor should set default values.
     */
    public ValidationResult(boolean setDefaults) {
        // With setDefaults false, containerId and messageAlert stay null, but canAccessContent is
        // still true from its field initializer.
        if (setDefaults) {
            this.containerId = ModelConstants.EMPTY_UUID;
            this.messageAlert = new MessageAlert();
        }
    }

    /**
     * Empty constructor;
     * It is simply a shortcut to the default constructor with setDefaults as true.
     */
    public ValidationResult() {
        this(true);
    }

    /**
     * The container id for the result.
     */
    public UUID containerId;

    /**
     * Whether the user can access the content; the content could be a file, or a group.
     */
    public boolean canAccessContent = true;

    /**
     * The message alert to be displayed.
     */
    public MessageAlert messageAlert;


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ValidationResult that = (ValidationResult) obj;
        // Objects.equals boxes canAccessContent. Results are equal only when all three fields
        // match, and the getClass() check keeps subclass instances from matching.
        return Objects.equals(this.containerId, that.containerId)
            && Objects.equals(this.canAccessContent, that.canAccessContent)
            && Objects.equals(this.messageAlert, that.messageAlert);
    }

    @Override
    public int hashCode() {
        // Example: with both object fields null and canAccessContent true, ((217 + 31) * 31 + (31
        // + 1231)) * 31 + 31 = 277481.
        return ((7 * 31 +
            Objects.hash(this.containerId)) * 31 +
            Objects.hash(this.canAccessContent)) * 31 +
            Objects.hash(this.messageAlert);
    }

    @Override
    public String toString() {
        // Only containerId is logged.
        return String.format("ValidationResult{" +
                "containerId=%s" +
                "}",
            LogHelper.debugStringValue("containerId", this.containerId) 
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // containerId is a UUID and is written in its Serializable form.
        dest.writeValue(this.containerId);
        dest.writeValue(this.canAccessContent);
        dest.writeValue(this.messageAlert);
    }

    public ValidationResult(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.containerId = (UUID) in.readValue(loader);
        // Unboxes the Boolean written from canAccessContent. This read must stay between
        // containerId and messageAlert to mirror writeToParcel.
        this.canAccessContent = (boolean) in.readValue(loader);
        this.messageAlert = (MessageAlert) in.readValue(loader);
    }

    public static final Parcelable.Creator<ValidationResult> CREATOR = new Parcelable.Creator<ValidationResult>() {
        @Override
        public ValidationResult createFromParcel(Parcel source) {
            return new ValidationResult(source);
        }

        @Override
        public ValidationResult[] newArray(int size) {
            return new ValidationResult[size];
        }
    };

}
