// Stands for androidx.lifecycle.LiveData under its minified name: d() is getValue, e() is observe, j() sets the value.
package androidx.lifecycle;

import android.os.Looper;

public abstract class d0_2<T> extends LiveData<T> {
    public d0_2() {
        super();
    }

    public d0_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    // Sets the value on the main thread and posts it from any other thread.
    public void j(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
