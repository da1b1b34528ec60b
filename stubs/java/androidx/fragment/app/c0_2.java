// Stands for androidx.fragment.app.Fragment under its minified name (the app's fragments extend it;
// s() is Fragment.getActivity() under its minified name).
package androidx.fragment.app;

public abstract class c0_2 extends Fragment {
    public final FragmentActivity s() {
        return getActivity();
    }
}
