/*
 * Creates the twelve connection tasks for one state machine and groups them into four ordered
 * lists. Each task gets its own ConnectionStateEvents, named by the task's simple class name, so
 * that task's results reach stateMachine as events tagged with that name. The same task objects
 * appear in several lists. Anything set on a task, such as brandId or its handler's connected
 * flag, therefore carries over between lists. ConnectionStateMachine starts with disconnectTasks,
 * and ForegroundParentState runs backgroundTasks.
 */
package app.connection.state;

import app.conversation.fetch.CleanupTask;
import app.conversation.fetch.ConfigTask;
import app.conversation.fetch.CsdsTask;
import app.conversation.fetch.DataBaseTask;
import app.conversation.fetch.IdpTask;
import app.conversation.fetch.ListenerTask;
import app.conversation.fetch.LptagTask;
import app.conversation.fetch.OpenSocketTask;
import app.conversation.fetch.PreferenceTask;
import app.conversation.fetch.ResultTask;
import app.conversation.fetch.SessionTask;
import app.conversation.fetch.SiteSettingsFetcherTask;
import app.conversation.fetch.UserTask;
import app.core.Infra;
import app.core.statemachine.StateMachine;
import app.messaging.ConversationController;
import app.messaging.store.ConfigAccessor;

import java.util.ArrayList;
import java.util.List;

public class TaskSequences {
    /**
     * ConnectionStateMachine passes its connection id here. SessionTask receives it.
     */
    public String machineName;
    public final StateMachine stateMachine;
    public final ConfigAccessor connectionFactory;

    public final ResultTask csdsTask;
    public final ResultTask lptagTask;
    public final ResultTask userTask;
    public final ResultTask siteSettingsTask;
    public final ResultTask dataBaseTask;
    public final ResultTask configTask;
    public final ResultTask idpTask;
    public final ResultTask sessionTask;
    public final ResultTask listenerTask;
    public final ResultTask preferenceTask;
    public final ResultTask cleanupTask;
    public final ResultTask openSocketTask;

    public List<ResultTask> allTasks;
    public List<ResultTask> foregroundTasks;
    public List<ResultTask> backgroundTasks;
    public List<ResultTask> disconnectTasks;

    public TaskSequences(StateMachine stateMachine, ConfigAccessor connectionFactory, String machineName) {
        this.stateMachine = stateMachine;
        this.connectionFactory = connectionFactory;
        this.machineName = machineName;

        // The SDK version string is read once and passed only to IdpTask.
        String VERSION = Infra.instance.sdkVersion;
        csdsTask = new CsdsTask(connectionFactory.getSettings());
        // Every task follows this pattern: a handler bound to stateMachine, whose stateName
        // becomes the task id in the success and failure events.
        csdsTask.resultHandler = new ConnectionStateEvents(stateMachine, csdsTask.getClass().getSimpleName());

        lptagTask = new LptagTask(connectionFactory.getSettings());
        lptagTask.resultHandler = new ConnectionStateEvents(stateMachine, lptagTask.getClass().getSimpleName());

        userTask = new UserTask(connectionFactory.getSettings());
        userTask.resultHandler = new ConnectionStateEvents(stateMachine, userTask.getClass().getSimpleName());

        siteSettingsTask = new SiteSettingsFetcherTask(connectionFactory.getSettings());
        siteSettingsTask.resultHandler = new ConnectionStateEvents(stateMachine, siteSettingsTask.getClass().getSimpleName());

        idpTask = new IdpTask(connectionFactory.getSettings(), connectionFactory.getSession(), VERSION);
        idpTask.resultHandler = new ConnectionStateEvents(stateMachine, idpTask.getClass().getSimpleName());

        configTask = new ConfigTask(connectionFactory.getSettings());
        configTask.resultHandler = new ConnectionStateEvents(stateMachine, configTask.getClass().getSimpleName());

        sessionTask = new SessionTask(machineName);
        sessionTask.resultHandler = new ConnectionStateEvents(stateMachine, sessionTask.getClass().getSimpleName());

        listenerTask = new ListenerTask();
        listenerTask.resultHandler = new ConnectionStateEvents(stateMachine, listenerTask.getClass().getSimpleName());

        // The conversation controller provides the dialog and connection collaborators that
        // DataBaseTask and PreferenceTask need.
        ConversationController controller = connectionFactory.store.conversationController;

        dataBaseTask = new DataBaseTask(connectionFactory.getSession(), controller.dialogsController, controller.dialogStore);
        dataBaseTask.resultHandler = new ConnectionStateEvents(stateMachine, dataBaseTask.getClass().getSimpleName());

        preferenceTask = new PreferenceTask(connectionFactory.getSettings(), controller.connectionsController);
        preferenceTask.resultHandler = new ConnectionStateEvents(stateMachine, preferenceTask.getClass().getSimpleName());

        cleanupTask = new CleanupTask(connectionFactory.getSettings());
        cleanupTask.resultHandler = new ConnectionStateEvents(stateMachine, cleanupTask.getClass().getSimpleName());

        openSocketTask = new OpenSocketTask(connectionFactory.getSettings(), connectionFactory.store);
        openSocketTask.resultHandler = new ConnectionStateEvents(stateMachine, openSocketTask.getClass().getSimpleName());

        // Ten tasks in this order. The capacity argument is only an initial size; the list grows
        // as tasks are added.
        List<ResultTask> all = new ArrayList<>(6);
        all.add(csdsTask);
        all.add(lptagTask);
        all.add(userTask);
        all.add(siteSettingsTask);
        all.add(dataBaseTask);
        all.add(configTask);
        all.add(idpTask);
        all.add(openSocketTask);
        all.add(sessionTask);
        all.add(preferenceTask);
        allTasks = all;

        // Five tasks, running from local data through config and identity to the socket, then
        // preferences.
        List<ResultTask> foreground = new ArrayList<>(3);
        foreground.add(dataBaseTask);
        foreground.add(configTask);
        foreground.add(idpTask);
        foreground.add(openSocketTask);
        foreground.add(preferenceTask);
        foregroundTasks = foreground;

        // Both DisconnectingState and ForegroundParentState read taskIndex from the machine, so
        // this order decides which task a given index runs. ForegroundParentState treats a CSDS
        // failure in this list as needing a full reconnect.
        List<ResultTask> background = new ArrayList<>(6);
        background.add(userTask);
        background.add(siteSettingsTask);
        background.add(csdsTask);
        background.add(sessionTask);
        background.add(lptagTask);
        backgroundTasks = background;

        // The disconnect sequence is cleanup followed by session. sessionTask is the same object
        // as in the background list.
        List<ResultTask> disconnect = new ArrayList<>(2);
        disconnect.add(cleanupTask);
        disconnect.add(sessionTask);
        disconnectTasks = disconnect;
    }
}
