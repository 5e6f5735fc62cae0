// Stand-in for a minified kotlinx-coroutines type (not identified further) that the code only hands
// to i0.f_2.
package oa;

public interface h_2 {
}
