/*
 * Declares an encoder fed through its input Surface, configured with size, bitrate, frame rate,
 * profile level and key-frame interval, with setters for bitrate and frame rate.
 */
package com.daltadex.wseclient.grafika;

import android.view.Surface;

public interface SurfaceEncoder {
    Surface getSurface();

    void release();

    void flush();

    void configure(
            int width, int height,
            int bitrate, int frameRate,
            int profileLevel, int keyFrameSec
    );

    int width();
    int height();
    int bitrate();
    void setBitrate(int value);
    int frameRate();
    void setFrameRate(int value);

    int profileLevel();
    void forceKeyFrame();
}
