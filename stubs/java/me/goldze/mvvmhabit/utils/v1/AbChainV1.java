package me.goldze.mvvmhabit.utils.v1;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): one link of a
 * chain-of-responsibility check. A link passes when {@link #runSelf()} returns true, and the
 * chain then goes on to the next link; a false result stops the chain.
 */
public abstract class AbChainV1 {
    private AbChainV1 next;

    /** This link's check; the default lets the chain go on. */
    protected boolean runSelf() {
        return true;
    }

    void setNext(AbChainV1 next) {
        this.next = next;
    }

    /** Runs this link, then (if it passed) the rest of the chain. */
    boolean handle() {
        if (!runSelf()) {
            return false;
        }
        return next == null || next.handle();
    }
}
