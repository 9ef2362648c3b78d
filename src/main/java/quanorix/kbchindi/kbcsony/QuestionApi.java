package quanorix.kbchindi.kbcsony;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Fetches question updates from a remote service as JSON.
 */
public class QuestionApi {

    // Decrypts the encrypted base address, appends the update code and reads the response as a JSON array.
    public static JSONArray requestJsonArray(String srv, String updateCode) {
        // If the request fails, this stays null and the read below fails, so the result is empty.
        InputStream is = null;
        try {
            HttpClient httpClient = new DefaultHttpClient();
            byte[] mRawKey = Base64.decode("D5ERQw/Rj66XcEXOBfcA4A==", Base64.DEFAULT);
            SecretKeySpec sKeySpec = new SecretKeySpec(mRawKey, 0, mRawKey.length, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            // Default AES settings must match how srv was encrypted.
            cipher.init(Cipher.DECRYPT_MODE, sKeySpec);
            byte[] clear = cipher.doFinal(Base64.decode(srv, Base64.DEFAULT));
            // The decrypted text is the base of the request URL, with updateCode added straight
            // after it.
            is = httpClient.execute(new HttpGet(new String(clear) + updateCode)).getEntity().getContent();
        } catch (Exception e) {
        }
        String result = "";
        try {
            // The body is UTF-8 JSON, so the Hindi text is read as UTF-8.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // Every line gets a newline again, so the text matches the response apart from
                // line endings.
                sb.append(line).append("\n");
            }
            is.close();
            result = sb.toString();
        } catch (Exception e) {
        }
        try {
            // An empty or unparseable body returns null, so callers must check for null.
            return new JSONArray(result);
        } catch (JSONException e) {
            return null;
        }
    }
}
