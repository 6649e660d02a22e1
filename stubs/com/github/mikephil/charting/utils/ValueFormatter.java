/* Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.utils.ValueFormatter (no registry
 * serves the library): the formatter interface of internal/'s chart classes under its library
 * name; it hands on to exam.accountkit.internal.ValueFormatter. */
package com.github.mikephil.charting.utils;

public interface ValueFormatter extends exam.accountkit.internal.ValueFormatter {
}
