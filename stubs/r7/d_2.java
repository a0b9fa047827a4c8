// Stand-in for OkHttp's CertificatePinner (compiled name r7.d_2): b = its chain cleaner.
package r7;

public class d_2 {
    public V4.G_2 b;
}
