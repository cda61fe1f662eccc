/*
 * Exercises translation against the local server. The button shows a progress dialog naming both
 * languages and fills the result from the per-sentence answers, and empty input sends nothing. An
 * unreachable address gives the connection toast, and recognised speech is put in the field and
 * translated. The @After step stops any server and clears the service property, so no later test
 * is pointed at a stale port.
 */
package com.zenvizo.languagetranslate.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.speech.RecognizerIntent;

import com.sun.net.httpserver.HttpServer;
import com.zenvizo.languagetranslate.R;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    /**
     * Set only by tests that start the server and null otherwise, which stopService allows for.
     */
    private HttpServer server;

    @After
    public void stopService() {
        if (server != null) {
            server.stop(0);
        }
        // Cleared even when no server ran, because the unreachable-service test sets the property
        // by hand.
        System.clearProperty("translator.service");
    }

    @Test
    public void translateShowsTheJoinedSegmentsWhileTheDialogNamesBothLanguages() throws Exception {
        server = Screen.startService();
        MainTranslatorActivity activity = Screen.launch().get();
        activity.srcText.setText("Hello. How are you?");

        activity.findViewById(R.id.tbutton).performClick();

        // Read right after the click, before the looper is drained, while the dialog is still
        // showing.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Translating " + activity.fromSpinner.getSelectedItem() + " to "
                + activity.toSpinner.getSelectedItem(), shadowOf(dialog).getMessage());
        Screen.awaitTranslation(activity);
        String tag = "[" + activity.targetLangCode + "] ";
        // The server splits "Hello. How are you?" after ". " into "Hello. " and "How are you?" and
        // tags each with "[tl] ". The app joins the first elements, so with a target of fr the
        // result is "[fr] Hello. [fr] How are you?".
        assertEquals(tag + "Hello. " + tag + "How are you?", activity.dstText.getText().toString());
    }

    @Test
    public void emptyTextSendsNothing() throws Exception {
        MainTranslatorActivity activity = Screen.launch().get();

        activity.findViewById(R.id.tbutton).performClick();

        assertEquals(activity.getString(R.string.emptytext), ShadowToast.getTextOfLatestToast());
        // The absence of any dialog shows that the empty check comes before a request is started.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void unreachableServiceGivesTheConnectionToast() throws Exception {
        // Binding port 0 and closing the socket leaves a port that was free a moment ago, so a
        // connection to it is expected to be refused.
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("translator.service", "http://127.0.0.1:" + free.getLocalPort());
        }
        MainTranslatorActivity activity = Screen.launch().get();
        activity.srcText.setText("Hello.");

        activity.findViewById(R.id.tbutton).performClick();
        Screen.awaitTranslation(activity);

        assertEquals(activity.getString(R.string.connectionfail), ShadowToast.getTextOfLatestToast());
        // The result field stays empty when the request fails.
        assertEquals("", activity.dstText.getText().toString());
    }

    @Test
    public void speechInputAsksInTheSourceLanguageAndTranslatesTheBestMatch() throws Exception {
        server = Screen.startService();
        MainTranslatorActivity activity = Screen.launch().get();

        activity.findViewById(R.id.btnSpeak).performClick();

        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        // The recogniser is asked for the source language code, so the speech matches the language
        // that will be translated.
        assertEquals(activity.srcLangCode, asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Two candidates are given to show that only the first, best match is used.
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("Good morning.", "Good mourning.")));
        shadowOf(activity).receiveResult(asked.intent, MainTranslatorActivity.RESULT_OK, heard);
        Screen.awaitTranslation(activity);

        assertEquals("Good morning.", activity.srcText.getText().toString());
        assertEquals("[" + activity.targetLangCode + "] Good morning.", activity.dstText.getText().toString());
    }

    @Test
    public void speechInputWithoutRecognizerKeepsTheText() throws Exception {
        MainTranslatorActivity activity = Screen.launch().get();
        // checkActivities(true) makes starting an intent that nothing resolves throw
        // ActivityNotFoundException, as on a device with no recogniser.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.srcText.setText("kept");

        activity.findViewById(R.id.btnSpeak).performClick();

        assertEquals(activity.getString(R.string.sttfail), ShadowToast.getTextOfLatestToast());
        assertEquals("kept", activity.srcText.getText().toString());
    }
}
