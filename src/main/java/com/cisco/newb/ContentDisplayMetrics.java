/*
 * Holds layout constants for content rendering, each read once from a native getter when the class
 * is initialized. The values are in standard-screen pixels, ratios, or whiteboard coordinates. The
 * native library implementing these getters must already be loaded when the class is first
 * touched, otherwise class initialization fails. ArrowPointerPainter and ContentImageGenerator
 * read these fields to size and scale their drawings.
 */
package com.cisco.newb;

class ContentDisplayMetrics {

    /**
     * ContentImageGenerator multiplies item geometry by these to get standard-screen pixel sizes.
     */
    public static final int StandardScreenWidthInPixels =  native_getStandardScreenWidthInPixels();
    public static final int StandardScreenHeightInPixels = native_getStandardScreenHeightInPixels();

    public static final int StickyMarginOnStandardScreen = native_getStickyMarginOnStandardScreen();//margin of sticky notes on each side (inpixels)
    public static final double RoundedRectFigureRadiusToSizeRatio = native_getRoundedRectFigureRadiusToSizeRatio();//RoundedRectFigureRadius to sticky side size ratio
    public static final double StickyRadiusToSizeRatio = native_getStickyRadiusToSizeRatio();
    public static final int StickyMinFontSizeOnStandardScreen = native_getStickyMinFontSizeOnStandardScreen();
    public static final int StickyMaxFontSizeOnStandardScreen = native_getStickyMaxFontSizeOnStandardScreen();

    /**
     * The same sticky note size in two coordinate systems: standard-screen pixels and whiteboard
     * coordinates.
     */
    public static final SizeF StickyNoteDimensionOnStandardScreen = native_getStickyNoteDimensionOnStandardScreen();
    public static final SizeF StickyNoteDimensionInWbCoords = native_getStickyNoteDimensionInWbCoords();

    /**
     * ArrowPointerPainter derives its inner height, minimum and maximum text widths and bitmap
     * scale from these two sizes.
     */
    public static final SizeF MinArrowDimensionsOnStandardScreen = native_getMinArrowDimensionsOnStandardScreen();
    public static final SizeF MaxArrowDimensionsOnStandardScreen = native_getMaxArrowDimensionsOnStandardScreen();



    private static native int native_getStandardScreenWidthInPixels();
    private static native int native_getStandardScreenHeightInPixels();

    private static native int native_getStickyMarginOnStandardScreen();//margin of sticky notes on each side (inpixels)
    private static native double native_getRoundedRectFigureRadiusToSizeRatio();//RoundedRectFigureRadius to sticky side size ratio
    private static native double native_getStickyRadiusToSizeRatio();
    private static native int native_getStickyMinFontSizeOnStandardScreen();
    private static native int native_getStickyMaxFontSizeOnStandardScreen();

    private static native SizeF native_getStickyNoteDimensionOnStandardScreen();
    private static native SizeF native_getStickyNoteDimensionInWbCoords();


    private static native SizeF native_getMinArrowDimensionsOnStandardScreen ();
    private static native SizeF native_getMaxArrowDimensionsOnStandardScreen();
 }
