/*
 * Text content item: ContentItem keeps the bounding box, and this class adds an id, text, a color,
 * a TextStyle and a LineHeight, all set once in the constructor and only read afterwards.
 */
package com.cisco.newb;

import android.graphics.RectF;

import java.util.UUID;

public class TextArea extends ContentItem {    

    private UUID contentId;
    private String text;
    /**
     * Kept separately from textStyle's own color; the constructor does not compare or sync the
     * two.
     */
    private int color;
    private TextStyle textStyle;
    private LineHeight lineHeight;

    public TextArea(final UUID contentId, final RectF boundingBox, final int color, final String text,
                    final TextStyle textStyle, final LineHeight lineHeight) {
        super(boundingBox);
            
        this.contentId = contentId;
        this.text = text;
        this.color = color;
        this.textStyle = textStyle;
        this.lineHeight = lineHeight;
    }

    public UUID getContentId() { return contentId; }
    public String getText() { return text; }
    public int getColor() { return color; }
    public LineHeight getLineHeight() { return lineHeight; }
    public TextStyle getTextStyle() { return textStyle; }

}
