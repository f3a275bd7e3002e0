// Stand-in for the flow library's flow: emits its values into a sink.
package ce;

public interface Collector<T> {
    void collect(CollectorSink<T> sink);
}
