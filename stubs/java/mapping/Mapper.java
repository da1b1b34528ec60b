// Stands for a minified library marker interface (no members are called through it).
package mapping;

public interface Mapper {
}
