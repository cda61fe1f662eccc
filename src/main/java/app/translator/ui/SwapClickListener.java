/*
 * Swaps the selected source and target languages and updates both language codes on the activity
 * to match.
 */
package app.translator.ui;

import android.view.View;

import com.zenvizo.languagetranslate.translator.MainTranslatorActivity;

public class SwapClickListener implements View.OnClickListener {

    public final MainTranslatorActivity activity;

    public SwapClickListener(MainTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The from position is saved before it is overwritten; with from at 2 and to at 5, the
        // swap leaves from at 5 and to at 2.
        int index = activity.fromSpinner.getSelectedItemPosition();
        activity.fromSpinner.setSelection(activity.toSpinner
                .getSelectedItemPosition());
        activity.toSpinner.setSelection(index);
        // Both codes are read from the languages list at the spinner positions just set, so the
        // codes match the new selections.
        activity.targetLangCode = activity.languages.get(
                activity.toSpinner.getSelectedItemPosition()).languageCode;
        activity.srcLangCode = activity.languages.get(
                activity.fromSpinner.getSelectedItemPosition()).languageCode;
        activity.hideKeyboard();
    }
}
