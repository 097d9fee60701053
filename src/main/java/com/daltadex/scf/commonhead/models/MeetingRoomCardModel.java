/*
 * Models a room card as a Parcelable: contact UUID, location, capacity text, device name and
 * count, floor, address, room name, type and an image. Nine of the ten fields travel through the
 * parcel and take part in equals and hashCode. image is not among them, so an instance rebuilt
 * from a parcel has image null and can still equal the original. Both sides use the order
 * contactId, numDevices, then the strings roomName through type. This differs from the declaration
 * order, and writing and reading must keep it in step.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Room card information.
 */
public class MeetingRoomCardModel implements Parcelable {

    /**
     * Has no initializer, so it is null until the no-argument constructor assigns
     * ModelConstants.EMPTY_UUID. It stays null when false is passed.
     */
    public UUID contactId;
    /**
     *Room location.
     */
    public String location = "";
    /**
     *Capacity.
     */
    public String capacity = "";
    /**
     *Device name.
     */
    public String deviceName = "";
    /**
     *Floor name.
     */
    public String floor = "";
    /**
     *Address
     */
    public String address = "";
    /**
     *Room name.
     */
    public String roomName = "";
    /**
     *Number of devices.
     */
    public int numDevices = 0;
    /**
     *type of the card.
     */
    public String type = "";
    /**
     * Left out of writeToParcel, the Parcel constructor, equals and hashCode.
     */
    public Image image;

    /** @hide  */
    public MeetingRoomCardModel(boolean isNeedInitdefaultValue) {
        // With false, contactId and image stay null, while the strings and numDevices keep "" and
        // 0 from their initializers.
        if(isNeedInitdefaultValue) {
            this.contactId = ModelConstants.EMPTY_UUID;
            this.image = null;
            this.roomName = "";
            this.location = "";
            this.floor = "";
            this.address = "";
            this.deviceName = "";
            this.capacity = "";
            this.type = "";
        }
    }

    /** @hide  */
    public MeetingRoomCardModel() {
        this(true);
    }

    /** @hide  */
    public MeetingRoomCardModel(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // UUID is Serializable, so writeValue stored it as a serialized object and readValue
        // deserializes it here. A null contactId round-trips as null.
        this.contactId = (UUID)in.readValue(classLoader);
        // The (int) cast unboxes the Integer written for numDevices, and a null in that slot would
        // throw here.
        this.numDevices = (int)in.readValue(classLoader);
        this.roomName = (String)in.readValue(classLoader);
        this.location = (String)in.readValue(classLoader);
        this.floor = (String)in.readValue(classLoader);
        this.address = (String)in.readValue(classLoader);
        this.deviceName = (String)in.readValue(classLoader);
        this.capacity = (String)in.readValue(classLoader);
        this.type = (String)in.readValue(classLoader);
    }

    /** @hide  */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if ((object == null) || (getClass()) != object.getClass()) return false;
        MeetingRoomCardModel that = (MeetingRoomCardModel)object;
        // contactId is compared with UUID.equals, by value. numDevices is boxed to Integer before
        // comparing.
        return Objects.equals(contactId, that.contactId) && Objects.equals(numDevices, that.numDevices) && Objects.equals(roomName, that.roomName) && Objects.equals(location, that.location) && Objects.equals(floor, that.floor) && Objects.equals(address, that.address) && Objects.equals(deviceName, that.deviceName) && Objects.equals(capacity, that.capacity) && Objects.equals(type, that.type);
    }

    /** @hide  */
    @Override
    public int hashCode() {
        int code = 7;
        // Seeded with 7 and folded nine times by 31. UUID.hashCode depends only on the UUID's
        // bits, so two equal cards hash alike even in different processes.
        code = 31 * code + Objects.hash(contactId);
        code = 31 * code + Objects.hash(numDevices);
        code = 31 * code + Objects.hash(roomName);
        code = 31 * code + Objects.hash(location);
        code = 31 * code + Objects.hash(floor);
        code = 31 * code + Objects.hash(address);
        code = 31 * code + Objects.hash(deviceName);
        code = 31 * code + Objects.hash(capacity);
        code = 31 * code + Objects.hash(type);
        return code;
    }

    /** @hide  */
    @Override
    public String toString() {
        // Only contactId is formatted, through LogHelper.debugStringValue.
        return String.format("MeetingRoomCardModel{contactId=%s}", LogHelper.debugStringValue("contactId", contactId));
    }

    /** @hide  */
    @Override
    public int describeContents() {
        return 0;
    }

    /** @hide  */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The sequence here is the contract the Parcel constructor reads back.
        out.writeValue(this.contactId);
        out.writeValue(this.numDevices);
        out.writeValue(this.roomName);
        out.writeValue(this.location);
        out.writeValue(this.floor);
        out.writeValue(this.address);
        out.writeValue(this.deviceName);
        out.writeValue(this.capacity);
        out.writeValue(this.type);
    }

    public static final Parcelable.Creator<MeetingRoomCardModel> CREATOR = new Parcelable.Creator<MeetingRoomCardModel>() {
        @Override
        public MeetingRoomCardModel createFromParcel(Parcel in) {
            return new MeetingRoomCardModel(in);
        }

        @Override
        public MeetingRoomCardModel[] newArray(int size) {
            return new MeetingRoomCardModel[size];
        }
    };
}
