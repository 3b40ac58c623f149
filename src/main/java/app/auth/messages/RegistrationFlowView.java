package app.auth.messages;

import app.ui.mvp.AppView;

/***
 * View interface of the registration flow; its calls are queued by RegistrationFlowViewProxy.
 */
public interface RegistrationFlowView extends AppView {
}
