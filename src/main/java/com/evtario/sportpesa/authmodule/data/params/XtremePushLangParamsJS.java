package com.evtario.sportpesa.authmodule.data.params;

/**
 * The user's language sent to the push service as JSON (Gson writes the fields by name).
 */
public class XtremePushLangParamsJS {

    private String username;
    private String language;
    private String lang;
    private String token;

    public XtremePushLangParamsJS(String username, String language, String lang, String token) {
        this.username = username;
        this.language = language;
        this.lang = lang;
        this.token = token;
    }
}
