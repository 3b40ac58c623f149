package ui.holder;

public interface TimestampListener {
    /**
     * Receives the clicked sport's id together with its position in the list.
     */
    void onSportClicked(long sportId, int position);
}
