/*
 * Shares a download message through WhatsApp when its package is installed. The intent targets its
 * contact picker with plain text that carries a store link built from this app's package name.
 * Otherwise a long toast says it is not installed.
 */
package quanorix.kbchindi.kbcsony;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class WhatsappShareListener implements View.OnClickListener {

    private final Kbc kbc;

    WhatsappShareListener(Kbc kbc) {
        this.kbc = kbc;
    }

    @Override
    public void onClick(View view) {
        if (this.kbc.isPackageInstalled("com.whatsapp")) {
            Intent sendIntent = new Intent();
            // Naming the component makes the intent explicit, so only that one activity receives
            // it and no chooser appears.
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"));
            sendIntent.setType("text/*");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Best KBC App in Hindi For Your Android Mobile Click below link to download app \n\n https://play.google.com/store/apps/details?id=" + this.kbc.getPackageName());
            this.kbc.startActivity(sendIntent);
        } else {
            Toast.makeText(this.kbc, "WhatsApp is not Installed in your Phone", Toast.LENGTH_LONG).show();
        }
    }
}
