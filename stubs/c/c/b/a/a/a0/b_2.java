// Stand-in for the ads SDK's native ad class (renamed c.c.b.a.a.a0.b_2) and its load callback c_2.
package c.c.b.a.a.a0;

public class b_2 {

    public interface c_2 {
    }
}
