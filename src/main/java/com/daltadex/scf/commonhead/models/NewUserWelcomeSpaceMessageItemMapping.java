/*
 * Describes one welcome line item: its type, header, content and button title. The fields are
 * written to a Parcel in one order and read back in the same order by the Parcel constructor.
 * CREATOR wraps that constructor, so the list inside NewUserWelcomeSpaceMessageItems can rebuild
 * each element. equals compares all four fields, which lets two lists of mappings be compared
 * element by element.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
* Mapping of info to display for a single line item for new user welcome space message items.
*/
public class NewUserWelcomeSpaceMessageItemMapping implements Parcelable {

    /**
    * Line item type.
    */
    public NewUserWelcomeSpaceSubItemType type;
    public String header = "";
    public String content = "";
    public String buttonTitle = "";

    /**
     * With true, type becomes the first constant, None. With false, type stays null and the
     * strings keep their empty initializers.
     */
    public NewUserWelcomeSpaceMessageItemMapping(boolean _setDefault) {
        if (_setDefault) {
            this.type = NewUserWelcomeSpaceSubItemType.values()[0];
            this.header = "";
            this.content = "";
            this.buttonTitle = "";
        }
    }

    public NewUserWelcomeSpaceMessageItemMapping() {
        this(true);
    }

    /**
     * type is read first because writeToParcel writes it first. The class loader resolves the enum
     * class.
     */
    public NewUserWelcomeSpaceMessageItemMapping(Parcel in) {
        ClassLoader currentClassLd = getClass().getClassLoader();
        this.type = (NewUserWelcomeSpaceSubItemType) in.readValue(currentClassLd);
        this.header = (String) in.readValue(currentClassLd);
        this.content = (String) in.readValue(currentClassLd);
        this.buttonTitle = (String) in.readValue(currentClassLd);
    }

    @Override
    public String toString() {
        // Only type appears; header, content and buttonTitle are not shown.
        return String.format("NewUserWelcomeSpaceMessageItemMapping{type=%s}",
                LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.header);
        dest.writeValue(this.content);
        dest.writeValue(this.buttonTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewUserWelcomeSpaceMessageItemMapping> CREATOR = new Creator<NewUserWelcomeSpaceMessageItemMapping>() {

        @Override
        public NewUserWelcomeSpaceMessageItemMapping createFromParcel(Parcel in) {
            return new NewUserWelcomeSpaceMessageItemMapping(in);
        }

        @Override
        public NewUserWelcomeSpaceMessageItemMapping[] newArray(int size) {
            return new NewUserWelcomeSpaceMessageItemMapping[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewUserWelcomeSpaceMessageItemMapping that = (NewUserWelcomeSpaceMessageItemMapping) o;
        return Objects.equals(type, that.type) 
                && Objects.equals(header, that.header)
                && Objects.equals(content, that.content)
                && Objects.equals(buttonTitle, that.buttonTitle);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // An enum's hashCode is the default identity hash, so this value can differ between runs
        // even when the fields are equal.
        result = prime * result + Objects.hash(type);
        result = prime * result + Objects.hash(header);
        result = prime * result + Objects.hash(content);
        result = prime * result + Objects.hash(buttonTitle);
        return result;
    }
}
