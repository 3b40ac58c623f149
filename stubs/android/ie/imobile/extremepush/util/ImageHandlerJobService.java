/*
 * Stand-in for the push SDK's image job (ie.imobile.extremepush is not served): the notifier parks
 * a notification under a job id; this job loads its images with the app's NotificationImageTask,
 * which posts the finished notification.
 */
package ie.imobile.extremepush.util;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.push3.NotificationData;
import app.push3.NotificationImageTask;
import app.push3.PushNotifier;

public class ImageHandlerJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        NotificationData data = PushNotifier.pendingJobs != null ? PushNotifier.pendingJobs.remove(params.getJobId()) : null;
        if (data != null) {
            new NotificationImageTask(data, getApplicationContext()).execute();
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
