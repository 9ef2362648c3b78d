/*
 * Supplies the quiz database that ships as an asset. prepareDatabase copies the asset into the
 * app's database folder when the file is missing, or when no "dbversion" flag exists for the
 * current version code; openDatabase then opens that copy. The folder path is static and set by
 * the constructor, so a helper must be built before the other methods run. Because the flag key
 * holds the version code, installing a new version code forces a fresh copy.
 */
package quanorix.kbchindi.kbcsony;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Used both as the asset name and as the file name in the database folder.
     */
    private static String databaseName = "kbc.sqlite";
    /**
     * Shared by all instances; the most recent constructor sets it, with a trailing slash so the
     * file name can be appended directly.
     */
    private static String databasePath = null;
    private SQLiteDatabase database;
    private final Context context;
    private File databaseFile;
    public SharedPreferences preferences = null;

    public DatabaseHelper(Context context) {
        super(context, databaseName, null, 1);
        // The folder is the one getDatabasePath uses.
        databasePath = context.getDatabasePath(databaseName).getParent() + "/";
        this.context = context;
        preferences = this.context.getSharedPreferences("KBC", Context.MODE_WORLD_READABLE);
    }

    /**
     * Returns 0 when the package lookup fails, which makes the flag key "dbversion0".
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    /**
     * Checks for the file at the location getDatabasePath gives, which is the same place
     * copyDatabase writes to.
     */
    private boolean checkDatabaseExists() {
        try {
            this.databaseFile = this.context.getDatabasePath(databaseName);
        } catch (SQLiteException e) {
        }
        return this.databaseFile.exists();
    }

    private void copyDatabase() throws IOException {
        InputStream myInput = this.context.getAssets().open(databaseName);
        OutputStream myOutput = new FileOutputStream(databasePath + databaseName);
        // Copies in 1024-byte chunks. read returns -1 at the end of the stream, and the <= 0 test
        // stops the loop there.
        byte[] buffer = new byte[1024];
        while (true) {
            int length = myInput.read(buffer);
            if (length <= 0) {
                break;
            }
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
        // The flag is written only after the whole copy has run, so a copy that throws leaves it
        // unset and the next prepareDatabase call copies again.
        this.preferences.edit().putBoolean("dbversion" + getVersionCode(this.context), true).commit();
    }

    public void prepareDatabase() {
        boolean dbExist = checkDatabaseExists();
        // The copy runs if either condition holds. For example, moving from version code 3 to 4
        // finds no "dbversion4" flag and recopies even though the file exists.
        if (!this.preferences.getBoolean("dbversion" + getVersionCode(this.context), false) || !dbExist) {
            // Opening through the helper first creates the database, and with it the database
            // folder, so the FileOutputStream below has a folder to write into.
            getReadableDatabase();
            try {
                copyDatabase();
            } catch (IOException e) {
                // An IOException is rethrown as an Error, which catch blocks for Exception do not
                // catch.
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    public boolean openDatabase() {
        // Opened read-write, without localized collators.
        this.database = SQLiteDatabase.openDatabase(databasePath + databaseName, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        return this.database != null;
    }

    /**
     * Closes the handle opened by openDatabase as well as any the superclass holds.
     */
    public synchronized void close() {
        if (this.database != null) {
            this.database.close();
        }
        super.close();
    }

    /**
     * The tables come from the copied asset file, so creating the database here adds nothing.
     */
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * Only version 1 is ever passed to the superclass; new content arrives through the
     * version-code copy instead.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
