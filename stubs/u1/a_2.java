// Stand-in for the support library's JavaScript reply proxy base.
package u1;

public abstract class a_2 {
}
