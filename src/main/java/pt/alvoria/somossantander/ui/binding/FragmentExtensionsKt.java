/*
 * Kotlin-style helpers for fragment navigation. One removes every fragment held by a
 * FragmentManager in one transaction, one adds a fragment to a container view with an optional
 * back stack entry, and one forwards a back press to the host activity.
 */
package pt.alvoria.somossantander.ui.binding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentExtensionsKt {

    public static final void removeAllFragments(FragmentManager $this$removeAllFragments) {
        Intrinsics.checkParameterIsNotNull($this$removeAllFragments, "$this$removeAllFragments");
        List<Fragment> currentFragments = $this$removeAllFragments.getFragments();
        Intrinsics.checkExpressionValueIsNotNull(currentFragments, "fragments");
        List fragments = kotlin.collections.CollectionsKt.toList((Iterable) currentFragments);
        // An empty manager opens no transaction at all.
        if (!fragments.isEmpty()) {
            FragmentTransaction transaction = $this$removeAllFragments.beginTransaction();

            // Loops over the result of CollectionsKt.toList, not over the manager's own list object.
            for (Object element : fragments) {
                Fragment it = (Fragment) element;
                transaction.remove(it);
            }

            // commit() is asynchronous, so the fragments are gone only once the transaction runs.
            // It throws IllegalStateException if the host's state has already been saved.
            transaction.commit();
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
        Intrinsics.checkParameterIsNotNull($this$addFragment, "$this$addFragment");
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        FragmentManager fragmentManager = $this$addFragment.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add, not replace, so fragments already in the layout container stay underneath; layout
        // is the container view id.
        transaction.add(layout, fragment);
        // With a null back stack name, a later back press pops this transaction and removes the
        // fragment again.
        if (addToBackstack) transaction.addToBackStack((String) null);
        transaction.commit();
    }

    /**
     * Simply fires the on back pressed from the activity containing the fragment.
     */
    public static final Unit onBackPressed(Fragment $this$onBackPressed) {
        Intrinsics.checkParameterIsNotNull($this$onBackPressed, "$this$onBackPressed");
        FragmentActivity activity = $this$onBackPressed.getActivity();
        Unit result;
        // Returns Unit when the fragment is attached to an activity and null otherwise, so callers
        // can tell whether the back press was delivered.
        if (activity != null) {
            activity.onBackPressed();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }
}
