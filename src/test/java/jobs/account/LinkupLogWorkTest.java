package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.solvedor.com.data.sources.web.linkup.log.EmergencyLinkupLoggingWork;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import jobs.AppTestCase;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** EmergencyLinkupLoggingWork: the stored log of a failed link-up is uploaded later. */
public class LinkupLogWorkTest extends AppTestCase {

    /** O: the worker sends the stored Sense link-up log to the server and then forgets it. */
    @Test
    public void uploadsTheStoredLogAndDeletesIt() throws Exception {
        signedIn("+4790001101");
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("com.sfty.preferences", Context.MODE_PRIVATE);
        // What EmergencyLogController.enqueueWork stores and hands to the work request.
        prefs.edit().putString("sfty.property_emergency_log_linkup-1101", "{\"phase\":\"device_config\",\"error\":\"timeout\"}").apply();
        Data input = new Data.Builder().putInt("device_type", 0).putString("work_tag", "linkup-1101").build();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, List.of("linkup-1101"),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);

        // WorkManager runs doWork on its background executor, not on the main thread.
        EmergencyLinkupLoggingWork work = new EmergencyLinkupLoggingWork(app, params);
        ExecutorService background = Executors.newSingleThreadExecutor();
        Future<ListenableWorker.Result> run = background.submit(work::doWork);
        assertTrue(await(run::isDone));
        background.shutdown();
        ListenableWorker.Result result = run.get();

        assertEquals(ListenableWorker.Result.success(), result);
        assertTrue(server.table("linkup_logs").stream().anyMatch(l -> "imp".equals(l.get("kind").getAsString())
                && l.get("log").toString().contains("device_config")));
        assertFalse(prefs.contains("sfty.property_emergency_log_linkup-1101"));
    }
}
