/*
 * Static helpers that build strings by appending parts in argument order, along with small
 * arithmetic helpers, a remote-exception factory and a parcel reader. The methods that take a
 * StringBuilder modify the caller's builder and, except appendFour, return its full contents, so
 * any text already in the builder comes first in the result.
 */
package app.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

public class TextUtil {

    public static float scaleAndOffset(float value, float fromMin, float scale, float toMin) {
        // Maps value linearly; for example, value 5 with fromMin 2, scale 3 and toMin 1 gives (5 -
        // 2) * 3 + 1 = 10.
        return (value - fromMin) * scale + toMin;
    }

    public static int sumFour(int first, int second, int third, int fourth) {
        // This uses plain int addition, so a sum above Integer.MAX_VALUE wraps to a negative
        // number.
        return first + second + third + fourth;
    }

    public static String joinThree(StringBuilder builder, String firstPart, String secondPart,
            String thirdPart) {
        builder.append(firstPart);
        builder.append(secondPart);
        builder.append(thirdPart);
        return builder.toString();
    }

    public static String joinFour(StringBuilder builder, String firstPart, String secondPart,
            String thirdPart, String fourthPart) {
        builder.append(firstPart);
        builder.append(secondPart);
        builder.append(thirdPart);
        builder.append(fourthPart);
        return builder.toString();
    }

    public static String appendWithPosition(XmlPullParser parser, StringBuilder builder,
            String message) {
        // The parser's position description goes before the message, with no separator added.
        builder.append(parser.getPositionDescription());
        builder.append(message);
        return builder.toString();
    }

    public static StringBuilder startBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * Unlike joinFour, this only appends and leaves the caller to read the builder.
     */
    public static void appendFour(StringBuilder builder, String firstPart, String secondPart,
            String thirdPart, String fourthPart) {
        builder.append(firstPart);
        builder.append(secondPart);
        builder.append(thirdPart);
        builder.append(fourthPart);
    }

    public static RemoteException wrapRemoteError(String message, Throwable error) {
        // The message and error are handed to P2, and then a new RemoteException is made with no
        // arguments.
        c.c.b.a.a.v.a_2.P2(message, error);
        return new RemoteException();
    }

    public static c.c.b.a.c.a_2 readService(Parcel parcel) {
        // The binder is read first and turned into a service by d2. The parcel is then recycled
        // and must not be used by the caller afterward.
        IBinder binder = parcel.readStrongBinder();
        c.c.b.a.c.a_2 service = c.c.b.a.c.a_2.a_3.d2(binder);
        parcel.recycle();
        return service;
    }

    public static String concatMixed(int size, String textValue, int intValue) {
        // size sets only the builder's starting capacity, not a limit; size 4 with "id" and 42
        // gives "id42".
        return new StringBuilder(size).append(textValue).append(intValue).toString();
    }

    public static String concatMixedFive(int size, String text1, int int1, String text2, int int2) {
        return new StringBuilder(size).append(text1).append(int1).append(text2).append(int2).toString();
    }

    public static String appendViewState(RecyclerView recyclerView, StringBuilder builder) {
        // The value of A() is appended in its string form to the end of the caller's builder.
        builder.append(recyclerView.A());
        return builder.toString();
    }

    public static String concatTwo(String firstPart, String secondPart) {
        return firstPart + secondPart;
    }

    public static String concatThree(String firstPart, String secondPart, String thirdPart) {
        return firstPart + secondPart + thirdPart;
    }

    public static String joinTwo(StringBuilder builder, String firstPart, String secondPart) {
        builder.append(firstPart);
        builder.append(secondPart);
        return builder.toString();
    }
}
