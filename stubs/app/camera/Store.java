// Stand-in for an unidentified library store.
package app.camera;

public class Store {
}
