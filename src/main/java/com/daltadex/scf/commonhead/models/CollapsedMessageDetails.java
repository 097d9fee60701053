package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * This class represents the contents to populate in a collapsed space call or tooltip message.
 */
public class CollapsedMessageDetails implements Parcelable {

    /**
     * The ID of the related contact.
     */
    public UUID contactId;

    /**
     * The name of the related contact.
     */
    public String contactName = "";

    /**
     * The published time of the collapsed message.
     */
    public long publishedTime = 0;

    /**
     * The label for the published time.
     */
    public String publishedTimeLabel = "";

    /**
     * Initializes a new instance of the <c>CollapsedMessageDetails</c> class.
     * <p>
     * @param initializeFields A value indicating whether to initialize the instance fields with default values.
     */
    public CollapsedMessageDetails(boolean initializeFields) {
        // publishedTime is not set here because its declaration already makes it 0. When false,
        // contactId stays null while the Strings keep "".
        if (initializeFields) {
            // UUID is immutable, so sharing the ModelConstants.EMPTY_UUID reference cannot leak
            // changes between instances.
            contactId = ModelConstants.EMPTY_UUID;
            contactName = "";
            publishedTimeLabel = "";
        }
    }

    /**
     * Initializes a new instance of the <c>CollapsedMessageDetails</c> class.
     */
    public CollapsedMessageDetails() {
        this(true);
    }

    /** Parcelable **/

    public CollapsedMessageDetails(Parcel in) {
        final ClassLoader loader = CollapsedMessageDetails.this.getClass().getClassLoader();
        // The order must match writeToParcel. The UUID travels through the parcel as a
        // Serializable value.
        this.contactId = (UUID) in.readValue(loader);
        this.contactName = (String) in.readValue(loader);
        // writeValue stores the primitive as a Long, so this cast unboxes it. It is never null
        // because the written field is a primitive.
        this.publishedTime = (long) in.readValue(loader);
        this.publishedTimeLabel = (String) in.readValue(loader);

    }

    public static final Parcelable.Creator<CollapsedMessageDetails> CREATOR = new Parcelable.Creator<CollapsedMessageDetails>() {
        @Override
        public CollapsedMessageDetails createFromParcel(Parcel in) {
            return new CollapsedMessageDetails(in);
        }

        @Override
        public CollapsedMessageDetails[] newArray(int size) {
            return new CollapsedMessageDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Indicates whether <paramref name="obj"/> is equal to this instance.
     * <p>
     * @param obj The object to compare to.
     * @return A value indicating whether <paramref name="obj"/> is equal to this instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final CollapsedMessageDetails model = (CollapsedMessageDetails) obj;
        // publishedTime is boxed for Objects.equals, which then compares the two long values.
        return Objects.equals(contactId, model.contactId) && Objects.equals(contactName, model.contactName) && Objects.equals(publishedTime, model.publishedTime) && Objects.equals(publishedTimeLabel, model.publishedTimeLabel);
    }

    /**
     * Returns a hash code for this instance.
     * <p>
     * @return A hash code for this instance.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(contactName);
        result = 31 * result + Objects.hash(publishedTime);
        result = 31 * result + Objects.hash(publishedTimeLabel);
        return result;
    }

    /**
     * Returns a string that represents the current object.
     *
     * @return A string that represents the current object.
     */
    @Override
    public String toString() {
        return String.format("CollapsedMessageDetails{contactId=%s}", LogHelper.debugStringValue("contactId", contactId));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.contactId);
        dest.writeValue(this.contactName);
        // The long is boxed to Long here, which matches the unboxing cast in the Parcel
        // constructor.
        dest.writeValue(this.publishedTime);
        dest.writeValue(this.publishedTimeLabel);

    }
}
