package app.funds.casino;

/**
 * Declares no members; the transfer and balance calls exist only on CasinoRepositoryImpl.
 */
public interface CasinoRepository {
}
