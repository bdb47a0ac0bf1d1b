package pt.alvoria.somossantander.ui.home.behealthy.tips.detail;

/**
 * Contract for the tips detail screen; it declares no methods.
 */
public interface TipsDetailView {
}
