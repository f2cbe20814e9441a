// Stand-in for the obfuscated httpclient HttpRequest (cz.msebera.android.httpclient.n) as client/c/{k,g,m} see it.
package cz.msebera.android.httpclient;

public interface n {
    RequestLine h();

    Header[] e();

    ProtocolVersion d();
}
