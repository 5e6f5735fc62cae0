/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer, passing each value to it and
 * dropping the function's return value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

/**
 * Every type forwards the value to the callback the same way.
 */
public final class ConsumerAdapter implements Consumer {
   public final int type;
   public final Function1 callback;

   /**
    * Any int is accepted, since codes other than 0 and 1 take the default branch.
    */
   public ConsumerAdapter(int type, Function1 callback) {
      this.type = type;
      this.callback = callback;
   }

   @Override
   public final void accept(Object value) {
	  	Function1 callback = this.callback;
		  switch(this.type) {
			  case 0:
				  callback.invoke(value);
				  break;
			  case 1:
				  callback.invoke(value);
				  break;
			  default:
				  callback.invoke(value);
	  }
   }
}
