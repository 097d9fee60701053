/*
 * Holds the data for one whiteboard member entry and carries it through Android Parcels. The
 * Parcel constructor reads eight fields in exactly the order writeToParcel writes them, because
 * Parcel values are positional and carry no names. equals and hashCode cover those same eight
 * fields. The no-argument constructor fills every object field with an empty default, while
 * passing false leaves those fields null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class WhiteboardMemberInfo  implements Parcelable
{
    public Label nameLabel;
    public Label descriptionLabel;
    public UUID contactId;
    public WhiteboardMemberType memberType;
    public Image avatarImage;
    public boolean isOwner;
    public Label additionalLabel;
    public Button removeButton;
    public WhiteboardAccessInfo accessInfo;

    /**
     * Reads must stay in step with writeToParcel. The class loader lets the Parcel resolve this
     * package's types, such as Label and Button.
     */
    public WhiteboardMemberInfo(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();

        this.nameLabel = (Label)parcel.readValue(classLoader);
        this.descriptionLabel = (Label)parcel.readValue(classLoader);
        this.contactId = (UUID)parcel.readValue(classLoader);
        this.memberType = (WhiteboardMemberType)parcel.readValue(classLoader);
        // The cast unboxes a Boolean. This works because writeToParcel stores the primitive
        // isOwner, never null, at this position.
        this.isOwner = (Boolean)parcel.readValue(classLoader);
        this.additionalLabel = (Label)parcel.readValue(classLoader);
        this.removeButton = (Button)parcel.readValue(classLoader);
        this.accessInfo = (WhiteboardAccessInfo)parcel.readValue(classLoader);
    }

    /**
     * isOwner is false in every case. With setDefaults true, the object fields get new empty
     * labels, shared ModelConstants values and the first WhiteboardMemberType. Otherwise they stay
     * null.
     */
    public WhiteboardMemberInfo(boolean setDefaults) {
        this.isOwner = false;

        if (setDefaults) {
            nameLabel = new Label();
            descriptionLabel = new Label();
            contactId = ModelConstants.EMPTY_UUID;
            // values()[0] is the first declared constant, Owner, so reordering
            // WhiteboardMemberType changes this default.
            memberType = WhiteboardMemberType.values()[0];
            avatarImage = null;
            additionalLabel = new Label();
            removeButton = ModelConstants.EMPTY_BUTTON;
            accessInfo = new WhiteboardAccessInfo();
        }
    }

    public WhiteboardMemberInfo() {
        this(true);
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WhiteboardMemberInfo other = (WhiteboardMemberInfo)o;
        return Objects.equals(nameLabel, other.nameLabel)
            && Objects.equals(descriptionLabel, other.descriptionLabel)
            && Objects.equals(contactId, other.contactId)
            && Objects.equals(memberType, other.memberType)
            && Objects.equals(isOwner, other.isOwner)
            && Objects.equals(additionalLabel, other.additionalLabel)
            && Objects.equals(removeButton, other.removeButton)
            && Objects.equals(accessInfo, other.accessInfo);
    }

    @Override
    public int hashCode() {
        // Each field folds in as result = 31 * result + Objects.hash(field). Objects.hash of one
        // value is 31 plus that value's hash, or 31 for null.
        int result = 7;

        result = 31 * result + Objects.hash(nameLabel);
        result = 31 * result + Objects.hash(descriptionLabel);
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(memberType);
        // Worked number: false hashes as 1237, so this step adds Objects.hash(false) = 31 + 1237 =
        // 1268 after multiplying by 31.
        result = 31 * result + Objects.hash(isOwner);
        result = 31 * result + Objects.hash(additionalLabel);
        result = 31 * result + Objects.hash(removeButton);
        result = 31 * result + Objects.hash(accessInfo);

        return result;
    }

    @Override
    public String toString() {
        // Only nameLabel goes into the text, passed with its field name to
        // LogHelper.debugStringValue.
        return String.format("WhiteboardMemberInfo{nameLabel=%s}", LogHelper.debugStringValue("nameLabel", nameLabel));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue tags each value with its type, so nulls from the setDefaults-false
        // constructor come back as null.
        out.writeValue(nameLabel);
        out.writeValue(descriptionLabel);
        out.writeValue(contactId);
        out.writeValue(memberType);
        out.writeValue(isOwner);
        out.writeValue(additionalLabel);
        out.writeValue(removeButton);
        out.writeValue(accessInfo);
    }

    /**
     * Android finds this static field by name to rebuild instances, and newArray gives it typed
     * arrays.
     */
    public static final Parcelable.Creator<WhiteboardMemberInfo> CREATOR = new Parcelable.Creator<WhiteboardMemberInfo>() {        
        @Override
        public WhiteboardMemberInfo createFromParcel(Parcel in) {
            return new WhiteboardMemberInfo(in);
        }

        @Override
        public WhiteboardMemberInfo[] newArray(int size) {
            return new WhiteboardMemberInfo[size];
        }        
    };
}
