package app.funds.casino;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferResponse;

import rx.Observable;

/**
 * The casino wallet calls: transfer and balance; CasinoRepositoryImpl makes them.
 */
public interface CasinoRepository {
    /** Moves chips to the sports wallet. */
    Observable<TransferResponse> transferChipsToMoney(String token, String userId, TransferParams params);

    /** The casino wallet's balance. */
    Observable<BalanceResponse> getBalance(String token, String userId, String ts);
}
