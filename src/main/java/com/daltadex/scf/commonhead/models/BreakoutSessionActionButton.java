package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Adds visibility and a button type to BreakoutActionButton. The parent's state is parcelled
 * first, then alwaysVisible, then type.
 */
public class BreakoutSessionActionButton extends BreakoutActionButton implements Parcelable
{
    /**
     * \~english
     * Indicate the visibility of the action button.
     */
    public boolean alwaysVisible = false;

    /**
     * \~english
     * Get type of the action button.
     */
    public BreakoutSessionActionButtonType type;

    /**
     * \~english
     * Constructor initializing default values.
     */
    public BreakoutSessionActionButton(){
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
    public BreakoutSessionActionButton(boolean initialize){
        if (initialize) {
            // values()[0] is Unknown. The parent part comes from the implicit call to
            // BreakoutActionButton's no-argument constructor, whatever this flag is.
            type = BreakoutSessionActionButtonType.values()[0];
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
    public BreakoutSessionActionButton(Parcel in) {
        // The parent must read first, because writeToParcel calls super.writeToParcel before
        // writing its own fields.
        super(in);
        ClassLoader loader = this.getClass().getClassLoader();
        // writeValue boxes the boolean, so a matching stream holds a Boolean in this slot. A
        // shifted read order ends in a ClassCastException or NullPointerException on unboxing.
        alwaysVisible = (boolean)in.readValue(loader);
        type = (BreakoutSessionActionButtonType)in.readValue(loader);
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

        BreakoutSessionActionButton button = (BreakoutSessionActionButton)obj;
        return super.equals(button) &&
            Objects.equals(this.alwaysVisible, button.alwaysVisible) &&
            Objects.equals(this.type, button.type);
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
        // Starts from the parent's hash, so it agrees with equals, which also checks super.equals.
        int result = super.hashCode();
        result = prime * result + Objects.hash(alwaysVisible);
        result = prime * result + Objects.hash(type);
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
        // Only alwaysVisible is printed; type and the parent's fields are left out.
        return String.format("BreakoutSessionActionButton{alwaysVisible=%s}",
            LogHelper.debugStringValue("alwaysVisible", this.alwaysVisible)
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
        parcel.writeValue(this.alwaysVisible);
        parcel.writeValue(this.type);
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
    
    public static final Creator<BreakoutSessionActionButton> CREATOR = new Creator<BreakoutSessionActionButton>() {
        @Override
        public BreakoutSessionActionButton createFromParcel(Parcel in) {
            return new BreakoutSessionActionButton(in);
        }

        @Override
        public BreakoutSessionActionButton[] newArray(int size) {
            return new BreakoutSessionActionButton[size];
        }
    };
}
