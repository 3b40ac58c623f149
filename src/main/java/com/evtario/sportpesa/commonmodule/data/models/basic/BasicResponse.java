/*
 * Generic reply with a return code, description, user id, name list and res value. The int and
 * String getters pass their boxed fields through NullSafe helpers, while getNames returns the
 * stored list unchanged, possibly null.
 */
package com.evtario.sportpesa.commonmodule.data.models.basic;

import app.registration.util.NullSafe;

import java.util.List;

public class BasicResponse {

    private Integer return_code;
    private String description;
    private String user_id;
    private List<String> names;
    private Integer res;

    public String getDescription() {
        return NullSafe.orEmpty(description);
    }

    public List<String> getNames() {
        return names;
    }

    public int getRes() {
        return NullSafe.orZeroInt(res);
    }

    public int getReturnCode() {
        return NullSafe.orZeroInt(return_code);
    }

    public String getUserId() {
        return NullSafe.orEmpty(user_id);
    }

    public void setRes(Integer res) {
        this.res = res;
    }
}
