package app.ui.navigation;

/**
 * The activity that hosts the content fragments (BaseNavActivity). Fragments keep it as
 * contentListener and reach its navigator through BaseNavActivity.
 */
public interface HostActivity {
}
