// Stands for androidx.lifecycle.MutableLiveData under its minified name (j = setValue).
package androidx.lifecycle;

public class g0_2<T> extends d0_2<T> {
    public g0_2() {
        super();
    }

    public g0_2(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    /** setValue under its minified name. */
    public void j(T value) {
        setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
