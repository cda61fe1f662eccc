// Stand-in for the ads SDK's initialisation listener (renamed c.c.b.a.a.w.c_2).
package c.c.b.a.a.w;

public interface c_2 {

    void a(b_2 initializationStatus);
}
