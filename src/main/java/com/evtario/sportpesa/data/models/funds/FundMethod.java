/*
 * Holds one fund method: a method name, a keyword and an enabled flag. CountryConfigResponse calls
 * isEnabled to remove disabled methods from its withdraw and deposit lists.
 */
package com.evtario.sportpesa.data.models.funds;

import static com.evtario.sportpesa.utils.PrimitiveTypeUtils.getOkBoolean;
import static com.evtario.sportpesa.utils.PrimitiveTypeUtils.replaceNull;

public class FundMethod {

    public static final String METHOD_DEFAULT = "default";
    public static final String METHOD_PESALINK = "pesalink";

    private String methodName;
    private String keyword;
    private Boolean enabled;

    public String getMethodName() {
        return replaceNull(methodName);
    }

    public String getKeyword() {
        return replaceNull(keyword);
    }

    /**
     * Changing this flag before those list getters run decides whether the method is removed from
     * the list.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return getOkBoolean(enabled);
    }
}
