package app.welcome;

import com.zenvizo.languagetranslate.KingActivity;

/**
 * Keeps the given activity in a public final field and declares no methods of its own.
 */
public class ActivityHolder implements c.c.b.a.a.a0.b_2.c_2 {

    public final KingActivity activity;

    public ActivityHolder(KingActivity activity) {
        this.activity = activity;
    }

}
