/*
 * When the result text is not empty, asks the text-to-speech engine to check its voice data, with
 * request code 0. Otherwise it shows a notice instead.
 */
package app.translator.ui;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import com.zenvizo.languagetranslate.R;
import com.zenvizo.languagetranslate.translator.MainTranslatorActivity;

public class TtsCheckClickListener implements View.OnClickListener {

    public final MainTranslatorActivity activity;

    public TtsCheckClickListener(MainTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.dstText.getText().toString().isEmpty()) {
            Intent check = new Intent();
            check.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
            activity.startActivityForResult(check, 0);

        } else {

            // This toast uses the activity's context field rather than its base or application
            // context.
            Toast.makeText(
                            activity.context,
                            activity.getResources().getString(R.string.sttempty),
                            Toast.LENGTH_SHORT).show();

        }

    }

}
