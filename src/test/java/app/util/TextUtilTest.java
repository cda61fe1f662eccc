/*
 * Checks TextUtil's helpers under Robolectric: text joining, int arithmetic that overflows,
 * prefixing an XML parser position, logging when wrapping an error, reading an interface back from
 * a Parcel, and appending a RecyclerView's A() text. Each expected value is built from the same
 * objects the helper receives.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Xml;

import androidx.recyclerview.widget.RecyclerView;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class TextUtilTest {

    @Test
    public void joiningKeepsTheBuildersEarlierText() {
        StringBuilder builder = TextUtil.startBuilder("a");
        // joinThree appends onto the given builder itself, not onto a copy, which the next
        // assertion proves by reading builder directly.
        assertEquals("abcd", TextUtil.joinThree(builder, "b", "c", "d"));
        assertEquals("abcd", builder.toString());
        assertEquals("count: 12345", TextUtil.concatMixed(2, "count: ", 12345));
    }

    @Test
    public void numbersFollowTheDocumentedExampleAndWrap() {
        assertEquals(10f, TextUtil.scaleAndOffset(5, 2, 3, 1), 0f);
        // MAX_VALUE + 1 wraps to MIN_VALUE, and + 0 + 1 then gives MIN_VALUE + 1, so the sum is
        // plain int arithmetic with no overflow check.
        assertEquals(Integer.MIN_VALUE + 1, TextUtil.sumFour(Integer.MAX_VALUE, 1, 0, 1));
    }

    @Test
    public void appendWithPositionPutsThePositionBeforeTheMessage() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a><b/></a>"));
        // One next() moves from the document start onto the <a> start tag, so the position text
        // describes a real place in the input.
        parser.next();
        String position = parser.getPositionDescription();

        assertEquals("at " + position + ": bad tag",
                TextUtil.appendWithPosition(parser, new StringBuilder("at "), ": bad tag"));
    }

    @Test
    public void wrapRemoteErrorHandsMessageAndErrorToTheLogger() {
        IllegalStateException error = new IllegalStateException("boom");
        // Clearing earlier entries makes get(0) below the entry written by this call.
        ShadowLog.clear();

        RemoteException wrapped = TextUtil.wrapRemoteError("load failed", error);

        assertNotNull(wrapped);
        // The entry is looked up under the logger's own tag, so finding it proves the message and
        // error went through c.c.b.a.a.v.a_2.
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag(c.c.b.a.a.v.a_2.TAG).get(0);
        assertEquals("load failed", logged.msg);
        assertSame(error, logged.throwable);
    }

    @Test
    public void readServiceGivesBackTheInterfaceBehindTheBinder() {
        Binder binder = new Binder();
        c.c.b.a.c.a_2 service = new c.c.b.a.c.a_2() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
        // The binder answers queryLocalInterface with service only for this descriptor, so the
        // same object can come back out of the Parcel.
        binder.attachInterface(service, c.c.b.a.c.a_2.class.getName());
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Rewinds to the start so the read begins at the written binder instead of at the end of
        // the data.
        parcel.setDataPosition(0);

        assertSame(service, TextUtil.readService(parcel));
    }

    @Test
    public void appendViewStateAddsTheViewsStateToTheBuilder() {
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());

        // The expected text comes from the same view's A(), whose output includes the instance's
        // identity, so a second view would not match.
        assertEquals("list:" + view.A(), TextUtil.appendViewState(view, new StringBuilder("list:")));
    }
}
