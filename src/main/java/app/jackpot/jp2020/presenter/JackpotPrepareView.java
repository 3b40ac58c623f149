/*
 * Declares the one view call this screen adds to AppView: a title, a cdnService string and the
 * prize list, delivered together.
 */
package app.jackpot.jp2020.presenter;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

import app.ui.mvp.AppView;

import java.util.List;

public interface JackpotPrepareView extends AppView {

    void prepareView(String title, String cdnService, List<JpPrize> prizes);
}
