/*
 * Runs one translation end to end, then walks the content view depth first, so the printed lines
 * follow layout order. It asserts nothing and fails only if a step throws.
 */
package com.zenvizo.languagetranslate.translator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zenvizo.languagetranslate.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, as the launcher would, and prints what the screen shows:
 * each view of the layout by id, with its text or selected item. The app is pointed at the translation
 * stand-in, and the text of -Dtext (else a sample) is translated first.
 * Run: mvn -B test -Dtest=StartApp [-Dtext="..."]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer service = Screen.startService();
        MainTranslatorActivity activity = Screen.launch().get();
        activity.srcText.setText(System.getProperty("text", "Hello. How are you?"));
        activity.findViewById(R.id.tbutton).performClick();
        Screen.awaitTranslation(activity);
        // Stopped before printing; the wait above has already put the answer into the views.
        service.stop(0);
        System.out.println("== " + activity.getTitle() + " (" + activity.getClass().getName() + ")");
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // Only views whose ids come from the app's own resources are printed. App ids carry
        // package byte 0x7f in their top 8 bits, so 0x7f0a0012 >>> 24 is 0x7f, while framework ids
        // such as android.R.id.content start with 0x01.
        if (view.getId() != View.NO_ID && view.getId() >>> 24 == 0x7f) {
            String line = view.getResources().getResourceEntryName(view.getId()) + " ("
                    + view.getClass().getSimpleName() + ")";
            if (view instanceof TextView) {
                line += ": \"" + ((TextView) view).getText() + "\"";
            } else if (view instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view;
                List<Object> items = new ArrayList<>();
                // getCount covers every adapter item, not just the visible ones, so the whole list
                // is printed.
                for (int i = 0; i < list.getCount(); i++) {
                    items.add(list.getItemAtPosition(i));
                }
                line += ": " + list.getSelectedItem() + " of " + items;
            }
            System.out.println(line);
        }
        // Adapter views are not walked into, because their items are already listed on their own
        // line. Other groups are walked in child order.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
