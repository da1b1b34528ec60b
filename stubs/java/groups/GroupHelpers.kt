// Stands for the same R8-outlined Compose runtime sequences as composition.GroupHelpers, under the name groups.GroupHelpers.
package groups

typealias GroupHelpers = composition.GroupHelpers
