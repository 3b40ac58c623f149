package com.evtario.sportpesa.authmodule.data.params;

/**
 * The registration event sent to the push service as JSON (Gson writes the fields by name).
 */
public class XtremePushRegaParamsJS {

    private String user_id;
    private String external_id;
    private String username;
    private String mobile_number;
    private String registration_date;
    private String rega_type;

    public XtremePushRegaParamsJS(String userId, String externalId, String username, String mobileNumber,
                                  String registrationDate, String regaType) {
        this.user_id = userId;
        this.external_id = externalId;
        this.username = username;
        this.mobile_number = mobileNumber;
        this.registration_date = registrationDate;
        this.rega_type = regaType;
    }
}
