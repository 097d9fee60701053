/*
 * Holds one search tab's title and filter type as a Parcelable value object with field-wise
 * equality. The no-argument constructor passes true to the boolean one, which fills defaults. The
 * Parcel constructor and writeToParcel must handle the two fields in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SearchTabData implements Parcelable {
    
    /*
     Tab title
    */
    public String tabTitle = "";

    
    /*
      Filter type
    */
    public SearchFilterType filterType;

    public SearchTabData(boolean doInit) {
        if (doInit) {
            tabTitle = "";
            // values()[0] is the first declared SearchFilterType constant; with doInit false,
            // filterType stays null while tabTitle keeps its "" initializer.
            filterType = SearchFilterType.values()[0];
        }
    }

    public SearchTabData() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;
        SearchTabData t = (SearchTabData) obj;
        return Objects.equals(tabTitle, t.tabTitle)
            && Objects.equals(filterType, t.filterType);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash with one argument yields 31 plus that argument's hash, or 31 for null, so a
        // null field still contributes a stable value.
        result = 31 * result + Objects.hash(tabTitle);
        result = 31 * result + Objects.hash(filterType);
        return result;
    }

    @Override
    public String toString() {
        // Only tabTitle is formatted, so two tabs that differ only in filterType print the same.
        return String.format("SearchTabData{tabTitle=%s}", LogHelper.debugStringValue("tabTitle", tabTitle));
    }

    /*
    implement the Parcelable interface
   */
    public int describeContents() {
       return 0;
    }

    public static final Parcelable.Creator<SearchTabData> CREATOR = new Parcelable.Creator<SearchTabData>() {
        @Override
        public SearchTabData createFromParcel(Parcel in) {
            return new SearchTabData(in);
        }

        @Override
        public SearchTabData[] newArray(int size) {
            return new SearchTabData[size];
        }
    };

    public SearchTabData(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Reads mirror writeToParcel: tabTitle first, then filterType.
        this.tabTitle = (String) in.readValue(loader);
        this.filterType = (SearchFilterType) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags)  {
        out.writeValue(this.tabTitle);
        out.writeValue(this.filterType);
    }
}
