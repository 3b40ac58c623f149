/*
 * Extends AppView with one call passing a balance, four permission flags and a second amount.
 */
package app.auth.view;

import app.ui.mvp.AppView;
import java.math.BigDecimal;

public interface AuthView extends AppView{
    
    void setBalance(BigDecimal balance, boolean withdrawAllowed, boolean depositAllowed, boolean transferAllowed, boolean cashOutAllowed, BigDecimal bigDecimal);
}
