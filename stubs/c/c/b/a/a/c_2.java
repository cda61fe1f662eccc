// Stand-in for the ads SDK's ad listener (renamed c.c.b.a.a.c_2); c(l) is told of a failed load.
package c.c.b.a.a;

public class c_2 {

    public void c(l error) {
    }
}
