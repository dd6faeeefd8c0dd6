// Stand-in for Play services' remote call interface.
package o3;

public interface h {
    void accept(Object client, Object completion);
}
