package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * 
 * Represents the certificate info in participant list item.
 *
 */
public class ParticipantListItemCertificateInfo implements Parcelable {

    /**
     * The title of certificate info in the participant list item.
     * Cannot be 'null'.
     */
    public String title = "";

    /**
     * The content of certificate info in the participant list item.
     * Cannot be 'null'.
     */
    public String content = "";
    
    /**
     * The button of certificate info in the participant list item.
     * Can be 'null'.
     */
    public Button button;        
    
    /**
     * Retrieves a value indicating whether this object has the same values as another instance.
     * 
     * @param that 
     *            The other ParticipantListItemCertificateInfo instance to be compared with.
     * @return 
     *         'true' if the other ParticipantListItemCertificateInfo has the same values, 'false' otherwise.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        // Comparing getClass() rather than using instanceof keeps equals symmetric, so a subclass
        // instance is never equal to an instance of this class.
        if (that == null || getClass() != that.getClass()) {
            return false;
        }
        final ParticipantListItemCertificateInfo other = (ParticipantListItemCertificateInfo) that;
        // Objects.equals treats two nulls as equal. A null title matches another null title but
        // not "".
        return Objects.equals(this.title, other.title)
            && Objects.equals(this.content, other.content)
            && Objects.equals(this.button, other.button);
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
        // Each step adds Objects.hash(field), which is 31 + field.hashCode(), or 31 for null. For
        // example, with all three fields null the result is ((7*31+31)*31+31)*31+31 = 239320.
        int result = 7;
        result = result * 31 + Objects.hash(this.title);
        result = result * 31 + Objects.hash(this.content);
        result = result * 31 + Objects.hash(this.button);

        return result;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Only title appears in the string. The content and button fields are left out.
        return String.format("ParticipantListItemCertificateInfo{title=%s}", LogHelper.debugStringValue("title", this.title));
    }
    
    /**
     * {@inheritDoc}
     */
    @Override 
    public void writeToParcel(Parcel out, int arg1) {
        // The write order must match the read order in the Parcel constructor. writeValue tags
        // each value with its type, so a null field is written too.
        out.writeValue(this.title);
        out.writeValue(this.content);
        out.writeValue(this.button);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Object constructor with field initialization.
     */
    public ParticipantListItemCertificateInfo() {
        this(true);
    }
    
    /**
     * Object constructor supporting field initialization option.
     * 
     * @param isInitFields  
     *          If set to 'true' all fields are initialized, otherwise no field is initialized.
     */
    public ParticipantListItemCertificateInfo(boolean isInitFields) {
        // With false, the declaration initializers still run, so title and content are "" and only
        // button stays null.
        if (isInitFields) {
            this.title = "";
            this.content = "";
            // This points at the ModelConstants.EMPTY_BUTTON object instead of building a new
            // Button.
            this.button = ModelConstants.EMPTY_BUTTON;
        }
    }
    
    /**
     * Constructor which is used at parcel unmarshalling at transport channel.
     *
     * @param  in 
     *         The parcel object to be read.
     */
    public ParticipantListItemCertificateInfo(Parcel in) {
        // This is the loader of the runtime class, passed so readValue can resolve app-defined
        // classes such as Button.
        final ClassLoader classLoader = this.getClass().getClassLoader();
        // Fields are read in the order writeToParcel wrote them. A null that was written comes
        // back as null and replaces the "" default.
        this.title = (String) in.readValue(classLoader);
        this.content = (String) in.readValue(classLoader);
        this.button = (Button) in.readValue(classLoader);
    }
    
    /**
     * The separate static class static reference.
     */
    public static final Parcelable.Creator<ParticipantListItemCertificateInfo> CREATOR =
        new Parcelable.Creator<ParticipantListItemCertificateInfo>() {

            /**
             * Method which constructs model instance after parcel unmarshalling.
             * 
             * @param  in 
             *         The parcel object to be read.
             */
            @Override
            public ParticipantListItemCertificateInfo createFromParcel(Parcel in) {
                // Android finds this creator through the public static CREATOR field, so that
                // field name must not change.
                return new ParticipantListItemCertificateInfo(in);
            }

            /**
             * Creates a new array of the ParticipantListItemCertificateInfo instances.
             * 
             * @param  size
             *         The expected size of array.
             */
            @Override
            public ParticipantListItemCertificateInfo[] newArray(int size) {
                return new ParticipantListItemCertificateInfo[size];
            }
        };        
}
