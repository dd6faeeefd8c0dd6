// Stand-in for AndroidX's profile installer diagnostics callback.
package n4;

public interface a_2 {
    void n();

    void p(int code, Object error);
}
