package app.network.di;

/**
 * Declares no methods. NetworkComponentImpl exposes its providers as public fields instead.
 */
public interface NetworkComponent {
}
