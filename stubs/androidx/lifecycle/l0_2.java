// Stand-in for androidx.lifecycle's (R8-renamed) ViewModel, the presenters' base.
package androidx.lifecycle;

public abstract class l0_2 {
}
