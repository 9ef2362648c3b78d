package quanorix.kbchindi.kbcsony;

import java.util.Calendar;

import org.json.JSONArray;

/**
 * Fetches questions newer than the last stored id and saves them encrypted, off the UI thread.
 */
public class QuestionSyncThread extends Thread {

    private final Kbc kbc;

    public QuestionSyncThread(Kbc kbc) {
        this.kbc = kbc;
    }

    @Override
    public void run() {
        QuizDatabase quizDatabase = new QuizDatabase(this.kbc);
        try {
            quizDatabase.create();
            quizDatabase.open();
            String questionId = quizDatabase.getLastQuestionId();
            // A non-number id throws and skips the rest, so lastupdate is kept and the next start
            // tries again.
            if (Integer.parseInt(questionId) > 0) {
                JSONArray jsonArray = QuestionApi.requestJsonArray("5Gp+Qh7tBIFEawMdya12vpYcVb5BnHHBJqbxPK3c5QkxZW9jdqiT/o/SK6q83cU0Wf3MytBMlgfQLQEP+w95odPxINf0QBv8RGg1jZ45BsM=", questionId);
                if (jsonArray != null && jsonArray.length() > 0) {
                    // A bad item is skipped alone, so the others are still saved.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            // Text fields are encrypted before saving, to match what the loader
                            // decrypts.
                            quizDatabase.saveQuestion(jsonArray.getJSONObject(i).getString("Question_Id"), this.kbc.encryptString(jsonArray.getJSONObject(i).getString("Question")), this.kbc.encryptString(jsonArray.getJSONObject(i).getString("OptionA")), this.kbc.encryptString(jsonArray.getJSONObject(i).getString("OptionB")), this.kbc.encryptString(jsonArray.getJSONObject(i).getString("OptionC")), this.kbc.encryptString(jsonArray.getJSONObject(i).getString("OptionD")), this.kbc.encryptString(jsonArray.getJSONObject(i).getString("Answer")), jsonArray.getJSONObject(i).getString("Active"));
                        } catch (Exception e) {
                        }
                    }
                }
            }
            // The sync time is saved even when nothing new came back.
            this.kbc.preferences.edit().putLong("lastupdate", Calendar.getInstance().getTimeInMillis()).commit();
        } catch (Exception e) {
        } finally {
            // Closed whether or not the sync worked, so a failure does not leave the user behind
            // the dialog. Dialog.dismiss may be called from this background thread.
            this.kbc.progressDialog.dismiss();
            quizDatabase.close();
        }
    }
}
