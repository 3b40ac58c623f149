package f.h.runtime;

public abstract class SdkGlobals {
    /**
     * Created when the class loads; its fields start unset.
     */
    public static final UiDispatcher instance = new UiDispatcher();

    /** The same dispatcher as instance. */
    public static final UiDispatcher INSTANCE = instance;
}
