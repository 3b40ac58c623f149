package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

/**
 * A bank a withdrawal can be sent to.
 */
public class Bank {
    private String code;
    private String name;

    /**
     * The placeholder entry a bank list starts with: a name and no code.
     */
    public Bank(String name) {
        this.name = name;
    }

    public Bank(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
