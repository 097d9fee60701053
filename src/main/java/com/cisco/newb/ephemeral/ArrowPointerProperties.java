/*
 * Holds the settings for one arrow pointer: label text, text, fill and border colours, a page
 * number, a target point and which way it points. The constructor sets every field and no method
 * changes them afterwards, so each instance keeps the values it was built with. Orientation is
 * returned both as the enum and as its ordinal.
 */
package com.cisco.newb.ephemeral;

/**
 * Collection of data the defines various user-configurable properties of the arrow pointer.
 */
public class ArrowPointerProperties {
    /**
     * Declaration order fixes the ordinals that getOrientation returns, Left 0 and Right 1, so
     * reordering or inserting constants changes those numbers.
     */
    public enum ArrowOrientation {
        Left,
        Right;
    }

    private String text;
    private int textColor;
    private int fillColor;
    private int borderColor;
    private int pageNumber;
    private float targetX;
    private float targetY;
    private ArrowOrientation orientation;

    @SuppressWarnings("unused")
    public ArrowPointerProperties(String text, int textColor, int fillColor, int borderColor, int pageNumber, float targetX, float targetY, ArrowOrientation orientation) {
        this.text = text;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.borderColor = borderColor;
        this.pageNumber = pageNumber;
        this.targetX = targetX;
        this.targetY = targetY;
        this.orientation = orientation;
    }

    @SuppressWarnings("unused")
    public String getText() {
        return text;
    }

    @SuppressWarnings("unused")
    public int getTextColor() {
        return textColor;
    }

    @SuppressWarnings("unused")
    public int getFillColor() {
        return fillColor;
    }

    @SuppressWarnings("unused")
    public int getBorderColor() {
        return borderColor;
    }

    @SuppressWarnings("unused")
    public int getPageNumber() {
        return pageNumber;
    }

    @SuppressWarnings("unused")
    public float getTargetX() {
        return targetX;
    }

    @SuppressWarnings("unused")
    public float getTargetY() {
        return targetY;
    }

    /**
     * Returns the ordinal, so a Right pointer yields 1; a null orientation makes this throw
     * NullPointerException, while getArrowOrientation would just return null.
     */
    @SuppressWarnings("unused")
    public int getOrientation() {
        return orientation.ordinal();
    }

    public ArrowOrientation getArrowOrientation() {
        return orientation;
    }
}
