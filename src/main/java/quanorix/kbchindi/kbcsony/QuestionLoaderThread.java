/*
 * Loads the quiz on a background thread. It opens the QuizDatabase, reads a random set of
 * questions and decrypts each column into six parallel arrays on the play screen. On success it
 * sends an empty message to playHandler; a null cursor or any exception instead posts a runnable
 * to the UI thread that shows the error dialog. The arrays are filled here before the message is
 * sent, so they hold data only once it arrives.
 */
package quanorix.kbchindi.kbcsony;

import android.database.Cursor;

public class QuestionLoaderThread extends Thread {

    /**
     * Package-visible so that the two error runnables can reach the play screen through this
     * thread.
     */
    final Kbc_Play play;

    public QuestionLoaderThread(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void run() {
        try {
            QuizDatabase quizDatabase = new QuizDatabase(this.play);
            quizDatabase.create();
            quizDatabase.open();
            int index = 0;
            Cursor questionsCursor = quizDatabase.getRandomQuestions();
            if (questionsCursor != null) {
                // All six arrays are sized to the cursor's row count, so the same index refers to
                // the same question in each of them.
                this.play.questions = new String[questionsCursor.getCount()];
                this.play.optionsA = new String[questionsCursor.getCount()];
                this.play.optionsB = new String[questionsCursor.getCount()];
                this.play.optionsC = new String[questionsCursor.getCount()];
                this.play.optionsD = new String[questionsCursor.getCount()];
                this.play.answers = new String[questionsCursor.getCount()];
                if (questionsCursor.moveToFirst()) {
                    // A row that fails to decode ends the loading loop early.
                    try {
                        // Rows are stored in cursor order at the running index. If row 10 of 15
                        // fails to decrypt, indexes 10 to 14 keep null in every array.
                        do {
                            this.play.questions[index] = this.play.decrypt(questionsCursor.getString(questionsCursor.getColumnIndex("Question")));
                            this.play.optionsA[index] = this.play.decrypt(questionsCursor.getString(questionsCursor.getColumnIndex("OptionA")));
                            this.play.optionsB[index] = this.play.decrypt(questionsCursor.getString(questionsCursor.getColumnIndex("OptionB")));
                            this.play.optionsC[index] = this.play.decrypt(questionsCursor.getString(questionsCursor.getColumnIndex("OptionC")));
                            this.play.optionsD[index] = this.play.decrypt(questionsCursor.getString(questionsCursor.getColumnIndex("OptionD")));
                            this.play.answers[index] = this.play.decrypt(questionsCursor.getString(questionsCursor.getColumnIndex("Answer")));
                            index++;
                        } while (questionsCursor.moveToNext());
                    } catch (Exception e) {
                    }
                }
                // Cursor and database are closed before the UI thread is signalled.
                questionsCursor.close();
                quizDatabase.close();
                // playHandler receives this message and shows the next question.
                this.play.playHandler.sendEmptyMessage(0);
                return;
            }
            // Reached only when getRandomQuestions returned null.
            this.play.runOnUiThread(new NoQuestionsRunnable(this));
        } catch (Exception e) {
            this.play.runOnUiThread(new LoadErrorRunnable(this));
        }
    }
}
