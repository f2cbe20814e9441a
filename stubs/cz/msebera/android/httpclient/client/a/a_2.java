// Stand-in for the obfuscated httpclient RequestConfig (client.a.a_2): holds a served RequestConfig.
package cz.msebera.android.httpclient.client.a;

import cz.msebera.android.httpclient.client.config.RequestConfig;

public class a_2 {
    public final RequestConfig config;

    public a_2(RequestConfig config) {
        this.config = config;
    }
}
