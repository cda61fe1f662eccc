/*
 * Orders LanguageItems by display name with a Collator for the default locale. SECONDARY strength
 * ignores case but still treats accents as different.
 */
package app.translator.ui;

import com.zenvizo.languagetranslate.translator.MainTranslatorActivity;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Language Name Comparison
 */
public class LanguageNameComparator implements Comparator {
    /**
     * The activity argument is accepted but not kept.
     */
    public LanguageNameComparator(MainTranslatorActivity activity) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        String c1 = ((LanguageItem) o1).displayName;
        String c2 = ((LanguageItem) o2).displayName;

        // A new Collator is built on each comparison. Arguments that are not LanguageItems throw
        // ClassCastException at the casts above.
        Collator collator = Collator.getInstance(Locale.getDefault());
        collator.setStrength(Collator.SECONDARY);

        return collator.compare(c1, c2);
    }

}
