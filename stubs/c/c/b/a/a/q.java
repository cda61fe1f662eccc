// Stand-in for the ads SDK's video controller (renamed c.c.b.a.a.q), with its callback class q.a_2.
package c.c.b.a.a;

public class q {

    public static class a_2 {

        public void a() {
        }
    }
}
