package com.daltadex.teams.util;

import android.view.animation.Interpolator;

import java.util.Arrays;
import java.util.Comparator;

public class AppScaleInterpolator implements Interpolator, Comparator<AppScaleInterpolator.ControlPoint> {
    ControlPoint[] controlPoints;

    public AppScaleInterpolator(ControlPoint... controlPoints) {
        this.controlPoints = controlPoints;
        Arrays.sort(controlPoints, this);
    }

    @Override
    public float getInterpolation(float input) {

        // Guard
        if (controlPoints == null) {
            controlPoints = new ControlPoint[] {
                    new ControlPoint(0f, 0f),
                    new ControlPoint(1f, 1f)
            };
        }

        ControlPoint a = null;
        ControlPoint b = null;

        // First, locate the current segment we are on
        // Locate up to but not including the last
        for (int i = 0; i < controlPoints.length - 1; i++) {
            if (input < controlPoints[i].x || input > controlPoints[i + 1].x)
                continue;

            a = controlPoints[i + 1];
            b = controlPoints[i];
        }

        // if null return 1
        if (a == null || b == null)
            return 1f;

        return accelerateDecelerate(input, a.x, b.x, b.y, a.y);
    }

    // Path normalized to begin at 0 and ends in 1
    // If endY < startY, then we shift start to pi so the path goes from 1 -> 0
    private float accelerateDecelerate(float input, float a, float b, float startY, float endY) {

        double startShift = endY < startY ? Math.PI : 0;

        // normalize input, so it lands somewhere on 0 - pi
        // The abs() keeps the scale positive
        double normalizedPos = (input - b) * Math.PI * (1f / Math.abs(a - b));

        return (float) (((1f - Math.cos(normalizedPos + startShift)) / 2.0) * Math.abs(endY - startY)
                + Math.min(endY, startY));
    }

    @Override
    public int compare(ControlPoint lhs, ControlPoint rhs) {
        if (lhs.x < rhs.x)
            return -1;
        if (lhs.x > rhs.x)
            return 1;

        return 0;
    }

    public static class ControlPoint implements Comparable<ControlPoint> {
        private float x, y;

        public ControlPoint(float x, float y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public int compareTo(ControlPoint another) {
            return x < another.x ? -1 : x > another.x ? 1 : 0;
        }
    }
}
