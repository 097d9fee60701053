/*
 * Renders initials as a 128 by 128 PNG avatar: a white canvas, a light grey circle filling the
 * square, then black text centred on it. The result is compressed at quality 100 into the returned
 * byte array.
 */
package com.daltadex.scf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import java.io.ByteArrayOutputStream;

public class ImageUtils {

    private static float IMAGESIZE = 128;
    private static float TEXTSIZE = 48;

    public static byte[] getAvatarImageForInitials(String initials){
        //Currently using 128 hard-coded width and height
        Bitmap resultBitmap =  Bitmap.createBitmap((int) IMAGESIZE, (int) IMAGESIZE, Bitmap.Config.ARGB_8888);

        //Paint initial  background circle
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // Hexadecimal HTML color value from the android spec, otherwise can use another color
        paint.setColor(Color.parseColor("#E0E0E0"));

        //White background
        canvas.drawARGB(255,255,255,255);
        canvas.drawCircle(IMAGESIZE/2f, IMAGESIZE/2f, IMAGESIZE/2f, paint);

        //Paint initial text over circle
        TextPaint textpaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        textpaint.setARGB(0xFF, 0xFF, 0xFF, 0xFF);
        // Overrides the white ARGB set just above, so the text draws black.
        textpaint.setColor(Color.parseColor("#000000"));
        textpaint.setTextAlign(Paint.Align.LEFT);
        textpaint.setStyle(Paint.Style.FILL);
        textpaint.setTextSize((int) TEXTSIZE);
        Rect rect = new Rect();
        // Measures the text's bounding box; a null initials string throws here on length().
        textpaint.getTextBounds(initials, 0, initials.length(), rect);
        // Centring uses the measured bounds: with 128 pixels and a 40 by 34 box, x is 64 - 20 = 44
        // and y is 64 + 17 = 81, which is the baseline.
        float y = (IMAGESIZE/2f)+(rect.height()/2f);
        canvas.drawText(initials, (IMAGESIZE/2f)-(rect.width()/2f) , y , textpaint);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        //Encode as PNG bytes
        resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }
}
