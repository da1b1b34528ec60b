// Stands for kotlin.Pair where Java code builds pairs under this minified name (w = first, x = second);
// toPair() hands the real kotlin.Pair on to library code.
package sj;

import java.util.Objects;

public final class FrequencyRange<A, B> {
    public final A w;
    public final B x;

    public FrequencyRange(A first, B second) {
        this.w = first;
        this.x = second;
    }

    public A getFirst() {
        return w;
    }

    public B getSecond() {
        return x;
    }

    public A component1() {
        return w;
    }

    public B component2() {
        return x;
    }

    public kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(w, x);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FrequencyRange)) return false;
        FrequencyRange<?, ?> that = (FrequencyRange<?, ?>) other;
        return Objects.equals(w, that.w) && Objects.equals(x, that.x);
    }

    @Override
    public int hashCode() {
        return (w == null ? 0 : w.hashCode()) * 31 + (x == null ? 0 : x.hashCode());
    }

    @Override
    public String toString() {
        return "(" + w + ", " + x + ")";
    }
}
