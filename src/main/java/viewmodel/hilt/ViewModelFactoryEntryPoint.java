/*
 * Package-private type with no members, which ActivityEntryPoint extends.
 */
package viewmodel.hilt;

interface ViewModelFactoryEntryPoint {
}
