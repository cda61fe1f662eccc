/*
 * Starts the system speech recognizer in free-form mode for the current source language. If no app
 * can handle the request, it shows a notice instead of throwing.
 */
package app.translator.ui;

import static android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH;
import static android.speech.RecognizerIntent.EXTRA_LANGUAGE;
import static android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL;
import static android.speech.RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE;
import static android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zenvizo.languagetranslate.R;
import com.zenvizo.languagetranslate.translator.MainTranslatorActivity;

public class SpeechClickListener implements View.OnClickListener {

    public final MainTranslatorActivity activity;

    public SpeechClickListener(MainTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Intent i = new Intent(ACTION_RECOGNIZE_SPEECH);
        i.putExtra(EXTRA_LANGUAGE_MODEL, LANGUAGE_MODEL_FREE_FORM);
        // The source code is sent both as the recognition language and as the language preference.
        i.putExtra(EXTRA_LANGUAGE, activity.srcLangCode);
        i.putExtra(EXTRA_LANGUAGE_PREFERENCE, activity.srcLangCode);
        try {
            // Request code 1 keeps this result apart from the TTS data check, which uses code 0.
            activity.startActivityForResult(i, 1);
            // The source text is cleared only after the launch succeeds. If
            // ActivityNotFoundException is thrown, the old text stays.
            activity.srcText.setText("");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(
                            activity.getApplicationContext(),
                            activity.getResources().getString(R.string.sttfail),
                            Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
