package lib.shake;

/**
 * Told by ShakeDetector when the device is shaken.
 */
public interface ShakeCallback {
    void hearShake();
}
