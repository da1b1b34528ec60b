// Stands for the ViewModelProvider.Factory that Hilt's getActivityFactory receives as the activity's default
// factory, under its minified name.
package androidx.lifecycle;

public interface a1_2 extends h1_2 {}
