// Stands for the minified outside class androidx.compose.material3.o1_2 that app.resources.ResolverFactory builds for a
// context and a name (by its shape, a module loader choice such as play-services' DynamiteModule.VersionPolicy
// .SelectionResult; not served here). No caller reads any member of it, so it has none.
package androidx.compose.material3;

public class o1_2 {
}
