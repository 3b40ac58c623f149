/*
 * Hosts a secure web form in a WebView and ties its lifecycle to the form record kept by the
 * conversation controller. The arguments give the URL, invitation id and title. The page talks
 * back through PciJsInterface, which writes state and calls markAsViewed, showLeaveDialog and
 * restoreOrientationLater. While the fragment is started, the activity is locked to its current
 * orientation, and every close goes through OrientationRestoreTask, which restores the orientation
 * and calls onFormClosed. The listener is set in onAttach, before onActivityCreated uses it: it is
 * the parent fragment when that implements FeedbackCallback, and a no-op otherwise.
 */
package app.feedback.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.conversation.state.ConversationEvent;
import app.messaging.ControllerHolder;
import app.messaging.store.FormStatus;
import app.core.log.Logger2;
import app.messaging.ui.setup.LayoutResources;
import app.messaging.ui.setup.StringResources;
import app.messaging.ui.setup.ViewIds;
import app.util.misc.AppUtils;

public class PciFormFragment extends Fragment {

    public static final String TAG = PciFormFragment.class.getSimpleName();

    public FeedbackCallback listener;
    public String url;
    public WebView webView;
    public String formTitle;
    public String invitationId;
    /**
     * Last state the page reported through PciJsInterface; null means no message has arrived, and
     * in that case confirming the leave dialog marks the form as viewed.
     */
    public String state = null;
    /**
     * Requested orientation from before the lock in onStart; -1 means it has not been captured
     * yet.
     */
    public int originalOrientation = -1;

    /**
     * Looks up the form by invitationId, sets its status to VIEWED, then looks it up again and
     * submits it with the VIEWED event.
     */
    public final void markAsViewed() {
        ControllerHolder.getInstance().conversationController.dataRepository.converter.getForm(invitationId).setFormStatus(FormStatus.VIEWED);
        ControllerHolder.getInstance().conversationController.dataRepository.submitForm(ControllerHolder.getInstance().conversationController.dataRepository.converter.getForm(invitationId), ConversationEvent.VIEWED);

    }


    /**
     * Builds a two-button leave dialog. The confirm text sits on the neutral button (-3), wired to
     * ConfirmLeaveListener, and the cancel text on the negative button (-2), which only dismisses.
     * Always returns true.
     */
    public boolean showLeaveDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(requireContext()).create();
        alertDialog.setTitle(getString(StringResources.lpmessaging_ui_pci_leave_dialog_title));

        String description = getString(StringResources.lpmessaging_ui_pci_leave_dialog_description);
        alertDialog.setMessage(description);
        // The message text is also written straight into the message view when that view can be
        // found before show.
        TextView messageView = alertDialog.findViewById(android.R.id.message);
        if (messageView != null) {
            messageView.setText(description);
        }
        String positiveText = getString(StringResources.lpmessaging_ui_pci_leave_dialog_btn_positive);
        alertDialog.setButton(-3, positiveText, new ConfirmLeaveListener(this));

        String negativeText = getString(StringResources.lpmessaging_ui_pci_leave_dialog_btn_negative);
        alertDialog.setButton(-2, negativeText, NoOpDismissListener.INSTANCE);
        alertDialog.show();
        return true;
    }

    public void restoreOrientationLater() {
        // The orientation restore and onFormClosed are posted to the UI thread because one caller
        // is the JavaScript bridge, whose methods run off the main thread.
        requireActivity().runOnUiThread(new OrientationRestoreTask(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logChecked(TAG, "tag", "On Create", "message", TAG, "On Create", null);
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = getArguments().getString("url");
            invitationId = getArguments().getString("invitation_id");
            formTitle = getArguments().getString("form_title");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppUtils.logChecked(TAG, "tag", "onActivityCreated", "message", TAG, "onActivityCreated", null);
        // listener was set in onAttach, which runs earlier in the lifecycle, so it is never null
        // here.
        listener.onFormLoaded(true, formTitle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof FeedbackCallback) {
            listener = (FeedbackCallback) parentFragment;
        } else {
            listener = new NoOpFeedbackListener();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.logChecked(TAG, "tag", "onActivityCreated", "message", TAG, "onActivityCreated", null);

        View view = inflater.inflate(LayoutResources.lpmessaging_ui_form_layout, container, false);

        webView = (WebView) view.findViewById(ViewIds.lpmessaging_ui_webview);
        // Reads url from the arguments again; unlike in onCreate, this throws if there are no
        // arguments.
        url = getArguments().getString("url");
        AppUtils.logAppendedString(AppUtils.newBuilder("Url = "), url, TAG);

        // JavaScript is enabled so that the page can call onPCIMessage on the object exposed under
        // the name android.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new PciJsInterface(this), "android");

        webView.setWebViewClient(new PciWebViewClient(this));
        webView.loadUrl(url);
        view.setOnClickListener(NoOpClickListener.INSTANCE);
        return view;
    }

    // Locks the activity to its current orientation, remembering the original one for restoring later.
    @Override
    public void onStart() {
        super.onStart();

        int config = getResources().getConfiguration().orientation;
        Logger2.debug(TAG, "holdCurrentOrientation: config = " + (config == Configuration.ORIENTATION_PORTRAIT ? "Configuration.ORIENTATION_PORTRAIT" : "Configuration.ORIENTATION_LANDSCAPE"));
        Logger2.debug(TAG, "holdCurrentOrientation: old orientation = " + requireActivity().getRequestedOrientation());
        // The original value is captured once, so a later onStart after the lock does not save the
        // locked orientation; while the field is still -1, it is read again.
        if (originalOrientation == -1) {
            originalOrientation = requireActivity().getRequestedOrientation();
        }
        AppUtils.logAppendedInt(AppUtils.newBuilder("holdCurrentOrientation: Getting old orientation: "), originalOrientation, TAG);
        // For example, a device held in landscape reports ORIENTATION_LANDSCAPE and is pinned to
        // SCREEN_ORIENTATION_LANDSCAPE; any other config leaves the requested orientation
        // unchanged.
        if (config == Configuration.ORIENTATION_PORTRAIT) {
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (config == Configuration.ORIENTATION_LANDSCAPE) {
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
