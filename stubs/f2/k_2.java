// Stand-in for AndroidX SQLite's open helper callback.
package f2;

public abstract class k_2 {
}
