package app;

import com.evtario.sportpesa.ke.R;

/**
 * Raw resources: the device model names the push registration reports.
 */
public abstract class RawResources {
    public static final int android_models = R.raw.android_models;
}
