// Stand-in for the ads SDK's initialisation status (renamed c.c.b.a.a.w.b_2); it holds nothing.
package c.c.b.a.a.w;

public class b_2 {
}
