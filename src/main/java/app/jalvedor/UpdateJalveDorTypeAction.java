package app.jalvedor;

import com.evtario.sportpesa.data.models.betlip.JalveDorType;

import rx.functions.Action0;

/**
 * Rx callback that saves this slip through uiHelper; the call is the same one
 * SaveJalveDorTypeAction makes.
 */
public final class UpdateJalveDorTypeAction implements Action0 {

    public final JalveDorPresenter presenter;
    public final JalveDorType jalveDorType;

    public UpdateJalveDorTypeAction(JalveDorPresenter presenter, JalveDorType jalveDorType) {
        this.presenter = presenter;
        this.jalveDorType = jalveDorType;
    }

    @Override
    public final void call() {
        presenter.uiHelper.addType(jalveDorType);
    }

}
