/*
 * Checks the first launch against the database. Every stored language appears once in both
 * spinners, each item has an icon, and items are in strictly ascending order by the default
 * Collator. The fallback pair is positions 17 and 15, with matching codes.
 */
package com.zenvizo.languagetranslate.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.SpinnerAdapter;

import app.translator.ui.LanguageItem;

import java.text.Collator;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensScreenWithAllLanguagesSortedAndFallbackPair() throws Exception {
        MainTranslatorActivity activity = Screen.launch().get();

        Set<String> stored = new HashSet<>();
        try (Cursor cursor = activity.db.database.rawQuery("SELECT language FROM languages", null)) {
            while (cursor.moveToNext()) {
                stored.add(cursor.getString(0));
            }
        }
        // At least 18 are needed because the fallback positions reach index 17.
        assertTrue(stored.size() >= 18);
        SpinnerAdapter from = activity.fromSpinner.getAdapter();
        // Equal counts together with the set equality below rule out both missing and repeated
        // languages.
        assertEquals(stored.size(), from.getCount());
        assertEquals(stored.size(), activity.toSpinner.getAdapter().getCount());
        Set<String> shown = new HashSet<>();
        Collator collator = Collator.getInstance();
        for (int i = 0; i < from.getCount(); i++) {
            LanguageItem item = (LanguageItem) from.getItem(i);
            shown.add(item.languageCode);
            assertNotEquals(0, item.iconRes);
            if (i > 0) {
                // Requiring < 0 also rejects two neighbours whose names the collator treats as
                // equal.
                assertTrue(collator.compare(((LanguageItem) from.getItem(i - 1)).displayName, item.displayName) < 0);
            }
        }
        assertEquals(stored, shown);

        // With positions still empty on a first launch, these fixed positions are what gets
        // selected.
        assertEquals(17, activity.fromSpinner.getSelectedItemPosition());
        assertEquals(15, activity.toSpinner.getSelectedItemPosition());
        assertEquals(((LanguageItem) from.getItem(17)).languageCode, activity.srcLangCode);
        assertEquals(((LanguageItem) from.getItem(15)).languageCode, activity.targetLangCode);
    }
}
