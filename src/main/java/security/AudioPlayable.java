package security;

/**
 * Interface for marking classes as playable audio
 */
public interface AudioPlayable {
}
