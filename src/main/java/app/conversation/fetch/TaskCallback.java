package app.conversation.fetch;

import app.messaging.CommandType;

/**
 * Completion contract for CallbackTask. onError names the command that failed.
 */
public interface TaskCallback
{
    void onSuccess();

    void onError(CommandType commandType, Throwable error);

    /** The form some tasks use for onSuccess. */
    default void onTaskSuccess() {
        onSuccess();
    }

    /** The form some tasks use for onSuccess. */
    default void finish() {
        onSuccess();
    }

    /** The form some tasks use for onError. */
    default void fail(CommandType commandType, Exception e) {
        onError(commandType, e);
    }

    /** The form some tasks use for onError. */
    default void onFailure(CommandType commandType, Exception e) {
        onError(commandType, e);
    }
}
