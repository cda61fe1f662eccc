// Stand-in for the ads SDK's ad size (renamed c.c.b.a.a.f); h is the banner size.
package c.c.b.a.a;

public class f {

    public static final f h = new f();
}
