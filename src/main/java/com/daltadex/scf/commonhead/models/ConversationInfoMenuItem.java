/*
 * Extends ButtonWithAlerts with a menu item type and a discovery label. These two fields are
 * layered after the superclass state in the parcel, in equality and in the hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ConversationInfoMenuItem extends ButtonWithAlerts implements Parcelable {
    public Label discoveryLabel;
    public ConversationInfoMenuType itemType;

    public ConversationInfoMenuItem() {
        this(true);
    }

    /**
     * By language rules, the superclass no-argument constructor runs first. With z true, the type
     * becomes the first declared ConversationInfoMenuType constant and the label a new Label;
     * otherwise both stay null.
     */
    public ConversationInfoMenuItem(boolean z) {
        if (z) {
            this.itemType = ConversationInfoMenuType.values()[0];
            this.discoveryLabel = new Label();
        }
    }

    /**
     * super(parcel) must come first because writeToParcel writes the superclass fields before
     * itemType and discoveryLabel; any other order would misalign every value.
     */
    public ConversationInfoMenuItem(Parcel parcel) {
        super(parcel);
        ClassLoader classLoader = getClass().getClassLoader();
        this.itemType = (ConversationInfoMenuType) parcel.readValue(classLoader);
        this.discoveryLabel = (Label) parcel.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(this.itemType);
        parcel.writeValue(this.discoveryLabel);
    }

    public static final Creator<ConversationInfoMenuItem> CREATOR = new Creator<ConversationInfoMenuItem>() {
        @Override
        public ConversationInfoMenuItem createFromParcel(Parcel parcel) {
            return new ConversationInfoMenuItem(parcel);
        }

        @Override
        public ConversationInfoMenuItem[] newArray(int i) {
            return new ConversationInfoMenuItem[i];
        }
    };

    /**
     * The inherited fields are checked by super.equals before this class's own two fields are
     * compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConversationInfoMenuItem conversationInfoMenuItem = (ConversationInfoMenuItem) obj;
        return super.equals(conversationInfoMenuItem) && Objects.equals(this.itemType, conversationInfoMenuItem.itemType) && Objects.equals(this.discoveryLabel, conversationInfoMenuItem.discoveryLabel);
    }

    /**
     * With superclass hash s, the result is (s * 31 + Objects.hash(itemType)) * 31 +
     * Objects.hash(discoveryLabel), where a null field contributes 31.
     */
    @Override
    public int hashCode() {
        return ((super.hashCode() * 31) + Objects.hash(this.itemType)) * 31 + Objects.hash(this.discoveryLabel);
    }

    @Override
    public String toString() {
        return String.format("ConversationInfoMenuItem{itemType=%s}", LogHelper.debugStringValue("itemType", this.itemType));
    }
}
