// Stands for a minified library interface with resolve(name, value) giving a string or null.
package app.http;

public interface HeaderProvider {
    String resolve(String name, String value);
}
