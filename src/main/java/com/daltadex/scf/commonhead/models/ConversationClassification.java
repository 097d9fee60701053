/*
 * Holds a classification level, an identifier, a title, a description and a default flag as an
 * Android Parcelable. The default-values constructor picks the first
 * ConversationClassificationLevel and ModelConstants.EMPTY_UUID. The Parcel constructor, reached
 * through CREATOR, reads the five values back in the order writeToParcel writes them. equals and
 * hashCode use all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ConversationClassification implements Parcelable
{
    //#region properties
    public ConversationClassificationLevel level;
    public UUID classificationId;
    public String title = "";
    public String classificationDescription = "";
    public boolean isDefault = false;

    public ConversationClassification(final Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The enum and the UUID come back through readValue's typed encoding, with null preserved.
        // This differs from isDefault, whose unboxing cast needs the Boolean that writeToParcel
        // always stores.
        level = (ConversationClassificationLevel)in.readValue(classLoader);
        classificationId = (UUID)in.readValue(classLoader);
        title = (String)in.readValue(classLoader);
        classificationDescription = (String)in.readValue(classLoader);
        isDefault = (boolean)in.readValue(classLoader);
    }      //#endregion properties

    public ConversationClassification(final boolean generateDefaultValues)
    {
        if(generateDefaultValues) {
            // values()[0] is None as the enum is declared, so reordering the constants changes
            // this default.
            level = ConversationClassificationLevel.values()[0];
            classificationId = ModelConstants.EMPTY_UUID;
            title = "";
            classificationDescription = "";
        }
    }

    public ConversationClassification() {
        this(true);
    }

    //#region Equals
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || getClass() != obj.getClass())
            return false;

        ConversationClassification other = (ConversationClassification) obj;
        return Objects.equals(level, other.level) &&
            Objects.equals(classificationId, other.classificationId) &&
            Objects.equals(title, other.title) &&
            Objects.equals(classificationDescription, other.classificationDescription) &&
            Objects.equals(isDefault, other.isDefault) && true;
    }
    //#endregion Equals

    //#region Hash
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 7;
        // An enum's hashCode is identity-based, so this part of the result can differ between runs
        // even though equality of level does not.
        result = prime * result + Objects.hash(level);
        result = prime * result + Objects.hash(classificationId);
        result = prime * result + Objects.hash(title);
        result = prime * result + Objects.hash(classificationDescription);
        result = prime * result + Objects.hash(isDefault);
        return result;
    }
    //#endregion Hash

    //#region Debug values
    @Override
    public String toString() {
        return String.format(
            "ConversationClassification{" +
            "level=%s" +
            "}",
            LogHelper.debugStringValue("level", level)

        );
    }
    //#endregion DebugValues

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(level);
        dest.writeValue(classificationId);
        dest.writeValue(title);
        dest.writeValue(classificationDescription);
        // isDefault is last on both sides. A new field must be appended here and in the Parcel
        // constructor at the same position.
        dest.writeValue(isDefault);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConversationClassification> CREATOR = new Creator<ConversationClassification>() {
        @Override
        public ConversationClassification createFromParcel(final Parcel source) {
            return new ConversationClassification(source);
        }

        @Override
        public ConversationClassification[] newArray(final int size) {
            return new ConversationClassification[size];
        }
    };
}
