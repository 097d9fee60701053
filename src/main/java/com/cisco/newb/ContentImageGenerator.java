/*
 * Static helpers rasterize content items into ARGB bitmaps sized to a display size times the zoom
 * factor. Each one converts the item geometry to an unzoomed size in standard-screen pixels. It
 * then scales the canvas by bitmap width over that width and draws in those units. Sticky-note
 * text is fitted by shrinking the font and then dropping overflowing lines. Text-area text uses
 * its own style with no fitting, and arrow pointers are delegated to ArrowPointerPainter.
 */
package com.cisco.newb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.cisco.newb.ephemeral.ArrowPointerProperties;

public class ContentImageGenerator {

    /**
     * Mutates textPaint's size as a side effect, so the caller's paint ends at the fitted size.
     */
    private static StaticLayout resizeTextPaintAndGetLayout(
            String text,
            TextPaint textPaint,
            int availableWidth,
            int availableHeight) {
        textPaint.setTextSize ((float)ContentDisplayMetrics.StickyMaxFontSizeOnStandardScreen); //Maximum font is here
        StaticLayout textLayout = new StaticLayout(
                text, textPaint,
                availableWidth, Layout.Alignment.ALIGN_CENTER,
                1.0f, 0.0f, false
        );

        // Steps down one unit at a time; e.g. with max 30 and min 12 there are at most 18
        // re-layouts, stopping at the first size whose height fits.
        while ((textPaint.getTextSize ()>(float)ContentDisplayMetrics.StickyMinFontSizeOnStandardScreen) && (textLayout.getHeight()>availableHeight)) {
            textPaint.setTextSize (textPaint.getTextSize () - 1);
            textLayout = new StaticLayout(text, textPaint, availableWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        }

        // Reached when even the smallest tried size overflows.
        if (textLayout.getLineCount() > 0 && textLayout.getHeight() > availableHeight) { // only for minimum font
            int lastFullyVisibleLineBottomIndex;
            // Leaves the index at the first line whose bottom exceeds the available height.
            for(lastFullyVisibleLineBottomIndex = 0; lastFullyVisibleLineBottomIndex < textLayout.getLineCount(); ++lastFullyVisibleLineBottomIndex) {
                if (textLayout.getLineBottom(lastFullyVisibleLineBottomIndex) > availableHeight) {
                    break;
                }
            }
            String ellipsizedText = text.substring(0, textLayout.getLineStart(lastFullyVisibleLineBottomIndex));
            textLayout = new StaticLayout(
                    ellipsizedText, textPaint, availableWidth,
                    Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        }
        return textLayout;
    }

    public static Bitmap makeStickyNoteBitmap(StickyNote stickyNote, SizeF wasMaxStickySizeOnScreen, float zoomFactor) {
        SizeF sizeForPreparingBitmap = new SizeF(wasMaxStickySizeOnScreen.getWidth() * zoomFactor,
                wasMaxStickySizeOnScreen.getHeight() * zoomFactor);
        // Both axes use half the standard screen width; e.g. geometry 0.2 × 0.2 on a 1920-wide
        // standard screen gives 192 × 192.
        SizeF desiredUnzoomedStickySize = new SizeF(stickyNote.getGeometry().width()*ContentDisplayMetrics.StandardScreenWidthInPixels/2,
                stickyNote.getGeometry().height()*ContentDisplayMetrics.StandardScreenWidthInPixels/2);
        Bitmap img = Bitmap.createBitmap(
                (int)Math.ceil(sizeForPreparingBitmap.getWidth()),
                (int)Math.ceil(sizeForPreparingBitmap.getHeight()),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(img);

        //WB coordinates to canvas coordinates
        float scale = (float)(sizeForPreparingBitmap.getWidth()/desiredUnzoomedStickySize.getWidth());
        // One factor from the widths applies to both axes; e.g. a 384-wide bitmap over a 192-wide
        // note scales by 2.
        canvas.scale(scale, scale);

        //Choose color
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(stickyNote.getColor());

        // Corner radius scales with the unzoomed note width.
        float radius = (float)(desiredUnzoomedStickySize.getWidth() * ContentDisplayMetrics.StickyRadiusToSizeRatio);
        //Draw note
        RectF rect = new RectF(
                0,
                0,
                (float)desiredUnzoomedStickySize.getWidth(),
                (float)desiredUnzoomedStickySize.getHeight()
        );
        canvas.drawRoundRect(rect, radius, radius, paint);

        //Draw note border
        paint.setStyle(Paint.Style.STROKE);
        // Faint black outline, alpha 15 of 255, drawn over the fill on the same rectangle.
        paint.setColor(Color.argb(15, 0, 0, 0));
        paint.setStrokeWidth(1);
        canvas.drawRoundRect(rect, radius, radius, paint);

        //Draw text
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);//smooth text
        textPaint.setColor(TextStyle.defaultForTextAreas().getColor());
        textPaint.setTypeface(TextStyle.defaultForTextAreas().toTypeface());
        // Margin applies on all sides; the text box below is the size minus twice the margin,
        // rounded.
        float margin = ContentDisplayMetrics.StickyMarginOnStandardScreen;

        StaticLayout textLayout = ContentImageGenerator.resizeTextPaintAndGetLayout(
                stickyNote.getText(),
                textPaint,
                (int)Math.round(desiredUnzoomedStickySize.getWidth() - 2*margin),
                (int)Math.round(desiredUnzoomedStickySize.getHeight() - 2*margin)
        );

        canvas.save();
        // Centres the text vertically but never above the margin; e.g. height 192 and layout
        // height 100 give max(margin, 46).
        canvas.translate(margin,
                (float)Math.max(margin, desiredUnzoomedStickySize.getHeight()/2 - textLayout.getHeight()/2f));
        textLayout.draw(canvas);
        canvas.restore();
        return img;
    }

    public static Bitmap makeTextAreaBitmap(TextArea textArea, SizeF lastKnownDisplaySize, float zoomFactor) {
        SizeF sizeForPreparingBitmap = new SizeF(lastKnownDisplaySize.getWidth() * zoomFactor,
                lastKnownDisplaySize.getHeight() * zoomFactor);
        // Unlike sticky notes, both axes scale by the full standard screen height.
        SizeF desiredUnzoomedStickySize =
                new SizeF(textArea.getGeometry().width() * ContentDisplayMetrics.StandardScreenHeightInPixels,
                        textArea.getGeometry().height() * ContentDisplayMetrics.StandardScreenHeightInPixels);

        Bitmap img = Bitmap.createBitmap(
                (int)Math.ceil(sizeForPreparingBitmap.getWidth()),
                (int)Math.ceil(sizeForPreparingBitmap.getHeight()),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(img);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textArea.getColor());
        paint.setStyle(Paint.Style.FILL);
        // Drawn before the canvas is scaled, so it covers the whole bitmap in pixel units.
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);


        //WB coordinates to canvas coordinates
        float scale = (float)(sizeForPreparingBitmap.getWidth()/desiredUnzoomedStickySize.getWidth());
        canvas.scale(scale, scale);

        TextPaint textPaint  = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textArea.getTextStyle().getSize());
        textPaint.setColor(textArea.getTextStyle().getColor());
        textPaint.setTypeface(textArea.getTextStyle().toTypeface());

        float margin = ContentDisplayMetrics.StickyMarginOnStandardScreen;

        android.text.Layout.Alignment alignment = textArea.getTextStyle().getAlignment().getLayoutAlignment();
        // Height is not constrained; text beyond the bitmap is clipped by the canvas, and line
        // spacing comes from the area's LineHeight.
        StaticLayout textLayout = new StaticLayout(
                textArea.getText(),
                textPaint,
                (int)Math.round(desiredUnzoomedStickySize.getWidth() - 2*margin), alignment,
                textArea.getLineHeight().getSpacingMult(),
                textArea.getLineHeight().getSpacingAdd(textArea.getTextStyle().getSize()),
                false
        );

        canvas.save();
        // Text is top-aligned at the margin rather than centred.
        canvas.translate(margin, margin);
        textLayout.draw(canvas);
        canvas.restore();
        return img;
    }

    public static Bitmap makeArrowPointerBitmap(ArrowPointerProperties arrowPointerProperties, String fontFamily,
                                                SizeF lastKnownDisplaySize, float zoomFactor) {
        // A fresh painter per call, so each call returns a newly allocated bitmap.
        return new ArrowPointerPainter(
                arrowPointerProperties.getText(),
                arrowPointerProperties.getTextColor(),
                arrowPointerProperties.getFillColor(),
                arrowPointerProperties.getBorderColor(),
                arrowPointerProperties.getArrowOrientation(),
                lastKnownDisplaySize,
                zoomFactor,
                fontFamily
        ).paintArrow();
    }
}
