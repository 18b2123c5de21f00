// Stand-in for androidx.lifecycle's ViewModel, the presenters' base.
package androidx.lifecycle;

public abstract class ViewModel {
}
