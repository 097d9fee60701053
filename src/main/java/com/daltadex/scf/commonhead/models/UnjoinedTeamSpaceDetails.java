/*
 * Carries what a screen needs to describe a team space the user has not joined. It holds the
 * conversation id, a success flag, the space's state, header texts, three buttons and the
 * moderators list. It is a Parcelable value object: the Parcel constructor reads the eleven fields
 * in exactly the order writeToParcel writes them. equals and hashCode walk the same eleven fields
 * in that order. toString exposes only the conversation id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class UnjoinedTeamSpaceDetails implements Parcelable {
    public UUID conversationId;
    public boolean success = false;
    public UnjoinedTeamSpaceState state;
    public boolean isFetchingModerators = false;
    public String header = "";
    public String subHeader = "";
    public String moderatorsHeader = "";
    public AccessibleButton joinButton;
    public AccessibleButton activateButton;
    public AccessibleButton viewModeratorsButton;
    public List<Contact> moderators;

//region Constructors

    public UnjoinedTeamSpaceDetails(@NonNull Parcel parcel) {
        // The class's loader lets readValue resolve app types inside the values, such as the enum,
        // the buttons and the Contact entries of the list.
        ClassLoader cl = getClass().getClassLoader();
        this.conversationId = (UUID) parcel.readValue(cl);
        this.success = (Boolean) parcel.readValue(cl);
        this.state = (UnjoinedTeamSpaceState) parcel.readValue(cl);
        this.isFetchingModerators = (Boolean) parcel.readValue(cl);
        this.header = (String) parcel.readValue(cl);
        this.subHeader = (String) parcel.readValue(cl);
        this.moderatorsHeader = (String) parcel.readValue(cl);
        this.joinButton = (AccessibleButton) parcel.readValue(cl);
        this.activateButton = (AccessibleButton) parcel.readValue(cl);
        this.viewModeratorsButton = (AccessibleButton) parcel.readValue(cl);
        // The list is rebuilt by readValue from the last written slot. Its elements are resolved
        // with the same class loader.
        this.moderators = (List<Contact>) parcel.readValue(cl);
    }

    public UnjoinedTeamSpaceDetails() {
        this(true);
    }

    /**
     * With true, the id is ModelConstants.EMPTY_UUID, state is Unknown, each button is its own new
     * instance and moderators is an empty list. success and isFetchingModerators keep their false
     * initializers either way. With false, every object field except the "" strings stays null.
     */
    public UnjoinedTeamSpaceDetails(boolean generateDefaults) {
        if (generateDefaults) {
            this.conversationId = ModelConstants.EMPTY_UUID;
            this.state = UnjoinedTeamSpaceState.values()[0];
            this.header = "";
            this.subHeader = "";
            this.moderatorsHeader = "";
            this.joinButton = new AccessibleButton();
            this.activateButton = new AccessibleButton();
            this.viewModeratorsButton = new AccessibleButton();
            // A zero-capacity list grows on its first add. Callers still get a non-null, empty
            // list to iterate.
            this.moderators = new ArrayList<Contact>(0);
        }
    }
//endregion

//region Public methods

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison means a subclass instance is never equal to this one.
        if ((o == null) || (getClass() != o.getClass())) return false;
        UnjoinedTeamSpaceDetails that = (UnjoinedTeamSpaceDetails) o;
        // The moderators lists compare element by element in order, so the same contacts in a
        // different order make two details unequal. The buttons compare through AccessibleButton's
        // own equals.
        return Objects.equals(this.conversationId, that.conversationId) &&
                Objects.equals(this.success, that.success) &&
                Objects.equals(this.state, that.state) &&
                Objects.equals(this.isFetchingModerators, that.isFetchingModerators) &&
                Objects.equals(this.header, that.header) &&
                Objects.equals(this.subHeader, that.subHeader) &&
                Objects.equals(this.moderatorsHeader, that.moderatorsHeader) &&
                Objects.equals(this.joinButton, that.joinButton) &&
                Objects.equals(this.activateButton, that.activateButton) &&
                Objects.equals(this.viewModeratorsButton, that.viewModeratorsButton) &&
                Objects.equals(this.moderators, that.moderators);
    }

    @Override
    public int hashCode() {
        // Eleven folds run in field order, each as 31 times the running value plus Objects.hash of
        // the field. A false flag contributes 31+1237 = 1268 and a true one 31+1231 = 1262.
        // Reordering the steps changes every hash.
        int result = 7;
        result = (31 * result) + Objects.hash(this.conversationId);
        result = (31 * result) + Objects.hash(this.success);
        result = (31 * result) + Objects.hash(this.state);
        result = (31 * result) + Objects.hash(this.isFetchingModerators);
        result = (31 * result) + Objects.hash(this.header);
        result = (31 * result) + Objects.hash(this.subHeader);
        result = (31 * result) + Objects.hash(this.moderatorsHeader);
        result = (31 * result) + Objects.hash(this.joinButton);
        result = (31 * result) + Objects.hash(this.activateButton);
        result = (31 * result) + Objects.hash(this.viewModeratorsButton);
        result = (31 * result) + Objects.hash(this.moderators);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only conversationId is printed, so details that differ elsewhere print alike.
        return String.format(
                "UnjoinedTeamSpaceDetails{conversationId=%s}",
                LogHelper.debugStringValue("conversationId", this.conversationId));
    }
//endregion

//region Parcelable

    @NonNull
    public static final Creator<UnjoinedTeamSpaceDetails> CREATOR = new Creator<UnjoinedTeamSpaceDetails>() {
        @NonNull
        @Override
        public UnjoinedTeamSpaceDetails createFromParcel(@NonNull Parcel in) {
            return new UnjoinedTeamSpaceDetails(in);
        }

        @NonNull
        @Override
        public UnjoinedTeamSpaceDetails[] newArray(int size) {
            return new UnjoinedTeamSpaceDetails[size];
        }
    };

    /**
     * Zero declares that no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // The write order must match the Parcel constructor field for field. Inserting a field in
        // one method and not the other shifts every later value.
        out.writeValue(this.conversationId);
        out.writeValue(this.success);
        out.writeValue(this.state);
        out.writeValue(this.isFetchingModerators);
        out.writeValue(this.header);
        out.writeValue(this.subHeader);
        out.writeValue(this.moderatorsHeader);
        out.writeValue(this.joinButton);
        out.writeValue(this.activateButton);
        out.writeValue(this.viewModeratorsButton);
        out.writeValue(this.moderators);
    }
//endregion
}
