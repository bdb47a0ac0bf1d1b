// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served by any registry).
package androidx.databinding;

import androidx.collection.ArrayMap;

public class ObservableArrayMap<K, V> extends ArrayMap<K, V> implements ObservableMap<K, V> {
    private static final CallbackRegistry.NotifierCallback<OnMapChangedCallback, ObservableMap, Object> NOTIFIER =
            new CallbackRegistry.NotifierCallback<OnMapChangedCallback, ObservableMap, Object>() {
                @Override
                public void onNotifyCallback(OnMapChangedCallback callback, ObservableMap sender, int unused, Object key) {
                    callback.onMapChanged(sender, key);
                }
            };

    private transient CallbackRegistry<OnMapChangedCallback, ObservableMap, Object> mListeners =
            new CallbackRegistry<>(NOTIFIER);

    @Override
    public void addOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> listener) {
        mListeners.remove(listener);
    }

    @Override
    public V put(K k, V v) {
        V val = super.put(k, v);
        mListeners.notifyCallbacks(this, 0, k);
        return val;
    }

    @Override
    public V removeAt(int index) {
        K key = keyAt(index);
        V value = super.removeAt(index);
        mListeners.notifyCallbacks(this, 0, key);
        return value;
    }

    @Override
    public V setValueAt(int index, V value) {
        K key = keyAt(index);
        V oldValue = super.setValueAt(index, value);
        mListeners.notifyCallbacks(this, 0, key);
        return oldValue;
    }

    @Override
    public void clear() {
        if (!isEmpty()) {
            super.clear();
            mListeners.notifyCallbacks(this, 0, null);
        }
    }
}
