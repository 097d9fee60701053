/*
 * Gathers what the meeting classification control needs: show and disable flags, a title, the
 * chosen classification identifier and the list of available MeetingClassification entries.
 * Default construction gives an empty list and the ModelConstants identifier. The Parcel
 * constructor reads the five values in writeToParcel's order. equals and hashCode cover all five
 * fields, and the list is compared element by element.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * An information class for the meeting classification toggle and the different meeting classification levels.
 */
public class MeetingClassificationInfo  implements Parcelable {
    /**
     * Gets or sets a value indicating whether the meeting classification should be shown.
     */
    public boolean showMeetingClassification = false ;

    /**
     * Gets or sets a value indicating whether the meeting classification functionality should be disabled.
     */
    public boolean disableMeetingClassification = false ;

    /**
     * Gets or sets the title of the meeting classification.
     */
    public String meetingClassificationTitle = "" ;

    /**
     * Gets or sets the unique meeting classification ID.
     */
    public UUID meetingClassificationId;

    /**
     * The list of all the available classifications.
     */
    public List<MeetingClassification> classifications;

    public MeetingClassificationInfo(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        // The two flags are unboxed, so their slots must hold non-null Booleans.
        showMeetingClassification = (Boolean)in.readValue(classLoader) ;
        disableMeetingClassification = (Boolean)in.readValue(classLoader) ;
        meetingClassificationTitle = (String)in.readValue(classLoader) ;
        // A UUID travels through the Parcel's Serializable path.
        meetingClassificationId = (UUID)in.readValue(classLoader) ;
        // Read back as an ArrayList, with each MeetingClassification rebuilt through its own
        // CREATOR in the order written.
        classifications = (List<MeetingClassification>)in.readValue(classLoader) ;
    }

    /**
     * With false, both flags stay false, the title keeps its field initializer, and
     * meetingClassificationId and classifications stay null.
     */
    public MeetingClassificationInfo(boolean isForJavaConstructor)
    {
        if (isForJavaConstructor)
        {
            meetingClassificationTitle = "";
            meetingClassificationId = ModelConstants.EMPTY_UUID;
            // Capacity 0 gives an empty list that grows on its first add.
            classifications = new ArrayList<>(0);
        }
    }

    public MeetingClassificationInfo()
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

        MeetingClassificationInfo other = (MeetingClassificationInfo)o;
        // A difference in any one field, including the order of the classifications, makes the
        // objects unequal.
        return Objects.equals(showMeetingClassification, other.showMeetingClassification)
                    && Objects.equals(disableMeetingClassification, other.disableMeetingClassification)
                    && Objects.equals(meetingClassificationTitle, other.meetingClassificationTitle)
                    && Objects.equals(meetingClassificationId, other.meetingClassificationId)
                    && Objects.equals(classifications, other.classifications);
    }

    @Override
    public int hashCode()
    {
        int __result = 7;
        // Each line computes 31 * running value + Objects.hash(field); Boolean hashes are 1231 for
        // true and 1237 for false, so a true showMeetingClassification gives 31 * 7 + (31 + 1231)
        // = 1479.
        __result = (31 * __result) + Objects.hash(showMeetingClassification) ;
        __result = (31 * __result) + Objects.hash(disableMeetingClassification) ;
        __result = (31 * __result) + Objects.hash(meetingClassificationTitle) ;
        __result = (31 * __result) + Objects.hash(meetingClassificationId) ;
        __result = (31 * __result) + Objects.hash(classifications) ;
        return __result;
    }

    @Override
    public String toString()
    {
        // Only showMeetingClassification goes into the string, through LogHelper.
        return String.format("MeetingClassificationInfo{showMeetingClassification=%s}",
            LogHelper.debugStringValue("showMeetingClassification", showMeetingClassification));
    }

    public static final Parcelable.Creator<MeetingClassificationInfo> CREATOR = new Parcelable.Creator<MeetingClassificationInfo>() {
        @Override
        public MeetingClassificationInfo createFromParcel(Parcel in)
            {
                return new MeetingClassificationInfo(in);
            }
        public MeetingClassificationInfo[] newArray(int size)
            {
                return new MeetingClassificationInfo[size];
            }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // The order must match the Parcel constructor: show, disable, title, id, list.
        out.writeValue(showMeetingClassification);
        out.writeValue(disableMeetingClassification);
        out.writeValue(meetingClassificationTitle);
        out.writeValue(meetingClassificationId);
        out.writeValue(classifications);
    }
}
