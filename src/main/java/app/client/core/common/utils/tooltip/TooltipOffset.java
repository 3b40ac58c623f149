package app.client.core.common.utils.tooltip;

/**
 * Where a tooltip sits against its anchor: x and y in dp, and whether it goes below the anchor.
 */
public class TooltipOffset {
    public final int x;
    public final int y;
    public final boolean below;

    public TooltipOffset(int x, int y, boolean below) {
        this.x = x;
        this.y = y;
        this.below = below;
    }
}
