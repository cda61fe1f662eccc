/*
 * Drives the screen's buttons and checks what they visibly do: paste and copy against the system
 * clipboard, clear on both fields, and speak through the text-to-speech data check and engine. The
 * last test walks the lifecycle. It confirms that pause and resume reach the banner, stop shuts
 * the speech engine, and destroy closes an open progress dialog and destroys the banner.
 */
package com.zenvizo.languagetranslate.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.speech.tts.TextToSpeech;

import com.zenvizo.languagetranslate.R;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenActionsTest {

    private static ClipboardManager clipboard(MainTranslatorActivity activity) {
        return (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** Clicks speak and answers the TTS data check with the given result. */
    private static void speakWithCheck(MainTranslatorActivity activity, int checkResult) {
        activity.findViewById(R.id.btnPlay).performClick();
        // Speak first starts the voice-data check for a result, and only the answer to that check
        // leads to speaking or to the installer.
        ShadowActivity.IntentForResult check = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.intent.getAction());
        // The check is answered with no data Intent, so only the result code decides which branch
        // runs.
        shadowOf(activity).receiveResult(check.intent, checkResult, null);
    }

    @Test
    public void pasteReplacesTheSourceWithTheFirstClipItemAsTextOrTellsOfNoClip() throws Exception {
        MainTranslatorActivity activity = Screen.launch().get();
        activity.srcText.setText("old");

        activity.findViewById(R.id.paste).performClick();
        // With no primary clip, the field keeps its text and a pastefail toast appears.
        assertEquals(activity.getString(R.string.pastefail), ShadowToast.getTextOfLatestToast());
        assertEquals("old", activity.srcText.getText().toString());

        ClipData clip = ClipData.newPlainText("label", "first");
        // A second item is added to show that only item 0 is pasted.
        clip.addItem(new ClipData.Item("second"));
        clipboard(activity).setPrimaryClip(clip);
        activity.findViewById(R.id.paste).performClick();
        assertEquals("first", activity.srcText.getText().toString());
        // A selection start of 5, the length of "first", shows the cursor is placed at the end of
        // the pasted text.
        assertEquals(5, activity.srcText.getSelectionStart());

        // A clip holding only a URI still pastes, as the URI's string form.
        clipboard(activity).setPrimaryClip(ClipData.newRawUri("label", Uri.parse("https://example.org/a")));
        activity.findViewById(R.id.paste).performClick();
        assertEquals("https://example.org/a", activity.srcText.getText().toString());
    }

    @Test
    public void copyPutsTheResultOnTheClipboardUnlessItIsEmpty() throws Exception {
        MainTranslatorActivity activity = Screen.launch().get();
        // The clipboard is filled first so the empty-result case can be shown to leave it
        // untouched.
        clipboard(activity).setPrimaryClip(ClipData.newPlainText("label", "before"));

        activity.findViewById(R.id.copy).performClick();
        assertEquals(activity.getString(R.string.copyfail), ShadowToast.getTextOfLatestToast());
        assertEquals("before", clipboard(activity).getPrimaryClip().getItemAt(0).getText().toString());

        activity.dstText.setText("Bonjour");
        activity.findViewById(R.id.copy).performClick();
        assertEquals("Bonjour", clipboard(activity).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void clearEmptiesBothFields() throws Exception {
        MainTranslatorActivity activity = Screen.launch().get();
        activity.srcText.setText("Hello");
        activity.dstText.setText("Bonjour");

        activity.findViewById(R.id.erase).performClick();

        assertEquals("", activity.srcText.getText().toString());
        assertEquals("", activity.dstText.getText().toString());
        // The erase string is also the toast text that confirms the clear.
        assertEquals(activity.getString(R.string.erase), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speakSpeaksTheResultInTheTargetLanguageOnceTheEngineIsReady() throws Exception {
        MainTranslatorActivity activity = Screen.launch().get();
        // Speak needs non-empty result text; with none it stops at the sttempty toast, as the next
        // test shows.
        activity.dstText.setText("Privet");

        speakWithCheck(activity, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS);
        ShadowTextToSpeech engine = shadowOf(activity.tts);
        // Speaking waits for the engine's init callback, so calling it by hand with SUCCESS is
        // what makes the text get spoken.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);

        assertEquals("Privet", engine.getLastSpokenText());
        // The locale is built from the target code with an empty country, so a target of ru gives
        // Locale ru.
        assertEquals(new Locale(activity.targetLangCode, ""), engine.getCurrentLanguage());
    }

    @Test
    public void speakTellsOfAnEmptyResultAndOpensTheInstallerWhenTheCheckFails() throws Exception {
        MainTranslatorActivity activity = Screen.launch().get();

        activity.findViewById(R.id.btnPlay).performClick();
        assertEquals(activity.getString(R.string.sttempty), ShadowToast.getTextOfLatestToast());
        // An empty result stops before the data check is started.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        activity.dstText.setText("Privet");
        speakWithCheck(activity, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL);
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA,
                shadowOf(activity).getNextStartedActivity().getAction());
        // A failed check opens the installer instead of creating an engine, so tts stays null.
        assertNull(activity.tts);
    }

    @Test
    public void lifecycleReachesTheBannerTtsAndDialog() throws Exception {
        ActivityController<MainTranslatorActivity> controller = Screen.launch();
        MainTranslatorActivity activity = controller.get();
        activity.dstText.setText("Privet");
        // A passing check creates tts, so the stop step below has an engine to shut down.
        speakWithCheck(activity, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS);
        ShadowTextToSpeech engine = shadowOf(activity.tts);

        controller.pause();
        // Pause and resume reach the banner's c() and d(), which set and clear its paused flag.
        assertTrue(activity.adView.paused);
        controller.resume();
        assertFalse(activity.adView.paused);

        controller.pause().stop();
        // The shadow was captured before stop, so it still reports the shutdown after the activity
        // stops.
        assertTrue(engine.isShutdown());

        ProgressDialog dialog = activity.progressDialog;
        // The dialog is shown by hand so that destroy can be seen to dismiss it.
        dialog.show();
        controller.destroy();
        assertFalse(dialog.isShowing());
        // Destroy also reaches the banner's a(), which sets destroyed.
        assertTrue(activity.adView.destroyed);
    }
}
