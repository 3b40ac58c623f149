/*
 * Implements DepositRepository by delegating to DepositAPI. It adds the bearer prefix to the token
 * and chains .b(d.g.a_2.a()) then .a(a_2.a()) on the API result.
 */
package com.evtario.sportpesa.data.repository.deposit;

import com.evtario.sportpesa.data.models.basic.BasicResponse;
import com.evtario.sportpesa.data.network.api.DepositAPI;
import com.evtario.sportpesa.data.params.funds.DepositRequest;

import d.a.b.a_2;
import d.b_2;

public class DepositRepositoryImpl implements DepositRepository {

    private DepositAPI api;

    public DepositRepositoryImpl(DepositAPI api) {
        this.api = api;
    }

    @Override
    public b_2<BasicResponse> requestDeposit(String token, DepositRequest depositRequest) {
        // The token must arrive without a prefix: "abc" is sent as "Bearer abc", so passing
        // "Bearer abc" would send the prefix twice.
        return api.requestDeposit("Bearer " + token, depositRequest)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }
}
