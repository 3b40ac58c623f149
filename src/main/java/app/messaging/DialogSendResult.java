package app.messaging;

/**
 * Why an event (chat state, message) cannot be sent in the current dialog: no network, no active
 * dialog, or a post-conversation survey in progress. Null means it can be sent.
 */
public enum DialogSendResult {
    NO_NETWORK,
    NOT_ACTIVE,
    POST_SURVEY_IN_PROGRESS
}
