// Stands for androidx.appcompat.app.AppCompatActivity under a changed name; the same thing as
// app.dispatch2.m_2, so it extends that (g.m_2, the program's activities' base, extends this in turn).
package app.dispatch2;

public class HostActivity extends m_2 {}
