// Stands for androidx.lifecycle.MediatorLiveData under its minified name (used only as a type here).
package androidx.lifecycle;

public class f0_2 extends g0_2<Object> {
    public f0_2() {
        super();
    }

    public f0_2(Object value) {
        super(value);
    }
}
