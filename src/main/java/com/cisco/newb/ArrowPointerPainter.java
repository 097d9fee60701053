/*
 * Renders a text label plus a horizontal arrow head into an ARGB bitmap whose pixel size is the
 * on-view size times the zoom factor. The constructor stores the colours, text and orientation,
 * allocates the bitmap and derives one scale factor. With that factor, paintArrow can draw in
 * standard-screen units. paintArrow ellipsizes and lays out the text, then derives the rectangle
 * and arrow positions from the layout width. It paints the filled and outlined shape, mirrored for
 * Left, and then draws the text at an offset chosen by orientation. The same bitmap instance
 * allocated in the constructor is what paintArrow returns.
 */
package com.cisco.newb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.cisco.newb.ephemeral.ArrowPointerProperties;

/** Paints a horizontal arrow pointer with a text label into a bitmap.
 Shapes are laid out on the standard screen and scaled to the requested size.

 The arrow has the following form:

 |-------------+--------|x
 |             |        |
 |    Text     | Arrow  |
 |             |        |
 * -------------+--------|
 y              z
 * The vector of the arrow is always horizontal, the line of text is left-aligned and vertically
 * centered. Text that does not fit the maximum line width is ellipsized at the end.
*/
public class ArrowPointerPainter {

    private String text;
    private int textColor;
    private int fillColor;
    private int borderColor;
    private ArrowPointerProperties.ArrowOrientation orientation;
    private SizeF sizeOnView;
    private String fontFamily;
    /**
     * Ratio of zoomed bitmap width to the standard-screen maximum arrow width, applied to both
     * axes; e.g. a 150-wide view at zoom 2 against a standard maximum width of 200 gives 300 / 200
     * = 1.5.
     */
    private double scaleFromStandard;
    /**
     * Allocated once in the constructor; paintArrow draws onto it and returns this same object.
     */
    private Bitmap img;

    public ArrowPointerPainter(String text, int textColor, int fillColor, int borderColor,
                               ArrowPointerProperties.ArrowOrientation orientation, SizeF sizeOnView,
                               float zoomFactor, String fontFamily) {
        this.text = text;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.borderColor = borderColor;
        this.orientation = orientation;
        this.sizeOnView = sizeOnView;
        this.fontFamily = fontFamily;
        // The bitmap is rasterized at the zoomed size so that zoomed-in content keeps full
        // resolution.
        SizeF sizeForPreparingBitmap = new SizeF( sizeOnView.getWidth() * zoomFactor,
                sizeOnView.getHeight() * zoomFactor);
        // Only widths enter the factor, so the vertical scale follows the horizontal one rather
        // than the height ratio.
        this.scaleFromStandard = sizeForPreparingBitmap.getWidth()
                / ContentDisplayMetrics.MaxArrowDimensionsOnStandardScreen.getWidth();
        // Rounding up keeps fractional sizes from losing their last partial pixel row or column.
        this.img = Bitmap.createBitmap(
                (int)Math.ceil(sizeForPreparingBitmap.getWidth()),
                (int)Math.ceil(sizeForPreparingBitmap.getHeight()),
                Bitmap.Config.ARGB_8888
        );
    }

    public Bitmap paintArrow() {
        Canvas canvas = new Canvas(img);
        // From here on every coordinate and text size is in standard-screen units.
        canvas.scale((float)scaleFromStandard, (float)scaleFromStandard);

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DEFAULT_TEXT_SIZE);
        textPaint.setColor(textColor);
        Typeface typeface = Typeface.create(this.fontFamily, Typeface.NORMAL);
        textPaint.setTypeface(typeface);

        // The limit is in unscaled units, matching the unscaled text size set above.
        CharSequence ellipsisedText = TextUtils.ellipsize(text, textPaint,
                (float)MAX_LINE_WIDTH, TextUtils.TruncateAt.END);

        // Width is the measured text width but never below MIN_LINE_WIDTH, so short labels still
        // yield the minimum box; the cast to int truncates.
        StaticLayout textLayout = new StaticLayout(
                ellipsisedText,
                textPaint,
                (int) Math.max(textPaint.measureText(ellipsisedText, 0, ellipsisedText.length()), MIN_LINE_WIDTH),
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                false
        );

