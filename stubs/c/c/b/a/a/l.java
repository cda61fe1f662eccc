// Stand-in for the ads SDK's load error (renamed c.c.b.a.a.l): a code, a message and a domain.
package c.c.b.a.a;

public class l {

    public int a;
    public String b;
    public String c_4;
}
