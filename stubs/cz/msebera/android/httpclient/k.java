// Stand-in for the obfuscated httpclient HttpEntityEnclosingRequest (cz.msebera.android.httpclient.k) as client/c/{g,m} see it.
package cz.msebera.android.httpclient;

public interface k extends n {
    boolean b();

    HttpEntity c();
}
