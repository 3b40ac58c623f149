package app.conversation.fetch;

import app.connection.AccountsManager;
import app.core.log.Logger2;
import app.messaging.store.ConnectionTimer;
import app.util.view.ViewUtils;
import resource.ValueType;

import java.util.Map;

/**
 * Connection step that writes the SDK's resource configuration (flags, integers, colours, sizes)
 * to the log, off the main thread, through CollectConfigurationDataTask, which then lets the
 * connection continue.
 */
public class CollectSdkConfigurationTask extends ResultTask {
    private static final String TASK_NAME = "CollectSdkConfigurationTask";

    public final AccountsManager settings;

    public CollectSdkConfigurationTask(AccountsManager settings) {
        this.settings = settings;
    }

    @Override
    public String getTaskName() {
        return TASK_NAME;
    }

    @Override
    public void execute() {
        Logger2.d(TASK_NAME, "Running collect SDK configuration task...", null);
        ConnectionTimer.configurationTaskStart = System.currentTimeMillis();
        ViewUtils.runInBackground(new CollectConfigurationDataTask(this));
    }

    /**
     * "name = value, " for each resource id, its value read as the given type; a value that can't be
     * read is written as "?".
     */
    public String formatValues(Map<Integer, String> ids, ValueType type) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<Integer, String> id : ids.entrySet()) {
            builder.append(id.getValue()).append(" = ");
            try {
                switch (type) {
                    case Boolean:
                        builder.append(ViewUtils.getBoolean(id.getKey()));
                        break;
                    case Color:
                        builder.append(String.format("#%08X", ViewUtils.getColor(id.getKey())));
                        break;
                    case Dimension:
                        builder.append(ViewUtils.getDimension(id.getKey()));
                        break;
                    case Integer:
                        builder.append(ViewUtils.getInteger(id.getKey()));
                        break;
                    default:
                        builder.append(ViewUtils.getString(id.getKey()));
                        break;
                }
            } catch (RuntimeException e) {
                builder.append('?');
            }
            builder.append(", ");
        }
        return builder.toString();
    }
}
