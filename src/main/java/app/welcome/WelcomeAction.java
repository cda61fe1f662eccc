package app.welcome;

import c.c.b.a.a.q;

import com.zenvizo.languagetranslate.KingActivity;

/**
 * The activity argument is not stored, and a() has an empty body.
 */
public class WelcomeAction extends q.a_2 {
    public WelcomeAction(KingActivity activity) {}

    @Override
    public void a() {}
}
