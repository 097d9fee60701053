package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable holder for one navigation content type. The parcel carries only type, so the Parcel
 * constructor and writeToParcel must stay in step.
 */
public class BreakoutNavigationContent implements Parcelable
{
    /**
     * \~english
     * Getter or setter for type.
     */
    public BreakoutNavigationContentType type;

    /**
     * \~english
     * Constructor initializing default values.
     */
    public BreakoutNavigationContent(){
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
    public BreakoutNavigationContent(boolean initialize){
        if (initialize) {
            // values()[0] is Unknown, the first constant, so reordering
            // BreakoutNavigationContentType changes this default. With initialize false, type
            // stays null.
            type = BreakoutNavigationContentType.values()[0];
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
    public BreakoutNavigationContent(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // Reads back what writeToParcel wrote. readValue gives null when null was written, so type
        // can be null here.
        type = (BreakoutNavigationContentType)in.readValue(loader);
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

        BreakoutNavigationContent content = (BreakoutNavigationContent)obj;
        return Objects.equals(this.type, content.type);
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
        // Objects.hash(type) is 31 plus the type's hash, so result is 248 plus that hash, and a
        // null type gives 248. Enum hashes are identity based, so the number differs between
        // processes.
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
        return String.format("BreakoutNavigationContent{type=%s}",
            LogHelper.debugStringValue("type", this.type)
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
    
    /**
     * Parcel finds this field by name, so it must stay public, static, final and called CREATOR.
     */
    public static final Creator<BreakoutNavigationContent> CREATOR = new Creator<BreakoutNavigationContent>() {
        @Override
        public BreakoutNavigationContent createFromParcel(Parcel in) {
            return new BreakoutNavigationContent(in);
        }

        @Override
        public BreakoutNavigationContent[] newArray(int size) {
            return new BreakoutNavigationContent[size];
        }
    };
}
