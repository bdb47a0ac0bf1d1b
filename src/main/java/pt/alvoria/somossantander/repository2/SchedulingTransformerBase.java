package pt.alvoria.somossantander.repository2;

import h.b.p;
import h.b.q.c.a;

@SuppressWarnings("WeakerAccess")
abstract class SchedulingTransformerBase {

  <T> p<T, T> schedulerTransformer() {
    // Kept here so every subclass applies the identical pair of calls to each request instead of
    // repeating them.
    return upstream -> upstream
          .b(h.b.y.a.a())
        .a(a.a());
  }
}
