// Stand-in for OkHttp's CertificateChainCleaner (compiled name V4.G_2): a(host, chain) = the cleaned chain.
package V4;

import java.util.List;

public class G_2 {
    public List a(String hostname, List chain) {
        return chain;
    }
}
