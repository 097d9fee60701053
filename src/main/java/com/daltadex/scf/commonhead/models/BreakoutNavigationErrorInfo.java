package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable error record for navigation. The three fields travel in declaration order: type,
 * title, descriptionText.
 */
public class BreakoutNavigationErrorInfo implements Parcelable
{
    /**
     * \~english
     * Get error type.
     */
    public BreakoutNavigationErrorType type;

    /**
     * \~english
     * Get error title.
     */
    public String title = "";

    /**
     * \~english
     * Get error description text.
     */
    public String descriptionText = "";

    /**
     * \~english
     * Constructor initializing default values.
     */
    public BreakoutNavigationErrorInfo(){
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
    public BreakoutNavigationErrorInfo(boolean initialize){
        if (initialize) {
            // values()[0] is Unknown. With initialize false only type stays null; title and
            // descriptionText still hold their "" initializers.
            type = BreakoutNavigationErrorType.values()[0];
            title = "";
            descriptionText = "";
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
    public BreakoutNavigationErrorInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // Reads must follow writeToParcel order exactly. Swapping title and descriptionText on one
        // side only would not fail, since both are strings; their texts would simply trade places.
        type = (BreakoutNavigationErrorType)in.readValue(loader);
        title = (String)in.readValue(loader);
        descriptionText = (String)in.readValue(loader);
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

        BreakoutNavigationErrorInfo info = (BreakoutNavigationErrorInfo)obj;
        return Objects.equals(this.type, info.type) &&
            Objects.equals(this.title, info.title) &&
            Objects.equals(this.descriptionText, info.descriptionText);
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
        // Each step adds 31 times the running value plus Objects.hash of the field, which is 31
        // plus the field's hash. Field order changes the result, though not equality.
        result = prime * result + Objects.hash(type);
        result = prime * result + Objects.hash(title);
        result = prime * result + Objects.hash(descriptionText);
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
        // Only type is printed; title and descriptionText never reach this string.
        return String.format("BreakoutNavigationErrorInfo{type=%s}",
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
        parcel.writeValue(this.title);
        parcel.writeValue(this.descriptionText);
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

    public static final Creator<BreakoutNavigationErrorInfo> CREATOR = new Creator<BreakoutNavigationErrorInfo>() {
        @Override
        public BreakoutNavigationErrorInfo createFromParcel(Parcel in) {
            return new BreakoutNavigationErrorInfo(in);
        }

        @Override
        public BreakoutNavigationErrorInfo[] newArray(int size) {
            return new BreakoutNavigationErrorInfo[size];
        }
    };
}
