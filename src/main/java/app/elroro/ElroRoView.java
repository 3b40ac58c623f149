package app.elroro;

import app.ui.mvp.AppView;
import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;

public interface ElroRoView extends AppView {

    /**
     * ElroRoSubscriber calls this only with a non-null status.
     */
    void showElroRoSuccess(SelfExclussion selfExclussion);

}
