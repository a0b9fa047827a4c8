/*
 * Empty abstract class that declares no fields or methods of its own.
 */
package app.support;

public abstract class BaseMessage {}
