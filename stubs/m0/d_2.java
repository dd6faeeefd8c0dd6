// Stand-in for an AndroidX compat handle.
package m0;

public class d_2 {
}
