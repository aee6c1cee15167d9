// Stand-in for androidx.databinding (not served here): the observable base of bindings; nothing here listens to it.
package androidx.databinding;

public class BaseObservable {
    /**
     * Empty in this stub; the library notifies registered property callbacks.
     */
    public void notifyPropertyChanged(int fieldId) {
    }
}
