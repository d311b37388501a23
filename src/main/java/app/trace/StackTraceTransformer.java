/*
 * Contract for a function that maps one stack-trace array to another.
 */
package app.trace;

public interface StackTraceTransformer {
    StackTraceElement[] transform(StackTraceElement[] stackTrace);
}
