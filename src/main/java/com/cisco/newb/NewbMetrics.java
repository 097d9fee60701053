/*
 * Holds one snapshot of whiteboard usage figures: stroke totals (overall, initial, local), erase,
 * clear, warning, undo, redo and zoom/pan counts, a flag for an error on opening, and the
 * colorCount and widthCount maps. The constructor copies each argument into a final field and each
 * getter returns its field unchanged, so nothing here computes or checks the values.
 */
package com.cisco.newb;

import java.util.HashMap;

public class NewbMetrics {

    private final int strokeCount;
    private final int initialStrokeCount;
    private final int localStrokeCount;
    /**
     * Raw HashMap, so the compiler checks neither key nor value types; readers of getColorCount
     * and getWidthCount must cast entries themselves.
     */
    private final HashMap colorCount;
    private final HashMap widthCount;
    private final int eraseCount;
    private final int clearCount;
    private final int warningCount;
    private final boolean errorOpening;
    private final int undoCount;
    private final int redoCount;
    private final int zoomPanCount;


    public NewbMetrics(
            int       strokeCount,
            int       initialStrokeCount,
            int       localStrokeCount,
            HashMap   colorCount,
            HashMap   widthCount,
            int       eraseCount,
            int       clearCount,
            int       warningCount,
            boolean   errorOpening,
            int       undoCount,
            int       redoCount,
            int       zoomPanCount
    ) {
        this.strokeCount        = strokeCount;
        this.initialStrokeCount = initialStrokeCount;
        this.localStrokeCount   = localStrokeCount;
        // Stores the caller's map reference, not a copy, so later changes to that map show up
        // through getColorCount, and the same holds for widthCount.
        this.colorCount         = colorCount;
        this.widthCount         = widthCount;
        this.eraseCount         = eraseCount;
        this.clearCount         = clearCount;
        this.warningCount       = warningCount;
        this.errorOpening       = errorOpening;
        this.undoCount          = undoCount;
        this.redoCount          = redoCount;
        this.zoomPanCount       = zoomPanCount;
    }

    public int getStrokeCount() {
        return strokeCount;
    }

    public int getInitialStrokeCount() {
        return initialStrokeCount;
    }

    public int getLocalStrokeCount() {
        return localStrokeCount;
    }

    public HashMap getColorCount() {
        return colorCount;
    }

    public HashMap getWidthCount() {
        return widthCount;
    }

    public int getEraseCount() {
        return eraseCount;
    }

    public int getClearCount() {
        return clearCount;
    }

    public int getWarningCount() {
        return warningCount;
    }

    public boolean getErrorOpening() {
        return errorOpening;
    }

    public int getUndoCount() {
        return undoCount;
    }

    public int getRedoCount() {
        return redoCount;
    }

    public int getZoomPanCount() {
        return zoomPanCount;
    }
}
