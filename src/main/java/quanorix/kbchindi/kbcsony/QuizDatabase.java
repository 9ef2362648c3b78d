/*
 * Question store over DatabaseHelper. create copies the bundled database into place, and open then
 * obtains a writable handle. The queries and inserts use that handle, so they can run only after
 * open. Rows are read as a shuffled cursor of active questions or as the highest id, and questions
 * are inserted one at a time.
 */
package quanorix.kbchindi.kbcsony;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The question table of the bundled database, over DatabaseHelper.
 */
public class QuizDatabase {

    private final DatabaseHelper helper;
    /**
     * Null until open runs, so any query before that throws NullPointerException.
     */
    private SQLiteDatabase database;

    public QuizDatabase(Context context) {
        this.helper = new DatabaseHelper(context);
    }

    //Copies the bundled database in place when this version has not yet done so
    public void create() {
        this.helper.prepareDatabase();
    }

    public void open() {
        this.helper.openDatabase();
        this.database = this.helper.getWritableDatabase();
    }

    public void close() {
        this.helper.close();
    }

    //Every active question, in random order
    public Cursor getRandomQuestions() {
        // ORDER BY RANDOM() reshuffles on every call. The caller owns the returned cursor and must
        // close it.
        return this.database.rawQuery("SELECT * FROM questions WHERE Active = ? ORDER BY RANDOM()", new String[]{"1"});
    }

    public String getLastQuestionId() {
        // MAX yields one row even on an empty table, holding NULL, so the method then returns
        // null.
        Cursor cursor = this.database.rawQuery("SELECT MAX(Question_Id) FROM questions", null);
        try {
            cursor.moveToFirst();
            return cursor.getString(0);
        } finally {
            cursor.close();
        }
    }

    public void saveQuestion(String id, String question, String optionA, String optionB, String optionC, String optionD, String answer, String active) {
        ContentValues values = new ContentValues();
        values.put("Question_Id", id);
        values.put("Question", question);
        values.put("OptionA", optionA);
        values.put("OptionB", optionB);
        values.put("OptionC", optionC);
        values.put("OptionD", optionD);
        values.put("Answer", answer);
        values.put("Active", active);
        // insert returns -1 instead of throwing when a row is rejected, and that result is not
        // checked.
        this.database.insert("questions", null, values);
    }
}
