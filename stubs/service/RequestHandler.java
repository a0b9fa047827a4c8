// Stand-in for Play services' Wearable RPC request handler.
package service;

public interface RequestHandler {
    response.Response onRequest(String sourceNodeId, String path, byte[] data);
}
