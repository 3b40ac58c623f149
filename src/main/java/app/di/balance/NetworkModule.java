package app.di.balance;

/**
 * Module instance handed to the network providers.
 */
public class NetworkModule {}
