// Stands for io.reactivex.rxjava3.functions.Consumer under a changed name (callers only implement it and subscribe it).
package consumers;

public interface ResultConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
