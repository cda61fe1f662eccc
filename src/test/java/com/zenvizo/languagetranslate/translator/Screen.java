package com.zenvizo.languagetranslate.translator;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the screen as the launcher does: the manifest's MAIN/LAUNCHER activity, through its whole start. */
public final class Screen {

    private Screen() {
    }

    @SuppressWarnings("unchecked")
    public static ActivityController<MainTranslatorActivity> launch() throws ClassNotFoundException {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(application.getPackageName());
        ResolveInfo launcher = application.getPackageManager().resolveActivity(intent, 0);
        Class<MainTranslatorActivity> type =
                (Class<MainTranslatorActivity>) Class.forName(launcher.activityInfo.name);
        return Robolectric.buildActivity(type, intent).setup();
    }
}
