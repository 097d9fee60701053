package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Identity of a breakout session. It is also the base of BreakoutSessionItem, which parcels these
 * five fields before its own.
 */
public class BreakoutSessionIdentity implements Parcelable
{
    /**
     * \~english
     * Get the groupId, as uuid, of the assigned group.
     */
    public UUID groupId;

    /**
     * \~english
     * Get the Session Id, as uuid instance, of the breakout session.
     */
    public UUID sessionId;

    /**
     * \~english
     * Get the name of the breakout session.
     */
    public String name = "";

    /**
     * \~english
     * Indicate whether the breakout session is locked or not.
     */
    public boolean locked = false;

    /**
     * \~english
     * Get the resource link of the breakout session.
     */
    public String resourceLink = "";

    /**
     * \~english
     * Constructor initializing default values.
     */
    public BreakoutSessionIdentity(){
        // Subclass boolean constructors reach this one through their implicit super() call. So the
        // identity defaults are filled even when they pass false.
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
    public BreakoutSessionIdentity(boolean initialize){
        if (initialize) {
            // Ids default to ModelConstants.EMPTY_UUID rather than null; locked keeps its false
            // initializer.
            groupId = ModelConstants.EMPTY_UUID;
            sessionId = ModelConstants.EMPTY_UUID;
            name = "";
            resourceLink = "";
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
    public BreakoutSessionIdentity(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // Read order matches writeToParcel. Subclasses read after this constructor returns, so a
        // field added here without the same spot in writeToParcel shifts every subclass field.
        groupId = (UUID)in.readValue(loader);
        sessionId = (UUID)in.readValue(loader);
        name = (String)in.readValue(loader);
        locked = (boolean)in.readValue(loader);
        resourceLink = (String)in.readValue(loader);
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

        BreakoutSessionIdentity identity = (BreakoutSessionIdentity)obj;
        // Because of the getClass check, a BreakoutSessionItem reaches this only when compared
        // with another item. An item therefore never equals a bare identity with the same ids.
        return Objects.equals(this.groupId, identity.groupId) &&
            Objects.equals(this.sessionId, identity.sessionId) &&
            Objects.equals(this.name, identity.name) &&
            Objects.equals(this.locked, identity.locked) &&
            Objects.equals(this.resourceLink, identity.resourceLink);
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
        int result = 7;
        // Field order here fixes the hash value, and BreakoutSessionItem builds on this result.
        result = prime * result + Objects.hash(groupId);
        result = prime * result + Objects.hash(sessionId);
        result = prime * result + Objects.hash(name);
        result = prime * result + Objects.hash(locked);
        result = prime * result + Objects.hash(resourceLink);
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
        return String.format("BreakoutSessionIdentity{groupId=%s}",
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
        parcel.writeValue(this.groupId);
        parcel.writeValue(this.sessionId);
        parcel.writeValue(this.name);
        parcel.writeValue(this.locked);
        parcel.writeValue(this.resourceLink);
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
    
    /**
     * BreakoutSessionItem declares its own CREATOR, so each class is rebuilt as itself from a
     * parcel.
     */
    public static final Creator<BreakoutSessionIdentity> CREATOR = new Creator<BreakoutSessionIdentity>() {
        @Override
        public BreakoutSessionIdentity createFromParcel(Parcel in) {
            return new BreakoutSessionIdentity(in);
        }

        @Override
        public BreakoutSessionIdentity[] newArray(int size) {
            return new BreakoutSessionIdentity[size];
        }
    };
}
