/*
 * Holds one classification that a meeting can carry: a level, an enabled flag, an identifier, a
 * title and a description. Default construction picks the first level, the ModelConstants
 * identifier and empty text. The Parcel constructor reads the five values in the same order
 * writeToParcel writes them, and equals and hashCode cover all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * A class that contains information about the classification assigned to a meeting.
 */
public class MeetingClassification  implements Parcelable {
    /**
     * Gets or sets the classification level.
     */
    public MeetingClassificationLevel level;

    /**
     * Gets or sets a value indicating whether this classification is enabled or disabled.
     */
    public boolean enabled = false ;

    /**
     * Gets or sets the unique classification ID.
     */
    public UUID classificationId;

    /**
     * Gets or sets the classification title.
     */
    public String title = "" ;

    /**
     * Gets or sets the classification description.
     */
    public String classificationDescription = "" ;

    public MeetingClassification(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        // The enum comes back through the Parcel's Serializable path, which restores constants by
        // name, so the same constant names must exist when reading as when writing.
        level = (MeetingClassificationLevel)in.readValue(classLoader) ;
        // Unboxed into the primitive field, so the slot must hold a non-null Boolean.
        enabled = (Boolean)in.readValue(classLoader) ;
        classificationId = (UUID)in.readValue(classLoader) ;
        title = (String)in.readValue(classLoader) ;
        classificationDescription = (String)in.readValue(classLoader) ;
    }

    /**
     * With false, level and classificationId stay null, enabled stays false, and the strings keep
     * their field initializers.
     */
    public MeetingClassification(boolean isForJavaConstructor)
    {
        if (isForJavaConstructor)
        {
            // values()[0] is Level1, the first declared constant.
            level = MeetingClassificationLevel.values()[0];
            classificationId = ModelConstants.EMPTY_UUID;
            title = "";
            classificationDescription = "";
        }
    }

    public MeetingClassification()
    {
        this(true);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        MeetingClassification other = (MeetingClassification)o;
        // Objects.equals on the boolean boxes both sides, which gives the same result as comparing
        // them with ==.
        return Objects.equals(level, other.level)
                    && Objects.equals(enabled, other.enabled)
                    && Objects.equals(classificationId, other.classificationId)
                    && Objects.equals(title, other.title)
                    && Objects.equals(classificationDescription, other.classificationDescription);
    }

    @Override
    public int hashCode()
    {
        int __result = 7;
        // Each line folds one field in as 31 * running value + Objects.hash(field); an enum's hash
        // is identity based, so a non-null level makes the result differ from one process run to
        // the next.
        __result = (31 * __result) + Objects.hash(level) ;
        __result = (31 * __result) + Objects.hash(enabled) ;
        __result = (31 * __result) + Objects.hash(classificationId) ;
        __result = (31 * __result) + Objects.hash(title) ;
        __result = (31 * __result) + Objects.hash(classificationDescription) ;
        return __result;
    }

    @Override
    public String toString()
    {
        // Only level is printed, through LogHelper.
        return String.format("MeetingClassification{level=%s}",
            LogHelper.debugStringValue("level", level));
    }

    public static final Parcelable.Creator<MeetingClassification> CREATOR = new Parcelable.Creator<MeetingClassification>() {
        @Override
        public MeetingClassification createFromParcel(Parcel in)
            {
                return new MeetingClassification(in);
            }
        public MeetingClassification[] newArray(int size)
            {
                return new MeetingClassification[size];
            }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // The order must match the Parcel constructor: level, enabled, id, title, description.
        out.writeValue(level);
        out.writeValue(enabled);
        out.writeValue(classificationId);
        out.writeValue(title);
        out.writeValue(classificationDescription);
    }
}
