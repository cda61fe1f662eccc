/*
 * Click handler that copies the translated result text to the system clipboard as plain text. If
 * the result field is empty, it copies nothing and shows a failure notice instead.
 */
package app.translator.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.zenvizo.languagetranslate.R;
import com.zenvizo.languagetranslate.translator.MainTranslatorActivity;

public class CopyClickListener implements View.OnClickListener {

    public final MainTranslatorActivity activity;

    public CopyClickListener(MainTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The length check rejects only an empty result; a result made only of spaces is still
        // copied.
        if (activity.dstText.getText().toString().length() != 0) {
            ClipboardManager clipboard = (ClipboardManager) activity
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // "Copy" is the clip's label, not its content. setPrimaryClip replaces whatever the
            // clipboard held before.
            ClipData clipData = ClipData.newPlainText("Copy", activity.dstText
                    .getText().toString());
            clipboard.setPrimaryClip(clipData);
            Toast.makeText(
                            activity.getBaseContext(),
                            activity.getResources().getString(R.string.copy),
                            Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(
                            activity.getBaseContext(),
                            activity.getResources().getString(R.string.copyfail),
                            Toast.LENGTH_SHORT)
                    .show();
        }

    }
}
