/*
 * Sticky note content item: ContentItem keeps the bounding box, and this class adds an id, a color
 * int and the text, set once in the constructor and only read afterwards.
 */
package com.cisco.newb;

import android.graphics.RectF;

import java.util.UUID;

public class StickyNote extends ContentItem {

    private String text;
    private int color;
    private UUID contentId;
    
    public StickyNote (final UUID contentId, final RectF boundingBox, final int color, final String text) {
        super(boundingBox);
        this.text = text;
        this.color = color;
        this.contentId = contentId;
    }

    public UUID getContentId() { return contentId; }

    public String getText () { return text; }

    public int getColor () { return color; }

}
