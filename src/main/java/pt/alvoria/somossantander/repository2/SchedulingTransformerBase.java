/*
 * Gives subclasses a SingleTransformer that subscribes on the io scheduler and delivers on the
 * Android main thread, so steps composed after it run there.
 */
package pt.alvoria.somossantander.repository2;

import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressWarnings("WeakerAccess")
abstract class SchedulingTransformerBase {

  <T> SingleTransformer<T, T> schedulerTransformer() {
    return upstream -> upstream
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
