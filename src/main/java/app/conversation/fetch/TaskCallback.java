package app.conversation.fetch;

import app.messaging.CommandType;

/**
 * Completion contract for CallbackTask. onError names the command that failed.
 */
public interface TaskCallback
{
    void onSuccess();

    void onError(CommandType commandType, Throwable th);
}
