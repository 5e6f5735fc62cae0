/*
 * RxJava Consumer that forwards each accepted value to a Kotlin Function1; DownloadListViewModel
 * uses it for the query's success result.
 */
package app.downloads;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class ForwardingConsumerA implements Consumer {
    public final int kind;
    public final Function1 consumer;

    public ForwardingConsumerA(int kind, Function1 consumer) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object obj) {
        // Every branch of the switch makes the same call, so kind does not change what happens.
        switch (kind) {
            case 0: {
                Function1 consumer = this.consumer;
                consumer.invoke(obj);
                break;
            }
            case 1: {
                Function1 consumer = this.consumer;
                consumer.invoke(obj);
                break;
            }
            default:
                Function1 consumer = this.consumer;
                consumer.invoke(obj);
        }
    }
}
