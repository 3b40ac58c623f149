package app.sports.core.common.util.navigation.tabs;

import java.util.ArrayList;

/**
 * The main tabs visited, in order: the back button walks back through these positions.
 */
public class TabState {
    public final ArrayList<Integer> positions = new ArrayList<>();
}
