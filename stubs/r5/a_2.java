// Stand-in for play-services-tasks' Continuation under its minified name (r5.a_2): p is then.
package r5;

public interface a_2 {

    Object p(i_2 task);
}
