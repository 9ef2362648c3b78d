/*
 * Main menu activity that wires the five menu buttons to their handlers and slides four of them
 * in. On creation it starts a question sync when the device is online and the last-update time
 * stored in the kbc_pref preferences is more than a day old. The sync runs on QuestionSyncThread
 * behind a progress dialog, and a Timer runs DismissTimerTask after thirty seconds whatever the
 * thread has done. The public methods offer an exit, a no-connection dialog, AES string
 * encryption, a network check, a package check and deletion of the saved cheque image.
 */
package quanorix.kbchindi.kbcsony;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Base64;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import java.util.Calendar;
import java.util.Timer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The main menu. Once a day, when online, it asks the update server for new questions.
 */
public class Kbc extends Activity {

    // A sync runs when the last one is older than this
    private static final long SYNC_INTERVAL = 24 * 60 * 60 * 1000L;
    // The progress dialog closes after this even if the sync has not finished
    private static final long SYNC_TIME_LIMIT = 30000;

    Button pressMeButton;
    Button helpButton;
    Button shareButton;
    Button quitButton;

    ProgressDialog progressDialog;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kbc);

        pressMeButton = (Button) findViewById(R.id.pressme);
        helpButton = (Button) findViewById(R.id.help);
        shareButton = (Button) findViewById(R.id.share);
        quitButton = (Button) findViewById(R.id.quit);
        Button rateButton = (Button) findViewById(R.id.rate);

        pressMeButton.setOnClickListener(new PlayClickListener(this));
        helpButton.setOnClickListener(new HelpClickListener(this));
        shareButton.setOnClickListener(new WhatsappShareListener(this));
        quitButton.setOnClickListener(v -> showExitDialog());
        rateButton.setOnClickListener(new RateClickListener(this));

        // The buttons slide in and can't be pressed until they stand still.
        Animation buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        // One Animation object and one listener serve all four buttons. The rate button is not
        // animated.
        buttonAnimation.setAnimationListener(new ButtonAnimationListener(this));
        pressMeButton.startAnimation(buttonAnimation);
        helpButton.startAnimation(buttonAnimation);
        shareButton.startAnimation(buttonAnimation);
        quitButton.startAnimation(buttonAnimation);

        // lastupdate defaults to 0, so a first launch while online always syncs, since the current
        // time minus 0 exceeds a day.
        preferences = getSharedPreferences("kbc_pref", Context.MODE_WORLD_READABLE);
        long lastUpdate = preferences.getLong("lastupdate", 0);
        // Offline, the time is never checked and no sync runs. Example: a last update 30 hours ago
        // gives 30 h > 24 h, so a sync starts; one 20 hours ago does not.
        if (hasInternetConnection() && Calendar.getInstance().getTimeInMillis() - lastUpdate > SYNC_INTERVAL) {
            progressDialog = ProgressDialog.show(this, null, "नए प्रश्न लोड हो रहे हैं...कृपया प्रतीक्षा करें");
            new QuestionSyncThread(this).start();
            // The Timer runs DismissTimerTask on its own background thread, not on the main
            // thread.
            new Timer().schedule(new DismissTimerTask(this), SYNC_TIME_LIMIT);
        }
    }

    //Asks before leaving the app
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.alert_exit);
        builder.setTitle("बाहर निकलें");
        builder.setMessage("क्या आप बाहर निकलना चाहते हैं?");
        builder.setPositiveButton("हाँ", new DialogOkListener(this));
        builder.setNegativeButton("नहीं", new DialogDismissListener(this));
        builder.show();
    }

    /**
     * Ok goes to EmptyDialogListener and Exit to DialogExitListener. builder.show creates and
     * shows the dialog in one call.
     */
    public void showNoConnectionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.alert_exit);
        builder.setTitle("कोई कनेक्शन नहीं");
        builder.setMessage("कृपया इंटरनेट कनेक्शन जांचें");
        builder.setPositiveButton("Ok", new EmptyDialogListener(this));
        builder.setNegativeButton("Exit", new DialogExitListener(this));
        builder.show();
    }

    public void exitApp() {
        finish();
    }

    //Deletes the cheque image that the share screen saved
    public void deleteStorageFile() {
        // File.delete returns false rather than throwing when the image is absent, and that result
        // is ignored.
        Share.chequeFile().delete();
    }

    //Encrypts as Kbc_Play.decrypt reads back: AES with the same key, then Base64
    public String encryptString(String text) throws Exception {
        // The key is decoded again on each call. Any cipher failure propagates to the caller as
        // the declared Exception.
        byte[] keyBytes = Base64.decode("D5ERQw/Rj66XcEXOBfcA4A==", Base64.DEFAULT);
        // A bare "AES" lets the provider pick its default mode and padding, which the reading side
        // must match.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, 0, keyBytes.length, "AES"));
        // Base64.DEFAULT wraps long output and ends it with a newline.
        return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.DEFAULT);
    }

    public boolean hasInternetConnection() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, hence the null
        // check.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public boolean isPackageInstalled(String packageName) {
        try {
            // Flags 0 asks for no extra package details. Only existence matters, and absence is
            // signalled by the exception.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
