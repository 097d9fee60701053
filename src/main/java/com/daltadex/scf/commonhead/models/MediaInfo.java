package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * The MediaInfo model holds the state of the media shown in a call or meeting.
 */
public class MediaInfo implements Parcelable {
    /**
     * Indicates whether the media is ready.
     * <p>
     * Possible values: true, false.
     */
    public boolean isMediaReady = false;
    /**
     * Indicates whether this call is an audio only call.
     * <p>
     * Possible values: true, false
     */
    public boolean isAudioOnly = false;

    /**
     * This flag indicates whether the video call is enabled.
     */
    
    public boolean isVideoCall = false;
    /**
     * Whether or not to depict PiP / thumbnail overlay of local video view on top of remote video view.
     * <p>
     * Possible values: false (default), true.
     */
    
    public boolean showRemotePip = false;
    /**
     * Indicates whether or not to render the filmstrip view.
     * <p>
     * Possible values: true, false (default).
     */
    
    public boolean showFilmStrip = false;
    /**
     * Indicates whether to render the layout in split screen view.
     */
    
    public boolean splitScreen = false;
    /**
     * Indicate if "Share your screen" window should be displayed.
     */
    
    public boolean isReadyToStartShare = false;

    /**
     * Indicate if "Grid" button should be displayed.
     */
    public boolean isGridEnabled = false;

    /**
     * Indicate if pips should be displayed under grid.
     */
    public boolean isGridPipsEnabled = false;

    /**
     * Indicates whether the embedded self view should be displayed.
     */
    public boolean isEmbeddedSelfView = true;
    /**
     * Indicates whether the floating self view should be displayed.
     */
    public boolean isFloatingSelfView = false;

    /**
     * Whether or not to display remote share view.
     */
    
    public boolean shouldShowRemoteShareContent = false;

    /**
     * Display name of the presenter of the remote share.
     */
    
    public String presenterDisplayName = "";
    /**
     * Describes which layout to use.
     */
    
    public MediaLayoutType layoutType;
    /**
     * Describes the video stream to be rendered in the local picture-in-picture (pip) view.
     */
    
    public MediaStream localVideo;
    /**
     * Describes the video stream to be rendered in the remote picture-in-picture (pip) view in the call.
     */
    
    public MediaStream primaryRemoteVideo;
    /**
     * Describes the video stream that will be rendered as remote share content.
     */
    
    public MediaStream screenShareVideo;
    /**
     * Describes the immersive video stream that will be rendered as remote share content.
     */
    
    public MediaStream immersiveShareVideo;
    /**
     * Describes the information of the primary active speaker.
     */
    
    public ActiveSpeaker primaryActiveSpeaker;
    /**
     * List of MediaStream objects pinned in stage view.
     */

    public List<MediaStream> stagePips;
    /**
     * List of MediaStream objects unpinned and displayed in pip view.
     */

    public List<MediaStream> pips;

    /**
     * Describes which share source type to use.
     */

    public CallShareSourceType callShareSourceType;

    /**
     * The constructor
     * <p>
     * This constructor will initialize the media info with default values.
     * <p>
     * By default, <code>shouldInit</code> param is set to true and the constructor will initialize the fields with default values.
     * Use the other constructor <code>public MediaInfo(boolean shouldInit)</code> to create an uninitialized object.
     *
     */
    public MediaInfo() {
        // Delegates so the no-arg form always gets non-null layout, stream, list, speaker and
        // share-source fields.
        this(true);
    }

    /**
     * The constructor
     *
     * @param shouldInit Whether to initialize the fields with default values.
     * Set to <code>true</code> for initialized default values and <code>false</code> for uninitialized fields.
     */
    public MediaInfo(boolean shouldInit) {

        // Field initializers run before this body either way, so with false the booleans and
        // presenterDisplayName still hold their declared defaults. Only layoutType, the two lists,
        // the four streams, primaryActiveSpeaker and callShareSourceType are left null.
        if (shouldInit) {
            this.presenterDisplayName = "";
            // values()[0] is the first declared constant, so reordering MediaLayoutType changes
            // the default layout.
            this.layoutType = MediaLayoutType.values()[0];
            // stagePips and pips start out holding the same ModelConstants.EMPTY_LIST reference
            // until one is reassigned.
            this.stagePips = ModelConstants.EMPTY_LIST;
            this.pips = ModelConstants.EMPTY_LIST;
            this.localVideo = new MediaStream();
            this.primaryRemoteVideo = new MediaStream();
            this.screenShareVideo = new MediaStream();
            this.immersiveShareVideo = new MediaStream();
            this.primaryActiveSpeaker = new ActiveSpeaker();
            // Same first-constant rule as layoutType: the default follows CallShareSourceType's
            // declaration order.
            this.callShareSourceType = CallShareSourceType.values()[0];
        }
    }

