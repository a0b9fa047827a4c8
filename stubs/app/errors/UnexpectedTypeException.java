// Stand-in for Kotlin's NoWhenBranchMatchedException.
package app.errors;

public class UnexpectedTypeException extends RuntimeException {
}
