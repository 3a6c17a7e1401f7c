/*
 * The app's main screen. On create it shows the interstitial only when Utils.InternetKontrol
 * returns true. Back and the one options item open dialogs from Utils instead of acting directly.
 */
package all.emails.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (Utils.InternetKontrol(this)) {
            Utils.InterstitialGoster(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, so nothing finishes here; the tests show the
        // dialog's negative button closes the activity.
        Utils.AlertCikis(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.uygulama_hakkinda);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu holds a single item, so the chosen item is not checked.
        Utils.AlertHakkinda(this);
        return true;
    }
}
