// Stand-in for a value passed to a value callback.
package h5;

public class a_2 {
}
