// Stand-in for androidx BackStackRecord, the fragment transaction, under the obfuscated name the
// app uses. Only adding one fragment is used; the commit is carried out later, when the activity
// starts (androidx also commits asynchronously).
package androidx.fragment.app;

public class a_2 {
    final FragmentManager manager;
    int containerViewId;
    Fragment fragment;

    public a_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** doAddOp(containerViewId, fragment, tag, opcmd); opcmd 1 is OP_ADD. */
    public void g(int containerViewId, Fragment fragment, String tag, int opcmd) {
        this.containerViewId = containerViewId;
        this.fragment = fragment;
    }

    /** commit(): queues the transaction; returns -1, the index of a commit not on the back stack. */
    public int d() {
        manager.pending.add(this);
        return -1;
    }
}
