/*
 * Adds an integer classification level to a Label and carries it through an Android Parcel after
 * the Label part. Reading, writing, equals and hashCode all handle the Label fields first and then
 * level.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A class that contains information about the classification label options assigned to a meeting.
 */
public class MeetingClassificationLabel extends Label  implements Parcelable {
    /**
     * Gets or sets the classification level.
     */
    public int level = 0;

    public MeetingClassificationLabel(Parcel in)
    {
        // Label's Parcel constructor consumes its slots first; level is the last slot, which
        // matches writeToParcel.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        // Unboxed, so this slot must hold a non-null Integer.
        level = (Integer)in.readValue(classLoader) ;
    }

    /**
     * Either argument leaves level at 0; Label's no-argument constructor runs implicitly.
     */
    public MeetingClassificationLabel(boolean isForJavaConstructor)
    {
    }

    public MeetingClassificationLabel()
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

        MeetingClassificationLabel other = (MeetingClassificationLabel)o;
        // The getClass check means a plain Label is not equal to this, even when its Label fields
        // match.
        return super.equals(other)
                    && Objects.equals(level, other.level);
    }

    @Override
    public int hashCode()
    {
        // Starts from Label's hash and then folds level in; level 0 adds 31 + 0 to 31 times
        // Label's hash.
        int __result = super.hashCode();
        __result = (31 * __result) + Objects.hash(level) ;
        return __result;
    }

    @Override
    public String toString()
    {
        return String.format("MeetingClassificationLabel{level=%s}",
            LogHelper.debugStringValue("level", level));
    }

    public static final Parcelable.Creator<MeetingClassificationLabel> CREATOR = new Parcelable.Creator<MeetingClassificationLabel>() {
        @Override
        public MeetingClassificationLabel createFromParcel(Parcel in)
            {
                return new MeetingClassificationLabel(in);
            }
        public MeetingClassificationLabel[] newArray(int size)
            {
                return new MeetingClassificationLabel[size];
            }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        super.writeToParcel(out, flags);
        out.writeValue(level);
    }
}
