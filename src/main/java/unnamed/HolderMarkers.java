package unnamed;

/**
 * Marker types that select a ReviewQuestionViewHolder constructor; only null is ever passed.
 */
public final class HolderMarkers {
    private HolderMarkers() {
    }

    /** Selects the rating-bar (scale) holder. */
    public static final class Rating {
        private Rating() {
        }
    }

    /** Selects the free-text holder. */
    public static final class Text {
        private Text() {
        }
    }
}
