/*
 * Declares no methods of its own and only extends BaseMvpView.
 */
package com.evtario.sportpesa.mvp.settings.how_to_play;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface HowToPlayView extends BaseMvpView{
}
