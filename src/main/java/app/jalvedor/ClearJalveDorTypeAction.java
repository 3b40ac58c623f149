/*
 * Rx Action0 whose call removes the slip entry with the held type's code through
 * presenter.uiHelper.removeType. The presenter and type are fixed at construction.
 */
package app.jalvedor;

import com.evtario.sportpesa.data.models.betlip.JalveDorType;

import rx.functions.Action0;

public final class ClearJalveDorTypeAction implements Action0 {

    public final JalveDorType jalveDorType;
    public final JalveDorPresenter presenter;

    public ClearJalveDorTypeAction(JalveDorPresenter presenter, JalveDorType jalveDorType) {
        this.presenter = presenter;
        this.jalveDorType = jalveDorType;
    }

    @Override
    public final void call() {
        presenter.uiHelper.removeType(jalveDorType.getJalveDorType());
    }

}
