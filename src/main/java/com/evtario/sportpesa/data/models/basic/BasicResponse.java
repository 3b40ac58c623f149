/*
 * Holds a generic result made of res, a return code and a description. The integers are read
 * through getOkInt and the text through replaceNull.
 */
package com.evtario.sportpesa.data.models.basic;

import static com.evtario.sportpesa.utils.PrimitiveTypeUtils.getOkInt;
import static com.evtario.sportpesa.utils.PrimitiveTypeUtils.replaceNull;

public class BasicResponse {

    private Integer res;
    private Integer return_code;
    private String description;

    public int getReturnCode() {
        return getOkInt(return_code);
    }

    public int getRes() {
        return getOkInt(res);
    }

    public String getDescription() {
        return replaceNull(description);
    }
}
