// Stands for a kotlinx.serialization internal class under its minified name, of which ValueSelector 19 hands out
// a fresh instance; no caller reads a member of it.
package al;

public final class e1_2 {
}
