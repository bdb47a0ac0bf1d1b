package pt.alvoria.somossantander.ui.home.behealthy.tips.detail;

/**
 * Contract for the tips detail screen.
 */
public interface TipsDetailView {
    void navigateBack();
}
