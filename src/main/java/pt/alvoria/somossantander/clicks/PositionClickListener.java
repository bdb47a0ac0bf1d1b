/*
 * Click listener that reports a fixed list position, together with the clicked view, to an
 * ItemClickCallback. The position is captured at construction, so a listener must be rebuilt when
 * its item moves.
 */
package pt.alvoria.somossantander.clicks;

import android.view.View;

/**
 * A {@link View.OnClickListener} that holds an associated list position.
 */
public final class PositionClickListener implements View.OnClickListener {
    final ItemClickCallback listener;
    final int position;

    public PositionClickListener(ItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
