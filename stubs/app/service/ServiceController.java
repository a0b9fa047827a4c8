// Stand-in for a library service controller.
package app.service;

public class ServiceController {
    public void update() {
    }
}
