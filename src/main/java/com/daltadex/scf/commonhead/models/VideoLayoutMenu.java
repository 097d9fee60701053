/*
 * Wraps a list of VideoLayoutMenuItem objects so the whole menu can go through an Android Parcel
 * as one value and be compared by its items. The list goes through writeValue and readValue, which
 * handle each item as its own Parcelable.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VideoLayoutMenu implements Parcelable {
    public List<VideoLayoutMenuItem> items;

    public VideoLayoutMenu() {
        this(true);
    }

    /**
     * With init true the list starts empty. With false it stays null, and equals and hashCode
     * still work because Objects treats null as a value.
     */
    public VideoLayoutMenu(boolean init) {
        if (init) {
            this.items = new ArrayList<VideoLayoutMenuItem>(0);
        }
    }

    public VideoLayoutMenu(Parcel in) {
        // readValue rebuilds the list, and it needs the class loader to find the item class for
        // each entry. The cast is unchecked, so the element type is not verified here.
        this.items = (List<VideoLayoutMenuItem>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()){
            return false;
        }
        VideoLayoutMenu that = (VideoLayoutMenu) other;
        return Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = hash * 31 + Objects.hash(items);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("VideoLayoutMenu{items=%s}", LogHelper.debugStringValue("items", items)));
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoLayoutMenu> CREATOR = new Creator<VideoLayoutMenu>() {
        @Override
        public VideoLayoutMenu createFromParcel(Parcel in) {
            return new VideoLayoutMenu(in);
        }

        @Override
        public VideoLayoutMenu[] newArray(int size) {
            return new VideoLayoutMenu[size];
        }
    };
}
