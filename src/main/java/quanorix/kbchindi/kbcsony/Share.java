/*
 * Cheque screen that fills the cheque with the name extra and the amount extra, which falls back
 * to 0, and hands the share button to ShareClickListener. The other methods are steps a caller
 * runs in order: show a progress dialog, create the KBC folder on external storage, draw the whole
 * window into cheque.png, and share that file through a chooser. The folder must exist before the
 * capture, or opening the file fails. The path helpers are static so Kbc can delete the same file
 * without this screen.
 */
package quanorix.kbchindi.kbcsony;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The prize cheque: the winner's name and amount, saved as an image and shared.
 */
public class Share extends Activity {

    Button shareButton;
    ProgressDialog progressDialog;

    //The app's folder, where the cheque image is saved
    static File chequeFolder() {
        return new File(Environment.getExternalStorageDirectory(), "KBC");
    }

    static File chequeFile() {
        return new File(chequeFolder(), "cheque.png");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share);
        ((TextView) findViewById(R.id.chequeName)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.chequeAmount)).setText("₹ " + getIntent().getIntExtra("amount", 0));
        shareButton = (Button) findViewById(R.id.shareButton);
        shareButton.setOnClickListener(new ShareClickListener(this));
    }

    void showCaptureProgress() {
        progressDialog = ProgressDialog.show(this, null, "कृपया प्रतीक्षा करें...");
    }

    void createFolder() {
        // mkdirs returns false when the folder already exists, and that result is ignored.
        chequeFolder().mkdirs();
    }

    //Draws the screen into a PNG file in the app's folder
    void captureScreenshot() {
        View screen = getWindow().getDecorView().getRootView();
        // Bitmap.createBitmap throws if the view has no size yet, so this needs a laid-out window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(chequeFile())) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // A failed open or write is only printed, and no error reaches the caller.
            e.printStackTrace();
        }
    }

    void shareImage() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        // Uri.fromFile gives a file: URI to the path on external storage.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(chequeFile()));
        startActivity(Intent.createChooser(intent, "चेक शेयर करें"));
    }
}
