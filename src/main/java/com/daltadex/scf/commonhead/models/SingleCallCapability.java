package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable set of per-call capability flags. All default to false except canUnmuteAudio, which
 * defaults to true.
 */
public class SingleCallCapability implements Parcelable
{
    public SingleCallCapability()
    {
        this(true);
    }

    public SingleCallCapability(boolean shouldInitialize)
    {
        // Initialize all data fields to default values.
        if (shouldInitialize)
        {
            // These repeat the field initializers, so shouldInitialize false yields the same
            // sixteen values.
            canMuteAudio = false;
            // This is the only flag that starts true.
            canUnmuteAudio = true;
            blockByExplicitConsent = false;
            canMuteVideo = false;
            canEnd = false;
            canHold = false;
            canResume = false;
            canRetrieve = false;
            canMerge = false;
            canSwitchToPSTN = false;
            isStepAway = false;
            canStepAway = false;
            canStepAwayBack = false;
            canHoldWidget = false;
            canTransferWidget = false;
            canCreateMeetingWidget = false;
        }
    }

    /**AI
     * Indicates whether the user can mute their audio during the call.
     */
    public boolean canMuteAudio = false;

    /**AI
     * Indicates whether the user can unmute their audio during the call.
     */
    public boolean canUnmuteAudio = true;

    /**AI
     * Indicates whether certain features are blocked pending explicit user consent.
     */
    public boolean blockByExplicitConsent = false;

    /**AI
     * Indicates whether the user can mute his/her video during the call.
     */
    public boolean canMuteVideo = false;

    /**AI
     * Indicates whether the user can end the call.
     */
    public boolean canEnd = false;

    /**AI
     * Indicates whether the user can put the call on hold.
     */
    public boolean canHold = false;

    /**AI
     * Indicates whether the user can resume a held call.
     */
    public boolean canResume = false;

    /**AI
     * Indicates whether the user can retrieve the call.
     */
    public boolean canRetrieve = false;

    /**AI
     * Indicates whether the user can merge calls.
     */
    public boolean canMerge = false;

    /**AI
     * Indicates whether the user can switch the call to PSTN.
     */
    public boolean canSwitchToPSTN = false;

    /**AI
     * Indicates whether the user is currently stepped away from the call.
     */
    public boolean isStepAway = false;

    /**AI
     * Indicates whether the user can step away from the call.
     */
    public boolean canStepAway = false;

    /**AI
     * Indicates whether the user can come back from the stepped-away state.
     */
    public boolean canStepAwayBack = false;

    /**AI
     * Indicates whether the user can hold the call using the button on the calling widget.
     */
    public boolean canHoldWidget = false;

    /**AI
     * Indicates whether the user can transfer the call using the button on the calling widget.
     */
    public boolean canTransferWidget = false;

    /**
     * Defaults to false like the other widget flags, and is parceled last, after
     * canTransferWidget.
     */
    public boolean canCreateMeetingWidget = false;

    /**AI
     * Creates a SingleCallCapability instance from data read from a Parcel.
     * <p>
     * Reads call capability properties from the Parcel to reconstruct the call
     * capability information object.
     *
     * @param in Parcel containing the serialized data
     */
    public SingleCallCapability(Parcel in) {
        // Sixteen Boolean values are read in the exact order writeToParcel writes them. A shifted
        // order silently swaps flags instead of failing, and a null would throw
        // NullPointerException on unboxing.
        ClassLoader cl = this.getClass().getClassLoader();

        // Read call capability properties
        canMuteAudio = (Boolean) in.readValue(cl);
        canUnmuteAudio = (Boolean) in.readValue(cl);

        blockByExplicitConsent = (Boolean) in.readValue(cl);
        canMuteVideo = (Boolean) in.readValue(cl);

        canEnd = (Boolean) in.readValue(cl);
        canHold = (Boolean) in.readValue(cl);
        canResume = (Boolean) in.readValue(cl);
        canRetrieve = (Boolean) in.readValue(cl);
        canMerge = (Boolean) in.readValue(cl);
        canSwitchToPSTN = (Boolean) in.readValue(cl);
        isStepAway = (Boolean) in.readValue(cl);
        canStepAway = (Boolean) in.readValue(cl);
        canStepAwayBack = (Boolean) in.readValue(cl);

        canHoldWidget = (Boolean) in.readValue(cl);
        canTransferWidget = (Boolean) in.readValue(cl);

        // This is the last value in the parcel. A new flag must take the same position here and in
        // writeToParcel.
        canCreateMeetingWidget = (Boolean) in.readValue(cl);
    }

