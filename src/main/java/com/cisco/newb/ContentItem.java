/*
 * Package-constructed base that stores one geometry rectangle exposed via getGeometry.
 */
package com.cisco.newb;

import android.graphics.RectF;

public class ContentItem {

    private RectF geometry;

    ContentItem(RectF geometry) {
        this.geometry = geometry;
    }

    public RectF getGeometry() {
        return geometry;
    }
}
