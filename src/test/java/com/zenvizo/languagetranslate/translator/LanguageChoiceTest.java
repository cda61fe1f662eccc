/*
 * Checks the two language spinners against the stored pair. Choosing a side changes only that
 * side's code and rewrites positions to one row of LanguageItem ids. A fresh launch restores the
 * same positions, and the swap button exchanges the default positions and their codes.
 */
package com.zenvizo.languagetranslate.translator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import app.translator.ui.LanguageItem;

import com.zenvizo.languagetranslate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LanguageChoiceTest {

    private static LanguageItem item(MainTranslatorActivity activity, int position) {
        // Both spinners are taken to list the same items in the same order, so the from adapter
        // serves positions for either side.
        return (LanguageItem) activity.fromSpinner.getAdapter().getItem(position);
    }

    @Test
    public void choosingEachSideChangesItsCodeAndRestartRestoresThePair() throws Exception {
        ActivityController<MainTranslatorActivity> controller = Screen.launch();
        MainTranslatorActivity activity = controller.get();

        activity.fromSpinner.setSelection(3);
        // Idling the main looper lets the pending selection callback run before the codes are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(item(activity, 3).languageCode, activity.srcLangCode);
        activity.toSpinner.setSelection(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(item(activity, 5).languageCode, activity.targetLangCode);
        // Checked again after the second choice to show that picking the target leaves the source
        // code as it was.
        assertEquals(item(activity, 3).languageCode, activity.srcLangCode);
        try (Cursor cursor = activity.db.database.rawQuery("SELECT frompos, topos FROM positions", null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            // The table stores LanguageItem ids, not spinner positions, so the restart below has
            // to map the ids back to positions 3 and 5.
            assertEquals(item(activity, 3).id, cursor.getInt(0));
            assertEquals(item(activity, 5).id, cursor.getInt(1));
        }
        // Tears the first activity down fully, so the relaunch gets its pair from the database
        // rather than from a live instance.
        controller.pause().stop().destroy();

        MainTranslatorActivity restarted = Screen.launch().get();
        assertEquals(3, restarted.fromSpinner.getSelectedItemPosition());
        assertEquals(5, restarted.toSpinner.getSelectedItemPosition());
        assertEquals(item(restarted, 3).languageCode, restarted.srcLangCode);
        assertEquals(item(restarted, 5).languageCode, restarted.targetLangCode);
    }

    @Test
    public void swapExchangesSelectionsAndCodes() throws Exception {
        MainTranslatorActivity activity = Screen.launch().get();

        activity.findViewById(R.id.reversebutton).performClick();

        // The launch default is 17 for the source and 15 for the target, as StartTest checks, so a
        // swap gives 15 and 17.
        assertEquals(15, activity.fromSpinner.getSelectedItemPosition());
        assertEquals(17, activity.toSpinner.getSelectedItemPosition());
        assertEquals(item(activity, 15).languageCode, activity.srcLangCode);
        assertEquals(item(activity, 17).languageCode, activity.targetLangCode);
    }
}
