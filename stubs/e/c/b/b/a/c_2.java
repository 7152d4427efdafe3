// Stand-in for Google Mobile Ads' AdListener under its short name; f() is its loaded callback, never called here.
package e.c.b.b.a;

public abstract class c_2 {
    public void f() {
    }
}
