package app.translator.ui;

import android.view.View;
import android.widget.AdapterView;

import com.zenvizo.languagetranslate.translator.MainTranslatorActivity;

/**
 * Listener for the source (from) language spinner.
 * Updates the source language code and passes the selected (source, target) id pair
 * to the activity's db.
 */
public class SourceSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final MainTranslatorActivity activity;

    public SourceSpinnerListener(MainTranslatorActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads both spinners rather than position, so both must index the same activity.languages
     * list. A spinner with no selection returns -1, and get(-1) throws.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // New source language code from the currently selected "from" spinner item
        activity.srcLangCode = activity.languages.get(activity.fromSpinner.getSelectedItemPosition()).languageCode;

        // Pass the (source, target) id pair to the activity's db
        activity.db.setLanguages(activity.languages.get(activity.fromSpinner.getSelectedItemPosition()).id,
                activity.languages.get(activity.toSpinner.getSelectedItemPosition()).id);
        // Hides the keyboard after every selection, including selections made in code.
        activity.hideKeyboard();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
