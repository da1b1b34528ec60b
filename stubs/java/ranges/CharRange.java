// Stands for the Ticker library's character indices (com.robinhood.ticker.TickerCharacterList.CharacterIndices, package-private in the
// served library) under the name ranges.CharRange: where a column's scroll starts and ends in a character list.
package ranges;

public final class CharRange {
    public final Object owner;
    public final int start;
    public final int end;

    public CharRange(Object owner, int start, int end, int kind) {
        this.owner = owner;
        this.start = start;
        this.end = end;
    }
}
