/*
 * Carries the values for a deposit call: a user name, numeric user id, token and the amount as a
 * string. The constructor sets them once, and they are exposed only through getters, with no
 * setters.
 */
package com.evtario.sportpesa.data.params.funds;

public class DepositRequest {
    private String usr;
    private Long user_id;
    private String token;
    private String transaction_amount;

    public String getUsr() {
        return usr;
    }

    public Long getUserId() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public DepositRequest(String usr, Long user_id, String token, String transaction_amount) {
        this.usr = usr;
        this.user_id = user_id;
        this.token = token;
        this.transaction_amount = transaction_amount;
    }

    public String getTransactionAmount() {
        return transaction_amount;
    }
}
