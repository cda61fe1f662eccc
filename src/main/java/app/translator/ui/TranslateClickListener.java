package app.translator.ui;

import android.view.View;
import android.widget.Toast;

import com.zenvizo.languagetranslate.R;
import com.zenvizo.languagetranslate.translator.MainTranslatorActivity;

import java.io.UnsupportedEncodingException;

public class TranslateClickListener implements View.OnClickListener {

    public final MainTranslatorActivity activity;

    public TranslateClickListener(MainTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Empty source text only shows a toast, and translate() is not called.
        if (activity.srcText.getText().toString().length() != 0) {
            try {
                // An UnsupportedEncodingException is only printed. The keyboard is still hidden
                // afterwards.
                activity.translate();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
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
