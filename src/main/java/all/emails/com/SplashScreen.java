/*
 * Shows the splash layout, then after SPLASH_TIME_OUT milliseconds opens MainActivity, stores "0"
 * under key "CountEmailsmm" and finishes itself, so Back does not return to the splash.
 */
package all.emails.com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

public class SplashScreen extends Activity{

    private static int SPLASH_TIME_OUT = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent main_intent = new Intent(SplashScreen.this, MainActivity.class);
                startActivity(main_intent);
                setPreferenceCount(SplashScreen.this, "0", "CountEmailsmm");
                finish();
            }
        }, SPLASH_TIME_OUT);
    }
    /**
     * commit writes synchronously and returns whether the write succeeded; the preferences file
     * name is fixed, so name only selects the key.
     */
    public static boolean setPreferenceCount(Context context,String value,String name)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences("CountEmailsmm", Context.MODE_PRIVATE).edit();
        editor.putString(name, value);
        return editor.commit();
    }
}
