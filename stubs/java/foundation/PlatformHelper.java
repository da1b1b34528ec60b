// Stands for a minified Compose platform marker interface (no members are called through it).
package foundation;

public interface PlatformHelper {
}
