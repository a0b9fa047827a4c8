// Stands in for Tink's Parameters (obfuscated name).
package w5;

public abstract class j_2 {}
