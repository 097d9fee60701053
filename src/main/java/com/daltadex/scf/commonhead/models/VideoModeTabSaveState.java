/*
 * Holds saved values for the video-mode tab and carries them through an Android Parcel. There are
 * eight toggle values plus boosting, resolution and touch-up entries. The Parcel constructor reads
 * the eleven fields in exactly the order writeToParcel writes them, so adding, removing or moving
 * a field means changing both methods in step. equals and hashCode walk the same eleven fields, so
 * they stay consistent with each other.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoModeTabSaveState implements Parcelable {
    /**
     * Each SavedToggleValue here is written and read as its own parcel value, in the order these
     * fields are declared.
     */
    public SavedToggleValue videoHWAcceleration,
                            HDVideo, mirrorMyVideo,
                            blurVideoBackground, videoZoomToFit,
                            autoSelectCamera,correctMyLighting,
                            customizeBCS;
    public SavedVideoBoosting videoBoosting;
    public SavedVideoResolution videoResolution;
    public SavedTouchUp touchUp;

    public VideoModeTabSaveState() {
        this(true);
    }

    /**
     * With initialize true, every field gets a fresh default object. With false, all eleven stay
     * null; writeValue then writes nulls, which the Parcel constructor reads back as null.
     */
    public VideoModeTabSaveState(boolean initialize) {
        if (initialize) {
			videoHWAcceleration = new SavedToggleValue();
			HDVideo = new SavedToggleValue();
			mirrorMyVideo = new SavedToggleValue();
			blurVideoBackground = new SavedToggleValue();
			videoZoomToFit = new SavedToggleValue();
			autoSelectCamera = new SavedToggleValue();
			correctMyLighting = new SavedToggleValue();
			customizeBCS = new SavedToggleValue();
			videoBoosting = new SavedVideoBoosting();
			videoResolution = new SavedVideoResolution();
			touchUp = new SavedTouchUp();
		}
	}

    public VideoModeTabSaveState(Parcel in) {
        // The class's own loader lets readValue resolve this app's Parcelable types for each
        // nested value.
        ClassLoader classLoader = this.getClass().getClassLoader();
        videoHWAcceleration = (SavedToggleValue)in.readValue(classLoader);
        HDVideo = (SavedToggleValue)in.readValue(classLoader);
        mirrorMyVideo = (SavedToggleValue)in.readValue(classLoader);
        blurVideoBackground = (SavedToggleValue)in.readValue(classLoader);
        videoZoomToFit = (SavedToggleValue)in.readValue(classLoader);
        autoSelectCamera = (SavedToggleValue)in.readValue(classLoader);
        correctMyLighting = (SavedToggleValue)in.readValue(classLoader);
        customizeBCS = (SavedToggleValue)in.readValue(classLoader);
        // The three non-toggle fields come after all eight toggles, matching the order in
        // writeToParcel.
        videoBoosting = (SavedVideoBoosting)in.readValue(classLoader);
        videoResolution = (SavedVideoResolution)in.readValue(classLoader);
        touchUp = (SavedTouchUp)in.readValue(classLoader);

    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;

        VideoModeTabSaveState object = (VideoModeTabSaveState)obj;
        // Comparison stops at the first unequal field. Objects.equals treats two nulls as equal;
        // otherwise it defers to each nested type's equals.
        if((!Objects.equals(videoHWAcceleration, object.videoHWAcceleration))
            || (!Objects.equals(HDVideo, object.HDVideo))
            || (!Objects.equals(mirrorMyVideo, object.mirrorMyVideo))
            || (!Objects.equals(blurVideoBackground, object.blurVideoBackground))
            || (!Objects.equals(videoZoomToFit, object.videoZoomToFit))
            || (!Objects.equals(autoSelectCamera, object.autoSelectCamera))
            || (!Objects.equals(correctMyLighting, object.correctMyLighting))
            || (!Objects.equals(customizeBCS, object.customizeBCS))
            || (!Objects.equals(videoBoosting, object.videoBoosting))
            || (!Objects.equals(videoResolution, object.videoResolution))
            || (!Objects.equals(touchUp, object.touchUp))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each step multiplies by 31 and adds 31 plus the field's hash. Eleven such steps can
        // exceed the int range, which Java wraps silently.
        result = 31 * result + Objects.hash(videoHWAcceleration);
        result = 31 * result + Objects.hash(HDVideo);
        result = 31 * result + Objects.hash(mirrorMyVideo);
        result = 31 * result + Objects.hash(blurVideoBackground);
        result = 31 * result + Objects.hash(videoZoomToFit);
        result = 31 * result + Objects.hash(autoSelectCamera);
        result = 31 * result + Objects.hash(correctMyLighting);
        result = 31 * result + Objects.hash(customizeBCS);
        result = 31 * result + Objects.hash(videoBoosting);
        result = 31 * result + Objects.hash(videoResolution);
        result = 31 * result + Objects.hash(touchUp);

        return result;
    }

    @Override
    public String toString() {
        // Only videoHWAcceleration appears in the text, passed by name and value to
        // LogHelper.debugStringValue.
        return String.format("VideoModeTabSaveState{videoHWAcceleration=%s}",
            LogHelper.debugStringValue("videoHWAcceleration", videoHWAcceleration));
    }

    @Override
	public void writeToParcel(Parcel out, int flags) {

        // This write order is the parcel contract: keep it identical to the Parcel constructor's
        // read order.
        out.writeValue(videoHWAcceleration);
        out.writeValue(HDVideo);
        out.writeValue(mirrorMyVideo);
        out.writeValue(blurVideoBackground);
        out.writeValue(videoZoomToFit);
        out.writeValue(autoSelectCamera);
        out.writeValue(correctMyLighting);
        out.writeValue(customizeBCS);
    	out.writeValue(videoBoosting);
        out.writeValue(videoResolution);
        out.writeValue(touchUp);
    }

    @Override
	public int describeContents() {
		// Zero means the contents hold no file descriptors.
		return 0;
	}

    /**
     * Android looks up this public static CREATOR to rebuild instances; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<VideoModeTabSaveState> CREATOR = new Parcelable.Creator<VideoModeTabSaveState>() {
		public VideoModeTabSaveState createFromParcel(Parcel in) {
            return new VideoModeTabSaveState(in);
        }

		public VideoModeTabSaveState[] newArray(int size) {
			return new VideoModeTabSaveState[size];
	    }
    };
}