    /*
     * Parcel the object for transfer via intent. 
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order is the parcel format. The Parcel constructor reads these 22 values back by
        // position, so a field added, removed or moved must change both methods the same way.
        // Otherwise every later field is read into the wrong slot.
        out.writeValue(isMediaReady);
        out.writeValue(isAudioOnly);
        out.writeValue(isVideoCall);
        out.writeValue(showRemotePip);
        out.writeValue(showFilmStrip);
        out.writeValue(splitScreen);
        out.writeValue(isReadyToStartShare);
        out.writeValue(isGridEnabled);
        out.writeValue(isGridPipsEnabled);
        out.writeValue(isEmbeddedSelfView);
        out.writeValue(isFloatingSelfView);
        out.writeValue(shouldShowRemoteShareContent);
        // A null reference is written as null and read back as null, so an object built with
        // shouldInit false round-trips with the same nulls.
        out.writeValue(presenterDisplayName);
        out.writeValue(layoutType);
        // Lists are written element by element through writeValue, so every MediaStream in them
        // must itself be writable to a Parcel.
        out.writeValue(stagePips);
        out.writeValue(pips);
        out.writeValue(localVideo);
        out.writeValue(primaryRemoteVideo);
        out.writeValue(screenShareVideo);
        out.writeValue(immersiveShareVideo);
        out.writeValue(primaryActiveSpeaker);
        out.writeValue(callShareSourceType);

    }

    /*
     * Unparcel the object transfered via intent
     */
    public MediaInfo(Parcel in) {
        // The class's own loader lets readValue resolve this package's types, such as MediaStream,
        // ActiveSpeaker and the enums.
        ClassLoader loader = getClass().getClassLoader();
        // Each boolean was boxed by writeValue, so it comes back as a Boolean and is unboxed here.
        // A read out of step with the write order fails with ClassCastException.
        isMediaReady = (Boolean) in.readValue(loader);
        isAudioOnly = (Boolean) in.readValue(loader);
        isVideoCall = (Boolean) in.readValue(loader);
        showRemotePip = (Boolean) in.readValue(loader);
        showFilmStrip = (Boolean) in.readValue(loader);
        splitScreen = (Boolean) in.readValue(loader);
        isReadyToStartShare = (Boolean) in.readValue(loader);
        isGridEnabled = (Boolean) in.readValue(loader);
        isGridPipsEnabled = (Boolean) in.readValue(loader);
        isEmbeddedSelfView = (Boolean) in.readValue(loader);
        isFloatingSelfView = (Boolean) in.readValue(loader);
        shouldShowRemoteShareContent = (Boolean) in.readValue(loader);
        presenterDisplayName = (String) in.readValue(loader);
        layoutType = (MediaLayoutType) in.readValue(loader);
        // The generic cast is unchecked; a wrong element type only shows up when an element is
        // used.
        stagePips = (List<MediaStream>) in.readValue(loader);
        pips = (List<MediaStream>) in.readValue(loader);
        localVideo = (MediaStream) in.readValue(loader);
        primaryRemoteVideo = (MediaStream) in.readValue(loader);
        screenShareVideo = (MediaStream) in.readValue(loader);
        immersiveShareVideo = (MediaStream) in.readValue(loader);
        primaryActiveSpeaker = (ActiveSpeaker) in.readValue(loader);
        callShareSourceType = (CallShareSourceType) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written contents.
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild a MediaInfo from a
     * parcel.
     */
    public static final Parcelable.Creator<MediaInfo> CREATOR = new Parcelable.Creator<MediaInfo>() {
        @Override
        public MediaInfo createFromParcel(Parcel in) {
            return new MediaInfo(in);
        }

        @Override
        public MediaInfo[] newArray(int size) {
            return new MediaInfo[size];
        }
    };

    /**
     * equals
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // MediaInfo.
        if (o == null || getClass() != o.getClass()) return false;
        MediaInfo that = (MediaInfo)o;
        // Covers the same 22 fields that are parceled; the lists compare by content and order, not
        // by reference.
        return Objects.equals(isMediaReady, that.isMediaReady) &&
            Objects.equals(isAudioOnly, that.isAudioOnly) &&
            Objects.equals(isVideoCall, that.isVideoCall) &&
            Objects.equals(showRemotePip, that.showRemotePip) &&
            Objects.equals(showFilmStrip, that.showFilmStrip) &&
            Objects.equals(splitScreen, that.splitScreen) &&
            Objects.equals(isReadyToStartShare, that.isReadyToStartShare) &&
            Objects.equals(isGridEnabled, that.isGridEnabled) &&
            Objects.equals(isGridPipsEnabled, that.isGridPipsEnabled) &&
            Objects.equals(isEmbeddedSelfView, that.isEmbeddedSelfView) &&
            Objects.equals(isFloatingSelfView, that.isFloatingSelfView) &&
            Objects.equals(shouldShowRemoteShareContent, that.shouldShowRemoteShareContent) &&
            Objects.equals(presenterDisplayName, that.presenterDisplayName) &&
            Objects.equals(layoutType, that.layoutType) &&
            Objects.equals(stagePips, that.stagePips) &&
            Objects.equals(pips, that.pips) &&
            Objects.equals(localVideo, that.localVideo) &&
            Objects.equals(primaryRemoteVideo, that.primaryRemoteVideo) &&
            Objects.equals(screenShareVideo, that.screenShareVideo) &&
            Objects.equals(immersiveShareVideo, that.immersiveShareVideo) &&
            Objects.equals(primaryActiveSpeaker, that.primaryActiveSpeaker) &&
            Objects.equals(callShareSourceType, that.callShareSourceType);
    }

    /**
     * hash
     */
    @Override
    public int hashCode() {
        // Must cover the same fields as equals. Objects.hash(x) is 31 + x.hashCode(), or 31 for
        // null. For example, isMediaReady true gives 31 * 7 + (31 + 1231) = 1479, and false gives
        // 1485. Later steps may overflow and wrap, which is harmless for a hash.
        int result = 7;
        result = 31 * result + Objects.hash(isMediaReady);
        result = 31 * result + Objects.hash(isAudioOnly);
        result = 31 * result + Objects.hash(isVideoCall);
        result = 31 * result + Objects.hash(showRemotePip);
        result = 31 * result + Objects.hash(showFilmStrip);
        result = 31 * result + Objects.hash(splitScreen);
        result = 31 * result + Objects.hash(isReadyToStartShare);
        result = 31 * result + Objects.hash(isGridEnabled);
        result = 31 * result + Objects.hash(isGridPipsEnabled);
        result = 31 * result + Objects.hash(isEmbeddedSelfView);
        result = 31 * result + Objects.hash(isFloatingSelfView);
        result = 31 * result + Objects.hash(shouldShowRemoteShareContent);
        result = 31 * result + Objects.hash(presenterDisplayName);
        result = 31 * result + Objects.hash(layoutType);
        result = 31 * result + Objects.hash(stagePips);
        result = 31 * result + Objects.hash(pips);
        result = 31 * result + Objects.hash(localVideo);
        result = 31 * result + Objects.hash(primaryRemoteVideo);
        result = 31 * result + Objects.hash(screenShareVideo);
        result = 31 * result + Objects.hash(immersiveShareVideo);
        result = 31 * result + Objects.hash(primaryActiveSpeaker);
        result = 31 * result + Objects.hash(callShareSourceType);
        return result;
    }

    /**
     * toString
     */
    @Override
    public String toString() {
        // Only isMediaReady goes into the text; all other fields are left out.
        return String.format("MediaInfo{" +
               "isMediaReady=%s" +
               "}",
           LogHelper.debugStringValue("isMediaReady", isMediaReady));
    }
}
