package me.goldze.mvvmhabit.utils.v1;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): builds a chain of
 * {@link AbChainV1} links in the order they are added and runs it.
 */
public class ChainV1Tools {
    private AbChainV1 first;
    private AbChainV1 last;

    /** Appends a link to the end of the chain. */
    public ChainV1Tools addChain(AbChainV1 chain) {
        if (first == null) {
            first = chain;
        } else {
            last.setNext(chain);
        }
        last = chain;
        return this;
    }

    /** True when every link passed (or there are none); stops at the first link that fails. */
    public boolean run() {
        return first == null || first.handle();
    }
}
