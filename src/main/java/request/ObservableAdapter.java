package request;

import com.google.android.gms.internal.ads.td2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rx.plugins.RxPlugins;

import r4.l_2;

public abstract class ObservableAdapter implements kb.b_2 {

    static {
        // Set default error handler if none already exists
        if (RxPlugins.errorHandler == null) {
            RxPlugins.errorHandler = new l_2(6);
        }
    }

    /**
     * @param clazz The converted type.
     * @param <T> The converted type.
     * @return An `ObservableRequest` that parses the response of this request into the given type.
     */
    public final <T> ObservableRequest<T> observe(final Class<T> clazz) {
        Type type = null;

        if ((Object) clazz instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) (Object) clazz;
            if (p.getRawType() == ob.d_2.class) {
                type = p.getActualTypeArguments()[0];
            }
        }

        Type type2 = type;
        if (type2 == null) {
            type2 = clazz;
        }

        td2 parser = new td2(type2);

        sb.b_2 converter = parser;
        // type2 differs from clazz only when an ob.d_2 argument was unwrapped; then the td2
        // converter is wrapped in sb.a_2.
        if (type2 != clazz) {
            converter = new sb.a_2<>(parser);
        }

        return new ObservableRequest<>(this, converter);
    }

}
