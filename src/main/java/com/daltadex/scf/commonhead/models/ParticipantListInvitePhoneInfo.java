package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Participant page invite phone tab
 */
public class ParticipantListInvitePhoneInfo implements Parcelable {

    /**
     * The template command for dialog by phone
     */
    public ParticipantListInvitePhoneTemplate invitePhoneTemplate;

    /**
     * Add phone number button
     */
    public Button addNumberButton;

    /**
     * Invite button
     */
    public Button inviteButton;

    /**
     * capacity int value
     */
    public int capacity = 0;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ParticipantListInvitePhoneInfo that = (ParticipantListInvitePhoneInfo) o;
        return Objects.equals(invitePhoneTemplate, that.invitePhoneTemplate) &&
                Objects.equals(addNumberButton, that.addNumberButton) &&
                Objects.equals(inviteButton, that.inviteButton) &&
                Objects.equals(capacity, that.capacity);
    }

    /**
     * capacity is boxed before hashing, so Objects.hash(0) adds 31*1 + 0 = 31.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(invitePhoneTemplate);
        hash = 31 * hash + Objects.hash(addNumberButton);
        hash = 31 * hash + Objects.hash(inviteButton);
        hash = 31 * hash + Objects.hash(capacity);
        return hash;
    }

    /**
     * Only invitePhoneTemplate appears in the log text.
     */
    @Override
    public String toString() {
        return String.format("ParticipantListInvitePhoneInfo{" +
                        "invitePhoneTemplate=%s" +
                        "}",
                LogHelper.debugStringValue("invitePhoneTemplate", invitePhoneTemplate)

        );
    }

    /**
     * Construction function
     */
    public ParticipantListInvitePhoneInfo() {
        this(true);
    }

    /**
     * Construction function
     */
    public ParticipantListInvitePhoneInfo(boolean init) {
        // With init false, the template and both buttons stay null. capacity stays 0 either way.
        if (init) {
            this.invitePhoneTemplate = new ParticipantListInvitePhoneTemplate();
            this.addNumberButton = ModelConstants.EMPTY_BUTTON;
            this.inviteButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Parcel function for Parcel initialize
     * @param in Parcel object which will be read from for creating a object
     */
    public ParticipantListInvitePhoneInfo(Parcel in) {
        // Read order must match writeToParcel exactly, because each value is found by position
        // only.
        ClassLoader loader = getClass().getClassLoader();
        this.invitePhoneTemplate = (ParticipantListInvitePhoneTemplate) in.readValue(loader);
        this.addNumberButton = (Button) in.readValue(loader);
        this.inviteButton = (Button) in.readValue(loader);
        // The value at this position must be a boxed Integer. Unboxing a null here throws
        // NullPointerException.
        this.capacity = (int)in.readValue(loader);
    }

    /**
     * Parcel function for Parcel writing value
     * @param dest the Parcel which will write to
     * @param flags the external write behavior
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.invitePhoneTemplate);
        dest.writeValue(this.addNumberButton);
        dest.writeValue(this.inviteButton);
        // capacity is written boxed as an Integer and must stay last to match the read side.
        dest.writeValue(this.capacity);
    }

    /**
     * Parcel function for describeContents
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel function for Creator
     * @return a new ParticipantListInvitePhoneInfo object
     */
    public static final Creator<ParticipantListInvitePhoneInfo> CREATOR = new Creator<ParticipantListInvitePhoneInfo>() {

        @Override
        public ParticipantListInvitePhoneInfo createFromParcel(Parcel source) {
            return new ParticipantListInvitePhoneInfo(source);
        }

        @Override
        public ParticipantListInvitePhoneInfo[] newArray(int size) {
            return new ParticipantListInvitePhoneInfo[size];
        }

    };

}
