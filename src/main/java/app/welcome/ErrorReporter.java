package app.welcome;

import c.c.b.a.a.l;

import com.zenvizo.languagetranslate.KingActivity;

/**
 * When c receives an error, it formats the error's domain, numeric code and message into one
 * string. The activity argument is not kept.
 */
public class ErrorReporter extends c.c.b.a.a.c_2 {
    public ErrorReporter(KingActivity activity) {
    }

    @Override
    public void c(l error) {
        String errorMessage = String
                .format("domain: %s, code: %d, message: %s", error.c_4, error.a, error.b);
    }
}
