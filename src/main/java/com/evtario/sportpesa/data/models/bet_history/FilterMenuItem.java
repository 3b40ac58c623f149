/*
 * Holds a label/value pair that is set only by the constructor, with both getters passing their
 * field through replaceNull.
 */
package com.evtario.sportpesa.data.models.bet_history;

import static com.evtario.sportpesa.utils.PrimitiveTypeUtils.replaceNull;

public class FilterMenuItem {

    private String label;
    private String value;

    public FilterMenuItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return replaceNull(label);
    }

    public String getValue() {
        return replaceNull(value);
    }
}
