// Stands in for Play services' IObjectWrapper (obfuscated name).
package Q4;

public interface b_2 extends android.os.IInterface {}
