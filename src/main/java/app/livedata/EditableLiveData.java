package app.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData behind a two-way bound input (the change password fields): the binding reads
 * it, and writes each edit of the field back into it. g(), p(v) and n(v) are the short names the
 * generated bindings call for getValue, setValue and postValue.
 */
public class EditableLiveData<T> extends MutableLiveData<T> {

    /** The current value (getValue). */
    public T g() {
        return getValue();
    }

    /** Same as setValue. */
    public void p(T value) {
        setValue(value);
    }

    /** Same as postValue. */
    public void n(T value) {
        postValue(value);
    }
}
