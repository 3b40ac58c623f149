package app.ui.navigation;

import androidx.fragment.app.Fragment;

/**
 * The activity that hosts the content fragments (BaseNavActivity). Fragments keep it as
 * contentListener and reach its navigator through BaseNavActivity.
 */
public interface HostActivity {

    /** The fragment that a tab shows first. */
    Fragment getRootFragment(int index);
}
