/*
 * Binding for a layout whose only view is a YouTubePlayerView at the root. The constructor maps
 * that one view into slot 0 and clears its tag. With no variables or observed objects,
 * executeBindings only clears the pending flag set at construction or by invalidateAll.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;

public class YouTubePlayerBinding2 extends YouTubePlayerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id-only views exist, and the player view is the root, reached as slot 0.
     */
    private static final SparseIntArray viewsWithIds = null;
    /**
     * -1 keeps hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1;

    public YouTubePlayerBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, includes, viewsWithIds));
    }

    private YouTubePlayerBinding2(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        // A count of 0 local fields means nothing is observed.
        super(component, view, 0, (YouTubePlayerView) bindings[0]);
        this.youTubePlayerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change notification ever needs handling.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing is bound; only the pending flags are cleared.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
