/*
 * Stand-in: the DottedProgressBar widget of the DottedProgressBar library (com.trncic.library, served by
 * JitPack/JCenter only, which this build cannot reach). Only what the app uses: the (Context, AttributeSet)
 * constructor, startProgress() and stopProgress(). A row of dots of which one at a time is drawn solid, moving
 * along the row while in progress.
 */
package com.trncic.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DottedProgressBar extends View {

    private static final int DOT_COUNT = 3;
    private static final long STEP_MS = 300L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int activeDot = 0;
    private boolean inProgress = false;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!inProgress) return;
            activeDot = (activeDot + 1) % DOT_COUNT;
            invalidate();
            postDelayed(this, STEP_MS);
        }
    };

    public DottedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public void startProgress() {
        if (inProgress) return;
        inProgress = true;
        postDelayed(step, STEP_MS);
    }

    public void stopProgress() {
        inProgress = false;
        removeCallbacks(step);
        activeDot = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        if (height == 0 || width == 0) return;
        float radius = Math.min(height / 2f, width / (DOT_COUNT * 3f));
        float gap = width / (float) DOT_COUNT;
        for (int i = 0; i < DOT_COUNT; i++) {
            paint.setAlpha(i == activeDot ? 255 : 90);
            canvas.drawCircle(gap * i + gap / 2f, height / 2f, radius, paint);
        }
    }
}
