package app.registration.flow.za;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.VerifyIDZAFragment;

import java.util.List;

/* Type token for a list of strings. */
public class StringListTypeToken extends com.google.gson.reflect.TypeToken<List<String>> {
    /**
     * The fragment argument is ignored; nothing is stored.
     */
    public StringListTypeToken(VerifyIDZAFragment verifyIDZAFragment) {
    }
}
