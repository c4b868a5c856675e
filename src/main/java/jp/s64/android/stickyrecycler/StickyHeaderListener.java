package jp.s64.android.stickyrecycler;

/**
 * Callback called by the {@code LayoutManager} to notify the event.
 *
 * @param <ITEM> the item
 * @param <IDENTIFIER> the identifier type of the item
 */
public interface StickyHeaderListener<ITEM, IDENTIFIER> {

    //##################################################
    //##    enum
    //##################################################

    enum Linkage {
        /**
         * Two sticky headers are linked.
         */
        LINKED,
        /**
         * No other header hiding behind.
         */
        ALONE,
    }

    /**
     * Taken from the sign of the scroll delta. StaticStickyHelper reports FORWARD only for a
     * positive delta. StickyLayoutHelper reports FORWARD for any non-negative delta, zero
     * included. StaticStickyHelper always passes a null Linkage.
     */
    enum Direction {
        /**
         * The item view position is moving forward.
         */
        FORWARD,
        /**
         * The item view position is moving backward.
         */
        BACKWARD,
    }

    //##################################################
    //##    Methods
    //##################################################

    /**
     * Notifies to a listener that the view header was changed.
     *
     * @param previousHeader a previous header, or {@code null} if not exists
     * @param currentHeader the currently changed header, or {@code null} if not exists
     * @param direction the moving direction
     */
    public void onHeaderChanged(IDENTIFIER previousHeader, IDENTIFIER currentHeader, Linkage linkage, Direction direction);
}
