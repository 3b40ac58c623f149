package app.main.ui;

/**
 * Told by the fingerprint dialog when a fingerprint login fails.
 */
public interface AuthErrorListener {
    void onAuthError(boolean locked);
}
