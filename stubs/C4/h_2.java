// Stand-in for Play services' HasApiKey (compiled name C4.h_2): an API client.
package C4;

public interface h_2 {
}
