/*
 * Handles local broadcasts that request a PCI form for a conversation fragment. The url,
 * invitation_id and form_title extras are read. For a non-empty url, the form opens only when the
 * fragment has no CSAT fragment or that fragment is not added; otherwise the broadcast is ignored.
 * The CSAT fragment is then removed, and a PciFormFragment carrying the three extras is added to
 * the child container in one transaction. That transaction slides in and out, goes on the back
 * stack, and makes the message entry inaccessible before commit.
 */
package app.feedback.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evdedex.infra.LocalBroadcastReceiver;

import app.core.log.Logger2;
import app.messaging.core.ui.AnimationResources;
import app.messaging.ui.setup.ViewIds;
import app.util.misc.AppUtils;

import java.util.Objects;

public final class PciUpdateReceiver implements LocalBroadcastReceiver.Callback {

    public final ConversationFragment conversationFragment;

    public PciUpdateReceiver(ConversationFragment conversationFragment) {
        this.conversationFragment = conversationFragment;
    }

    @Override // com.evdedex.infra.LocalBroadcastReceiver.Callback
    public final void onBroadcast(Context context, Intent intent) {
        ConversationFragment conversationFragment = this.conversationFragment;
        Objects.requireNonNull(conversationFragment);
        Logger2 logger2 = Logger2.INSTANCE;
        AppUtils.logWithThrowableC(ConversationFragment.TAG, "tag", "Got PCI update onBroadcastReceived", "message", ConversationFragment.TAG, "Got PCI update onBroadcastReceived", null);
        if (intent != null) {
            String url = intent.getStringExtra("url");
            String invitationId = intent.getStringExtra("invitation_id");
            String formTitle = intent.getStringExtra("form_title");
            if (!url.isEmpty()) {
                Fragment csatFragment = conversationFragment.getCsatFragment();
                // The form is shown only when there is no CSAT fragment or csatFragment.isAdded()
                // returns false. Otherwise the broadcast is ignored.
                if (csatFragment == null || !csatFragment.isAdded()) {
                    conversationFragment.removeChildFragment(csatFragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("invitation_id", invitationId);
                    bundle.putString("form_title", formTitle);
                    Fragment pciFormFragment = new PciFormFragment();
                    pciFormFragment.setArguments(bundle);
                    androidx.fragment.app.FragmentManager fragmentManager = conversationFragment.getChildFragmentManager();
                    Objects.requireNonNull(fragmentManager);
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    int slideIn = AnimationResources.lpmessaging_ui_slide_in;
                    int slideOut = AnimationResources.lpmessaging_ui_slide_out;
                    // The same slide-in and slide-out animations also serve pop operations, so
                    // going back animates the form out the same way.
                    transaction.setCustomAnimations(slideIn, slideOut, slideIn, slideOut);
                    int containerId = ViewIds.lpui_fragment_child_container;
                    String tag = PciFormFragment.TAG;
                    transaction.add(containerId, pciFormFragment, tag);
                    // The back stack entry, named by the form's tag, lets back navigation remove
                    // the form.
                    transaction.addToBackStack(tag);
                    // Message entry accessibility is turned off before the commit queues the form.
                    conversationFragment.setEnterMessageAccessible(false);
                    transaction.commit();
                }
            }
        }
    }
}
