package com.evtario.sportpesa.authmodule.data.params;

/**
 * The casino game event sent to the push service as JSON (Gson writes the fields by name): the
 * player and when the game was opened.
 */
public class XtremePushGameParamsJS {

    private String user_id;
    private String play_date;

    public XtremePushGameParamsJS(String userId, String playDate) {
        this.user_id = userId;
        this.play_date = playDate;
    }
}
