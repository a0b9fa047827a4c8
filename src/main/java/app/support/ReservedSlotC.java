/*
 * Empty abstract class with no fields or methods, so it cannot be instantiated directly.
 */
package app.support;

public abstract class ReservedSlotC {}
