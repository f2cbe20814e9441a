// Stand-in for the obfuscated httpclient UrlEncodedFormEntity (client.b.a_2): the served one.
package cz.msebera.android.httpclient.client.b;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;

import java.nio.charset.Charset;
import java.util.List;

public class a_2 extends UrlEncodedFormEntity {
    public a_2(List<NameValuePair> parameters, Charset charset) {
        super(parameters, charset);
    }
}
