// Stand-in for the obfuscated httpclient Configurable (client.c.f): a request that carries a request config.
package cz.msebera.android.httpclient.client.c;

public interface f {
    cz.msebera.android.httpclient.client.a.a_2 a_();
}
