/*
 * Abstract Runnable that stores its constructor's task context in a_4; the no-argument constructor
 * passes 0L and a.a.
 */
package kotlinx.coroutines.k1;

import i.x.d.k_2;

public abstract class b implements Runnable
{
    public b(long l, c taskContext) {
        k_2.b( taskContext,"taskContext");
        this.a_4= taskContext;
    }

    public b(){
        this(0L, a.a);
    }

    public c a_4;
}
