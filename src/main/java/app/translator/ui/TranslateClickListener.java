/*
 * Click handler that runs the activity's translation of the source text, or shows an empty-text
 * notice when there is nothing to translate.
 */
package app.translator.ui;

import android.view.View;
import android.widget.Toast;

import com.zenvizo.languagetranslate.R;
import com.zenvizo.languagetranslate.translator.MainTranslatorActivity;

public class TranslateClickListener implements View.OnClickListener {

    public final MainTranslatorActivity activity;

    public TranslateClickListener(MainTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only a zero-length field is rejected; text made only of spaces is still sent to
        // translate().
        if (activity.srcText.getText().toString().length() != 0) {
            // translate() catches and prints its own errors, so the keyboard is always hidden
            // afterwards.
            activity.translate();
            activity.hideKeyboard();

        } else {
            Toast.makeText(
                            activity.getBaseContext(),
                            activity.getResources().getString(R.string.emptytext),
                            Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
