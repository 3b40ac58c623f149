/*
 * Base fragment that stores the attaching context in host9 when it implements HomeCallback. It
 * answers a token-expired notice by showing a redirect dialog that carries a FragmentRedirect
 * built from the same blocked, message and action values.
 */
package app.ui.sheet;

import android.content.Context;

import app.util.view.ViewUtils;
import app.ui.fragments.BaseFragment;
import app.home.list.HomeCallback;

public abstract class RedirectDialogFragment extends BaseFragment {

    public HomeCallback host9;

    @Override public void showTokenExpired(boolean blocked, String message, String action) {
        ViewUtils.showRedirectDialog(getContext(), blocked, message, new FragmentRedirect(this, blocked, message, action));
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HomeCallback) host9 = (HomeCallback) context;
    }

}
