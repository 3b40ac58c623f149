package lib.shake;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer and tells its callback when the device is shaken: most of the
 * samples of the last half second are above the acceleration threshold. The owner registers it
 * with sensorManager for accelerometer and unregisters it again (fields left public for that).
 */
public class ShakeDetector implements SensorEventListener {

    /** Squared magnitude (m/s^2) above which a sample counts as accelerating. */
    public static final int ACCELERATION_THRESHOLD = 13;
    public static final long WINDOW_NS = 500000000L;
    public static final long MIN_WINDOW_NS = 250000000L;
    public static final int MIN_SAMPLES = 4;

    public final ShakeCallback callback;
    public SensorManager sensorManager;
    public Sensor accelerometer;

    public long windowStart = -1;
    public int samples;
    public int accelerating;

    public ShakeDetector(ShakeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        boolean isAccelerating = x * x + y * y + z * z > ACCELERATION_THRESHOLD * ACCELERATION_THRESHOLD;
        long timestamp = event.timestamp;
        if (windowStart < 0 || timestamp - windowStart > WINDOW_NS) {
            windowStart = timestamp;
            samples = 0;
            accelerating = 0;
        }
        samples++;
        if (isAccelerating) accelerating++;
        if (timestamp - windowStart >= MIN_WINDOW_NS && samples >= MIN_SAMPLES
                && accelerating >= (samples >> 1) + (samples >> 2)) {
            windowStart = -1;
            callback.hearShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