    /**AI
     * Compares this SingleCallCapability with another object for equality.
     * <p>
     * Two SingleCallCapability objects are considered equal if all their call
     * capability properties have the same values.
     *
     * @param obj The object to compare with
     * @return true if the objects are equal, false otherwise
     */
    @Override
    public boolean equals(Object obj)
    {
        // Check object identity first (performance optimization)
        if (this == obj) {
            return true;
        }

        // Check runtime types
        if (obj == null || this.getClass() != obj.getClass()) {
            // Because classes are compared with getClass, a subclass instance is never equal to a
            // SingleCallCapability.
            return false;
        }

        // Cast to the appropriate type
        SingleCallCapability otherObj = (SingleCallCapability) obj;

        // Compare all call capability properties
        return (
            Objects.equals(this.canMuteAudio, otherObj.canMuteAudio) &&
            Objects.equals(this.canUnmuteAudio, otherObj.canUnmuteAudio) &&
            Objects.equals(this.blockByExplicitConsent, otherObj.blockByExplicitConsent) &&
            Objects.equals(this.canMuteVideo, otherObj.canMuteVideo) &&
            Objects.equals(this.canEnd, otherObj.canEnd) &&
            Objects.equals(this.canHold, otherObj.canHold) &&
            Objects.equals(this.canResume, otherObj.canResume) &&
            Objects.equals(this.canRetrieve, otherObj.canRetrieve) &&
            Objects.equals(this.canMerge, otherObj.canMerge) &&
            Objects.equals(this.canSwitchToPSTN, otherObj.canSwitchToPSTN) &&
            Objects.equals(this.isStepAway, otherObj.isStepAway) &&
            Objects.equals(this.canStepAway, otherObj.canStepAway) &&
            Objects.equals(this.canStepAwayBack, otherObj.canStepAwayBack) &&
            Objects.equals(this.canHoldWidget, otherObj.canHoldWidget) &&
            Objects.equals(this.canTransferWidget, otherObj.canTransferWidget) &&
            Objects.equals(this.canCreateMeetingWidget, otherObj.canCreateMeetingWidget)
        );
    }

    /**AI
     * Generates a hash code for this SingleCallCapability.
     * <p>
     * The hash code is calculated from all call capability properties to ensure
     * that equal objects have the same hash code.
     *
     * @return The hash code
     */
    @Override
    public int hashCode()
    {
        // Each flag folds in as Objects.hash of the boxed Boolean: 1262 for true, 1268 for false.
        // Since canMuteAudio defaults to false, the first step gives 31 * 7 + 1268 = 1485.
        int result = 7;

        // Include all call capability properties in the hash code calculation
        result = 31 * result + Objects.hash(this.canMuteAudio);
        result = 31 * result + Objects.hash(this.canUnmuteAudio);
        result = 31 * result + Objects.hash(this.blockByExplicitConsent);
        result = 31 * result + Objects.hash(this.canMuteVideo);
        result = 31 * result + Objects.hash(this.canEnd);
        result = 31 * result + Objects.hash(this.canHold);
        result = 31 * result + Objects.hash(this.canResume);
        result = 31 * result + Objects.hash(this.canRetrieve);
        result = 31 * result + Objects.hash(this.canMerge);
        result = 31 * result + Objects.hash(this.canSwitchToPSTN);
        result = 31 * result + Objects.hash(this.isStepAway);
        result = 31 * result + Objects.hash(this.canStepAway);
        result = 31 * result + Objects.hash(this.canStepAwayBack);
        result = 31 * result + Objects.hash(this.canHoldWidget);
        result = 31 * result + Objects.hash(this.canTransferWidget);
        result = 31 * result + Objects.hash(this.canCreateMeetingWidget);

        return result;
    }

    /**AI
     * Returns a string representation of the SingleCallCapability.
     * <p>
     * Includes the key call capability property (canMuteAudio) for debugging
     * and logging purposes.
     *
     * @return String representation of the SingleCallCapability
     */
    @Override
    public String toString()
    {
        // Only canMuteAudio is shown; the other fifteen flags are left out.
        return String.format(
            "SingleCallCapability{canMuteAudio=%s}",
            LogHelper.debugStringValue("canMuteAudio", canMuteAudio)
        );
    }

    /**AI
     * Parcelable interface implementation - Flattens this object into a Parcel.
     * <p>
     * Writes all call capability properties to the Parcel for serialization.
     *
     * @param dest Parcel to write the object's data to
     * @param flags Additional flags about how the object should be written
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Write all call capability properties
        dest.writeValue(canMuteAudio);
        // Together with the line above, this order defines the parcel layout the Parcel
        // constructor reads back, so keep both lists identical.
        dest.writeValue(canUnmuteAudio);
        dest.writeValue(blockByExplicitConsent);
        dest.writeValue(canMuteVideo);

        dest.writeValue(canEnd);
        dest.writeValue(canHold);
        dest.writeValue(canResume);
        dest.writeValue(canRetrieve);
        dest.writeValue(canMerge);
        dest.writeValue(canSwitchToPSTN);
        dest.writeValue(isStepAway);
        dest.writeValue(canStepAway);
        dest.writeValue(canStepAwayBack);

        dest.writeValue(canHoldWidget);
        dest.writeValue(canTransferWidget);

        dest.writeValue(canCreateMeetingWidget);
    }

    @Override
    public int describeContents()
    {
        // Only boxed booleans are written and no file descriptors, so no content flags are
        // reported.
        return 0;
    }

    // Parcelable Creator field - required for Parcelable implementation
    public static final Parcelable.Creator<SingleCallCapability> CREATOR = new Parcelable.Creator<SingleCallCapability>()
    {
        @Override
        public SingleCallCapability createFromParcel(Parcel in)
        {
            return new SingleCallCapability(in);
        }

        @Override
        public SingleCallCapability[] newArray(int size)
        {
            return new SingleCallCapability[size];
        }
    };
}
