/*
 * Carries the data for playing back one call recording: two UUIDs, a display name, a topic,
 * several string fields, start, end and published times as longs, and a duration in seconds.
 * Instances start with defaults, start bare, or are rebuilt from a Parcel. writeToParcel writes
 * fifteen values in one fixed order, and the Parcel constructor reads them back in that same
 * order, unboxing the numeric ones. equals compares all fifteen fields and hashCode folds in the
 * same fifteen, so the two stay in step when a field is added to both.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class CallRecordingPlaybackInfo implements Parcelable {

    /**
     * Field initializers already give the strings "" and the numbers 0, so false leaves only id
     * and contactId null. true also sets both UUIDs to ModelConstants.EMPTY_UUID, so a fresh
     * instance has no null fields.
     */
    public CallRecordingPlaybackInfo(boolean withDefaults) {
        

        if (withDefaults) {
            this.id = ModelConstants.EMPTY_UUID;
            this.contactId = ModelConstants.EMPTY_UUID;
            this.displayName = "";
            this.topic = "";
            this.recordingUrl = "";
            this.downloadUrl = "";
            this.playbackUrl = "";
            this.audioPlaybackUrl = "";
            this.metadataUrl = "";
            this.format = "";
            this.token = "";
        }
    }

    public CallRecordingPlaybackInfo() { this(true); }

    public UUID id;
    
    public UUID contactId;
    
    public String displayName = "";
    
    /**
     * Assigning 0L here means the Parcel constructor's unboxing always finds a written Long,
     * because primitives are never written as null.
     */
    public long startTime = 0L;
    
    public long endTime = 0L;
    
    public String topic = "";
    
    public String recordingUrl = "";
    
    public String downloadUrl = "";
    
    public String playbackUrl = "";
    
    public String audioPlaybackUrl = "";
    
    public String metadataUrl = "";
    
    public String format = "";
    
    public String token = "";
    
    public long publishedTime = 0L;
    
    /**
     * Written as an Integer and read back with an Integer cast; changing this type means changing
     * that cast too.
     */
    public int durationInSeconds = 0;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        CallRecordingPlaybackInfo other = (CallRecordingPlaybackInfo) object;

        // Objects.equals on the long and int fields autoboxes both sides, so it compares them by
        // value.
        return Objects.equals(this.id, other.id)
                && Objects.equals(this.contactId, other.contactId)
                && Objects.equals(this.displayName, other.displayName)
                && Objects.equals(this.startTime, other.startTime)
                && Objects.equals(this.endTime, other.endTime)
                && Objects.equals(this.topic, other.topic)
                && Objects.equals(this.recordingUrl, other.recordingUrl)
                && Objects.equals(this.downloadUrl, other.downloadUrl)
                && Objects.equals(this.playbackUrl, other.playbackUrl)
                && Objects.equals(this.audioPlaybackUrl, other.audioPlaybackUrl)
                && Objects.equals(this.metadataUrl, other.metadataUrl)
                && Objects.equals(this.format, other.format)
                && Objects.equals(this.token, other.token)
                && Objects.equals(this.publishedTime, other.publishedTime)
                && Objects.equals(this.durationInSeconds, other.durationInSeconds);
   }

    @Override
    public int hashCode() {
        // Seeding with 7 and stepping by 31 mixes all fields in order. For example, a field equal
        // to 0, 0L or "" adds Objects.hash of it, which is 31 + 0 = 31.
        int result = 7;
        result = result * 31 + Objects.hash(id);
        result = result * 31 + Objects.hash(contactId);
        result = result * 31 + Objects.hash(displayName);
        result = result * 31 + Objects.hash(startTime);
        result = result * 31 + Objects.hash(endTime);
        result = result * 31 + Objects.hash(topic);
        result = result * 31 + Objects.hash(recordingUrl);
        result = result * 31 + Objects.hash(downloadUrl);
        result = result * 31 + Objects.hash(playbackUrl);
        result = result * 31 + Objects.hash(audioPlaybackUrl);
        result = result * 31 + Objects.hash(metadataUrl);
        result = result * 31 + Objects.hash(format);
        result = result * 31 + Objects.hash(token);
        result = result * 31 + Objects.hash(publishedTime);
        result = result * 31 + Objects.hash(durationInSeconds);
        return result;
    }

    @Override
    public String toString() {
        // Only id is shown, through LogHelper.debugStringValue; the other fields are left out.
        return String.format("CallRecordingPlaybackInfo{"
                + "id=%s"
                + "}",
                    LogHelper.debugStringValue("id", id)
                    );
    }
    
    public CallRecordingPlaybackInfo(Parcel in) {
        
        // This class's loader lets readValue resolve app-defined classes.
        ClassLoader classLoader = this.getClass().getClassLoader();
        id = (UUID)in.readValue(classLoader);
        contactId = (UUID)in.readValue(classLoader);
        displayName = (String)in.readValue(classLoader);
        // writeValue stored startTime as a Long, so the cast and unboxing succeed; if the field
        // type changed, this cast would throw ClassCastException.
        startTime = (Long)in.readValue(classLoader);
        endTime = (Long)in.readValue(classLoader);
        topic = (String)in.readValue(classLoader);
        recordingUrl = (String)in.readValue(classLoader);
        downloadUrl = (String)in.readValue(classLoader);
        playbackUrl = (String)in.readValue(classLoader);
        audioPlaybackUrl = (String)in.readValue(classLoader);
        metadataUrl = (String)in.readValue(classLoader);
        format = (String)in.readValue(classLoader);
        token = (String)in.readValue(classLoader);
        publishedTime = (Long)in.readValue(classLoader);
        // This is the fifteenth and last read, which matches the final write of durationInSeconds.
        durationInSeconds = (Integer)in.readValue(classLoader);
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        
        // Each write here must line up with the read at the same position in the Parcel
        // constructor; inserting a field in only one place shifts every later value.
        dest.writeValue(id);
        dest.writeValue(contactId);
        dest.writeValue(displayName);
        dest.writeValue(startTime);
        dest.writeValue(endTime);
        dest.writeValue(topic);
        dest.writeValue(recordingUrl);
        dest.writeValue(downloadUrl);
        dest.writeValue(playbackUrl);
        dest.writeValue(audioPlaybackUrl);
        dest.writeValue(metadataUrl);
        dest.writeValue(format);
        dest.writeValue(token);
        dest.writeValue(publishedTime);
        dest.writeValue(durationInSeconds);
    }
    
    @Override
    public int describeContents() {
        // No file descriptors or other special contents are flagged.
        return 0;
    }
    
    public static final Parcelable.Creator<CallRecordingPlaybackInfo> CREATOR
            = new Parcelable.Creator<CallRecordingPlaybackInfo>() {
        @Override
        public CallRecordingPlaybackInfo createFromParcel(Parcel in) {
            return new CallRecordingPlaybackInfo(in);
        }
        
        @Override
        public CallRecordingPlaybackInfo[] newArray(int size) {
            return new CallRecordingPlaybackInfo[size];
        }
    };
}
