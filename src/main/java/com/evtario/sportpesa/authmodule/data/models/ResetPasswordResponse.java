package com.evtario.sportpesa.authmodule.data.models;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

/**
 * The answer of the reset password token and step 1 requests: the return code and the result
 * code of the reset ("res_code").
 */
public class ResetPasswordResponse extends BasicResponse {
    private Integer res_code;

    public int getResCode() {
        return res_code == null ? 0 : res_code;
    }
}
