/*
 * Bundles the state of one media stream (contact and display strings, label objects, a stream
 * type, boolean flags, three long values, and raise-hand and audio-state objects) and passes it
 * through Android Parcels. All 21 public fields are written by writeToParcel in declaration order,
 * which the parcel constructor must mirror exactly. equals and hashCode cover every field, while
 * toString shows only contactId. Adding a field means touching the declaration, the defaults
 * constructor, both parcel paths, equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MediaStream implements Parcelable {
    public String contactId = "";
    public String displayName = "";
    public Label pronouns;
    public LabelWithIcon participantTypeLabel;
    public MediaStreamType streamType;
    public boolean showMediaStream;
    public boolean isVideoAvailable;
    public boolean hasVideo;
    public boolean isActiveSpeaker;
    public boolean isSharing;
    public boolean isAudioMuted;
    public boolean isVideoMuted;
    public boolean showPip;
    public long height;
    public long width;
    public long csi;
    public boolean isRsStream;
    public RaiseHandButton raiseHandButton;
    public ParticipantAudioState audioState;
    public boolean isSignLanguageSubscriber;
    public boolean isSignLanguageInterpreter;
    public MediaStream() {
        this(true);
    }

    /**
     * setDefaults true gives fresh label and button objects and the first constant of each enum;
     * false leaves those object and enum fields null, booleans false and longs 0, while contactId
     * and displayName keep their initializers.
     */
    public MediaStream(boolean setDefaults) {
        if (setDefaults) {
            contactId = "";
            displayName = "";
            pronouns = new Label();
            participantTypeLabel = new LabelWithIcon();
            // values()[0] ties the default to declaration order, so reordering MediaStreamType or
            // ParticipantAudioState changes which constant a new stream starts with.
            streamType = MediaStreamType.values()[0];
            showMediaStream = false;
            isVideoAvailable = false;
            hasVideo = false;
            isActiveSpeaker = false;
            isSharing = false;
            isAudioMuted = false;
            isVideoMuted = false;
            showPip = false;
            height = 0;
            width = 0;
            csi = 0;
            isRsStream = false;
            raiseHandButton = new RaiseHandButton();
            audioState = ParticipantAudioState.values()[0];
            isSignLanguageSubscriber = false;
            isSignLanguageInterpreter = false;
        }
    }

    /**
     * Reads the 21 values in exactly the order writeToParcel wrote them; any mismatch shifts every
     * later read and can throw ClassCastException at a cast.
     */
    public MediaStream(Parcel in) {
        // The class's own loader lets readValue find the classes of nested objects such as Label
        // and RaiseHandButton and of the serialized enums.
        ClassLoader loader = getClass().getClassLoader();
        contactId = (String) in.readValue(loader);
        displayName = (String) in.readValue(loader);
        pronouns = (Label) in.readValue(loader);
        participantTypeLabel = (LabelWithIcon) in.readValue(loader);
        streamType = (MediaStreamType) in.readValue(loader);
        // Booleans were boxed to Boolean on write, so readValue returns a Boolean and this cast
        // unboxes it.
        showMediaStream = (boolean) in.readValue(loader);
        isVideoAvailable = (boolean) in.readValue(loader);
        hasVideo = (boolean) in.readValue(loader);
        isActiveSpeaker = (boolean) in.readValue(loader);
        isSharing = (boolean) in.readValue(loader);
        isAudioMuted = (boolean) in.readValue(loader);
        isVideoMuted = (boolean) in.readValue(loader);
        showPip = (boolean) in.readValue(loader);
        // height, width and csi go out as Long, so this cast succeeds; writing any of them as an
        // int would make readValue return Integer and the cast throw.
        height = (long) in.readValue(loader);
        width = (long) in.readValue(loader);
        csi = (long) in.readValue(loader);
        isRsStream = (boolean) in.readValue(loader);
        raiseHandButton = (RaiseHandButton) in.readValue(loader);
        audioState = (ParticipantAudioState) in.readValue(loader);
        isSignLanguageSubscriber = (boolean) in.readValue(loader);
        isSignLanguageInterpreter = (boolean) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MediaStream that = (MediaStream) o;
        // Primitive fields go through Objects.equals after autoboxing, which matches == for
        // boolean and long; reference fields rely on their own equals.
        return Objects.equals(contactId, that.contactId) &&
                Objects.equals(displayName, that.displayName) &&
                Objects.equals(pronouns, that.pronouns) &&
                Objects.equals(participantTypeLabel, that.participantTypeLabel) &&
                Objects.equals(streamType, that.streamType) &&
                Objects.equals(showMediaStream, that.showMediaStream) &&
                Objects.equals(isVideoAvailable, that.isVideoAvailable) &&
                Objects.equals(hasVideo, that.hasVideo) &&
                Objects.equals(isActiveSpeaker, that.isActiveSpeaker) &&
                Objects.equals(isSharing, that.isSharing) &&
                Objects.equals(isAudioMuted, that.isAudioMuted) &&
                Objects.equals(isVideoMuted, that.isVideoMuted) &&
                Objects.equals(showPip, that.showPip) &&
                Objects.equals(height, that.height) &&
                Objects.equals(width, that.width) &&
                Objects.equals(csi, that.csi) &&
                Objects.equals(isRsStream, that.isRsStream) &&
                Objects.equals(raiseHandButton, that.raiseHandButton) &&
                Objects.equals(audioState, that.audioState) &&
                Objects.equals(isSignLanguageSubscriber, that.isSignLanguageSubscriber) &&
                Objects.equals(isSignLanguageInterpreter, that.isSignLanguageInterpreter);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that
        // field's hash; for example, a false flag adds 31 + 1237 = 1268 and a zero long adds 31 +
        // 0 = 31.
        int result = 7;
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(pronouns);
        result = 31 * result + Objects.hash(participantTypeLabel);
        result = 31 * result + Objects.hash(streamType);
        result = 31 * result + Objects.hash(showMediaStream);
        result = 31 * result + Objects.hash(isVideoAvailable);
        result = 31 * result + Objects.hash(hasVideo);
        result = 31 * result + Objects.hash(isActiveSpeaker);
        result = 31 * result + Objects.hash(isSharing);
        result = 31 * result + Objects.hash(isAudioMuted);
        result = 31 * result + Objects.hash(isVideoMuted);
        result = 31 * result + Objects.hash(showPip);
        result = 31 * result + Objects.hash(height);
        result = 31 * result + Objects.hash(width);
        result = 31 * result + Objects.hash(csi);
        result = 31 * result + Objects.hash(isRsStream);
        result = 31 * result + Objects.hash(raiseHandButton);
        result = 31 * result + Objects.hash(audioState);
        result = 31 * result + Objects.hash(isSignLanguageSubscriber);
        result = 31 * result + Objects.hash(isSignLanguageInterpreter);
        return result;
    }

    @Override
    public String toString() {
        // Only contactId goes into the text, passed through LogHelper.debugStringValue; the other
        // 20 fields are left out.
        return String.format("MediaStream{contactId=%s}",
                LogHelper.debugStringValue("contactId", contactId));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order is the wire format: keep it in step with the parcel constructor field by
        // field.
        out.writeValue(contactId);
        out.writeValue(displayName);
        out.writeValue(pronouns);
        out.writeValue(participantTypeLabel);
        // Enums take writeValue's Serializable path, which stores the constant by name.
        out.writeValue(streamType);
        out.writeValue(showMediaStream);
        out.writeValue(isVideoAvailable);
        out.writeValue(hasVideo);
        out.writeValue(isActiveSpeaker);
        out.writeValue(isSharing);
        out.writeValue(isAudioMuted);
        out.writeValue(isVideoMuted);
        out.writeValue(showPip);
        out.writeValue(height);
        out.writeValue(width);
        out.writeValue(csi);
        out.writeValue(isRsStream);
        out.writeValue(raiseHandButton);
        out.writeValue(audioState);
        out.writeValue(isSignLanguageSubscriber);
        out.writeValue(isSignLanguageInterpreter);
    }

    @Override
    public int describeContents() {
        // Zero sets no content flags, such as CONTENTS_FILE_DESCRIPTOR.
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name when unparcelling the class, for instance when
     * readValue meets a MediaStream nested in another object.
     */
    public static final Creator<MediaStream> CREATOR = new Creator<MediaStream>() {
        @Override
        public MediaStream createFromParcel(Parcel in) {
            return new MediaStream(in);
        }

        @Override
        public MediaStream[] newArray(int size) {
            return new MediaStream[size];
        }
    };
}
