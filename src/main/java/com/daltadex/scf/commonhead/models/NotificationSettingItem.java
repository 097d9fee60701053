/*
 * Describes one notification setting entry as an item type plus a title, and carries it across
 * processes as a Parcelable. The default constructor sets the type to the first
 * NotificationSettingItemType constant and the title to an empty string. Passing false keeps the
 * empty title but leaves the type null. The Parcel constructor reads the type and then the title,
 * the same order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NotificationSettingItem implements Parcelable {
    public NotificationSettingItemType itemType;
    public String title = "";

    public NotificationSettingItem(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        itemType = (NotificationSettingItemType) in.readValue(loader);
        title = (String) in.readValue(loader);
    }

    public NotificationSettingItem(boolean optionalInit) {
        if (optionalInit) {
            // values()[0] makes Unknown the default here, so reordering the enum changes this
            // default.
            itemType = NotificationSettingItemType.values()[0];
            title = "";
        }
    }

    public NotificationSettingItem() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NotificationSettingItem that = (NotificationSettingItem) o;
        // The title is compared with String.equals, so equal text held in different String objects
        // still matches.
        return Objects.equals(itemType, that.itemType) &&
                Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        int result = 7;
        final int prime = 31;
        result = prime * result + Objects.hash(itemType);
        result = prime * result + Objects.hash(title);
        return result;
    }

    @Override
    public String toString() {
        // The title is left out of the logged string.
        return String.format("NotificationSettingItem{itemType=%s}",
                             LogHelper.debugStringValue("itemType", itemType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(itemType);
        parcel.writeValue(title);
    }

    public static final Creator<NotificationSettingItem> CREATOR = new Creator<NotificationSettingItem>() {
        @Override
        public NotificationSettingItem createFromParcel(Parcel in) {
            return new NotificationSettingItem(in);
        }

        @Override
        public NotificationSettingItem[] newArray(int size) {
            return new NotificationSettingItem[size];
        }
    };
}
