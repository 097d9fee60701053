package com.daltadex.wseclient;

/**
 * Encoding asked of one spatial layer by the engine: size, bitrate, frame rate and profile level
 * (0 keeps the encoder's level).
 */
public class SvcEncodeSpacialParam {
    public int mWidth;
    public int mHeight;
    public int mBitrate;
    public int mFrameRate;
    public int mProfileLevel;

    public SvcEncodeSpacialParam() {
    }
}
