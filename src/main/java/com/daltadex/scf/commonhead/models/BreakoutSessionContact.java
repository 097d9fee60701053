package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Contact of a breakout session. It adds ids, flags, role and paired participants to Contact and
 * parcels them after Contact's own state, in one fixed order.
 */
public class BreakoutSessionContact extends Contact implements Parcelable
{
    /**
     * \~english
     * Get the Group Id of as uuid of the assigned group.
     */
    public UUID groupId;

    /**
     * \~english
     * Get the Session Id of as uuid of the assigned session.
     */
    public UUID sessionId;

    /**
     * \~english
     * Get the email of the breakout session contact assigned.
     */
    public String email = "";

    /**
     * \~english
     * Get the assigned flag of the breakout session contact.
     */
    public boolean assigned = false;

    /**
     * \~english
     * Indicates whether the participant is joined or not.
     */
    public boolean joined = false;

    /**
     * \~english
     * Indicates whether the participant is mobile or not.
     */
    public boolean mobile = false;

    /**
     * \~english
     * Indicates whether the assigned participant has joined the session unsupported or not.
     */
    public boolean unsupported = false;

    /**
     * \~english
     * Indicates whether the participant is in the lobby or not.
     */
    public boolean inlobby = false;

    /**
     * \~english
     * Indicates whether the participant is preassigned or not.
     */
    public boolean preassigned = false;

    /**
     * \~english
     * Indicates whether the participant is visible or not.
     */
    public boolean visible = true;

    /**
     * \~english
     * Indicates whether the participant is an attendee or not.
     */
    public boolean isAttendee = false;

    /**
     * \~english
     * Indicates whether the participant is a device or not.
     */
    public boolean isDevice = false;

    /**
     * \~english
     * Get role type of the breakout session contact. BreakoutContactRole.
     */
    public BreakoutContactRole role;

    /**
     * \~english
     * Get lists of the pairedParticipants in the breakout session contact. List <BreakoutSessionContact>.
     */
    public List<BreakoutSessionContact> pairedParticipants;

    /** Indicates whether the contact is enabled or not.*/
    public boolean enabled = true;

    /**
     * \~english
     * Constructor initializing default values.
     */
    public BreakoutSessionContact(){
        this(true);
    }
    
    /**
     * \~english
     * Constructor.
     * @param initialize If true, fill the fields with default values.
     * @else
     * 构造函数。
     * @param initialize 若为真，则将字段填充为默认值。
     * @endif 
     */
    public BreakoutSessionContact(boolean initialize){
        if (initialize) {
            // groupId and sessionId default to the shared ModelConstants.EMPTY_UUID rather than
            // null.
            groupId = ModelConstants.EMPTY_UUID;
            sessionId = ModelConstants.EMPTY_UUID;
            email = "";
            // Defaults to the first BreakoutContactRole constant, so that enum's order decides the
            // default.
            role = BreakoutContactRole.values()[0];
            // With initialize false, the ids, role and list stay null, while email and the boolean
            // initializers still apply.
            pairedParticipants = new ArrayList<>(0);
        }
    }
    /**
     * \~english
     * Constructor with parameters.
     * @param in Parcel to construct from.
     * @else
     * 构造函数。
     * @param in 用于构造的包裹。
     * @endif 
     */
    public BreakoutSessionContact(Parcel in) {
        // Contact's fields come first, matching the super.writeToParcel call at the head of
        // writeToParcel.
        super(in);
        ClassLoader loader = this.getClass().getClassLoader();
        groupId = (UUID)in.readValue(loader);
        sessionId = (UUID)in.readValue(loader);
        email = (String)in.readValue(loader);
        // Every value below sits at the same position as in writeToParcel. A new field must go in
        // at the same place in both, or every later value is read into the wrong field.
        assigned = (boolean)in.readValue(loader);
        joined = (boolean)in.readValue(loader);
        mobile = (boolean)in.readValue(loader);
        unsupported = (boolean)in.readValue(loader);
        inlobby = (boolean)in.readValue(loader);
        preassigned = (boolean)in.readValue(loader);
        visible = (boolean)in.readValue(loader);
        isAttendee = (boolean)in.readValue(loader);
        isDevice = (boolean)in.readValue(loader);
        role = (BreakoutContactRole)in.readValue(loader);
        // readValue rebuilds the list and each element through the element class's CREATOR, found
        // with loader. The cast is unchecked, so a wrong element type fails only when an element
        // is used.
        pairedParticipants = (List)in.readValue(loader);
        enabled = (boolean)in.readValue(loader);
    }
    
