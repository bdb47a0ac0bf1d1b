/*
 * Discards the Boolean it receives; the shared instance fills callback arguments whose result is
 * not needed.
 */
package pt.alvoria.somossantander.ui.helpers;

import android.webkit.ValueCallback;

final class EmptyBooleanCallback<T> implements ValueCallback<Boolean> {

	public static final EmptyBooleanCallback INSTANCE = new EmptyBooleanCallback();

	@Override
	public final void onReceiveValue(Boolean value) {
	}
}
