// Stands for androidx.appcompat.app.AppCompatActivity under another minified name; the same thing as
// app.dispatch2.m_2 and HostActivity, so it extends those (its minified members are in m_2).
package g;

public class m_2 extends app.dispatch2.HostActivity {}
