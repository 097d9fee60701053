package com.daltadex.wseclient;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.nio.ByteBuffer;

/**
 * H.264 helpers: walking Annex B start codes in an encoder's output, and whether the platform's
 * AVC decoder supports adaptive playback (resolution changes without a restart).
 */
public class AvcUtils {
    private static final String TAG = "AvcUtils";
    private static final String AVC_MIME = "video/avc";

    public static final boolean adaptivePlaybackSupport = detectAdaptivePlayback();

    private AvcUtils() {}

    /**
     * Moves the position just past the next 4-byte start code (00 00 00 01) and returns its length,
     * 4. Without one the position ends at the limit and 0 is returned.
     */
    public static int goToPrefix(ByteBuffer buffer) {
        int zeros = 0;
        while (buffer.hasRemaining()) {
            int b = buffer.get() & 0xFF;
            if (b == 0) {
                zeros++;
            } else {
                if (b == 1 && zeros >= 3) {
                    return 4;
                }
                zeros = 0;
            }
        }
        return 0;
    }

    /**
     * Reads the NAL header at the position (moving past it) and returns the NAL unit type; -1 at
     * the end of the buffer.
     */
    public static int getNalType(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        return buffer.get() & 0x1F;
    }

    private static boolean detectAdaptivePlayback() {
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (AVC_MIME.equalsIgnoreCase(type)) {
                        return info.getCapabilitiesForType(type)
                                .isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback);
                    }
                }
            }
        } catch (RuntimeException e) {
            WseLog.w(TAG, "adaptive playback check failed: " + e);
        }
        return false;
    }
}
