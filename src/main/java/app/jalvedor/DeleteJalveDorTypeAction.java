/*
 * Rx Action0 that, each time it runs, calls presenter.uiHelper.removeType with the type code of
 * the JalveDorType given at construction.
 */
package app.jalvedor;

import com.evtario.sportpesa.data.models.betlip.JalveDorType;

import rx.functions.Action0;

public final class DeleteJalveDorTypeAction implements Action0 {

    public final JalveDorType jalveDorType;
    public final JalveDorPresenter presenter;

    public DeleteJalveDorTypeAction(JalveDorPresenter presenter, JalveDorType jalveDorType) {
        this.presenter = presenter;
        this.jalveDorType = jalveDorType;
    }

    @Override
    public final void call() {
        presenter.uiHelper.removeType(jalveDorType.getJalveDorType());
    }

}
