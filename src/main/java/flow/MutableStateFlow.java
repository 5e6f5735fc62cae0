package flow;

/**
 * A flow that holds a single value which can be replaced.
 */
public interface MutableStateFlow<T> extends Flow, FlowCollector {

    /**
     * Replaces the held value.
     */
    void setValue(T value);
}
