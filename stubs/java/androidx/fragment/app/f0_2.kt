// Stands for androidx.fragment.app.FragmentActivity under its minified name (Java callers import the real class).
package androidx.fragment.app

typealias f0_2 = FragmentActivity
