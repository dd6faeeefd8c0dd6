// Stand-in for an AndroidX compat callback interface.
package m0;

public interface n {
}
