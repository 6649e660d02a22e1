/*
 * Makes LiveData's protected setValue and postValue public without changing them: setValue is for
 * the main thread, postValue for any thread.
 */
package exam.accountkit.internal;

import androidx.lifecycle.LiveData;

public class LiveValue<T> extends LiveData<T> {
    @Override // androidx.lifecycle.LiveData
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override // androidx.lifecycle.LiveData
    public void postValue(T value) {
        super.postValue(value);
    }
}
