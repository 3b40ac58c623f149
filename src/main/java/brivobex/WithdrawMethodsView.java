/*
 * This is the screen contract for the withdraw-methods list. It adds nothing to ListView2, and
 * WithdrawMethodsViewProxy implements its methods.
 */
package brivobex;

import app.ui.mvp.ListView2;

public interface WithdrawMethodsView extends ListView2 {

}
