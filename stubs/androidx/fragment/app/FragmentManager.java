// Stand-in for androidx FragmentManager: it adds the fragments of committed transactions to its
// activity (attach, create the view, put it in the container) when the activity starts.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    final FragmentActivity host;
    final ArrayList<BackStackRecord> pending = new ArrayList<>();
    final ArrayList<Fragment> added = new ArrayList<>();

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    void execPendingActions() {
        for (final BackStackRecord transaction : pending) {
            final Fragment fragment = transaction.fragment;

            fragment.activity = host;
            added.add(fragment);
            fragment.onAttach(host);

            final ViewGroup container = host.findViewById(transaction.containerViewId);
            final View view = fragment.onCreateView(LayoutInflater.from(host), container, null);

            if (view != null) {
                container.addView(view);
            }
        }
        pending.clear();
    }
}
