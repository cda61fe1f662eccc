/*
 * Test helper that starts MainTranslatorActivity the way the launcher does. It also starts the
 * local translation server with the app's setting pointed at it, and waits for a translation to
 * finish.
 */
package com.zenvizo.languagetranslate.translator;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import standin.TranslationServer;

/** Starts the screen as the launcher does: the manifest's MAIN/LAUNCHER activity, through its whole start. */
public final class Screen {

    private Screen() {
    }

    @SuppressWarnings("unchecked")
    public static ActivityController<MainTranslatorActivity> launch() throws ClassNotFoundException {
        Application application = RuntimeEnvironment.getApplication();
        // Resolving the MAIN/LAUNCHER intent instead of naming the class makes a wrong launcher
        // entry in the manifest fail here.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(application.getPackageName());
        // resolveActivity gives null when no activity matches, and the next line would then throw
        // a NullPointerException.
        ResolveInfo launcher = application.getPackageManager().resolveActivity(intent, 0);
        Class<MainTranslatorActivity> type =
                (Class<MainTranslatorActivity>) Class.forName(launcher.activityInfo.name);
        // setup() runs create, start, postCreate, resume and visible, so the returned activity is
        // fully on screen.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Starts the translation stand-in on a free port and points the app's setting at it. */
    public static HttpServer startService() throws IOException {
        HttpServer server = TranslationServer.start(0);
        // Port 0 lets the OS choose a free port, so the actual port is read back from the bound
        // address.
        System.setProperty("translator.service", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    /** Runs the main looper until the translation's progress dialog has closed, for 10 s at most. */
    public static void awaitTranslation(MainTranslatorActivity activity) throws InterruptedException {
        // Each pass sleeps and then drains the main looper so posted results reach the views.
        // After the last pass it returns without error even if the dialog still shows.
        for (int i = 0; i < 1000 && activity.progressDialog.isShowing(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
