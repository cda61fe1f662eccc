package app.translator.ui;

import android.view.View;
import android.widget.AdapterView;

import com.zenvizo.languagetranslate.translator.MainTranslatorActivity;

/**
 * Listener for the target (to) language spinner.
 * Updates the target language code and passes the selected (source, target) id pair
 * to the activity's db.
 */
public class TargetSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final MainTranslatorActivity activity;

    public TargetSpinnerListener(MainTranslatorActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads both spinners rather than position, so both must index activity.languages. A spinner
     * with no selection returns -1, and get(-1) throws.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Read the currently selected target language code from the "to" spinner
        activity.targetLangCode = activity.languages.get(activity.toSpinner.getSelectedItemPosition()).languageCode;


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
