/*
 * Keeps six on/off video layout settings that all start false, and moves them through an Android
 * Parcel. writeValue boxes each flag into a Boolean, and the Parcel constructor unboxes them in
 * the same order. equals and hashCode compare all six.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoLayoutPreference implements Parcelable {
    public boolean hideParticipantWithoutVideo = false;
    public boolean autoHideNamesInVideos = false;
    public boolean joinMeetingInFullScreen = false;
    public boolean stopInComingVideoWhenJoin = false;
    public boolean usePeopleFocusInMeeting = false;
    public boolean alwaysShowActiveSpeakerDuringShare = false;

    public VideoLayoutPreference() {
        this(true);
    }

    /**
     * The init flag changes nothing here. Every field already starts false from its initializer,
     * so both constructors give the same state.
     */
    public VideoLayoutPreference(boolean init) {
    }

    public VideoLayoutPreference(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // The reads follow the write order in writeToParcel exactly. All the fields are boolean,
        // so swapping two of them would not fail at run time; it would only mix up the settings.
        this.hideParticipantWithoutVideo = (Boolean) in.readValue(cl);
        this.autoHideNamesInVideos = (Boolean) in.readValue(cl);
        this.joinMeetingInFullScreen = (Boolean) in.readValue(cl);
        this.stopInComingVideoWhenJoin = (Boolean) in.readValue(cl);
        this.usePeopleFocusInMeeting = (Boolean) in.readValue(cl);
        this.alwaysShowActiveSpeakerDuringShare = (Boolean) in.readValue(cl);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()){
            return false;
        }
        VideoLayoutPreference that = (VideoLayoutPreference) other;
        return Objects.equals(hideParticipantWithoutVideo, that.hideParticipantWithoutVideo) &&
                Objects.equals(autoHideNamesInVideos, that.autoHideNamesInVideos) &&
                Objects.equals(joinMeetingInFullScreen, that.joinMeetingInFullScreen) &&
                Objects.equals(stopInComingVideoWhenJoin, that.stopInComingVideoWhenJoin) &&
                Objects.equals(usePeopleFocusInMeeting, that.usePeopleFocusInMeeting) &&
                Objects.equals(alwaysShowActiveSpeakerDuringShare, that.alwaysShowActiveSpeakerDuringShare);
    }

    @Override
    public int hashCode() {
        // With all flags false, each step adds Objects.hash(false) = 31 + 1237 = 1268. The first
        // step gives 7 * 31 + 1268 = 1485, and the second gives 1485 * 31 + 1268 = 47303. Int
        // overflow in later steps simply wraps around.
        int hash = 7;
        hash = hash * 31 + Objects.hash(hideParticipantWithoutVideo);
        hash = hash * 31 + Objects.hash(autoHideNamesInVideos);
        hash = hash * 31 + Objects.hash(joinMeetingInFullScreen);
        hash = hash * 31 + Objects.hash(stopInComingVideoWhenJoin);
        hash = hash * 31 + Objects.hash(usePeopleFocusInMeeting);
        hash = hash * 31 + Objects.hash(alwaysShowActiveSpeakerDuringShare);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The field is boxed with Boolean.valueOf before it is passed to LogHelper. Only
        // hideParticipantWithoutVideo is printed.
        sb.append(String.format("VideoLayoutPreference{hideParticipantWithoutVideo=%s}", LogHelper.debugStringValue("hideParticipantWithoutVideo", Boolean.valueOf(hideParticipantWithoutVideo))));
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(hideParticipantWithoutVideo);
        dest.writeValue(autoHideNamesInVideos);
        dest.writeValue(joinMeetingInFullScreen);
        dest.writeValue(stopInComingVideoWhenJoin);
        dest.writeValue(usePeopleFocusInMeeting);
        dest.writeValue(alwaysShowActiveSpeakerDuringShare);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoLayoutPreference> CREATOR = new Creator<VideoLayoutPreference>() {
        @Override
        public VideoLayoutPreference createFromParcel(Parcel in) {
            return new VideoLayoutPreference(in);
        }

        @Override
        public VideoLayoutPreference[] newArray(int size) {
            return new VideoLayoutPreference[size];
        }
    };
}
