// Stand-in for Google Play services' OnCompleteListener under its short name.
package e.c.b.b.k;

public interface d_2<T> {
    void a(i_2<T> task);
}
