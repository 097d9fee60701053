/*
 * Extends Button with an action type, an icon name and an accessibility hint for one pop-over menu
 * entry, and parcels the whole object. Serialization is layered: the Parcel constructor first lets
 * Button read its own part through super(in), then reads three values. writeToParcel mirrors this
 * by calling super.writeToParcel before writing the same three values in the same order. equals
 * and hashCode likewise start from Button's results.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EmbeddedAppPopOverMenuActionItem extends Button implements Parcelable {

    public EmbeddedAppPopOverMenuActionItem(boolean isDefault) {
        // Button's no-argument constructor runs implicitly first. values()[0] is the first
        // declared constant, EditPrivacySettings, so putting a new constant ahead of it changes
        // this default.
        if (isDefault) {
            /** The action type. */
            this.actionType = EmbeddedAppPopOverMenuActionType.values()[0];
            /** The action svg name icon. */
            this.svgIconName = "";
            /** The accessibility hint */
            this.accessibilityHintText = "";
        }
    }

    /**
    * The action type.
    */
    @Nullable
    public EmbeddedAppPopOverMenuActionType actionType;

    
    /**
    * The action svg name icon.
    */
    public String svgIconName = "";

    
    /**
    * The accessibility hint
    */
    public String accessibilityHintText = "";

    public EmbeddedAppPopOverMenuActionItem() {
        this(true);
    }

    /**
     * super(in) must come first, because Button's values sit at the front of the parcel, ahead of
     * this class's three.
     */
    public EmbeddedAppPopOverMenuActionItem(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        actionType = (EmbeddedAppPopOverMenuActionType) in.readValue(loader);
        svgIconName = (String) in.readValue(loader);
        accessibilityHintText = (String) in.readValue(loader);
    }

    public static final Creator<EmbeddedAppPopOverMenuActionItem> CREATOR = new Creator<EmbeddedAppPopOverMenuActionItem>() {
        @Override
        public EmbeddedAppPopOverMenuActionItem createFromParcel(Parcel in) {
            return new EmbeddedAppPopOverMenuActionItem(in);
        }

        @Override
        public EmbeddedAppPopOverMenuActionItem[] newArray(int size) {
            return new EmbeddedAppPopOverMenuActionItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Button's own fields must match as well. The getClass() check above already keeps a plain
        // Button and this subclass from comparing equal.
        if (!super.equals(o)) return false;
        EmbeddedAppPopOverMenuActionItem that = (EmbeddedAppPopOverMenuActionItem) o;
        return Objects.equals(actionType, that.actionType) &&
                Objects.equals(svgIconName, that.svgIconName) &&
                Objects.equals(accessibilityHintText, that.accessibilityHintText);
    }

    @Override
    public int hashCode() {
        // Seeding with super.hashCode() keeps the hash in step with equals, which also compares
        // Button's fields.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(actionType);
        result = 31 * result + Objects.hash(svgIconName);
        result = 31 * result + Objects.hash(accessibilityHintText);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EmbeddedAppPopOverMenuActionItem");
        stringBuilder.append("{actionType=");
        stringBuilder.append(LogHelper.debugStringValue("actionType", actionType));
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(actionType);
        dest.writeValue(svgIconName);
        dest.writeValue(accessibilityHintText);
    }
}
