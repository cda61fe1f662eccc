/*
 * Click handler that pastes the clipboard's current clip into the source text field and shows a
 * success or failure notice. In both cases it finishes by moving the cursor to the end of the
 * source text.
 */
package app.translator.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.zenvizo.languagetranslate.R;
import com.zenvizo.languagetranslate.translator.MainTranslatorActivity;

public class PasteClickListener implements View.OnClickListener {

    public final MainTranslatorActivity activity;

    public PasteClickListener(MainTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) activity
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // With no primary clip, the source text is left unchanged and only the failure notice is
        // shown.
        if (clipboard.hasPrimaryClip()) {
            ClipData clipData = clipboard.getPrimaryClip();
            // Only the first item of the clip is pasted, as text (a URI or intent item gives its
            // text form), and it replaces the existing source text.
            ClipData.Item item = clipData.getItemAt(0);
            activity.srcText.setText(item.coerceToText(activity).toString());
            Toast.makeText(
                            activity.getBaseContext(),
                            activity.getResources().getString(R.string.paste),
                            Toast.LENGTH_SHORT)
                    .show();

        } else {
            // This branch uses the application context for its toast, while the success branch
            // uses the base context.
            Toast.makeText(
                            activity.getApplicationContext(),
                            activity.getResources().getString(R.string.pastefail),
                            Toast.LENGTH_SHORT)
                    .show();
        }

        // This runs after either branch, so a failed paste still moves the cursor to the end of
        // the existing text.
        activity.srcText.setSelection(activity.srcText.getText().length());

    }
}
