package pt.alvoria.somossantander.ui.binding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import i.q;
import i.x.d.k_2;

public final class FragmentExtensionsKt {

    /**
     * Removes every fragment the manager reports, all in one transaction. When there are none, no
     * transaction is started.
     */
    public static final void removeAllFragments(FragmentManager $this$removeAllFragments) {
        k_2.b($this$removeAllFragments, "$this$removeAllFragments");
        List<Fragment> currentFragments = $this$removeAllFragments.getFragments();
        k_2.a(currentFragments, "fragments");
        List fragments = i.s.h_2.b((Iterable) currentFragments);
        if (!fragments.isEmpty()) {
            FragmentTransaction transaction = $this$removeAllFragments.beginTransaction();

            // Loops over the result of i.s.h_2.b, not over the manager's own list object.
            for (Object element : fragments) {
                Fragment it = (Fragment) element;
                transaction.c(it);
            }

            transaction.a();
        }
    }

    /**
     * Adds the fragment into the content layout, and add it to the backstack if wanted.
     */
    public static final void addFragment(
            AppCompatActivity $this$addFragment,
            Fragment fragment,
            int layout,
            boolean addToBackstack)
    {
        k_2.b($this$addFragment, "$this$addFragment");
        k_2.b(fragment, "fragment");
        FragmentManager fragmentManager = $this$addFragment.getSupportFragmentManager();
        k_2.a(fragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.a(layout, fragment);
        // When addToBackstack is false, a back press does not undo this add.
        if (addToBackstack) transaction.addToBackStack((String) null);
        transaction.a();
    }

    /**
     * Simply fires the on back pressed from the activity containing the fragment.
     */
    public static final q onBackPressed(Fragment $this$onBackPressed) {
        // Returns null when the fragment has no activity, so callers can tell whether the back
        // press was delivered.
        k_2.b($this$onBackPressed, "$this$onBackPressed");
        FragmentActivity activity = $this$onBackPressed.getActivity();
        q result;
        if (activity != null) {
            activity.onBackPressed();
            result = q.a;
        } else {
            result = null;
        }

        return result;
    }
}
