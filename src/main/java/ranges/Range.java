package ranges;

/**
 * Every int from first to last inclusive.
 */
public final class Range extends Progression {
    public Range(int first, int last) {
        super(first, last, 1);
    }
}
