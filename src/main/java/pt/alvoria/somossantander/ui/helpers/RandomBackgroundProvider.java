/*
 * Picks one drawable resource at random from a fixed list for use as a background.
 */
package pt.alvoria.somossantander.ui.helpers;

import java.util.Random;

import pt.alvoria.somossantander.R;

public class RandomBackgroundProvider {

    // Backgrounds should be put here to be considered
    private static final int[] backgroundIds = {
            R.drawable.bg_01,
            R.drawable.bg_02,
            R.drawable.bg_03
    };

    public int randomBackground() {
        Random random = new Random();
        // nextInt(3) yields 0 to 2, so any entry can be chosen; an empty array would make nextInt
        // throw.
        return backgroundIds[random.nextInt(backgroundIds.length)];
    }
}
