/*
 * Stand-in: the adaptive-card library (io.adaptivecards), whose served build needs Android-only native code. Part of its small
 * working replacement, written from the app's calls (the library's one class in the tree,
 * objectmodel/ActionParserRegistration, stays in src/main/java).
 */
package io.adaptivecards.renderer.http;

/**
 * The outcome of fetching a resource: the result, or the exception that stopped it.
 */
public class HttpRequestResult<T> {
    private final T result;
    private final Exception exception;

    public HttpRequestResult(T result) {
        this.result = result;
        this.exception = null;
    }

    public HttpRequestResult(Exception exception) {
        this.result = null;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
