// Stand-in for flutter_blue_plus's LogLevel (compiled name o6.f_2).
package o6;

public enum f_2 {
    WARNING
}
