package com.daltadex.teams.ui.foldable

class FoldableFeature {
    /**
     * BOOK is a half-opened vertical fold, TABLETOP a half-opened horizontal fold, and NORMAL
     * every other fold state, including FLAT.
     */
    enum class Mode {
        NORMAL,
        BOOK,
        TABLETOP
    }

    /**
     * VERTICAL is also used when the folding feature reports an orientation that is neither
     * horizontal nor vertical.
     */
    enum class Orientation {
        HORIZONTAL,
        VERTICAL
    }

    enum class Pane {

        /**
         * Primary pane, indicates start side of pane in left-to-right language(and vice versa)
         */
        PRIMARY,

        /**
         * Hinge area
         */
        HINGE,

        /**
         * Secondary pane, indicates end side of pane in left-to-right language(and vice versa)
         */
        SECONDARY
    }

    enum class DistanceType {
        PRIMARY_BEGIN,      // from primary screen edge start to horizontal start
        PRIMARY_END,      // from primary screen edge end to  horizontal end
        HINGE_BEGIN,      // from primary screen end to secondary screen start
        HINGE_END,      // from primary screen start to secondary screen end
        SECONDARY_BEGIN,      // from secondary screen edge start to horizontal start
        SECONDARY_END,      // from secondary screen edge end to horizontal end
    }
}
