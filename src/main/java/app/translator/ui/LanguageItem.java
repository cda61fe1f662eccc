/*
 * Plain data record for one selectable language: its code, display name, icon resource and numeric
 * id.
 */
package app.translator.ui;

public class LanguageItem {

    public String languageCode;
    public String displayName;
    public int iconRes;
    public int id;

    public LanguageItem() {
    }

    /**
     * Display only language name
     */
    @Override
    public String toString() {
        return displayName;
    }

}
