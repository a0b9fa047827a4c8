// Stand-in for androidx.concurrent's Completer under another name.
package app.futures;

public interface ResultSetter extends Completer {
}