        // The shape is sized from the final layout width, so the rectangle hugs the text plus
        // margins.
        ArrowShapeDimensions shapeDim = new ArrowShapeDimensions(textLayout.getWidth());
        paintArrowShape(canvas, shapeDim);

        // Centres the text block vertically in the inner rectangle; e.g. an inner height of 40 and
        // a layout height of 24 give a top of 8.
        double textPositionY = (INSIDE_RECTANGLE_HEIGHT - textLayout.getHeight()) / 2.0;
        switch (orientation) {
            case Left:
                // The shape is mirrored, so the text starts after the arrow head and the gap
                paintArrowText(canvas, textLayout, new PointF((float) (ARROW_GAP + ARROW_WIDTH + TEXT_MARGIN),
                        (float) textPositionY));
                break;
            case Right:
                // In the unmirrored layout the rectangle sits left of the arrow, so the text
                // begins one margin inside it.
                paintArrowText(canvas, textLayout, new PointF((float)(shapeDim.rectangleStartPosition() + TEXT_MARGIN),
                        (float) textPositionY));
                break;
            // Any other orientation value gets no text; the shape has already been painted.
            default: break;
        }
        return img;
    }

    /**
     * Lays out rectangle, gap and arrow right-aligned to the standard maximum width; e.g. maximum
     * 300 and text width 100 give rectangle width 116, start 300 - (116 + 23 + 7) = 154, and arrow
     * start 154 + 116 + 7 = 277, so the 23-unit arrow slot ends at 300.
     */
    public class ArrowShapeDimensions {
        private double rectangleWidth;
        private double rectangleStartPosition;

        public ArrowShapeDimensions(int textWidth) {
            // Adds TEXT_MARGIN on both sides of the text.
            this.rectangleWidth = textWidth + 2 * TEXT_MARGIN;
            // When the text width equals MAX_LINE_WIDTH this start comes out exactly zero.
            this.rectangleStartPosition = ContentDisplayMetrics.MaxArrowDimensionsOnStandardScreen.getWidth() -
                    (rectangleWidth + ARROW_WIDTH + ARROW_GAP);
        }

        public double arrowStartPosition() {
            return rectangleStartPosition + rectangleWidth + ARROW_GAP;
        }
        public double rectangleStartPosition() {
            return rectangleStartPosition;
        }
        public double rectangleEndPosition() {
            return rectangleStartPosition + rectangleWidth;
        }
    }

    /**
     * save/restore confines the translation to this draw, leaving the standard-screen scale in
     * place.
     */
    private void paintArrowText(Canvas canvas, StaticLayout textLayout, PointF topLeftTextPosition) {
        canvas.save();
        canvas.translate(topLeftTextPosition.x, topLeftTextPosition.y);
        textLayout.draw(canvas);
        canvas.restore();
    }

    private void paintArrowShape(Canvas canvas, ArrowShapeDimensions shapeDim) {
        // The path is built in unmirrored coordinates; the Left mirror is applied to the canvas
        // afterwards.
        Path arrowHeadPath = createArrowPath((float)shapeDim.arrowStartPosition());
        // Top and bottom are inset by RECTANGLE_PADDING, half the border width, so the 1-unit
        // stroke centred on the edge stays within the inner height.
        RectF rec = new RectF(
                (float)(shapeDim.rectangleStartPosition() + RECTANGLE_PADDING),
                (float) RECTANGLE_PADDING,
                (float)(shapeDim.rectangleEndPosition() + RECTANGLE_PADDING),
                (float) INSIDE_RECTANGLE_HEIGHT - (float) RECTANGLE_PADDING
        );
        Paint paintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The mirror is undone by the matching restore, so the text painted later is not flipped.
        canvas.save();
        switch (orientation) {
            case Left:
                // Mirrors horizontally about x = half the maximum arrow width on the standard screen.
                canvas.scale(-1,1, (float)ContentDisplayMetrics.MaxArrowDimensionsOnStandardScreen.getWidth()/2, 0);
                break;
            default: break;
        }
        // Fill is drawn before the outline so the border lies on top of both shapes.
        paintFill.setColor(fillColor);
        paintFill.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rec, ROUNDED_RECT_FIGURE_RADIUS, ROUNDED_RECT_FIGURE_RADIUS, paintFill);
        canvas.drawPath(arrowHeadPath, paintFill);

        Paint paintOutline = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintOutline.setStyle(Paint.Style.STROKE);
        paintOutline.setColor(borderColor);
        paintOutline.setStrokeWidth((float) RECTANGLE_BORDER_WIDTH);
        canvas.drawRoundRect(rec, ROUNDED_RECT_FIGURE_RADIUS, ROUNDED_RECT_FIGURE_RADIUS, paintOutline);
        canvas.drawPath(arrowHeadPath, paintOutline);
        canvas.restore();
    }

    /**
     * Fixed arrow-head outline in standard units, about 0 to 21.8 wide and 0.6 to 29.4 tall, with
     * its tip at the right near y = 15; only the x coordinates are shifted by the offset.
     */
    private Path createArrowPath(float arrowPointerXOffset) {
        Path path = new Path();//Flecha cursor
        path.moveTo(20.6248f + arrowPointerXOffset, 16.6444f);
        path.lineTo(3.97174f + arrowPointerXOffset, 28.1734f);
        path.cubicTo(2.2362f + arrowPointerXOffset, 29.3749f, 0.0643717f + arrowPointerXOffset, 27.4171f, 1.08006f + arrowPointerXOffset, 25.5667f);
        path.lineTo(6.35178f + arrowPointerXOffset, 15.9623f);
        path.cubicTo(6.68078f + arrowPointerXOffset, 15.3630f, 6.68078f + arrowPointerXOffset, 14.6370f, 6.35178f + arrowPointerXOffset, 14.0377f);
        path.lineTo(1.08006f + arrowPointerXOffset, 4.43331f);
        path.cubicTo(0.0643766f + arrowPointerXOffset, 2.58287f, 2.23619f + arrowPointerXOffset, 0.625054f, 3.97173f + arrowPointerXOffset, 1.82658f);
        path.lineTo(20.6248f + arrowPointerXOffset, 13.3556f);
        path.cubicTo(21.7736f + arrowPointerXOffset, 14.1509f, 21.7736f + arrowPointerXOffset, 15.8491f, 20.6248f + arrowPointerXOffset, 16.6444f);
        path.close();

        return path;
    }

    /**
     * Standard-screen size; the canvas scale turns it into bitmap pixels.
     */
    private static final int DEFAULT_TEXT_SIZE = 20;
    private static final double TEXT_MARGIN =  8.; // +8 pixels to the text of left and right;

    private static final double RECTANGLE_PADDING = 0.5;
    private static final double RECTANGLE_BORDER_WIDTH = 1;
    private static final float ROUNDED_RECT_FIGURE_RADIUS = 3.5f;
    private static final double ARROW_WIDTH = 23.;
    private static final double ARROW_GAP = 7.;
    /**
     * Vertical extent used both for the rectangle's bottom and for centring the text.
     */
    private static final double INSIDE_RECTANGLE_HEIGHT = ContentDisplayMetrics.MinArrowDimensionsOnStandardScreen.getHeight() - RECTANGLE_BORDER_WIDTH;
    /**
     * Subtracts both text margins, the arrow width and the gap (16 + 23 + 7 = 46 units) from the
     * minimum arrow width.
     */
    private static final double MIN_LINE_WIDTH = ContentDisplayMetrics.MinArrowDimensionsOnStandardScreen.getWidth() - (TEXT_MARGIN*2+ARROW_WIDTH+ARROW_GAP);
    /**
     * Same 46-unit deduction from the maximum width; this is the ellipsizing limit.
     */
    private static final double MAX_LINE_WIDTH = ContentDisplayMetrics.MaxArrowDimensionsOnStandardScreen.getWidth() - (TEXT_MARGIN*2+ARROW_WIDTH+ARROW_GAP);
}
