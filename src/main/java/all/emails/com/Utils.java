/*
 * Static helpers that take the calling Activity. One loads an interstitial ad into the shared
 * static field and shows it once it loads. One checks connectivity and, when offline, shows a
 * dialog whose only button finishes the activity. Two build quit and about dialogs, and one opens
 * a link in an outside viewer.
 */
package all.emails.com;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Utils {
    /**
     * Shared by the load and show methods; each InterstitialGoster call replaces it, so
     * displayInterstitial acts on the latest ad.
     */
    public static InterstitialAd interstitial;
    public static void InterstitialGoster(Activity ac) {
        // Any failure while creating or loading the ad is swallowed, so the caller gets no error
        // and simply no ad.
        try {
            interstitial = new InterstitialAd(ac);
            interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
            // The ad is shown as soon as loading finishes, with no separate trigger from the
            // caller.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    displayInterstitial();
                }
            });
        } catch (Exception e) {
        }
    }

    public static void displayInterstitial() {
        // If no ad was created yet, interstitial is null and the exception is caught, so nothing
        // happens.
        try {
            interstitial.show();
        } catch (Exception e) {
        }
    }

    public static Boolean InternetKontrol(final Activity ac) {
        Boolean connect;
        ConnectivityManager ConMgr = (ConnectivityManager) ac.getSystemService(ac.CONNECTIVITY_SERVICE);

        try {
            // Online only when an active network exists and is both available and connected; a
            // null active network counts as offline.
            if (ConMgr.getActiveNetworkInfo() != null
                    && ConMgr.getActiveNetworkInfo().isAvailable()
                    && ConMgr.getActiveNetworkInfo().isConnected()) {
                connect = true;
            } else {
                // When offline, false is returned right after the dialog is shown, without waiting
                // for the user.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ac);
                alertDialogBuilder.setTitle(R.string.baglanti_hatasi);
                alertDialogBuilder.setMessage(R.string.internet_kontrol);
                alertDialogBuilder.setPositiveButton(R.string.exit, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        ac.finish();
                    }
                });
                alertDialogBuilder.show();
                connect = false;
            }
        } catch (Exception e) {
            // Any exception inside the check also yields false.
            connect = false;
        }
        return connect;
    }

    public static void AlertCikis(final Activity ac) {
        final Resources resources = ac.getResources();

        final String emin_misin = resources.getString(R.string.emin_misin);
        final String hayir = resources.getString(R.string.hayir);
        final String evet = resources.getString(R.string.evet);

        AlertDialog alert_back = new AlertDialog.Builder(ac).create();
        alert_back.setTitle(R.string.uygulama_kapatilacak);
        alert_back.setMessage(emin_misin);
        // Declining only dismisses the dialog.
        alert_back.setButton(hayir, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Confirming finishes the calling activity at once.
        alert_back.setButton2(evet, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {

                            }
                        }, 2000);
                ac.finish();
            }
        });
        alert_back.show();
    }

    public static void AlertHakkinda(final Activity ac) {
        final Resources resources = ac.getResources();
        final String uygulama_hakkinda = resources.getString(R.string.uygulama_hakkinda);
        String uygulama_icerik = resources.getString(R.string.uygulama_icerik);
        String dil = resources.getString(R.string.dil);
        String turkce = "turkce";
        // When the dil resource equals "turkce", the loaded text is replaced by a fixed English
        // message; otherwise uygulama_icerik is shown as loaded.
        if (dil.equals(turkce)) {
            uygulama_icerik = "Thank you for downloading this application.\n\nIf you can press the star rating if you like the application in the main menu.\n\nBe sure to check our other apps :)";
        }

        final String diger_uygulamalar = resources.getString(R.string.diger_uygulamalar);
        final String cikis = resources.getString(R.string.kapat);

        AlertDialog alert_back = new AlertDialog.Builder(ac).create();
        alert_back.setTitle(uygulama_hakkinda);
        alert_back.setMessage(uygulama_icerik);
        alert_back.setIcon(R.drawable.ic_launcher);
        // Back or an outside tap cannot close it, so one of the two buttons must be pressed.
        alert_back.setCancelable(false);
        alert_back.setButton(diger_uygulamalar, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                UrlyeGit(ac, "https://play.google.com/store/apps/developer?id=Sample+Developer");
            }
        });
        // An empty handler is enough, because an AlertDialog dismisses itself after any of its
        // buttons is clicked.
        alert_back.setButton2(cikis, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alert_back.show();
    }

    /**
     * If no installed app can handle the link, startActivity throws ActivityNotFoundException,
     * which is not caught here.
     */
    public static void UrlyeGit(Activity ac, String Link) {
        Intent site = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
        ac.startActivity(site);
    }
}
