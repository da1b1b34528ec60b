// Stands for the minified holder of library constants pe.f_2 (Alignment.Companion's alignments, ...) under the
// package name some callers give it.
package app.cellinfo

typealias f_2 = pe.f_2
