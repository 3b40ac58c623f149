package app.di.balance;

/**
 * Module instance handed to the API providers.
 */
public class ApiModule {}
