/*
 * Holds minimum and maximum withdrawal amounts for one mob_oper_id, each read through getOkInt as
 * an int.
 */
package com.evtario.sportpesa.data.models.funds;

import static com.evtario.sportpesa.utils.PrimitiveTypeUtils.getOkInt;

public class WithdrawLimit {

    private Integer mob_oper_id;
    private Integer min_withdraw_amount;
    private Integer max_withdraw_amount;

    public int getMobOperId() {
        return getOkInt(mob_oper_id);
    }

    public int getMinWithdrawAmount() {
        return getOkInt(min_withdraw_amount);
    }

    public int getMaxWithdrawAmount() {
        return getOkInt(max_withdraw_amount);
    }
}
