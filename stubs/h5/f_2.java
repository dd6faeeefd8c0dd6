// Stand-in for a value callback interface.
package h5;

public interface f_2 {
    void f(a_2 value);
}
