// Stands for dagger.hilt.internal.GeneratedComponentManager under its minified name; d() is generatedComponent().
package pi;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object d();

    @Override
    default Object generatedComponent() {
        return d();
    }
}
