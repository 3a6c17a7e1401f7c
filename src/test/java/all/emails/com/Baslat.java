/*
 * Follows screens starting from the launch intent. Each activity gets two seconds of main looper
 * time, and the title of any dialog still showing is printed. The loop then moves to the intent
 * that screen started and stops when a screen starts nothing.
 */
package all.emails.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

// The start: opens the app as the launcher does and prints each screen and dialog.
@RunWith(RobolectricTestRunner.class)
public class Baslat {
    @Test
    public void baslat() throws Exception {
        // Sends Robolectric logs, including the stub ad's log, to standard output.
        ShadowLog.stream = System.out;
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("all.emails.com");
        while (intent != null) {
            System.out.println(intent.getComponent().getClassName());
            // Passing the intent lets the activity read it; asSubclass throws if the named class
            // is not an Activity.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Two seconds covers the splash screen's delayed start of the next screen.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // isShowing is checked because the latest dialog can be one that has already closed.
            if (dialog != null && dialog.isShowing()) {
                System.out.println(shadowOf(dialog).getTitle());
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
