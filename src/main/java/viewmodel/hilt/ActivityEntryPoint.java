/*
 * Adds nothing to the ViewModelFactoryEntryPoint type it extends.
 */
package viewmodel.hilt;

public interface ActivityEntryPoint extends ViewModelFactoryEntryPoint {
}
