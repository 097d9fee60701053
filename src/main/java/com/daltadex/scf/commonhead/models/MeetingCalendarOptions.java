package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A class that contains all information about what calendars the user can add the
 * meeting to and which calendar will be default.
 */
public class MeetingCalendarOptions  implements Parcelable {
    /**
     * A value defining whether the options should be shown to the user.
     */
    public boolean isVisible = false ;

    /**
     * Calendar types the user is able to use to add the meeting, no duplicates
     */
    public List<MeetingCalendarOption> options;

    /**
     * Selected calendar type to use when adding the meeting to a calendar
     */
    public MeetingCalendarType selected;

    /**
     * Reads fields in the same order writeToParcel writes them. Changing the order on one side
     * only assigns values to the wrong fields or fails the casts.
     */
    public MeetingCalendarOptions(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        isVisible = (Boolean)in.readValue(classLoader) ;
        options = (List<MeetingCalendarOption>)in.readValue(classLoader) ;
        selected = (MeetingCalendarType)in.readValue(classLoader) ;
    }

    /**
     * With false, options and selected stay null. Only the true form fills them with an empty list
     * and the first MeetingCalendarType.
     */
    public MeetingCalendarOptions(boolean isForJavaConstructor)
    {
        if (isForJavaConstructor)
        {
            options = new ArrayList<>(0);
            // values()[0] is Unknown, so a new object selects no real calendar.
            selected = MeetingCalendarType.values()[0];
        }
    }

    public MeetingCalendarOptions()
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

        MeetingCalendarOptions other = (MeetingCalendarOptions)o;
        return Objects.equals(isVisible, other.isVisible)
                    && Objects.equals(options, other.options)
                    && Objects.equals(selected, other.selected);
    }

    @Override
    public int hashCode()
    {
        // Objects.hash of one value is 31 + value.hashCode(). Example with isVisible false: 31*7 +
        // (31 + 1237) = 1485 before options is added.
        int __result = 7;
        __result = (31 * __result) + Objects.hash(isVisible) ;
        __result = (31 * __result) + Objects.hash(options) ;
        __result = (31 * __result) + Objects.hash(selected) ;
        return __result;
    }

    @Override
    public String toString()
    {
        // Only isVisible is printed; options and selected are not.
        return String.format("MeetingCalendarOptions{isVisible=%s}",
            LogHelper.debugStringValue("isVisible", isVisible));
    }

    public static final Parcelable.Creator<MeetingCalendarOptions> CREATOR = new Parcelable.Creator<MeetingCalendarOptions>() {
        @Override
        public MeetingCalendarOptions createFromParcel(Parcel in)
            {
                return new MeetingCalendarOptions(in);
            }
        public MeetingCalendarOptions[] newArray(int size)
            {
                return new MeetingCalendarOptions[size];
            }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(isVisible);
        out.writeValue(options);
        out.writeValue(selected);
    }
}
