// Stand-in for AndroidX SQLite's open helper.
package n1;

public interface b_2 {
}
