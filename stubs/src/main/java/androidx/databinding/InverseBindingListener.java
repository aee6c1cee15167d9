// Stand-in for androidx.databinding (not served here): told when a two-way bound view changes.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
