/*
 * Holds static helpers that take a UserView; the class is abstract, so it cannot be instantiated
 * and its methods are called on the class.
 */
package app.markets.ui;

import java.util.List;

public abstract class UserViewUtils {
    static public void setViewFlag(UserView view, boolean flag) {

    }


    static public void resetView(UserView view) {

    }

    static public void showMessage(UserView view, String message) {

    }

    static public void setItems(UserView view, List items) {

    }

    static public void updateView(UserView view) {

    }
}
