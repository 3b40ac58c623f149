/*
 * Declares no members; the network providers hold an instance and use it only in a null check.
 */
package app.di.network;

public class NetworkModule {}
