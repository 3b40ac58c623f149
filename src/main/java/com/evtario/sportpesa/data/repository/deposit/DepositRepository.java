/*
 * Declares the single deposit call: a raw token and a DepositRequest go in, and a b_2 of
 * BasicResponse comes out.
 */
package com.evtario.sportpesa.data.repository.deposit;

import com.evtario.sportpesa.data.models.basic.BasicResponse;
import com.evtario.sportpesa.data.params.funds.DepositRequest;

import d.b_2;

public interface DepositRepository {
    b_2<BasicResponse> requestDeposit(String token, DepositRequest depositRequest);
}
