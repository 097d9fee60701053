/*
 * Describes one banner as a Parcelable: an AlertBannerType, header and body text, a hidden flag
 * and two Button fields. The Parcel constructor, writeToParcel, equals and hashCode all walk these
 * six fields in the same order, and toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class AlertBanner implements Parcelable {
    public AlertBannerType type;
    public String header = "";
    public String body = "";
    /**
     * Defaults to true, and no constructor path sets it, so every newly built banner starts hidden
     * until a caller clears the flag.
     */
    public boolean isHidden = true;
    public Button actionButton;
    public Button closeButton;

    public AlertBanner() {
        this(true);
    }

    /**
     * The full path picks AlertBannerType.values()[0], which is Success by the enum's declaration
     * order, and points both buttons at the shared ModelConstants.EMPTY_BUTTON. With
     * applicationMode false, type and both buttons stay null while the texts keep "" from their
     * initializers.
     */
    public AlertBanner(boolean applicationMode) {
        if(!applicationMode)
            return;        type = AlertBannerType.values()[0];
        header = "";
        body = "";
        actionButton = ModelConstants.EMPTY_BUTTON;
        closeButton = ModelConstants.EMPTY_BUTTON;
    }

/**
 * The read order must match writeToParcel exactly: type, header, body, isHidden, actionButton,
 * closeButton.
 */
public AlertBanner(Parcel in) {
            ClassLoader loader = getClass().getClassLoader();
            type = (AlertBannerType)in.readValue(loader);
            header = (String)in.readValue(loader);
            body = (String)in.readValue(loader);
            isHidden = (boolean)in.readValue(loader);
            actionButton = (Button)in.readValue(loader);
            closeButton = (Button)in.readValue(loader);
        }

    public static final Creator<AlertBanner> CREATOR = new Creator<AlertBanner>() {
        @Override
        public AlertBanner createFromParcel(Parcel in) {
            return new AlertBanner(in);
        }

        @Override
        public AlertBanner[] newArray(int size) {
            return new AlertBanner[size];
        }
    };

    @Override
        public int describeContents() {
            return 0;
        }

    /**
     * Equal only when all six fields match by Objects.equals; two null types or buttons count as
     * equal.
     */
    @Override
        public boolean equals(Object o) {
                if(this == o) {
                return true;
            }

                if(o == null || getClass() != o.getClass()) {
                return false;
            }

                AlertBanner other = (AlertBanner)o;
                return Objects.equals(type, other.type) && Objects.equals(header, other.header) && Objects.equals(body, other.body) && Objects.equals(isHidden, other.isHidden) && Objects.equals(actionButton, other.actionButton) && Objects.equals(closeButton, other.closeButton);
            }

    /**
     * Folds the six fields with the 217 start and multiplier 31; isHidden true contributes
     * Objects.hash(true) = 31 + 1231 = 1262 before the next multiply.
     */
    @Override
        public int hashCode() {
                int result = 217 + Objects.hash(type);
                result = 31 * result + Objects.hash(header);
                result = 31 * result + Objects.hash(body);
                result = 31 * result + Objects.hash(isHidden);
                result = 31 * result + Objects.hash(actionButton);
                result = 31 * result + Objects.hash(closeButton);
                return result;
            }

    @Override
        public String toString() {
                return String.format("AlertBanner{type=%s}", LogHelper.debugStringValue("type", type));
            }

    @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(type);
            dest.writeValue(header);
            dest.writeValue(body);
            dest.writeValue(isHidden);
            dest.writeValue(actionButton);
            dest.writeValue(closeButton);
        }
}
