package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 
 * Represents the remind information in participant list.
 *
 */
public class ParticipantListRemindInfo implements Parcelable {

    /**
     * The status of the remind list.
     */
    public RemindListStatus status;

    /**
     * The label of the remind page header.
     */
    public Label headerLabel;

    /**
     * The label for empty content.
     */
    public Label emptyContentLabel;

    /**
     * The label for errors.
     */
    public Label errorLabel;

    /**
     * The remind list.
     */
    public List<ParticipantListRemindListItem> remindList;

    /**
     * The button for select all.
     */
    public Button selectAllButton;

    /**
     * The button for send remind action.
     */
    public Button sendButton;

    /**
     * The button for try again action.
     */
    public Button tryAgainButton;

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel out, int arg1) {
        // Eight values are written in a fixed order, and the Parcel constructor reads the same
        // eight in the same order. A new field must be added at the same position in both places.
        out.writeValue(this.status);
        out.writeValue(this.headerLabel);
        out.writeValue(this.emptyContentLabel);
        out.writeValue(this.errorLabel);
        out.writeValue(this.remindList);
        out.writeValue(this.selectAllButton);
        out.writeValue(this.sendButton);
        out.writeValue(this.tryAgainButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Constructor which is used at parcel unmarshalling at transport channel.
     * 
     * @param  in 
     *         The parcel object to be read.
     */
    public ParticipantListRemindInfo(Parcel in) {
        // This is the loader of the runtime class, passed so readValue can resolve app-defined
        // classes such as Label and Button.
        final ClassLoader classLoader = this.getClass().getClassLoader();
        this.status = (RemindListStatus) in.readValue(classLoader);
        this.headerLabel = (Label) in.readValue(classLoader);
        this.emptyContentLabel = (Label) in.readValue(classLoader);
        this.errorLabel = (Label) in.readValue(classLoader);
        // This is an unchecked cast, so element types are not verified until an item is used as a
        // ParticipantListRemindListItem.
        this.remindList = (List<ParticipantListRemindListItem>) in.readValue(classLoader);
        this.selectAllButton = (Button) in.readValue(classLoader);
        this.sendButton = (Button) in.readValue(classLoader);
        this.tryAgainButton = (Button) in.readValue(classLoader);
    }

    /**
     * The separate static class static reference.
     */
    public static final Parcelable.Creator<ParticipantListRemindInfo> CREATOR =
     new Parcelable.Creator<ParticipantListRemindInfo>() {

        /**
         * Method which constructs model instance after parcel unmarshalling.
         * 
         * @param  in 
         *         The parcel object to be read.
         */
        @Override
        public ParticipantListRemindInfo createFromParcel(Parcel in) {
            // Android finds this creator through the public static CREATOR field, so that name
            // must not change.
            return new ParticipantListRemindInfo(in);
        }

        /**
         * Creates a new array of the ParticipantListRemindInfo instances.
         * 
         * @param  size
         *         The expected size of array.
         */
        @Override
        public ParticipantListRemindInfo[] newArray(int size) {
            return new ParticipantListRemindInfo[size];
        }
     };

    /**
     * Retrieves a value indicating whether this object has the same values as another instance.
     *
     * @param that 
     *            The other ParticipantListRemindInfo instance to be compared with.
     * @return 
     *            'true' if the other ParticipantListRemindInfo has the same values, 'false' otherwise.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        // Comparing getClass() rules out subclass instances as equal.
        if (that == null || getClass() != that.getClass()) {
            return false;
        }
        final ParticipantListRemindInfo other = (ParticipantListRemindInfo) that;
        // Every field takes part. A null Label or Button is not equal to a built one, and
        // remindList needs the same items in the same order.
        return Objects.equals(this.status, other.status)
            && Objects.equals(this.headerLabel, other.headerLabel)
            && Objects.equals(this.emptyContentLabel, other.emptyContentLabel)
            && Objects.equals(this.errorLabel, other.errorLabel)
            && Objects.equals(this.remindList, other.remindList)
            && Objects.equals(this.selectAllButton, other.selectAllButton)
            && Objects.equals(this.sendButton, other.sendButton)
            && Objects.equals(this.tryAgainButton, other.tryAgainButton);
    }

    /**
     * Retrieves the hash code value of this object. This value is suitable for inserting this object
     * into an hashtable or looking up this object in a hashtable.
     * 
     * @return 
     *         The hash code value of this object.
     */
    @Override
    public int hashCode() {
        // The enum in status hashes by identity, so this value can differ between processes. It is
        // only meaningful within one running process.
        int result = 7;
        result = result * 31 + Objects.hash(this.status);
        result = result * 31 + Objects.hash(this.headerLabel);
        result = result * 31 + Objects.hash(this.emptyContentLabel);
        result = result * 31 + Objects.hash(this.errorLabel);
        result = result * 31 + Objects.hash(this.remindList);
        result = result * 31 + Objects.hash(this.selectAllButton);
        result = result * 31 + Objects.hash(this.sendButton);
        result = result * 31 + Objects.hash(this.tryAgainButton);

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Only status appears in the string.
        return String.format("ParticipantListRemindInfo{status=%s}", LogHelper.debugStringValue("status", this.status));
    }

    /**
     * Object constructor with field initialization.
     */
    public ParticipantListRemindInfo() {
        this(true);
    }

    /**
     * Object constructor supporting field initialization option.
     * 
     * @param  isInitFields
     *            If set to 'true' all fields are initialized, otherwise no field is initialized.
     */
    public ParticipantListRemindInfo(boolean isInitFields) {
        // With false, all eight fields stay null because none of them has a declaration
        // initializer.
        if (isInitFields) {
            // This defaults to the first declared constant of RemindListStatus, so reordering that
            // enum changes the default.
            this.status = RemindListStatus.values()[0];
            // Each Label is a separate new object.
            this.headerLabel = new Label();
            this.emptyContentLabel = new Label();
            this.errorLabel = new Label();
            this.remindList = new ArrayList<>(0);
            // All three buttons point at the same ModelConstants.EMPTY_BUTTON object. If that
            // object were mutated through one field, the other two would see the change.
            this.selectAllButton = ModelConstants.EMPTY_BUTTON;
            this.sendButton = ModelConstants.EMPTY_BUTTON;
            this.tryAgainButton = ModelConstants.EMPTY_BUTTON;
        }
    }
}
