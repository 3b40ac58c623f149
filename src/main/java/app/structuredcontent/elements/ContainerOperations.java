package app.structuredcontent.elements;

/**
 * ContainerOperations -
 * An interface for manipulating a structured content container
 */
public interface ContainerOperations {
    /**
     * A method to enable / disable interaction
     *
     * @param isEnabled True to enable user interaction, false otherwise
     */
    void setSwipeEnabled(boolean isEnabled);

    /**
     * Sets the bar visibility
     *
     * @param isVisible The bar visibility
     */
    void setBarVisible(boolean isVisible);

    /**
     * Set the offset of the container
     *
     * @param xOffsetPercent The value in pixels of the offset
     */
    void setOffset(int xOffsetPercent);

    /**
     * Get the offset of the container
     * @return x offset of the container in pixels
     */
    int getOffset();
}
