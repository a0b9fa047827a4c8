// Stand-in for the Task of a Wearable RPC response.
package response;

public interface Response {
    void addCallback(tasks.OnCompleteListener listener);
}
