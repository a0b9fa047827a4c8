// Stand-in for OkHttp's Handshake (compiled name r7.j_2): a() = the peer certificates.
package r7;

import java.util.List;

public class j_2 {
    private final List peerCertificates;

    public j_2(List peerCertificates) {
        this.peerCertificates = peerCertificates;
    }

    public List a() {
        return peerCertificates;
    }
}
