// Stand-in for Google Play services' OnSuccessListener under a short name.
package e.c.b.b.k;

public interface g<T> {
    void a(T result);
}
