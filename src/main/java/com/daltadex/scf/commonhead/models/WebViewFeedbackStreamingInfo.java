/*
 * Records whether a web view feedback stream is valid, plus text details about its provider, URLs,
 * portal, telemetry session type, localized provider name and resolution. It is a value that can
 * be compared, hashed and sent through an Android Parcel. writeToParcel and the Parcel constructor
 * move the eight fields in one fixed order, and equals and hashCode cover the same eight.
 */
package com.daltadex.scf.commonhead.models;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebViewFeedbackStreamingInfo implements android.os.Parcelable {
    /**
     * Valid or Invalid.
     */
    public boolean valid = false;

    /**
     * Name of the video provider.
     */
    public String provider = "";

    /**
     * The streaming URL.
     */
    public String streamingUrl = "";

    /**
     * The watch URL.
     */
    public String watchUrl = "";

    /**
     * Service portal name.
     */
    public String portalName = "";

    /**
     * Telemetry Session Type name.
     */
    public String telemetrySessionTypeName = "";

    /**
     * Localized name of the video provider.
     */
    public String providerLocalization = "";

    /**
     * The streaming resolution value.
     */
    public String streamingResolution = "";

    /**
     * Reads valid first and then the seven strings in writeToParcel's order. Unboxing valid
     * expects a non-null Boolean at the first position, and any string written as null is read
     * back as null.
     */
    public WebViewFeedbackStreamingInfo(android.os.Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        valid = (Boolean) in.readValue(loader);
        provider = (String) in.readValue(loader);
        streamingUrl = (String) in.readValue(loader);
        watchUrl = (String) in.readValue(loader);
        portalName = (String) in.readValue(loader);
        telemetrySessionTypeName = (String) in.readValue(loader);
        providerLocalization = (String) in.readValue(loader);
        streamingResolution = (String) in.readValue(loader);
    }

    /**
     * Both branches end in the same state, because the field initializers already make valid false
     * and every string empty, so the flag changes nothing here.
     */
    public WebViewFeedbackStreamingInfo(boolean defaults) {
        if (defaults) {
            this.provider = "";  // Name of the video provider.
            this.streamingUrl = "";  // The streaming URL.
            this.watchUrl = "";  // The watch URL.
            this.portalName = "";  // Service portal name.
            this.telemetrySessionTypeName = "";  // Telemetry Session Type name.
            this.providerLocalization = "";  // Localized name of the video provider.
            this.streamingResolution = "";  // The streaming resolution value.
        }
        // no defaults set for other properties
    }

    public WebViewFeedbackStreamingInfo() {
        this(true);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        WebViewFeedbackStreamingInfo obj = (WebViewFeedbackStreamingInfo) other;
        // valid is boxed for Objects.equals, which then behaves like ==. Strings compare by
        // content, and two nulls count as equal.
        return Objects.equals(valid, obj.valid) &&
                Objects.equals(provider, obj.provider) &&
                Objects.equals(streamingUrl, obj.streamingUrl) &&
                Objects.equals(watchUrl, obj.watchUrl) &&
                Objects.equals(portalName, obj.portalName) &&
                Objects.equals(telemetrySessionTypeName, obj.telemetrySessionTypeName) &&
                Objects.equals(providerLocalization, obj.providerLocalization) &&
                Objects.equals(streamingResolution, obj.streamingResolution);
    }

    /**
     * Only valid is shown, through LogHelper; the URLs and other strings are left out of this
     * text.
     */
    public String toString() {
        return String.format("WebViewFeedbackStreamingInfo{valid=%s}",
                LogHelper.debugStringValue("valid", valid)
        );
    }

    /**
     * Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that field's
     * hash. An empty string adds 31, and valid false adds 31 + 1237.
     */
    public int hashCode() {
        int result = 7;
        result = result * 31 + Objects.hash(valid);
        result = result * 31 + Objects.hash(provider);
        result = result * 31 + Objects.hash(streamingUrl);
        result = result * 31 + Objects.hash(watchUrl);
        result = result * 31 + Objects.hash(portalName);
        result = result * 31 + Objects.hash(telemetrySessionTypeName);
        result = result * 31 + Objects.hash(providerLocalization);
        result = result * 31 + Objects.hash(streamingResolution);

        return result;
    } // hashCode

    /**
     * This order is the parcel layout that the Parcel constructor reads, so a field added here
     * must be read at the same position there.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(this.valid);
        dest.writeValue(this.provider);
        dest.writeValue(this.streamingUrl);
        dest.writeValue(this.watchUrl);
        dest.writeValue(this.portalName);
        dest.writeValue(this.telemetrySessionTypeName);
        dest.writeValue(this.providerLocalization);
        dest.writeValue(this.streamingResolution);
    }

    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WebViewFeedbackStreamingInfo> CREATOR = new Creator<WebViewFeedbackStreamingInfo>() {
        @Override
        public WebViewFeedbackStreamingInfo createFromParcel(android.os.Parcel in) {
            return new WebViewFeedbackStreamingInfo(in);
        }

        @Override
        public WebViewFeedbackStreamingInfo[] newArray(int size) {
            return new WebViewFeedbackStreamingInfo[size];
        }
    };

} // class WebViewFeedbackStreamingInfo
