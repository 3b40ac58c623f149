package app.structuredcontent.elements;

/**
 * NoOpContainerOperations -
 * Provides a no operation override for {@link ContainerOperations}
 */
public final class NoOpContainerOperations implements ContainerOperations {

    /**
     * Reports no offset and ignores every change, for views that must not affect their container.
     */
    @Override
    public int getOffset() {
        // NO OP
        return 0;
    }

    @Override
    public void setSwipeEnabled(final boolean flag) {
        // NO OP
    }

    @Override
    public void setOffset(int offset) {
        // NO OP
    }

    @Override
    public void setBarVisible(boolean isVisible) {
        // NO OP
    }
}
