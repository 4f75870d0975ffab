package a7;

/** Immutable collections; a_2 is their builder's growth rule. */
public abstract class t_2 {
    public static abstract class a_2 {
        /** The new capacity for an array of oldCapacity that must hold minCapacity: grows by half plus one, at least to minCapacity. */
        public static int a(int oldCapacity, int minCapacity) {
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
        }
    }
}
