/*
 * Holds six true/false display flags for an informational message and flattens them into an
 * Android Parcel. The Parcel constructor reads the flags back in exactly the order writeToParcel
 * writes them, and CREATOR sends unmarshalling to that constructor. equals and hashCode both cover
 * all six flags, so instances with matching flags compare equal and hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InfoMessageDetails implements Parcelable {

    public boolean showAvatar = false;

    public boolean showContactNameAndPublishedTime = false;

    public boolean showAvatarContactNamePublishedTime = false;

    public boolean isParticipantAddition = false;

    public boolean isParticipantRemoval = false;

    public boolean didSenderAddRemoveThemself = false;

    /**
     * Every flag already defaults to false through its field initializer, so the constructors that
     * take no Parcel all give the same all-false state whatever includeDefaultValues is.
     */
    public InfoMessageDetails(boolean includeDefaultValues) {
    }

    public InfoMessageDetails()
    {
        this(true);
    }
    
    public InfoMessageDetails(Parcel source) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // Each readValue call takes the next value that writeToParcel wrote, so reordering either
        // side shifts every later field. The Boolean casts unbox with no null check, which holds
        // because the writer boxes primitive booleans and never writes null.
        showAvatar = (Boolean) source.readValue(classLoader);
        showContactNameAndPublishedTime = (Boolean) source.readValue(classLoader);
        showAvatarContactNamePublishedTime = (Boolean) source.readValue(classLoader);
        isParticipantAddition = (Boolean) source.readValue(classLoader);
        isParticipantRemoval = (Boolean) source.readValue(classLoader);
        didSenderAddRemoveThemself = (Boolean) source.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        InfoMessageDetails that = (InfoMessageDetails) obj;
        return Objects.equals(showAvatar, that.showAvatar) &&
                Objects.equals(showContactNameAndPublishedTime, that.showContactNameAndPublishedTime) &&
                Objects.equals(showAvatarContactNamePublishedTime, that.showAvatarContactNamePublishedTime) &&
                Objects.equals(isParticipantAddition, that.isParticipantAddition) &&
                Objects.equals(isParticipantRemoval, that.isParticipantRemoval) &&
                Objects.equals(didSenderAddRemoveThemself, that.didSenderAddRemoveThemself);
    }

    @Override
    public String toString() {
        // Only showAvatar appears in the output, formatted through LogHelper.debugStringValue, and
        // the other five flags are left out.
        return String.format("InfoMessageDetails{showAvatar=%s}",
                LogHelper.debugStringValue("showAvatar", showAvatar)
        );
    }

    @Override
    public int hashCode() {
        // Seeds with 7 and folds in each flag as 31 * result + Objects.hash(flag). Objects.hash of
        // one Boolean is 31 plus its hashCode, so false gives 31 + 1237 = 1268, and the first step
        // on a default instance gives 31 * 7 + 1268 = 1485.
        int result = 7;
        result = 31 * result + Objects.hash(showAvatar);
        result = 31 * result + Objects.hash(showContactNameAndPublishedTime);
        result = 31 * result + Objects.hash(showAvatarContactNamePublishedTime);
        result = 31 * result + Objects.hash(isParticipantAddition);
        result = 31 * result + Objects.hash(isParticipantRemoval);
        result = 31 * result + Objects.hash(didSenderAddRemoveThemself);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(showAvatar);
        dest.writeValue(showContactNameAndPublishedTime);
        dest.writeValue(showAvatarContactNamePublishedTime);
        dest.writeValue(isParticipantAddition);
        dest.writeValue(isParticipantRemoval);
        dest.writeValue(didSenderAddRemoveThemself);
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances. createFromParcel hands
     * off to the Parcel constructor, and newArray only allocates an empty typed array.
     */
    public static final Parcelable.Creator<InfoMessageDetails> CREATOR = new Parcelable.Creator<InfoMessageDetails>() {
        @Override
        public InfoMessageDetails createFromParcel(Parcel in) {
            return new InfoMessageDetails(in);
        }

        @Override
        public InfoMessageDetails[] newArray(int size) {
            return new InfoMessageDetails[size];
        }
    };
}
