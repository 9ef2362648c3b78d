/*
 * Runs one quiz game screen for a Hindi crorepati-style show. Questions, their four options and
 * answer numbers sit in parallel arrays indexed by questionIndex, next to a fifteen-rung prize
 * ladder and lifeline flags. Helper listener, timer and thread classes get this activity and call
 * back into its methods and fields. onCreate binds the views, counts launches in preferences for
 * ads, shows a loading dialog and starts QuestionLoaderThread. Each answer then leads to
 * showCongratulations, showWrongAnswerDialog, showWinDialog or showCrorepatiDialog, and these
 * share the dialog, mediaPlayer and questionTimer fields. The countdown is only started or
 * cancelled while currentLevel is 7 or less.
 */
package quanorix.kbchindi.kbcsony;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import java.io.File;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Kbc_Play extends Activity {

    /**
     * Selects the row in every parallel question array. saveCorrectAnswerText,
     * setOptionsForQuestion and showNextQuestion all read this same index, so the arrays must be
     * equally long and filled together.
     */
    int questionIndex;//index of question
    int questionCount;

    String[] questions;
    String[] optionsA;
    String[] optionsB;
    String[] optionsC;
    String[] optionsD;
    /**
     * Each entry holds the correct option number as the text "1" to "4". Every check against it
     * uses equalsIgnoreCase, and any other value matches no branch.
     */
    String[] answers;
    /**
     * Indexes levelImages in showNextQuestion, so it must stay between 0 and 14.
     */
    int imageIndex;//index of image


    private TextView questionText;

    // Animation
    Animation slideDownAnimation;

    private Animation leftToRightAnimation;

    /**
     * Holds only the most recently started countdown. Each start method replaces it, so stopTimer
     * and onKeyDown can cancel only the latest instance.
     */
    public CountDownTimer questionTimer;

    public boolean unusedFlagG = false;

    public boolean exitDisabled;//Disables Exit Dialog On BackPress

    //Buttons

    Button option1;
    Button option2;
    Button option3;
    Button option4;

    Button timerButton;
    Button fiftyFiftyButton;
    Button doubleDeepButton;
    Button skipButton;
    Button backButton;
    Button audiencePollButton;

    //Buttons for Dialog
    private Button dialogFiftyButton;

    private Button dialogAudiencePollButton;
    private Button dialogDoubleDeepButton;
    private Button dialogSkipButton;


    int unusedIntE = 0;
    /**
     * Shown in the wrong-answer message from level 4 up. Nothing in the methods here assigns it,
     * so it stays 0 unless other code sets it.
     */
    int moneyWon = 0;
    int unusedIntF = 2;

    private Button yesButton;
    private Button noButton;
    private Button okButton;
    private Button nextButton;
    private Button createCheckButton;

    /**
     * Both hold option numbers "1" to "4". clearWrongOption reads the selected one, and
     * showAudiencePoll biases its numbers toward the correct one, which showNextQuestion copies
     * from answers.
     */
    String selectedOptionNumber;
    String correctOptionNumber;
    private String correctAnswerText;

    private TextView answerText;
    private TextView rupeesText;
    private ImageView mainImage;

    /**
     * Reused by the win, wrong-answer, congratulation and lifeline dialogs, and choiceDialog by
     * the confirm and exit dialogs. Each show method overwrites the reference, so only the newest
     * dialog of each kind can be reached through these fields.
     */
    Dialog dialog;
    Dialog pollDialog;
    Dialog choiceDialog;

    /**
     * Replaced by every play method, so onKeyDown and onUserLeaveHint can stop only the player
     * created last.
     */
    MediaPlayer mediaPlayer;
    ProgressDialog loadingDialog;
    private String soundPrefKey = "sound";
    private SharedPreferences soundPrefs;


    /**
     * Stays null until showInterstitialAd runs, which onCreate calls only after the launch counter
     * in adPrefs exceeds 2.
     */
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    SharedPreferences adPrefs;

    int unusedIntA = 0;
    int unusedIntB = 0;
    int unusedIntC = 0;
    int unusedIntD = 0;


    //Stores currentLevel
    int currentLevel = 0;

    //Lifeline state: each lifeline is unused until its flag is cleared
    int attemptNumber;
    /**
     * The use counts, skipWaiting, fiftyFiftyInProgress and audiencePollAllowed are not changed by
     * the methods here. The listener classes that receive this activity are the ones given access
     * to them.
     */
    boolean doubleDipActive = true;
    boolean skipActive = true;
    boolean audiencePollActive = true;
    boolean audiencePollAllowed = true;
    boolean skipWaiting;
    boolean fiftyFiftyInProgress;
    int fiftyFiftyUseCount;
    int doubleDipUseCount;
    int skipUseCount;
    int audiencePollUseCount;

    boolean unusedFlagA = true;
    boolean unusedFlagB = true;
    boolean unusedFlagC = true;
    boolean unusedFlagD = true;
    boolean unusedFlagE = true;
    boolean unusedFlagF = true;
    boolean unusedFlagH = false;


    //Score Array
    int[] moneyLadder = {5000, 10000, 20000, 40000, 80000, 160000, 320000, 640000, 1250000, 2500000, 5000000, 10000000, 30000000, 50000000, 70000000};
    /**
     * Holds fifteen images, one for each of the fifteen moneyLadder amounts. Both are indexed from
     * 0, so rung n uses levelImages[n] and moneyLadder[n].
     */
    int[] levelImages = {R.drawable.onedigit, R.drawable.twodigit, R.drawable.threedigit,
            R.drawable.fourdigit, R.drawable.fivedigit, R.drawable.sixdigit,
            R.drawable.sevendigit, R.drawable.eightdigit, R.drawable.ninedigit, R.drawable.tendigit, R.drawable.elevendigit, R.drawable.twelvedigit,
            R.drawable.thirteendigit, R.drawable.fourteendigit, R.drawable.fifteenedigit};


    //AES Key
    byte[] keyBytes = null;
    //Message handler
    Handler playHandler = new PlayHandler(this);

    //Creates Win-Dialog and Show it
    final void showWinDialog() {
        // The dialog is not cancelable, so the player can only leave it through the submit or quit
        // buttons wired below.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//Removes Title from Dialog-Box
        dialog.setContentView(R.layout.lastdialog);
        dialog.setCancelable(false);//Make it undismissable
        createCheckButton = (Button) dialog.findViewById(R.id.createcheck);
        noButton = (Button) dialog.findViewById(R.id.Cancelcheck);

        EditText nameInput = (EditText) dialog.findViewById(R.id.userName);
        TextView amountView = (TextView) dialog.findViewById(R.id.amount);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        dialog.show();

        // Shows the rung just completed, so currentLevel must be between 1 and 15 here. For
        // example, currentLevel 15 shows 70000000. showCongratulations instead reads
        // moneyLadder[currentLevel].
        amountView.setText("You Win " + moneyLadder[currentLevel - 1] + " Rupees");
        nameInput.setOnClickListener(new FocusNameFieldListener(this, nameInput));
        nameInput.setOnEditorActionListener(new WinDialogEditorListener(this));
        createCheckButton.setOnClickListener(new SubmitNameListener(this, nameInput));
        noButton.setOnClickListener(new QuitListener(this));
    }

    //Shows Connection Error Dialog
    final void showErrorDialog() {
        // Not cancelable, so the OK button and its QuitGameListener are the only way out of this
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("कनेक्शन त्रुटि...");
        builder.setIcon(R.drawable.ic_launcher);
        builder.setMessage("परेशानी के लिए खेद है ... पुन: प्रयास करें");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new QuitGameListener(this));
        builder.show();
    }

    //Loads Banner Ad
    final void showBannerAd() {
        LinearLayout layout = (LinearLayout) findViewById(R.id.AdLayout);

        com.google.android.gms.ads.AdView banner = new com.google.android.gms.ads.AdView(this);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(getResources().getString(R.string.Banner_Ad));
        layout.addView(banner);


        AdRequest request = new AdRequest.Builder()
                .build();
        banner.loadAd(request);
        //Slide In Animation
        Random rn = new Random();
        // nextInt(4) + 1 gives 1 to 4 with equal chance, and each value picks one of four entry
        // animations. For example, 3 gives side_up, and 4 falls to the else branch and gives
        // slide_down.
        int position = rn.nextInt(4) + 1;
        Animation bannerAnimation = null;
        if (position == 1) {
            bannerAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_to_right);
        } else if (position == 2) {
            bannerAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_to_left);
        } else if (position == 3) {
            bannerAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.side_up);
        } else {
            bannerAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        }

        // The animation is only handed to the listener along with the layout. Nothing here starts
        // it, so the banner's entry animation depends on AdBannerListener.
        banner.setAdListener(new AdBannerListener(this, layout, bannerAnimation));


    }

    //Loads Interstitial Ad
    private void showInterstitialAd() {
        // Creates and loads a fresh interstitial on each call. Loading does not display it, so
        // showing it is left to code that reads interstitialAd.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial_Ad));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    //Decrypts an AES-encrypted, Base64-encoded string using this key
    String decrypt(String toDecrypt) {
        // Cipher.getInstance("AES") uses the provider's default mode and padding, so the input
        // must have been encrypted with the same defaults and keyBytes. Any exception is caught
        // and ignored. The plain bytes become a String in the platform default charset.
        byte[] clear = null;
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, 0, keyBytes.length, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            clear = cipher.doFinal(Base64.decode(toDecrypt, Base64.DEFAULT));

        } catch (Exception ex) {

        }

        return new String(clear);
    }

    //Runs the question runnable on the UI thread
    protected void refreshQuestionUi() {
        // Android views may only be changed on the UI thread, so this lets callers on other
        // threads run ShowQuestionTask's view work safely.
        runOnUiThread(questionRunnable);
    }

    /**
     * Built once with this activity during construction and reused for every refresh.
     */
    private Runnable questionRunnable = new ShowQuestionTask(this);

    void clearWrongOption() {
        // Blanks and disables the button whose number matches selectedOptionNumber. Any value
        // other than "1" to "4" leaves all four buttons unchanged.
        if (this.selectedOptionNumber.equalsIgnoreCase("1")) {
            this.option1.setText("");
            this.option1.setEnabled(false);
        } else if (this.selectedOptionNumber.equalsIgnoreCase("2")) {
            this.option2.setText("");
            this.option2.setEnabled(false);
        } else if (this.selectedOptionNumber.equalsIgnoreCase("3")) {
            this.option3.setText("");
            this.option3.setEnabled(false);
        } else if (this.selectedOptionNumber.equalsIgnoreCase("4")) {
            this.option4.setText("");
            this.option4.setEnabled(false);
        }
    }

    //Clears the app's cache directory
    public void clearCache(Context context) {
        // Deletes the top-level files and the files directly inside each top-level subdirectory.
        // The subdirectories stay, and File.delete on a non-empty nested directory returns false
        // without error, so deeper content remains.
        final File cacheDir = context.getCacheDir();

        if (cacheDir != null && cacheDir.isDirectory()) {
            final File[] files = cacheDir.listFiles();

            if (files != null) {
                for (int i = 0; i < files.length; i++) {

                    final File file = files[i];

                    if (file.isDirectory()) {
                        final File[] childFiles = file.listFiles();

                        for (int z = 0; z < childFiles.length; z++) {
                            childFiles[z].delete();
                        }
                    } else {
                        file.delete();
                    }
                }

            }
        }
    }

    //Shows Audience Poll Dialog
    void showAudiencePoll() {
        //Calculates Percentage
        int APercent = 0;
        // All four start at 0 and stay 0 if correctOptionNumber is none of "1" to "4".
        int BPercent = 0;
        int CPercent = 0;
        int DPercent = 0;

        //Sets the Poll results


        if (correctOptionNumber.equalsIgnoreCase("1")) {
            // The correct option gets 50 to 60, and two other options get 5 to 20 each. The last
            // option takes the remainder, between 0 and 40, so the four always sum to 100. For
            // example, A=55, B=12, C=8 gives D=25.
            APercent = Math.round((float) (Math.random() * 10)) + 50;
            BPercent = Math.round((float) (Math.random() * 15)) + 5;
            CPercent = Math.round((float) (Math.random() * 15)) + 5;
            DPercent = 100 - APercent - BPercent - CPercent;

        } else if (correctOptionNumber.equalsIgnoreCase("2")) {

            BPercent = Math.round((float) (Math.random() * 10)) + 50;
            APercent = Math.round((float) (Math.random() * 15)) + 5;
            CPercent = Math.round((float) (Math.random() * 15)) + 5;
            DPercent = 100 - APercent - BPercent - CPercent;
        } else if (correctOptionNumber.equalsIgnoreCase("3")) {
            CPercent = Math.round((float) (Math.random() * 10)) + 50;
            BPercent = Math.round((float) (Math.random() * 15)) + 5;
            APercent = Math.round((float) (Math.random() * 15)) + 5;
            DPercent = 100 - APercent - BPercent - CPercent;
        } else if (correctOptionNumber.equalsIgnoreCase("4")) {
            DPercent = Math.round((float) (Math.random() * 10)) + 50;
            BPercent = Math.round((float) (Math.random() * 15)) + 5;
            CPercent = Math.round((float) (Math.random() * 15)) + 5;
            // When the correct option is 4, A is the remainder instead of D, so the same sum rule
            // holds.
            APercent = 100 - DPercent - BPercent - CPercent;
        }

        // Inflating with a null parent drops the root's layout parameters. For this reason
        // setLayout below forces full width once the view is in the dialog window.
        View view = LayoutInflater.from(this).inflate(R.layout.audiencepoll, null);

        TextView aText = (TextView) view.findViewById(R.id.a_text);
        aText.setText(" A :(" + APercent + "%)");
        TextView bText = (TextView) view.findViewById(R.id.b_text);
        bText.setText(" B :(" + BPercent + "%)");
        TextView cText = (TextView) view.findViewById(R.id.c_text);
        cText.setText(" C :(" + CPercent + "%)");
        TextView dText = (TextView) view.findViewById(R.id.d_text);
        dText.setText(" D :(" + DPercent + "%)");

        Button continueButton = (Button) view.findViewById(R.id.button1);
        continueButton.setOnClickListener(new ContinueListener(this));

        ProgressBar aProgress = (ProgressBar) view.findViewById(R.id.a_poll);
        ProgressBar bProgress = (ProgressBar) view.findViewById(R.id.b_poll);
        ProgressBar cProgress = (ProgressBar) view.findViewById(R.id.c_poll);
        ProgressBar dProgress = (ProgressBar) view.findViewById(R.id.d_poll);

        // Setting max to 100 makes each bar's progress equal to its percentage.
        aProgress.setMax(100);
        bProgress.setMax(100);
        cProgress.setMax(100);
        dProgress.setMax(100);

        aProgress.setProgress(APercent);
        bProgress.setProgress(BPercent);
        cProgress.setProgress(CPercent);
        dProgress.setProgress(DPercent);

        pollDialog = new Dialog(this);
        pollDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//Removes Title from Dialog-Box
        pollDialog.setContentView(view);
        pollDialog.setCancelable(false);
        pollDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        pollDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        pollDialog.show();
    }

    //Warns that Audience Poll can not be used after another lifeline
    public void showAudiencePollError() {

        // Not cancelable, so play resumes only through the Ok button's ContinueDialogListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.alert_exit);
        builder.setTitle("चेतावनी");
        builder.setMessage("You Can not Use Audience-Poll lifeline while you have already taken Another lifeline.");
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new ContinueDialogListener(this));
        builder.show();


    }


    //Shows Yes or No Confirm Dialog
    public void showConfirmDialog() {
        // Yes hands the chosen answer to AnswerCheckListener, and No goes to
        // DismissContinueListener. noButton is shared with the win and exit dialogs, so it always
        // refers to whichever of them was built last.
        choiceDialog = new Dialog(this);
        choiceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//Removes Title from Dialog-Box
        choiceDialog.setContentView(R.layout.confirmdialog);
        choiceDialog.setCancelable(false);//Make it undismissable

        yesButton = (Button) choiceDialog.findViewById(R.id.yes);
        noButton = (Button) choiceDialog.findViewById(R.id.no);
        choiceDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        yesButton.setOnClickListener(new AnswerCheckListener(this));
        noButton.setOnClickListener(new DismissContinueListener(this));
        choiceDialog.show();
    }

    //Shows Wrong Answer Dialog when user gives wrong answer
    public void showWrongAnswerDialog() {
        // Runs first so correctAnswerText belongs to the current question before it goes into the
        // message.
        this.saveCorrectAnswerText();
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//Removes Title from Dialog-Box
        dialog.setContentView(R.layout.wronganswerdialog);
        dialog.setCancelable(false);//Make it undismissable

        okButton = (Button) dialog.findViewById(R.id.Ok);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;


        answerText = (TextView) dialog.findViewById(R.id.Text_Answer);

        // The conditions cover every int, so exactly one branch runs and the timer is always
        // stopped. Level 3 or below reports no winnings. The 4–7 and 8-and-above branches build
        // the same text with moneyWon.
        if (currentLevel <= 3) {
            stopTimer();

            answerText.setText("गलत जवाब...सही जवाब है : " + correctAnswerText + " आप कोई राशि नही जीते");

        }
        if (currentLevel >= 4 && currentLevel <= 7) {
            stopTimer();

            answerText.setText("गलत जवाब...सही जवाब है : " + correctAnswerText + " आप " + moneyWon + " धन राशि जीत चुके है");

        } else if (currentLevel >= 8) {
            stopTimer();

            answerText.setText("गलत जवाब...सही जवाब है : " + correctAnswerText + " आप " + moneyWon + " धन राशि जीत चुके है");
        }

        okButton.setOnClickListener(new WrongAnswerOkListener(this));
        dialog.show();
    }

    //Enables All Options
    void enableOptions() {
        option1.setEnabled(true);
        option2.setEnabled(true);
        option3.setEnabled(true);
        option4.setEnabled(true);
    }

    //Shows Congratulation Dialog When User Gives Right Answer
    public void showCongratulations() {


        // Stores the correct answer text here too, although this dialog only shows the prize.
        this.saveCorrectAnswerText();
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//Removes Title from Dialog-Box
        dialog.setContentView(R.layout.congractulationdialog);
        dialog.setCancelable(false);//Make it undismissable
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        nextButton = (Button) dialog.findViewById(R.id.Next);
        rupeesText = (TextView) dialog.findViewById(R.id.Text_Rupess);


        // currentLevel is the rung just won, so it must be 0 to 14. For example, currentLevel 0
        // shows 5000.
        rupeesText.setText("मुबारक हो आप " + moneyLadder[currentLevel] + " रुपए जीत गए");

        nextButton.setOnClickListener(new CongratulationNextListener(this));

        dialog.show();

    }

    //Shows Dialog containing Lifelines
    public void showLifelinesDialog() {
        // Each of the four lifeline buttons and Cancel gets its own listener class. The dialog is
        // not cancelable, so one of them must close it.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//Removes Title from Dialog-Box
        dialog.setContentView(R.layout.paplu);
        dialog.setCancelable(false);//Make it undismissable
        dialogFiftyButton = (Button) dialog.findViewById(R.id.fifty);
        dialogDoubleDeepButton = (Button) dialog.findViewById(R.id.doubledeep);
        dialogSkipButton = (Button) dialog.findViewById(R.id.SkipQuestion);
        dialogAudiencePollButton = (Button) dialog.findViewById(R.id.audince_poll);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Looking the button up through the window finds the same view as dialog.findViewById,
        // because the content is set above.
        Button cancelButton = (Button) dialog.getWindow().findViewById(R.id.Cancel);

        // Fifty-Fifty Lifeline
        dialogFiftyButton.setOnClickListener(new LifelineFiftyListener(this));
        //DoubleDeepLifeline
        dialogDoubleDeepButton.setOnClickListener(new LifelineDoubleDeepListener(this));
        // SkipQuestion Lifeline
        dialogSkipButton.setOnClickListener(new LifelineSkipListener(this));
        // Audience Poll Lifeline
        dialogAudiencePollButton.setOnClickListener(new AudienceLifelineListener(this));
        //Cancel Button
        cancelButton.setOnClickListener(new LifelinesDialogListener(this));

        dialog.show();
    }

    //Saves Text of correctAnswers...Used to Display Correct Answer Dialog
    public void saveCorrectAnswerText() {
        // Reads the label currently on the correct button. setOptionsForQuestion never blanks the
        // correct one, so this still works after fifty-fifty has cleared two options.
        if (answers[questionIndex].equalsIgnoreCase("1")) {
            correctAnswerText = (String) option1.getText();
        }
        if (answers[questionIndex].equalsIgnoreCase("2")) {
            correctAnswerText = (String) option2.getText();
        }
        if (answers[questionIndex].equalsIgnoreCase("3")) {
            correctAnswerText = (String) option3.getText();
        }
        if (answers[questionIndex].equalsIgnoreCase("4")) {
            correctAnswerText = (String) option4.getText();
        }
    }

    //Starts 90 Sec countDownTimer
    public void startTimer90() {
        // Passes 90000 in the same argument slot where startQuestionTimer passes remaining seconds
        // times 1000, so the value is a total in milliseconds. startTimer60 passes 60000 the same
        // way.
        questionTimer = new QuestionCountdownTimer(this, 90000, 1);
        questionTimer.start();
    }

    //Starts 60 Sec Countdowntimer
    public void startTimer60() {
        questionTimer = new QuestionCountdownTimer(this, 60000, 1);
        questionTimer.start();
    }

    //Stops CountDownTimer
    public void stopTimer() {
        // The null check lets this run before any timer exists, and then it only clears the label.
        if (questionTimer != null)
            questionTimer.cancel();
        // startQuestionTimer parses this label as seconds, so the label must hold a number again
        // before that method runs.
        timerButton.setText("");
    }

    public void showExitDialog() {
        // Yes goes to ExitGameListener, and No resumes through the same DismissContinueListener
        // the confirm dialog uses.
        choiceDialog = new Dialog(this);
        choiceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//Removes Title from Dialog-Box
        choiceDialog.setContentView(R.layout.exitdialog);
        choiceDialog.setCancelable(false);//Make it undismissable
        choiceDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        yesButton = (Button) choiceDialog.findViewById(R.id.yes);
        noButton = (Button) choiceDialog.findViewById(R.id.no);
        choiceDialog.show();
        yesButton.setOnClickListener(new ExitGameListener(this));
        noButton.setOnClickListener(new DismissContinueListener(this));
    }

    public void showTimeUpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("\u0915\u092c \u092c\u0928\u0947\u0917\u093e \u0915\u0930\u094b\u0921\u093c\u092a\u0924\u093f");
        builder.setIcon(R.drawable.confirm);
        builder.setMessage("क्षमा करें समय समाप्त हो गया !");
        builder.setCancelable(false);

        // Not cancelable, so ConfirmExitListener on Ok is the only path forward after time runs
        // out.
        builder.setPositiveButton("Ok", new ConfirmExitListener(this));

        builder.show();
    }

    //Plays fail sound and shows Wrong Answer Alert
    public void showWrongAnswerAlert() {
        // The fail sound starts before the alert is built. Ok then hands control to
        // ResumeGameListener.
        this.playFailSound();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("\u0915\u092c \u092c\u0928\u0947\u0917\u093e \u0915\u0930\u094b\u0921\u093c\u092a\u0924\u093f");
        builder.setMessage("गलत जवाब कृपया पुन: प्रयास करें");
        builder.setCancelable(false);

        builder.setIcon(R.drawable.confirm);

        builder.setPositiveButton("Ok", new ResumeGameListener(this));
        builder.show();
    }

    //Initializes layout and Different Objects From XML Files and Sets onClickListeners
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //Remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);


        setContentView(R.layout.kbc__play);

        //Ads counter
        adPrefs = getSharedPreferences("kbcad", Context.MODE_WORLD_READABLE);
        // The count rises on every creation and commit writes it at once. Because the check below
        // runs after the increment, the first creation stores 1, the second 2, and the
        // interstitial loads from the third creation on.
        int adCounter = adPrefs.getInt("AdCounter", 0);
        adPrefs.edit().putInt("AdCounter", adCounter + 1).commit();

        // Initialize Buttons
        fiftyFiftyButton = (Button) findViewById(R.id.fiftyfifty);
        doubleDeepButton = (Button) findViewById(R.id.DoubleDeep);
        skipButton = (Button) findViewById(R.id.Skip);
        audiencePollButton = (Button) findViewById(R.id.audince_poll);
        backButton = (Button) findViewById(R.id.Back);
        timerButton = (Button) findViewById(R.id.Timer);
        questionText = (TextView) findViewById(R.id.Question);
        option1 = (Button) findViewById(R.id.Option1);
        option2 = (Button) findViewById(R.id.Option2);
        option3 = (Button) findViewById(R.id.Option3);
        option4 = (Button) findViewById(R.id.Option4);
        //Sets all the option buttons to invisible
        option1.setVisibility(View.INVISIBLE);
        // All four option buttons start hidden. Nothing in the methods here makes them visible
        // again.
        option2.setVisibility(View.INVISIBLE);
        option3.setVisibility(View.INVISIBLE);
        option4.setVisibility(View.INVISIBLE);

        // The key is set before the loader thread starts below, so decrypt has a key from then on.
        keyBytes = Base64.decode("D5ERQw/Rj66XcEXOBfcA4A==", Base64.DEFAULT);

        mainImage = (ImageView) findViewById(R.id.MainImage);

        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        leftToRightAnimation = AnimationUtils.loadAnimation(this, R.anim.left_to_right);

        Animation slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);


        // Shown before the loader starts so the player sees progress while the questions load.
        loadingDialog = ProgressDialog.show(this, null, "डेटा लोड हो रहा हैं...कृपया प्रतीक्षा करें");

        QuestionLoaderThread loaderThread = new QuestionLoaderThread(this);
        loaderThread.start();

        // The counter is read back from preferences after the commit above, so it includes this
        // launch.
        if (adPrefs.getInt("AdCounter", 0) > 2) {
            showInterstitialAd();
        }
        //Option Listeners

        option1.setOnClickListener(new Choice1Listener(this));
        option2.setOnClickListener(new Choice2Listener(this));
        option3.setOnClickListener(new Choice3Listener(this));
        option4.setOnClickListener(new Choice4Listener(this));

        //LifeLine Listners

        fiftyFiftyButton.setOnClickListener(new FiftyFiftyListener(this));
        // The on-screen lifeline buttons use their own listener classes. Back opens the lifeline
        // dialog through ShowLifelinesListener.
        doubleDeepButton.setOnClickListener(new DoubleDipListener(this));
        skipButton.setOnClickListener(new SkipListener(this));
        backButton.setOnClickListener(new ShowLifelinesListener(this));
        audiencePollButton.setOnClickListener(new AudiencePollListener(this));
    }

    //Handles Button Presses
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back shows the exit dialog unless exitDisabled is set. It then stops the current sound,
        // and for levels up to 7 it pauses the countdown, matching the only levels where
        // startQuestionTimer starts one.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && !exitDisabled) {
            this.showExitDialog();


            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }

            if (currentLevel <= 7) {
                questionTimer.cancel();
            }

        }

        // Returns false for every key, so no key press is reported as handled.
        return false;
    }

    //Handles Task Switching
    @Override
    protected void onUserLeaveHint() {
        // Leaving through Home or a task switch stops only the current sound. The countdown keeps
        // its state.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    //Starts the Timer Acc To the Current level
    public void startQuestionTimer() {
        // Resumes from the seconds still shown on timerButton. For example, a label of "42" gives
        // 42 × 1000 = 42000. Above level 7 no timer is created.
        if (currentLevel <= 7) {
            String myTime = "" + timerButton.getText();
            int millis = ((Integer.parseInt(myTime) * 1000));

            questionTimer = new QuestionCountdownTimer(this, millis, 1);
            questionTimer.start();
        }
    }

    //Plays The Sound When Right Answer Is Guessed
    public void playRightAnswerSound() {
        // Each play method re-reads the "sound" preference, which defaults to true. It creates a
        // new player every call, even with sound off, and replaces mediaPlayer.
        soundPrefs = getSharedPreferences("kbc_pref", Context.MODE_WORLD_READABLE);
        mediaPlayer = MediaPlayer.create(Kbc_Play.this, R.raw.rightanswer);
        if (soundPrefs.getBoolean(soundPrefKey, true)) {

            if (mediaPlayer != null)
                mediaPlayer.start();
        }
    }

    //Plays The Sound When Question is displayed
    public void playQuestionSound() {
        soundPrefs = getSharedPreferences("kbc_pref", Context.MODE_WORLD_READABLE);
        mediaPlayer = MediaPlayer.create(Kbc_Play.this, R.raw.question);
        if (soundPrefs.getBoolean(soundPrefKey, true)) {

            if (mediaPlayer != null)
                mediaPlayer.start();
        }
    }

    //Plays The TikTok Sound When Timer is running
    public void playTikTokSound() {
        soundPrefs = getSharedPreferences("kbc_pref", Context.MODE_WORLD_READABLE);
        mediaPlayer = MediaPlayer.create(Kbc_Play.this, R.raw.tiktok);
        if (soundPrefs.getBoolean(soundPrefKey, true)) {

            if (mediaPlayer != null)
                mediaPlayer.start();
        }
        // Looping is set whether or not the sound preference allowed playback.
        mediaPlayer.setLooping(true);
    }

    //Plays Wrong Answer or time Up Sound
    public void playFailSound() {
        soundPrefs = getSharedPreferences("kbc_pref", Context.MODE_WORLD_READABLE);
        mediaPlayer = MediaPlayer.create(Kbc_Play.this, R.raw.fail_buzzer);
        if (soundPrefs.getBoolean(soundPrefKey, true)) {

            if (mediaPlayer != null)
                mediaPlayer.start();
        }

    }

    //Plays Crorepati Sound
    public void playCrorepatiSound() {
        soundPrefs = getSharedPreferences("kbc_pref", Context.MODE_WORLD_READABLE);
        mediaPlayer = MediaPlayer.create(Kbc_Play.this, R.raw.crorepati);
        if (soundPrefs.getBoolean(soundPrefKey, true)) {

            if (mediaPlayer != null)
                mediaPlayer.start();
        }
    }

    //Plays Crorepati Sound and shows Crorepati Dialog
    public void showCrorepatiDialog() {
        // The crorepati sound starts before the alert appears. Ok then goes to NextLevelListener.
        playCrorepatiSound();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("\u0915\u092c \u092c\u0928\u0947\u0917\u093e \u0915\u0930\u094b\u0921\u093c\u092a\u0924\u093f");
        builder.setMessage("\u092e\u0941\u092c\u093e\u0930\u0915 \u0939\u094b \u0906\u092a \u092e\u0939\u093e \u0915\u0930\u094b\u0921\u093c\u092a\u0924\u093f \u092c\u0928 \u0917\u092f\u0947");
        builder.setCancelable(false);
        builder.setIcon(R.drawable.confirm);
        builder.setPositiveButton("Ok", new NextLevelListener(this));
        builder.show();
    }

    //Shows Next Question using leftToRight Animation

    public void showNextQuestion() {
        questionText.startAnimation(leftToRightAnimation);
        this.setAnimationListeners();
        // The image follows imageIndex and the text follows questionIndex. correctOptionNumber is
        // refreshed here, so showAudiencePoll is only correct after this has run for the current
        // question.
        mainImage.setImageResource(levelImages[imageIndex]);
        questionText.setText(questions[questionIndex]);
        correctOptionNumber = answers[questionIndex];
    }


    /**
     * Creates new listener objects on every call, replacing whatever was attached to the two
     * shared animations before.
     */
    public void setAnimationListeners() {

        QuestionSlideInListener slideInListener = new QuestionSlideInListener(this);
        QuestionAnimationListener slideOutListener = new QuestionAnimationListener(this);
        leftToRightAnimation.setAnimationListener(slideInListener);
        slideDownAnimation.setAnimationListener(slideOutListener);

    }

    //Sets two options for the current question and clears the other two
    public void setOptionsForQuestion() {

        // Keeps the correct option plus a fixed partner: answers 1 or 4 keep A and D, and answers
        // 2 or 3 keep B and C. For example, answer "3" shows C and B and blanks and disables A and
        // D. Kept buttons are not re-enabled here; enableOptions does that.
        if (answers[questionIndex].equalsIgnoreCase("1")) {
            option1.setText("" + optionsA[questionIndex]);
            option4.setText("" + optionsD[questionIndex]);
            option2.setText("");
            option3.setText("");
            option2.setEnabled(false);
            option3.setEnabled(false);
        }

        if (answers[questionIndex].equalsIgnoreCase("2")) {
            option2.setText("" + optionsB[questionIndex]);
            option3.setText("" + optionsC[questionIndex]);
            option1.setText("");
            option4.setText("");
            option1.setEnabled(false);
            option4.setEnabled(false);
        }
        if (answers[questionIndex].equalsIgnoreCase("3")) {
            option3.setText("" + optionsC[questionIndex]);
            option2.setText("" + optionsB[questionIndex]);
            option1.setText("");
            option4.setText("");
            option1.setEnabled(false);
            option4.setEnabled(false);
        }

        if (answers[questionIndex].equalsIgnoreCase("4")) {
            option1.setText("" + optionsA[questionIndex]);
            option4.setText("" + optionsD[questionIndex]);
            option2.setText("");
            option3.setText("");
            option2.setEnabled(false);
            option3.setEnabled(false);
        }
    }

    public void scheduleShowQuestion() {
        // A new Timer runs PlayTimerTask once after 786 ms on the Timer's own background thread,
        // not the UI thread. Any view changes the task makes must therefore go through
        // runOnUiThread or playHandler.
        Timer scheduleTimer = new Timer();
        TimerTask showQuestionTask = new PlayTimerTask(this);
        scheduleTimer.schedule(showQuestionTask, 786);
    }

}
