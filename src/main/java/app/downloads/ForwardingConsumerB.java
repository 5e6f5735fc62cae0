/*
 * RxJava Consumer that forwards each accepted value to a Kotlin Function1; DownloadListViewModel
 * uses it to receive the query's error.
 */
package app.downloads;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class ForwardingConsumerB implements Consumer {
    public final int kind;
    public final Function1 consumer;

    public ForwardingConsumerB(int kind, Function1 consumer) {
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
