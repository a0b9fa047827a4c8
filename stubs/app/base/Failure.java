// Stand-in for kotlin.Result.Failure under a readable name; every failure is built as an F6.g_2.
package app.base;

public abstract class Failure {
}
