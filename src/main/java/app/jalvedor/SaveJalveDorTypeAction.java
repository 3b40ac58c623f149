/*
 * Rx Action0 whose call passes the held JalveDorType to presenter.uiHelper.addType. The presenter
 * and type are fixed at construction, and the action keeps no other state.
 */
package app.jalvedor;

import com.evtario.sportpesa.data.models.betlip.JalveDorType;

import rx.functions.Action0;

/**
 * Rx callback that stores this slip through uiHelper.saveJalveDorType when invoked.
 */
public final class SaveJalveDorTypeAction implements Action0 {

    public final JalveDorType jalveDorType;
    public final JalveDorPresenter presenter;

    public SaveJalveDorTypeAction(JalveDorPresenter presenter, JalveDorType jalveDorType) {
        this.presenter = presenter;
        this.jalveDorType = jalveDorType;
    }

    @Override
    public final void call() {
        presenter.uiHelper.addType(jalveDorType);
    }


}
