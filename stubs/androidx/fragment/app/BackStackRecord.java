// Stand-in for androidx BackStackRecord, the fragment transaction. Only adding one fragment is
// used; the commit is carried out later, when the activity starts (androidx also commits
// asynchronously).
package androidx.fragment.app;

public class BackStackRecord {
    final FragmentManager manager;
    int containerViewId;
    Fragment fragment;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** opcmd 1 is OP_ADD. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        this.containerViewId = containerViewId;
        this.fragment = fragment;
    }

    /** Queues the transaction; returns -1, the index of a commit not on the back stack. */
    public int commit() {
        manager.pending.add(this);
        return -1;
    }
}
