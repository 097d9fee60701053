/*
 * Models one column header in a hub list: whether it can sort, its title, and the sort and order
 * types it uses. Instances compare and hash by those four values. They travel through a Parcel in
 * the order canSort, title, sortType, orderType, which the Parcel constructor must mirror.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardHubListSortHeaderItem implements Parcelable {

    public boolean canSort = false;
    public String title = "";
    public WhiteboardHubSortType sortType;
    public WhiteboardHubOrderType orderType;

    public WhiteboardHubListSortHeaderItem() {
        this(true);
    }

    /**
     * canSort is not touched here, so every constructor path leaves it false until a caller sets
     * it; with create false, the two enum fields stay null.
     */
    public WhiteboardHubListSortHeaderItem(boolean create) {
        if (create) {
            title = "";
            sortType = WhiteboardHubSortType.values()[0];
            // The first declared order constant is Unknown, so a new header carries neither
            // ascending nor descending order.
            orderType = WhiteboardHubOrderType.values()[0];
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || this.getClass() != other.getClass())
            return false;
        WhiteboardHubListSortHeaderItem obj = (WhiteboardHubListSortHeaderItem)other;
        return
            Objects.equals(canSort, obj.canSort) &&
            Objects.equals(title, obj.title) &&
            Objects.equals(sortType, obj.sortType) &&
            Objects.equals(orderType, obj.orderType);
    }

    @Override
    public int hashCode() {
        int hs = 7;
        // Objects.hash on a boxed boolean gives 31+1237 = 1268 for false and 31+1231 = 1262 for
        // true, so toggling canSort changes the hash.
        hs = hs * 31 + Objects.hash(canSort);
        hs = hs * 31 + Objects.hash(title);
        hs = hs * 31 + Objects.hash(sortType);
        hs = hs * 31 + Objects.hash(orderType);
        return hs;
    }

    @Override
    public String toString() {
        return String.format("WhiteboardHubListSortHeaderItem{canSort=%s}", LogHelper.debugStringValue("canSort", canSort));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(canSort);
        dest.writeValue(title);
        dest.writeValue(sortType);
        dest.writeValue(orderType);
    }

    public WhiteboardHubListSortHeaderItem(Parcel in)
    {
        ClassLoader loader = getClass().getClassLoader();
        // writeToParcel always writes the boxed field, so a matching parcel carries a Boolean here
        // and unboxing does not meet null.
        canSort = (Boolean)in.readValue(loader);
        title = (String) in.readValue(loader);
        sortType = (WhiteboardHubSortType)in.readValue(loader);
        orderType = (WhiteboardHubOrderType)in.readValue(loader);
    }

    public static final Creator<WhiteboardHubListSortHeaderItem> CREATOR = new Creator<WhiteboardHubListSortHeaderItem>() {
        public WhiteboardHubListSortHeaderItem createFromParcel(Parcel in) {
            return new WhiteboardHubListSortHeaderItem(in);
        }

        public WhiteboardHubListSortHeaderItem[] newArray(int size) {
            return new WhiteboardHubListSortHeaderItem[size];
        }
    };
}
