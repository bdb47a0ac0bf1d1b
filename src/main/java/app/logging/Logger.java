/*
 * Static logging facade. Each public static method delegates to ALL_TREES, whose overrides call
 * the same method on every tree in the volatile TREES array, in array order. TREES starts as the
 * shared empty array, and while it is empty every call does nothing. tag sets a per-thread tag on
 * each tree and returns ALL_TREES, so a tagged message is written as tag(...).debug(...).
 */
package app.logging;

import java.util.ArrayList;

/**
 * Forwards every log call to all registered trees.
 */
public final class Logger {
    private static final LogTree[] EMPTY_TREES = new LogTree[0];

    public static abstract class LogTree {

        /**
         * Held in a ThreadLocal, so a tag set on one thread is not seen by other threads and stays
         * until that thread sets another.
         */
        final ThreadLocal<String> tag = new ThreadLocal<>();

        public LogTree() {}

        public abstract void verbose(String msg, Object... args);
        public abstract void debug(String msg, Object... args);
        public abstract void info(String msg, Object... args);
        public abstract void warn(String msg, Object... args);
        public abstract void error(String msg, Object... args);
        public abstract void wtf(String msg, Object... args);
        public abstract void logThrowable(Throwable e);
    }

    /**
     * Tags only the trees in TREES at call time, so trees added later get no tag, and ALL_TREES'
     * own tag is never set.
     */
    public static LogTree tag(String tag) {
        for (LogTree tree : TREES) {
            tree.tag.set(tag);
        }
        return ALL_TREES;
    }

    public static void debug(String message, Object... args) {
        ALL_TREES.debug(message, args);
    }

    public static void error(String message, Object... args) {
        ALL_TREES.error(message, args);
    }

    public static void info(String message, Object... args) {
        ALL_TREES.info(message, args);
    }

    public static void verbose(String message, Object... args) {
        ALL_TREES.verbose(message, args);
    }

    public static void warn(String message, Object... args) {
        ALL_TREES.warn(message, args);
    }

    public static void wtf(String message, Object... args) {
        ALL_TREES.wtf(message, args);
    }

    public static void logThrowable(Throwable throwable) {
        ALL_TREES.logThrowable(throwable);
    }

    /**
     * Each loop reads TREES once when it starts, so an array swapped in during a loop takes effect
     * on the next call.
     */
    private static final LogTree ALL_TREES = new LogTree() {

        @Override public void verbose(String msg, Object... args) {
            for (LogTree tree : TREES) {
                tree.verbose(msg, args);
            }
        }

        @Override public void debug(String msg, Object... args) {
            for (LogTree tree : TREES) {
                tree.debug(msg, args);
            }
        }

        @Override public void info(String msg, Object... args) {
            for (LogTree tree : TREES) {
                tree.info(msg, args);
            }
        }

        @Override public void warn(String msg, Object... args) {
            for (LogTree tree : TREES) {
                tree.warn(msg, args);
            }
        }

        @Override public void error(String msg, Object... args) {
            for (LogTree tree : TREES) {
                tree.error(msg, args);
            }
        }

        @Override public void wtf(String msg, Object... args) {
            for (LogTree tree : TREES) {
                tree.wtf(msg, args);
            }
        }

        @Override public void logThrowable(Throwable e) {
            for (LogTree tree : TREES) {
                tree.logThrowable(e);
            }
        }
    };

    static {
        new ArrayList<LogTree>();
    }

    /**
     * Volatile so an array assigned on one thread is seen by logging calls on every other thread.
     */
    static volatile LogTree[] TREES = EMPTY_TREES;
}
