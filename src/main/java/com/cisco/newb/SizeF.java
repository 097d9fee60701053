package com.cisco.newb;

/**
 * A width and height in floating point, as the whiteboard core hands sizes to and from Java
 * (display metrics, viewport crop factors, sizes of content images to draw).
 */
public class SizeF {
    private final double width;
    private final double height;

    public SizeF(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "SizeF{" + width + "x" + height + '}';
    }
}
