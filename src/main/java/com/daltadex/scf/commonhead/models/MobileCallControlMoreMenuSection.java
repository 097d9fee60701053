/*
 * Groups MobileCallControlMenuItem entries under a section type and title and carries them across
 * an Android Parcel. writeToParcel writes items, type and sectionTitle in that order, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order. Each list
 * element is written as a Parcelable and rebuilt through its class's CREATOR. equals and hashCode
 * cover all three fields, with list order significant, while toString shows only items.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MobileCallControlMoreMenuSection implements Parcelable{

    // region Properties

    public List<MobileCallControlMenuItem> items;
    public MobileCallControlMoreMenuSectionType type;
    public String sectionTitle = "";

    // endregion

    // region Constructors

    public MobileCallControlMoreMenuSection() {
        this(true);
    }

    /**
     * With true, the section starts with an empty list, type None and an empty title; with false,
     * items and type stay null and sectionTitle keeps its "" initializer.
     */
    public MobileCallControlMoreMenuSection(boolean createDefaultProperties) {
        if (createDefaultProperties) {
            this.items = new ArrayList<>(0);
            this.type = MobileCallControlMoreMenuSectionType.values()[0];
            this.sectionTitle = "";
        }
    }

    public MobileCallControlMoreMenuSection(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Reading with this class's loader lets the Parcel find the element classes, but the
        // unchecked cast does not verify element types.
        items = (List<MobileCallControlMenuItem>) in.readValue(classLoader);
        type = (MobileCallControlMoreMenuSectionType) in.readValue(classLoader);
        sectionTitle = (String) in.readValue(classLoader);
    }

    // endregion

    // region Methods

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;
        MobileCallControlMoreMenuSection moreMenuSection = (MobileCallControlMoreMenuSection) obj;
        return Objects.equals(items, moreMenuSection.items)
                && Objects.equals(type, moreMenuSection.type)
                && Objects.equals(sectionTitle, moreMenuSection.sectionTitle);
    }


    @Override
    public int hashCode() {
        int result = 7;
        // An empty list contributes 32, giving 249 after this step; the enum type then adds an
        // identity-based hash that varies between runs.
        result = 31 * result + Objects.hash(items);
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(sectionTitle);
        return  result;
    }

    @Override
    public String toString() {
        return String.format(
                "MobileCallControlMoreMenuSection{"
                        + "items=%s"
                        + "}"
                , LogHelper.debugStringValue("items", items)
        );
    }

    // endregion

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(items);
        dest.writeValue(type);
        dest.writeValue(sectionTitle);
    }

    public static final Creator<MobileCallControlMoreMenuSection> CREATOR = new Creator<MobileCallControlMoreMenuSection>() {
        @Override
        public MobileCallControlMoreMenuSection createFromParcel(Parcel in) {
            return new MobileCallControlMoreMenuSection(in);
        }

        @Override
        public MobileCallControlMoreMenuSection[] newArray(int size) {
            return new MobileCallControlMoreMenuSection[size];
        }
    };
}
