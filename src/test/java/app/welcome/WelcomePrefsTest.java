/*
 * Checks that a value committed through one WelcomePrefs editor is read back by a fresh instance's
 * pref. Both instances must therefore share the same stored preferences.
 */
package app.welcome;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomePrefsTest {

    @Test
    public void whatTheEditorCommitsANewInstanceReadsBack() {
        new WelcomePrefs(RuntimeEnvironment.getApplication()).editor.putBoolean("firstStart", false).commit();

        // The default true would come back if the commit were not visible.
        assertEquals(false, new WelcomePrefs(RuntimeEnvironment.getApplication()).pref.getBoolean("firstStart", true));
    }
}
