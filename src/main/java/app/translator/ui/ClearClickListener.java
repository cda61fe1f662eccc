/*
 * Click handler for the translator activity that empties both the source and the result text
 * fields and then shows a short erase notice.
 */
package app.translator.ui;

import android.view.View;
import android.widget.Toast;

import com.zenvizo.languagetranslate.R;
import com.zenvizo.languagetranslate.translator.MainTranslatorActivity;

public class ClearClickListener implements View.OnClickListener {

    public final MainTranslatorActivity activity;

    public ClearClickListener(MainTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Both fields are cleared unconditionally, so the notice appears even when they were
        // already empty.
        activity.srcText.setText("");
        activity.dstText.setText("");
        Toast.makeText(
                        activity.getBaseContext(),
                        activity.getResources().getString(R.string.erase),
                        Toast.LENGTH_SHORT)
                .show();

    }
}
