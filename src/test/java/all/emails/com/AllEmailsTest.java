/*
 * Robolectric tests that drive the app through its screens and dialogs. Dialogs are read through
 * ShadowAlertDialog's latest dialog, and started screens through the activity shadow's next
 * started intent. The stub ad counts as shown when its InterstitialAd log entry appears. Each test
 * changes shared state such as connectivity or preferences only before it opens the activity under
 * test.
 */
package all.emails.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AllEmailsTest {
    /**
     * Supplies the strings, preferences, package manager and connectivity service that the
     * assertions compare against.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs the whole start-up lifecycle, so onCreate's ad or dialog exists before any
     * assertion.
     */
    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static ShadowAlertDialog dialog() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Idling the main looper after the click lets posted work from the button's listener run
     * before the caller asserts.
     */
    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void launcherOpensSplashWhichOpensMainAfterTwoSeconds() {
        assertEquals(SplashScreen.class.getName(), app.getPackageManager().getLaunchIntentForPackage("all.emails.com").getComponent().getClassName());
        // Seeds the count with "5" so that the later check for "0" proves the splash screen reset
        // it.
        SplashScreen.setPreferenceCount(app, "5", "CountEmailsmm");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
        // 1999 ms then 1 ms more checks that MainActivity starts at exactly 2000 ms, not before.
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("0", app.getSharedPreferences("CountEmailsmm", Context.MODE_PRIVATE).getString("CountEmailsmm", null));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineShowsTheAdAndNoDialog() {
        open();
        // Robolectric starts with an active network, so this is the online case.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The stub's show() logs the ad unit id, so this first entry proves show() ran.
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
    }

    @Test
    public void offlineShowsConnectionErrorWhoseExitCloses() {
        // A null active network puts the app in its offline state before onCreate runs.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = open();
        assertEquals(app.getString(R.string.baglanti_hatasi), dialog().getTitle());
        // No ad log entry means the ad path was skipped while offline.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksFirstNoStaysYesCloses() {
        MainActivity activity = open();
        activity.onBackPressed();
        assertEquals(app.getString(R.string.uygulama_kapatilacak), dialog().getTitle());
        // On the exit dialog, positive keeps the activity and negative closes it, the reverse of
        // what the connection dialog's positive button does.
        click(AlertDialog.BUTTON_POSITIVE);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutOtherAppsOpensTheStorePage() {
        MainActivity activity = open();
        // The RoboMenu stands in for the real options menu; onCreateOptionsMenu fills it with the
        // one item.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.getItem(0));
        assertEquals(app.getString(R.string.uygulama_icerik), dialog().getMessage());
        click(AlertDialog.BUTTON_POSITIVE);
        // The intent started by the about dialog's positive button is expected to view the
        // developer's store page.
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer", site.getDataString());
    }
}
