/*
 * Adds an itemType to the fields inherited from Button and carries both across an Android Parcel.
 * writeToParcel lets Button write its fields first and then appends itemType. The Parcel
 * constructor mirrors this by calling super(in) before reading itemType, so the two orders must
 * stay aligned. equals and hashCode build on Button's results, while toString shows only itemType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MobileCallControlMainItem extends Button implements Parcelable{

    // region Properties

    public MobileCallControlMainItemType itemType;

    // endregion

    // region Constructors

    public MobileCallControlMainItem() {
        this(true);
    }

    /**
     * The Button part is built by its no-argument constructor either way; with true, itemType
     * becomes None, the first MobileCallControlMainItemType constant, otherwise it stays null.
     */
    public MobileCallControlMainItem(boolean createDefaultProperties) {
        if (createDefaultProperties) {
            this.itemType = MobileCallControlMainItemType.values()[0];
        }
    }

    public MobileCallControlMainItem(Parcel in) {
        super(in);
        itemType = (MobileCallControlMainItemType) in.readValue(getClass().getClassLoader());
    }

    // endregion

    // region Methods

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;
        MobileCallControlMainItem button = (MobileCallControlMainItem) obj;
        // getClass equality is checked first, so the cast is valid and subclasses never equal this
        // class; super.equals then covers Button's fields.
        return super.equals(obj)
                && Objects.equals(itemType, button.itemType);
    }


    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(itemType);
        return  result;
    }

    @Override
    public String toString() {
        return String.format(
                "MobileCallControlMainItem{"
                        + "itemType=%s"
                        + "}"
                , LogHelper.debugStringValue("itemType", itemType)
        );
    }

    // endregion

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(itemType);
    }

    public static final Creator<MobileCallControlMainItem> CREATOR = new Creator<MobileCallControlMainItem>() {
        @Override
        public MobileCallControlMainItem createFromParcel(Parcel in) {
            return new MobileCallControlMainItem(in);
        }

        @Override
        public MobileCallControlMainItem[] newArray(int size) {
            return new MobileCallControlMainItem[size];
        }
    };
}