    /**
     * \~english         
     * @param obj Object to compare with.
     * @return true if the objects are equal.
     * @else
     * @param obj 要比较的对象。
     * @return 若相等则为真。
     * @endif 
     */ 
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if ((obj == null) || (getClass() != obj.getClass()))
            return false;

        BreakoutSessionContact contact = (BreakoutSessionContact)obj;
        // The getClass check above lets only another BreakoutSessionContact match.
        // pairedParticipants is compared element by element, recursing into each paired contact.
        return super.equals(contact) &&
            Objects.equals(this.groupId, contact.groupId) &&
            Objects.equals(this.sessionId, contact.sessionId) &&
            Objects.equals(this.email, contact.email) &&
            Objects.equals(this.assigned, contact.assigned) &&
            Objects.equals(this.joined, contact.joined) &&
            Objects.equals(this.mobile, contact.mobile) &&
            Objects.equals(this.unsupported, contact.unsupported) &&
            Objects.equals(this.inlobby, contact.inlobby) &&
            Objects.equals(this.preassigned, contact.preassigned) &&
            Objects.equals(this.visible, contact.visible) &&
            Objects.equals(this.isAttendee, contact.isAttendee) &&
            Objects.equals(this.isDevice, contact.isDevice) &&
            Objects.equals(this.role, contact.role) &&
            Objects.equals(this.pairedParticipants, contact.pairedParticipants) && 
            Objects.equals(this.enabled, contact.enabled);
    }

    /**
     * \~english         
     * @return Objects.hash
     * @else
     * @return Objects.hash
     * @endif 
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + Objects.hash(groupId);
        result = prime * result + Objects.hash(sessionId);
        result = prime * result + Objects.hash(email);
        result = prime * result + Objects.hash(assigned);
        result = prime * result + Objects.hash(joined);
        result = prime * result + Objects.hash(mobile);
        result = prime * result + Objects.hash(unsupported);
        result = prime * result + Objects.hash(inlobby);
        result = prime * result + Objects.hash(preassigned);
        result = prime * result + Objects.hash(visible);
        result = prime * result + Objects.hash(isAttendee);
        result = prime * result + Objects.hash(isDevice);
        result = prime * result + Objects.hash(role);
        // The list hash takes every element's hashCode, so it recurses through paired contacts as
        // equals does.
        result = prime * result + Objects.hash(pairedParticipants);
        result = prime * result + Objects.hash(enabled);
        return result;
    }

    /**
     * \~english         
     * @return String
     * @else
     * @return String
     * @endif 
     */
    @Override
    public String toString() {
        // Only groupId is printed; the flags, role and paired participants are left out.
        return String.format("BreakoutSessionContact{groupId=%s}",
            LogHelper.debugStringValue("groupId", this.groupId)
            );
    }
    
    /**
     * \~english         
     * Used to write current class to a parcel.
     * @param parcel Parcel to write to
     * @param i Additional flags about how the object should be written
     * @else
     * 用于将当前类写入到parcel中
     * @param parcel 要写入的parcel
     * @param i 关于对象如何被写入的额外标识
     * @endif 
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(this.groupId);
        parcel.writeValue(this.sessionId);
        parcel.writeValue(this.email);
        parcel.writeValue(this.assigned);
        parcel.writeValue(this.joined);
        parcel.writeValue(this.mobile);
        parcel.writeValue(this.unsupported);
        parcel.writeValue(this.inlobby);
        parcel.writeValue(this.preassigned);
        parcel.writeValue(this.visible);
        parcel.writeValue(this.isAttendee);
        parcel.writeValue(this.isDevice);
        parcel.writeValue(this.role);
        // A List is written element by element. Each contact writes its class name and full state,
        // including its own paired list, so the parcel grows with the nesting depth.
        parcel.writeValue(this.pairedParticipants);
        parcel.writeValue(this.enabled);
    }
    
    /**
     * \~english         
     * @return always 0
     * @else
     * @return 总是0
     * @endif 
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Creator<BreakoutSessionContact> CREATOR = new Creator<BreakoutSessionContact>() {
        @Override
        public BreakoutSessionContact createFromParcel(Parcel in) {
            return new BreakoutSessionContact(in);
        }

        @Override
        public BreakoutSessionContact[] newArray(int size) {
            return new BreakoutSessionContact[size];
        }
    };
}
