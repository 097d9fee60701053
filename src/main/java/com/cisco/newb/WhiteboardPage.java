/*
 * Represents a whiteboard page either as a finite page holding its bounds rectangle or as an
 * infinite page holding nothing.
 */
package com.cisco.newb;

import android.graphics.RectF;

public class  WhiteboardPage {
    public static final class Finite extends WhiteboardPage {
        private final RectF page;
        public Finite(RectF page) {
            this.page = page;
        }
        public RectF page() {
            return page;
        }
    }
    public static final class Infinite extends WhiteboardPage {
    }
}
