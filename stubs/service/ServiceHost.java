// Stand-in for Play services' WearableListenerService RPC host: handlers by name.
package service;

public interface ServiceHost {
    RequestHandler getHandler(String name);
}
