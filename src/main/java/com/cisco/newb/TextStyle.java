/*
 * Font settings for a run of text: size, color, family, weight, style and alignment. toTypeface
 * turns family, weight and style into an Android Typeface, and the two static factories obtain
 * default styles from native code.
 */
package com.cisco.newb;

import android.graphics.Typeface;

public class TextStyle {

    private int size;
    private int color;
    private FontFamily family;
    private FontWeight weight;
    private FontStyle style;
    private TextAlignment alignment;


    public TextStyle(final int size, final int color, final FontFamily family, final FontWeight weight,
                     final FontStyle style, final TextAlignment alignment) {
        this.size = size;
        this.color = color;
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.alignment  = alignment;
    }

    public int getSize() { return size; }
    public int getColor() { return color; }
    public FontFamily getFamily() { return family; }
    public FontWeight getWeight () { return weight; }
    public FontStyle getStyle () { return style; }
    public TextAlignment getAlignment() { return alignment; }
    
    public Typeface toTypeface() {
        int bold = ((weight == FontWeight.BOLD) ? Typeface.BOLD : 0);
        int italic = ((style == FontStyle.ITALIC) ? Typeface.ITALIC : 0);
        // The flags combine by bitwise OR: BOLD with ITALIC gives Typeface.BOLD (1) |
        // Typeface.ITALIC (2) = 3, which is Typeface.BOLD_ITALIC; any other weight or style adds
        // 0.
        return Typeface.create(family.getName(), bold | italic);
    }

    public static TextStyle defaultForTextAreas() {
        // This class loads no library itself, so whiteboarding_jni must already be loaded, as
        // Session and SupportedVersions do when they initialise.
        return native_defaultForTextAreas();
    }

    public static TextStyle defaultForFigures() {
        return native_defaultForFigures();
    }

    private static native TextStyle native_defaultForTextAreas();

    private static native TextStyle native_defaultForFigures();
    
}
