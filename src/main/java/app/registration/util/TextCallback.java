package app.registration.util;

/**
 * A simple callback interface to return an {@link String} value.
 */
public interface TextCallback {

    void onText(String text);
}
