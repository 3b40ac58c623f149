package com.evtario.sportpesa.data.network.api;

/**
 * Retrofit service built by its provider in app.di.network; the holder that keeps it calls no
 * method on it.
 */
public interface AlviZaAPI {
}
