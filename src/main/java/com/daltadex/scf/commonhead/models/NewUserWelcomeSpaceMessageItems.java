/*
 * Wraps the list of welcome line-item mappings so it can be sent in a Parcel. writeValue stores
 * the whole list, writing each element as a Parcelable. The Parcel constructor reads it back as a
 * list whose elements are rebuilt through NewUserWelcomeSpaceMessageItemMapping.CREATOR.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
* New user welcome space message items information.
*/
public class NewUserWelcomeSpaceMessageItems implements Parcelable {

    /**
    * List of messages and action to display.
    */
    public List<NewUserWelcomeSpaceMessageItemMapping> newUserWelcomeSpaceMessageItemsMappings;

    /**
     * With true, the list is an empty mutable ArrayList. With false, it stays null.
     */
    public NewUserWelcomeSpaceMessageItems(boolean _setDefault) {
        if (_setDefault) {
            this.newUserWelcomeSpaceMessageItemsMappings = new ArrayList<>(0);
        }
    }

    public NewUserWelcomeSpaceMessageItems() {
        this(true);
    }

    /**
     * The cast is unchecked because readValue returns a plain list. The class loader lets
     * readValue find each element's Parcelable class.
     */
    public NewUserWelcomeSpaceMessageItems(Parcel in) {
        ClassLoader currentClassLd = getClass().getClassLoader();
        this.newUserWelcomeSpaceMessageItemsMappings = (List<NewUserWelcomeSpaceMessageItemMapping>) in.readValue(currentClassLd);
    }

    @Override
    public String toString() {
        return String.format("NewUserWelcomeSpaceMessageItems{newUserWelcomeSpaceMessageItemsMappings=%s}",
                LogHelper.debugStringValue("newUserWelcomeSpaceMessageItemsMappings", this.newUserWelcomeSpaceMessageItemsMappings));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.newUserWelcomeSpaceMessageItemsMappings);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewUserWelcomeSpaceMessageItems> CREATOR = new Creator<NewUserWelcomeSpaceMessageItems>() {

        @Override
        public NewUserWelcomeSpaceMessageItems createFromParcel(Parcel in) {
            return new NewUserWelcomeSpaceMessageItems(in);
        }

        @Override
        public NewUserWelcomeSpaceMessageItems[] newArray(int size) {
            return new NewUserWelcomeSpaceMessageItems[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewUserWelcomeSpaceMessageItems that = (NewUserWelcomeSpaceMessageItems) o;
        // List equality compares size and then each element in order, using the mapping's equals.
        return Objects.equals(newUserWelcomeSpaceMessageItemsMappings, that.newUserWelcomeSpaceMessageItemsMappings);
    }

    @Override
    public int hashCode() {
        // 217 is 31 × 7, the same value the multi-field models reach before adding their first
        // field. An empty list adds Objects.hash = 31 + 1 = 32, giving 249, and a null list adds
        // 31, giving 248.
        int result = 217;
        result = result + Objects.hash(newUserWelcomeSpaceMessageItemsMappings);
        return result;
    }
}
