// Stands in for Play services' Api.ApiOptions.Optional (compiled name C4.b_2).
package C4;

public interface b_2 {
}
